/*
 * Checks the path from the statistics tab of HomeActivity to the details screen and on to the
 * physiology screen, using text gathered from the view tree. The preferences and one period row
 * are stored before HomeActivity is built, so every screen reads them as it is set up. The follow
 * helper turns the intent last started by a screen into a live activity of the expected class.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.db.AppDatabaseHolder;
import date.Endpoint;
import flc.ast.FreshAppTest;
import flc.ast.HomeActivity;
import flc.ast.bean.PeriodEntity;
import hfqz.nsyj.yjap.R;
import stark.common.basic.utils.SPUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest extends FreshAppTest {

    /** The text of every shown TextView under the view, one per line. */
    private static String texts(View v) {
        // A TextView ends the walk, and its text plus a newline is the whole result, so joined
        // results keep one line per label.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            // Children are visited in index order, so the result follows layout order; a view that
            // is neither text nor group adds nothing.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> to) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // next started screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        // The same intent is handed on so the new activity gets any extras it carries; setup runs
        // create, start and resume.
        return Robolectric.buildActivity(to, next).setup().get();
    }

    @Test
    public void detailsFromTheStatisticsTabShowTheDayAndGuideAndOpenPhysiology() {
        // One 5-day period that started 2 days ago: today is its day 3, 2 days before its end.
        DateEntity t = DateEntity.today();
        // If today is day D, start is D-2 and end is D+2: five days in all, with today the third
        // day and two days left.
        Endpoint start = new Endpoint(t.year, t.month, t.day).plusDays(-2), end = start.plusDays(4);
        Context c = RuntimeEnvironment.getApplication();
        // With this key set, HomeActivity stays open and does not send a fresh user to the setup
        // screen (see PeriodSettingTest).
        SPUtil.putString(c, "the_first_time", "1");
        SPUtil.putInt(c, "menstrual_cycle", 28);
        SPUtil.putInt(c, "period_duration", 5);
        AppDatabaseHolder.getInstance().getPeriodDao().insert(new PeriodEntity(start.toString(), end.toString()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvData).performClick();
        // Moves the main looper on by 200 ms so tasks the tab switch posted with a delay have run
        // before its views are clicked.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        home.findViewById(R.id.tvForecast).performClick();
        // Reading the forecast link's intent here takes it off the queue, so follow below sees the
        // one started by the details button.
        assertEquals(DetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tvViewDetails).performClick();
        DetailsActivity details = follow(home, DetailsActivity.class);
        ShadowLooper.idleMainLooper();

        assertEquals("经期第3天\n预计" + end.month.value + "月" + end.day + "日结束，还剩2天\n",
                texts(details.findViewById(R.id.tvCurStatus2)) + texts(details.findViewById(R.id.tvForecast2)));
        RecyclerView guide = details.findViewById(R.id.rvGuide);
        assertEquals(6, guide.getAdapter().getItemCount());
        assertEquals("注意保暖\n避免受凉，腹部可用热水袋热敷。\n", texts(guide.getChildAt(0)));

        details.findViewById(R.id.tvCurStatus2).performClick();
        follow(details, PhysiologyActivity.class);
    }

    @Test
    public void physiologyShowsItsTitleAndThePhases() {
        PhysiologyActivity a = Robolectric.buildActivity(PhysiologyActivity.class).setup().get();
        String shown = texts(a.getWindow().getDecorView());
        // The decor view's text begins with the back label and then the screen title.
        assertTrue(shown, shown.startsWith("返回\n生理周期\n"));
        for (String phase : new String[]{"月经期", "排卵期", "易孕期", "安全期"}) assertTrue(shown.contains(phase + "\n"));
    }
}
