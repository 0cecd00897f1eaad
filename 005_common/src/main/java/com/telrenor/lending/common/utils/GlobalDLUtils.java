/*
 * Converts between "yyyy-MM-dd" strings and epoch milliseconds, both in the IST zone, so a date
 * round-trips to the same string.
 */
package com.telrenor.lending.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class GlobalDLUtils {

    public static Long getEpochFromStringDate(String date) throws ParseException {
        // Each call makes its own formatter because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The JDK maps "IST" to UTC+5:30, so a parsed date is its midnight there, 5.5 hours before
        // UTC midnight.
        format.setTimeZone(TimeZone.getTimeZone("IST"));
        return format.parse(date).getTime();
    }

    public static String getStringDateFromEpoch(Long time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("IST"));
        Date date = new Date(time);
        return format.format(date);
    }

    private GlobalDLUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
