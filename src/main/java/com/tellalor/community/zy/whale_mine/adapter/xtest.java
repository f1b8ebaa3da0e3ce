/*
 * Declares an empty public class with no members.
 */
package com.tellalor.community.zy.whale_mine.adapter;

public class xtest {
}
