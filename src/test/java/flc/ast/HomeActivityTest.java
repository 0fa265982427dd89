/*
 * Drives HomeActivity under Robolectric with settings stored through SPUtil and, through
 * FreshAppTest, a fresh database and cleared statics. The tests click tab, setting and "yes"
 * views, then check which fragment is shown, what goes into the period table,
 * DataFragment.sForecast, the data tab's status text and the calendar's scheme for given days. A
 * return from another screen is simulated with a full pause-to-resume lifecycle round trip. The
 * last test checks that each secondary screen's back text finishes it.
 */
package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.db.AppDatabaseHolder;
import date.Endpoint;
import flc.ast.activity.DetailsActivity;
import flc.ast.activity.KnowledgeActivity;
import flc.ast.activity.MoreKnowledgeActivity;
import flc.ast.activity.NounDescriptionActivity;
import flc.ast.activity.PeriodSetting2Activity;
import flc.ast.activity.PhysiologyActivity;
import flc.ast.bean.PeriodEntity;
import flc.ast.databinding.FragmentDataBinding;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.DataFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.KnowledgeFragment;
import hfqz.nsyj.yjap.R;
import stark.common.basic.utils.SPUtil;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends FreshAppTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static void clickText(View v, String text) {
        // Clicks every TextView with exactly this text, depth first; a matching view is clicked
        // before its own children are searched.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    private HomeActivity home() {
        // setup() runs create, start and resume, so the fragments exist and have views when this
        // returns.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void tabsShowOneFragmentAndRunHideShowWork() {
        // The settings are stored before the activity is built, so they are in place when the
        // fragments are created.
        SPUtil.putString(ctx, "the_first_time", "x");
        SPUtil.putInt(ctx, "menstrual_cycle", 28);
        SPUtil.putInt(ctx, "period_duration", 5);
        HomeActivity a = home();
        List<Fragment> f = a.getSupportFragmentManager().getFragments();
        // The fragment manager lists them in the order home, data, knowledge.
        assertTrue(f.get(0) instanceof HomeFragment && f.get(1) instanceof DataFragment
                && f.get(2) instanceof KnowledgeFragment);
        View empty = f.get(1).requireView().findViewById(R.id.tvMenstruationNoData);
        assertEquals(View.VISIBLE, empty.getVisibility());

        // A period starting today (the calendar's selected day), kept only in HomeFragment so far.
        f.get(0).requireView().findViewById(R.id.tvYes).performClick();
        // Nothing has been written yet; the save happens only on the switch to the data tab below.
        assertTrue(AppDatabaseHolder.getInstance().getPeriodDao().getAll().isEmpty());
        Calendar c = Calendar.getInstance();
        Endpoint today = new Endpoint(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));

        a.findViewById(R.id.tvData).performClick();
        // Runs the work posted by the tab switch before checking visibility and the saved row.
        ShadowLooper.idleMainLooper();
        assertTrue(f.get(0).isHidden() && f.get(1).isVisible() && f.get(2).isHidden());
        assertTrue(a.findViewById(R.id.tvData).isSelected() && !a.findViewById(R.id.tvHome).isSelected());
        List<PeriodEntity> saved = AppDatabaseHolder.getInstance().getPeriodDao().getAll();
        assertEquals(1, saved.size());
        assertEquals(today.toString(), saved.get(0).getStartTime());
        assertEquals(View.GONE, empty.getVisibility());
        // The data tab shows the stored period duration of 5.
        assertEquals("5", ((TextView) f.get(1).requireView().findViewById(R.id.tvMenstruation)).getText().toString());

        // The forecast is the start plus the cycle: today + 28. After the cycle is changed to 30
        // and the home tab is shown again, it becomes today + 30, so switching tabs rereads the
        // cycle.
        assertEquals(today.plusDays(28).toString(), DataFragment.sForecast.toString());
        SPUtil.putInt(ctx, "menstrual_cycle", 30);
        a.findViewById(R.id.tvHome).performClick();
        assertTrue(f.get(0).isVisible() && f.get(1).isHidden());
        assertEquals(today.plusDays(30).toString(), DataFragment.sForecast.toString());

        a.findViewById(R.id.tvKnowledge).performClick();
        assertTrue(f.get(0).isHidden() && f.get(1).isHidden() && f.get(2).isVisible());
    }

    /** The scheme the calendar gives a day. */
    private static String mark(FragmentHomeBinding b, Endpoint day) {
        // Moves the calendar's selection to the day and returns that day's scheme; an unmarked day
        // gives "", as the last assertion expects.
        b.calendarView.scrollToCalendar(day.getYear(), day.month.value, day.day, false, false);
        return b.calendarView.getSelectedCalendar().scheme;
    }

    @Test
    public void backFromSettingsTheShownTabRereadsCycleAndDuration() {
        Calendar c = Calendar.getInstance();
        Endpoint today = new Endpoint(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        // The two period starts lie 33 days apart: today - 35 and today - 2. The stored period
        // runs from first to first + 4.
        Endpoint first = today.plusDays(-35), latest = today.plusDays(-2);
        SPUtil.putString(ctx, "the_first_time", first.toString());
        SPUtil.putInt(ctx, "menstrual_cycle", 29);
        SPUtil.putInt(ctx, "period_duration", 5);
        AppDatabaseHolder.getInstance().getPeriodDao().insert(new PeriodEntity(first.toString(), first.plusDays(4).toString()));
        ActivityController<HomeActivity> ctl = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity a = ctl.get();
        List<Fragment> f = a.getSupportFragmentManager().getFragments();
        FragmentHomeBinding b = DataBindingUtil.getBinding(f.get(0).requireView());
        b.calendarView.scrollToCalendar(latest.getYear(), latest.month.value, latest.day, false, true);
        b.yesView.performClick();
        a.findViewById(R.id.tvData).performClick();
        // Lets work posted with a delay of up to 200 ms run before the status is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        TextView status = ((FragmentDataBinding) DataBindingUtil.getBinding(f.get(1).requireView())).tvPeriodStatus;
        // 33 days between starts is 4 more than the cycle of 29; with the cycle of 35 set below it
        // is 2 fewer, matching the next expected status.
        assertEquals("月经推迟4天", status.getText().toString());

        // The settings screen stores each pick at once; home comes back to the front after it.
        SPUtil.putInt(ctx, "menstrual_cycle", 35);
        // The lifecycle round trip stands for coming back from the settings screen; no tab is
        // clicked, so the shown data tab must refresh on its own.
        ctl.pause().stop().restart().start().resume();
        assertEquals("月经提前2天", status.getText().toString());

        a.findViewById(R.id.tvHome).performClick();
        assertEquals("easy_pregnancy", mark(b, latest.plusDays(24)));
        SPUtil.putInt(ctx, "menstrual_cycle", 24);
        SPUtil.putInt(ctx, "period_duration", 3);
        ctl.pause().stop().restart().start().resume();
        // With cycle 24 and duration 3, the next start is latest + 24, so days 24 to 26 are
        // forecast and day 27 is unmarked.
        assertEquals("forecast", mark(b, latest.plusDays(24)));
        assertEquals("forecast", mark(b, latest.plusDays(26)));
        assertEquals("", mark(b, latest.plusDays(27)));
    }

    @Test
    public void settingsEntryAndTitleBackButton() {
        SPUtil.putString(ctx, "the_first_time", "x");
        SPUtil.putInt(ctx, "menstrual_cycle", 28);
        SPUtil.putInt(ctx, "period_duration", 5);
        HomeActivity a = home();
        a.findViewById(R.id.tvSetting).performClick();
        // The intent HomeActivity started is reused to build the settings screen, so that screen
        // gets the same extras.
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(PeriodSetting2Activity.class.getName(), settings.getComponent().getClassName());

        for (Activity screen : new Activity[]{Robolectric.buildActivity(PeriodSetting2Activity.class, settings).setup().get(),
                Robolectric.buildActivity(PhysiologyActivity.class).setup().get(),
                Robolectric.buildActivity(DetailsActivity.class).setup().get(),
                Robolectric.buildActivity(NounDescriptionActivity.class).setup().get(),
                Robolectric.buildActivity(KnowledgeActivity.class).setup().get(),
                Robolectric.buildActivity(MoreKnowledgeActivity.class).setup().get()}) {
            assertFalse(screen.isFinishing());
            clickText(screen.getWindow().getDecorView(), "返回");
            // The class name is the failure message, so a failing run shows which screen did not
            // close.
            assertTrue(screen.getClass().getName(), screen.isFinishing());
        }
    }
}
