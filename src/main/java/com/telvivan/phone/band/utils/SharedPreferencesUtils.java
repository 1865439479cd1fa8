/*
 * Wraps one private SharedPreferences file, band_config, with typed getters and setters; each call
 * fetches it by name, so all callers share one store.
 */
package com.telvivan.phone.band.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储，所有值存放在同一个文件中
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "band_config";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a later get in the
        // same process sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Missing keys give null here, 0 for getInt and false for getBoolean, so a stored 0 or
        // false can't be told apart from an absent key.
        return getPreferences(context).getString(key, null);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getPreferences(context).getInt(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }
}
