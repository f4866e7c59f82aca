package com.jalvelix.hope.ui.welfare;

import static org.junit.Assert.assertEquals;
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
        return Integer.parseInt(Host.seed(path, json).replaceAll(".*\"id\":(\\d+).*", "$1"));
    }

    @Test
    public void campJoinPageOffersTheCouponsToReceiveAndTheyAreReceived() {
        Host.signIn("13800000903");
        ShadowChoreographer.setPaused(true);
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Host.idle(1200);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Host.idle(2000);
        // The user drawer reads the shop coupons as it shows.
        main.findViewById(R.id.fl_head).performClick();
        Host.await(1000);
        main.onBackPressed();

        main.findViewById(R.id.fl_camp).performClick();
        Host.idle(500);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertTrue(Host.until(() -> main.findViewById(R.id.rv_coupon) != null
                && ((RecyclerView) main.findViewById(R.id.rv_coupon)).getChildCount() > 0, 5000));
        // The operator's coupons (coupons.json): 10 and 5 yuan off.
        RecyclerView coupons = main.findViewById(R.id.rv_coupon);
        assertEquals(2, coupons.getAdapter().getItemCount());
        assertEquals("周年会员券", ((TextView) coupons.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());

        main.findViewById(R.id.iv_weal).performClick();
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

        String loaded = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(Config.URL.HOPE_PARTNER));
    }

    @Test
    public void proofWithoutALinkIsRefused() throws Exception {
        Host.signIn("13800000902");
        HopeActivity welfare = new HopeActivity();
        welfare.setId(seedId("v2/hopeActivityService/addActivity", "{\"title\":\"晒图领福利\",\"joinStatus\":0}"));
        Intent intent = new Intent(app, UploadProofActivity.class);
        intent.putExtra("HOPE_ACTIVITY", welfare);
        UploadProofActivity screen = Robolectric.buildActivity(UploadProofActivity.class, intent).setup().get();
        Host.await(800);

        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请提供内容链接，至少1条", ShadowToast.getTextOfLatestToast());
    }
}
