package com.jalvelix.hope.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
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
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity;
import com.jalvelix.hope.ui.hopephoto.TakePhotoSuccessActivity;
import com.jalvelix.hope.ui.hopephoto.TakePhotosActivity;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.api.model.ParallelUser;
import com.jalvelix.hope.ui.diary.adapter.ParallelCardAdapter;
import org.robolectric.shadows.ShadowDialog;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.commentInfo.CommentInfoActivity;
import com.jalvelix.hope.ui.commentInfo.DiaryInfoFragment;
import com.jalvelix.hope.utils.UserSession;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalvelix.hope.ui.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Diary jobs: open the diary on its welcome row, write an entry and find it at the head of the diary list, read an entry
 * on its detail screen, light a recommended companion, list the companions and search their notes.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryJobsTest {


    private ActivityController<DiaryActivity> diaryScreen;

    /**
     * Closes the diary screen, which listens on the app-wide EventBus for written entries, once the answers it awaits
     * have landed (its presenter reads them into the screen), and lets ButterKnife re-enable clicks.
     */
    @After
    public void closeDiary() {
        closeDiaryScreen();
        Host.settle();
    }

    private void closeDiaryScreen() {
        if (diaryScreen == null) return;
        Host.settle();
        diaryScreen.pause().stop().destroy();
    }

    /** Opens the diary as the training page does. */
    private DiaryActivity openDiary() {
        closeDiaryScreen();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DiaryActivity.open(caller, null);
        diaryScreen = Robolectric.buildActivity(DiaryActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        Host.await(1000);
        return diaryScreen.get();
    }

    /** Opens the diary, picks the current age, writes a plain diary entry and sends it. */
    private DiaryActivity writeEntry(String text) {
        return writeEntry(text, -1);
    }

    /** The same, on the skin (皮肤) at that place of the skin page first (-1: none chosen). */
    private DiaryActivity writeEntry(String text, int skin) {
        return writeEntry(openDiary(), text, skin);
    }

    /** The same, in a diary already open. */
    private static DiaryActivity writeEntry(DiaryActivity diary, String text, int skin) {
        RecyclerView ages = diary.findViewById(R.id.recycler_age);
        ages.getChildAt(0).performClick();
        Host.idle(2000);
        assertEquals(UserSession.getUser().getAge(), diary.diaryTopAgeControl.getCheckedAge());
        return writeNote(diary, text, skin);
    }

    /** Writes the entry in the diary as it is, its age row untouched. */
    private static DiaryActivity writeNote(DiaryActivity diary, String text, int skin) {
        diary.findViewById(R.id.fl_diary_count).performClick();
        Host.idle(500);
        DialogFragment types = (DialogFragment) diary.getSupportFragmentManager().findFragmentByTag("creatdiaryType");
        types.getDialog().findViewById(R.id.menu_diary).performClick();
        Host.idle(1000);
        WriteDiaryActivity writer = Robolectric.buildActivity(WriteDiaryActivity.class, shadowOf(diary).getNextStartedActivity()).setup().get();
        Host.idle(1000);
        if (skin >= 0) {
            DiaryChooseSkinActivity chooser = skinPage(writer);
            RecyclerView papers = skinPages(chooser).get(0).mBind.recyclerView;
            papers.getChildAt(skin).performClick();
            chooser.findViewById(R.id.iv_submit).performClick();
            shadowOf(writer).receiveResult(shadowOf(writer).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
            Host.idle(300);
        }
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

    /** From 生活 (陪伴's second tab, as the home opens it), the diary's card opens the diary; back there, it counts the note written. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void lifeCountsTheNoteWrittenInTheDiary() {
        Host.signInBornIn1995("13800000023");
        ActivityController<MainActivity> home = openLife();
        MainActivity main = home.get();
        TextView count = main.findViewById(R.id.tv_small_diary_count);
        assertTrue(Host.hasArea(count));
        assertEquals("0", count.getText().toString());
        writeEntry(diaryFromLife(home), "今天学会了游泳", -1).onBackPressed();
        Host.idle(500);
        home.restart().resume();
        TextView all = main.findViewById(R.id.tv_diary_count);
        assertTrue(Host.until(() -> "1 篇".contentEquals(all.getText()), 3000));
        assertTrue(Host.hasArea(all));
    }

    /** Opens the home from the launcher and its 生活 (陪伴's second tab, as the home opens it). */
    private static ActivityController<MainActivity> openLife() {
        ActivityController<MainActivity> home = Host.openHome();
        MainActivity main = home.get();
        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Host.await(2000);
        for (int frame = 0; frame < 60; frame++) {  // the pager slides over frames a device draws
            Host.idle(16);
            main.findViewById(R.id.viewpager).computeScroll();
        }
        return home;
    }

    /** 生活's diary card, then its diary button, open the diary. */
    private DiaryActivity diaryFromLife(ActivityController<MainActivity> home) {
        MainActivity main = home.get();
        main.findViewById(R.id.cl_small_diary).performClick();
        Host.idle(1000);
        main.findViewById(R.id.cl_diary).performClick();
        home.pause().stop();
        diaryScreen = Robolectric.buildActivity(DiaryActivity.class, Host.started(main, DiaryActivity.class)).setup();
        Host.await(1000);
        return diaryScreen.get();
    }

    /** A note written in the diary just opened, its age row untouched, shows in its list at once; no popup sends it to another age's book. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aNoteWrittenInADiaryJustOpenedShowsInItsList() {
        Host.signInBornIn1995("13800005401");
        DiaryActivity diary = writeNote(diaryFromLife(openLife()), "今天学会了骑车", -1);
        assertTrue(shownRows(diary).contains("今天学会了骑车"));
        assertNull(diary.getSupportFragmentManager().findFragmentByTag("tipRemindPopup"));
    }

    /**
     * A note written from 生活 with a clip (拍照 held) and a photo (拍照) from the camera lists with both, the clip with its
     * play mark, also in the diary opened again, and opens with both; its clip plays from the server, the app's own
     * copies being gone.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aNoteWithAPhotoAndAClipListsAndOpensWithBoth() throws Exception {
        Host.signInBornIn1995("13800008401");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionExplainUtils.takeVideoAndChoosePhotoPermission());
        DiaryActivity diary = diaryFromLife(openLife());
        diary.findViewById(R.id.fl_diary_count).performClick();
        Host.idle(500);
        ((DialogFragment) diary.getSupportFragmentManager().findFragmentByTag("creatdiaryType")).getDialog().findViewById(R.id.menu_diary).performClick();
        WriteDiaryActivity writer = Host.open(WriteDiaryActivity.class, Host.started(diary, WriteDiaryActivity.class));
        EditText words = (EditText) ((ViewGroup) ((ViewGroup) writer.findViewById(R.id.rich_editor)).getChildAt(0)).getChildAt(0);
        words.setText("海边的日落");
        words.setSelection(words.length());
        shoot(writer, true);
        shoot(writer, false);
        writer.findViewById(R.id.ll_create).performClick();
        assertTrue(Host.until(() -> !diary.mAdapter.getDataList().isEmpty() && diary.mAdapter.getDataList().get(0).getId() != 0, 5000));
        assertMedia(diary.findViewById(R.id.recycler));
        DiaryActivity reopened = openDiary();
        assertTrue(Host.until(() -> media(reopened.findViewById(R.id.recycler)).size() == 3, 3000));
        assertMedia(reopened.findViewById(R.id.recycler));
        firstNote(reopened).findViewById(R.id.fl_content).performClick();
        WriteDiaryActivity note = Host.open(WriteDiaryActivity.class, Host.started(reopened, WriteDiaryActivity.class));
        ((View) assertMedia(note.findViewById(R.id.rich_editor)).getParent()).findViewById(R.id.iv_image).performClick();
        String played = GSON.fromJSONString(Host.started(note, HopePhotoActivity.class).getStringExtra(HopePhotoActivity.IMAGE_LIST), HopeImage[].class)[0].getPath();
        assertTrue(played, played.startsWith("http") && new URL(played).openStream().readAllBytes().length > 0);
    }

    /** Under the scrolling view, two pictures (the photo's, the clip's) and the clip's play mark, each seen as a finger scrolls it; the mark. */
    private static View assertMedia(View scroller) {
        List<View> media = media(scroller);
        assertEquals(3, media.size());
        Set<View> seen = new HashSet<>();
        int x = scroller.getWidth() / 2, y = scroller.getHeight() * 3 / 4, step = scroller.getHeight() / 80;
        for (int swipe = 0; swipe < 12 && seen.size() < 3; swipe++) {
            for (View shown : media) if (Host.hasArea(shown)) seen.add(shown);
            scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int move = 1; move <= 10; move++) {
                Host.idle(16);
                scroller.dispatchTouchEvent(MotionEvent.obtain(0, 16 * move, MotionEvent.ACTION_MOVE, x, y - move * step, 0));
            }
            Host.idle(300);
            scroller.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, x, y - 10 * step, 0));
            Host.idle(500);
        }
        assertEquals(3, seen.size());
        return media.get(2);
    }

    /** The pictures (iv_image) and play marks (iv_video) laid out under the view. */
    private static List<View> media(View scroller) {
        List<View> media = new ArrayList<>();
        collect(scroller, R.id.iv_image, media);
        collect(scroller, R.id.iv_video, media);
        return media;
    }

    private static void collect(View view, int id, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) into.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, into);
    }

    /** The writer's camera (rl_camera): 拍照 taps a photo or, held 3 s, records a clip; 使用 keeps it for the writer. */
    private static void shoot(WriteDiaryActivity writer, boolean clip) {
        writer.findViewById(R.id.rl_camera).performClick();
        Intent open = Host.started(writer, TakePhotosActivity.class);
        Activity camera = Host.open(TakePhotosActivity.class, open);
        View shutter = camera.findViewById(R.id.take_picture);
        if (clip) {
            shutter.performLongClick();
            Host.await(3000);
            shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        } else {
            shutter.performClick();
        }
        Host.await(1000);
        Host.open(TakePhotoSuccessActivity.class, Host.started(camera, TakePhotoSuccessActivity.class)).findViewById(R.id.tv_yes).performClick();
        assertTrue(Host.until(camera::isFinishing, 5000));
        shadowOf(writer).receiveResult(open, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        Host.await(1500);
    }

    /** 生活 counts each companion who wrote today once, and none of the user's own notes: two of his read no count. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void lifeCountsEachCompanionWhoWroteTodayOnce() {
        User b = Host.signInBornIn1995("13800000148");
        writeEntry("早上去公园跑步");
        writeEntry("晚上看了一场电影");
        assertEquals("", lifeCompanionCount());
        litEachOther("13800000149", b);  // b writes a third note today, the other user one, and they light each other
        assertEquals("今天 1 位同行者已提交", lifeCompanionCount());
    }

    /** What 生活's diary card, unfolded from its small card, reads of the companions who wrote today. */
    private String lifeCompanionCount() {
        ActivityController<MainActivity> home = openLife();
        home.get().findViewById(R.id.cl_small_diary).performClick();
        Host.settle();
        Host.idle(1000);  // the card unfolds
        TextView count = home.get().findViewById(R.id.tv_parallel_count);
        String read = count.getText().toString();
        assertTrue(read.isEmpty() || Host.whole(count));
        home.pause().stop().destroy();
        return read;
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

    /** The header counts down to the unlock of the diary's year of age, "后解锁" whole under the countdown. */
    @Test
    public void theHeaderCountsDownToTheUnlock() {
        Host.signInBornIn1995("13800004204");
        TextView countdown = openDiary().findViewById(R.id.tv_open_day_count);
        assertTrue(countdown.getText().toString().endsWith("s\n后解锁"));
        Rect seen = new Rect();
        assertTrue(countdown.getGlobalVisibleRect(seen) && seen.height() == countdown.getHeight());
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

    /** Another user who keeps a diary is recommended as a companion; the row that shows him holds the search button. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void searchFindsTheEntriesThatHoldTheWord() {
        User other = Host.signIn("13800000140");
        Map<String, RequestBody> note = new HashMap<>();
        note.put("userId", RequestBody.create(MediaType.parse("text/plain"), other.getId()));
        note.put("noteInfo", RequestBody.create(MediaType.parse("text/plain"), "山里的清晨"));
        RetrofitUtils.getInstance().getNoteServer().addNoteV2(note).blockingFirst();
        Host.signInBornIn1995("13800000014");
        DiaryActivity diary = writeEntry("傍晚在海边散步");
        assertTrue(Host.until(() -> diary.findViewById(R.id.cl_parallel).getVisibility() == View.VISIBLE, 3000));
        TextView left = diary.findViewById(R.id.tv_recommend_time);
        assertTrue(Host.until(() -> left.getText().toString().startsWith("找到同行者啦，剩余23小时"), 3000));
        // The companion row's texts (1位同行者匹配ing, 1/1, the time left) read apart, each whole.
        Rect count = new Rect(), index = new Rect(), time = new Rect();
        assertTrue(((View) diary.findViewById(R.id.tv_recommend_count)).getGlobalVisibleRect(count) && diary.findViewById(R.id.recommend_index).getGlobalVisibleRect(index) && left.getGlobalVisibleRect(time));
        assertFalse(count + " " + index + " " + time, Rect.intersects(count, index) || Rect.intersects(index, time) || Rect.intersects(count, time));
        assertEquals(left.getHeight(), time.height());
        diary.findViewById(R.id.iv_search).performClick();
        SearchDiaryActivity search = Robolectric.buildActivity(SearchDiaryActivity.class, Host.started(diary, SearchDiaryActivity.class)).setup().get();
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

    /** The diary's companion row, shown with the recommended companions, opens the companion list with the server's answer. */
    private static ParallelUserActivity openCompanions(DiaryActivity diary) {
        assertTrue(Host.until(() -> diary.findViewById(R.id.cl_parallel).getVisibility() == View.VISIBLE, 3000));
        diary.findViewById(R.id.ll_parallel_user).performClick();
        ParallelUserActivity companions = Host.open(ParallelUserActivity.class, Host.started(diary, ParallelUserActivity.class));
        assertTrue(Host.until(() -> "我是有底线的".contentEquals(companions.mBind.loadMore.tvLoadMsg.getText()), 3000));
        return companions;
    }

    @Test
    public void aUserWhoLitNoOneHasNoCompanions() {
        Host.signInBornIn1995("13800000142");
        writeEntry("周末和朋友去海边看日出");
        Host.signInBornIn1995("13800000143");
        ParallelUserActivity companions = openCompanions(openDiary());
        assertEquals("同行者", ((TextView) companions.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, companions.mAdapter.getItemCount());
        assertEquals(View.VISIBLE, companions.mBind.clNoData.getVisibility());
    }

    /** The diary's recommended companion of that user: its card's heart is tapped and the light confirmed. */
    private static void light(DiaryActivity diary, User other) {
        RecyclerView cards = diary.findViewById(R.id.rv_parallel_card);
        List<ParallelUser> shown = ((ParallelCardAdapter) cards.getAdapter()).getData();
        assertTrue(Host.until(() -> shown.stream().anyMatch(card -> other.getId().equals(card.getUser().getId())), 3000));
        int position = 0;
        while (!other.getId().equals(shown.get(position).getUser().getId())) position++;
        cards.scrollToPosition(position);
        Host.idle(300);
        cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_heart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Host.settle();
    }

    /** B writes a note his companions see; A writes one, lights B from his diary, and B lights A from his: A's diary. */
    private DiaryActivity litEachOther(String a, User b) {
        writeEntry("周末和朋友去海边看日出");
        User asker = Host.signInBornIn1995(a);
        light(writeEntry("今天读完了一本书"), b);
        Host.signInBornIn1995(b.getMobile());
        light(openDiary(), asker);
        Host.signInBornIn1995(a);
        return openDiary();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void usersWhoLitEachOtherAreCompanions() {
        User b = Host.signInBornIn1995("13800000144");
        ParallelUserActivity companions = openCompanions(litEachOther("13800000145", b));
        assertEquals("共有 1 位同行者", ((TextView) companions.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(b.getId(), companions.mAdapter.getItem(0).getUser().getId());
        // The list's footer 我是有底线的 sits below its rows.
        Rect row = new Rect(), footer = new Rect();
        assertTrue(companions.mBind.recyclerView.getChildAt(0).getGlobalVisibleRect(row) && companions.mBind.loadMore.tvLoadMsg.getGlobalVisibleRect(footer));
        assertTrue(row + " " + footer, footer.top >= row.bottom);
    }

    /** With ALL, the search finds the companions' notes they show to companions; with MINE, the asker's own only. */
    @Test
    public void theSearchFindsACompanionsNoteUnlessOnlyMineAreShown() {
        User b = Host.signInBornIn1995("13800000146");
        DiaryActivity diary = litEachOther("13800000147", b);
        SearchDiaryActivity all = search(diary, "日出");
        assertEquals("共找到1篇日记", all.mBind.tvCenterTitle.getText().toString());
        assertEquals("周末和朋友去海边看日出", all.mAdapter.getDataList().get(0).getNoteInfo());
        TextView type = diary.findViewById(R.id.label_diary);
        type.performClick();
        assertTrue(Host.until(() -> "MINE".contentEquals(type.getText()), 3000));
        assertEquals("共找到0篇日记", search(diary, "日出").mBind.tvCenterTitle.getText().toString());
    }

    /** Opens the diary's search and searches the word; the title tells that the server's answer has come. */
    private static SearchDiaryActivity search(DiaryActivity diary, String word) {
        assertTrue(Host.until(() -> diary.findViewById(R.id.cl_parallel).getVisibility() == View.VISIBLE, 3000));
        diary.findViewById(R.id.iv_search).performClick();
        SearchDiaryActivity search = Host.open(SearchDiaryActivity.class, Host.started(diary, SearchDiaryActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText(word);
        search.findViewById(R.id.btn_search).performClick();
        assertTrue(Host.until(() -> search.mBind.tvCenterTitle.getText().toString().startsWith("共找到"), 3000));
        return search;
    }

    /**
     * A companion comments on the user's note from his diary search, the user answers it from his diary: the answer
     * shows under the note at once (小航 回复 小林), with their count, and both show when the user opens his diary again.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void commentsOnANoteShowWhenTheDiaryIsReopened() {
        User b = named(Host.signInBornIn1995("13800005601"), "小航");
        DiaryActivity companion = litEachOther("13800005602", b);
        named(UserSession.getUser(), "小林");
        comment(search(companion, "日出"), "日出一定很美");
        Host.signInBornIn1995(b.getMobile());
        DiaryActivity diary = openDiary();
        assertTrue(Host.until(() -> shownRows(diary).contains("日出一定很美"), 3000));
        // He scrolls the diary up, its header folds away, and he taps the comment to answer it.
        ((AppBarLayout) diary.findViewById(R.id.appbar)).setExpanded(false, false);
        Host.idle(500);
        View comment = rowOf(firstNote(diary), "日出一定很美");
        assertTrue(Host.hasArea(comment));
        comment.performClick();
        send(diary, "下次一起去");
        List<String> shown = shownRows(diary);
        assertTrue(shown.toString(), shown.contains("下次一起去") && Collections.indexOfSubList(shown, Arrays.asList("小航", "回复", "小林")) >= 0);
        assertEquals("2", firstNote(diary).<TextView>findViewById(R.id.tv_message_count).getText().toString());
        DiaryActivity reopened = openDiary();
        assertTrue(Host.until(() -> shownRows(reopened).containsAll(Arrays.asList("日出一定很美", "下次一起去")), 3000));
        assertEquals("2", firstNote(reopened).<TextView>findViewById(R.id.tv_message_count).getText().toString());
    }

    /** The first note row of the screen's list, laid out on the screen. */
    private static View firstNote(FragmentActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.fl_message) != null) return list.getChildAt(i);
        return null;
    }

    /** Comments on the first note of the screen's list: its comment button, the words in the comment box, its send. */
    private static void comment(FragmentActivity screen, String words) {
        firstNote(screen).findViewById(R.id.fl_message).performClick();
        send(screen, words);
    }

    /** Writes the words in the comment box the screen opened, and sends them. */
    private static void send(FragmentActivity screen, String words) {
        Host.idle(500);
        DialogFragment box = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("diaryCommentPopup");
        ((EditText) box.getDialog().findViewById(R.id.replay_content)).setText(words);
        box.getDialog().findViewById(R.id.tv_replay).performClick();
        Host.idle(1000);  // the box slides out, then sends
        Host.settle();
    }

    /** The comment row under the note that shows the words (its content, which a tap answers). */
    private static View rowOf(View view, String words) {
        if (view instanceof TextView && words.contentEquals(((TextView) view).getText())) {
            while (view.getId() != R.id.cl_content) view = (View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = rowOf(((ViewGroup) view).getChildAt(i), words);
            if (row != null) return row;
        }
        return null;
    }

    /** The user with the nickname his profile edit keeps on the server. */
    private static User named(User user, String nickName) {
        user.setNickName(nickName);
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(user.toUpdateMap()).blockingFirst().getDatas());
        return UserSession.getUser();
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

    /**
     * A sealed entry, an entry carrying a mood voice and the welcome note each get their own row in the diary list,
     * and each row shows what a person reads there.
     */
    @Test
    public void sealedVoiceAndWelcomeRowsShowInTheList() {
        User user = Host.signInBornIn1995("13800000019");
        DiaryActivity diary = writeEntry("封存的心事");
        Note written = diary.mAdapter.getDataList().get(0);
        Note sealed = GSON.fromJSONString(GSON.toJSONString(written), Note.class);
        sealed.setNoteLockType(1);
        sealed.setNoteType(0);
        sealed.setOpenTime(0);
        Note voice = GSON.fromJSONString(GSON.toJSONString(written), Note.class);
        voice.setMoodAudioUrl("https://example.com/mood.mp3");
        voice.setMoodAudioDuration(12);
        voice.setMoodAudioStatus(2);
        voice.setMoodAudioUploadUser(user);
        Note welcome = GSON.fromJSONString(GSON.toJSONString(written), Note.class);
        welcome.setStatus(-100);
        diary.mAdapter.getDataList().add(sealed);
        diary.mAdapter.getDataList().add(voice);
        diary.mAdapter.getDataList().add(welcome);
        diary.mAdapter.notifyDataSetChanged();
        Host.idle(300);
        RecyclerView list = diary.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) collectTexts(list.getChildAt(i), shown);
        assertTrue(shown.toString(), shown.contains("封存的心事"));
        assertTrue(shown.toString(), shown.contains("已封存"));
        assertTrue(shown.toString(), shown.contains("已保留"));
        assertTrue(shown.toString(), shown.contains(com.jalvelix.hope.utils.Utils.secondToMinute(12)));
        assertTrue(shown.toString(), shown.contains(diary.getString(R.string.tv_diary_hope_enjoy_hope_2)));
    }

    /**
     * Replies show under an entry (a reply, a reply to it, a voice reply), and a reply added afterwards joins them when
     * the row is drawn again.
     */
    @Test
    public void repliesShowUnderAnEntryAndANewOneJoinsThem() {
        User user = Host.signInBornIn1995("13800000018");
        DiaryActivity diary = writeEntry("周末去看海");
        Note entry = diary.mAdapter.getDataList().get(0);
        entry.getDiaryReplay().add(reply(user, 11, 0, "海边的风大吗", null));
        entry.getDiaryReplay().add(reply(user, 12, 11, "风很大，帽子差点吹走", null));
        entry.getDiaryReplay().add(reply(user, 13, 0, null, "https://example.com/voice.mp3"));
        entry.setMaxCount(3);
        diary.mAdapter.notifyItemChanged(0);
        List<String> shown = shownRows(diary);
        assertTrue(shown.toString(), shown.contains("海边的风大吗"));
        assertTrue(shown.toString(), shown.contains("风很大，帽子差点吹走"));
        assertTrue(shown.toString(), shown.contains("回复"));
        assertTrue(shown.toString(), shown.contains(com.jalvelix.hope.utils.Utils.secondToMinute(8)));

        entry.getDiaryReplay().add(reply(user, 14, 0, "下次一起去", null));
        entry.setMaxCount(4);
        diary.mAdapter.notifyItemChanged(0);
        shown = shownRows(diary);
        assertEquals(4, entry.getDiaryReplay().size());
        assertTrue(shown.toString(), shown.contains("下次一起去"));
        assertTrue(shown.toString(), shown.contains("海边的风大吗"));
    }

    private static DiaryReply reply(User from, int id, int toId, String words, String voice) {
        DiaryReply reply = new DiaryReply();
        reply.setFromUser(from);
        reply.setToUser(from);
        reply.setCommentId(id);
        reply.setToCommentId(toId);
        reply.setComments(words);
        reply.setAudioUrl(voice);
        reply.setVoiceDuration(8);
        reply.setCreateTime("2024-05-01 10:00:00");
        return reply;
    }

    /** Lays the diary list out tall enough for every row and returns the texts shown in it. */
    private static List<String> shownRows(DiaryActivity diary) {
        RecyclerView list = diary.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) collectTexts(list.getChildAt(i), shown);
        return shown;
    }

    /** The texts of the shown text views under a view. */
    private static void collectTexts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** The writer's skin button opens the skin page (皮肤, 纹理) for a result. */
    private static DiaryChooseSkinActivity skinPage(WriteDiaryActivity writer) {
        writer.findViewById(R.id.iv_skin).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(writer).peekNextStartedActivityForResult();
        assertEquals(DiaryChooseSkinActivity.class.getName(), chooser.intent.getComponent().getClassName());
        DiaryChooseSkinActivity skin = Robolectric.buildActivity(DiaryChooseSkinActivity.class, chooser.intent).setup().get();
        Host.await(1000);
        for (DiarySkinFragment page : skinPages(skin)) {
            page.mBind.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.mBind.recyclerView.layout(0, 0, 1080, 1920);
        }
        return skin;
    }

    private static List<DiarySkinFragment> skinPages(DiaryChooseSkinActivity skin) {
        List<DiarySkinFragment> pages = new ArrayList<>();
        for (Fragment fragment : skin.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiarySkinFragment) pages.add((DiarySkinFragment) fragment);
        }
        return pages;
    }

    /** A note written on a skin, reopened from the diary list, opens on that paper, which its skin page marks. */
    @Test
    public void aNoteWrittenOnASkinIsReopenedOnIt() {
        Host.signInBornIn1995("13800000021");
        writeEntry("在新信纸上写日记", 2);
        DiaryActivity diary = openDiary();
        assertTrue(Host.until(() -> !diary.mAdapter.getDataList().isEmpty(), 3000));
        RecyclerView list = diary.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) row = list.getChildAt(i).findViewById(R.id.fl_content);
        row.performClick();
        WriteDiaryActivity reopened = Host.open(WriteDiaryActivity.class, Host.started(diary, WriteDiaryActivity.class));
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.bg_skin).getVisibility());
        RecyclerView papers = skinPages(skinPage(reopened)).get(0).mBind.recyclerView;
        assertEquals(View.VISIBLE, papers.getChildAt(2).findViewById(R.id.iv_checked).getVisibility());
        assertFalse("the blank item is not marked", papers.getChildAt(0).findViewById(R.id.iv_checked).getVisibility() == View.VISIBLE);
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
        DiaryChooseSkinActivity skin = skinPage(writer);
        // The skin page lists the operator's letter papers: no paper and his three skins (皮肤), and his two textures (纹理).
        List<DiarySkinFragment> pages = skinPages(skin);
        RecyclerView papers = pages.get(0).mBind.recyclerView;
        assertEquals(4, papers.getAdapter().getItemCount());
        assertEquals(2, pages.get(1).mBind.recyclerView.getAdapter().getItemCount());
        papers.getChildAt(2).performClick();
        skin.findViewById(R.id.iv_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(skin).getResultCode());
        Note chosen = (Note) shadowOf(skin).getResultIntent().getSerializableExtra(Config.KEY.NOTE);
        assertNotNull("the chosen paper is the entry's letter paper", chosen.getLetterPaper());
        assertEquals(2, chosen.getLetterPaper().getId());
        assertTrue(chosen.letterPaperSrc().endsWith("/files/paper-sky.png"));
    }

    /** The type of the user's entry as the server keeps it. */
    private static int storedType(User user) {
        for (Note note : RetrofitUtils.getInstance().getNoteServer().getNotesByGoalId("", 0, 100).blockingFirst().getDatas().getDatas()) {
            if (user.getId().equals(note.getUser().getId())) return note.getNoteType();
        }
        return -1;
    }

    /** The age strip counts the notes of the user's age as the header does (篇 · 字), also after a tap on the age. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theAgeRowCountsTheNotesAsTheHeaderDoes() {
        Host.signInBornIn1995("13800005501");
        writeEntry("今天学会了游泳");
        DiaryActivity diary = writeEntry("傍晚在海边散步");
        TextView notes = diary.findViewById(R.id.tv_now_count), words = diary.findViewById(R.id.tv_now_word_count), row = diary.findViewById(R.id.tv_age_diary_count);
        assertTrue(Host.until(() -> "2篇".contentEquals(notes.getText()), 3000));
        String header = notes.getText() + " · " + words.getText();
        assertEquals("2篇 · 14字", header);
        assertEquals(header, row.getText().toString());
        RecyclerView ages = openDiary().findViewById(R.id.recycler_age);
        ages.getChildAt(0).performClick();
        Host.idle(2000);
        TextView reopened = ages.getRootView().findViewById(R.id.tv_age_diary_count);
        assertTrue(Host.hasArea(reopened));
        assertEquals(header, reopened.getText().toString());
    }

    /** An elf's audio message with no voice clips of its own plays its plain recording. */
    @Test
    public void anAudioMessageWithoutClipsPlaysItsRecording() {
        Host.signIn("13800005502");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.jalvelix.hope.ui.diary.widget.DiaryUnLockMessageView view = new com.jalvelix.hope.ui.diary.widget.DiaryUnLockMessageView(activity, null);
        com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage message = new com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage();
        message.setContentType(com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage.Companion.getCONTENTTYPE_AUDIO_MESSAGE());
        com.jalvelix.hope.ui.diary.widget.SpiritDialogAudio audio = new com.jalvelix.hope.ui.diary.widget.SpiritDialogAudio();
        audio.setUrlWithoutName("http://localhost/voice/a.mp3");
        message.setAudio(audio);
        view.bindData(message);
        view.startPrint();
        assertTrue(Host.until(() -> view.getUrl() != null, 3000));
        assertEquals("http://localhost/voice/a.mp3", view.getUrl());
    }

    /** A voice box asked for in the spirit's dialog opens no screen once the dialog is closed before it comes. */
    @Test
    public void aVoiceBoxAskedForInTheSpiritDialogOpensNothingOnceTheDialogIsClosed() {
        Host.signInBornIn1995("13800005503");
        DiaryActivity diary = openDiary();
        com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage box = new com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage();
        box.setContentType(com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage.Companion.getCONTENTTYPE_VOICE_BOX());
        box.setVoiceBoxType(1);
        com.jalvelix.hope.ui.diary.widget.SpiritDialog dialog = new com.jalvelix.hope.ui.diary.widget.SpiritDialog();
        dialog.setObjectList(Collections.singletonList(box));
        diary.diaryElfDialogControl.showSpiritDialog(dialog);
        Host.idle(300);
        com.jalvelix.hope.ui.diary.popup.SpiritDialogPopup popup = (com.jalvelix.hope.ui.diary.popup.SpiritDialogPopup) diary.getSupportFragmentManager().findFragmentByTag("diaryUnlockPopup");
        // What a tap on the voice box card does once its animation ends; the dialog is closed at once.
        popup.intentVoiceBox(box);
        popup.dismiss();
        diary.getSupportFragmentManager().executePendingTransactions();
        Host.await(1000);
        assertNull(Host.started(diary, com.jalvelix.hope.ui.elfcp.ElfVoiceBoxActivity.class));
    }

    /** An entry unlocked as the spirit's message opens it; sent to the background during the animation, the user comes back to it ended, not frozen. */
    @Test
    public void theUnlockAnimationEndsThoughTheAppWentToTheBackground() {
        Host.signInBornIn1995("13800005504");
        Note note = writeEntry("雨后的操场").mAdapter.getDataList().get(0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommentInfoActivity.class).putExtra(Config.KEY._ID, note.getId())
                .putExtra(Config.KEY.DIARY_UNLOCK, note).putExtra(Config.KEY.TYPE, 3);
        ActivityController<CommentInfoActivity> info = Robolectric.buildActivity(CommentInfoActivity.class, open).setup();
        Host.await(1000);
        assertNotNull(info.get().getSupportFragmentManager().findFragmentByTag("diaryUnLockPopup"));
        info.pause().stop().saveInstanceState(new android.os.Bundle());
        Host.await(1000);
        info.start().resume();
        assertTrue(Host.until(() -> info.get().getSupportFragmentManager().findFragmentByTag("diaryUnLockPopup") == null, 12000));
        info.pause().stop().destroy();
    }
}
