/*
 * Generic abstract callback that receives a single value of type T.
 */
package com.tellalor.community.zy.common.interfaces;

/**
 * 通用的CallBak回调接口
 * @param <T>
 */
public abstract class CommonCallback<T> {
    public abstract void callback(T t);
}
