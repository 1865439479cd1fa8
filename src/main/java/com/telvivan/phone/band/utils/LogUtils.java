/*
 * Logs error-level messages to logcat under the fixed tag band.
 */
package com.telvivan.phone.band.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    private static final String TAG = "band";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
