/*
 * Drives the welfare screens under Robolectric. It covers receiving camp coupons after the
 * launcher hands over to MainActivity, and a welfare page loading its address. It checks the
 * "AndroidWebView" JavaScript bridge, in both the full-screen page and CampWebViewPopup, starting
 * a named screen only for the app's own pages and opening the contact picker. It also covers proof
 * upload refusing a submit without a link. The helpers open a page the way a caller would, through
 * Companion.open, then take the bridge object the page registered on its WebView and call it as
 * page script would.
 */
package com.jalvelix.hope.ui.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeActivity;
import com.jalvelix.hope.api.model.WebAdditionParams;
import android.app.Activity;
import android.webkit.WebView;
import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.ui.LauncherActivity;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup;

import java.net.URL;

/** Welfare jobs: open a welfare page, upload its proof (links and screenshots are required). */
@RunWith(RobolectricTestRunner.class)
public class WelfareAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the answers land and runs what the last taps left queued (ButterKnife's debounce re-enables clicks app-wide only from the main looper). */
    @After
    public void settle() {
        Host.settle();
    }

    /** Seeds a record (Host.seed) and returns the id the server gave it. */
    private static int seedId(String path, String json) throws Exception {
        // The greedy leading .* makes the regex keep the digits after the last "id": in the body;
        // {"datas":{"id":42}} gives 42. With no match, replaceAll returns the body unchanged and
        // parseInt throws.
        return Integer.parseInt(Host.seed(path, json).replaceAll(".*\"id\":(\\d+).*", "$1"));
    }

    @Test
    public void campJoinPageOffersTheCouponsToReceiveAndTheyAreReceived() {
        Host.signIn("13800000903");
        ShadowChoreographer.setPaused(true);
        // Set before the launcher is built, because it reads this flag at start; the next started
        // activity is then expected to be MainActivity.
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Host.idle(1200);
        // Built from the intent the launcher started, so MainActivity gets whatever extras the
        // launcher put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Host.idle(2000);
        // The user drawer reads the shop coupons as it shows.
        main.findViewById(R.id.fl_head).performClick();
        Host.await(1000);
        // Back closes the drawer again so the camp button underneath can be tapped.
        main.onBackPressed();

        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // The list view may not exist until the tab builds its page, so null is checked before the
        // child count.
        assertTrue(Host.until(() -> main.findViewById(R.id.rv_coupon) != null
                && ((RecyclerView) main.findViewById(R.id.rv_coupon)).getChildCount() > 0, 5000));
        // The operator's coupons (coupons.json): 10 and 5 yuan off.
        RecyclerView coupons = main.findViewById(R.id.rv_coupon);
        // The adapter holds all the operator's coupons, while the child count above only shows
        // some were laid out.
        assertEquals(2, coupons.getAdapter().getItemCount());
        assertEquals("周年会员券", ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());

        main.findViewById(R.id.iv_weal).performClick();
        // Opens the welfare view, then taps receive; the coupon balloon appears only once the
        // answer comes back.
        main.findViewById(R.id.btn_get).performClick();
        // Received: the balloon shows the coupons got.
        assertTrue(Host.until(() -> main.findViewById(R.id.view_coupon_list).getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void welfarePageLoadsItsAddress() {
        Host.signIn("13800000901");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeActivityInfoActivity.Companion.open(caller, Config.URL.HOPE_PARTNER);
        HopeActivityInfoActivity screen = Robolectric.buildActivity(HopeActivityInfoActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(800);

        // startsWith allows anything the page appends to the address, and the URL becomes the
        // failure message.
        String loaded = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(Config.URL.HOPE_PARTNER));
    }

    /** What a page asks the bridge's jumpNativeUI for: the screen it names by class. */
    private static final String NAMED = "{\"className_android\":\"" + AllWelfareActivity.class.getName() + "\"}";

    /** The class of the screen the host started last, or null when none was started. */
    private static String started(Activity host) {
        // Idles first so a start posted by the bridge is recorded. Reading the start removes it,
        // so each call sees only newer starts.
        Host.idle(100);
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static HopeActivityInfoActivity.CallBack bridge(HopeActivityInfoActivity screen) {
        // The object the page registered as "AndroidWebView"; calling it directly does what page
        // script calling the bridge would.
        return (HopeActivityInfoActivity.CallBack) shadowOf((WebView) screen.findViewById(R.id.web_view)).getJavascriptInterface("AndroidWebView");
    }

    private static CampWebViewPopup.popupWebCall bridge(CampWebViewPopup popup) {
        return (CampWebViewPopup.popupWebCall) shadowOf(popup.getWebView()).getJavascriptInterface("AndroidWebView");
    }

    private HopeActivityInfoActivity page(String url) {
        // A bare activity serves as the caller, so the intent built by open, with its extras, can
        // be replayed into a real page.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeActivityInfoActivity.Companion.open(caller, url);
        HopeActivityInfoActivity screen = Robolectric.buildActivity(HopeActivityInfoActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(500);
        return screen;
    }

    @Test
    public void onlyTheAppsOwnPagesOpenAScreenByItsName() {
        Host.signIn("13800000904");
        HopeActivityInfoActivity own = page(Config.URL.HOPE_PARTNER);
        bridge(own).jumpNativeUI(NAMED);
        assertEquals(AllWelfareActivity.class.getName(), started(own));
        HopeActivityInfoActivity other = page("https://elsewhere.example/page.html");
        bridge(other).jumpNativeUI(NAMED);
        // The same request from an outside address starts nothing.
        assertNull(started(other));
    }

    @Test
    public void onlyTheAppsOwnPagesInTheWebPopupOpenAScreenByItsName() {
        Host.signIn("13800000905");
        AllWelfareActivity host = Robolectric.buildActivity(AllWelfareActivity.class).setup().get();
        Host.await(500);
        // The cast to WebAdditionParams picks the overload to call, even though null is passed.
        CampWebViewPopup.showWebPopup(host, Config.URL.getWebURL(Config.URL.CAMP_JOIN), (WebAdditionParams) null);
        Host.idle(300);
        CampWebViewPopup own = (CampWebViewPopup) host.getSupportFragmentManager().findFragmentByTag("campWebViewPopup");
        bridge(own).jumpNativeUI(NAMED);
        assertEquals(AllWelfareActivity.class.getName(), started(host));
        // The first popup is dismissed and the looper run, so the tag lookup below finds the
        // second popup, not the old one.
        own.dismiss();
        Host.idle(300);
        CampWebViewPopup.showWebPopup(host, "https://elsewhere.example/page.html", (WebAdditionParams) null);
        Host.idle(300);
        CampWebViewPopup other = (CampWebViewPopup) host.getSupportFragmentManager().findFragmentByTag("campWebViewPopup");
        bridge(other).jumpNativeUI(NAMED);
        // This null relies on started(host) above having already consumed the first start.
        assertNull(started(host));
    }

    /** A page in the web popup that asks for a contact opens the contact picker. */
    @Test
    public void aPageInTheWebPopupOpensTheContactPicker() {
        Host.signIn("13800000906");
        // Granted up front so the bridge can go straight to the picker.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        AllWelfareActivity host = Robolectric.buildActivity(AllWelfareActivity.class).setup().get();
        Host.await(500);
        CampWebViewPopup.showWebPopup(host, Config.URL.getWebURL(Config.URL.CAMP_JOIN), (WebAdditionParams) null);
        Host.idle(300);
        CampWebViewPopup popup = (CampWebViewPopup) host.getSupportFragmentManager().findFragmentByTag("campWebViewPopup");
        bridge(popup).chooseContact(null);
        Host.idle(100);
        // The picker is started for a result, so it is read from the for-result queue and checked
        // by its ACTION_PICK action.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertTrue(picker != null && Intent.ACTION_PICK.equals(picker.intent.getAction()));
    }

    @Test
    public void proofWithoutALinkIsRefused() throws Exception {
        Host.signIn("13800000902");
        HopeActivity welfare = new HopeActivity();
        // The activity is seeded on the server first so the proof screen works on a real id.
        welfare.setId(seedId("v2/hopeActivityService/addActivity", "{\"title\":\"晒图领福利\",\"joinStatus\":0}"));
        Intent intent = new Intent(app, UploadProofActivity.class);
        // The proof screen reads the activity from the "HOPE_ACTIVITY" extra.
        intent.putExtra("HOPE_ACTIVITY", welfare);
        UploadProofActivity screen = Robolectric.buildActivity(UploadProofActivity.class, intent).setup().get();
        Host.await(800);

        // Submitting with no link entered must be refused with the link toast.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请提供内容链接，至少1条", ShadowToast.getTextOfLatestToast());
    }
}
