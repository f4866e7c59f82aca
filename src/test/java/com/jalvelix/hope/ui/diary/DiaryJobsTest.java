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
import android.view.View;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import com.jalvelix.hope.ui.diary.fragment.DiarySkinFragment;
import org.robolectric.shadows.ShadowActivity;
import java.util.Date;
import static org.junit.Assert.assertNotNull;
import com.jalvelix.hope.ui.diary.popup.UpdateDiaryTypePopup;
import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.ui.commentInfo.CommentAdapter;
import com.jalvelix.hope.utils.GSON;
import org.robolectric.shadows.ShadowToast;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.commentInfo.CommentInfoActivity;
import com.jalvelix.hope.ui.commentInfo.DiaryInfoFragment;
import com.jalvelix.hope.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Diary jobs: open the diary on its welcome row, write an entry and find it at the head of the diary list, read an entry on its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class DiaryJobsTest {


    private ActivityController<DiaryActivity> diaryScreen;

    /** Closes the diary screen, which listens on the app-wide EventBus for written entries, and lets ButterKnife re-enable clicks. */
    @After
    public void closeDiary() {
        if (diaryScreen != null) diaryScreen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the diary as the training page does. */
    private DiaryActivity openDiary() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DiaryActivity.open(caller, null);
        diaryScreen = Robolectric.buildActivity(DiaryActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        Host.await(1000);
        return diaryScreen.get();
    }

    /** Opens the diary, picks the current age, writes a plain diary entry and sends it. */
    private DiaryActivity writeEntry(String text) {
        DiaryActivity diary = openDiary();
        RecyclerView ages = diary.findViewById(R.id.recycler_age);
        ages.getChildAt(0).performClick();
        Host.idle(2000);
        assertEquals(UserSession.getUser().getAge(), diary.diaryTopAgeControl.getCheckedAge());

        diary.findViewById(R.id.fl_diary_count).performClick();
        Host.idle(500);
        DialogFragment types = (DialogFragment) diary.getSupportFragmentManager().findFragmentByTag("creatdiaryType");
        types.getDialog().findViewById(R.id.menu_diary).performClick();
        Host.idle(1000);
        WriteDiaryActivity writer = Robolectric.buildActivity(WriteDiaryActivity.class, shadowOf(diary).getNextStartedActivity()).setup().get();
        Host.idle(1000);
        writer.findViewById(R.id.ll_create).performClick();
        assertFalse("an empty entry is refused", writer.isFinishing());
        Host.idle(100);
        ViewGroup editor = writer.findViewById(R.id.rich_editor);
        ((EditText) ((ViewGroup) editor.getChildAt(0)).getChildAt(0)).setText(text);
        writer.findViewById(R.id.ll_create).performClick();
        assertTrue(writer.isFinishing());
        Host.until(() -> !diary.mAdapter.getDataList().isEmpty() && diary.mAdapter.getDataList().get(0).getId() != 0, 3000);
        return diary;
    }

    /** A user without entries finds the diary's welcome row; its arrow unfolds the row. */
    @Test
    public void aNewUsersDiaryOpensOnItsWelcomeRow() {
        Host.signInBornIn1995("13800000017");
        RecyclerView list = openDiary().findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) if (list.getChildAt(i).findViewById(R.id.tv_merit) != null) row = list.getChildAt(i);
        assertEquals(UserSession.getUser().getAge() + " 岁的你，享受hope", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());
        row.findViewById(R.id.iv_merit).performClick();
        assertEquals("收起", ((TextView) row.findViewById(R.id.tv_merit)).getText().toString());
    }

    @Test
    public void aWrittenEntryIsStoredAndHeadsTheDiaryList() {
        User user = Host.signInBornIn1995("13800000011");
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

    /** Opens an entry's detail screen with the extras the message screen puts (_ID, TYPE 3). */
    private static CommentInfoActivity openEntry(Note note) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(caller, CommentInfoActivity.class);
        intent.putExtra(Config.KEY._ID, note.getId());
        intent.putExtra(Config.KEY.TYPE, 3);
        CommentInfoActivity info = Robolectric.buildActivity(CommentInfoActivity.class, intent).setup().get();
        Host.until(() -> info.getSupportFragmentManager().findFragmentById(R.id.fragment_center) instanceof DiaryInfoFragment, 3000);
        Host.idle(500);
        return info;
    }

    @Test
    public void theDetailScreenShowsAnEntryOpenedFromAMessage() {
        Host.signInBornIn1995("13800000012");
        CommentInfoActivity info = openEntry(writeEntry("和朋友吃了火锅").mAdapter.getDataList().get(0));
        assertEquals("和朋友吃了火锅", ((TextView) info.findViewById(R.id.tv_diary_info)).getText().toString());
    }

    @Test
    public void aCommentWrittenOnAnEntryJoinsItsComments() {
        Host.signInBornIn1995("13800000013");
        CommentInfoActivity info = openEntry(writeEntry("周末去爬山").mAdapter.getDataList().get(0));
        info.findViewById(R.id.fl_message).performClick();
        Host.idle(500);
        DialogFragment input = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("input");
        input.getDialog().findViewById(R.id.iv_submit).performClick();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) input.getDialog().findViewById(R.id.et_content)).setText("山顶的风很大吧");
        input.getDialog().findViewById(R.id.iv_submit).performClick();
        CommentAdapter comments = (CommentAdapter) ((RecyclerView) info.findViewById(R.id.recycler)).getAdapter();
        assertTrue(Host.until(() -> !comments.getData().isEmpty(), 3000));
        DiaryReply comment = (DiaryReply) comments.getData().get(0);
        assertEquals("山顶的风很大吧", comment.getComments());
        assertEquals(UserSession.getUser().getId(), comment.getFromUser().getId());
    }

    @Test
    public void searchFindsTheEntriesThatHoldTheWord() {
        Host.signInBornIn1995("13800000014");
        DiaryActivity diary = writeEntry("傍晚在海边散步");
        // As the diary's search button opens it (DiaryParallelControl, iv_search).
        Intent intent = new Intent(diary, SearchDiaryActivity.class);
        intent.putExtra(Config.KEY.DIARY_LIST, GSON.toJSONString(diary.mAdapter.getDataList()));
        intent.putExtra(Config.KEY.DIARY_SEARCH_TYPE, diary.diaryListType);
        intent.putExtra(Config.KEY.DIARY_PARALLEL_COUNT, 0);
        SearchDiaryActivity search = Robolectric.buildActivity(SearchDiaryActivity.class, intent).setup().get();
        Host.idle(300);
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        EditText word = search.findViewById(R.id.et_search);
        TextView found = search.findViewById(R.id.tv_center_title);
        word.setText("海边");
        search.findViewById(R.id.btn_search).performClick();
        // The screen starts with the diary's list; the title tells that the server's answer has come.
        assertTrue(Host.until(() -> "共找到1篇日记".contentEquals(found.getText()), 3000));
        assertEquals(1, search.mAdapter.getDataList().size());
        assertEquals("傍晚在海边散步", search.mAdapter.getDataList().get(0).getNoteInfo());
        word.setText("火锅");
        search.findViewById(R.id.btn_search).performClick();
        assertTrue("no entry holds the word", Host.until(() -> "共找到0篇日记".contentEquals(found.getText()), 3000));
        assertTrue(search.mAdapter.getDataList().isEmpty());
    }

    @Test
    public void anEntrysTypeIsChangedFromItsRow() {
        User user = Host.signInBornIn1995("13800000015");
        DiaryActivity diary = writeEntry("感谢今天的阳光");
        RecyclerView list = diary.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        View type = null;
        for (int i = 0; i < list.getChildCount() && type == null; i++) type = list.getChildAt(i).findViewById(R.id.view_type);
        type.performClick();
        Host.idle(500);
        UpdateDiaryTypePopup popup = (UpdateDiaryTypePopup) diary.getSupportFragmentManager().findFragmentByTag("creatdiaryType");
        popup.getDialog().findViewById(R.id.menu_thank).performClick();
        Host.idle(2000);
        assertEquals(1, diary.mAdapter.getDataList().get(0).getNoteType());
        assertTrue(Host.until(() -> storedType(user) == 1, 3000));
    }

    @Test
    public void theSkinChosenForAnEntryGoesBackToTheWriter() {
        Host.signInBornIn1995("13800000016");
        // As the diary opens the writer for today's entry (DiaryActivity.goalWrite).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteDiaryActivity.class);
        intent.putExtra("WRITE_DAIRY_STATUS", 0);
        intent.putExtra(Config.KEY.DIARY_TYPE, 0);
        intent.putExtra("WRITE_DAIRY_DATE", new Date());
        WriteDiaryActivity writer = Robolectric.buildActivity(WriteDiaryActivity.class, intent).setup().get();
        Host.await(500);
        writer.findViewById(R.id.iv_skin).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(writer).getNextStartedActivityForResult();
        assertEquals(DiaryChooseSkinActivity.class.getName(), chooser.intent.getComponent().getClassName());
        DiaryChooseSkinActivity skin = Robolectric.buildActivity(DiaryChooseSkinActivity.class, chooser.intent).setup().get();
        Host.await(1000);
        // The server keeps no letter papers, so the skin page offers its first choice only: no paper.
        DiarySkinFragment skins = null;
        for (Fragment fragment : skin.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiarySkinFragment && skins == null) skins = (DiarySkinFragment) fragment;
        }
        RecyclerView papers = skins.mBind.recyclerView;
        assertEquals(1, papers.getAdapter().getItemCount());
        papers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        papers.layout(0, 0, 1080, 1920);
        papers.getChildAt(0).performClick();
        skin.findViewById(R.id.iv_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(skin).getResultCode());
        Note chosen = (Note) shadowOf(skin).getResultIntent().getSerializableExtra(Config.KEY.NOTE);
        assertNotNull("the chosen paper is the entry's letter paper", chosen.getLetterPaper());
        assertEquals(0, chosen.getLetterPaper().getId());
    }

    /** The type of the user's entry as the server keeps it. */
    private static int storedType(User user) {
        for (Note note : RetrofitUtils.getInstance().getNoteServer().getNotesByGoalId("", 0, 100).blockingFirst().getDatas().getDatas()) {
            if (user.getId().equals(note.getUser().getId())) return note.getNoteType();
        }
        return -1;
    }
}
