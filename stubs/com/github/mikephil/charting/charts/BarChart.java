// Stand-in for MPAndroidChart's BarChart: holds the chart settings and draws plain bars with axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends View {

    /** Animation phase applied to bar heights; no animation runs, so it stays 1. */
    public static class Animator {
        public float phaseY = 1f;
    }

    /** Holds the scale/translate matrix of the visible area. */
    public static class ViewPort {
        public final Matrix matrix = new Matrix();

        /**
         * The boolean is ignored and the chart is always invalidated, whereas MPAndroidChart's
         * ViewPortHandler invalidates only when it is true; here the translation is clamped later,
         * in onDraw.
         */
        public void refresh(Matrix m, View chart, boolean unused) {
            matrix.set(m);
            chart.invalidate();
        }
    }

    public final float dp = getResources().getDisplayMetrics().density;
    public BarChartRenderer mRenderer;
    public final Animator mAnimator = new Animator();
    public final ViewPort mViewPortHandler = new ViewPort();
    private BarData mData;

    private final ComponentBase description = new ComponentBase(), legend = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private final YAxis left = new YAxis(), right = new YAxis();
    private float offL, offT, offR, offB, visMax, visMin;
    private boolean dragEnabled = true;

    // Layout of the last draw: plot area, axis ranges, pixels per x unit, horizontal scroll.
    private final RectF content = new RectF();
    public float yLo, yHi;
    private float xLo, xHi, pxPerX, transX, lastX;
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Subclasses may replace mRenderer after calling super.init(). */
    public void init() {
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * The description is stored but never drawn by this stub's onDraw, whereas MPAndroidChart
     * draws the description text when it is enabled.
     */
    public ComponentBase getDescription() {
        return description;
    }

    /**
     * The legend is stored but never drawn here, whereas MPAndroidChart draws a legend for the
     * data sets when it is enabled.
     */
    public ComponentBase getLegend() {
        return legend;
    }

    public void setExtraLeftOffset(float v) {
        offL = v;
    }

    public void setExtraTopOffset(float v) {
        offT = v;
    }

    public void setExtraRightOffset(float v) {
        offR = v;
    }

    public void setExtraBottomOffset(float v) {
        offB = v;
    }

    public void setDragEnabled(boolean v) {
        dragEnabled = v;
    }

    /** Pinch and scale gestures are not handled; only dragging moves the bars. */
    public void setPinchZoom(boolean v) {
    }

    public void setScaleEnabled(boolean v) {
    }

    public ViewPort getViewPortHandler() {
        return mViewPortHandler;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return left;
    }

    public YAxis getAxisRight() {
        return right;
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float v) {
        visMax = v;
    }

    public void setVisibleXRangeMinimum(float v) {
        visMin = v;
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public float px(float x) {
        return content.left + (x - xLo) * pxPerX + transX;
    }

    public float py(float y) {
        return content.bottom - (y - yLo) / (yHi - yLo) * content.height();
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // With no data this stub draws nothing, unlike MPAndroidChart, which draws its no-data
        // text in the middle of the view.
        if (mData == null) return;
        float dxLo = Float.MAX_VALUE, dxHi = -Float.MAX_VALUE, dyLo = 0, dyHi = 0;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                dxLo = Math.min(dxLo, e.getX());
                dxHi = Math.max(dxHi, e.getX());
                dyLo = Math.min(dyLo, e.getY());
                dyHi = Math.max(dyHi, e.getY());
            }
        }
        if (dxLo > dxHi) dxLo = dxHi = 0;
        xLo = xAxis.lo(dxLo - 0.5f);
        xHi = Math.max(xAxis.hi(dxHi + 0.5f), xLo + 1e-3f);
        yLo = left.lo(dyLo);
        yHi = left.hi(dyHi);
        if (yHi <= yLo) yHi = yLo + 1;

        float lw = labelWidth(left), rw = labelWidth(right);
        float xh = xAxis.enabled ? xAxis.textSize * dp + 6 * dp : 0;
        content.set(getPaddingLeft() + offL * dp + lw, getPaddingTop() + offT * dp,
                getWidth() - getPaddingRight() - offR * dp - rw, getHeight() - getPaddingBottom() - offB * dp - xh);
        if (content.width() <= 0 || content.height() <= 0) return;

        float range = xHi - xLo, vis = range;
        if (visMax > 0 && vis > visMax) vis = visMax;
        if (vis < visMin) vis = visMin;
        float[] mv = new float[9];
        mViewPortHandler.matrix.getValues(mv);
        pxPerX = content.width() / vis * mv[Matrix.MSCALE_X];
        float minT = Math.min(0, content.width() - range * pxPerX);
        transX = Math.max(minT, Math.min(0, mv[Matrix.MTRANS_X]));
        mViewPortHandler.matrix.postTranslate(transX - mv[Matrix.MTRANS_X], 0);

        drawYAxis(c, left, true);
        drawYAxis(c, right, false);
        c.save();
        c.clipRect(content.left, 0, content.right, getHeight());
        if (xAxis.enabled) {
            style(xAxis, Paint.Align.CENTER);
            for (float v : xAxis.values(xLo, xHi, vis)) {
                float x = px(v);
                if (xAxis.drawGridLines) c.drawLine(x, content.top, x, content.bottom, grid(null));
                c.drawText(xAxis.valueFormatter.getFormattedValue(v), x, content.bottom + 4 * dp + label.getTextSize(), label);
            }
        }
        mRenderer.draw(c);
        c.restore();
        if (xAxis.enabled && axisLine(xAxis)) c.drawLine(content.left, content.bottom, content.right, content.bottom, line);
    }

    private float labelWidth(YAxis ax) {
        if (!ax.enabled) return 0;
        label.setTextSize(ax.textSize * dp);
        float w = 0;
        for (float v : ax.values(yLo, yHi, yHi - yLo)) w = Math.max(w, label.measureText(ax.valueFormatter.getFormattedValue(v)));
        return w + 8 * dp;
    }

    private void drawYAxis(Canvas c, YAxis ax, boolean leftSide) {
        if (!ax.enabled) return;
        style(ax, leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float tx = leftSide ? content.left - 4 * dp : content.right + 4 * dp;
        for (float v : ax.values(yLo, yHi, yHi - yLo)) {
            float y = py(v);
            if (ax.drawGridLines) c.drawLine(content.left, y, content.right, y, grid(ax.gridDashPathEffect));
            c.drawText(ax.valueFormatter.getFormattedValue(v), tx, y + label.getTextSize() / 3, label);
        }
        float x = leftSide ? content.left : content.right;
        if (axisLine(ax)) c.drawLine(x, content.top, x, content.bottom, line);
    }

    private void style(AxisBase ax, Paint.Align align) {
        label.setColor(ax.textColor);
        label.setTextSize(ax.textSize * dp);
        label.setTextAlign(align);
    }

    private Paint grid(android.graphics.PathEffect dash) {
        line.setColor(Color.rgb(224, 224, 224));
        line.setStrokeWidth(dp);
        line.setPathEffect(dash);
        return line;
    }

    /** Sets up the axis line paint; false when there is nothing to draw. */
    private boolean axisLine(AxisBase ax) {
        line.setColor(ax.axisLineColor);
        line.setStrokeWidth(ax.lineWidth * dp);
        line.setPathEffect(null);
        return ax.lineWidth > 0 && Color.alpha(ax.axisLineColor) > 0;
    }

    /**
     * Only horizontal dragging is handled: a tap highlights no bar and a drag does not keep
     * sliding after release, unlike MPAndroidChart, where tap highlighting and drag deceleration
     * are on by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragEnabled || mData == null) return super.onTouchEvent(ev);
        ViewParent parent = getParent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mViewPortHandler.matrix.postTranslate(ev.getX() - lastX, 0);
                lastX = ev.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }
}
