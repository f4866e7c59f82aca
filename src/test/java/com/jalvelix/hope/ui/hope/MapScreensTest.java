package com.jalvelix.hope.ui.hope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BeautyInfoActivity;
import com.jalvelix.hope.ui.hopephoto.FootPrintPhotoActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Map screens: the capsule list with the buried capsule's spot, the footprint screen's place line from the location
 * fix, the footprint map's place search, the discover map's capsule markers, and its scenic spots (足迹).
 */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

    /** 外滩, 上海市黄浦区中山东一路, a place of the stand-in table. */
    private static final String BUND = "31.240018,121.490030";

    @After
    public void settle() {
        Host.settle();
        System.clearProperty("standin.location");
    }

    /** The user agreed to the privacy notice at launch (the map and location SDKs start) and lets the app know where the device is. */
    private static void agree() {
        BaseApplication.initSDK(2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Buries a hope as the write screen does (as HopeJobsTest), where the device is, and returns the capsule-list intent it starts. */
    private Intent buryHope(String text) {
        agree();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(caller, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        return bury(intent, text);
    }

    /** Writes the hope on the write screen that the intent opens and buries it without a photo; returns the capsule-list intent it starts. */
    private Intent bury(Intent intent, String text) {
        FragmentActivity create = Robolectric.buildActivity(CreateSpaceTimeActivity.class, intent).setup().get();
        Host.idle(1000);
        ((EditText) create.findViewById(R.id.et_content)).setText(text);
        create.findViewById(R.id.view_create).performClick();
        Host.idle(1500);
        DialogFragment noPhoto = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("createHopeNoPhotoPopup");
        noPhoto.getDialog().findViewById(R.id.view_auto).performClick();
        Host.idle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent[] next = new Intent[1];
        assertTrue(Host.until(() -> next[0] != null && next[0].getComponent() != null || (next[0] = shadowOf(create).getNextStartedActivity()) != null && next[0].getComponent() != null, 6000));
        return next[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of a list's rows (the first of the ids that a row has), laid out on the screen. */
    private static List<String> rows(RecyclerView list, int... ids) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            for (int id : ids) if (row.findViewById(id) != null) { names.add(((TextView) row.findViewById(id)).getText().toString()); break; }
        }
        return names;
    }

    /** A finger tap on the map where the position lies on screen. */
    private static void tap(MapView map, LatLng position) {
        Point p = map.getMap().getProjection().toScreenLocation(position);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    @Test
    public void theCapsuleListShowsTheBuriedCapsuleAndOpensItsSpot() {
        User user = Host.signIn("13800000201");
        Intent list = buryHope("埋在广场的胶囊");
        assertEquals(CapsuleActivity.class.getName(), list.getComponent().getClassName());
        // Without a coupon the capsule list's gift shakes without end: frames come with the clock, as on a screen.
        ShadowChoreographer.setPaused(true);
        FragmentActivity capsules = Robolectric.buildActivity(CapsuleActivity.class, list).setup().get();
        assertTrue(Host.until(() -> "1".equals(text(capsules, R.id.tv_not_open)), 6000));
        assertEquals("1", text(capsules, R.id.tv_count));
        // The capsule was buried where the device is, so the list shows its spot on the map; a tap on the map opens the spot.
        assertEquals(View.VISIBLE, capsules.findViewById(R.id.map_view).getVisibility());
        capsules.findViewById(R.id.view_map_click).performClick();
        Intent spot = shadowOf(capsules).getNextStartedActivity();
        assertEquals(HopeLocationActivity.class.getName(), spot.getComponent().getClassName());
        Hope hope = RetrofitUtils.getInstance().getHopeserver().getHopesV5(user.getId(), 1, 0, 4, 1, 0).blockingFirst().getDatas().getDatas().get(0);
        FragmentActivity location = Robolectric.buildActivity(HopeLocationActivity.class, spot).setup().get();
        Host.idle(1500);
        LatLng centre = ((MapView) location.findViewById(R.id.baidu_map)).getMap().getCameraPosition().target;
        assertEquals(hope.getLatitude(), centre.latitude, 1e-6);
        assertEquals(hope.getLongitude(), centre.longitude, 1e-6);
    }

    @Test
    public void theFootprintScreenShowsTheCityAndStreetOfTheFix() {
        System.setProperty("standin.location", BUND);
        Host.signIn("13800000202");
        // The capsule list (as the home screen opens it) starts the location updates.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(CapsuleActivity.class, new Intent(caller, CapsuleActivity.class)).setup().get();
        assertTrue(Host.until(() -> "上海市".equals(LocationHelperV2.getCity()), 6000));
        Intent intent = new Intent(caller, FootPrintPhotoActivity.class);
        intent.putExtra(Config.KEY.LATITUDE, LocationHelperV2.mCurrentLat);
        intent.putExtra(Config.KEY.LONGITUDE, LocationHelperV2.mCurrentLon);
        intent.putExtra(Config.KEY.TYPE, FootPrintPhotoActivity.PERSON_TYPE_ME);
        FragmentActivity footprint = Robolectric.buildActivity(FootPrintPhotoActivity.class, intent).setup().get();
        Host.idle(500);
        assertEquals("上海市 · 黄浦区中山东一路", text(footprint, R.id.tv_location));
    }

    @Test
    public void aKeywordSearchOnTheFootprintMapListsTheMatchingPlaces() {
        Host.signIn("13800000203");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(caller, FootPrintPhotoActivity.class);
        intent.putExtra(Config.KEY.TYPE, FootPrintPhotoActivity.PERSON_TYPE_ME);
        FragmentActivity footprint = Robolectric.buildActivity(FootPrintPhotoActivity.class, intent).setup().get();
        Host.idle(500);
        footprint.findViewById(R.id.map_mask).performClick();
        Intent next = shadowOf(footprint).getNextStartedActivity();
        assertEquals(PhotoMapActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity map = Robolectric.buildActivity(PhotoMapActivity.class, next).setup().get();
        Host.idle(500);
        map.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入关键字！", ShadowToast.getTextOfLatestToast());
        Host.idle(100);
        ((EditText) map.findViewById(R.id.et_search)).setText("广州");
        map.findViewById(R.id.tv_search).performClick();
        Host.idle(500);
        assertEquals(List.of("广州塔", "沙面公园"), rows(map.findViewById(R.id.search_address), R.id.tv_name));
    }

    @Test
    public void tappingTheBuriedCapsuleOnTheDiscoverMapTellsWhenItOpens() {
        Host.signIn("13800000204");
        buryHope("等我回来打开");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentActivity discover = Robolectric.buildActivity(MapCapsuleActivity.class, new Intent(caller, MapCapsuleActivity.class)).setup().get();
        MapView map = discover.findViewById(R.id.bmapView);
        Host.await(3000);
        // The user shows the claimed-land layer and goes back to the layer of their own capsules.
        discover.findViewById(R.id.ll_flag).performClick();
        Host.idle(100);
        discover.findViewById(R.id.ll_flag).performClick();
        Host.idle(100);
        // The capsule lies where it was buried: at the device's position (the default place of the stand-in table).
        tap(map, new LatLng(39.909187, 116.397455));
        Host.idle(500);
        assertNotNull(discover.getSupportFragmentManager().findFragmentByTag("notOpenRemindPopup"));
    }

    /** The operator's scenic spots (view-spots.json): 足迹 on the discover map lists them, a spot shows its pictures, and a hope is buried at one. */
    @Test
    public void theFootprintListsTheOperatorsSpotsAndAHopeIsBuriedAtOneOfTheirPictures() {
        User user = Host.signIn("13800000205");
        agree();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentActivity discover = Robolectric.buildActivity(MapCapsuleActivity.class, new Intent(caller, MapCapsuleActivity.class)).setup().get();
        discover.findViewById(R.id.iv_footprint).performClick();
        Intent next = shadowOf(discover).getNextStartedActivity();
        FragmentActivity spots = Robolectric.buildActivity(BeautifulActivity.class, next).setup().get();
        RecyclerView list = spots.findViewById(R.id.recycler_view);
        assertTrue(Host.until(() -> list.getAdapter().getItemCount() == 6, 6000));
        assertEquals("稻城亚丁", text(spots, R.id.tv_address));
        assertEquals(List.of("中国", "西湖", "黄山", "世界", "富士山", "圣托里尼"), rows(list, R.id.tv_title, R.id.tv_address));
        list.getChildAt(1).performClick();
        FragmentActivity info = Robolectric.buildActivity(BeautyInfoActivity.class, shadowOf(spots).getNextStartedActivity()).setup().get();
        TabLayout tabs = info.findViewById(R.id.TabLayout);
        assertTrue(Host.until(() -> tabs.getTabCount() == 2, 6000));
        assertEquals("断桥", tabs.getTabAt(0).getText().toString());
        assertEquals("雷峰塔", tabs.getTabAt(1).getText().toString());
        // 埋 on the first picture writes a hope there.
        info.findViewById(R.id.next_view).performClick();
        Intent write = shadowOf(info).getNextStartedActivity();
        assertEquals(CreateSpaceTimeActivity.class.getName(), write.getComponent().getClassName());
        bury(write, "在断桥等一场雪");
        Hope hope = RetrofitUtils.getInstance().getHopeserver().getHopesV5(user.getId(), 1, 0, 4, 1, 0).blockingFirst().getDatas().getDatas().get(0);
        assertEquals(30.2586, hope.getLatitude(), 1e-6);
        assertEquals(120.1515, hope.getLongitude(), 1e-6);
    }
}
