/*
 * Static date helpers that read the device's current calendar in the default locale. formatDate
 * turns two "month/day" strings into a short localized date range. The getters return numbers for
 * the current moment, which the repository uses to key and index its daily, weekly, monthly and
 * yearly forecasts.
 */
package com.seltatix.zodiac.signs.screen.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

    private DateUtils() {
    }

    public static String formatDate(String beginning, String ending) {
        String[] fromSplit = beginning.split("/"); //3/29
        String[] toSplit = ending.split("/");
        // The "dd" pattern pads the day to two digits, so "3/5" shows as "05" followed by the
        // month name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());

        GregorianCalendar gCal = new GregorianCalendar();
        gCal.set(GregorianCalendar.DATE, Integer.valueOf(fromSplit[1]));
        // Calendar months are zero-based, so "3" sets the third month as 2; other fields keep the
        // current date and time.
        gCal.set(GregorianCalendar.MONTH, Integer.valueOf(fromSplit[0]) - 1);
        String fromDate = dateFormat.format(gCal.getTime());

        // A fresh calendar, so the end date starts again from today rather than from the start
        // date's fields.
        gCal = new GregorianCalendar();
        gCal.set(GregorianCalendar.DATE, Integer.valueOf(toSplit[1]));
        gCal.set(GregorianCalendar.MONTH, Integer.valueOf(toSplit[0]) - 1);
        String toDate = dateFormat.format(gCal.getTime());

        // Result looks like "29 Mar-20 May", with month names in the default locale.
        return fromDate + "-" + toDate;
    }

    public static int getDayInYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Adding one day rolls over into the next year, so on the last day of the year this returns 1.
     */
    public static int getNextDayInYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth() {
        Calendar calendar = Calendar.getInstance();
        // Zero-based: January returns 0 and December returns 11.
        return calendar.get(Calendar.MONTH);
    }

    public static int getWeek() {
        Calendar calendar = Calendar.getInstance();
        // The result depends on the default locale's first day of the week and its minimal days in
        // the first week.
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

}
