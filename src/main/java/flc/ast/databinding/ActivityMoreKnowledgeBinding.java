/*
 * Holds typed references to the views of a layout with a title, an event container and a list,
 * filled in by ActivityMoreKnowledgeBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityMoreKnowledgeBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyTitleView titleView;

    /**
     * Stores each passed view in its final field and forwards the remaining arguments to
     * ViewDataBinding.
     */
    public ActivityMoreKnowledgeBinding(Object bindingComponent, View root, int localFieldCount, StkEvent1Container event1Container, RecyclerView recyclerView, MyTitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
