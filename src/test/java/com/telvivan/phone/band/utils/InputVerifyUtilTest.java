package com.telvivan.phone.band.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InputVerifyUtilTest {

    @Test
    public void phoneNumberIsElevenDigitsStartingWithOne() {
        assertTrue(InputVerifyUtil.verifyPhoneNumber("13800000001"));
        assertFalse(InputVerifyUtil.verifyPhoneNumber("1380000000"));
        assertFalse(InputVerifyUtil.verifyPhoneNumber("138000000011"));
        assertFalse(InputVerifyUtil.verifyPhoneNumber("1380000000a"));
    }

    @Test
    public void passwordIsSixToSixteenLettersOrDigits() {
        assertTrue(InputVerifyUtil.verifyPassword("abc123"));
        assertTrue(InputVerifyUtil.verifyPassword("abcdefgh12345678"));
        assertFalse(InputVerifyUtil.verifyPassword("abcdefgh123456789"));
        assertFalse(InputVerifyUtil.verifyPassword("abc 123"));
    }

}
