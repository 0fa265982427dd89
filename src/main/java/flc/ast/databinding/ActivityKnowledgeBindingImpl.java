/*
 * Builds an ActivityKnowledgeBinding from an inflated root. mapBindings gathers the root and six
 * id-mapped views into a seven-slot array, and the private constructor casts each slot into the
 * matching field. mDirtyFlags, guarded by the instance lock, tracks a pending rebind.
 * invalidateAll sets it to 1 and schedules executeBindings, which resets it to 0 and touches no
 * view, so hasPendingBindings reports true only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.nsyj.yjap.R;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityKnowledgeBindingImpl extends ActivityKnowledgeBinding {

    /**
     * Slot mapping for mapBindings: tvAnswer goes to slot 3 (answerText), ivCopy to 4 (copyImage)
     * and ivShare to 5 (shareImage). The private constructor's casts must agree with these
     * numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.event1Container, 2);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.tvAnswer, 3);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.ivCopy, 4);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.ivShare, 5);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.event5Container, 6);
    }

    public ActivityKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[6], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (MyTitleView) bindings[1], (TextView) bindings[3]);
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

    /**
     * Reports every variable id as accepted and stores nothing.
     */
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
