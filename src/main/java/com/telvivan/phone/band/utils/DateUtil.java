/*
 * Formats dates with SimpleDateFormat in the default locale and time zone.
 */
package com.telvivan.phone.band.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 按pattern格式化当前时间
     */
    public static String getCurrentTime(String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 今年month月day日往前offset天的日期，格式"MM月dd日"
     */
    public static String getDateOfOffset(int month, int day, int offset) {
        Calendar calendar = Calendar.getInstance();
        // Month is 1-based here while Calendar's is 0-based; add rolls across months and years, so
        // month 1, day 3, offset 5 gives 12月29日.
        calendar.set(calendar.get(Calendar.YEAR), month - 1, day);
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        return formatter.format(calendar.getTime());
    }
}
