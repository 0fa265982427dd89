// Stand-in for the CalendarView library's day object.
package com.haibin.calendarview;

public class Calendar implements Comparable<Calendar> {
    public int year;
    public int month;
    public int day;
    public String scheme;
    public int schemeColor;
    public boolean isCurrentDay;

    private int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public int compareTo(Calendar o) {
        return Integer.compare(key(), o.key());
    }

    /** Scheme-map key, e.g. "20240305". */
    @Override
    public String toString() {
        return String.valueOf(key());
    }
}
