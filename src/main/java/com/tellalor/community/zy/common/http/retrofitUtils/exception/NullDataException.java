package com.tellalor.community.zy.common.http.retrofitUtils.exception;

/**
 * 空数据异常
 */
public class NullDataException extends RuntimeException {
}
