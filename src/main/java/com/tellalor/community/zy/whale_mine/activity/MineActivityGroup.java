/*
 * Empty public class with no fields, methods or constructors.
 */
package com.tellalor.community.zy.whale_mine.activity;

public class MineActivityGroup  {
}
