/*
 * Builds an ActivityMoreKnowledgeBinding from an inflated root. mapBindings gathers the root and
 * three id-mapped views into a four-slot array, and the private constructor casts them into the
 * fields. mDirtyFlags, read and written under the instance lock, tracks whether a rebind is
 * pending. invalidateAll sets it and schedules executeBindings, which only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hfqz.nsyj.yjap.R;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityMoreKnowledgeBindingImpl extends ActivityMoreKnowledgeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Zero means nothing is pending. invalidateAll sets it to 1, and hasPendingBindings reports
     * true until executeBindings resets it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.event1Container, 2);
        // rvList fills slot 3, which the private constructor casts to the recyclerView field.
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.rvList, 3);
    }

    public ActivityMoreKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMoreKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[2], (RecyclerView) bindings[3], (MyTitleView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view once the slot-0 tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
