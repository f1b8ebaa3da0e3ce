/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hex.
 */
package com.tellalor.community.zy.common.xutils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 加密工具类
 */
public class MD5Util {

    /**
     * 返回 32 位小写十六进制的 MD5 值（UTF-8 编码）
     */
    public static String getMD5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff maps the signed byte onto 0..255, so a byte of -1 gives "ff"
                // instead of "ffffffff".
                String hex = Integer.toHexString(b & 0xff);
                // Pads single-digit values, e.g. 0x0a becomes "0a", so every byte takes two
                // characters and the result is always 32 long.
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms, so this branch is not
            // expected to run.
            throw new RuntimeException(e);
        }
    }
}
