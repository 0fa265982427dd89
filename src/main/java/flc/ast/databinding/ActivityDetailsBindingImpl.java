/*
 * Builds an ActivityDetailsBinding from an inflated root view. The public constructor has
 * ViewDataBinding.mapBindings collect the views into a seven-slot array, and the private
 * constructor casts each slot to its field type. mDirtyFlags, read and written under the instance
 * lock, records whether a rebind is pending. invalidateAll sets it and requestRebind schedules
 * executeBindings, which clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hfqz.nsyj.yjap.R;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    /**
     * Maps layout ids to slots in the bindings array. For example, tvCurStatus2 lands in slot 3
     * and becomes tvCurStatus, and rvGuide lands in slot 5 and becomes recyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * A non-zero value means a rebind is pending. It starts with every bit set, and invalidateAll
     * narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.event1Container, 2);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.tvCurStatus2, 3);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.tvForecast2, 4);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.rvGuide, 5);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.event5Container, 6);
    }

    public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: slot 0 for the root and slots 1 to 6 for the ids mapped
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[6], (RecyclerView) bindings[5], (MyTitleView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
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
