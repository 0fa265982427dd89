package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import binder.ItemProvider;
import collections.ListUtils;
import provider.MultiItemProvider;
import checks.ChineseDateFormatter;

/**
 * Long-click counterpart of AdapterClickListener, with the same kind values.
 */
public final class AdapterLongClickListener implements View.OnLongClickListener {
    /**
     * 0: BaseBinderAdapter 1: BaseProviderMultiAdapter
     */
    public final int kind;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    public AdapterLongClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, ItemProvider provider) {
        this.kind = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public AdapterLongClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, MultiItemProvider provider) {
        this.kind = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final boolean onLongClick(View v) {

        // Every kind except 0 is treated as the BaseProviderMultiAdapter case, and its return
        // value decides whether the long click is consumed.
        if (kind != 0) {
            return BaseProviderMultiAdapter.e(viewHolder, ((BaseProviderMultiAdapter) adapter), (MultiItemProvider) provider, v);
        }
        {
            BaseBinderAdapter adapter = (BaseBinderAdapter) this.adapter;
            ItemProvider itemDelegate = (ItemProvider) this.provider;
            ChineseDateFormatter.checkNotNullParameter(viewHolder, "$viewHolder");
            ChineseDateFormatter.checkNotNullParameter(adapter, "this$0");
            ChineseDateFormatter.checkNotNullParameter(itemDelegate, "$provider");
            int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
            // Same mapping as for clicks: skip -1, then subtract the header count to index
            // getData().
            if (bindingAdapterPosition != -1) {
                int position = bindingAdapterPosition - adapter.getHeaderLayoutCount();
                Object item = ListUtils.getOrNull(adapter.getData(), position);
                if (item != null) {
                    ChineseDateFormatter.checkNotNullExpressionValue(v, "v");
                }
            }
            // The BaseBinderAdapter branch always returns false. The long click is never consumed,
            // so Android can still deliver the ordinary click afterwards.
            return false;

        }

    }
}
