package com.jalvelix.hope.ui.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.raise.CourseInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 陪伴 → 养成: the operator's audio cards, counted, and the lesson and test he promotes; a lesson shared. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RaiseCardsTest {

    @After
    public void settle() {
        Host.settle();
    }

    /** A new user opens 陪伴 (养成 is its first page) and scrolls down it: each card reads its own words. */
    @Test
    public void theAudioCardsAndThePromotedLessonAndTestReadTheOperatorsWords() {
        Host.signIn("13800005010");
        MainActivity main = Host.openHome().get();
        main.findViewById(R.id.fl_camp).performClick();
        TextView lesson = main.findViewById(R.id.tv_lesson_title);
        assertTrue(Host.until(() -> "情绪从哪里来".contentEquals(lesson.getText()), 5000));

        assertEquals("情绪从哪里来", seen(main, R.id.tv_lesson_title));
        assertEquals("3", seen(main, R.id.tv_lesson_index));
        assertEquals("情绪管理", seen(main, R.id.tv_study_sub));
        assertEquals("小满刚学习了本课程", seen(main, R.id.tv_study_name));
        assertEquals("12860人已测", seen(main, R.id.tv_test_count));
        assertEquals("冥想·2 宣泄和解压，放下心里的事", seen(main.findViewById(R.id.raise_audio_pressure)));
        assertEquals("助眠·1 听着雨声慢慢睡着", seen(main.findViewById(R.id.raise_audio_sleep)));
        assertEquals("催眠盒子 安慰、鼓励还是夸夸，打开盒子听一听", seen(main.findViewById(R.id.raise_audio_box)));
    }

    /** On a lesson the user shares to WeChat, which this phone lacks: the loading sign goes with the failed share. */
    @Test
    public void aFailedShareOfALessonTakesItsLoadingSignAway() {
        Host.signIn("13800005011");
        CourseInfoActivity lesson = Host.open(CourseInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseInfoActivity.class).putExtra("id", 3));
        lesson.findViewById(R.id.view_share).performClick();
        Host.idle(500);
        DialogFragment sheet = (DialogFragment) lesson.getSupportFragmentManager().findFragmentByTag("sharePopupWindow");
        GridView targets = sheet.getDialog().findViewById(R.id.grid_view);
        targets.performItemClick(targets.getChildAt(0), 0, 0);
        Host.idle(500);

        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading.findViewById(R.id.tv_base_loading_content));
        assertFalse(loading.isShowing());
    }

    /** The text of a view of the page, scrolled to as a person scrolls, that shows whole. */
    private static String seen(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        scrollTo(view);
        return view.getText().toString();
    }

    /** An audio card's type and words, scrolled to, both shown whole. */
    private static String seen(View card) {
        scrollTo(card);
        TextView type = card.findViewById(R.id.tv_audio_type);
        TextView words = card.findViewById(R.id.tv_sub_content);
        assertTrue(Host.whole(type) && Host.whole(words));
        return type.getText() + " " + words.getText();
    }

    private static void scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Host.idle(300);
        assertTrue(Host.whole(view));
    }
}
