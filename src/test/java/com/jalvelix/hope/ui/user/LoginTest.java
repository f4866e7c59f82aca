/*
 * Signs users in through the login screens under Robolectric, then checks UserSession's cached
 * user, the toasts and the next activity the application started. Each test calls Host.prepare
 * first. openAndEnterMobile then clears the session, opens LoginActivity, ticks the agreement and
 * submits a mobile. From there the code, password and social pages are reached through
 * getCurrentFragment and their view bindings. Where a flow changes data, the test reads the user
 * back from the server through RetrofitUtils. nextStarted polls the application's shadow because a
 * start can come a main-loop pass after the answer it follows.
 */
package com.jalvelix.hope.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.eventbus.WxLoginEvent;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.utils.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The sign-in job: mobile, then the code the server sent, then the user is stored and the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The application's shadow collects the activities that any screen starts, so one place serves
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last taps left queued: ButterKnife's debounce re-enables clicks app-wide only from the main looper. */
    @After
    public void settle() {
        Host.settle();
    }

    /** The next screen the app starts; the start may come a main-loop pass after the answer it follows. */
    private Intent nextStarted() {
        // A one-element array lets the lambda store the intent, because a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        // The check stops as soon as an intent is held, so later polls do not consume another
        // start. After 3 s with nothing started, the helper returns null.
        Host.until(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null, 3000);
        return next[0];
    }

    /** Opens the login screen as the splash does, agrees to the terms and types the mobile on the first page. */
    private LoginActivity openAndEnterMobile(String mobile) {
        UserSession.clean(); // UserSession keeps its preferences across tests in one JVM
        // The screen is built from an explicit intent with no extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        Host.await(300);
        // The agreement box is ticked before submitting.
        login.findViewById(R.id.cb_agreement).performClick();
        ((EditText) login.findViewById(R.id.phone_number)).setText(mobile);
        // Submitting the first page passes the mobile on to the next page when that page accepts
        // it.
        login.findViewById(R.id.btn_login).performClick();
        Host.await(300);
        return login;
    }

    @Test
    public void mobileAndCodeSignInStoresTheUserAndOpensMain() {
        Host.prepare();
        LoginActivity login = openAndEnterMobile("13800000001");
        // After a valid mobile, the current fragment is the code page, showing the same number.
        LoginCodetFragment codePage = (LoginCodetFragment) login.getCurrentFragment();
        assertEquals("13800000001", codePage.mBind.phoneNumber.getText().toString());

        codePage.mBind.tvCode.performClick();
        // The toast confirms that a code was requested, and it can appear only after the request
        // answers.
        assertTrue(Host.until(() -> "验证码已发送，请稍候".equals(ShadowToast.getTextOfLatestToast()), 5000));
        codePage.mBind.password.setText("1234");
        codePage.mBind.btnLogin.performClick();

        // The cached user appears only once the sign-in answer arrives.
        assertTrue(Host.until(() -> UserSession.getCacheUser() != null, 5000));
        User user = UserSession.getCacheUser();
        assertEquals("13800000001", user.getMobile());
        assertNotNull(user.getId());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login screen closes once main is started.
        assertTrue(login.isFinishing());
    }

    @Test
    public void anEmptyOrShortMobileIsRefusedBeforeAnyCode() {
        Host.prepare();
        LoginActivity login = openAndEnterMobile("");
        // An empty mobile keeps the phone page and shows the toast asking for a number.
        assertTrue(login.getCurrentFragment() instanceof LoginPhonetFragment);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.phone_number)).setText("138");
        login.findViewById(R.id.btn_login).performClick();
        Host.await(300);
        // A three-digit number still passes the first page, as the cast to the code page shows.
        LoginCodetFragment codePage = (LoginCodetFragment) login.getCurrentFragment();
        codePage.mBind.tvCode.performClick();
        // The code page refuses to send a code to the short number.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        codePage.mBind.btnLogin.performClick();
        // Logging in without a code is refused with its own toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Host.await(300);
        // The await gives any late answer time to arrive, and nothing has been cached.
        assertNull(UserSession.getCacheUser());
    }

    @Test
    public void passwordSignInStoresTheUserAndOpensMain() {
        Host.prepare();
        LoginActivity login = openAndEnterMobile("");
        // This toggle switches to the password page.
        login.findViewById(R.id.tv_login_type).performClick();
        Host.await(300);
        LoginPwdtFragment pwdPage = (LoginPwdtFragment) login.getCurrentFragment();
        pwdPage.mBind.phoneNumber.setText("13800000002");
        pwdPage.mBind.btnLogin.performClick();
        // The empty password is refused at once, so the toast is read without waiting.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        pwdPage.mBind.password.setText("secret66");
        pwdPage.mBind.btnLogin.performClick();

        assertTrue(Host.until(() -> UserSession.getCacheUser() != null, 5000));
        assertEquals("13800000002", UserSession.getCacheUser().getMobile());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void weChatUserWithoutMobileSetsOneThenOpensMain() {
        Host.prepare();
        LoginActivity login = openAndEnterMobile("");
        // What WeChat hands back after its auth page: the login code, posted as the app's callback does.
        EventBus.getDefault().post(new WxLoginEvent("wx-code-1"));
        assertTrue(Host.until(() -> UserSession.getCacheUser() != null, 5000));
        // A user who signs in this way has no mobile yet.
        assertNull(UserSession.getCacheUser().getMobile());
        Intent next = nextStarted();
        assertEquals(SetMobileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        SetMobileActivity setMobile = Robolectric.buildActivity(SetMobileActivity.class, next).setup().get();
        // A seven-digit number is refused before anything is sent.
        setMobile.mBind.etPhoneNumber.setText("1380000");
        setMobile.mBind.btnLogin.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        setMobile.mBind.etPhoneNumber.setText("13800000003");
        // The code field stays hidden until a valid number is submitted.
        assertEquals(android.view.View.INVISIBLE, setMobile.mBind.flCode.getVisibility());
        setMobile.mBind.btnLogin.performClick();
        // The code field shows only after the server check that the number is free.
        assertTrue("a number bound to nobody asks for the code", Host.until(() -> setMobile.mBind.flCode.getVisibility() == android.view.View.VISIBLE, 5000));
        setMobile.mBind.etCode.setText("1234");
        setMobile.mBind.btnLogin.performClick();

        // The cached user takes the new number once the binding answers.
        assertTrue(Host.until(() -> "13800000003".equals(UserSession.getCacheUser().getMobile()), 5000));
        User onServer = RetrofitUtils.getInstance().getUserServer().getUserById(UserSession.getCacheUser().getId()).blockingFirst().getDatas();
        assertEquals("13800000003", onServer.getMobile());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mobileIsChangedInTwoStepsWithTheNewNumbersCode() {
        Host.prepare();
        // Signs in by code first, so the change starts from a known number.
        LoginActivity login = openAndEnterMobile("13800000004");
        LoginCodetFragment codePage = (LoginCodetFragment) login.getCurrentFragment();
        codePage.mBind.password.setText("1234");
        codePage.mBind.btnLogin.performClick();
        assertTrue(Host.until(() -> UserSession.getCacheUser() != null, 5000));
        // Clears the main-screen start left by the sign-in, so nextStarted later returns the
        // change screens' own starts.
        shadowOf(app).clearNextStartedActivities();

        // Step 1, as the settings screen's "change mobile" entry opens it.
        ChangeMobileActivity first = Robolectric.buildActivity(ChangeMobileActivity.class,
                new Intent(app, ChangeMobileActivity.class).putExtra("FOOT_STEP", 1)).setup().get();
        // Step one shows the current number.
        assertEquals("当前手机号：13800000004", ((android.widget.TextView) first.findViewById(R.id.tv_now_mobile)).getText().toString());
        ((EditText) first.findViewById(R.id.et_mobile)).setText("139000");
        first.findViewById(R.id.btn_next).performClick();
        assertEquals("输入的手机号码格式不对", ShadowToast.getTextOfLatestToast());
        Host.await(100);
        ((EditText) first.findViewById(R.id.et_mobile)).setText("13900000004");
        first.findViewById(R.id.btn_next).performClick();
        Intent step2 = nextStarted();
        // Step one hands over to step two through the same activity with FOOT_STEP set to 2.
        assertEquals(2, step2.getIntExtra("FOOT_STEP", 0));

        ChangeMobileActivity second = Robolectric.buildActivity(ChangeMobileActivity.class, step2).setup().get();
        // Step two requests a code for the new number as soon as it opens.
        assertTrue(Host.until(() -> "验证码已发送，请稍候".equals(ShadowToast.getTextOfLatestToast()), 5000));
        ((EditText) second.findViewById(R.id.et_mobile)).setText("5678");
        Host.await(100);
        second.findViewById(R.id.btn_next).performClick();
        Host.await(300);
        // No user has the new number (the server's existence check says no), so there is no warning and no question.
        assertEquals("", ((android.widget.TextView) second.findViewById(R.id.tv_have_user)).getText().toString());
        // The cached user holds the new number after the change answers.
        assertTrue(Host.until(() -> "13900000004".equals(UserSession.getCacheUser().getMobile()), 5000));
        User onServer = RetrofitUtils.getInstance().getUserServer().getUserById(UserSession.getCacheUser().getId()).blockingFirst().getDatas();
        assertEquals("13900000004", onServer.getMobile());
        assertEquals(ChangeMobileSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Step two closes after starting the success screen.
        assertTrue(second.isFinishing());
    }
}
