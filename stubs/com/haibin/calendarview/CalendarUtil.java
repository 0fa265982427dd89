// Stand-in for the CalendarView library's date arithmetic.
package com.haibin.calendarview;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    public static int getMonthDaysCount(int year, int month) {
        if (month == 2) {
            return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
        }
        return month == 4 || month == 6 || month == 9 || month == 11 ? 30 : 31;
    }

    /** Weekday of the 1st of the month, 0 = Sunday .. 6 = Saturday. */
    public static int getFirstWeekday(int year, int month) {
        int[] t = {0, 3, 2, 5, 0, 3, 5, 1, 4, 6, 2, 4};
        int y = month < 3 ? year - 1 : year;
        return (y + y / 4 - y / 100 + y / 400 + t[month - 1] + 1) % 7;
    }

    /** Rows (weeks, Sunday first) the month spans. */
    public static int getRows(int year, int month) {
        return (getFirstWeekday(year, month) + getMonthDaysCount(year, month) + 6) / 7;
    }
}
