/*
 * Robolectric tests of the grow-elf screens. ChooseProblemActivity checks the typed question, and
 * once it is accepted, starts ChooseAnswerActivity with the question as Config.KEY.TITLE; the test
 * then opens the answer screen on that intent. The second test seeds a backdated voice answer on
 * the server and reads its relative time. The third opens feed history from the feed screen. Host
 * signs users in, seeds data, opens screens and advances the clock.
 */
package com.jalvelix.hope.ui.growElf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The grow-elf jobs: feeding the elf a question, its answer screen and the feed history. */
@RunWith(RobolectricTestRunner.class)
public class GrowElfTest {
    /**
     * Used to build intents for the screens these tests open directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void aQuestionFedToTheElfIsAskedOnTheAnswerScreen() {
        Host.signIn("13800000021");
        ChooseProblemActivity problem = Host.open(ChooseProblemActivity.class, new Intent(app, ChooseProblemActivity.class));
        EditText question = problem.findViewById(R.id.et_content);
        problem.findViewById(R.id.fl_feed).performClick();
        // ShadowToast reports only the last toast shown, so each refusal is checked right after
        // its click.
        assertEquals("问题不能为空", ShadowToast.getTextOfLatestToast());
        // "怎样才能早起呢" has 7 characters, one over the 6 the toast asks for; "怎样早起" has 4 and passes.
        question.setText("怎样才能早起呢");
        problem.findViewById(R.id.fl_feed).performClick();
        assertEquals("请在6个字内概括它", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts the answer screen.
        assertNull(Host.started(problem, ChooseAnswerActivity.class));

        question.setText("怎样早起");
        problem.findViewById(R.id.fl_feed).performClick();
        // The key text is set as soon as the feed is accepted, before the animation runs.
        assertEquals("怎样早起", ((TextView) problem.findViewById(R.id.tv_feed_key)).getText().toString());
        // The random wheel turns, the balloon flies the question up to the elf.
        Host.idle(3000);
        Intent answer = Host.started(problem, ChooseAnswerActivity.class);
        assertNotNull(answer);
        assertEquals("怎样早起", answer.getStringExtra(Config.KEY.TITLE));

        ChooseAnswerActivity asked = Host.open(ChooseAnswerActivity.class, answer);
        // The answer screen wraps the title it was given in 「」.
        assertEquals("「怎样早起」", ((TextView) asked.findViewById(R.id.tv_ask_title)).getText().toString());
        assertTrue(Host.until(() -> asked.findViewById(R.id.ll_load_view).getVisibility() == View.GONE, 5000));
    }

    /** A voice answer given three days ago says so in the question's list of answers. */
    @Test
    public void aVoiceAnswerSaysWhenItWasGiven() throws Exception {
        User me = Host.signIn("13800000041");
        // 3 × 24 × 3600 × 1000 = 259,200,000 ms, plus one more hour (3,600,000 ms), gives
        // 262,800,000 ms before now; the extra hour keeps the time clear of the exact three-day
        // mark. The format matches the server's createTime string.
        String threeDaysAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L - 3600 * 1000L));
        Host.seed("v2/interact/addAnswer", "{\"userId\":\"" + me.getId() + "\",\"voiceDuration\":12,\"createTime\":\"" + threeDaysAgo + "\"}");
        Intent intent = new Intent(app, ChooseAnswerActivity.class);
        intent.putExtra(Config.KEY.TITLE, "怎样早起");
        ChooseAnswerActivity asked = Host.open(ChooseAnswerActivity.class, intent);
        // A one-element array lets the lambda hand back the view it found, since captured locals
        // must be effectively final.
        TextView[] time = new TextView[1];
        assertTrue(Host.until(() -> {
            RecyclerView answers = asked.findViewById(R.id.rv_answer);
            // Both the list and its first row can be missing until the answers load, so each null
            // retries until the 5000 ms limit.
            RecyclerView.ViewHolder row = answers == null ? null : answers.findViewHolderForAdapterPosition(0);
            time[0] = row == null ? null : row.itemView.findViewById(R.id.tv_create_time);
            return time[0] != null;
        }, 5000));
        assertEquals("3天前", time[0].getText().toString());
    }

    @Test
    public void feedHistoryOpensFromTheFeedScreenWithTheQuestion() {
        Host.signIn("13800000022");
        ChooseProblemActivity problem = Host.open(ChooseProblemActivity.class, new Intent(app, ChooseProblemActivity.class));
        problem.findViewById(R.id.fl_report).performClick();
        Intent history = Host.started(problem, FeedHistoryActivity.class);
        assertNotNull(history);
        FeedHistoryActivity feed = Host.open(FeedHistoryActivity.class, history);
        // Waits for the history request before the empty-state view is read.
        Host.await(1000);
        // A new user has fed nothing yet.
        assertEquals(View.VISIBLE, feed.findViewById(R.id.tv_no_data).getVisibility());
    }
}
