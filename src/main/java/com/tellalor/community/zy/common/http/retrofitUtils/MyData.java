/*
 * A generic holder where T is the type info is parsed into; the fields are public for parsers that
 * fill them directly.
 */
package com.tellalor.community.zy.common.http.retrofitUtils;

import java.io.Serializable;

/**
 * 接口返回里的 data 部分：{"code":0,"msg":"...","info":...}
 */
public class MyData<T> implements Serializable {
    public int code;
    public String msg;
    public T info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getInfo() {
        return info;
    }
}
