// Stand-in for MPAndroidChart's YAxis: a vertical axis with optional dashed grid lines.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class YAxis extends AxisBase {
    /** Grid line dash, or null for solid lines. */
    public DashPathEffect gridDashPathEffect;

    public void setGridDashedLine(DashPathEffect effect) {
        gridDashPathEffect = effect;
    }
}
