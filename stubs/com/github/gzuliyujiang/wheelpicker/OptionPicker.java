// Stand-in for AndroidPicker's OptionPicker: bottom dialog picking one item from a list.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.BaseDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

public class OptionPicker extends BaseDialog {
    private final OptionWheelLayout wheelLayout;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        setBody(wheelLayout);
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener l) {
        listener = l;
    }

    /** Replaces the items; the first one is selected. */
    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    @Override
    protected void onOk() {
        int pos = wheelLayout.getSelectedPosition();
        if (listener != null && pos >= 0) {
            listener.onOptionPicked(pos, wheelLayout.getSelectedItem());
        }
    }
}
