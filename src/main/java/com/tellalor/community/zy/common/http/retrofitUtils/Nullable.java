/*
 * Lets a data object report itself as empty, which NullUtils.isNull treats like a null reference.
 */
package com.tellalor.community.zy.common.http.retrofitUtils;

/**
 * 具有排空特征
 */
public interface Nullable {

    boolean isNull();
}
