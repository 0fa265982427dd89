/*
 * Holds typed references to the views of a details screen layout so callers can reach them without
 * lookups by id. ActivityDetailsBindingImpl finds each view and passes it to the constructor,
 * which only stores it. Nothing in this class reads or changes the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityDetailsBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final StkEvent5Container event5Container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyTitleView titleView;

    @NonNull
    public final TextView tvCurStatus, tvForecast;

    /**
     * Each view argument goes into the final field of the same name, and localFieldCount is passed
     * to ViewDataBinding unchanged.
     */
    public ActivityDetailsBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, StkEvent5Container event5Container, RecyclerView recyclerView, MyTitleView titleView, TextView tvCurStatus, TextView tvForecast) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.tvCurStatus = tvCurStatus;
        this.tvForecast = tvForecast;
    }
}
