package com.jalvelix.hope.ui.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.Manifest;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.camp.frament.CampDiscussCardFragment;
import com.jalvelix.hope.ui.camp.model.CampAnswerInfo;
import com.jalvelix.hope.ui.camp.model.CampAnswerTitle;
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
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void introduceShowsTheCampBriefFromTheServer() {
        Host.signIn("13800000201");

        CampIntroduceActivity screen = Robolectric.buildActivity(CampIntroduceActivity.class, new Intent(app, CampIntroduceActivity.class)).setup().get();
        Host.await(1500);

        // The operator's brief (camp-brief.json).
        CampIntroduce first = (CampIntroduce) screen.getMAdapter().getData().get(0);
        assertEquals("训练营是什么？", first.getTitle());
        assertEquals(true, first.isChecked());
        assertEquals("和队友一起，用一期的时间养成一个好习惯", screen.getMessageAdapter().getData().get(0).getMsgContent());
        RecyclerView briefs = screen.findViewById(R.id.recycler);
        assertTrue(hasArea(briefs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)));

        // A person scrolls the list down to the second brief and picks it.
        briefs.scrollBy(0, briefs.getHeight());
        Host.idle(300);
        View second = briefs.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("怎么找到队友？", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(hasArea(second.findViewById(R.id.tv_title)));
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
            areas[i].inset(-1, -1);
            for (int j = 0; j < i; j++) assertTrue(!Rect.intersects(areas[i], areas[j]));
        }
        chips.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, popup.getView().findViewById(R.id.next_view).getVisibility());
        assertEquals(Arrays.asList(3), popup.getSelectType());
        opened.pause().stop().destroy();
    }

    /** A person sees the view: it has an area on the screen. */
    private static boolean hasArea(View view) {
        return view.getGlobalVisibleRect(new Rect());
    }

    @Test
    public void lightShowsTheMatchedCampUsers() throws Exception {
        User me = Host.signIn("13800000202");
        Host.seed("v2/camp/addRecommendAndScanUsers", "{\"userId\":\"" + me.getId() + "\",\"nickName\":\"小林\"}");

        CampLightActivity screen = Robolectric.buildActivity(CampLightActivity.class, new Intent(app, CampLightActivity.class)).setup().get();
        Host.await(1500);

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
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        Host.await(300);

        card.getView().findViewById(R.id.bord_add_task).performClick();
        Host.await(300);
        DiscussionInputPopup input = (DiscussionInputPopup) main.getSupportFragmentManager().findFragmentByTag("discussionInputPopup");
        ViewGroup form = (ViewGroup) input.getView();
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof EditText) ((EditText) form.getChildAt(i)).setText("每天早起");
        }
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof Button && "提交".contentEquals(((Button) form.getChildAt(i)).getText())) form.getChildAt(i).performClick();
        }
        Host.await(1500);

        CampAnswerInfo answer = (CampAnswerInfo) card.messageAdapter.getData().get(card.messageAdapter.getData().size() - 1);
        assertEquals("每天早起", answer.getContent());
        assertTrue(answer.getId() > 0);
    }

    /** What the stand-in server keeps of the latest record of a resource the user sent (its raw fields). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> stored(String path, User me) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.prepare() + path + "?userId=" + me.getId()).openConnection();
        try (InputStream in = c.getInputStream()) {
            Map<String, Object> envelope = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
            return (Map<String, Object>) envelope.get("datas");
        }
    }

    @Test
    public void filterAndInterestsChosenForTheLightAreSentToTheServer() throws Exception {
        User me = Host.signIn("13800000205");
        Host.seed("v2/camp/addRecommendAndScanUsers", "{\"userId\":\"" + me.getId() + "\",\"nickName\":\"小林\"}");
        ActivityController<CampLightActivity> opened = Robolectric.buildActivity(CampLightActivity.class, new Intent(app, CampLightActivity.class)).setup();
        CampLightActivity screen = opened.get();
        assertTrue(Host.until(() -> screen.getViewModel().getCampInterest() != null && screen.getViewModel().getCampScanCount().getValue() != null, 3000));

        screen.findViewById(R.id.view_filter).performClick();
        Host.idle(300);
        DialogFragment filter = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("lightFilterPopup");
        filter.getView().findViewById(R.id.rb_male).performClick();
        filter.getView().findViewById(R.id.next_view).performClick();
        Host.idle(300);
        DialogFragment interests = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CampLightSetInterestPopup");
        interests.getView().findViewById(R.id.btn_next).performClick();
        assertEquals("你还没有选好感兴趣哦~", ShadowToast.getTextOfLatestToast());
        // The operator's interest camps (interest-camps.json): 成长, 情感, 学习, 运动.
        ViewGroup camps = interests.getView().findViewById(R.id.flow_view);
        assertEquals(4, camps.getChildCount());
        assertEquals("情感", ((TextView) camps.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        camps.getChildAt(1).performClick();
        interests.getView().findViewById(R.id.btn_next).performClick();

        assertTrue(Host.until(() -> {
            try {
                return stored("v2/camp/getInterestCamp", me).get("interestList") != null && stored("v2/camp/getScan", me) != null;
            } catch (Exception e) {
                return false;
            }
        }, 6000));
        assertEquals(Arrays.asList(2L), stored("v2/camp/getInterestCamp", me).get("interestList"));
        assertEquals(1L, stored("v2/camp/getScan", me).get("sexWant"));
        // The scan popups blur the window behind them frame by frame; closing the screen stops them.
        opened.pause().stop().destroy();
    }

    @Test
    public void lightingAPartnerBeforePayingForTheCampOffersThePayment() throws Exception {
        User me = Host.signIn("13800000206");
        Host.seed("v2/camp/addRecommendAndScanUsers", "{\"userId\":\"" + me.getId() + "\",\"nickName\":\"小林\"}");
        ActivityController<CampLightActivity> opened = Robolectric.buildActivity(CampLightActivity.class, new Intent(app, CampLightActivity.class)).setup();
        CampLightActivity screen = opened.get();
        assertTrue(Host.until(() -> screen.getCardAdapter().getData().size() == 1, 3000));
        Host.await(500);

        screen.findViewById(R.id.view_light).performClick();
        Host.idle(300);
        CampWebViewPopup pay = (CampWebViewPopup) screen.getSupportFragmentManager().findFragmentByTag("checkedNoPay");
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
        assertTrue(Host.until(() -> "0".contentEquals(progress.getText()) && screen.messageAdapter.getData().size() == 1, 3000));
        Host.idle(500);
        assertEquals("说说你的一天", screen.messageAdapter.getTitle().getMsgTitle());

        // A recording shorter than five seconds is refused.
        record(screen, 2000);
        assertEquals("回答须超过5秒", ShadowToast.getTextOfLatestToast());
        assertEquals("0", progress.getText().toString());

        record(screen, 6000);
        assertTrue(Host.until(() -> "50".contentEquals(progress.getText()), 3000));
        Map<String, Object> audio = stored("v2/camp/getReplenishAudio", me);
        assertEquals("1", audio.get("questionId"));
        assertTrue(String.valueOf(audio.get("chatAudio")).contains("/files/"));
    }

    /** Taps the question's record row, records for millis in the input popup and sends it. */
    private void record(ReplenishVoiceRecordActivity screen, int millis) {
        RecyclerView rows = screen.titleBind.rvMessage;
        rows.getChildAt(0).performClick();
        Host.idle(300);
        DiscussionInputPopup input = (DiscussionInputPopup) screen.getSupportFragmentManager().findFragmentByTag("discussionInputPopup");
        ViewGroup form = (ViewGroup) input.getView();
        Button start = null;
        Button send = null;
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof Button && "录音".contentEquals(((Button) form.getChildAt(i)).getText())) start = (Button) form.getChildAt(i);
            if (form.getChildAt(i) instanceof Button && "提交".contentEquals(((Button) form.getChildAt(i)).getText())) send = (Button) form.getChildAt(i);
        }
        start.performClick();
        Host.idle(millis);
        send.performClick();
        Host.idle(1500);
    }
}
