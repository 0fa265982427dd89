/*
 * Forwards a click on a child view inside a list row to that row's binder or provider. It passes
 * the view holder, the clicked view, the item and its data index. The constructor that is used
 * fixes kind and the classes of the adapter and delegate, and onClick casts them back. Both
 * branches subtract the adapter's header count from the holder's binding position and skip the
 * call when the holder has no position.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * 0: BaseBinderAdapter 1: BaseProviderMultiAdapter
     */
    public final int kind;
    /**
     * The holder's position is read when the click happens, not when the listener is built, so the
     * index follows any later moves in the list.
     */
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    /**
     * Either a BaseItemBinder or a BaseItemProvider, matching kind; it receives the child click.
     */
    public final Object provider;

    public AdapterClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        kind = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public AdapterClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        kind = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            BaseBinderAdapter adapter = (BaseBinderAdapter) this.adapter;
            BaseItemBinder itemDelegate = (BaseItemBinder) this.provider;
            Intrinsics.checkNotNullParameter(this.viewHolder, "$viewHolder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(itemDelegate, "$provider");
            int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
            if (bindingAdapterPosition != -1) {
                // With two headers, binding position 5 becomes data index 3.
                int position = bindingAdapterPosition - adapter.getHeaderLayoutCount();
                // Null when the index falls outside the data (a header gives a negative index) or
                // when the stored item is null; either way the click is ignored.
                Object item = CollectionsKt.getOrNull(adapter.getData(), position);
                if (item != null) {
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    itemDelegate.onChildClick(this.viewHolder, v, item, position);
                }
            }
        } else {
            BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) this.adapter;
            int position = this.viewHolder.getBindingAdapterPosition();
            if (position != -1) {
                // Unlike kind 0, this path reads the item with get rather than getOrNull, so the
                // adjusted index must lie inside the data list.
                position -= adapter.getHeaderLayoutCount();
                ((BaseItemProvider) this.provider).onChildClick(this.viewHolder, v, adapter.getData().get(position), position);
            }
        }
    }
}
