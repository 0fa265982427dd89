// Stand-in for AndroidPicker's single-wheel layout used by NumberPicker and OptionPicker.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends BaseWheelLayout {
    private final NumberPicker wheel;
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private Object defaultValue;

    public OptionWheelLayout(Context context) {
        super(context);
        wheel = addWheel();
        refresh(0);
    }

    /** Replaces the items; selects the default value if present, else the first item. */
    public void setData(List<?> items) {
        data = new ArrayList<>(items);
        refresh(Math.max(0, data.indexOf(defaultValue)));
    }

    public void setFormatter(WheelFormatter f) {
        formatter = f;
        refresh(wheel.getValue());
    }

    public void setDefaultValue(Object value) {
        defaultValue = value;
        int i = data.indexOf(value);
        if (i >= 0) {
            wheel.setValue(i);
        }
    }

    private void refresh(int index) {
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            Object o = data.get(i);
            labels[i] = formatter != null ? formatter.formatItem(o) : String.valueOf(o);
        }
        fill(wheel, labels, index);
    }

    /** Index of the selected item, or -1 when there are no items. */
    public int getSelectedPosition() {
        return data.isEmpty() ? -1 : wheel.getValue();
    }

    public Object getSelectedItem() {
        return data.isEmpty() ? null : data.get(wheel.getValue());
    }
}
