/*
 * Starts an activity by class with an explicit Intent carrying no extras.
 */
package com.telvivan.phone.band.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 界面跳转
 */
public class IntentUtil {

    public static void startActivity(Context context, Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }
}
