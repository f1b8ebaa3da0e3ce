/*
 * A plain holder for the envelope that HttpClient's requests are typed to, with code, msg and info
 * filled by name.
 */
package com.tellalor.community.zy.common.http;

/**
 * Reply envelope of every server action: {"code":200,"msg":"...","info":[...]}. fastjson turns
 * each element of info into its JSON text, so callers parse info[0] themselves.
 */
public class Data {
    private int code;
    private String msg;
    /**
     * Null when the key is absent, so test info != null && info.length > 0 before reading info[0],
     * as VideoUploadQnImpl does.
     */
    private String[] info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String[] getInfo() {
        return info;
    }

    public void setInfo(String[] info) {
        this.info = info;
    }
}
