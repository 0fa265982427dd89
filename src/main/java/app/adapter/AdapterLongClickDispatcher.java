/*
 * Turns a long click on a list row into a call on the component that owns the row. It returns
 * whether the event was consumed, which is how Android decides whether an ordinary click may still
 * follow. Each constructor stores a holder/adapter pair in target and argument and fixes kind from
 * the argument types, and onLongClick casts them back. Kinds 0, 1 and 2 are the only values the
 * constructors set.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * Long-click listener for three owner types. kind picks the branch, and each returns what its
 * receiver answers: kind 0 the item's binder, kind 1 the adapter's item long-click listener, kind
 * 2 its owner's static method.
 */
public final class AdapterLongClickDispatcher implements View.OnLongClickListener {

    /**
     * Set once per constructor; kinds 0 and 1 share a BaseViewHolder target and differ only by
     * adapter class.
     */
    public final int kind;

    public final Object target;

    public final Object argument;


    public AdapterLongClickDispatcher(MultiItemTypeAdapter target, ViewHolder argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public AdapterLongClickDispatcher(BaseViewHolder target, BaseProviderMultiAdapter argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public AdapterLongClickDispatcher(BaseViewHolder target, BaseBinderAdapter argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final boolean onLongClick(View v) {

        if (kind == 0) {
            {
                BaseViewHolder viewHolder = (BaseViewHolder) this.target;
                BaseBinderAdapter adapter = (BaseBinderAdapter) this.argument;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // An unbound holder reports -1; this falls through to return false.
                if (bindingAdapterPosition != -1) {
                    // Header views shift binding positions: binding position 4 with one header is
                    // data index 3.
                    int position = bindingAdapterPosition - adapter.getHeaderLayoutCount();
                    BaseItemBinder<Object, BaseViewHolder> binder = adapter.getItemBinder(viewHolder.getItemViewType());
                    // getOrNull returns null for a negative or too-large index, which leads to the
                    // false return below instead of a binder call.
                    Object item = CollectionsKt.getOrNull(adapter.getData(), position);
                    if (item != null) {
                        Intrinsics.checkNotNullExpressionValue(v, "it");
                        return binder.onLongClick(viewHolder, v, item, position);
                    }
                }
                // Without an item the event is not consumed, so a normal click may follow.
                return false;
            }
        } else if (kind == 1) {
            BaseViewHolder viewHolder = (BaseViewHolder) this.target;
            BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) this.argument;
            OnItemLongClickListener listener = adapter.getOnItemLongClickListener();
            // The checks short-circuit in order: the listener runs only when one is set and the
            // holder is bound, and any failed check reports the event as not consumed.
            return listener != null && viewHolder.getBindingAdapterPosition() != -1
                    && listener.onItemLongClick(adapter, v, viewHolder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount());
        } else {
            // The static handler's result is passed straight back as the consumed flag.
            return MultiItemTypeAdapter.onItemViewLongClick((MultiItemTypeAdapter) this.target, (ViewHolder) this.argument, v);
        }
    }
}
