// Stand-in for AndroidPicker's DateWheelLayout: linked year/month/day wheels within a date range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends BaseWheelLayout {
    private final NumberPicker yearWheel, monthWheel, dayWheel;
    // Values behind each wheel's rows, as last filled.
    private int[] years = {}, months = {}, days = {};
    private DateEntity start, end;
    private int year, month, day;
    private int mode;
    private boolean resetWhenLinkage = true;
    private DateFormatter formatter;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        // Until setRange: 1970-01-01 to 30 years after today.
        start = DateEntity.target(1970, 1, 1);
        end = DateEntity.yearOnFuture(30);
        DateEntity t = DateEntity.today();
        year = t.year;
        month = t.month;
        day = t.day;
        rebuild();
    }

    /** 0: year, month and day wheels; 1: year and month wheels only. */
    public void setDateMode(int mode) {
        this.mode = mode;
        dayWheel.setVisibility(mode == DateMode.YEAR_MONTH ? GONE : VISIBLE);
    }

    public void setDateFormatter(DateFormatter f) {
        formatter = f;
        rebuild();
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start;
        this.end = end;
        if (defaultValue != null) {
            setDefaultValue(defaultValue);
        } else {
            rebuild();
        }
    }

    /** Selects the date (clamped to the range); a day of 0 keeps day 1. */
    public void setDefaultValue(DateEntity value) {
        year = value.year;
        month = value.month;
        day = value.day > 0 ? value.day : 1;
        rebuild();
    }

    /** true: turning year (or month) moves the later wheels to their first row; false: keeps them, clamped. */
    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    @Override
    protected void onWheelChanged(NumberPicker wheel) {
        readWheels();
        if (resetWhenLinkage && wheel != dayWheel) {
            if (wheel == yearWheel) {
                month = 1;
            }
            day = 1;
        }
        rebuild();
    }

    private void readWheels() {
        year = pick(years, yearWheel, year);
        month = pick(months, monthWheel, month);
        day = pick(days, dayWheel, day);
    }

    private static int pick(int[] values, NumberPicker wheel, int fallback) {
        int i = wheel.getValue();
        return i >= 0 && i < values.length ? values[i] : fallback;
    }

    private int minMonth(int y) {
        return y == start.year ? start.month : 1;
    }

    private int maxMonth(int y) {
        return y == end.year ? end.month : 12;
    }

    private int minDay(int y, int m) {
        return y == start.year && m == start.month ? Math.max(1, start.day) : 1;
    }

    private int maxDay(int y, int m) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int len = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return y == end.year && m == end.month && end.day > 0 ? Math.min(len, end.day) : len;
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(v, hi));
    }

    /** Clamps the selection to the range and refills the wheels around it. */
    private void rebuild() {
        year = clamp(year, start.year, end.year);
        month = clamp(month, minMonth(year), maxMonth(year));
        day = clamp(day, minDay(year, month), maxDay(year, month));
        years = span(start.year, end.year);
        months = span(minMonth(year), maxMonth(year));
        days = span(minDay(year, month), maxDay(year, month));
        String[] yl = new String[years.length], ml = new String[months.length], dl = new String[days.length];
        for (int i = 0; i < yl.length; i++) {
            yl[i] = formatter != null ? formatter.formatYear(years[i]) : String.valueOf(years[i]);
        }
        for (int i = 0; i < ml.length; i++) {
            ml[i] = formatter != null ? formatter.formatMonth(months[i]) : String.valueOf(months[i]);
        }
        for (int i = 0; i < dl.length; i++) {
            dl[i] = formatter != null ? formatter.formatDay(days[i]) : String.valueOf(days[i]);
        }
        fill(yearWheel, yl, year - start.year);
        fill(monthWheel, ml, month - months[0]);
        fill(dayWheel, dl, day - days[0]);
    }

    private static int[] span(int from, int to) {
        int[] a = new int[Math.max(1, to - from + 1)];
        for (int i = 0; i < a.length; i++) {
            a[i] = from + i;
        }
        return a;
    }

    /**
     * The date shown by the wheels, read from their current rows and clamped, so a wheel moved
     * without a change callback still counts. In year-month mode the day is 1.
     */
    public DateEntity getSelectedDate() {
        readWheels();
        rebuild();
        return DateEntity.target(year, month, mode == DateMode.YEAR_MONTH ? 1 : day);
    }
}
