// Stand-in for AndroidPicker's NumberPicker: bottom dialog picking one Integer from a stepped range.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.BaseDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class NumberPicker extends BaseDialog {
    private final OptionWheelLayout wheelLayout;
    private OnNumberPickedListener listener;

    public NumberPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        setBody(wheelLayout);
    }

    /**
     * Gives an OptionWheelLayout in this stub, unlike the library's NumberPicker, which gives a
     * NumberWheelLayout.
     */
    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnNumberPickedListener(OnNumberPickedListener l) {
        listener = l;
    }

    public void setFormatter(WheelFormatter formatter) {
        wheelLayout.setFormatter(formatter);
    }

    /** Items min, min+step, ... up to max. */
    public void setRange(int min, int max, int step) {
        List<Integer> items = new ArrayList<>();
        for (int v = min; v <= max; v += Math.max(1, step)) {
            items.add(v);
        }
        wheelLayout.setData(items);
    }

    public void setDefaultValue(Object value) {
        wheelLayout.setDefaultValue(value);
    }

    @Override
    protected void onOk() {
        int pos = wheelLayout.getSelectedPosition();
        if (listener != null && pos >= 0) {
            listener.onNumberPicked(pos, (Number) wheelLayout.getSelectedItem());
        }
    }
}
