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

import a0.a_2;
import a0.b_2;

import com.github.mikephil.charting.data.BarEntry;

import z.Axis;
import z.i_2;
import z.j_2;

public class BarChart extends View {

    /** On/off switch returned by getDescription() and getLegend(). */
    public static class Part {
        public boolean a = true;
    }

    /** Animation phase applied to bar heights; no animation runs, so it stays 1. */
    public static class Animator {
        public float phaseY = 1f;
    }

    /** Holds the scale/translate matrix of the visible area. */
    public static class ViewPort {
        public final Matrix matrix = new Matrix();

        public void m(Matrix m, View chart, boolean unused) {
            matrix.set(m);
            chart.invalidate();
        }
    }

    /** Draws each data set's entries as bars. */
    public static class Renderer {
        protected final BarChart chart;
        protected final Animator animator;
        protected final ViewPort viewPort;
        protected final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        protected final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        protected final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Renderer(BarChart chart, Animator animator, ViewPort viewPort) {
            this.chart = chart;
            this.animator = animator;
            this.viewPort = viewPort;
            border.setStyle(Paint.Style.STROKE);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(10 * chart.dp);
        }

        public void draw(Canvas c) {
            BarChart ch = chart;
            float half = ch.mData.j / 2f;
            float base = ch.py(Math.max(ch.yLo, Math.min(0f, ch.yHi)));
            for (b_2 set : ch.mData.sets) {
                for (BarEntry e : set.entries) {
                    RectF r = new RectF(ch.px(e.getX() - half), ch.py(e.getY() * animator.phaseY),
                            ch.px(e.getX() + half), base);
                    r.sort();
                    fill.setColor(set.color);
                    c.drawRect(r, fill);
                    if (set.w > 0) {
                        border.setColor(set.x);
                        border.setStrokeWidth(set.w * chart.dp);
                        c.drawRect(r, border);
                    }
                    if (set.e) c.drawText(set.formatter.b(e.getY()), r.centerX(), r.top - 4 * ch.dp, text);
                }
            }
        }
    }

    public final float dp = getResources().getDisplayMetrics().density;
    public Renderer r;
    public final Animator u = new Animator();
    public final ViewPort t = new ViewPort();
    public a_2 mData;

    private final Part description = new Part(), legend = new Part();
    private final i_2 xAxis = new i_2();
    private final j_2 left = new j_2(), right = new j_2();
    private float offL, offT, offR, offB, visMax, visMin;
    private boolean dragEnabled = true;

    // Layout of the last draw: plot area, axis ranges, pixels per x unit, horizontal scroll.
    private final RectF content = new RectF();
    private float xLo, xHi, yLo, yHi, pxPerX, transX, lastX;
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        l();
    }

    /** Init; subclasses may replace the renderer r after calling super.l(). */
    public void l() {
        r = new Renderer(this, u, t);
    }

    public Part getDescription() {
        return description;
    }

    public Part getLegend() {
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
        return t;
    }

    public i_2 getXAxis() {
        return xAxis;
    }

    public j_2 getAxisLeft() {
        return left;
    }

    public j_2 getAxisRight() {
        return right;
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float v) {
        visMax = v;
    }

    public void setVisibleXRangeMinimum(float v) {
        visMin = v;
    }

    public void setData(a_2 data) {
        mData = data;
        invalidate();
    }

    float px(float x) {
        return content.left + (x - xLo) * pxPerX + transX;
    }

    float py(float y) {
        return content.bottom - (y - yLo) / (yHi - yLo) * content.height();
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null) return;
        float dxLo = Float.MAX_VALUE, dxHi = -Float.MAX_VALUE, dyLo = 0, dyHi = 0;
        for (b_2 set : mData.sets) {
            for (BarEntry e : set.entries) {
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
        float xh = xAxis.a ? xAxis.textSize * dp + 6 * dp : 0;
        content.set(getPaddingLeft() + offL * dp + lw, getPaddingTop() + offT * dp,
                getWidth() - getPaddingRight() - offR * dp - rw, getHeight() - getPaddingBottom() - offB * dp - xh);
        if (content.width() <= 0 || content.height() <= 0) return;

        float range = xHi - xLo, vis = range;
        if (visMax > 0 && vis > visMax) vis = visMax;
        if (vis < visMin) vis = visMin;
        float[] mv = new float[9];
        t.matrix.getValues(mv);
        pxPerX = content.width() / vis * mv[Matrix.MSCALE_X];
        float minT = Math.min(0, content.width() - range * pxPerX);
        transX = Math.max(minT, Math.min(0, mv[Matrix.MTRANS_X]));
        t.matrix.postTranslate(transX - mv[Matrix.MTRANS_X], 0);

        drawYAxis(c, left, true);
        drawYAxis(c, right, false);
        c.save();
        c.clipRect(content.left, 0, content.right, getHeight());
        if (xAxis.a) {
            style(xAxis, Paint.Align.CENTER);
            for (float v : xAxis.values(xLo, xHi, vis)) {
                float x = px(v);
                if (xAxis.r) c.drawLine(x, content.top, x, content.bottom, grid(null));
                c.drawText(xAxis.f.b(v), x, content.bottom + 4 * dp + label.getTextSize(), label);
            }
        }
        r.draw(c);
        c.restore();
        if (xAxis.a && axisLine(xAxis)) c.drawLine(content.left, content.bottom, content.right, content.bottom, line);
    }

    private float labelWidth(j_2 ax) {
        if (!ax.a) return 0;
        label.setTextSize(ax.textSize * dp);
        float w = 0;
        for (float v : ax.values(yLo, yHi, yHi - yLo)) w = Math.max(w, label.measureText(ax.f.b(v)));
        return w + 8 * dp;
    }

    private void drawYAxis(Canvas c, j_2 ax, boolean leftSide) {
        if (!ax.a) return;
        style(ax, leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float tx = leftSide ? content.left - 4 * dp : content.right + 4 * dp;
        for (float v : ax.values(yLo, yHi, yHi - yLo)) {
            float y = py(v);
            if (ax.r) c.drawLine(content.left, y, content.right, y, grid(ax.u));
            c.drawText(ax.f.b(v), tx, y + label.getTextSize() / 3, label);
        }
        float x = leftSide ? content.left : content.right;
        if (axisLine(ax)) c.drawLine(x, content.top, x, content.bottom, line);
    }

    private void style(Axis ax, Paint.Align align) {
        label.setColor(ax.e);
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
    private boolean axisLine(Axis ax) {
        line.setColor(ax.i);
        line.setStrokeWidth(ax.lineWidth * dp);
        line.setPathEffect(null);
        return ax.lineWidth > 0 && Color.alpha(ax.i) > 0;
    }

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
                t.matrix.postTranslate(ev.getX() - lastX, 0);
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
