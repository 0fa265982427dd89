/*
 * Holds typed references to the views of a period settings screen that has no title or event
 * containers: rows for time, cycle and menstrual duration, their value texts and a completion
 * text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityPeriodSettingsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cycleLayout, menstrualDurationLayout;

    @NonNull
    public final FrameLayout timeLayout;

    @NonNull
    public final StkTextView completeText;

    @NonNull
    public final TextView cycleText, menstrualDurationText, timeText;

    /**
     * Unlike ActivityPeriodSettings2Binding, the row layouts are typed as FrameLayout.
     * ActivityPeriodSettingsBindingImpl supplies slot 7 as cycleLayout, 10 as
     * menstrualDurationLayout and 3 as timeLayout.
     */
    public ActivityPeriodSettingsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout cycleLayout, FrameLayout menstrualDurationLayout, FrameLayout timeLayout, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, StkTextView completeText, TextView cycleText, TextView menstrualDurationText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.cycleLayout = cycleLayout;
        this.menstrualDurationLayout = menstrualDurationLayout;
        this.timeLayout = timeLayout;
        this.completeText = completeText;
        this.cycleText = cycleText;
        this.menstrualDurationText = menstrualDurationText;
        this.timeText = timeText;
    }
}
