/*
 * Robolectric tests that drive the hope settings screens through clicks and check what each screen
 * shows. Each test signs in with its own phone number and builds a bare Activity as the caller
 * that starts the screen under test. Each next screen is built from the intent the previous one
 * started, not launched by the system. Host.idle gives posted work time to run between steps.
 * Checks cover view texts, visibility, the draft in HopeSession, finishing state, result codes and
 * the latest dialog.
 */
package com.jalvelix.hope.ui.hope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.HopeSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

/** Hope settings jobs: choose who sees a hope being written, see how many days it stays buried, and read a location hope's certificate. */
@RunWith(RobolectricTestRunner.class)
public class HopeSettingsTest {

    @After
    public void settle() {
        // Runs after every test, so whatever Host.settle clears does not carry into the next test.
        Host.settle();
    }

    @Test
    public void hidingAHopeFromStrangersIsKeptInTheDraftAndShownOnTheWriteScreen() {
        Host.signIn("13800000061");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(caller, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        // Kept as a controller rather than the bare activity, because the write screen is later
        // taken through pause, stop and restart to re-read the setting.
        ActivityController<CreateSpaceTimeActivity> write = Robolectric.buildActivity(CreateSpaceTimeActivity.class, intent).setup();
        Host.idle(1000);
        write.get().findViewById(R.id.ll_stranger).performClick();
        // The stranger row only records a start request, so the setting screen is built here from
        // the write screen's next started intent.
        FindSettingActivity setting = Robolectric.buildActivity(FindSettingActivity.class, shadowOf(write.get()).getNextStartedActivity()).setup().get();
        Host.idle(500);
        // rl_switch is looked up inside stranger_sv_choose, so the click lands on that switch's
        // row.
        setting.findViewById(R.id.stranger_sv_choose).findViewById(R.id.rl_switch).performClick();
        Host.idle(600);
        assertEquals("陌生人不可见", ((TextView) setting.findViewById(R.id.tv_stranger_look)).getText().toString());
        assertFalse(setting.findViewById(R.id.show_image).isEnabled());
        // The choice is written into the draft hope at once, before 保存: one click leaves the
        // stranger status at 2.
        assertEquals(2, HopeSession.getDraughtHope().getStrangerShowStatus());
        setting.findViewById(R.id.tv_save).performClick();
        assertTrue(setting.isFinishing());
        // A full stop and restart cycle makes the write screen refresh its label as it does when
        // it is shown again, after the setting screen closes.
        write.pause().stop().restart().start().resume();
        Host.idle(500);
        assertEquals("hope好友可见", ((TextView) write.get().findViewById(R.id.label_can_look)).getText().toString());
    }

    /** The write screen's open time opens the open-time screen, which counts the days from today to the open date. */
    @Test
    public void theOpenTimeScreenCountsTheDaysToTheOpenDate() {
        Host.signIn("13800000065");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(caller, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        CreateSpaceTimeActivity write = Robolectric.buildActivity(CreateSpaceTimeActivity.class, intent).setup().get();
        Host.idle(1000);
        write.findViewById(R.id.ll_open_date_status).performClick();
        OpenSettingActivity open = Host.open(OpenSettingActivity.class, Host.started(write, OpenSettingActivity.class));
        // tv_open_time is a TextSwitcher, so the date is read from its current child view.
        TextView openDate = (TextView) ((TextSwitcher) open.findViewById(R.id.tv_open_time)).getCurrentView();
        LocalDate date = LocalDate.parse(openDate.getText(), DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        String count = ((TextView) open.findViewById(R.id.tv_day_count)).getText().toString();
        // Only the first line of the count is compared: an open date 365 days after today must
        // read "365天以后".
        assertEquals(ChronoUnit.DAYS.between(LocalDate.now(), date) + "天以后", count.substring(0, count.indexOf('\n')));
    }

    /** A location hope as the map list passes it on: owned by owner, 36 m² at 30.5N 120.25E, made on 2 Jan 2020. */
    private LocationCertActivity openCert(User owner) {
        Hope hope = new Hope();
        hope.setUser(owner);
        hope.setArea(36);
        hope.setLatitude(30.5);
        hope.setLongitude(120.25);
        hope.setColumbusNum("C0001");
        Calendar made = Calendar.getInstance();
        // Calendar.set keeps the current time of day; only the date reaches the certificate, as
        // 2020.01.02.
        made.set(2020, Calendar.JANUARY, 2);
        hope.setCreateDate(made.getTime());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LocationCertActivity.open(caller, hope);
        // LocationCertActivity.open starts the screen from the caller, and the test builds it from
        // that recorded intent.
        LocationCertActivity cert = Robolectric.buildActivity(LocationCertActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.idle(500);
        return cert;
    }

    @Test
    public void theCertificateShowsOwnerAreaValidityAndCoordinates() {
        User user = Host.signIn("13800000062");
        // The nickname is set on the signed-in user object, which is also the hope's owner, so the
        // certificate's name comes from it.
        user.setNickName("哥伦布");
        LocationCertActivity cert = openCert(user);
        assertEquals("哥伦布", ((TextView) cert.findViewById(R.id.tv_name)).getText().toString());
        // Area 36 and a validity running from 2020.01.02 to 2090.01.02, seventy years after the
        // made date.
        assertEquals("面积：36平方米. 有效期：2020.01.02 - 2090.01.02，特发此证书！", ((TextView) cert.findViewById(R.id.tv_area)).getText().toString());
        String place = ((TextView) cert.findViewById(R.id.tv_latitude)).getText().toString();
        // The degrees are shown in minutes: 0.5° is 30′ and 0.25° is 15′, giving 北纬30°30′ and
        // 东经120°15′.
        assertTrue(place, place.startsWith("北纬30°30′") && place.contains("东经120°15′"));
        assertEquals("证书编号：C0001", ((TextView) cert.findViewById(R.id.tv_cert_number)).getText().toString());
        // The owner is the signed-in user here, so the share button shows.
        assertEquals(View.VISIBLE, cert.findViewById(R.id.iv_share).getVisibility());
    }

    @Test
    public void anotherUsersCertificateCannotBeShared() {
        User other = Host.signIn("13800000063");
        // A second sign-in makes the owner someone other than the current user, which hides the
        // share button.
        Host.signIn("13800000064");
        LocationCertActivity cert = openCert(other);
        assertEquals(View.GONE, cert.findViewById(R.id.iv_share).getVisibility());
    }

    /**
     * The open setting's "before the date" mode (open at the bury point before it, else sealed for good) is confirmed
     * first: back shows the warning and the screen stays; 确定 hands the setting back.
     */
    @Test
    public void backInTheBeforeTheDateModeWarnsAndWaitsForTheConfirmation() {
        Host.signIn("13800000066");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(caller, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        CreateSpaceTimeActivity write = Robolectric.buildActivity(CreateSpaceTimeActivity.class, intent).setup().get();
        Host.idle(1000);
        write.findViewById(R.id.ll_open_date_status).performClick();
        OpenSettingActivity open = Host.open(OpenSettingActivity.class, Host.started(write, OpenSettingActivity.class));
        open.findViewById(R.id.switch_view).performClick();
        // switch_view and then the open-date row put the screen in the before-the-date mode that
        // back checks.
        open.findViewById(R.id.ll_open_date_status).performClick();
        Host.idle(500);
        open.onBackPressed();
        Host.idle(500);
        // Back must not close the screen while the warning waits for an answer.
        assertFalse(open.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("必须在指定日期前，去埋入点开启，过期将永久封存。确定吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(open.isFinishing());
        // Only 确定 finishes the screen, and it returns RESULT_OK for the write screen to read.
        assertEquals(Activity.RESULT_OK, shadowOf(open).getResultCode());
    }
}
