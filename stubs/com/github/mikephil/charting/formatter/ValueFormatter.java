// Stand-in for MPAndroidChart's ValueFormatter: turns an axis or entry value into label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /** Label for value; whole numbers lose their ".0". */
    public String getFormattedValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
