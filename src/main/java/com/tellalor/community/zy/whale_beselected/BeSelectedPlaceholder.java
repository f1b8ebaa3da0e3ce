/*
 * Declares an empty class with no fields or methods.
 */
package com.tellalor.community.zy.whale_beselected;

public class BeSelectedPlaceholder {
}
