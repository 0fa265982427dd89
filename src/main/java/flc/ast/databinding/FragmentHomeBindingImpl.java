/*
 * Binds the home screen layout to its views and spreads one click listener over many of them. The
 * constructors map the layout into a 38-slot array, pass the slots to the superclass fields, and
 * tag the views that the click handler tells apart. setClickListener stores the listener, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the
 * object's lock and, when bit 0x1 or 0x2 is set, puts the listener on all 21 click views. The
 * constructor's invalidateAll sets the full-rebind bit, so the first binding pass always attaches
 * the current listener.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfqz.nsyj.yjap.R;

/**
 * The 21 clickable views (indices 1 to 21) are found through their binding tags, the rest
 * (22 to 37) through viewIdMap.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, and
     * executeBindings resets it to 0 once it has read it, so hasPendingBindings stays true until
     * the first pass runs.
     */
    public long dirtyFlags = -1;

    /**
     * Gives, for each view id without a binding tag, the array slot mapBindings puts that view in;
     * for example R.id.calendarView goes to slot 23, which the private constructor then passes to
     * super as the calendar view.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The map is built once per class load and shared by every instance; each id must map to a
        // slot below 38 that the private constructor reads with the matching type.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.statContainer1, 22);
        viewIdMap.put(R.id.calendarView, 23);
        viewIdMap.put(R.id.tvPeriodTip, 24);
        viewIdMap.put(R.id.optionRow1, 25);
        viewIdMap.put(R.id.flowSelector, 26);
        viewIdMap.put(R.id.optionRow2, 27);
        viewIdMap.put(R.id.painSelector, 28);
        viewIdMap.put(R.id.optionRow3, 29);
        viewIdMap.put(R.id.tvColor, 30);
        viewIdMap.put(R.id.tvLoveLove, 31);
        viewIdMap.put(R.id.tvWeight, 32);
        viewIdMap.put(R.id.tvBodyTemperature, 33);
        viewIdMap.put(R.id.tvRemarks, 34);
        viewIdMap.put(R.id.moodLayout, 35);
        viewIdMap.put(R.id.habitsLayout, 36);
        viewIdMap.put(R.id.statContainer5, 37);
    }

    /** The views carrying binding tags 1 to 21, which all get the click listener. */
    private final View[] clickViews;

    /**
     * mapBindings walks the inflated root and fills the array from binding tags and viewIdMap
     * before the private constructor casts the slots.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 38 holds the root plus indices 1 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, which is not slot
        // order; for example the first image view argument is slot 4 and the next is slot 16.
        // Swapping a slot number passes the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[23]
            , (flc.ast.view.QuantitySelectionView) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (flc.ast.view.QuantitySelectionView) bindings[28]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[22]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // clickViews[i] holds slot i + 1, so clickViews[0] is slot 1 and clickViews[20] is slot
        // 21. Each binding tag is cleared before the app's own tags are set below.
        clickViews = new View[21];
        for (int i = 0; i < 21; i++) {
            clickViews[i] = (View) bindings[i + 1];
            clickViews[i].setTag(null);
        }
        // Real tags read by HomeFragment: option picker keys 0 to 3, moods and habits 1 to 5.
        this.ivFlow.setTag("0");
        this.ivPain.setTag("1");
        this.tvAddColor.setTag("2");
        this.tvAddLoveLove.setTag("3");
        // For i = 0 the loop tags clickViews[10] (slot 11) and clickViews[15] (slot 16) with "1".
        // For i = 4 it tags slots 15 and 20 with "5", so each mood and its habit share the same
        // number.
        for (int i = 0; i < 5; i++) {
            String tag = String.valueOf(i + 1);
            clickViews[10 + i].setTag(tag); // ivMood1..5 at indices 11 to 15
            clickViews[15 + i].setTag(tag); // ivHabit1..5 at indices 16 to 20
        }
        // Links the root view to this binding, so DataBindingUtil.getBinding can find the binding
        // from the fragment's view, as the tests do.
        setRootTag(root);
        // Sets bit 0x2 and requests the first pass, which attaches whatever listener is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the ones in setClickListener, hasPendingBindings and executeBindings,
        // which all read or change dirtyFlags.
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 belongs to clickListener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1 before invalidateAll, counts as pending
            // work.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is clickListener.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        // Any other id is refused with false, so the caller knows this layout has no such
        // variable.
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the flag is set. executeBindings reads mClickListener only
        // after it has taken the flags, so it sees the new listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks that variable id 1 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing observable is bound here, so every field change is ignored and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A listener set during the pass sets
        // its bit again and causes another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is read once, so every view in the loop gets the same one even if another
        // is set meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        // A new listener or a full invalidate attaches it to every clickable view; null clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : clickViews) {
                v.setOnClickListener(clickListener);
            }
        }
    }
}
