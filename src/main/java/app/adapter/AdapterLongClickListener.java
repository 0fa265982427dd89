/*
 * Delivers long clicks on child views inside a list row to the row's binder (kind 0) or provider
 * (kind 1), and returns the delegate's answer as the consumed flag. Both paths turn the holder's
 * binding position into a data index by subtracting the adapter's header count, and both return
 * false when the holder is unbound.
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

public final class AdapterLongClickListener implements View.OnLongClickListener {
    /**
     * 0: BaseBinderAdapter 1: BaseProviderMultiAdapter
     */
    public final int kind;
    /**
     * Read at event time, so the index reflects the row's current place in the list.
     */
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    public AdapterLongClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, BaseItemBinder provider) {
        this.kind = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public AdapterLongClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        this.kind = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final boolean onLongClick(View v) {

        // Any kind other than 0 takes this provider path; only the two constructors set kind, so
        // in practice this is kind 1.
        if (kind != 0) {
            BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) this.adapter;
            int position = viewHolder.getBindingAdapterPosition();
            // A -1 position short-circuits to false before the data is touched. Otherwise the
            // index is header-adjusted and read with get, so it must be in range: binding position
            // 2 with one header reads item 1.
            return position != -1 && ((BaseItemProvider) provider).onChildLongClick(viewHolder, v,
                    adapter.getData().get(position - adapter.getHeaderLayoutCount()), position - adapter.getHeaderLayoutCount());
        }
        {
            BaseBinderAdapter adapter = (BaseBinderAdapter) this.adapter;
            BaseItemBinder itemDelegate = (BaseItemBinder) this.provider;
            Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(itemDelegate, "$provider");
            // The same -1 test as the other branch, but this path also guards the data read.
            int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
            if (bindingAdapterPosition != -1) {
                int position = bindingAdapterPosition - adapter.getHeaderLayoutCount();
                // Null for an out-of-range index, including the negative index a header row
                // yields, so no binder call is made.
                Object item = CollectionsKt.getOrNull(adapter.getData(), position);
                if (item != null) {
                    Intrinsics.checkNotNullExpressionValue(v, "v");
                    return itemDelegate.onChildLongClick(viewHolder, v, item, position);
                }
            }
            // Without an item the long click is not consumed, so Android can still deliver the
            // ordinary click afterwards.
            return false;

        }

    }
}
