package com.telvivan.phone.band.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.GregorianCalendar;

public class DateUtilTest {

    @Test
    public void offsetsCrossMonthAndYearEnds() {
        assertEquals("12月29日", DateUtil.getDateOfOffset(1, 3, 5));
        assertEquals("04月30日", DateUtil.getDateOfOffset(5, 1, 1));
        assertEquals("05月01日", DateUtil.getDateOfOffset(5, 1, 0));
        int year = new GregorianCalendar().get(GregorianCalendar.YEAR);
        boolean leap = new GregorianCalendar().isLeapYear(year);
        assertEquals(leap ? "02月29日" : "02月28日", DateUtil.getDateOfOffset(3, 1, 1));
    }
}
