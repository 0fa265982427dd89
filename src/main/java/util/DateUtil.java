package util;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import date.Endpoint;

/**
 * Conversions between Endpoint days, their stored text and time values.
 */
public final class DateUtil {
    private static final Pattern DAY = Pattern.compile("(\\d+)年(\\d+)月(\\d+)日");
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Reads "2024年3月5日" as well as the zero-padded "2024年03月05日".
     */
    public static Endpoint parse(String text) {
        Matcher m = DAY.matcher(text);
        if (!m.find()) {
            throw new IllegalArgumentException("not a date: " + text);
        }
        return new Endpoint(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    /**
     * Whole days from start to end: positive when end is later, e.g. (03-05, 03-01) gives 4.
     */
    public static long daysBetween(Endpoint end, Endpoint start) {
        return (utcMillis(end) - utcMillis(start)) / DAY_MILLIS;
    }

    /**
     * Local midnight of the day, in milliseconds.
     */
    public static long toMillis(Endpoint endpoint) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(endpoint.getYear(), endpoint.month.value - 1, endpoint.day);
        return calendar.getTimeInMillis();
    }

    private static long utcMillis(Endpoint endpoint) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(endpoint.getYear(), endpoint.month.value - 1, endpoint.day);
        return calendar.getTimeInMillis();
    }
}
