/*
 * Exercises the home tab's calendar and daily-record panel: the marks on days, the yes/no toggles
 * and the rules they keep, the record pickers and keypads, and the link to the description screen.
 * start stores preferences and 2024 periods, builds HomeActivity and keeps its controller, so a
 * test can later pause and stop it, plus the binding of fragment 0. mark moves the selection
 * without notifying the fragment and reads the day's scheme. sel notifies it, and state packs the
 * tip, the yes mark and the option rows into one string such as "月经来了N-".
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.db.AppDatabaseHolder;
import flc.ast.FreshAppTest;
import flc.ast.HomeActivity;
import flc.ast.activity.NounDescriptionActivity;
import flc.ast.bean.PeriodEntity;
import flc.ast.databinding.FragmentHomeBinding;
import hfqz.nsyj.yjap.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends FreshAppTest {
    /**
     * These are set by start, which every test calls first.
     */
    private ActivityController<HomeActivity> ctl;
    private FragmentHomeBinding b;

    /** Stores cycle 28, duration 4 and the periods (start, end, ...) of 2024, then opens the home tab. */
    private void start(String... periods) {
        Context c = RuntimeEnvironment.getApplication();
        SPUtil.putString(c, "the_first_time", "2024年03月05日");
        SPUtil.putInt(c, "menstrual_cycle", 28);
        SPUtil.putInt(c, "period_duration", 4);
        // Arguments come as start/end pairs of month-day text; the year is added here, so an odd
        // count would read past the end.
        for (int i = 0; i < periods.length; i += 2) {
            AppDatabaseHolder.getInstance().getPeriodDao().insert(new PeriodEntity("2024年" + periods[i], "2024年" + periods[i + 1]));
        }
        ctl = Robolectric.buildActivity(HomeActivity.class).setup();
        // Fragment 0 is the home tab; its binding gives direct access to the calendar and panel
        // views.
        b = DataBindingUtil.getBinding(ctl.get().getSupportFragmentManager().getFragments().get(0).requireView());
    }

    /** The scheme the fragment gave a day (selected without telling the fragment). */
    private String mark(int y, int m, int d) {
        // The last false keeps the selection listener from running, so reading a mark leaves the
        // panel as it was, though the calendar's selection does move.
        b.calendarView.scrollToCalendar(y, m, d, false, false);
        return b.calendarView.getSelectedCalendar().scheme;
    }

    private String mark(int m, int d) {
        return mark(2024, m, d);
    }

    /** Selects a 2024 day as the picker does and returns state(). */
    private String sel(int m, int d) {
        // The last true runs the selection listener, as a user's tap would.
        b.calendarView.scrollToCalendar(2024, m, d, false, true);
        return state();
    }

    /** Tip, then Y/N for the yes/no mark, then +/- for the flow, pain and colour rows. */
    private String state() {
        // Y means the yes view has a background and + means the first option row is visible; e.g.
        // before the period the result is the tip plus "N-".
        return b.tvPeriodTip.getText() + (b.yesView.getBackground() != null ? "Y" : "N")
                + (b.optionRow1.getVisibility() == View.VISIBLE ? "+" : "-");
    }

    private String yes() {
        b.yesView.performClick();
        return state();
    }

    private static String toast() {
        // Idling first lets a toast posted by the click show.
        ShadowLooper.idleMainLooper();
        Toast t = ShadowToast.getLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void clickText(View v, String text) {
        // Every matching TextView in the subtree is clicked, and the walk also goes into its
        // children.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    /** Opens a picker, turns its wheels to the given rows and presses OK. */
    private static void pick(View opener, int... rows) {
        opener.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the two wheel picker types are handled; any other dialog would fail the cast.
        ViewGroup w = d instanceof DatePicker ? ((DatePicker) d).getWheelLayout() : ((OptionPicker) d).getWheelLayout();
        // Rows are wheel indexes set straight on each NumberPicker in layout order, e.g.
        // pick(yearMonthView, 0, 5) is the first year and the sixth month.
        for (int i = 0; i < rows.length; i++) ((NumberPicker) w.getChildAt(i)).setValue(rows[i]);
        clickText(d.getWindow().getDecorView(), "确定");
    }

    private static Dialog keys(View opener, int... ids) {
        opener.performClick();
        // Idling lets the dialog show before its keys are clicked.
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        for (int id : ids) d.findViewById(id).performClick();
        return d;
    }

    private static int drops(ViewGroup quantity) {
        int n = 0;
        for (int i = 0; i < quantity.getChildCount(); i++) {
            View v = quantity.getChildAt(i);
            // A drop counts when its GradientDrawable fill equals the selected colour; an image of
            // any other drawable type would fail the cast.
            if (v instanceof ImageView && ((GradientDrawable) ((ImageView) v).getDrawable()).getColor().getDefaultColor() == 0xFFD23F69) n++;
        }
        return n;
    }

    @Test
    public void calendarMarksPeriodsForecastsAndFertileWindow() {
        start("03月05日", "03月09日");
        List<String> texts = new ArrayList<>();
        // This Canvas records the strings the calendar draws instead of drawing them.
        b.calendarView.draw(new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        LocalDate today = LocalDate.now();
        // One number per day of the current month plus one more label; that label follows today's
        // day number.
        assertEquals(today.lengthOfMonth() + 1, texts.size());
        assertEquals(String.valueOf(today.getDayOfMonth()), texts.get(texts.indexOf("今天") - 1));
        // Pairs of day and expected scheme for a period from 3/5 to 3/9: the forecast 4/2 to 4/5
        // starts 28 days after 3/5 and lasts the stored 4 days; 3/19 is marked ovulation, and
        // fertile marks reach 3/14 and 3/23 but not 3/13 or 3/24.
        String[] want = {"3/4", "", "3/5", "menstrual_period_start", "3/7", "menstrual_period", "3/9", "menstrual_period_end",
                "3/13", "", "3/14", "easy_pregnancy", "3/19", "ovulation_day", "3/23", "easy_pregnancy", "3/24", "",
                "4/1", "", "4/2", "forecast", "4/5", "forecast", "4/6", ""};
        for (int i = 0; i < want.length; i += 2) {
            String[] md = want[i].split("/");
            assertEquals(want[i], want[i + 1], mark(Integer.parseInt(md[0]), Integer.parseInt(md[1])));
        }
        // The last mark call moved the calendar to April 2024, so the header follows it.
        assertEquals("2024年4月", b.yearMonthView.getText().toString());
        // The selection border drawn after the forecast cells keeps the period colour.
        mark(4, 20);
        List<Integer> borders = new ArrayList<>();
        b.calendarView.draw(new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(RectF r, float rx, float ry, Paint paint) {
                // Only stroked rounded rectangles are kept, so the list holds the selection border
                // alone.
                if (paint.getStyle() == Paint.Style.STROKE) borders.add(paint.getColor());
            }
        });
        assertEquals(List.of(ctl.get().getColor(R.color.calendar_menstrual_period_background)), borders);
        // Year row 0 and month row 5 select June 2023, and the calendar then selects the first of
        // that month.
        pick(b.yearMonthView, 0, 5);
        assertEquals("2023年6月", b.yearMonthView.getText().toString());
        assertEquals("20230601", b.calendarView.getSelectedCalendar().toString());
        // Forecasts reach the end of the range, three years ahead.
        LocalDate last = LocalDate.of(2024, 3, 5), limit = today.plusYears(3);
        while (last.plusDays(28).isBefore(limit)) last = last.plusDays(28);
        assertEquals("forecast", mark(last.getYear(), last.getMonthValue(), last.getDayOfMonth()));
        assertEquals(last.getYear() + "年" + last.getMonthValue() + "月", b.yearMonthView.getText().toString());
    }

    @Test
    public void yesAddsAndNoRemovesAPeriodSavedOnHideAndStop() {
        start("03月05日", "03月09日");
        assertEquals("月经来了N-", sel(3, 20));
        // Yes on 3/20 starts a period there, and the option rows appear.
        assertEquals("月经来了Y+", yes());
        // Leaving the tab saves the new period, so the database now holds two.
        ctl.get().findViewById(R.id.tvData).performClick();
        assertEquals(2, AppDatabaseHolder.getInstance().getPeriodDao().getAll().size());
        ctl.get().findViewById(R.id.tvHome).performClick();
        assertEquals("menstrual_period_start", mark(3, 20));
        // The new period is 4 days long, 3/20 to 3/23, and the next forecast starts 28 days later,
        // on 4/17.
        assertEquals("menstrual_period_end", mark(3, 23));
        assertEquals("forecast", mark(4, 17));
        assertEquals("月经来了Y+", sel(3, 20));
        b.noView.performClick();
        assertEquals("月经来了N-", state());
        assertEquals("easy_pregnancy", mark(3, 20));
        // No removed the period and 3/20 returned to a fertile day; stopping the activity saves
        // that, leaving one row.
        ctl.pause().stop();
        assertEquals(1, AppDatabaseHolder.getInstance().getPeriodDao().getAll().size());
    }

    @Test
    public void stageDecidesWhatYesAndNoDo() {
        start("03月05日", "03月09日");
        // Stages for a period from 3/5 to 3/9: before it, its start, a middle day, its end, the
        // fertile days after it, and the next free day.
        assertEquals("月经来了N-", sel(2, 28));
        assertEquals("月经来了Y+", sel(3, 5));
        assertEquals("月经走了N+", sel(3, 7));
        assertEquals("月经走了Y+", sel(3, 9));
        assertEquals("月经走了N-", sel(3, 13));
        assertEquals("月经来了N-", sel(3, 14));
        sel(3, 7);
        // No on a middle day leaves the day in the period.
        b.noView.performClick();
        assertEquals("menstrual_period", mark(3, 7));
        sel(3, 9);
        b.noView.performClick();
        // No on the end day is refused with a toast, and the day stays the end.
        assertEquals("经期结束日不能取消，可选择更早的日期作为结束日", toast());
        assertEquals("月经走了Y+", state());
        assertEquals("menstrual_period_end", mark(3, 9));
        // yes before the start, on a middle day and after the end moves the start or the end there
        sel(2, 28);
        // Yes before the start moves the start to that day, and the old start becomes a middle
        // day.
        assertEquals("月经来了Y+", yes());
        assertEquals("menstrual_period_start", mark(2, 28));
        assertEquals("menstrual_period", mark(3, 5));
        sel(3, 7);
        // Yes on a middle day makes it the new end, and the day after becomes a fertile day.
        yes();
        assertEquals("menstrual_period_end", mark(3, 7));
        assertEquals("easy_pregnancy", mark(3, 8));
        sel(3, 11);
        // Yes after the end extends the period to that day.
        assertEquals("月经走了Y+", yes());
        assertEquals("menstrual_period", mark(3, 7));
        assertEquals("menstrual_period_end", mark(3, 11));
        // 7 days before a start is a free day, but a new period there would end 4 days before it
        // and is refused, as is one starting 5 days after an end; the recorded period stays
        assertEquals("月经来了N-", sel(2, 21));
        ShadowToast.reset();
        assertEquals("月经来了N-", yes());
        assertEquals("两次经期间隔太近", toast());
        assertEquals("", mark(2, 21));
        assertEquals("menstrual_period_start", mark(2, 28));
        // The mark 3/16 has now is kept, so the check only asks that the refused yes leaves it
        // unchanged.
        String free = mark(3, 16);
        assertEquals("月经来了N-", sel(3, 16));
        ShadowToast.reset();
        assertEquals("月经来了N-", yes());
        assertEquals("两次经期间隔太近", toast());
        assertEquals(free, mark(3, 16));
        assertEquals("menstrual_period_end", mark(3, 11));
        // 6 days after the end a new period starts; yes again on its start keeps it
        sel(3, 17);
        assertEquals("月经来了Y+", yes());
        // 3/17 is 6 days after the end 3/11; the new period ends 3/20 after the stored 4 days, and
        // a second yes on its start keeps it.
        assertEquals("月经来了Y+", yes());
        assertEquals("menstrual_period_start", mark(3, 17));
        assertEquals("menstrual_period_end", mark(3, 20));
    }

    @Test
    public void yesRefusesPeriodsOver20DaysOrTooCloseToTheNext() {
        // Three periods: 3/1 to 3/18, 4/1 to 4/4 and 4/12 to 4/15.
        start("03月01日", "03月18日", "04月01日", "04月04日", "04月12日", "04月15日");
        sel(2, 25);
        // A start on 2/25, 22 days before the end 3/18 (2024 is a leap year), is refused; 2/27, 20
        // days before, is accepted.
        assertEquals("月经来了N-", yes());
        assertEquals("经期不能超过20天", toast());
        assertEquals("", mark(2, 25));
        sel(2, 27);
        yes();
        assertEquals("menstrual_period_start", mark(2, 27));
        sel(3, 22);
        ShadowToast.reset();
        // Moving the end to 3/22 would put it 24 days after the start 2/27, so it is refused.
        assertEquals("月经走了N-", yes());
        assertEquals("经期不能超过20天", toast());
        assertEquals("", mark(3, 22));
        sel(4, 7);
        // A period starting 4/7 would begin 3 days after 4/4 and lie close before 4/12, so it is
        // refused.
        assertEquals("月经走了N-", yes());
        assertEquals("两次经期间隔太近", toast());
        assertEquals("", mark(4, 7));
    }

    @Test
    public void dailyRecordIsStoredAndShownAgain() {
        start("03月05日", "03月09日");
        assertNull(AppDatabaseHolder.getInstance().getRecordsDao().findByTime("2024年03月06日"));
        sel(3, 6);
        // Flow row 2 and pain row 1 show 3 and 2 drops later, one more than the row index.
        pick(b.ivFlow, 2);
        pick(b.ivPain, 1);
        pick(b.tvAddColor, 1);
        pick(b.tvAddLoveLove, 2);
        // The count is taken first, so only toasts from the mood and habit clicks below are
        // counted.
        int toasts = ShadowToast.shownToastCount();
        b.ivMood4.performClick();
        b.ivHabit1.performClick();
        b.ivHabit3.performClick();
        b.ivHabit2.performClick();
        b.ivHabit2.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(toasts + 4, ShadowToast.shownToastCount());
        // The keys 5, 2, point, 5 and OK give 52.5 kg.
        keys(b.tvAddWeight, R.id.tv5, R.id.tv2, R.id.tvPoint, R.id.tv5, R.id.tvOk);
        keys(b.tvAddBodyTemperature, R.id.tv3, R.id.tv6, R.id.tvPoint, R.id.tv6, R.id.tvOk);
        Dialog d = keys(b.tvAddRemarks);
        ((EditText) d.findViewById(R.id.etRemarks)).setText(" cramps ");
        d.findViewById(R.id.tvOk).performClick();
        // Another day shows an empty panel; going back to 3/6 must reload everything from the
        // database.
        sel(3, 7);
        assertEquals("", b.tvWeight.getText().toString());
        sel(3, 6);
        assertEquals(3, drops(b.flowSelector.quantityRoot));
        assertEquals(2, drops(b.painSelector.quantityRoot));
        assertEquals("鲜红", b.tvColor.getText().toString());
        assertEquals("无措施", b.tvLoveLove.getText().toString());
        assertTrue(b.ivMood4.isSelected() && !b.ivMood3.isSelected());
        // Habit 2 was clicked twice, so it ends unselected.
        assertTrue(b.ivHabit1.isSelected() && b.ivHabit3.isSelected() && !b.ivHabit2.isSelected());
        assertEquals("52.5kg", b.tvWeight.getText().toString());
        assertEquals("36.6°C", b.tvBodyTemperature.getText().toString());
        assertEquals("cramps", b.tvRemarks.getText().toString());
    }

    @Test
    public void keypadRefusesEmptyAndLongInputAndSwitchesUnit() {
        start();
        // OK with nothing typed shows a toast and leaves the keypad open.
        Dialog d = keys(b.tvAddWeight, R.id.tvOk);
        assertEquals("请输入数值", toast());
        assertTrue(d.isShowing());
        // The fourth digit is not taken, so 123 kg switched to the other unit shows 246.00, at two
        // 斤 per kilogram.
        keys(b.tvAddWeight, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tvChange, R.id.tvOk);
        assertEquals("246.00斤", b.tvWeight.getText().toString());
    }

    @Test
    public void nounOpensDescription() {
        start();
        b.noun.performClick();
        Intent next = shadowOf(ctl.get()).getNextStartedActivity();
        assertEquals(NounDescriptionActivity.class.getName(), next.getComponent().getClassName());
        // On a small screen the card's rows and the note scroll; none overlaps another or leaves the card.
        Activity a = Robolectric.buildActivity(NounDescriptionActivity.class, next).setup().get();
        // The note and the card's rows share a parent, and the rows are its first child.
        View note = a.findViewById(R.id.textView5), rows = ((ViewGroup) note.getParent()).getChildAt(0);
        ((ScrollView) note.getParent().getParent()).fullScroll(View.FOCUS_DOWN);
        ShadowLooper.idleMainLooper();
        // last begins at the rows' top padding, so the first row must start below it.
        Rect shown = new Rect(), last = new Rect(0, 0, 0, rows.getPaddingTop());
        // After scrolling to the bottom, the whole height of the note must be on screen.
        assertTrue(note.getGlobalVisibleRect(shown) && shown.height() == note.getHeight());
        for (int id : new int[]{R.id.rowPeriod, R.id.rowForecast, R.id.rowFertile, R.id.rowOvulation}) {
            View row = a.findViewById(id);
            Rect r = new Rect(row.getLeft(), row.getTop(), row.getRight(), row.getBottom());
            // Each row must start at or below the previous one's bottom and stay inside the card's
            // padding.
            assertTrue(id + " " + r, r.top >= last.bottom && r.left >= rows.getPaddingLeft()
                    && r.right <= rows.getWidth() - rows.getPaddingRight() && r.bottom <= rows.getHeight() - rows.getPaddingBottom());
            last = r;
        }
    }
}
