/*
 * Connects a large statistics-style layout, rooted in a NestedScrollView, to fields for its
 * charts, lists, helpers and text views. There are no bound expressions. The static map assigns 55
 * view ids to slots 1 to 55, mapBindings fills a 56-slot array, and the private constructor casts
 * each slot to its expected type in the parent's parameter order. setVariable only stores the
 * click listener for id 1. The dirty flags track nothing but whether the initial pass has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDataBindingImpl extends FragmentDataBinding {

    /**
     * Begins at -1 (all bits set) so a pass counts as pending; the constructor's invalidateAll
     * then sets it to 0x2.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Each entry maps a view id to its slot. The R class is written out in full because this
        // file does not import it. Slot 0 is the root and has no entry.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(hfqz.nsyj.yjap.R.id.event1Container, 1);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.flTitle, 2);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvCurStatus, 3);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvForecast, 4);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvViewDetails, 5);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvChances, 6);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvCycleNoData, 7);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.textView7, 8);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvRecently, 9);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.cl1, 10);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.flow4, 11);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvCycleDays, 12);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvPreviousCycleDays, 13);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvCycleDay, 14);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.textView9, 15);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.ivStatus, 16);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvManyLess, 17);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvManyLessDay, 18);
        // Slot 19 holds a ConstraintLayout Barrier, a layout helper rather than a drawn view, yet
        // it is still exposed as a field.
        viewIdMap.put(hfqz.nsyj.yjap.R.id.barrier2, 19);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.textView11, 20);
        // Slot 21 holds a ConstraintLayout Group, whose visibility setting applies to its member
        // views as a set.
        viewIdMap.put(hfqz.nsyj.yjap.R.id.groupManyLess, 21);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvNone, 22);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.linearLayout, 23);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvAverage, 24);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvLaw, 25);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.flCycle, 26);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvTime, 27);
        // Slots 28 and 29 are Guidelines, used only for positioning inside a ConstraintLayout.
        viewIdMap.put(hfqz.nsyj.yjap.R.id.guideline, 28);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.guideline2, 29);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.roundImageView2, 30);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvDistance, 31);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.rvCycle, 32);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvMenstruationNoData, 33);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.llMenstrualChanges, 34);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvMenstruation, 35);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvMenstruation2, 36);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.hsMenstrualChanges, 37);
        // Despite their names, slots 38 and 39 are cast to Guideline in the constructor, so they
        // are positioning helpers, not text views.
        viewIdMap.put(hfqz.nsyj.yjap.R.id.menstruation, 38);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.menstruation2, 39);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.appCompatImageView5, 40);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvMenstruationTime, 41);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.rvMenstruation, 42);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvFlow, 43);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvFlowNoData, 44);
        // Slots 45 and 53 are cast to MPAndroidChart BarChart views; chart data is supplied by
        // code outside this binding.
        viewIdMap.put(hfqz.nsyj.yjap.R.id.barChartFlow, 45);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.llFlow, 46);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvColorNoData, 47);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvColor1, 48);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.rvColor, 49);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvColor2, 50);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvPain, 51);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.tvPainNoData, 52);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.barChartPain, 53);
        viewIdMap.put(hfqz.nsyj.yjap.R.id.llPain, 54);
        // event5Container takes the last slot, 55, so the array must have at least 56 entries.
        viewIdMap.put(hfqz.nsyj.yjap.R.id.event5Container, 55);
    }


    public FragmentDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is one more than the highest slot, 55; adding an entry at slot 56 would require
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }
    private FragmentDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast list follows the parent constructor's parameter order, not slot order: slot 40
        // (appCompatImageView5) comes first and slot 5 (tvViewDetails) last. A cast that does not
        // match the inflated view's class throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (com.github.mikephil.charting.charts.BarChart) bindings[45]
            , (com.github.mikephil.charting.charts.BarChart) bindings[53]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[55]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.HorizontalScrollView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (stark.common.basic.view.RoundImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The root tag is set before invalidateAll so the scheduled pass runs against a fully
        // tagged root.
        setRootTag(root);
        // Leaves dirtyFlags at 0x2, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 is the only bit this binding ever uses.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write
            // dirtyFlags.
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
            // Stores the listener without setting a dirty bit or requesting a rebind, and no pass
            // reads it, so no view receives it through this binding.
            this.mClickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            // Returns true only for id 1; any other id is ignored and returns false.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported for this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, which makes hasPendingBindings return false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
