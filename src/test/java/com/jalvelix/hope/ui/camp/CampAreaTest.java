/*
 * Drives the camp screens under Robolectric: reading the introduction, choosing interests and
 * filters, lighting matched partners, answering discussion topics by text or voice, and unlocking
 * the camp page from the home. Each test signs in its own account, opens screens with Robolectric
 * controllers or Host.open, and waits on server work with Host.until, Host.await or Host.idle. The
 * stored helper reads back over HTTP what the server kept of the user's latest records, so tests
 * check what the app sent and not only what it shows. member sets up a second user for light
 * tests; find and shownCovers inspect the home's camp page; record drives the voice-answer popup.
 */
package com.jalvelix.hope.ui.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.Manifest;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.tabs.TabLayout;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.CampCache;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.ui.LauncherActivity;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.accompany.BeginAccompanyActivity;
import com.jalvelix.hope.ui.accompany.CpFirstActivity;
import com.jalvelix.hope.ui.accompany.CpOpenActivity;
import com.jalvelix.hope.ui.man.fragment.TrainingCampFragment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.camp.adapter.DiscussionAudioControl;
import com.jalvelix.hope.ui.camp.frament.CampDiscussCardFragment;
import com.jalvelix.hope.ui.camp.model.CampAnswerInfo;
import com.jalvelix.hope.ui.camp.model.CampAnswerTitle;
import com.jalvelix.hope.ui.camp.model.CampAudio;
import com.jalvelix.hope.ui.camp.model.CampIntroduce;
import com.jalvelix.hope.ui.camp.popup.CampSetInterestPopup;
import com.jalvelix.hope.ui.camp.popup.DiscussionInputPopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Camp jobs: read the camp introduction, see the camp partners to light, answer a discussion topic. */
@RunWith(RobolectricTestRunner.class)
public class CampAreaTest {
    /**
     * The Robolectric application, used as the Context for each Intent and for granting
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs Host.settle after each test, whether it passed or failed.
     */
    @After
    public void settle() {
        Host.settle();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void introduceShowsTheCampBriefFromTheServer() {
        Host.signIn("13800000201");

        // Built with a controller so the test can read the activity's adapters directly; the wait
        // that follows gives the brief time to load.
        CampIntroduceActivity screen = Robolectric.buildActivity(CampIntroduceActivity.class, new Intent(app, CampIntroduceActivity.class)).setup().get();
        Host.await(1500);

        // The operator's brief (camp-brief.json).
        CampIntroduce first = (CampIntroduce) screen.getMAdapter().getData().get(0);
        assertEquals("训练营是什么？", first.getTitle());
        assertEquals(true, first.isChecked());
        assertEquals("和队友一起，用一期的时间养成一个好习惯", screen.getMessageAdapter().getData().get(0).getMsgContent());
        RecyclerView briefs = screen.findViewById(R.id.recycler);
        assertTrue(Host.hasArea(briefs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)));

        // A person scrolls the list down to the second brief and picks it.
        briefs.scrollBy(0, briefs.getHeight());
        Host.idle(300);
        View second = briefs.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("怎么找到队友？", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(Host.hasArea(second.findViewById(R.id.tv_title)));
        // Picking the second brief replaces the message shown first with that brief's message.
        second.performClick();
        Host.idle(300);
        assertEquals("设置偏好后，训练营为你推荐合适的队友", screen.getMessageAdapter().getData().get(0).getMsgContent());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void interestPopupChipsLieApartAndCanEachBePicked() {
        Host.signIn("13800000208");
        ActivityController<CampLightActivity> opened = Robolectric.buildActivity(CampLightActivity.class, new Intent(app, CampLightActivity.class)).setup();
        CampLightActivity screen = opened.get();
        // The popup needs the interest camps loaded by the view model; opening it earlier would
        // leave it empty.
        assertTrue(Host.until(() -> screen.getViewModel().getCampInterest() != null, 3000));
        // As TrainCampNoJoinCtrlV2.showSetInterest opens it with the operator's interest camps.
        CampSetInterestPopup popup = new CampSetInterestPopup();
        popup.setCampInterest(screen.getViewModel().getCampInterest());
        popup.show(screen.getSupportFragmentManager(), "CampSetInterestPopup");
        Host.idle(300);

        ViewGroup chips = popup.getView().findViewById(R.id.flow_view);
        assertEquals(4, chips.getChildCount());
        // Each chip's word is shown with a gap to the others.
        Rect[] areas = new Rect[4];
        for (int i = 0; i < 4; i++) {
            areas[i] = new Rect();
            assertTrue(chips.getChildAt(i).findViewById(R.id.tv_content).getGlobalVisibleRect(areas[i]));
            // Growing each rect by one pixel on every side makes a gap under two pixels count as
            // overlap: one chip ending at x=100 and the next starting at 101 now intersect, while
            // one starting at 102 does not.
            areas[i].inset(-1, -1);
            // Each chip is checked against every chip before it, so all six pairs are covered.
            for (int j = 0; j < i; j++) assertTrue(!Rect.intersects(areas[i], areas[j]));
        }
        chips.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, popup.getView().findViewById(R.id.next_view).getVisibility());
        // Picking the third chip leaves exactly one selected type, 3, and shows the next button.
        assertEquals(Arrays.asList(3), popup.getSelectType());
        // The controller tears the activity down, since it was not opened through Host.
        opened.pause().stop().destroy();
    }

    @Test
    public void lightShowsTheMatchedCampUsers() throws Exception {
        // member signs in another user, so it has to run before this test's own sign-in.
        member();
        Host.signIn("13800000202");

        CampLightActivity screen = Robolectric.buildActivity(CampLightActivity.class, new Intent(app, CampLightActivity.class)).setup().get();
        Host.await(1500);

        // The matched card is member()'s user, found by his nickname.
        assertEquals("小林", screen.getCardAdapter().getData().get(0).getNickName());
    }

    @Test
    public void discussionAnswerTypedInTheInputPopupIsPostedAndListed() {
        Host.signIn("13800000203");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The card's own host (MainActivity's camp tab) is too heavy to start here; a camp screen hosts it instead.
        CampIntroduceActivity main = Robolectric.buildActivity(CampIntroduceActivity.class, new Intent(app, CampIntroduceActivity.class)).setup().get();
        CampAnswerTitle topic = new CampAnswerTitle();
        topic.setQuestionId(7);
        topic.setQuestion("你最想养成的习惯");
        CampDiscussCardFragment card = CampDiscussCardFragment.Companion.newInstance(topic);
        // commitNow attaches the card at once, so its view exists before the wait and the click.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        Host.await(300);

        // The add button shows the input popup on the activity's fragment manager under
        // discussionInputPopup.
        card.getView().findViewById(R.id.bord_add_task).performClick();
        Host.await(300);
        DiscussionInputPopup input = (DiscussionInputPopup) main.getSupportFragmentManager().findFragmentByTag("discussionInputPopup");
        ViewGroup form = (ViewGroup) input.getView();
        // Only direct children of the popup's root are scanned; every EditText among them gets the
        // answer.
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof EditText) ((EditText) form.getChildAt(i)).setText("每天早起");
        }
        for (int i = 0; i < form.getChildCount(); i++) {
            // The submit button is found by its label, not by an id.
            if (form.getChildAt(i) instanceof Button && "提交".contentEquals(((Button) form.getChildAt(i)).getText())) form.getChildAt(i).performClick();
        }
        Host.await(1500);

        // The posted answer is expected as the last item of the card's messages.
        CampAnswerInfo answer = (CampAnswerInfo) card.messageAdapter.getData().get(card.messageAdapter.getData().size() - 1);
        assertEquals("每天早起", answer.getContent());
        // A positive id shows that the server assigned one, so the answer was saved and not only
        // shown locally.
        assertTrue(answer.getId() > 0);
    }

    /** A discussion card rebuilt with its screen (a turn of the device) still opens the answer input for its topic on 添加. */
    @Test
    public void aRebuiltDiscussionCardStillOpensTheAnswerInput() {
        Host.signIn("13800000219");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<CampIntroduceActivity> screen = Robolectric.buildActivity(CampIntroduceActivity.class, new Intent(app, CampIntroduceActivity.class)).setup();
        CampAnswerTitle topic = new CampAnswerTitle();
        topic.setQuestionId(7);
        topic.setQuestion("你最想养成的习惯");
        // The tag lets the card be found again once the screen is rebuilt.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, CampDiscussCardFragment.Companion.newInstance(topic), "card").commitNow();
        // recreate replaces the activity, so the activity and the card are fetched again
        // afterwards.
        screen.recreate();
        CampIntroduceActivity main = screen.get();
        Host.await(300);
        ((CampDiscussCardFragment) main.getSupportFragmentManager().findFragmentByTag("card")).getView().findViewById(R.id.bord_add_task).performClick();
        Host.await(300);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("discussionInputPopup"));
    }

    /**
     * A new user opens 陪伴 → 训练营 from the home, finds it under its one unlock cover, and joins through it
     * (点击解锁 → 开启 → 开始陪伴, the profile filled in as 去完善 saves it); back on the page the cover is gone and a
     * finger's tap on 训练营是什么 reaches it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void joiningThroughTheCampCoverUncoversThePage() {
        User me = Host.signIn("13800000208");
        me.setNickName("小林");
        me.setBirthday("2000-01-01");
        // The updated profile returned by the server is cached as the session's user.
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(me.toUpdateMap()).blockingFirst().getDatas());
        // The home's sand clock, elf and bar animate without end; frames come with the clock, as on a screen.
        ShadowChoreographer.setPaused(true);
        // Setting this cache flag before the launcher starts the app with it already set.
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Host.idle(1200);
        // The launcher is expected to start MainActivity within the 1.2 seconds idled above.
        MainActivity main = Host.open(MainActivity.class, shadowOf(app).getNextStartedActivity());
        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertTrue(Host.until(() -> find(main.getSupportFragmentManager()) != null && shownCovers(find(main.getSupportFragmentManager())) > 0, 4000));
        TrainingCampFragment camp = find(main.getSupportFragmentManager());
        // The pager slides over the frames a device draws; Robolectric draws none, so each frame's scroll step runs here.
        for (int frame = 0; frame < 60; frame++) {
            Host.idle(16);
            ((View) camp.getView().getParent()).computeScroll();
        }
        Host.await(1000);
        // Once the pager has settled, exactly one cover is showing.
        assertEquals(1, shownCovers(camp));

        camp.mBind.flUnlock.getChildAt(0).findViewById(R.id.click_unlock).performClick();
        Host.idle(1000);  // the zipper slides open first
        CpFirstActivity first = Host.open(CpFirstActivity.class, Host.started(main, CpFirstActivity.class));
        first.findViewById(R.id.click_View).performClick();
        CpOpenActivity opening = Host.open(CpOpenActivity.class, Host.started(first, CpOpenActivity.class));
        // The opening screen moves on by itself after a delay; peek leaves the Intent queued for
        // Host.started.
        assertTrue(Host.until(() -> shadowOf(opening).peekNextStartedActivity() != null, 10000));
        BeginAccompanyActivity begin = Host.open(BeginAccompanyActivity.class, Host.started(opening, BeginAccompanyActivity.class));
        begin.findViewById(R.id.btn_join).performClick();
        Host.await(1500);

        // After joining, the camp page itself shows no cover.
        assertEquals(0, shownCovers(camp));
        View about = main.findViewById(R.id.click_look_camp_qa);
        // Scrolls the link into view so the tap below lands on it.
        about.requestRectangleOnScreen(new Rect(0, 0, about.getWidth(), about.getHeight()), true);
        Host.idle(500);
        assertTrue(Host.hasArea(about));
        // A real tap at the link's centre, in window coordinates, proves no cover or other view
        // still lies over it.
        int[] at = new int[2];
        about.getLocationInWindow(at);
        float x = at[0] + about.getWidth() / 2f, y = at[1] + about.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        about.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        about.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle(300);
        assertNotNull(Host.started(main, CampIntroduceActivity.class));
    }

    /**
     * 小林, a member of 成长 (the camp a light screen asks for while the asker has none): joined, 成长 his interest camp.
     * The app starts anew after him, holding no camp of an earlier test's user in memory (CampCache outlives a sign-in).
     */
    private static void member() {
        // CampMembersTest.join signs in and joins that user, and returns him.
        User other = CampMembersTest.join("13800000209", "小林");
        Map<String, Object> interest = new java.util.HashMap<>();
        interest.put("userId", other.getId());
        // The interest list is set to the single camp 1; blockingSubscribe waits until the server
        // has stored it.
        interest.put("interestList", Arrays.asList(1));
        RetrofitUtils.getInstance().getCampServers().setInterestCamp(interest).blockingSubscribe();
        // Clears the cached camp user so the next sign-in does not see this user's camp.
        CampCache.Companion.setCampUser(null);
    }

    /** The unlock covers of the camp page that a person sees. */
    private static int shownCovers(TrainingCampFragment camp) {
        int shown = 0;
        // isShown also requires every ancestor to be visible and attached, so covers inside a
        // hidden page count as not shown.
        for (int i = 0; i < camp.mBind.flUnlock.getChildCount(); i++) if (camp.mBind.flUnlock.getChildAt(i).isShown()) shown++;
        return shown;
    }

    /** The camp page anywhere under the manager. */
    private static TrainingCampFragment find(FragmentManager manager) {
        // Depth-first: a fragment is tested before its children, and only added fragments are
        // searched.
        for (Fragment f : manager.getFragments()) {
            if (f instanceof TrainingCampFragment) return (TrainingCampFragment) f;
            TrainingCampFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** What the stand-in server keeps of the latest record of a resource the user sent (its raw fields). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> stored(String path, User me) throws Exception {
        // The address is the server base from Host.prepare plus the path, with the user's id as
        // the userId query parameter.
        HttpURLConnection c = (HttpURLConnection) new URL(Host.prepare() + path + "?userId=" + me.getId()).openConnection();
        try (InputStream in = c.getInputStream()) {
            // LONG_OR_DOUBLE makes whole numbers come back as Long rather than Gson's default
            // Double, which is why the assertions compare with 2L and 1L.
            Map<String, Object> envelope = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
            // Returns the envelope's datas field, which is null when the server holds no record.
            return (Map<String, Object>) envelope.get("datas");
        }
    }

    @Test
    public void filterAndInterestsChosenForTheLightAreSentToTheServer() throws Exception {
        User me = Host.signIn("13800000205");
        ActivityController<CampLightActivity> opened = Robolectric.buildActivity(CampLightActivity.class, new Intent(app, CampLightActivity.class)).setup();
        CampLightActivity screen = opened.get();
        // Both the interest camps and the scan count must have loaded before the filter popup can
        // go on to the interest popup.
        assertTrue(Host.until(() -> screen.getViewModel().getCampInterest() != null && screen.getViewModel().getCampScanCount().getValue() != null, 3000));

        screen.findViewById(R.id.view_filter).performClick();
        Host.idle(300);
        DialogFragment filter = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("lightFilterPopup");
        filter.getView().findViewById(R.id.rb_male).performClick();
        filter.getView().findViewById(R.id.next_view).performClick();
        Host.idle(300);
        DialogFragment interests = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CampLightSetInterestPopup");
        // Going on with no interest chosen only raises the toast and sends nothing.
        interests.getView().findViewById(R.id.btn_next).performClick();
        assertEquals("你还没有选好感兴趣哦~", ShadowToast.getTextOfLatestToast());
        // The operator's interest camps (interest-camps.json): 成长, 情感, 学习, 运动.
        ViewGroup camps = interests.getView().findViewById(R.id.flow_view);
        assertEquals(4, camps.getChildCount());
        assertEquals("情感", ((TextView) camps.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        camps.getChildAt(1).performClick();
        interests.getView().findViewById(R.id.btn_next).performClick();

        // Polls both records until each exists; a failed request counts as not ready yet instead
        // of ending the wait.
        assertTrue(Host.until(() -> {
            try {
                return stored("v2/camp/getInterestCamp", me).get("interestList") != null && stored("v2/camp/getScan", me) != null;
            } catch (Exception e) {
                return false;
            }
        }, 6000));
        // Choosing the chip at index 1 is sent as interest 2.
        assertEquals(Arrays.asList(2L), stored("v2/camp/getInterestCamp", me).get("interestList"));
        assertEquals(1L, stored("v2/camp/getScan", me).get("sexWant"));
        // The scan popups blur the window behind them frame by frame; closing the screen stops them.
        opened.pause().stop().destroy();
    }

    @Test
    public void lightingAPartnerBeforePayingForTheCampOffersThePayment() throws Exception {
        member();
        Host.signIn("13800000206");
        ActivityController<CampLightActivity> opened = Robolectric.buildActivity(CampLightActivity.class, new Intent(app, CampLightActivity.class)).setup();
        CampLightActivity screen = opened.get();
        // The one card is member()'s user; the short wait after it lets the card view settle
        // before the light button is pressed.
        assertTrue(Host.until(() -> screen.getCardAdapter().getData().size() == 1, 3000));
        Host.await(500);

        screen.findViewById(R.id.view_light).performClick();
        Host.idle(300);
        CampWebViewPopup pay = (CampWebViewPopup) screen.getSupportFragmentManager().findFragmentByTag("checkedNoPay");
        // The pay popup opens the web page for unpaid camps with the other user's id as a query
        // parameter; the URL is also the assertion message.
        assertTrue(pay.getActivityUrl(), pay.getActivityUrl().startsWith(Config.URL.getWebURL(Config.URL.CAMP_NO_PAY) + "?otherId="));
        opened.pause().stop().destroy();
    }

    @Test
    public void replenishVoiceRecordedForAQuestionIsUploadedAndCounted() throws Exception {
        User me = Host.signIn("13800000207");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // As ReplenishVoiceExplainActivity.intentRecord opens it for the chosen camp.
        Intent open = new Intent(app, ReplenishVoiceRecordActivity.class).putExtra(Config.KEY.CAMP_CATEGORY, 1);
        ReplenishVoiceRecordActivity screen = Robolectric.buildActivity(ReplenishVoiceRecordActivity.class, open).setup().get();
        TextView progress = screen.findViewById(R.id.tv_progress);
        // Waits for a zero progress and the single question message before any recording.
        assertTrue(Host.until(() -> "0".contentEquals(progress.getText()) && screen.messageAdapter.getData().size() == 1, 3000));
        Host.idle(500);
        assertEquals("说说你的一天", screen.messageAdapter.getTitle().getMsgTitle());

        // A recording shorter than five seconds is refused.
        record(screen, 2000);
        assertEquals("回答须超过5秒", ShadowToast.getTextOfLatestToast());
        assertEquals("0", progress.getText().toString());

        // Six seconds is over the minimum, so the recording is uploaded and the progress rises to
        // 50.
        record(screen, 6000);
        assertTrue(Host.until(() -> "50".contentEquals(progress.getText()), 3000));
        Map<String, Object> audio = stored("v2/camp/getReplenishAudio", me);
        // The server record keeps the question id as a string and the audio as an address under
        // /files/.
        assertEquals("1", audio.get("questionId"));
        assertTrue(String.valueOf(audio.get("chatAudio")).contains("/files/"));
    }

    /** Taps the question's record row, records for millis in the input popup and sends it. */
    private void record(ReplenishVoiceRecordActivity screen, int millis) {
        // Row 0 is the question's record row; tapping it opens the input popup tagged
        // discussionInputPopup.
        RecyclerView rows = screen.titleBind.rvMessage;
        rows.getChildAt(0).performClick();
        Host.idle(300);
        DiscussionInputPopup input = (DiscussionInputPopup) screen.getSupportFragmentManager().findFragmentByTag("discussionInputPopup");
        ViewGroup form = (ViewGroup) input.getView();
        Button start = null;
        Button send = null;
        // Both buttons are found among the popup root's direct children by their labels; if either
        // label is missing, the click below throws a NullPointerException.
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof Button && "录音".contentEquals(((Button) form.getChildAt(i)).getText())) start = (Button) form.getChildAt(i);
            if (form.getChildAt(i) instanceof Button && "提交".contentEquals(((Button) form.getChildAt(i)).getText())) send = (Button) form.getChildAt(i);
        }
        start.performClick();
        // Advancing the clock by millis is what sets how long the recording lasts.
        Host.idle(millis);
        send.performClick();
        Host.idle(1500);
    }

    /** A voice asked to play next (setPlayNext) plays once the discussion voice playing ends. */
    @Test
    public void theVoiceAskedToPlayNextPlaysWhenTheOnePlayingEnds() throws Exception {
        // Prepares Host's server before Host.serve is called.
        Host.prepare();
        // getInstance is called with the application, and the same control both plays the first
        // clip and queues the next.
        DiscussionAudioControl control = DiscussionAudioControl.getInstance(app);
        CampAudio first = new CampAudio();
        first.setQuestionId(1);
        first.setAudioUrl(Host.serve("first.mp3", new byte[] {1, 2, 3}));
        CampAudio next = new CampAudio();
        next.setQuestionId(2);
        next.setAudioUrl(Host.serve("next.mp3", new byte[] {4, 5, 6}));
        // A zero delay starts the first clip at once; setPlayNext then queues the second.
        control.startPlayAudioDelay(0, first, null);
        control.setPlayNext(true, next);
        Host.idle(300);
        assertEquals(first, control.getPlayingAudio());
        // Each clip lasts a second.
        Host.idle(1200);
        // When the first clip ends, the queued clip plays; after it ends too, nothing is left
        // playing.
        assertEquals(next, control.getPlayingAudio());
        Host.idle(1500);
        assertEquals(null, control.getPlayingAudio());
    }
}
