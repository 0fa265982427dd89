/*
 * Connects a layout rooted in a NestedScrollView to Fragment3Binding's fields through a nine-slot
 * array. setVariable stores the click listener for id 1 directly in the parent's field, without
 * setting a dirty bit or requesting a rebind. executeBindings only clears the flags and never
 * installs that listener on any view, so the field serves only as a value holder.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.nsyj.yjap.R;

public class Fragment3BindingImpl extends Fragment3Binding {

    /**
     * -1 keeps hasPendingBindings true until the first pass; the constructor then sets it to 0x2.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 1 to 8 come from view ids; slot 0 is the root NestedScrollView, giving the nine
        // slots requested below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.event1Container, 1);
        viewIdMap.put(R.id.event5Container, 2);
        viewIdMap.put(R.id.appCompatImageView6, 3);
        viewIdMap.put(R.id.stkLinearLayout, 4);
        viewIdMap.put(R.id.stkConstraintLayout, 5);
        viewIdMap.put(R.id.textView8, 6);
        viewIdMap.put(R.id.tvMore, 7);
        viewIdMap.put(R.id.rvList, 8);
    }


    public Fragment3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the highest mapped slot (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }
    private Fragment3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: slot 3 (appCompatImageView6) first
        // and slot 7 (tvMore) last. Slots 3 to 6 end up unreferenced after the parent discards
        // them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (stark.common.basic.view.container.StkConstraintLayout) bindings[5]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here, since setVariable sets none.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Stores the listener without touching dirtyFlags, so hasPendingBindings stays false
            // and no pass is scheduled by this call.
            this.clickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            // Returns true only for id 1; any other id leaves the field unchanged and returns
            // false.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass just clears the flags.
            this.dirtyFlags = 0;
        }
    }
}
