// Stand-in for MPAndroidChart's BarChartRenderer: draws each data set's entries as bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChartRenderer {
    protected final BarChart chart;
    protected final BarChart.Animator animator;
    protected final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, BarChart.Animator animator, BarChart.ViewPort viewPort) {
        this.chart = chart;
        this.animator = animator;
        border.setStyle(Paint.Style.STROKE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(10 * chart.dp);
    }

    public void draw(Canvas c) {
        BarChart ch = chart;
        float half = ch.getData().getBarWidth() / 2f;
        float base = ch.py(Math.max(ch.yLo, Math.min(0f, ch.yHi)));
        for (BarDataSet set : ch.getData().getDataSets()) {
            for (BarEntry e : set.getValues()) {
                RectF r = new RectF(ch.px(e.getX() - half), ch.py(e.getY() * animator.phaseY),
                        ch.px(e.getX() + half), base);
                r.sort();
                fill.setColor(set.color);
                c.drawRect(r, fill);
                if (set.barBorderWidth > 0) {
                    border.setColor(set.barBorderColor);
                    border.setStrokeWidth(set.barBorderWidth * chart.dp);
                    c.drawRect(r, border);
                }
                if (set.drawValues) c.drawText(set.valueFormatter.getFormattedValue(e.getY()), r.centerX(), r.top - 4 * ch.dp, text);
            }
        }
    }
}
