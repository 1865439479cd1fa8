/*
 * Password-reset reply holding only the server's result code and message, filled from JSON by
 * Gson.
 */
package com.telvivan.phone.band.model.bean;

/**
 * 找回密码返回信息
 */
public class ResetPassWordInfo {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
