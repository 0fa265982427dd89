/*
 * Connects a keypad-style dialog layout to typed fields and routes one click listener to sixteen
 * of its views. The constructor fills 21 slots and keeps the Flow helper in its own field. It
 * gives ten views the string tags "0" to "9" and clears the tags of the other clickable views.
 * setClickListener stores the listener, sets bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears both bits under the lock, then installs the current
 * listener on every clickable view whenever either bit was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.nsyj.yjap.R;

public class DialogInputBindingImpl extends DialogInputBinding {

    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Only slots 17 to 20 come from view ids. Slots 0 to 16 are the root, the Flow and the
        // views that receive tags or listeners below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 17);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.roundImageView, 18);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvInput, 19);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvVariable, 20);
    }

    /**
     * Declared here instead of in the parent because the parent constructor takes no Flow
     * parameter; it is read from slot 1 in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow flowLayout;

    public DialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20; the highest used is 20 (tvVariable).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }
    private DialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (stark.common.basic.view.RoundImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout.setTag(null);
        this.ivButton.setTag(null);
        // Must be assigned before the next line uses it. Slot 1 is also passed nowhere in the
        // super call, so this is its only owner.
        this.flowLayout = (androidx.constraintlayout.helper.widget.Flow) bindings[1];
        this.flowLayout.setTag(null);
        // These string tags let a click handler call getTag on the clicked view to get a value.
        // The tags follow this listing order, not the view names: tvEight gets "0" and tvZero gets
        // "9".
        this.tvEight.setTag("0");
        this.tvFive.setTag("1");
        this.tvFour.setTag("2");
        this.tvNine.setTag("3");
        this.tvOne.setTag("4");
        this.tvSeven.setTag("5");
        this.tvSix.setTag("6");
        this.tvThree.setTag("7");
        this.tvTwo.setTag("8");
        this.tvZero.setTag("9");
        // A null tag clears whatever tag these views carried after inflation, leaving them with no
        // tag value.
        this.tvButton.setTag(null);
        this.tvCompatButton.setTag(null);
        this.tvComplete.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" and bit 0x1 means "listener changed";
                // executeBindings tests both through the mask 0x3.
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
        // Only variable id 1 is accepted. It goes through setClickListener so the dirty bit, the
        // change notification and the rebind all happen; any other id leaves state unchanged and
        // returns false.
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
        // Stored before the dirty bit is set, so any pass that sees bit 0x1 also reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is scheduled, and the listener is
        // installed on the views only when executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A setClickListener arriving during
        // the pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: the constructor leaves 0x2, so 0x2 & 0x3 is non-zero and the listener (possibly
        // null) is applied. After setClickListener alone, the flags are 0x1, which also passes. If
        // the flags are 0, the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivButton.setOnClickListener(clickListener);
            this.flowLayout.setOnClickListener(clickListener);
            this.tvEight.setOnClickListener(clickListener);
            this.tvFive.setOnClickListener(clickListener);
            this.tvFour.setOnClickListener(clickListener);
            this.tvNine.setOnClickListener(clickListener);
            this.tvOne.setOnClickListener(clickListener);
            this.tvSeven.setOnClickListener(clickListener);
            this.tvSix.setOnClickListener(clickListener);
            this.tvThree.setOnClickListener(clickListener);
            this.tvTwo.setOnClickListener(clickListener);
            this.tvZero.setOnClickListener(clickListener);
            this.tvButton.setOnClickListener(clickListener);
            this.tvCompatButton.setOnClickListener(clickListener);
            this.tvComplete.setOnClickListener(clickListener);
            this.tvDelete.setOnClickListener(clickListener);
        }
    }
}
