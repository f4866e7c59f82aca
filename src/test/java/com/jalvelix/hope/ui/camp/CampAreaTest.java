package com.jalvelix.hope.ui.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.Manifest;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.camp.frament.CampDiscussCardFragment;
import com.jalvelix.hope.ui.camp.model.CampAnswerInfo;
import com.jalvelix.hope.ui.camp.model.CampAnswerTitle;
import com.jalvelix.hope.ui.camp.model.CampIntroduce;
import com.jalvelix.hope.ui.camp.popup.DiscussionInputPopup;
import com.jalvelix.hope.utils.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Camp jobs: read the camp introduction, see the camp partners to light, answer a discussion topic. */
@RunWith(RobolectricTestRunner.class)
public class CampAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String server;

    private static void settle(int millis) {
        for (int t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Signs in by mobile and code against the stand-in server and stores the user as LoginActivity.loginSuccess does. */
    private User signIn(String mobile) {
        server = Host.prepare();
        UserSession.clean();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("securityCode", "1234");
        params.put("sign", "");
        params.put("wxOpenId", "");
        User user = RetrofitUtils.getInstance().getUserServer().loginBySecurityCode(params).blockingFirst().getDatas();
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        return user;
    }

    /** Puts a record into the stand-in server's store, as its operator would. */
    private void seed(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void introduceShowsTheCampBriefFromTheServer() throws Exception {
        User me = signIn("13800000201");
        seed("v2/camp/addCampBriefInfo", "{\"userId\":\"" + me.getId() + "\",\"title\":\"营地是什么\",\"brief\":\"一起成长的营地\"}");

        CampIntroduceActivity screen = Robolectric.buildActivity(CampIntroduceActivity.class, new Intent(app, CampIntroduceActivity.class)).setup().get();
        settle(1500);

        CampIntroduce first = (CampIntroduce) screen.getMAdapter().getData().get(0);
        assertEquals("营地是什么", first.getTitle());
        assertEquals(true, first.isChecked());
        assertEquals("一起成长的营地", screen.getMessageAdapter().getData().get(0).getMsgContent());
    }

    @Test
    public void lightShowsTheMatchedCampUsers() throws Exception {
        User me = signIn("13800000202");
        seed("v2/camp/addRecommendAndScanUsers", "{\"userId\":\"" + me.getId() + "\",\"nickName\":\"小林\"}");

        CampLightActivity screen = Robolectric.buildActivity(CampLightActivity.class, new Intent(app, CampLightActivity.class)).setup().get();
        settle(1500);

        assertEquals("小林", screen.getCardAdapter().getData().get(0).getNickName());
    }

    @Test
    public void discussionAnswerTypedInTheInputPopupIsPostedAndListed() {
        signIn("13800000203");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The card's own host (MainActivity's camp tab) is too heavy to start here; a camp screen hosts it instead.
        CampIntroduceActivity main = Robolectric.buildActivity(CampIntroduceActivity.class, new Intent(app, CampIntroduceActivity.class)).setup().get();
        CampAnswerTitle topic = new CampAnswerTitle();
        topic.setQuestionId(7);
        topic.setQuestion("你最想养成的习惯");
        CampDiscussCardFragment card = CampDiscussCardFragment.Companion.newInstance(topic);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        settle(300);

        card.getView().findViewById(R.id.bord_add_task).performClick();
        settle(300);
        DiscussionInputPopup input = (DiscussionInputPopup) main.getSupportFragmentManager().findFragmentByTag("discussionInputPopup");
        ViewGroup form = (ViewGroup) input.getView();
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof EditText) ((EditText) form.getChildAt(i)).setText("每天早起");
        }
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof Button && "提交".contentEquals(((Button) form.getChildAt(i)).getText())) form.getChildAt(i).performClick();
        }
        settle(1500);

        CampAnswerInfo answer = (CampAnswerInfo) card.messageAdapter.getData().get(card.messageAdapter.getData().size() - 1);
        assertEquals("每天早起", answer.getContent());
        assertTrue(answer.getId() > 0);
    }
}
