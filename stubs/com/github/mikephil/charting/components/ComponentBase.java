// Stand-in for MPAndroidChart's ComponentBase: the on/off switch and label text of a chart part
// (description, legend, axes).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    public boolean enabled = true;
    public float textSize = 10f;
    public int textColor = Color.DKGRAY;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextSize(float textSizeDp) {
        textSize = textSizeDp;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
