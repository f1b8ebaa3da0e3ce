package com.tellalor.community.zy.common.http.retrofitUtils.exception;

/**
 * 打开Wi-Fi异常
 */

public class NoWifiException extends RuntimeException{
}
