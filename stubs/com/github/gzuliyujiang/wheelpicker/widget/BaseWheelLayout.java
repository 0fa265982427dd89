// Stand-in for AndroidPicker's BaseWheelLayout: a row of platform NumberPicker wheels with shared styling.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {
    private final List<NumberPicker> wheels = new ArrayList<>();
    private boolean indicatorEnabled = true;
    private Integer textColor;
    private float textSize;

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Creates a wheel whose value changes are reported to onWheelChanged. */
    protected NumberPicker addWheel() {
        NumberPicker np = new NumberPicker(getContext());
        np.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        np.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged(p));
        addView(np, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.add(np);
        style(np);
        return np;
    }

    /** Called after the user turns one of the wheels. */
    protected void onWheelChanged(NumberPicker wheel) {
    }

    /** Puts labels on a wheel and selects index (clamped), wrapping off. */
    protected static void fill(NumberPicker np, String[] labels, int index) {
        index = Math.max(0, Math.min(index, labels.length - 1));
        if (labels.length > 0 && Arrays.equals(np.getDisplayedValues(), labels)) {
            // Same rows: leave the wheel alone so a running scroll is not reset.
            if (np.getValue() != index) {
                np.setValue(index);
            }
            return;
        }
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(Math.max(0, labels.length - 1));
        np.setDisplayedValues(labels.length == 0 ? null : labels);
        np.setValue(index);
        np.setWrapSelectorWheel(false);
    }

    private void style(NumberPicker np) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        if (!indicatorEnabled) {
            np.setSelectionDividerHeight(0);
        }
        if (textColor != null) {
            np.setTextColor(textColor);
        }
        if (textSize > 0) {
            np.setTextSize(textSize);
        }
    }

    private void restyle() {
        for (NumberPicker np : wheels) {
            style(np);
        }
    }

    // The platform wheel always shows three rows, one text style and no curtain, so these and
    // the selected-text setters below do nothing.
    public void setVisibleItemCount(int count) {
    }

    public void setCurtainEnabled(boolean enabled) {
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        restyle();
    }

    public void setTextColor(int color) {
        textColor = color;
        restyle();
    }

    /** Text size in px. */
    public void setTextSize(float px) {
        textSize = px;
        restyle();
    }

    public void setSelectedTextSize(float px) {
    }

    public void setSelectedTextColor(int color) {
    }
}
