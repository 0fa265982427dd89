// Stand-in for MPAndroidChart's XAxis: the horizontal axis (labels under the bars).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Where the labels go; the stand-in always draws them under the bars. */
    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}
