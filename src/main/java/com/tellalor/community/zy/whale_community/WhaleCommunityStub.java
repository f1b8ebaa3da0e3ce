/*
 * Declares an empty public class with no fields or methods.
 */
package com.tellalor.community.zy.whale_community;

public class WhaleCommunityStub {
}
