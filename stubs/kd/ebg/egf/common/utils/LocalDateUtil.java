// Stand-in for the host platform: date formatting, yyyyMMdd unless a pattern is given.
package kd.ebg.egf.common.utils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class LocalDateUtil {
    public static String formatDate(LocalDate date) {
        return formatDate(date, "yyyyMMdd");
    }

    public static String formatDate(LocalDate date, String pattern) {
        return date.format(DateTimeFormatter.ofPattern(pattern));
    }
}
