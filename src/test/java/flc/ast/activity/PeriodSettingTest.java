/*
 * Builds the first-run setup screen and the settings screen, opens each picker row, turns its
 * wheels and confirms, then checks the labels, the stored preferences and any saved period. open
 * gathers every NumberPicker in the dialog the click showed. check and turn pick rows by their
 * labels, not their indexes. ok presses the confirm text and requires the dialog to close.
 * Preferences and the period database start empty, so the first-run path and the refusal of an
 * incomplete setup can be tested.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.db.AppDatabaseHolder;
import flc.ast.FreshAppTest;
import flc.ast.HomeActivity;
import flc.ast.bean.PeriodEntity;
import hfqz.nsyj.yjap.R;
import stark.common.basic.utils.SPUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run setup screen and the settings screen: pickers, stored values, complete. */
@RunWith(RobolectricTestRunner.class)
public class PeriodSettingTest extends FreshAppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Clicks a row and returns the wheels of the picker dialog it opened. */
    private static List<NumberPicker> open(Activity a, int row) {
        // The picker dialog is found as Robolectric's latest dialog, so each click must open a new
        // one.
        a.findViewById(row).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        collect(d.getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void collect(View v, List<NumberPicker> out) {
        // Recursion stops at a NumberPicker; the date dialog yields year, month and day in that
        // order, as the tests use it.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String shown(NumberPicker w) {
        // Indexing the labels by getValue assumes the wheel's minimum value is 0, as turn does
        // too.
        return w.getDisplayedValues()[w.getValue()];
    }

    /** Asserts the wheel's first, shown and last rows, then turns it to the row labelled pick. */
    private static void check(NumberPicker w, String first, String opened, String last, String pick) {
        List<String> rows = Arrays.asList(w.getDisplayedValues());
        assertEquals(first, rows.get(0));
        assertEquals(opened, shown(w));
        assertEquals(last, rows.get(rows.size() - 1));
        turn(w, pick);
    }

    /** Turns a wheel to the row labelled pick, as a user's scroll does. */
    private static void turn(NumberPicker w, String pick) {
        int old = w.getValue(), i = Arrays.asList(w.getDisplayedValues()).indexOf(pick);
        assertTrue(pick, i >= 0);
        // NumberPicker.setValue does not notify the listener, so the change a scroll would report
        // is sent by hand with the old and new index.
        w.setValue(i);
        shadowOf(w).getOnValueChangeListener().onValueChange(w, old, i);
    }

    private static void ok() {
        ArrayList<View> found = new ArrayList<>();
        // The first view whose text contains the confirm label is clicked; the dialog must then be
        // closed.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void firstRunGoesThroughSetupPicksToHome() {
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // On a fresh run HomeActivity finishes at once and starts the setup screen.
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(PeriodSettingActivity.class.getName(), next.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(PeriodSettingActivity.class, next).setup().get();
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        // The date label uses unpadded year-month-day, e.g. 2024-3-5.
        assertEquals(y + "-" + m + "-" + d, text(a, R.id.tvTime));

        List<NumberPicker> date = open(a, R.id.flTime);
        // The year wheel runs from 2023 to three years past the current one and opens on this
        // year.
        check(date.get(0), "2023年", y + "年", (y + 3) + "年", "2024年");
        assertEquals(m + "月", shown(date.get(1)));
        assertEquals(d + "日", shown(date.get(2)));
        turn(date.get(1), "3月");
        turn(date.get(2), "5日");
        ok();
        // The cycle wheel spans 17 to 60 days and opens at 28; the duration wheel spans 3 to 15
        // and opens at 6.
        check(open(a, R.id.flCycle).get(0), "17天", "28天", "60天", "30天");
        ok();
        check(open(a, R.id.flMenstrualDuration).get(0), "3天", "6天", "15天", "4天");
        ok();
        assertEquals("2024-3-5", text(a, R.id.tvTime));
        assertEquals("30天", text(a, R.id.tvCycle));
        assertEquals("4天", text(a, R.id.tvMenstrualDuration));
        // The preference keeps the picked date with year, month and day suffixes, while the label
        // shows dashes.
        assertEquals("2024年3月5日", SPUtil.getString(app, "the_first_time", null));
        assertEquals(30, SPUtil.getInt(app, "menstrual_cycle", 0));
        assertEquals(4, SPUtil.getInt(app, "period_duration", 0));

        a.findViewById(R.id.tvComplete).performClick();
        List<PeriodEntity> saved = AppDatabaseHolder.getInstance().getPeriodDao().getAll();
        assertEquals(1, saved.size());
        // The stored start and end are zero-padded; the end is start + duration - 1, so 5 + 4 - 1
        // gives the 9th.
        assertEquals("2024年03月05日", saved.get(0).getStartTime());
        assertEquals("2024年03月09日", saved.get(0).getEndTime());
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertFalse(home.isFinishing());
        // Coming back from setup, HomeActivity starts nothing and shows the home tab selected.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.findViewById(R.id.tvHome).isSelected());
        assertTrue(home.getSupportFragmentManager().getFragments().get(0).isVisible());
    }

    @Test
    public void setupCompleteWithoutCycleOrDurationShowsToastAndSavesNothing() {
        // Each round builds a fresh screen and confirms only one of the two rows, so completing
        // must be refused with a toast.
        for (int picked : new int[] {R.id.flCycle, R.id.flMenstrualDuration}) {
            ShadowToast.reset();
            Activity a = Robolectric.buildActivity(PeriodSettingActivity.class).setup().get();
            open(a, picked);
            ok();
            a.findViewById(R.id.tvComplete).performClick();
            // Idling lets the posted toast show before it is checked.
            ShadowLooper.idleMainLooper();
            // blankj's ToastUtils shows its text in a custom view's android:id/message.
            assertTrue(ShadowToast.showedCustomToast("请完成所有设置", android.R.id.message));
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        // No round saved a period.
        assertTrue(AppDatabaseHolder.getInstance().getPeriodDao().getAll().isEmpty());
    }

    @Test
    public void settingsShowStoredValuesStorePicksAndCloseAfterDelay() {
        // Stored values must show as labels when the settings screen opens.
        SPUtil.putInt(app, "menstrual_cycle", 30);
        SPUtil.putInt(app, "period_duration", 4);
        Activity a = Robolectric.buildActivity(PeriodSetting2Activity.class).setup().get();
        assertEquals("30天", text(a, R.id.tvCycle));
        assertEquals("4天", text(a, R.id.tvMenstrualDuration));

        check(open(a, R.id.flCycle).get(0), "17天", "28天", "60天", "45天");
        ok();
        check(open(a, R.id.flMenstrualDuration).get(0), "3天", "6天", "15天", "7天");
        ok();
        List<NumberPicker> date = open(a, R.id.flTime);
        turn(date.get(0), "2023年");
        turn(date.get(1), "12月");
        turn(date.get(2), "31日");
        ok();
        assertEquals("45天", text(a, R.id.tvCycle));
        assertEquals("7天", text(a, R.id.tvMenstrualDuration));
        assertEquals("2023-12-31", text(a, R.id.tvTime));
        assertEquals(45, SPUtil.getInt(app, "menstrual_cycle", 0));
        assertEquals(7, SPUtil.getInt(app, "period_duration", 0));
        assertEquals("2023年12月31日", SPUtil.getString(app, "the_first_time", null));

        a.findViewById(R.id.tvComplete).performClick();
        // The screen finishes exactly 200 ms after complete: not at 199 ms, but at 200 ms.
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertFalse(a.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(a.isFinishing());
    }
}
