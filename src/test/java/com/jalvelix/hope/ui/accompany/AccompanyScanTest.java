package com.jalvelix.hope.ui.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.CpRule;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Choosing a partner by scan: another user's search is found by its keyword and listed for lighting. */
@RunWith(RobolectricTestRunner.class)
public class AccompanyScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    /** User B names itself and starts a quick match for keyword, as the quick match's car (CpOpenActivity) posts it. */
    private User other(String mobile, String nickName, String keyword) {
        User user = Host.signIn(mobile);
        Map<String, Object> profile = new HashMap<>();
        profile.put("userId", user.getId());
        profile.put("nickName", nickName);
        RetrofitUtils.getInstance().getUserServer().updateUser(profile).blockingFirst();
        CpRule rule = new CpRule();
        rule.setKeywords(keyword);
        rule.setMatchType("d");
        rule.setOppositeSexPrefer(1);
        CpOpenActivity car = Robolectric.buildActivity(CpOpenActivity.class, new Intent(app, CpOpenActivity.class)
                .putExtra(Config.KEY.TYPE, CpOpenActivity.Companion.getTYPE_QUICK_MATCH()).putExtra("CP_RULE", rule)).setup().get();
        assertTrue(Host.until(() -> RetrofitUtils.getInstance().getAccompanyService().getLatestRule(user.getId()).blockingFirst().getDatas() != null, 5000));
        car.finish();
        return user;
    }

    /** The scan screen as AccompanyStatusActivity's "next" (intentSCan) opens it. */
    private CpScanUserActivity scan(String keyword) {
        Intent intent = new Intent(app, CpScanUserActivity.class).putExtra(Config.KEY.KEY_WORDS, keyword)
                .putExtra(SetAccompanyActivity.Companion.getOPPOSITE_SEX_PREFER(), 1).putExtra(SetAccompanyActivity.Companion.getMATCH_TYPE(), "d");
        return Robolectric.buildActivity(CpScanUserActivity.class, intent).setup().get();
    }

    /** The screens a screen started, the latest first. */
    private static List<Intent> started(Activity from) {
        List<Intent> intents = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) intents.add(next);
        return intents;
    }

    @Test
    public void scanFindsTheUserWhoseSearchHoldsTheKeywordAndLeadsToTheList() {
        other("13800000301", "潜水的鱼", "潜水");
        Host.signIn("13800000302");
        CpScanUserActivity screen = scan("潜水");

        // The countdown runs; at its reveal tick the user found slides in with the name they gave.
        assertTrue(Host.until(() -> screen.mBind.flUser.getChildCount() == 1 && screen.mBind.flUser.getChildAt(0).getVisibility() == View.VISIBLE, 15000));
        assertEquals("潜水的鱼", ((TextView) screen.mBind.flUser.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // When the countdown ends the list of found users opens, over the status screen, once.
        List<Intent> next = new ArrayList<>();
        assertTrue(Host.until(() -> next.addAll(started(screen)) | next.size() == 3, 15000));
        Host.idle(25000);
        assertTrue(started(screen).isEmpty());
        Intent list = next.get(0);
        assertEquals(CpLightUserActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(CpLightUserActivity.Companion.getTYPE_NORMAL(), list.getIntExtra(Config.KEY.TYPE, -1));
        assertEquals(AccompanyStatusActivity.class.getName(), next.get(1).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next.get(2).getComponent().getClassName());
        assertEquals(View.GONE, screen.mBind.notData.getVisibility());
    }

    @Test
    public void scanWithoutAnyoneForTheKeywordSaysSoAndSuggestsAnotherGoal() {
        Host.signIn("13800000303");
        CpScanUserActivity screen = scan("冰川徒步");

        assertTrue(Host.until(() -> screen.mBind.notData.getVisibility() == View.VISIBLE, 20000));
        assertEquals(0, screen.mBind.flUser.getChildCount());
        assertTrue(screen.mBind.tvNoData.getText().toString().startsWith("「冰川徒步」没有发现适合你的人"));
        assertTrue(started(screen).isEmpty());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theListShowsTheUserTheScanFoundAndLightingThemAsksAFreeUserToBuyVip() {
        User found = other("13800000304", "爱攀岩", "攀岩");
        User user = Host.signIn("13800000305");
        // The scan as CpScanUserActivity.getScanUser posts it; its screen is tested above.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", user.getId());
        params.put("keywords", "攀岩");
        params.put("matchType", "d");
        params.put("oppositeSexPrefer", 1);
        assertEquals(1, RetrofitUtils.getInstance().getAccompanyService().userScan(params).blockingFirst().getDatas().getScanUsers().size());

        // Opened as the scan's goChooseUser opens it.
        CpLightUserActivity list = Robolectric.buildActivity(CpLightUserActivity.class, new Intent(app, CpLightUserActivity.class)
                .putExtra(Config.KEY.TYPE, CpLightUserActivity.Companion.getTYPE_NORMAL())).setup().get();
        assertTrue(Host.until(() -> list.mBind.recycler.getChildCount() == 1, 5000));
        assertEquals("爱攀岩", ((TextView) list.mBind.recycler.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1  / 1", list.mBind.tvIndex.getText().toString());

        // Under the card the bottom bar's 点亮 stands whole, no scrolling (她: no sex given).
        assertEquals("点亮她", list.mBind.tvLight.getText().toString());
        assertTrue(Host.whole(list.mBind.tvLight));

        // Lighting needs VIP: a user without it is offered VIP for this very user.
        list.mBind.viewLight.performClick();
        Host.idle(500);
        CampWebViewPopup offer = (CampWebViewPopup) list.getSupportFragmentManager().findFragmentByTag("checkedNoPay");
        assertNotNull(offer);
        assertTrue(offer.getActivityUrl().contains("otherId=" + found.getId()));
    }
}
