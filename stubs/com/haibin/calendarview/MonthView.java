// Stand-in for the CalendarView library's month view: the per-day drawing hooks CalendarView calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;


public abstract class MonthView {
    /** Day-number paint, centre-aligned. */
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell height, cell width, text baseline offset inside a cell. */
    protected int mItemHeight;
    protected int mItemWidth;
    protected int mTextBaseLine;

    public MonthView(Context context) {
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Prepares the paints before a month is drawn. */
    protected abstract void onPreviewHook();

    /** Draws a day's scheme. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selected day; true means its scheme is drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a day's text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
