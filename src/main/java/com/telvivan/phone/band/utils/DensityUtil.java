/*
 * Converts dp to pixels by the display density; the added 0.5 rounds positive results to the
 * nearest pixel, so 1dp at density 2.75 gives 3.
 */
package com.telvivan.phone.band.utils;

import android.content.Context;

/**
 * 单位换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
