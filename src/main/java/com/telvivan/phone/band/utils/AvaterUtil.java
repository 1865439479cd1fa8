/*
 * Reads the stored avatar path from the shared band_config preferences through
 * SharedPreferencesUtils.
 */
package com.telvivan.phone.band.utils;

import android.content.Context;

/**
 * 头像
 */
public class AvaterUtil {

    /**
     * 保存的头像图片路径（裁剪页确认时存入 avatar_path），还没有头像时为 null
     */
    public static String getAvaterPath(Context context) {
        return SharedPreferencesUtils.getString(context, "avatar_path");
    }
}
