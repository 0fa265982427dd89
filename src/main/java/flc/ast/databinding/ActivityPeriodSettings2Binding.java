/*
 * Holds typed references to the views of a period settings screen. These are frame rows for time,
 * cycle and menstrual duration, each with a value text view, plus a completion text and two event
 * containers. ActivityPeriodSettings2BindingImpl supplies every view, and the constructor stores
 * the ones kept as fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkFrameLayout;

public abstract class ActivityPeriodSettings2Binding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final StkEvent5Container event5Container;

    @NonNull
    public final StkFrameLayout cycleLayout, menstrualDurationLayout;

    @NonNull
    public final FrameLayout timeLayout;

    @NonNull
    public final StkTextView completeText;

    @NonNull
    public final TextView cycleText, menstrualDurationText, timeText;

    /**
     * Argument order is not slot order. The subclass passes slot 9 as cycleLayout, 12 as
     * menstrualDurationLayout and 5 as timeLayout, and the value texts come from slots 10, 13 and
     * 7. A new parameter must be added to both this signature and that call.
     */
    public ActivityPeriodSettings2Binding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, StkFrameLayout cycleLayout, StkFrameLayout menstrualDurationLayout, FrameLayout timeLayout, MyTitleView myTitleView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, StkTextView completeText, TextView cycleText, TextView menstrualDurationText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.cycleLayout = cycleLayout;
        this.menstrualDurationLayout = menstrualDurationLayout;
        this.timeLayout = timeLayout;
        this.completeText = completeText;
        this.cycleText = cycleText;
        this.menstrualDurationText = menstrualDurationText;
        this.timeText = timeText;
    }
}
