/*
 * Stores preferences, period rows and daily records, opens the statistics tab through HomeActivity
 * and reads its data-binding views to check cycle, period, title and chart figures. open takes
 * period starts as days before today; each period is five days long, so cycle lengths are the gaps
 * between the offsets. bars, rows and text flatten charts, lists and labels to strings so each
 * check is a single assertEquals. reset() is called between two setups in one test.
 */
package flc.ast.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.db.AppDatabaseHolder;
import app.pair.DailyRecord;
import com.github.mikephil.charting.data.BarDataSet;
import date.Endpoint;
import flc.ast.FreshAppTest;
import flc.ast.HomeActivity;
import flc.ast.activity.DetailsActivity;
import flc.ast.bean.PeriodEntity;
import flc.ast.databinding.FragmentDataBinding;
import hfqz.nsyj.yjap.R;
import stark.common.basic.utils.SPUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest extends FreshAppTest {
    /**
     * Today is fixed when the test object is built, and each date below is an offset from it.
     */
    private final DateEntity t = DateEntity.today();
    private final Endpoint today = new Endpoint(t.year, t.month, t.day);

    /** Stores a 28-day cycle and 5-day periods starting that many days ago, opens the statistics tab. */
    private FragmentDataBinding open(int... daysAgo) {
        Context c = RuntimeEnvironment.getApplication();
        SPUtil.putString(c, "the_first_time", "1");
        SPUtil.putInt(c, "menstrual_cycle", 28);
        SPUtil.putInt(c, "period_duration", 5);
        for (int d : daysAgo) {
            // For open(60, 32, 2) the periods start 60, 32 and 2 days ago and end 4 days later,
            // giving cycles of 28 and 30 days.
            Endpoint s = today.plusDays(-d);
            AppDatabaseHolder.getInstance().getPeriodDao().insert(new PeriodEntity(s.toString(), s.plusDays(4).toString()));
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvData).performClick();
        // Moves the main looper on by 200 ms so delayed work from the tab switch has run before
        // the views are read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // The binding is taken from the fragment's root view, and the fragment is found by
            // type rather than by index.
            if (f instanceof DataFragment) return DataBindingUtil.getBinding(f.requireView());
        }
        throw new AssertionError("no statistics tab");
    }

    private static void record(Endpoint day, int flow, int pain, int color) {
        DailyRecord r = new DailyRecord();
        r.time = day.toString();
        r.flow = flow;
        r.pain = pain;
        r.colorI = color;
        AppDatabaseHolder.getInstance().getRecordsDao().insert(r);
    }

    /** Each data set's bars as "x=y", sets ended by "|". */
    private static String bars(BarChart chart) {
        StringBuilder s = new StringBuilder();
        for (BarDataSet set : chart.getData().getDataSets()) {
            // X and Y are cut to ints, so the string shows whole values, e.g. "1=3 ".
            for (BarEntry e : set.getValues()) s.append((int) e.getX()).append('=').append((int) e.getY()).append(' ');
            s.append('|');
        }
        return s.toString();
    }

    /** The texts of one view id in each shown row of a list. */
    private static String rows(RecyclerView rv, int id) {
        StringBuilder s = new StringBuilder();
        // Only rows attached to the list are read, so the result shows what is laid out on screen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            s.append(((TextView) rv.getChildAt(i).findViewById(id)).getText()).append(';');
        }
        return s.toString();
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void statisticsOfThreePeriods() {
        // These records fall on the first and second days of the period that began 2 days ago.
        record(today.plusDays(-2), 3, 2, 1);
        record(today.plusDays(-1), 5, 4, 3);
        FragmentDataBinding b = open(60, 32, 2);

        // The latest cycle ran 30 days (from 32 to 2 days ago), 2 more than the stored 28; the
        // average of 28 and 30 is 29, and each differs from it by 1.
        assertEquals("30", text(b.tvCycleDays));
        assertEquals(R.drawable.zhengc1, shadowOf(b.ivCycleStatus.getDrawable()).getCreatedFromResId());
        assertEquals("多2", text(b.tvCycleCompare) + text(b.tvCycleDifference));
        assertEquals("29", text(b.tvAverageCycle));
        assertEquals("波动1天", text(b.tvCycleLaw));
        assertEquals("本周期;30天;28天;", rows(b.rvCycleChange, R.id.tvDay));
        assertEquals("推迟2天;准时;;", rows(b.rvCycleChange, R.id.tvDistance));

        assertEquals("5天;5天;5天;", rows(b.rvMenstruationChange, R.id.tvMenstruationDay));
        assertEquals("5", text(b.tvAveragePeriod));
        assertEquals("波动0天", text(b.tvPeriodLaw));

        assertEquals(View.VISIBLE, b.titleLayout.getVisibility());
        assertEquals("月经推迟2天", text(b.tvPeriodStatus));
        assertEquals("了解月经推迟的原因", text(b.tvForecast));
        // Today is day 3 of the period that began 2 days ago; the fragment leaves this text in a
        // static field on DetailsActivity.
        assertEquals("经期第3天", DetailsActivity.sPeriodNo);

        // The first set holds the recorded values at period days 1 and 2; the second set holds a
        // bar of height 1 at each of days 3 to 5.
        assertEquals("1=3 2=5 |3=1 4=1 5=1 |", bars(b.barChartFlow));
        assertEquals("1=2 2=4 |3=1 4=1 5=1 |", bars(b.barChartPain));
        assertEquals(5, b.rvColor.getAdapter().getItemCount());
    }

    @Test
    public void emptyViewsWithoutPeriods() {
        // With no periods, every placeholder shows and every list, chart and title is hidden.
        FragmentDataBinding b = open();
        for (View v : new View[]{b.cycleEmpty, b.menstrualEmpty, b.flowEmpty, b.painEmpty, b.colorEmpty}) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        for (View v : new View[]{b.titleLayout, b.cycleChangeLayout, b.menstrualChangeLayout, b.barChartFlow, b.barChartPain, b.rvColor}) {
            assertEquals(View.GONE, v.getVisibility());
        }
    }

    @Test
    public void onePeriodHasNoCycleButAPeriodBarAndDayTitle() {
        // One period gives no cycle, but it still gives one 5-day row and a title for day 3,
        // ending 2 days from today.
        FragmentDataBinding b = open(2);
        assertEquals(View.VISIBLE, b.cycleEmpty.getVisibility());
        assertEquals(View.GONE, b.cycleChangeLayout.getVisibility());
        assertEquals("5天;", rows(b.rvMenstruationChange, R.id.tvMenstruationDay));
        Endpoint end = today.plusDays(2);
        assertEquals("经期第3天", text(b.tvPeriodStatus));
        assertEquals("预计" + end.month.value + "月" + end.day + "日结束", text(b.tvForecast));
    }

    @Test
    public void twoPeriodsHaveNoComparisonAndAnEarlyTitle() {
        // One 25-day cycle (27 - 2) gives an average of 25 and no earlier cycle to compare with;
        // 28 - 25 makes it 3 days early.
        FragmentDataBinding b = open(27, 2);
        assertEquals(View.VISIBLE, b.cycleCompareEmpty.getVisibility());
        assertEquals(View.GONE, b.cycleCompareLayout.getVisibility());
        assertEquals("25", text(b.tvAverageCycle));
        assertEquals("月经提前3天", text(b.tvPeriodStatus));
        assertEquals("了解月经提前的原因", text(b.tvForecast));
    }

    @Test
    public void averagesOfTheNewestSevenPeriods() {
        // Eight periods 28 days apart: the newest seven count, six cycles and seven periods.
        FragmentDataBinding b = open(198, 170, 142, 114, 86, 58, 30, 2);
        assertEquals("28", text(b.tvAverageCycle));
        assertEquals("波动0天", text(b.tvCycleLaw));
        assertEquals("5", text(b.tvAveragePeriod));
        assertEquals("波动0天", text(b.tvPeriodLaw));
        // Seven counted periods give six gaps and seven period rows; the band image then has the
        // same width as the bar list.
        assertEquals(6, b.rvCycleChange.getAdapter().getItemCount());
        assertEquals(7, b.rvMenstruationChange.getAdapter().getItemCount());
        // The 2-7 day band spans the whole bar list.
        assertEquals(b.rvMenstruationChange.getWidth(), b.getRoot().findViewById(R.id.appCompatImageView5).getWidth());
    }

    @Test
    public void averagesCountOnlyPeriodsStartedWithin210Days() {
        // Four periods 28 days apart, two within 210 days: two cycles and two periods count.
        FragmentDataBinding b = open(254, 226, 198, 170);
        assertEquals("28", text(b.tvAverageCycle));
        assertEquals("5", text(b.tvAveragePeriod));
        AppDatabaseHolder.getInstance().getPeriodDao().deleteAll();
        reset();
        // Eight periods 50 days apart, five within 210 days: five cycles and five periods count.
        b = open(352, 302, 252, 202, 152, 102, 52, 2);
        // Each gap is 50 days, so the average is 50.
        assertEquals("50", text(b.tvAverageCycle));
        assertEquals("5", text(b.tvAveragePeriod));
    }

    @Test
    public void rowsReboundToANormalCycleOrPeriodLoseTheMarking() {
        // This 9-day period (start + 8) is added before open adds four 5-day ones, so it is the
        // oldest.
        Endpoint s = today.plusDays(-116);
        AppDatabaseHolder.getInstance().getPeriodDao().insert(new PeriodEntity(s.toString(), s.plusDays(8).toString()));
        // Cycles newest first: this cycle 18 days, 18, 40, 28, 28; periods: 5, 5, 5, 5, 9 days.
        FragmentDataBinding b = open(88, 60, 20, 2);
        RecyclerView.Adapter<RecyclerView.ViewHolder> cycles = b.rvCycleChange.getAdapter();
        // One holder is bound first to row 0, an 18-day cycle, and then to row 3, a 28-day cycle;
        // the checks show that rebinding a normal row clears the tint, colour and background left
        // by the abnormal one.
        RecyclerView.ViewHolder h = cycles.createViewHolder(b.rvCycleChange, cycles.getItemViewType(0));
        cycles.bindViewHolder(h, 0);
        cycles.bindViewHolder(h, 3);
        TextView day = h.itemView.findViewById(R.id.tvDay);
        assertEquals("28天", text(day));
        assertEquals(null, day.getBackgroundTintList());
        assertEquals(0xFF333333, day.getCurrentTextColor());
        assertEquals(R.drawable.screen_pink_light, shadowOf(day.getBackground()).getCreatedFromResId());

        RecyclerView.Adapter<RecyclerView.ViewHolder> periods = b.rvMenstruationChange.getAdapter();
        // Row 4 is the 9-day period; binding the holder to it and then to row 0, 5 days long, must
        // leave no tint.
        h = periods.createViewHolder(b.rvMenstruationChange, periods.getItemViewType(4));
        periods.bindViewHolder(h, 4);
        periods.bindViewHolder(h, 0);
        assertEquals(null, h.itemView.findViewById(R.id.appCompatImageView5).getBackgroundTintList());
    }
}
