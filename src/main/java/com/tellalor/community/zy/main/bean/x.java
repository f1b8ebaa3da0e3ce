/*
 * Declares an empty class with no fields or methods.
 */
package com.tellalor.community.zy.main.bean;

public class x {
}
