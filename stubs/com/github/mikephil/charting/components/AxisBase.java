// Stand-in for MPAndroidChart's AxisBase: range, label and line settings shared by both axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public boolean drawGridLines = true, granularityEnabled;
    public int axisLineColor = Color.GRAY;
    /** Smallest step between labels. */
    public float granularity = 1f;
    public ValueFormatter valueFormatter = new ValueFormatter() {};
    public float lineWidth = 1f, min = Float.NaN, max = Float.NaN;
    public int count = 6;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setAxisLineWidth(float widthDp) {
        lineWidth = widthDp;
    }

    public void setAxisMinimum(float min) {
        this.min = min;
    }

    public void setAxisMaximum(float max) {
        this.max = max;
    }

    /** The app never forces the count, so force is not used. */
    public void setLabelCount(int count, boolean force) {
        this.count = Math.max(count, 2);
    }

    public float lo(float dataLo) {
        return Float.isNaN(min) ? dataLo : min;
    }

    public float hi(float dataHi) {
        return Float.isNaN(max) ? dataHi : max;
    }

    /** Label values within [lo, hi]; about count labels per span of axis units. */
    public float[] values(float lo, float hi, float span) {
        float step = span / count;
        if (granularityEnabled && step < granularity) step = granularity;
        if (step <= 0) step = 1;
        float first = (float) Math.ceil(lo / step) * step;
        int n = Math.max(0, (int) Math.floor((hi - first) / step + 1e-4) + 1);
        float[] v = new float[n];
        for (int k = 0; k < n; k++) v[k] = first + k * step;
        return v;
    }
}
