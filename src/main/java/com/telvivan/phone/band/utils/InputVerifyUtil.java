/*
 * Null-safe string checks; the two validators use String.matches, which must match the whole
 * string.
 */
package com.telvivan.phone.band.utils;

/**
 * 输入校验
 */
public class InputVerifyUtil {

    /**
     * 输入是否为空
     */
    public static boolean inputIsNull(String input) {
        // Whitespace-only input counts as non-empty.
        return input == null || input.length() == 0;
    }

    /**
     * 手机号码：1开头的11位数字
     */
    public static boolean verifyPhoneNumber(String number) {
        return number != null && number.matches("1\\d{10}");
    }

    /**
     * 密码：6到16位字母或数字
     */
    public static boolean verifyPassword(String password) {
        return password != null && password.matches("[a-zA-Z0-9]{6,16}");
    }
}
