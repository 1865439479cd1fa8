/*
 * Profile-update reply with the server's code and message, populated from JSON by the Gson
 * converter.
 */
package com.telvivan.phone.band.model.bean;

/**
 * 修改个人信息返回信息
 */
public class UpdateUserInfo {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
