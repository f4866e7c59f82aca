/*
 * Robolectric tests for the quick match flow and the status screen that shows a user's saved
 * search. The two helpers supply shared inputs: `rule()` builds the search rule, and `fullProfile`
 * stores a complete `CpUser` in `CpUserSession`. The first test shows that the profile check
 * depends on that session. Before `fullProfile`, the lake popup appears; after it, the confirm
 * popup appears and launches `CpOpenActivity`, and the test then reads back the rule the server
 * kept. The second test runs `CpOpenActivity` to store a rule, then opens the status screen with
 * fixed counts. Each test signs in under its own mobile number, so rules looked up by user id
 * never mix between tests.
 */
package com.jalvelix.hope.ui.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.CpObjectCount;
import com.jalvelix.hope.api.model.CpRule;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.ui.accompany.popup.CpInfoLakePopup;
import com.jalvelix.hope.ui.accompany.popup.CpQuickMatchSurePopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing a partner by quick match, and the status screen that shows the search the partner is chosen by. */
@RunWith(RobolectricTestRunner.class)
public class AccompanyMatchTest {
    /**
     * Only the first test uses this number; the second signs in as another user, so
     * `getLatestRule` there cannot return this test's rule.
     */
    private static final String MOBILE = "13800000102";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    /** The rule as ScanUserActivity's car button hands it to the quick match. */
    private static CpRule rule() {
        CpRule rule = new CpRule();
        rule.setKeywords("考研");
        rule.setMatchType("d");
        // This value comes back at the end of the second test as the `OPPOSITE_SEX_PREFER` extra
        // the status screen hands to the scan screen.
        rule.setOppositeSexPrefer(1);
        return rule;
    }

    /** A profile as CpUserInfoActivity completes it: photo, three favourites and a voice of 20 s. */
    private static void fullProfile(User user) {
        CpUser cpUser = new CpUser();
        // The session keys the profile by the numeric user id; a user id that is not all digits
        // would make `parseInt` throw `NumberFormatException` here.
        cpUser.setUserId(Integer.parseInt(user.getId()));
        cpUser.setBlurPictureName("blur.jpg");
        cpUser.setMovies("千与千寻和龙猫");
        cpUser.setBooks("三体和平凡的世界");
        cpUser.setAnimals("橘猫和柴犬");
        cpUser.setVoiceName("voice.mp3");
        cpUser.setDuration(20);
        CpUserSession.setCpUser(cpUser);
    }

    @Test
    public void quickMatchAsksForAFullProfileThenSendsTheRuleWithTheChosenSex() {
        User user = Host.signIn(MOBILE);
        CpQuickMatchActivity quick = Host.open(CpQuickMatchActivity.class, new Intent(app, CpQuickMatchActivity.class).putExtra("CP_RULE", rule()));
        // This choice, not anything in `rule()`, is what the later `getSexWant` assertion of 0
        // checks against.
        quick.findViewById(R.id.type_girl).performClick();

        // No profile yet: the car does not start, the profile is asked for.
        quick.findViewById(R.id.iv_no_cp).performClick();
        Host.idle(500);
        // Both popups are shown under the same tag, `cpInfoLakePopup`; the `instanceof` checks
        // here and after `fullProfile` tell which one actually appeared.
        DialogFragment lake = (DialogFragment) quick.getSupportFragmentManager().findFragmentByTag("cpInfoLakePopup");
        assertTrue(lake instanceof CpInfoLakePopup);
        lake.getDialog().findViewById(R.id.btn_top).performClick();
        assertNotNull(Host.started(quick, CpUserInfoActivity.class));
        // Dismissed so that the second lookup under the same tag finds the newly shown confirm
        // popup rather than this one.
        lake.dismissAllowingStateLoss();
        Host.idle(500);

        fullProfile(user);
        quick.findViewById(R.id.iv_no_cp).performClick();
        Host.idle(500);
        DialogFragment sure = (DialogFragment) quick.getSupportFragmentManager().findFragmentByTag("cpInfoLakePopup");
        assertTrue(sure instanceof CpQuickMatchSurePopup);
        // The button that starts the match says so (it read 取消).
        assertEquals("开始速配", ((TextView) sure.getDialog().findViewById(R.id.btn_bottom)).getText().toString());
        sure.getDialog().findViewById(R.id.btn_bottom).performClick();
        Intent car = Host.started(quick, CpOpenActivity.class);
        assertNotNull(car);
        assertEquals(CpOpenActivity.Companion.getTYPE_QUICK_MATCH(), car.getStringExtra(Config.KEY.TYPE));

        // The car drives for its ten seconds, the rule goes to the server, and the match screen hears it went out.
        CpOpenActivity driving = Host.open(CpOpenActivity.class, car);
        // The 15000 ms limit leaves room beyond the car's ten-second drive before the activity
        // finishes.
        assertTrue(Host.until(driving::isFinishing, 15000));
        assertEquals(Activity.RESULT_OK, shadowOf(driving).getResultCode());
        CpRule sent = RetrofitUtils.getInstance().getAccompanyService().getLatestRule(user.getId()).blockingFirst().getDatas();
        assertEquals("考研", sent.getKeywords());
        assertEquals(0, sent.getSexWant());
        // A single completed quick match leaves the stored auto-scan count at 1.
        assertEquals(1, CpUserSession.getCpUser().getAutoScanTimes());

        // Robolectric does not route a finished activity's result back to its caller, so the
        // `RESULT_OK` is delivered to the match screen by hand.
        shadowOf(quick).receiveResult(car, Activity.RESULT_OK, null);
        Host.idle(500);
        assertNotNull(quick.getSupportFragmentManager().findFragmentByTag("bottomRemindPopup"));
    }

    @Test
    public void statusShowsTheCountsAndTheLatestSearchAndLeadsToTheScanWithItsKeyword() {
        User user = Host.signIn("13800000103");
        fullProfile(user);
        // The search as the quick match's car (CpOpenActivity.autoScan) stores it.
        CpOpenActivity driving = Host.open(CpOpenActivity.class, new Intent(app, CpOpenActivity.class)
                .putExtra(Config.KEY.TYPE, CpOpenActivity.Companion.getTYPE_QUICK_MATCH()).putExtra("CP_RULE", rule()));
        // The wait's result is not asserted; if no rule is stored in time, the failure shows up
        // later at the keyword check on the status screen.
        Host.until(() -> RetrofitUtils.getInstance().getAccompanyService().getLatestRule(user.getId()).blockingFirst().getDatas() != null, 5000);
        driving.finish();

        // Opened with the counts the task screen loaded, as CpTaskFragment.finUserIntent does.
        CpObjectCount counts = new CpObjectCount();
        counts.setiWasLightCount(2);
        counts.setiLightCount(3);
        counts.setiScanEffectiveCount(5);
        // The counts travel as an extra, so the first three text checks read them back without any
        // server call.
        AccompanyStatusActivity status = Host.open(AccompanyStatusActivity.class, new Intent(app, AccompanyStatusActivity.class).putExtra(Config.KEY.KEY_COUNT, counts));
        assertEquals("2", ((TextView) status.findViewById(R.id.tv_me_count)).getText().toString());
        assertEquals("3", ((TextView) status.findViewById(R.id.tv_other_light)).getText().toString());
        // The total is shown with a leading slash: 5 becomes "/5".
        assertEquals("/5", ((TextView) status.findViewById(R.id.tv_other_sum)).getText().toString());
        TextView keyword = status.findViewById(R.id.tv_next);
        // The keyword arrives asynchronously from the rule stored above, so the check polls
        // instead of reading the text once.
        assertTrue(Host.until(() -> "考研".equals(keyword.getText().toString()), 5000));
        assertEquals("今天还有1次机会", ((TextView) status.findViewById(R.id.tv_bottom)).getText().toString());

        status.findViewById(R.id.next).performClick();
        Intent scan = Host.started(status, CpScanUserActivity.class);
        assertNotNull(scan);
        assertEquals("考研", scan.getStringExtra(Config.KEY.KEY_WORDS));
        // A default of -1 makes a missing extra fail the check rather than match by accident.
        assertEquals(1, scan.getIntExtra(SetAccompanyActivity.Companion.getOPPOSITE_SEX_PREFER(), -1));
    }
}
