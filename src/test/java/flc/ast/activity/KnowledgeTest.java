/*
 * Covers the knowledge tab, the single-answer screen and the expandable list screen, comparing
 * shown text with the question_title and question_answer arrays at the same index. The answer
 * screen reads its title and answer from static fields on KnowledgeActivity: a list click sets
 * them in the first test, and the second test sets them itself before building the screen. row
 * scrolls a position into view so its holder exists. copyAndShare checks the clipboard, the toast
 * and the chooser intent in turn.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.db.AppDatabaseHolder;
import flc.ast.FreshAppTest;
import flc.ast.HomeActivity;
import flc.ast.fragment.KnowledgeFragment;
import hfqz.nsyj.yjap.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest extends FreshAppTest {
    /**
     * The fields are filled when the test object is built; the tests assume array index i matches
     * list position i.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final String[] titles = ctx.getResources().getStringArray(R.array.question_title);
    private final String[] answers = ctx.getResources().getStringArray(R.array.question_answer);

    private static View row(RecyclerView rv, int position) {
        // Scrolling and then idling lets a layout pass bind the row; without it,
        // findViewHolderForAdapterPosition can return null for a row that is off screen.
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Checks that clicking copy and then share hands on the given answer. */
    private void copyAndShare(Activity a, View copy, View share, String answer) {
        copy.performClick();
        ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, cm.getPrimaryClip().getItemAt(0).getText().toString());
        // blankj's ToastUtils shows its text in a custom toast view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(ctx.getString(R.string.copied), toast.getText().toString());
        share.performClick();
        // Sharing starts a chooser that wraps the real ACTION_SEND intent in EXTRA_INTENT, so both
        // layers are checked.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(answer, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void knowledgeTabListsQuestionsAndOpensThem() {
        // Any stored value keeps HomeActivity from sending the user to the setup screen.
        SPUtil.putString(ctx, "the_first_time", "2024-01-01");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvKnowledge).performClick();
        // Index 2 is the knowledge tab in the fragment manager's order.
        KnowledgeFragment f = (KnowledgeFragment) home.getSupportFragmentManager().getFragments().get(2);
        assertTrue(f.isVisible());
        RecyclerView rv = f.getView().findViewById(R.id.rvList);
        assertTrue(rv.getAdapter().getItemCount() > 2);
        View r2 = row(rv, 2);
        assertEquals(titles[2], ((TextView) r2.findViewById(R.id.tvQuestionTitle)).getText().toString());
        r2.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(KnowledgeActivity.class.getName(), next.getComponent().getClassName());
        // The answer travels in static fields, not intent extras, so the fields are checked
        // instead of the intent.
        assertEquals(titles[2], KnowledgeActivity.sTitle);
        assertEquals(answers[2], KnowledgeActivity.sAnswer);
        f.getView().findViewById(R.id.tvMore).performClick();
        assertEquals(MoreKnowledgeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void answerScreenShowsCopiesAndShares() {
        // They must be set before build, because the screen reads them during setup.
        KnowledgeActivity.sTitle = titles[1];
        KnowledgeActivity.sAnswer = answers[1];
        KnowledgeActivity a = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        // The title view is a group whose second child holds the text.
        assertEquals(titles[1], ((TextView) ((ViewGroup) a.findViewById(R.id.title)).getChildAt(1)).getText().toString());
        assertEquals(answers[1], ((TextView) a.findViewById(R.id.tvAnswer)).getText().toString());
        copyAndShare(a, a.findViewById(R.id.ivCopy), a.findViewById(R.id.ivShare), answers[1]);
    }

    @Test
    public void moreScreenOpensOneAnswerAtATime() {
        MoreKnowledgeActivity a = Robolectric.buildActivity(MoreKnowledgeActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvList);
        assertEquals(16, rv.getAdapter().getItemCount());
        // Rows start collapsed; opening row 5 below shows that only one row stays open, because
        // row 3 closes.
        assertEquals(View.GONE, row(rv, 3).findViewById(R.id.llDetails).getVisibility());
        row(rv, 3).findViewById(R.id.tvQuestionTitle).performClick();
        assertEquals(View.VISIBLE, row(rv, 3).findViewById(R.id.llDetails).getVisibility());
        row(rv, 5).findViewById(R.id.tvQuestionTitle).performClick();
        assertEquals(View.GONE, row(rv, 3).findViewById(R.id.llDetails).getVisibility());
        View r5 = row(rv, 5);
        assertEquals(View.VISIBLE, r5.findViewById(R.id.llDetails).getVisibility());
        assertEquals(answers[5], ((TextView) r5.findViewById(R.id.tvAnswer)).getText().toString());
        copyAndShare(a, r5.findViewById(R.id.ivCopy), r5.findViewById(R.id.ivShare), answers[5]);
        // Clicking the title of the open row closes it again.
        r5.findViewById(R.id.tvQuestionTitle).performClick();
        assertEquals(View.GONE, row(rv, 5).findViewById(R.id.llDetails).getVisibility());
    }
}
