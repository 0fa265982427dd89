/*
 * Builds an ActivityPeriodSettings2Binding from an inflated root. mapBindings fills a fifteen-slot
 * array from the id map, and the private constructor casts each slot to the type the superclass
 * expects. invalidateAll sets the dirty flag under the instance lock and schedules
 * executeBindings, which only resets the flag. No view content is set here, so callers fill the
 * value texts themselves.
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

import flc.ast.view.MyTitleView;

import hfqz.nsyj.yjap.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkFrameLayout;

public class ActivityPeriodSettings2BindingImpl extends ActivityPeriodSettings2Binding {

    /**
     * Each id's number is the bindings index the private constructor casts. For example, flCycle
     * in slot 9 becomes cycleLayout and tvCycle in slot 10 becomes cycleText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitleView, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.event5Container, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.flTime, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.flCycle, 9);
        sViewsWithIds.put(R.id.tvCycle, 10);
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.flMenstrualDuration, 12);
        sViewsWithIds.put(R.id.tvMenstrualDuration, 13);
        sViewsWithIds.put(R.id.tvComplete, 14);
    }

    public ActivityPeriodSettings2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fifteen slots: the root in slot 0 and the fourteen ids above in slots 1 to
        // 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityPeriodSettings2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass signature, not slot order, so slot 2 goes first as
        // event1Container and slot 7 last as timeText. A cast that does not match the view type in
        // its slot throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[3], (StkFrameLayout) bindings[9], (StkFrameLayout) bindings[12], (FrameLayout) bindings[5], (MyTitleView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[11], (StkTextView) bindings[14], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[7]);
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
