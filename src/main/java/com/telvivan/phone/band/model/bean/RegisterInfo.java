/*
 * Registration reply filled from JSON by the Gson converter; it has no setters, so app code only
 * reads code, message and token.
 */
package com.telvivan.phone.band.model.bean;

/**
 * 注册返回信息
 */
public class RegisterInfo {

    private int code;
    private String message;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }
}
