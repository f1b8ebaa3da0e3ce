package com.tellalor.community.zy.common.http.retrofitUtils.exception;

/**
 * 无移动网络异常
 */

public class NoNetException extends RuntimeException{
}
