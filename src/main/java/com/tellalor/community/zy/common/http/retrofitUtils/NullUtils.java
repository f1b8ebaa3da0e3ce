/*
 * Null checks that also count a Nullable object as null when its isNull() returns true. The Object
 * overload delegates to the Nullable one.
 */
package com.tellalor.community.zy.common.http.retrofitUtils;

/**
 * 描述：判断数据对象是否为null
 */
public class NullUtils {


    public static boolean isNull(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof Nullable) {
            return isNull((Nullable) o);
        }
        return false;
    }

    public static <T extends Nullable> boolean isNull(T t) {
        return t == null || t.isNull();
    }


}
