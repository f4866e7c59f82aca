package com.jalvelix.hope.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.ui.commentInfo.CommentInfoActivity;
import com.jalvelix.hope.ui.commentInfo.DiaryInfoFragment;
import com.jalvelix.hope.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Diary jobs: write an entry and find it at the head of the diary list, read an entry on its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class DiaryJobsTest {

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the looper and the io threads (network answers) run. */
    private static void await(int millis) {
        idle(millis / 2);
        try {
            Thread.sleep(millis / 2);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in against the stand-in server and stores the user as LoginActivity.loginSuccess does. */
    private User signIn(String mobile) {
        Host.prepare();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("securityCode", "1234");
        params.put("wxOpenId", "");
        User user = RetrofitUtils.getInstance().getUserServer().loginBySecurityCode(params).blockingFirst().getDatas();
        user.setBirthday("1995-06-01");
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        return user;
    }

    private ActivityController<DiaryActivity> diaryScreen;

    /** Closes the diary screen, which listens on the app-wide EventBus for written entries. */
    @After
    public void closeDiary() {
        if (diaryScreen != null) diaryScreen.pause().stop().destroy();
    }

    /** Opens the diary as the training page does, picks the current age, writes a plain diary entry and sends it. */
    private DiaryActivity writeEntry(String text) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DiaryActivity.open(caller, null);
        diaryScreen = Robolectric.buildActivity(DiaryActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        DiaryActivity diary = diaryScreen.get();
        for (int i = 0; i < 20; i++) await(100);
        RecyclerView ages = diary.findViewById(R.id.recycler_age);
        ages.getChildAt(0).performClick();
        idle(2000);
        assertEquals(UserSession.getUser().getAge(), diary.diaryTopAgeControl.getCheckedAge());

        diary.findViewById(R.id.fl_diary_count).performClick();
        idle(500);
        DialogFragment types = (DialogFragment) diary.getSupportFragmentManager().findFragmentByTag("creatdiaryType");
        types.getDialog().findViewById(R.id.menu_diary).performClick();
        idle(1000);
        WriteDiaryActivity writer = Robolectric.buildActivity(WriteDiaryActivity.class, shadowOf(diary).getNextStartedActivity()).setup().get();
        idle(1000);
        writer.findViewById(R.id.ll_create).performClick();
        assertFalse("an empty entry is refused", writer.isFinishing());
        idle(100);
        ViewGroup editor = writer.findViewById(R.id.rich_editor);
        ((EditText) ((ViewGroup) editor.getChildAt(0)).getChildAt(0)).setText(text);
        writer.findViewById(R.id.ll_create).performClick();
        assertTrue(writer.isFinishing());
        for (int i = 0; i < 30 && (diary.mAdapter.getDataList().isEmpty() || diary.mAdapter.getDataList().get(0).getId() == 0); i++) await(100);
        return diary;
    }

    @Test
    public void aWrittenEntryIsStoredAndHeadsTheDiaryList() {
        User user = signIn("13800000011");
        DiaryActivity diary = writeEntry("今天去了海边");
        assertEquals(1, diary.mAdapter.getDataList().size());
        Note shown = diary.mAdapter.getDataList().get(0);
        assertEquals("今天去了海边", shown.getNoteInfo());
        assertEquals(user.getId(), shown.getUser().getId());
        List<Note> stored = new ArrayList<>();
        for (Note note : RetrofitUtils.getInstance().getNoteServer().getNotesByGoalId("", 0, 100).blockingFirst().getDatas().getDatas()) {
            if (user.getId().equals(note.getUser().getId())) stored.add(note);
        }
        assertEquals(1, stored.size());
        assertEquals("今天去了海边", stored.get(0).getNoteInfo());
    }

    @Test
    public void theDetailScreenShowsAnEntryOpenedFromAMessage() {
        signIn("13800000012");
        Note note = writeEntry("和朋友吃了火锅").mAdapter.getDataList().get(0);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(caller, CommentInfoActivity.class);
        intent.putExtra(Config.KEY._ID, note.getId());
        intent.putExtra(Config.KEY.TYPE, 3);
        FragmentActivity info = Robolectric.buildActivity(CommentInfoActivity.class, intent).setup().get();
        for (int i = 0; i < 30 && !(info.getSupportFragmentManager().findFragmentById(R.id.fragment_center) instanceof DiaryInfoFragment); i++) await(100);
        idle(500);
        assertEquals("和朋友吃了火锅", ((TextView) info.findViewById(R.id.tv_diary_info)).getText().toString());
    }
}
