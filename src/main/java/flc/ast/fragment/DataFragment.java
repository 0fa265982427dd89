/*
 * Shows a statistics page built from stored period data: cycle lengths between period starts,
 * period lengths, a status title, and bar charts of daily flow and pain for the latest period.
 * initData and onHiddenChanged both run showCycleChange, showTitle, showMenstrualChanges and
 * getRecord in that order. showCycleChange must come before showTitle, because it leaves
 * mCycleDays holding the expected cycle minus the latest cycle, which showTitle reads. The cycle,
 * period and title sections read the static sPeriodList, whose last entry is treated as the newest
 * period, with first as start and second as end. getRecord loads per-day database records into
 * mRecord for the colour strip and both charts, which initView configures once and each getRecord
 * call fills.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import date.Endpoint;

import app.db.AppDatabaseHolder;

import flc.ast.activity.DetailsActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.CycleChangeAdapter;
import flc.ast.adapter.MenstruationChangeAdapter;
import flc.ast.bean.CycleChangeBean;
import flc.ast.bean.MenstrualChangesBean;
import flc.ast.bean.PeriodEntity;
import flc.ast.databinding.FragmentDataBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import hfqz.nsyj.yjap.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.pair.DailyRecord;
import app.pair.LinkPair;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.SPUtil;

import util.DateUtil;

public class DataFragment extends BaseNoModelFragment<FragmentDataBinding> {

    /**
     * Holds the gap between the two newest starts after the first part of showCycleChange, and is
     * then overwritten with mCycle minus that gap; showTitle reads the sign of that second value.
     */
    private int mCycleDays;
    private int mPeriodDuration;
    /**
     * One slot per day of the latest stored period, start to end inclusive; a slot is null when no
     * record exists for that day, and the list is empty when no period is stored.
     */
    private List<DailyRecord> mRecord;
    /**
     * Expected cycle length from preference key menstrual_cycle, 0 when unset; each measured cycle
     * is compared against it.
     */
    private int mCycle;
    /**
     * Today's date, set only in initData and not refreshed by onHiddenChanged.
     */
    private Endpoint mToDay;
    /**
     * Period start/end pairs, indexed from the end as oldest to newest; must be non-null before
     * any show method runs, since each calls size() on it.
     */
    public static List<LinkPair> sPeriodList;
    private PeriodEntity mPreviousPeriod;
    private PeriodEntity mCurPeriod;
    /**
     * showTitle hides the title when daysBetween(mToDay, sForecast) is zero or more.
     */
    public static Endpoint sForecast;

    /**
     * Builds the empty data set for days with a nonzero value; bars are filled with the pillar
     * colour and carry no value labels, since drawing values is off and the formatter returns an
     * empty string.
     */
    private BarDataSet getPillar() {
        BarDataSet set1 = new BarDataSet(new ArrayList<>(), "流量");
        set1.setColor(ContextCompat.getColor(mContext, R.color.pillar));
        set1.setBarBorderColor(Color.CYAN);
        set1.setBarBorderWidth(0f);
        set1.setHighLightColor(Color.RED);
        set1.setDrawValues(false);
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        return set1;
    }

    /**
     * Builds the companion set for days with no record or a zero value: a transparent bar outlined
     * at width 1 in the pillar colour with highlight colour 0, so such days still show as a hollow
     * bar.
     */
    private BarDataSet getPillar2() {
        BarDataSet set1 = new BarDataSet(new ArrayList<>(), "无记录");
        set1.setColor(Color.TRANSPARENT);
        set1.setBarBorderColor(ContextCompat.getColor(mContext, R.color.pillar));
        set1.setBarBorderWidth(1f);
        set1.setHighLightColor(0);
        set1.setDrawValues(false);
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        return set1;
    }

    /**
     * Rebuilds mRecord from the latest stored period, then refreshes the colour strip and both
     * charts, which all read mRecord; with no period the list stays empty and every one of those
     * sections switches to its empty view.
     */
    private void getRecord(){
        mRecord = new ArrayList<>();
        PeriodEntity period = AppDatabaseHolder.getInstance().getPeriodDao().findLatest();
        if(period != null){
            String endTime = period.getEndTime();
            String startTime = period.getStartTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            long start = TimeUtils.string2Millis(startTime,sdf);
            long end = TimeUtils.string2Millis(endTime,sdf);
            // Whole days between start and end by integer division of the millisecond gap; a start
            // on the 1st and an end on the 5th gives 4, so the loop below runs 5 times.
            long durationBetween = (end - start) / (1000 * 60 * 60 * 24);
            for (int i = 0; i <= durationBetween; i++) {
                // Each day is re-derived from the stored start string and looked up by its
                // toString form, so the record key must match Endpoint.toString.
                Endpoint endpoint = DateUtil.parse(period.getStartTime()).plusDays(i);
                // A missing day is added as null, which keeps each slot aligned with its day
                // offset i.
                DailyRecord dailyRecord = AppDatabaseHolder.getInstance().getRecordsDao().findByTime(endpoint.toString());
                mRecord.add(dailyRecord);
            }
        }
        showColor();
        showFLow();
        showPain();
    }
    /**
     * Sets up the flow chart's look once: drag is on but scaling and pinch zoom are off, so when
     * showFLow limits the window to 6 bars the user scrolls instead of zooming.
     */
    private void initBarChartFlow() {
        // 1.初始化表盘
        mDataBinding.barChartFlow.getDescription().setEnabled(false);
        mDataBinding.barChartFlow.getLegend().setEnabled(false);
        mDataBinding.barChartFlow.setExtraLeftOffset(0);
        mDataBinding.barChartFlow.setExtraTopOffset(24f);
        mDataBinding.barChartFlow.setExtraRightOffset(0);
        mDataBinding.barChartFlow.setExtraBottomOffset(20f);
        mDataBinding.barChartFlow.setDragEnabled(true);
        // An identity scale matrix resets the viewport to no zoom.
        Matrix m = new Matrix();
        m.postScale(1.f, 1.f);
        mDataBinding.barChartFlow.getViewPortHandler().refresh(m, mDataBinding.barChartFlow, false);
        mDataBinding.barChartFlow.setPinchZoom(false);
        mDataBinding.barChartFlow.setScaleEnabled(false);
        mDataBinding.barChartFlow.getXAxis().setDrawGridLines(false);
        mDataBinding.barChartFlow.getAxisLeft().setDrawGridLines(true);
        mDataBinding.barChartFlow.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // 2.1右侧y轴相关
        YAxis rightAxis = mDataBinding.barChartFlow.getAxisRight();
        rightAxis.setEnabled(false);

        // 2.2底部x轴相关 设置伪xy轴从1开始，无法在y轴为0
        XAxis xAxis = mDataBinding.barChartFlow.getXAxis();
        xAxis.setAxisLineColor(0);
        xAxis.setTextColor(Color.parseColor("#B3333333"));
        xAxis.setTextSize(12f);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineWidth(2f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bars sit at x = 1, 2, and so on, while the axis begins at 0.5, so values below 1
                // are blanked and each whole value becomes a day label.
                int day = (int) value;
                if (day < 1) {
                    return "";
                }
                return getString(R.string.day_i, (int) value);
            }
        });
        // Half-unit margins centre the bars on whole x values; the maximum of 10 holds only until
        // showFLow sets it to the record count plus 0.5.
        xAxis.setAxisMinimum(0.5f);
        xAxis.setAxisMaximum(10f);
        xAxis.setLabelCount(6, false);

        // 2.3左侧y轴相关
        YAxis leftAxis = mDataBinding.barChartFlow.getAxisLeft();
        leftAxis.setAxisLineColor(0);
        leftAxis.setTextColor(Color.parseColor("#333333"));
        leftAxis.setTextSize(12f);
        // Labels come from the flow string array indexed by whole y value, so the array needs
        // entries through index 5; index 0 is never shown.
        String flw[] = getResources().getStringArray(R.array.flow);
        leftAxis.setAxisLineWidth(2f);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{5f, 5f}, 0f));
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A value of 2.0 shows flw[2]; values under 1, including the 0 baseline, and
                // values of 6 or more get no label.
                int i = (int) value;
                if (value < 1f) {
                    return "";
                }
                if (value < 6) {
                    return flw[i];
                }
                return "";
            }
        });
        // The y range 0 to 5 matches the five labelled levels.
        leftAxis.setAxisMaximum(5f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5, false);
    }

    /**
     * Same chart setup as initBarChartFlow, applied to the pain chart and labelled from the pain
     * string array.
     */
    private void initBarChartPain(){
        mDataBinding.barChartPain.getDescription().setEnabled(false);
        mDataBinding.barChartPain.getLegend().setEnabled(false);
        mDataBinding.barChartPain.setExtraLeftOffset(0);
        mDataBinding.barChartPain.setExtraTopOffset(24f);
        mDataBinding.barChartPain.setExtraRightOffset(0);
        mDataBinding.barChartPain.setExtraBottomOffset(20f);
        mDataBinding.barChartPain.setDragEnabled(true);
        Matrix m = new Matrix();
        m.postScale(1.f, 1.f);
        mDataBinding.barChartPain.getViewPortHandler().refresh(m, mDataBinding.barChartPain, false);
        mDataBinding.barChartPain.setPinchZoom(false);
        mDataBinding.barChartPain.setScaleEnabled(false);
        mDataBinding.barChartPain.getXAxis().setDrawGridLines(false);
        mDataBinding.barChartPain.getAxisLeft().setDrawGridLines(true);
        mDataBinding.barChartPain.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // 2.1右侧y轴相关
        YAxis rightAxis = mDataBinding.barChartPain.getAxisRight();
        rightAxis.setEnabled(false);

        // 2.2底部x轴相关 设置伪xy轴从1开始，无法在y轴为0
        XAxis xAxis = mDataBinding.barChartPain.getXAxis();
        xAxis.setAxisLineColor(0);
        xAxis.setTextColor(Color.parseColor("#B3333333"));
        xAxis.setTextSize(12f);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAxisLineWidth(2f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int day = (int) value;
                if (day < 1) {
                    return "";
                }
                return getString(R.string.day_i, (int) value);
            }
        });
        xAxis.setAxisMinimum(0.5f);
        xAxis.setAxisMaximum(10f);
        xAxis.setLabelCount(6, false);

        // 2.3左侧y轴相关
        YAxis leftAxis = mDataBinding.barChartPain.getAxisLeft();
        leftAxis.setAxisLineColor(0);
        leftAxis.setTextColor(Color.parseColor("#333333"));
        leftAxis.setTextSize(12f);
        // Same indexing as the flow axis: whole y values 1 to 5 pick entries 1 to 5, so the pain
        // array also needs entries through index 5.
        String flw[] = getResources().getStringArray(R.array.pain);
        leftAxis.setAxisLineWidth(2f);
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{5f, 5f}, 0f));
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                if (value < 1f) {
                    return "";
                }
                if (value < 6) {
                    return flw[i];
                }
                return "";
            }
        });
        leftAxis.setAxisMaximum(5f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(5, false);
    }

    /**
     * Fills the horizontal colour strip with one entry per day of mRecord, or shows only the empty
     * view when mRecord has no days.
     */
    private void showColor(){
        if(mRecord.size() == 0){
            mDataBinding.colorLayout.setVisibility(View.GONE);
            mDataBinding.colorTips.setVisibility(View.GONE);
            mDataBinding.rvColor.setVisibility(View.GONE);
            mDataBinding.colorEmpty.setVisibility(View.VISIBLE);
        }else {
            mDataBinding.colorLayout.setVisibility(View.VISIBLE);
            mDataBinding.colorTips.setVisibility(View.VISIBLE);
            mDataBinding.rvColor.setVisibility(View.VISIBLE);
            mDataBinding.colorEmpty.setVisibility(View.GONE);
            ColorAdapter colorAdapter = new ColorAdapter();
            mDataBinding.rvColor.setAdapter(colorAdapter);
            mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

            ArrayList<Integer> list = new ArrayList<>();
            for (DailyRecord dailyRecord : mRecord) {
                if(dailyRecord == null){
                    // A day without a record becomes 0, so the strip keeps one cell per day.
                    list.add(0);
                }else {
                    list.add(dailyRecord.colorI);
                }
            }
            colorAdapter.setList(list);
        }
    }

    /**
     * Plots one bar per day of mRecord: days with a recorded flow go into the filled set at their
     * value, every other day into the outline set at height 1.
     */
    private void showFLow(){
        if(mRecord.size() == 0){
            mDataBinding.barChartFlow.setVisibility(View.GONE);
            mDataBinding.flowTips.setVisibility(View.GONE);
            mDataBinding.flowLayout.setVisibility(View.GONE);
            mDataBinding.flowEmpty.setVisibility(View.VISIBLE);
        }else {
            mDataBinding.barChartFlow.setVisibility(View.VISIBLE);
            mDataBinding.flowTips.setVisibility(View.VISIBLE);
            mDataBinding.flowLayout.setVisibility(View.VISIBLE);
            mDataBinding.flowEmpty.setVisibility(View.GONE);
            // Bars sit at x = i + 1, so 3 days give an axis from 0.5 to 3.5 with bars at 1, 2 and
            // 3.
            mDataBinding.barChartFlow.getXAxis().setAxisMaximum(mRecord.size() + 0.5f);
            // More than 6 days caps the window at 6 bars and the rest is reached by dragging; with
            // 6 or fewer the window is held wide enough to show every day.
            if (mRecord.size() > 6) {
                mDataBinding.barChartFlow.setVisibleXRangeMaximum(6);
                mDataBinding.barChartFlow.setVisibleXRangeMinimum(1);
            } else {
                mDataBinding.barChartFlow.setVisibleXRangeMinimum(mRecord.size());
            }

            //真实的值
            BarDataSet set1 = getPillar();
            //补空
            BarDataSet set2 = getPillar2();


            for (int i = 0; i < mRecord.size(); i++) {
                if(mRecord.get(i) == null || mRecord.get(i).flow == 0){
                    // A null or zero day gets a height-1 outline bar so the day still shows at its
                    // position.
                    set2.addEntry(new BarEntry(i + 1, 1));
                }else {
                    set1.addEntry(new BarEntry(i + 1, mRecord.get(i).flow));
                }
            }

            BarData data = new BarData(set1,set2);
            // Both sets share the x scale but never the same x value, since each day goes into
            // exactly one set.
            data.setBarWidth(0.4f);
            mDataBinding.barChartFlow.setData(data);
            Matrix matrix = new Matrix();
            matrix.postScale(1.f, 1.f);
            // Resetting to identity scale after setData drops any earlier zoom before the redraw.
            mDataBinding.barChartFlow.getViewPortHandler().refresh(matrix, mDataBinding.barChartFlow, false);
            mDataBinding.barChartFlow.invalidate();
        }
    }

    /**
     * Same as showFLow, but plots each day's pain value into the pain chart and its views.
     */
    private void showPain(){
        if(mRecord.size() == 0){
            mDataBinding.barChartPain.setVisibility(View.GONE);
            mDataBinding.painTips.setVisibility(View.GONE);
            mDataBinding.painLayout.setVisibility(View.GONE);
            mDataBinding.painEmpty.setVisibility(View.VISIBLE);
        }else {
            mDataBinding.barChartPain.setVisibility(View.VISIBLE);
            mDataBinding.painTips.setVisibility(View.VISIBLE);
            mDataBinding.painLayout.setVisibility(View.VISIBLE);
            mDataBinding.painEmpty.setVisibility(View.GONE);
            mDataBinding.barChartPain.getXAxis().setAxisMaximum(mRecord.size() + 0.5f);
            if (mRecord.size() > 6) {
                mDataBinding.barChartPain.setVisibleXRangeMaximum(6);
                mDataBinding.barChartPain.setVisibleXRangeMinimum(1);
            } else {
                mDataBinding.barChartPain.setVisibleXRangeMinimum(mRecord.size());
            }

            //真实的值
            BarDataSet set1 = getPillar();
            //补空
            BarDataSet set2 = getPillar2();


            for (int i = 0; i < mRecord.size(); i++) {
                if(mRecord.get(i) == null || mRecord.get(i).pain == 0){
                    set2.addEntry(new BarEntry(i + 1, 1));
                }else {
                    set1.addEntry(new BarEntry(i + 1, mRecord.get(i).pain));
                }
            }

            BarData data = new BarData(set1,set2);
            data.setBarWidth(0.4f);
            mDataBinding.barChartPain.setData(data);
            Matrix matrix = new Matrix();
            matrix.postScale(1.f, 1.f);
            mDataBinding.barChartPain.getViewPortHandler().refresh(matrix, mDataBinding.barChartPain, false);
            mDataBinding.barChartPain.invalidate();
        }
    }

    /**
     * Fills the cycle section from sPeriodList: the latest cycle length and its status, a
     * comparison with the cycle before it, average and longest gaps among recent starts, range
     * guidelines, and a list of up to 6 cycles newest first. Fewer than 2 periods shows only the
     * empty view. Also leaves mCycleDays at mCycle minus the latest cycle for showTitle.
     */
    private void showCycleChange() {
        if (sPeriodList.size() < 2) {
            mDataBinding.cycleChangeLayout.setVisibility(View.GONE);
            mDataBinding.tvRecently.setVisibility(View.GONE);
            mDataBinding.cycleChangeChart.setVisibility(View.GONE);
            mDataBinding.cycleChangeTips.setVisibility(View.GONE);
            mDataBinding.cycleEmpty.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.cycleChangeLayout.setVisibility(View.VISIBLE);
            mDataBinding.tvRecently.setVisibility(View.VISIBLE);
            mDataBinding.cycleChangeChart.setVisibility(View.VISIBLE);
            mDataBinding.cycleChangeTips.setVisibility(View.VISIBLE);
            mDataBinding.cycleEmpty.setVisibility(View.GONE);
            Endpoint latest = sPeriodList.get(sPeriodList.size() - 1).first;
            Endpoint second = sPeriodList.get(sPeriodList.size() - 2).first;
            mDataBinding.tvRecently.setText(getString(R.string.recently, second.month.value, second.day, latest.month.value, latest.day));
            // Days from the second newest start to the newest; this is the current cycle length
            // that later lines compare against.
            long duration = DateUtil.daysBetween(latest, second);
            mDataBinding.tvCycleDays.setText(duration + "");
            mCycleDays = (int) duration;
            // Lengths outside 21 to 35 get the exception icon and the highlight text colour.
            if (duration < 21 || duration > 35) {
                mDataBinding.ivCycleStatus.setImageResource(R.drawable.yic1);
                mDataBinding.tvCycleDays.setTextColor(Color.parseColor("#77CC00"));
            } else {
                mDataBinding.ivCycleStatus.setImageResource(R.drawable.zhengc1);
                mDataBinding.tvCycleDays.setTextColor(Color.parseColor("#333333"));
            }
            // A comparison needs a third start; with only two periods the compare row shows its
            // empty view.
            if (sPeriodList.size() < 3) {
                mDataBinding.cycleCompareLayout.setVisibility(View.GONE);
                mDataBinding.cycleCompareEmpty.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.cycleCompareLayout.setVisibility(View.VISIBLE);
                mDataBinding.cycleCompareEmpty.setVisibility(View.GONE);
                Endpoint third = sPeriodList.get(sPeriodList.size() - 3).first;
                // Previous cycle length minus the current one: previous 30 and current 28 gives 2,
                // shown with the less text; previous 26 and current 28 gives -2, shown as 2 with
                // the many text.
                long last = DateUtil.daysBetween(second, third) - duration;

                if (last >= 0) {
                    mDataBinding.tvCycleCompare.setText(getString(R.string.less));
                } else {
                    mDataBinding.tvCycleCompare.setText(getString(R.string.many));
                    last *= -1;
                }

                mDataBinding.tvCycleDifference.setText(last + "");
            }

            int index;
            long lastDuration = 0;
            long totalDuration = 0;
            ArrayList<LinkPair> list = new ArrayList<>();
            // Walks back from the newest period, keeping at most 7 whose start passes the check
            // against 210 days before today; each kept period with a predecessor adds the gap to
            // that predecessor, even when the predecessor itself is not kept.
            for (index = sPeriodList.size() - 1; index >= 0; index--) {
                if (list.size() >= 7) {
                    break;
                }
                if (DateUtil.daysBetween(sPeriodList.get(index).first, mToDay.plusDays(-210)) >= 0) {
                    list.add(sPeriodList.get(index));
                    if (index <= 0) {
                        continue;
                    }
                    long temp = DateUtil.daysBetween(sPeriodList.get(index).first, sPeriodList.get(index - 1).first);
                    // Only gaps found while fewer than 7 periods are kept are summed, so the
                    // seventh kept period adds none.
                    if (list.size() < 7) {
                        totalDuration += temp;
                    }
                    // lastDuration keeps the largest gap among those summed.
                    if (temp > lastDuration && list.size() < 7) {
                        lastDuration = temp;
                    }
                }
            }

            long averageDuration;
            if (sPeriodList.size() <= 7) {
                // With 2 to 7 periods the total is divided by the number of gaps added: one per
                // kept period but the oldest stored one. Math.max keeps the divisor at least 1.
                averageDuration = totalDuration / Math.max(1, Math.min(list.size(), sPeriodList.size() - 1));
            } else {
                // At most 6 gaps were added, between the 7 newest starts, and fewer when fewer
                // started within 210 days.
                averageDuration = totalDuration / Math.max(1, Math.min(list.size(), 6));
            }

            mDataBinding.tvAverageCycle.setText(averageDuration + "");
            // The law text receives the longest gap minus the average: longest 32 and average 29
            // pass 3.
            mDataBinding.tvCycleLaw.setText(getString(R.string.law, lastDuration - averageDuration));

            // The scale top is the longest gap but never below 35, so the scale covers at least
            // the 35-day bound.
            int progress = (int) Math.max(35, lastDuration);
            // The low and high guidelines are placed from 21 and 35 on that scale, the same bounds
            // used for the exception checks.
            float percent = ProgressConvertUtil.progress2value(21, 0, 1, progress);
            float p1 = ProgressConvertUtil.progress2value(35, 0, 1, progress);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mDataBinding.guidelineCycleLow.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mDataBinding.guidelineCycleHigh.getLayoutParams();
            layoutParams1.guidePercent = percent;
            layoutParams2.guidePercent = p1;
            mDataBinding.guidelineCycleLow.setLayoutParams(layoutParams1);
            mDataBinding.guidelineCycleHigh.setLayoutParams(layoutParams2);

            List<CycleChangeBean> list7 = new ArrayList<>();
            // list holds newest first, so counting i down from the oldest kept period builds list7
            // oldest to newest; each bean is dated at list[i]'s start and holds the days until the
            // next newer kept start.
            for (int i = list.size() - 1; i > 0; i--) {
                Endpoint dateStart = list.get(i).first;
                int day1 = (int) DateUtil.daysBetween(list.get(i - 1).first, dateStart);
                float percentage = ProgressConvertUtil.progress2value(day1, 0, 1, progress);
                CycleChangeBean bean = new CycleChangeBean();
                bean.setPercentage(percentage);
                bean.setDate(getString(R.string.month_day, dateStart.month.value, dateStart.day));
                bean.setDay(day1);
                bean.setContent(day1 + getString(R.string.day));
                bean.setException(day1 < 21 || day1 > 35);
                list7.add(bean);
            }

            // Each bean's details compare the previous bean's length with mCycle, not its own:
            // with mCycle 28, a previous length of 30 gives postponed by 2 and 25 gives advance by
            // 3. The first bean gets no details here.
            for (int i = 0; i < list7.size() - 1; i++) {
                CycleChangeBean beans = list7.get(i);
                int cycleDay = beans.getDay();
                beans = list7.get(i + 1);
                if (cycleDay == mCycle) {
                    beans.setDetails(getString(R.string.on_time));
                } else if (cycleDay < mCycle) {
                    beans.setDetails(getString(R.string.advance, mCycle - cycleDay));
                } else {
                    beans.setDetails(getString(R.string.postponed, cycleDay - mCycle));
                }
            }
            // Appends the current cycle as the newest bean, dated at the latest start and measured
            // by duration, the gap between the two newest starts.
            CycleChangeBean beans = new CycleChangeBean();
            beans.setDate(getString(R.string.month_day, latest.month.value, latest.day));
            if (duration == mCycle) {
                beans.setDetails(getString(R.string.on_time));
            } else if (duration < mCycle) {
                beans.setDetails(getString(R.string.advance, mCycle - duration));
            } else {
                beans.setDetails(getString(R.string.postponed, duration - mCycle));
            }
            // Positive when the cycle came sooner than expected: mCycle 28 and duration 26 leave
            // 2, which showTitle shows as an advance of 2; 0 means on time.
            mCycleDays = (int) (mCycle - duration);
            beans.setDay((int) duration);
            beans.setPercentage(ProgressConvertUtil.progress2value((int) duration, 0, 1, progress));
            beans.setException(duration < 21 || duration > 35);
            beans.setContent(getString(R.string.this_cycle));
            list7.add(beans);

            List<CycleChangeBean> last6 = list7;
            // Keeps the 6 newest beans; reversing the subList reorders that tail of list7 in
            // place, so the adapter lists newest first.
            if (list7.size() >= 6) {
                last6 = list7.subList(list7.size() - 6, list7.size());
            }
            Collections.reverse(last6);
            CycleChangeAdapter adapter = new CycleChangeAdapter();
            mDataBinding.rvCycleChange.setAdapter(adapter);
            mDataBinding.rvCycleChange.setLayoutManager(new LinearLayoutManager(mContext));
            adapter.setList(last6);
        }
    }

    /**
     * Fills the period-length section: average and longest length of up to 7 recent periods,
     * guidelines from 2 and 7 days, and one bar per kept period. An empty sPeriodList shows only
     * the empty view.
     */
    private void showMenstrualChanges() {
        if (sPeriodList.size() == 0) {
            mDataBinding.menstrualEmpty.setVisibility(View.VISIBLE);
            mDataBinding.menstrualChangeLayout.setVisibility(View.GONE);
            mDataBinding.menstrualChangeChart.setVisibility(View.GONE);
        } else {
            mDataBinding.menstrualEmpty.setVisibility(View.GONE);
            mDataBinding.menstrualChangeLayout.setVisibility(View.VISIBLE);
            mDataBinding.menstrualChangeChart.setVisibility(View.VISIBLE);

            int index;
            long lastDuration = 0;
            long totalDuration = 0;
            ArrayList<LinkPair> list = new ArrayList<>();
            for (index = sPeriodList.size() - 1; index >= 0; index--) {
                if (list.size() >= 7) {
                    break;
                }
                if (DateUtil.daysBetween(sPeriodList.get(index).first, mToDay.plusDays(-210)) >= 0) {
                    list.add(sPeriodList.get(index));
                    // Length counts both ends: a start on the 3rd and an end on the 7th gives 4 +
                    // 1 = 5 days.
                    long temp = DateUtil.daysBetween(sPeriodList.get(index).second, sPeriodList.get(index).first) + 1;
                    if (list.size() <= 7) {
                        totalDuration += temp;
                    }
                    if (temp > lastDuration && list.size() <= 7) {
                        lastDuration = temp;
                    }
                }
            }

            // Only the kept periods, at most 7 starting within 210 days, were summed. With none
            // kept Math.max keeps the divisor at 1.
            long averageDuration = totalDuration / Math.max(1, list.size());

            mDataBinding.tvAveragePeriod.setText(averageDuration + "");
            // Longest minus average length: longest 6 and average 5 pass 1.
            mDataBinding.tvPeriodLaw.setText(getString(R.string.law, lastDuration - averageDuration));

            // The scale top is the longest period but at least 7, so the scale covers the 7-day
            // bound.
            int progress = (int) Math.max(7, lastDuration);
            float l1 = ProgressConvertUtil.progress2value(2, 0, 1, progress);
            float l2 = ProgressConvertUtil.progress2value(7, 0, 1, progress);
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mDataBinding.guidelinePeriodLow.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mDataBinding.guidelinePeriodHigh.getLayoutParams();
            // Unlike the cycle guidelines, these positions are mirrored as 1 minus the scaled
            // value and shifted by 0.2.
            layoutParams1.guidePercent = 1 - l1 + 0.2f;
            layoutParams2.guidePercent = 1 - l2 + 0.2f;
            mDataBinding.guidelinePeriodLow.setLayoutParams(layoutParams1);
            mDataBinding.guidelinePeriodHigh.setLayoutParams(layoutParams2);

            List<MenstrualChangesBean> list7 = new ArrayList<>();
            // Beans follow list's order, newest first, one per kept period; lengths below 2 or
            // above 7 are flagged as exceptions.
            for (LinkPair dateStart : list) {
                Endpoint start = dateStart.first;
                Endpoint end = dateStart.second;
                MenstrualChangesBean mcb = new MenstrualChangesBean();
                mcb.setDate(start.month.value + "/" + start.day);
                int day = (int) (DateUtil.daysBetween(end, start) + 1);
                mcb.setContent(day + getString(R.string.day));
                mcb.setException(day < 2 || day > 7);
                mcb.setPercentage(ProgressConvertUtil.progress2value(day, 0, 1, progress));
                list7.add(mcb);
            }

            MenstruationChangeAdapter adapter = new MenstruationChangeAdapter();
            mDataBinding.rvMenstruationChange.setAdapter(adapter);
            mDataBinding.rvMenstruationChange.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            adapter.setList(list7);
        }
    }

    /**
     * Shows today's status in the title while today lies between the latest period's start and
     * end; otherwise, or with no periods, the title is hidden. Relies on mCycleDays from
     * showCycleChange and writes the period day and remaining days into static DetailsActivity
     * fields.
     */
    private void showTitle() {
        if (sPeriodList.size() == 0) {
            mDataBinding.titleLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.titleLayout.setVisibility(View.VISIBLE);
            Endpoint latest = sPeriodList.get(sPeriodList.size() - 1).first;
            Endpoint end = sPeriodList.get(sPeriodList.size() - 1).second;
            // Once hidden here, nothing below makes the title visible again, though the texts and
            // DetailsActivity fields are still written.
            if (DateUtil.daysBetween(mToDay, sForecast) >= 0) {
                mDataBinding.titleLayout.setVisibility(View.GONE);
            }
            long toLatest = DateUtil.daysBetween(mToDay, end);
            long periodNo;
            // periodNo is assigned only when toLatest is not positive, and is read only in the
            // else branch where both checks passed; today equal to the start gives periodNo 0,
            // shown as day 1.
            if (toLatest > 0 || (periodNo = DateUtil.daysBetween(mToDay, latest)) < 0) {
                mDataBinding.titleLayout.setVisibility(View.GONE);
            } else {
                // mCycleDays 0 shows the period day and the end date; a positive value shows an
                // advance by that many days; a negative value shows a postponement by its absolute
                // value.
                if (mCycleDays == 0) {
                    mDataBinding.tvPeriodStatus.setText(getString(R.string.period_no, periodNo + 1));
                    mDataBinding.tvForecast.setText(getString(R.string.end_of_forecast, end.month.value, end.day));
                } else if (mCycleDays > 0) {
                    mDataBinding.tvPeriodStatus.setText(getString(R.string.period_advance, mCycleDays));
                    mDataBinding.tvForecast.setText(getString(R.string.understanding_menstruation_in_advance));
                } else {
                    mDataBinding.tvPeriodStatus.setText(getString(R.string.period_postponed, mCycleDays * -1));
                    mDataBinding.tvForecast.setText(getString(R.string.learn_about_delayed_menstruation));
                }
                DetailsActivity.sPeriodNo = getString(R.string.period_no, periodNo + 1);
                // toLatest is zero or negative here, so negating it gives a count of zero or more:
                // a toLatest of -3 passes 3.
                DetailsActivity.sEndOfForecast = getString(R.string.end_of_forecast2, end.month.value, end.day, toLatest * -1);
            }
        }
    }


    /**
     * Reads preferences and today's date, then builds the sections; mToDay must be set before the
     * show methods, and showCycleChange must run before showTitle so that mCycleDays is set.
     */
    @Override
    public void initData() {
        DateEntity todayDate = DateEntity.today();
        mCycle = SPUtil.getInt(mContext, "menstrual_cycle", 0);
        mPeriodDuration = SPUtil.getInt(mContext, "period_duration", 0);
        mToDay = new Endpoint(todayDate.year, todayDate.month, todayDate.day);
        showCycleChange();
        showTitle();
        showMenstrualChanges();
        getRecord();
    }

    /**
     * Lets other code rebuild mRecord and the daily charts without rebuilding the period sections.
     */
    public static void refreshRecord(DataFragment fragment){
        fragment.getRecord();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.eventContainer1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventContainer5);
        // A random value from 1.0 to just under 3.0, rounded to one decimal: 0.437 gives 1.874,
        // then 18.74 rounds to 19, showing 1.9%.
        double nextDouble = new Random().nextDouble() * 2 + 1;
        double round = Math.round(nextDouble * 10.0) / 10.0;
        mDataBinding.tvPercent.setText(round + "%");
        // Both clicks reach onClickCallback, which opens DetailsActivity.
        mDataBinding.tvForecast.setOnClickListener(this);
        mDataBinding.tvViewDetails.setOnClickListener(this);
        mDataBinding.rvColor.addItemDecoration(new HorizontalSpacingItemDecoration(12, 12, 35));
        // The axis setup made here stays in place; later show calls change only the x maximum, the
        // visible range and the data.
        initBarChartFlow();
        initBarChartPain();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvForecast || id == R.id.tvViewDetails) {
            startActivity(DetailsActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_data;
    }

    /**
     * On becoming visible again, re-reads preferences and rebuilds every section so that changes
     * made elsewhere show; mToDay keeps the value from initData.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            mCycle = SPUtil.getInt(mContext, "menstrual_cycle", 0);
            mPeriodDuration = SPUtil.getInt(mContext, "period_duration", 0);
            showCycleChange();
            showTitle();
            showMenstrualChanges();
            // getRecord runs 200 ms later through a Handler on the current thread's looper, after
            // the period sections have been rebuilt.
            new Handler().postDelayed(this::getRecord, 200);
        }
    }
}
