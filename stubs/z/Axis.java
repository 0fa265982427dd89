// Stand-in for MPAndroidChart's AxisBase: range, label and line settings shared by both axes.
package z;

import android.graphics.Color;

import b0.d_2;

public class Axis {
    /** Enabled, draw grid lines, granularity enabled. */
    public boolean a = true, r = true, p;
    /** Position/mode (state only), axis line colour, label colour. */
    public int G, i = Color.GRAY, e = Color.DKGRAY;
    /** Granularity: smallest step between labels. */
    public float o = 1f;
    /** Label formatter. */
    public d_2 f = new d_2() {};
    public float textSize = 10f, lineWidth = 1f, min = Float.NaN, max = Float.NaN;
    public int count = 6;

    public void a(float textSizeDp) {
        textSize = textSizeDp;
    }

    public void f(float widthDp) {
        lineWidth = widthDp;
    }

    public void h(float min) {
        this.min = min;
    }

    public void g(float max) {
        this.max = max;
    }

    /** The app never forces the count, so force is not used. */
    public void i(int count, boolean force) {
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
        if (p && step < o) step = o;
        if (step <= 0) step = 1;
        float first = (float) Math.ceil(lo / step) * step;
        int n = Math.max(0, (int) Math.floor((hi - first) / step + 1e-4) + 1);
        float[] v = new float[n];
        for (int k = 0; k < n; k++) v[k] = first + k * step;
        return v;
    }
}
