/*
 * Login reply with read-only getters; the Gson converter in BandApi fills the fields from the
 * response JSON, not app code.
 */
package com.telvivan.phone.band.model.bean;

/**
 * 登录返回信息
 */
public class LoginInfo {

    private int code;
    private String message;
    private String username;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }
}
