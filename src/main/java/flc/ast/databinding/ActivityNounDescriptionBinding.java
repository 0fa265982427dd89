/*
 * Holds typed references to the views of a layout built around a Flow helper, a title and two
 * event containers, filled in by ActivityNounDescriptionBindingImpl. The Flow is the one view
 * whose appearance the subclass changes during binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityNounDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final StkEvent5Container event5Container;

    @NonNull
    public final Flow flowView;

    @NonNull
    public final MyTitleView titleView;

    /**
     * Stores the Flow, title and container arguments in final fields, and passes bindingComponent,
     * root and localFieldCount to ViewDataBinding.
     */
    public ActivityNounDescriptionBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, Flow flowView, TextView textView5, MyTitleView titleView, View view1, View view2, View view3, View view4) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flowView = flowView;
        this.titleView = titleView;
    }
}
