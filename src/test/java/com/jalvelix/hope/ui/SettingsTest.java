/*
 * Exercises the about screen and the account write-off, both reached through the side-menu
 * activity. The update test publishes a version to the test server with a plain HTTP form post,
 * taps check update, and waits for the answer. Version "1" yields the up-to-date toast, and "999"
 * yields AppUpdatePopup, whose text and update button carry the posted versionDesc and apkUrl
 * through to a DownloadApkService start. The write-off test confirms two dialogs in turn and waits
 * until the cached user is gone. It then builds login from the forwarded intent to check its
 * success popup. Server round trips are awaited with Host.until and a 5000 ms bound rather than
 * assumed instant.
 */
package com.jalvelix.hope.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.user.LoginActivity;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.AppUpdatePopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The settings jobs the side menu's "about" entry (AboutHopeStoryActivity) leads to: about and update check, account write-off. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last taps left queued: ButterKnife's debounce re-enables clicks app-wide only from the main looper. */
    @After
    public void settle() {
        Host.settle();
    }

    /** The server's operator publishes an Android version (a form post to the path the app reads it from). */
    private static void publishVersion(String server, String version) throws Exception {
        // The path is appended directly to the value Host.prepare returned, so that base must
        // already end in a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server + "appVersionService/androidVersion").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Try-with-resources closes the body before getResponseCode, which is the call that sends
        // the request and reads the status.
        try (OutputStream out = c.getOutputStream()) {
            // The version field is what the check compares against; "fixes" comes back as the
            // popup's description and the apkUrl as the download service's URL extra. Values are
            // not URL-encoded, which holds for the plain digits passed here.
            out.write(("version=" + version + "&versionDesc=fixes&apkUrl=" + server + "files/hope.apk").getBytes(StandardCharsets.UTF_8));
        }
        // Asserting 200 means the new version is stored before any tap reads it.
        assertEquals(200, c.getResponseCode());
    }

    private Activity openAbout() {
        Activity menu = Robolectric.buildActivity(AboutHopeStoryActivity.class, new Intent(app, AboutHopeStoryActivity.class)).setup().get();
        menu.findViewById(R.id.menu_intro).performClick();
        // The menu's start is consumed here, so the about screen is built with exactly the intent
        // the menu produced.
        Intent about = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutAppActivity.class.getName(), about.getComponent().getClassName());
        return Robolectric.buildActivity(AboutAppActivity.class, about).setup().get();
    }

    @Test
    public void aboutShowsTheVersionAndTheUpdateCheckAnswersFromTheServer() throws Exception {
        String server = Host.prepare();
        Host.signIn("13800000021");
        Activity about = openAbout();
        assertEquals(app.getString(R.string.app_name) + " 3.11.10", ((TextView) about.findViewById(R.id.version_name)).getText().toString());

        publishVersion(server, "1");
        about.findViewById(R.id.tv_check_update).performClick();
        // Version "1" is not newer than the installed one, so the check answers with a toast and
        // no popup.
        assertTrue(Host.until(() -> "是最新版咯，下一版已在路上 ^_^".equals(ShadowToast.getTextOfLatestToast()), 5000));

        publishVersion(server, "999");
        // The pause lets the click debounce lapse, otherwise the second tap on the same control
        // would be dropped.
        Host.await(600);
        about.findViewById(R.id.tv_check_update).performClick();
        // The wait is for the popup fragment to appear; only after that does the lookup by its
        // "appUpdatePopup" tag return it.
        assertTrue(Host.until(() -> ((FragmentActivity) about).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AppUpdatePopup), 5000));
        AppUpdatePopup popup = (AppUpdatePopup) ((FragmentActivity) about).getSupportFragmentManager().findFragmentByTag("appUpdatePopup");
        assertEquals("fixes", ((TextView) popup.getDialog().findViewById(R.id.tv_info)).getText().toString());
        popup.getDialog().findViewById(R.id.btn_update).performClick();
        Host.await(300);
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(com.jalvelix.hope.download.DownloadApkService.class.getName(), download.getComponent().getClassName());
        // The URL extra matches the apkUrl posted above, which shows the download target comes
        // from the server answer.
        assertEquals(server + "files/hope.apk", download.getStringExtra("URL"));
    }

    @Test
    public void writingOffTheAccountClearsTheUserAndReturnsToLogin() {
        Host.signIn("13800000022");
        FragmentActivity menu = Robolectric.buildActivity(AboutHopeStoryActivity.class, new Intent(app, AboutHopeStoryActivity.class)).setup().get();
        menu.findViewById(R.id.tv_login_out).performClick();
        // Each pause lets the just-tapped dialog show and the debounce re-enable clicks before the
        // next tap.
        Host.await(300);
        DialogFragment popup = (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("loginOutUserPopup");
        assertNotNull(popup);
        popup.getDialog().findViewById(R.id.tv_sure).performClick();
        Host.await(300);
        // The second confirmation is a plain Dialog, not a tagged fragment, so it is reached
        // through the latest shown dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();

        // The user is cleared only after the confirmation's work finishes, so the test waits for
        // it rather than checking at once.
        assertTrue(Host.until(() -> UserSession.getCacheUser() == null, 5000));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(Config.KEY.LOGIN_OUT_USER, false));
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Built with the flag-carrying intent, login shows its write-off success popup, and both
        // user lookups are empty.
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag("loginOutUserSucessPopup"));
        assertNull(UserSession.getUser());
    }
}
