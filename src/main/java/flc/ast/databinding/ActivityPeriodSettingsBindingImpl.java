/*
 * Builds an ActivityPeriodSettingsBinding from an inflated root whose top view is a
 * NestedScrollView. mapBindings fills a thirteen-slot array, and the private constructor casts the
 * slots into the fields in signature order. The dirty flag in mDirtyFlags is set by invalidateAll
 * and cleared by executeBindings, both under the instance lock. No view is updated during binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.nsyj.yjap.R;

import stark.common.basic.view.StkTextView;

public class ActivityPeriodSettingsBindingImpl extends ActivityPeriodSettingsBinding {

    /**
     * Each shared id sits two slots lower than in ActivityPeriodSettings2BindingImpl, because this
     * map has no title or container ids and puts textView at slot 1. For example, flCycle is slot
     * 7 here and 9 there, and tvComplete is 12 here and 14 there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.flTime, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.flCycle, 7);
        sViewsWithIds.put(R.id.tvCycle, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.flMenstrualDuration, 10);
        sViewsWithIds.put(R.id.tvMenstrualDuration, 11);
        sViewsWithIds.put(R.id.tvComplete, 12);
    }

    public ActivityPeriodSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has thirteen slots: the root at 0 and the twelve mapped ids at 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityPeriodSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (FrameLayout) bindings[10], (FrameLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (StkTextView) bindings[12], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[5]);
        ((NestedScrollView) bindings[0]).setTag(null);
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

    /**
     * Only clears the pending flag and updates no view, so hasPendingBindings turns false once the
     * scheduled rebind has run.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
