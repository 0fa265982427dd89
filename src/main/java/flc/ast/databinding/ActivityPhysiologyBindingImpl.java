/*
 * Connects an inflated layout, rooted in a LinearLayout, to typed view fields; it has no bound
 * variables. The static viewIdMap gives each view id a slot number. The public constructor has
 * mapBindings fill a 13-slot array from it. The private constructor passes those slots to the
 * parent in the parent's parameter order. The dirty-flag methods then only track whether the
 * single pending rebind has run, because executeBindings has no values to push into views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.nsyj.yjap.R;

public class ActivityPhysiologyBindingImpl extends ActivityPhysiologyBinding {

    /**
     * Starts at -1 (every bit set), so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x1 and before the first executeBindings clears it.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Keys are view ids and values are slot indices in the bindings array. Slot 0 is the root
        // LinearLayout and has no entry, so 12 entries plus the root make the 13 slots requested
        // below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.event1Container, 2);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.event5Container, 3);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.appCompatImageView4, 4);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.stkTextView, 5);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.stkTextView2, 6);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.stkTextView3, 7);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.stkTextView4, 8);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.textView6, 9);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.textView2, 10);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.textView3, 11);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.textView4, 12);
    }


    public ActivityPhysiologyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must stay one larger than the highest slot in viewIdMap; a new entry at slot 13
        // would need this count raised to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }
    /**
     * The arguments follow the parent constructor's parameter order, not slot order. For example,
     * slot 4 (appCompatImageView4) comes first and slot 1 (title) comes last.
     */
    private ActivityPhysiologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[5]
            , (stark.common.basic.view.StkTextView) bindings[6]
            , (stark.common.basic.view.StkTextView) bindings[7]
            , (stark.common.basic.view.StkTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (flc.ast.view.MyTitleView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root tag must be set before invalidateAll, which schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x1 is the only bit this binding uses, so
                // invalidating always leaves exactly that bit set.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so a
            // pass that is clearing the flags is seen consistently.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flags, after which
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
