package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * View holder for the data tab (fragment_data). Fields are named after what DataFragment does with
 * them; the layout id of each is noted where the names differ. Views only used for layout reach
 * the constructor and are dropped.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {

    /** Status block (flTitle) with the period status (tvCurStatus) and pregnancy chance (tvChances). */
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final TextView tvPeriodStatus, tvForecast, tvViewDetails, tvPercent;

    /** Cycle section: cl1, flCycle, linearLayout (average and law) and the empty text tvCycleNoData. */
    @NonNull
    public final ConstraintLayout cycleChangeLayout;
    @NonNull
    public final FrameLayout cycleChangeChart;
    @NonNull
    public final LinearLayout cycleChangeTips;
    @NonNull
    public final TextView cycleEmpty, tvRecently, tvCycleDays;
    /** ivStatus */
    @NonNull
    public final AppCompatImageView ivCycleStatus;
    /** groupManyLess, shown instead of tvNone once three periods exist. */
    @NonNull
    public final Group cycleCompareLayout;
    /** tvNone, tvManyLess, tvManyLessDay, tvAverage, tvLaw */
    @NonNull
    public final TextView cycleCompareEmpty, tvCycleCompare, tvCycleDifference, tvAverageCycle, tvCycleLaw;
    /** guideline and guideline2: the 21- and 35-day marks over rvCycle. */
    @NonNull
    public final Guideline guidelineCycleLow, guidelineCycleHigh;
    @NonNull
    public final RecyclerView rvCycleChange;

    /** Period-length section: llMenstrualChanges, hsMenstrualChanges, tvMenstruationNoData. */
    @NonNull
    public final TextView menstrualEmpty;
    @NonNull
    public final LinearLayout menstrualChangeLayout;
    @NonNull
    public final HorizontalScrollView menstrualChangeChart;
    /** tvMenstruation, tvMenstruation2 */
    @NonNull
    public final TextView tvAveragePeriod, tvPeriodLaw;
    /** menstruation and menstruation2: the 2- and 7-day marks over rvMenstruation. */
    @NonNull
    public final Guideline guidelinePeriodLow, guidelinePeriodHigh;
    @NonNull
    public final RecyclerView rvMenstruationChange;

    /** Flow, colour and pain sections: tip text, chart or list, legend and empty text. */
    @NonNull
    public final BarChart barChartFlow, barChartPain;
    @NonNull
    public final TextView flowTips, flowEmpty, painTips, painEmpty;
    @NonNull
    public final LinearLayout flowLayout, painLayout;
    /** tvColor1, tvColor2, tvColorNoData */
    @NonNull
    public final TextView colorTips, colorLayout, colorEmpty;
    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final StkEvent1Container eventContainer1;
    @NonNull
    public final StkEvent5Container eventContainer5;

    /** Written by the Impl's setVariable; no view uses it. */
    @Bindable
    protected View.OnClickListener mClickListener;

    /** Parameters follow the layout ids in alphabetical order, as the Impl passes them. */
    public FragmentDataBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView appCompatImageView5, BarChart barChartFlow, BarChart barChartPain,
            Barrier barrier2, ConstraintLayout cl1, StkEvent1Container event1Container,
            StkEvent5Container event5Container, FrameLayout flCycle, FrameLayout flTitle, Flow flow4,
            Group groupManyLess, Guideline guideline, Guideline guideline2,
            HorizontalScrollView hsMenstrualChanges, AppCompatImageView ivStatus,
            LinearLayout linearLayout, LinearLayout llFlow, LinearLayout llMenstrualChanges,
            LinearLayout llPain, Guideline menstruation, Guideline menstruation2,
            RoundImageView roundImageView2, RecyclerView rvColor, RecyclerView rvCycle,
            RecyclerView rvMenstruation, TextView textView11, TextView textView7, TextView textView9,
            TextView tvAverage, TextView tvChances, TextView tvColor1, TextView tvColor2,
            TextView tvColorNoData, TextView tvCurStatus, TextView tvCycleDay, TextView tvCycleDays,
            TextView tvCycleNoData, TextView tvDistance, TextView tvFlow, TextView tvFlowNoData,
            TextView tvForecast, TextView tvLaw, TextView tvManyLess, TextView tvManyLessDay,
            TextView tvMenstruation, TextView tvMenstruation2, TextView tvMenstruationNoData,
            TextView tvMenstruationTime, TextView tvNone, TextView tvPain, TextView tvPainNoData,
            TextView tvPreviousCycleDays, TextView tvRecently, AppCompatTextView tvTime,
            TextView tvViewDetails) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = flTitle;
        this.tvPeriodStatus = tvCurStatus;
        this.tvForecast = tvForecast;
        this.tvViewDetails = tvViewDetails;
        this.tvPercent = tvChances;
        this.cycleChangeLayout = cl1;
        this.cycleChangeChart = flCycle;
        this.cycleChangeTips = linearLayout;
        this.cycleEmpty = tvCycleNoData;
        this.tvRecently = tvRecently;
        this.tvCycleDays = tvCycleDays;
        this.ivCycleStatus = ivStatus;
        this.cycleCompareLayout = groupManyLess;
        this.cycleCompareEmpty = tvNone;
        this.tvCycleCompare = tvManyLess;
        this.tvCycleDifference = tvManyLessDay;
        this.tvAverageCycle = tvAverage;
        this.tvCycleLaw = tvLaw;
        this.guidelineCycleLow = guideline;
        this.guidelineCycleHigh = guideline2;
        this.rvCycleChange = rvCycle;
        this.menstrualEmpty = tvMenstruationNoData;
        this.menstrualChangeLayout = llMenstrualChanges;
        this.menstrualChangeChart = hsMenstrualChanges;
        this.tvAveragePeriod = tvMenstruation;
        this.tvPeriodLaw = tvMenstruation2;
        this.guidelinePeriodLow = menstruation;
        this.guidelinePeriodHigh = menstruation2;
        this.rvMenstruationChange = rvMenstruation;
        this.barChartFlow = barChartFlow;
        this.barChartPain = barChartPain;
        this.flowTips = tvFlow;
        this.flowEmpty = tvFlowNoData;
        this.flowLayout = llFlow;
        this.painTips = tvPain;
        this.painEmpty = tvPainNoData;
        this.painLayout = llPain;
        this.colorTips = tvColor1;
        this.colorLayout = tvColor2;
        this.colorEmpty = tvColorNoData;
        this.rvColor = rvColor;
        this.eventContainer1 = event1Container;
        this.eventContainer5 = event5Container;
    }
}
