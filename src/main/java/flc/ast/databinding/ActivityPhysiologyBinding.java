/*
 * Holds typed references to a physiology screen's title view and two event containers for callers
 * of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityPhysiologyBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final StkEvent5Container event5Container;

    @NonNull
    public final MyTitleView titleView;

    /**
     * Assigns the three fields from the event1Container, event5Container and titleView arguments,
     * and passes bindingComponent, root and localFieldCount to ViewDataBinding.
     */
    public ActivityPhysiologyBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView2, StkEvent1Container event1Container, StkEvent5Container event5Container, StkTextView period, StkTextView conceive, StkTextView unsafe, StkTextView undermensinal, TextView lv1, TextView lv2, TextView lv3, TextView lv4, MyTitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.titleView = titleView;
    }
}
