// Stand-in for the maker's library com.mb.hylibrary (not served by any registry): written from the app's callers.
package com.mb.hylibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MyDateUtils {
    public static final String dateFormat = "yyyy-MM-dd";

    public static Date dateStringToDate(String dateString, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).parse(dateString);
    }

    public static String dateToDateString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static Date addMonthWithDate(Date date, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    /**
     * Parses a "yyyy-MM-dd" date.
     */
    public static Date str2Date(String dateString) throws ParseException {
        return dateStringToDate(dateString, dateFormat);
    }

    /**
     * Formats as "yyyy-MM-dd".
     */
    public static String formatShort(Calendar calendar) {
        return dateToDateString(calendar.getTime(), dateFormat);
    }
}
