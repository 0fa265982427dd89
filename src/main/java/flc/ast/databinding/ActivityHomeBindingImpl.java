/*
 * Finds the home layout's views by id and passes them to ActivityHomeBinding; there are no
 * variables or expressions to bind. mDirtyFlags is its only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.nsyj.yjap.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot in the bindings array; slot 0 is left for the root LinearLayout.
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.tvHome, 2);
        sViewsWithIds.put(R.id.tvData, 3);
        sViewsWithIds.put(R.id.tvKnowledge, 4);
        sViewsWithIds.put(R.id.tvSetting, 5);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the array: slot 0 plus slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tvData) is passed before slot 2 (tvHome) to match the parent's parameter order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a rebind as pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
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
