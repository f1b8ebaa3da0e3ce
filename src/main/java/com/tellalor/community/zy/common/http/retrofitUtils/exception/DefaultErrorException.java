/*
 * Unchecked exception that carries a numeric code with its message. The one-argument constructor
 * sets the code to 404.
 */
package com.tellalor.community.zy.common.http.retrofitUtils.exception;

/**
 * 服务器异常
 * 默认
 */

public class DefaultErrorException extends RuntimeException{

    public final int code;
    public DefaultErrorException(String message){
        this(404,message);
    }
    public DefaultErrorException(int code,String message){
        super(message);
        this.code = code;
    }
}
