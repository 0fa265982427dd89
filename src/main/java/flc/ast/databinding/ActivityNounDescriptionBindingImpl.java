/*
 * Builds an ActivityNounDescriptionBinding from an inflated root and applies the one binding
 * effect among these layouts: clipping the Flow view to an outline. mapBindings fills a ten-slot
 * array, and the private constructor casts the slots into fields. invalidateAll then marks bit 0
 * dirty and schedules executeBindings. On that pass executeBindings takes and clears the flags
 * under the lock and, with bit 0 set, installs the outline provider and turns on clipping.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.nsyj.yjap.R;

import flc.ast.view.MyTitleView;

import outline.ClipOutlineProvider;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityNounDescriptionBindingImpl extends ActivityNounDescriptionBinding {

    /**
     * Ids start at slot 2 because slot 1 has no id mapping; the Flow reaches slot 1 through its
     * binding tag, since flowView is taken from bindings[1].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.event1Container, 3);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.view1, 4);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.view2, 5);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.view3, 6);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.view4, 7);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.textView5, 8);
        sViewsWithIds.put(hfqz.nsyj.yjap.R.id.event5Container, 9);
    }

    public ActivityNounDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityNounDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[3], (StkEvent5Container) bindings[9], (Flow) bindings[1], (TextView) bindings[8], (MyTitleView) bindings[2], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7]);
        // Clears the tag that placed the Flow in slot 1, the same step taken for the root view
        // next.
        this.flowView.setTag(null);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means an invalidateAll arriving
            // later is not lost. The views are then updated outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll sets bit 0, so the outline is applied on the first bind and again after
        // each later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.flowView.setOutlineProvider(new ClipOutlineProvider(2));
            this.flowView.setClipToOutline(true);
        }
    }
}
