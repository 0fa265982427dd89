/*
 * Connects the remarks dialog layout to typed fields and pushes one click listener onto three of
 * its views. The constructor maps six slots, keeps the Flow helper in a field of its own, clears
 * the tags of the views it binds and schedules an initial pass. setClickListener stores the
 * listener in the parent's field and sets bit 0x1; invalidateAll sets bit 0x2. executeBindings
 * consumes both bits under the lock and re-applies the listener when either was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.nsyj.yjap.R;

public class DialogRemarksBindingImpl extends DialogRemarksBinding {

    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 4 and 5 come from view ids; slot 0 is the root, slot 1 the Flow and slots 2 and 3
        // the confirm and cancel views.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.etRemarks, 5);
    }

    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow flowLayout;

    public DialogRemarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }
    private DialogRemarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the parent's title parameter, which the parent does not keep, so this
        // binding holds no reference to that view.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // The parent has no Flow parameter, so slot 1 is cast and held here; it must be set before
        // its tag is cleared on the next line.
        this.flowLayout = (androidx.constraintlayout.helper.widget.Flow) bindings[1];
        this.flowLayout.setTag(null);
        this.confirmView.setTag(null);
        this.cancelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; 0x1 is reserved for the click listener.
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
        // Only id 1 is handled, and routing it through setClickListener keeps the dirty bit and
        // notification; other ids return false without touching state.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Writes the public field declared in DialogRemarksBinding before the flag is set, so a
        // pass that sees 0x1 reads this value.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy-and-clear under one lock: a listener set during this pass raises a new bit and
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass installs the
        // listener even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share the same listener instance, so the handler receives the
            // clicked view and must tell them apart itself.
            this.flowLayout.setOnClickListener(clickListener);
            this.confirmView.setOnClickListener(clickListener);
            this.cancelView.setOnClickListener(clickListener);
        }
    }
}
