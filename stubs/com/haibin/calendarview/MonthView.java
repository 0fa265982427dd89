// Stand-in for the CalendarView library's month view: the per-day drawing hooks CalendarView calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import calendar.CalendarEntry;

public abstract class MonthView {
    /** Day-number paint, centre-aligned. */
    protected Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell height, cell width, text baseline offset inside a cell. */
    protected int p;
    protected int q;
    protected int r;

    public MonthView(Context context) {
        b.setTextAlign(Paint.Align.CENTER);
    }

    /** Prepares the paints before a month is drawn. */
    protected abstract void i();

    /** Draws a day's scheme. */
    protected abstract void j(Canvas canvas, CalendarEntry calendar, int x, int y);

    /** Draws the selected day; true means the scheme hook is skipped for it. */
    protected abstract boolean k(Canvas canvas, CalendarEntry calendar, int x, int y, boolean hasScheme);

    /** Draws a day's text. */
    protected abstract void l(Canvas canvas, CalendarEntry calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
