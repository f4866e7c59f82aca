package com.jalvelix.hope.ui.userguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.user.LoginActivity;
import com.jalvelix.hope.ui.user.LoginCodetFragment;
import com.jalvelix.hope.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The guide a new user walks through (opened by ui.target.HopeFunCationActivity by the user's currentStep). */
@RunWith(RobolectricTestRunner.class)
public class UserGuideTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last taps left queued: ButterKnife's debounce re-enables clicks app-wide only from the main looper. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean until(BooleanSupplier done, int millis) {
        for (int t = 0; t < millis && !done.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return done.getAsBoolean();
    }

    /** Signs in through the login screen with a mobile and a code, as ui.user.LoginTest does. */
    private void signIn(String mobile) {
        Host.prepare();
        UserSession.clean();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        until(() -> false, 300);
        login.findViewById(R.id.cb_agreement).performClick();
        ((EditText) login.findViewById(R.id.phone_number)).setText(mobile);
        login.findViewById(R.id.btn_login).performClick();
        until(() -> false, 300);
        LoginCodetFragment codePage = (LoginCodetFragment) login.getCurrentFragment();
        codePage.mBind.password.setText("1234");
        codePage.mBind.btnLogin.performClick();
        assertTrue(until(() -> UserSession.getCacheUser() != null, 5000));
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void likeOrBoringAnswerLeadsToTheIdentityPageAndMovesTheStep() {
        signIn("13800000031");
        LikeNowActivity likeNow = Robolectric.buildActivity(LikeNowActivity.class, new Intent(app, LikeNowActivity.class)).setup().get();
        assertEquals("1-1", UserSession.getCacheUser().getCurrentStep());
        until(() -> false, 400);
        likeNow.findViewById(R.id.btn_boring).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SetIdentityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(false, next.getBooleanExtra(InitJustVisitingActivity.IS_LIKE, true));
        assertEquals("1-2", UserSession.getCacheUser().getCurrentStep());
        assertTrue(likeNow.isFinishing());
    }

    @Test
    public void onlyTheRightIncantationOpensTheWayToTheFuture() {
        signIn("13800000032");
        IncantationActivity page = Robolectric.buildActivity(IncantationActivity.class, new Intent(app, IncantationActivity.class)).setup().get();
        EditText phrase = page.findViewById(R.id.et_incantation);
        phrase.setText("芝麻开门");
        until(() -> false, 400);
        page.next();
        assertEquals("咒语不正确哦~", ShadowToast.getTextOfLatestToast());
        assertNull(page.getSupportFragmentManager().findFragmentByTag("confirmedThroughPopup"));

        phrase.setText("穿越时空遇见你");
        until(() -> false, 400);
        page.next();
        until(() -> false, 300);
        DialogFragment popup = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("confirmedThroughPopup");
        assertNotNull(popup);
        popup.getDialog().findViewById(R.id.nv_next).performClick();

        assertEquals("6-1", UserSession.getCacheUser().getCurrentStep());
        assertEquals(InFutureActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** The server's operator keeps the list of goals a new user can pick (a post the stand-in stores under "goal"). */
    private static void offerGoal(String server, int type, String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + "v2/spirit/addGoal").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"goalType\":" + type + ",\"goalName\":\"" + name + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void aPickedMilestoneIsSentAndTheGuideMovesToTheCapsuleStep() throws Exception {
        signIn("13800000033");
        String server = Host.prepare();
        offerGoal(server, 3, "考研");
        offerGoal(server, 8, "英语等级");
        SetMilestoneActivity page = Robolectric.buildActivity(SetMilestoneActivity.class, new Intent(app, SetMilestoneActivity.class)).setup().get();
        assertTrue(until(() -> page.mBind.layoutFlow.getChildCount() == 2, 5000));
        assertTrue(until(() -> page.mBind.nextView.getVisibility() == android.view.View.VISIBLE, 15000));
        page.mBind.nextView.performClick();
        assertEquals("还没有选择小目标哦~", ShadowToast.getTextOfLatestToast());

        android.widget.TextView english = null;
        for (int i = 0; i < page.mBind.layoutFlow.getChildCount(); i++) {
            android.widget.TextView chip = (android.widget.TextView) page.mBind.layoutFlow.getChildAt(i);
            if (chip.getText().toString().equals("# 英语等级")) english = chip;
        }
        english.performClick();
        until(() -> false, 500);
        assertEquals("英语等级", page.mBind.tvChooseContent.getText().toString());
        page.mBind.nextView.performClick();

        assertTrue(until(() -> "10-1".equals(UserSession.getCacheUser().getCurrentStep()), 5000));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CreateGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CREATE_CAPSULE", next.getStringExtra(CreateGuideActivity.GUIDE_TYPE));
        assertTrue(page.isFinishing());
    }

    /** Posts one record to the stand-in server's store, as the server's operator keeps guide data there. */
    private static void post(String server, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void theChosenIdentityIsSentAndTheGuideGoesOn() throws Exception {
        signIn("13800000034");
        String server = Host.prepare();
        String userId = UserSession.getCacheUser().getId();
        String[] names = {"学生", "上班族", "自由职业", "创业者", "家长"};
        for (int i = 0; i < names.length; i++) {
            post(server, "v2/spirit/addIdentity", "{\"userId\":\"" + userId + "\",\"identityType\":" + (i + 1) + ",\"identityName\":\"" + names[i] + "\"}");
        }
        Intent open = new Intent(app, SetIdentityActivity.class).putExtra(InitJustVisitingActivity.IS_LIKE, true); // as LikeNowActivity puts it
        SetIdentityActivity page = Robolectric.buildActivity(SetIdentityActivity.class, open).setup().get();
        assertTrue(until(() -> page.getMAdapter().getData().size() == 4, 5000));
        page.mBind.recycler.measure(0, 0);
        page.mBind.recycler.layout(0, 0, 1080, 1920);
        page.mBind.recycler.getChildAt(2).performClick();
        assertEquals(page.getMAdapter().getData().get(2).getIdentityType(), page.getMAdapter().getChecked().getIdentityType());

        page.mBind.nextView.performClick();
        assertEquals("2-1", UserSession.getCacheUser().getCurrentStep());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InitJustVisitingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(InitJustVisitingActivity.IS_LIKE, false));
        assertTrue(page.isFinishing());
    }
}
