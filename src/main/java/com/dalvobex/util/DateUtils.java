/*
 * Formats dates as text in the default locale: the current date, and a start-to-end range.
 */
package com.dalvobex.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateUtils {
    public static String getCurrentDate() {

        Calendar c = Calendar.getInstance();

        // Four-digit year, two-digit month and two-digit day, separated by spaced slashes and
        // followed by a trailing space.
        SimpleDateFormat df = new SimpleDateFormat("yyyy / MM / dd ");
        String date = df.format(c.getTime());
        return date;

    }

    public static String formatDateRange(Calendar start, Calendar end) {
        // Each call builds its own formatters, so no SimpleDateFormat instance is shared between
        // calls or threads.
        String startDate = new SimpleDateFormat("d MMM yyyy").format(start.getTime());
        String endDate = new SimpleDateFormat("d MMM yyyy").format(end.getTime());
        return startDate + " to " + endDate;
    }
}
