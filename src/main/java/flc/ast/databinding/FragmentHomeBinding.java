/*
 * Abstract holder for the calendar tab's views: a calendar, flow and pain selectors and icons,
 * five habit and five mood icons, three option rows, add and value text views for body
 * temperature, colour, LoveLove, remarks and weight, and two event containers. The constructor
 * copies each view into a final field once, with no checks, and the concrete binding supplies
 * setClickListener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

import flc.ast.view.QuantitySelectionView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of fragment_home. The constructor takes the views with ids in alphabetical id order;
 * tvYearMonth, tvYes and tvNo are kept as yearMonthView, yesView and noView.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The com.haibin CalendarView, first in the parameters because calendarView sorts first.
     */
    @NonNull public final CalendarView calendarView;
    @NonNull public final QuantitySelectionView flowSelector;
    @NonNull public final LinearLayout habitsLayout;
    @NonNull public final AppCompatImageView ivFlow;
    /**
     * Separate fields, not an array, so code that needs the nth habit icon must name its field.
     */
    @NonNull public final AppCompatImageView ivHabit1, ivHabit2, ivHabit3, ivHabit4, ivHabit5;
    /**
     * The same holds for the five mood icons.
     */
    @NonNull public final AppCompatImageView ivMood1, ivMood2, ivMood3, ivMood4, ivMood5;
    @NonNull public final AppCompatImageView ivPain;
    @NonNull public final LinearLayout moodLayout;
    /**
     * A single TextView, kept under its layout id noun.
     */
    @NonNull public final TextView noun;
    @NonNull public final LinearLayout optionRow1, optionRow2, optionRow3;
    @NonNull public final QuantitySelectionView painSelector;
    /**
     * The two containers have different types, so passing them in swapped order fails to compile.
     */
    @NonNull public final StkEvent1Container statContainer1;
    @NonNull public final StkEvent5Container statContainer5;
    /**
     * Each tvAdd* view shares its suffix with a value view: BodyTemperature, Color, LoveLove,
     * Remarks, Weight.
     */
    @NonNull public final TextView tvAddBodyTemperature, tvAddColor, tvAddLoveLove, tvAddRemarks, tvAddWeight;
    @NonNull public final TextView tvBodyTemperature, tvColor, tvLoveLove;
    /**
     * Sits between tvLoveLove and tvPeriodTip because its layout id tvNo sorts there.
     */
    @NonNull public final TextView noView;
    @NonNull public final TextView tvPeriodTip, tvRemarks, tvWeight;
    /**
     * tvYearMonth sorts before tvYes (a before s), hence this order.
     */
    @NonNull public final TextView yearMonthView;
    @NonNull public final TextView yesView;

    /**
     * Null until setClickListener runs; DataBinderMapperImpl names this variable clickListener, id
     * 1.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Callers must pass views in the declared order: same-typed neighbours, such as the twelve
     * image views from ivFlow to ivPain, would land in the wrong fields with no compile error if
     * shifted.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalendarView calendarView, QuantitySelectionView flowSelector, LinearLayout habitsLayout,
            AppCompatImageView ivFlow, AppCompatImageView ivHabit1, AppCompatImageView ivHabit2,
            AppCompatImageView ivHabit3, AppCompatImageView ivHabit4, AppCompatImageView ivHabit5,
            AppCompatImageView ivMood1, AppCompatImageView ivMood2, AppCompatImageView ivMood3,
            AppCompatImageView ivMood4, AppCompatImageView ivMood5, AppCompatImageView ivPain,
            LinearLayout moodLayout, TextView noun, LinearLayout optionRow1, LinearLayout optionRow2,
            LinearLayout optionRow3, QuantitySelectionView painSelector,
            StkEvent1Container statContainer1, StkEvent5Container statContainer5,
            TextView tvAddBodyTemperature, TextView tvAddColor, TextView tvAddLoveLove,
            TextView tvAddRemarks, TextView tvAddWeight, TextView tvBodyTemperature, TextView tvColor,
            TextView tvLoveLove, TextView tvNo, TextView tvPeriodTip, TextView tvRemarks,
            TextView tvWeight, TextView tvYearMonth, TextView tvYes) {
        // The component, root and local field count go unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.flowSelector = flowSelector;
        this.habitsLayout = habitsLayout;
        this.ivFlow = ivFlow;
        this.ivHabit1 = ivHabit1;
        this.ivHabit2 = ivHabit2;
        this.ivHabit3 = ivHabit3;
        this.ivHabit4 = ivHabit4;
        this.ivHabit5 = ivHabit5;
        this.ivMood1 = ivMood1;
        this.ivMood2 = ivMood2;
        this.ivMood3 = ivMood3;
        this.ivMood4 = ivMood4;
        this.ivMood5 = ivMood5;
        this.ivPain = ivPain;
        this.moodLayout = moodLayout;
        this.noun = noun;
        this.optionRow1 = optionRow1;
        this.optionRow2 = optionRow2;
        this.optionRow3 = optionRow3;
        this.painSelector = painSelector;
        this.statContainer1 = statContainer1;
        this.statContainer5 = statContainer5;
        this.tvAddBodyTemperature = tvAddBodyTemperature;
        this.tvAddColor = tvAddColor;
        this.tvAddLoveLove = tvAddLoveLove;
        this.tvAddRemarks = tvAddRemarks;
        this.tvAddWeight = tvAddWeight;
        this.tvBodyTemperature = tvBodyTemperature;
        this.tvColor = tvColor;
        this.tvLoveLove = tvLoveLove;
        this.noView = tvNo;
        this.tvPeriodTip = tvPeriodTip;
        this.tvRemarks = tvRemarks;
        this.tvWeight = tvWeight;
        this.yearMonthView = tvYearMonth;
        this.yesView = tvYes;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
