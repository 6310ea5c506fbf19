package com.ralrivan.oefjskdn.ccday.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's day of the month, month and weekday, as the diary header shows them.
 */
public class DateUtil {
    private static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String getDay() {
        return today("dd");
    }

    public static String getMonth() {
        return today("M月");
    }

    public static String getWeek() {
        return today("EEEE");
    }
}
