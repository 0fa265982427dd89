/*
 * Wraps one of five kinds of click target in a single View.OnClickListener. Each constructor
 * stores its two arguments in target and argument and fixes kind from their types. onClick then
 * casts the pair back by kind before forwarding the clicked view. Kinds 0 and 1 turn a view
 * holder's binding position into a data index. Kinds 2, 3 and 4 hand the stored pair to a static
 * handler. All three fields are final, so a dispatcher's branch is settled once it is built.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

public final class AdapterClickDispatcher implements View.OnClickListener {

    /**
     * Set only by the constructor that was chosen from the argument types: kinds 0 and 1 both take
     * a BaseViewHolder target and differ only by adapter class.
     */
    public final int kind;

    /**
     * Holds a view holder, adapter, activity or Activity depending on kind; onClick casts it back
     * without checking, so it must match the kind.
     */
    public final Object target;

    public final Object argument;


    public AdapterClickDispatcher(BaseTabFragmentHomeActivity target, BaseTabFragmentHomeActivity.FragmentViewBinder argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public AdapterClickDispatcher(MultiItemTypeAdapter target, ViewHolder argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public AdapterClickDispatcher(BaseViewHolder target, BaseProviderMultiAdapter argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public AdapterClickDispatcher(BaseViewHolder target, BaseBinderAdapter argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 4 is never tested by name in onClick; it is the only kind that reaches the final else
     * branch.
     */
    public AdapterClickDispatcher(Activity target, PermissionUtils.OnRationaleListener.ShouldRequest argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 goes to the item's binder and kind 1 to the adapter's item click listener. Kinds
        // 2 and 3 pass target, argument and the clicked view to a static method on the owning
        // type. Every other kind falls to the last branch.
        if (kind == 0) {
            {
                BaseViewHolder viewHolder = (BaseViewHolder) this.target;
                BaseBinderAdapter adapter = (BaseBinderAdapter) this.argument;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A value of -1 means the holder is not bound to a position at the moment, for
                // example while its row is being removed, so the click is dropped.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    // Binding positions count header views and data indices don't: with one
                    // header, binding position 3 maps to data index 2.
                    int position = bindingAdapterPosition - adapter.getHeaderLayoutCount();
                    BaseItemBinder<Object, BaseViewHolder> binder = adapter.getItemBinder(viewHolder.getItemViewType());
                    // getOrNull yields null for an index outside the data, such as -1 when a
                    // header row itself was clicked, so those clicks reach no binder.
                    Object item = CollectionsKt.getOrNull(adapter.getData(), position);
                    if (item != null) {
                        Intrinsics.checkNotNullExpressionValue(v, "it");
                        binder.onClick(viewHolder, v, adapter.getData().get(position), position);
                    }
                }
                return;
            }
        } else if (kind == 1) {
            BaseViewHolder viewHolder = (BaseViewHolder) this.target;
            BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) this.argument;
            OnItemClickListener listener = adapter.getOnItemClickListener();
            // No item lookup happens on this path, so the listener gets only the header-adjusted
            // index and has to read the item itself.
            if (listener != null && viewHolder.getBindingAdapterPosition() != -1) {
                listener.onItemClick(adapter, v, viewHolder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount());
            }
            return;
        } else if (kind == 2) {
            MultiItemTypeAdapter.onItemViewClick((MultiItemTypeAdapter) this.target, (ViewHolder) this.argument, v);
            return;
        } else if (kind == 3) {
            BaseTabFragmentHomeActivity.onTabClick((BaseTabFragmentHomeActivity) this.target, (BaseTabFragmentHomeActivity.FragmentViewBinder) this.argument, v);
            return;
        } else {
            // Only the kind-4 constructor leaves kind outside 0 to 3, so these casts match what it
            // stored.
            StkPermissionHelper.onRationaleContinueClick((Activity) this.target, (PermissionUtils.OnRationaleListener.ShouldRequest) this.argument, v);
            return;
        }
    }
}
