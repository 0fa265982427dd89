// Stand-in for MPAndroidChart's BarDataSet: a list of bars sharing a colour and border.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> values;
    public int color = Color.rgb(140, 234, 255);
    public ValueFormatter valueFormatter = new ValueFormatter() {};
    public int barBorderColor = Color.BLACK;
    /** Border width in dp. */
    public float barBorderWidth;
    public boolean drawValues = true;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void addEntry(BarEntry entry) {
        values.add(entry);
    }

    public void setBarBorderColor(int color) {
        barBorderColor = color;
    }

    public void setBarBorderWidth(float widthDp) {
        barBorderWidth = widthDp;
    }

    /** Bars are not highlighted on touch, so the colour is not kept. */
    public void setHighLightColor(int color) {
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
