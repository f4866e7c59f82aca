package com.jalvelix.hope.ui.hope;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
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
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.BeautyInfoActivity;
import com.jalvelix.hope.ui.hopephoto.FootPrintPhotoActivity;
import com.jalvelix.hope.widght.popupwindow.LocationWelcomePopup;
import com.jalvelix.hope.widght.popupwindow.ShopAddressStatusPopup;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Map screens: the capsule list with the buried capsule's spot, the footprint screen's place line from the location
 * fix, the footprint map's place search, the discover map's capsule markers and list, and its scenic spots (足迹): a hope buried at
 * one is filed under its city, and one chosen from the address chooser's map becomes the hope's address.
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
        return bury(Robolectric.buildActivity(CreateSpaceTimeActivity.class, intent).setup().get(), text);
    }

    /** Writes the hope on the write screen and buries it without a photo; returns the capsule-list intent it starts. */
    private Intent bury(FragmentActivity create, String text) {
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
        tap(map, p.x, p.y);
    }

    /** A finger tap at x, y of the view (of the window: on the screen). */
    private static void tap(View view, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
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

    /** 排序 on the discover map opens the order popup, which is still there when the turned screen is made again. */
    @Test
    public void theDiscoverMapsOrderPopupOutlivesTurningTheScreen() {
        Host.signIn("13800000214");
        agree();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<MapCapsuleActivity> discover = Robolectric.buildActivity(MapCapsuleActivity.class, new Intent(caller, MapCapsuleActivity.class)).setup();
        Host.idle(1000);
        press(discover.get().findViewById(R.id.iv_order_by));
        assertNotNull(discover.get().getSupportFragmentManager().findFragmentByTag("discoverOrderByPopup"));
        discover.recreate();
        Host.idle(500);
        assertNotNull(discover.get().getSupportFragmentManager().findFragmentByTag("discoverOrderByPopup"));
    }

    /** The discover map opened for the first time; its hint of 我的领土 is up. */
    private static ActivityController<MapCapsuleActivity> discoverMap() {
        agree();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<MapCapsuleActivity> discover = Robolectric.buildActivity(MapCapsuleActivity.class, new Intent(caller, MapCapsuleActivity.class)).setup();
        Host.await(3000);
        return discover;
    }

    /** The text of the view in the dialog of the popup with the tag, on the screen made again after a turn. */
    private static String afterTurning(ActivityController<MapCapsuleActivity> discover, String tag, int id) {
        discover.recreate();
        Host.idle(500);
        DialogFragment popup = (DialogFragment) discover.get().getSupportFragmentManager().findFragmentByTag(tag);
        return ((TextView) popup.getDialog().findViewById(id)).getText().toString();
    }

    /** A pay result on the discover map (added there as the map's pay check does) keeps its outcome and count when the turned screen is made again. */
    @Test
    public void theDiscoverMapsPayResultOutlivesTurningTheScreen() {
        Host.signIn("13800000741");
        ActivityController<MapCapsuleActivity> discover = discoverMap();
        discover.get().getSupportFragmentManager().beginTransaction().add(new ShopAddressStatusPopup(1, 3), "DiscoverFragment").commitAllowingStateLoss();
        Host.idle(300);
        assertEquals("已经获得3个哥伦布认领权！", afterTurning(discover, "DiscoverFragment", R.id.tv_get_count));
    }

    /** The discover map's first-visit hint is still the hint of 我的领土 when the turned screen is made again. */
    @Test
    public void theDiscoverMapsHintKeepsItsModuleWhenTheScreenTurns() {
        Host.signIn("13800000221");
        ActivityController<MapCapsuleActivity> discover = discoverMap();
        assertEquals("我的领土", afterTurning(discover, "moduleHintPopup", R.id.tv_title));
    }

    /** Where no one claimed the land, its claim popup is still there when the turned screen is made again. */
    @Test
    public void theDiscoverMapsClaimPopupOutlivesTurningTheScreen() {
        Host.signIn("13800000222");
        ActivityController<MapCapsuleActivity> discover = discoverMap();
        press(discover.get().findViewById(R.id.fl_find_columbus));
        assertEquals("你的土地认领权用完啦！", afterTurning(discover, "locationClaimPopup", R.id.tv_have_number));
    }

    /** A capsule not yet to be opened, tapped on the discover map: its notice still tells when it opens when the turned screen is made again. */
    @Test
    public void theDiscoverMapsNotOpenNoticeOutlivesTurningTheScreen() {
        Host.signIn("13800000224");
        buryHope("等我回来打开");
        ActivityController<MapCapsuleActivity> discover = discoverMap();
        press(discover.get().findViewById(R.id.ll_flag));
        press(discover.get().findViewById(R.id.ll_flag));
        tap(discover.get().findViewById(R.id.bmapView), new LatLng(39.909187, 116.397455));
        Host.idle(500);
        DialogFragment notice = (DialogFragment) discover.get().getSupportFragmentManager().findFragmentByTag("notOpenRemindPopup");
        String tips = ((TextView) notice.getDialog().findViewById(R.id.tv_top_tips)).getText().toString();
        assertEquals(tips, afterTurning(discover, "notOpenRemindPopup", R.id.tv_top_tips));
    }

    /** The welcome to someone's land, shown on the discover map, still names the land's Columbus when the turned screen is made again. */
    @Test
    public void theDiscoverMapsWelcomeOutlivesTurningTheScreen() {
        User user = Host.signIn("13800000225");
        Hope land = new Hope();
        land.setUser(user);
        land.setCreateDate(new Date());
        ActivityController<MapCapsuleActivity> discover = discoverMap();
        discover.get().getSupportFragmentManager().beginTransaction().add(new LocationWelcomePopup(land), "locationWelcomePopup").commitAllowingStateLoss();
        Host.idle(300);
        assertEquals(user.getNickName(), afterTurning(discover, "locationWelcomePopup", R.id.tv_name));
    }

    /**
     * A tap on the user's claimed land (a Columbus capsule buried where the device is), in the claimed-land layer, shows
     * its card, which still shows that land when the turned screen is made again.
     */
    @Test
    public void theDiscoverMapsClaimedLandCardOutlivesTurningTheScreen() throws Exception {
        User user = Host.signIn("13800000223");
        Host.seed("v2/hope/addHope", "{\"userId\":\"" + user.getId() + "\",\"hopeInfo\":\"这是我的新大陆\",\"isColumbus\":1,\"columbusName\":\"广场新大陆\",\"latitude\":39.909187,\"longitude\":116.397455,\"openDate\":\"2030-01-01 08:00:00\"}");
        ActivityController<MapCapsuleActivity> discover = discoverMap();
        press(discover.get().findViewById(R.id.ll_flag));
        tap(discover.get().findViewById(R.id.bmapView), new LatLng(39.909187, 116.397455));
        Host.idle(500);
        // Back to the layer of the user's own capsules (the layer is kept for the whole app).
        press(discover.get().findViewById(R.id.ll_flag));
        assertEquals("广场新大陆", afterTurning(discover, "locationHopeInfo", R.id.title));
        DialogFragment card = (DialogFragment) discover.get().getSupportFragmentManager().findFragmentByTag("locationHopeInfo");
        card.getDialog().findViewById(R.id.tv_submit).performClick();
        Host.idle(300);
        assertFalse(card.isAdded());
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

    /** A tap on a view that a person sees on the screen. */
    private static void press(View view) {
        assertTrue(Host.hasArea(view));
        view.performClick();
        Host.idle(300);
    }

    /** 足迹 on the map, then 西湖 in the spots list: the spots list and 西湖's screen, once its pictures came. */
    private static Activity[] westLake(Activity map) {
        press(map.findViewById(R.id.iv_footprint));
        FragmentActivity spots = Robolectric.buildActivity(BeautifulActivity.class, Host.started(map, BeautifulActivity.class)).setup().get();
        RecyclerView list = spots.findViewById(R.id.recycler_view);
        assertTrue(Host.until(() -> list.getAdapter().getItemCount() == 6, 6000));
        assertEquals("西湖", rows(list, R.id.tv_title, R.id.tv_address).get(1));
        press(list.getChildAt(1));
        FragmentActivity info = Robolectric.buildActivity(BeautyInfoActivity.class, Host.started(spots, BeautyInfoActivity.class)).setup().get();
        TabLayout tabs = info.findViewById(R.id.TabLayout);
        assertTrue(Host.until(() -> tabs.getTabCount() == 2, 6000));
        Host.idle(500);
        return new Activity[]{spots, info};
    }

    /** 去这里 on the spot's first picture (断桥). */
    private static void goThere(Activity info) {
        ArrayList<View> buttons = new ArrayList<>();
        info.getWindow().getDecorView().findViewsWithText(buttons, "去这里", View.FIND_VIEWS_WITH_TEXT);
        for (View button : buttons) if (Host.hasArea(button)) { press(button); return; }
        throw new AssertionError("no 去这里 on the screen");
    }

    /** 保存 on the open setting: the write screen takes its result and buries the hope. */
    private void saveAndBury(FragmentActivity write, Intent setting, OpenSettingActivity open, String text) {
        press(open.findViewById(R.id.tv_save));
        assertTrue(open.isFinishing());
        shadowOf(write).receiveResult(setting, shadowOf(open).getResultCode(), shadowOf(open).getResultIntent());
        bury(write, text);
    }

    /** The home's first city card reads 杭州 1. */
    private static void filedUnderHangzhou(MainActivity main) {
        RecyclerView cities = main.findViewById(R.id.recycler_city);
        press(main.findViewById(R.id.click_show_bottom));
        assertTrue(Host.until(() -> cities.getAdapter().getItemCount() >= 6, 10000));
        Host.idle(1000);
        assertEquals("杭州", ((TextView) cities.getChildAt(0).findViewById(R.id.tv_city_name)).getText().toString());
        assertEquals("1", ((TextView) cities.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
    }

    /**
     * The address chooser of the open setting searches on the map (tv_search); there 足迹 → 西湖 → 去这里 brings the spot
     * to the chooser that waits for it, whose places list the spot's; 确定 makes that the hope's address, and its city
     * the hope's: the open setting reads 杭州市 and the buried hope is filed under 杭州.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSpotChosenOnTheChoosersMapBecomesTheHopesAddress() throws Exception {
        Host.signIn("13800000206");
        agree();
        ActivityController<MainActivity> home = Host.openHome();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CreateSpaceTimeActivity write = Host.open(CreateSpaceTimeActivity.class, new Intent(caller, CreateSpaceTimeActivity.class).putExtra(Config.KEY.HOPE_TYPE, 1));
        press(write.findViewById(R.id.ll_open_date_status));
        Intent setting = Host.started(write, OpenSettingActivity.class);
        OpenSettingActivity open = Host.open(OpenSettingActivity.class, setting);
        assertEquals("天安门广场", text(open, R.id.tv_address));
        press(open.findViewById(R.id.click_address));
        ShadowActivity.IntentForResult choose = shadowOf(open).getNextStartedActivityForResult();
        assertEquals(ChooseAddressActivity.class.getName(), choose.intent.getComponent().getClassName());
        ActivityController<ChooseAddressActivity> chooser = Robolectric.buildActivity(ChooseAddressActivity.class, choose.intent).setup();
        Host.idle(1000);
        press(chooser.get().findViewById(R.id.tv_search));
        FragmentActivity map = Host.open(MapCapsuleActivity.class, Host.started(chooser.get(), MapCapsuleActivity.class));
        chooser.pause().stop();
        Activity[] spot = westLake(map);
        goThere(spot[1]);
        Intent there = Host.started(spot[1], ChooseAddressActivity.class);
        // Robolectric applies no launch mode: the intent goes where the system sends it for the declared one.
        ChooseAddressActivity shown;
        if (caller.getPackageManager().getActivityInfo(there.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // The chooser in the task takes the intent; the screens above it close.
            spot[1].finish();
            spot[0].finish();
            map.finish();
            shown = chooser.restart().newIntent(there).resume().get();
        } else {
            shown = Robolectric.buildActivity(ChooseAddressActivity.class, there).setup().get();
        }
        RecyclerView places = shown.findViewById(R.id.recycler_address);
        assertTrue(Host.until(() -> List.of("杭州市西湖区龙井路1号").equals(rows(places, R.id.name)), 6000));
        press(shown.findViewById(R.id.rl_create_bottom));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(shown.isFinishing());
        // Its result goes to the open setting that asked for it (by request code: the intents to the chooser look alike).
        shadowOf(open).callOnActivityResult(choose.requestCode, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        Host.idle(500);
        assertEquals("杭州市西湖区...", text(open, R.id.tv_address));
        assertEquals("杭州市", text(open, R.id.tv_city));
        saveAndBury(write, setting, open, "在断桥等一场雪");
        filedUnderHangzhou(home.get());
    }

    /**
     * A hope buried at a spot (西湖 → 去这里) after its open setting was opened (1年, 保存) is filed under the spot's city:
     * the home's card of it reads 杭州, not the device's 北京.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aHopeBuriedAtASpotWithItsOpenSettingIsFiledUnderTheSpotsCity() {
        Host.signIn("13800000207");
        agree();
        // The home (where the device is: 北京) starts the location updates.
        ActivityController<MainActivity> home = Host.openHome();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentActivity discover = Host.open(MapCapsuleActivity.class, new Intent(caller, MapCapsuleActivity.class));
        Activity[] spot = westLake(discover);
        goThere(spot[1]);
        FragmentActivity write = Host.open(CreateSpaceTimeActivity.class, Host.started(spot[1], CreateSpaceTimeActivity.class));
        press(write.findViewById(R.id.ll_open_date_status));
        Intent setting = Host.started(write, OpenSettingActivity.class);
        OpenSettingActivity open = Host.open(OpenSettingActivity.class, setting);
        // 1年 is the dial's choice already (a tap on it sets the same date again, which Robolectric's TextSwitcher can't show).
        ArrayList<View> year = new ArrayList<>();
        open.getWindow().getDecorView().findViewsWithText(year, "1年", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(Host.hasArea(year.get(0)));
        assertEquals(Color.BLACK, ((TextView) year.get(0)).getCurrentTextColor());
        saveAndBury(write, setting, open, "在断桥等一场雪");
        filedUnderHangzhou(home.get());
    }

    /** A hope of the user's own at a place, as the write screen buries one that may be opened before its date (日期前开启). */
    private static void buryAt(User user, String text, double latitude, double longitude) {
        Map<String, RequestBody> hope = new HashMap<>();
        String[][] fields = {{"userId", user.getId()}, {"hopeInfo", text}, {"keywords", text}, {"hopeType", "1"}, {"openDateStatus", "1"},
                {"openDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86400000L))},
                {"latitude", latitude + ""}, {"longitude", longitude + ""}};
        for (String[] f : fields) hope.put(f[0], RequestBody.create(MediaType.parse("text/plain"), f[1]));
        RetrofitUtils.getInstance().getHopeserver().addHopeV6(hope).blockingFirst();
    }

    /**
     * Frames as on a screen, for millis: the test host draws none (its looper runs the animators and layouts, never a
     * draw), so the window is drawn each frame, as a display does; the map's circle grows a step a frame.
     */
    private static void frames(Activity activity, int millis) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int t = 0; t < millis; t += 16) {
            root.draw(canvas);
            Host.idle(16);
        }
    }

    /**
     * Home → 胶囊地图 with two hopes: 列表 closes the map's circle and slides the panel up, with both cards on the screen;
     * a card puts its capsule on the map, and a tap there opens it (立即开启吗: it may be opened before its date); the
     * toggle, still on the screen, slides the panel down.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theCapsuleMapsListShowsTheCardsAndACardLeadsToItsCapsule() {
        User me = Host.signIn("13800000281");
        agree();
        buryAt(me, "在断桥等一场雪", 30.2586, 120.1515);
        buryAt(me, "想在三十岁前跑完一场", 39.909187, 116.397455);
        MainActivity main = Host.openHome().get();
        press(main.findViewById(R.id.menu_location));
        FragmentActivity map = Host.open(MapCapsuleActivity.class, Host.started(main, MapCapsuleActivity.class));
        assertTrue(Host.until(() -> "2个".equals(text(map, R.id.tv_capsule_count)), 6000));
        // 列表 (its row, the list's toggle)
        ArrayList<View> list = new ArrayList<>();
        map.getWindow().getDecorView().findViewsWithText(list, "列表", View.FIND_VIEWS_WITH_TEXT);
        press((View) list.get(0).getParent());
        frames(map, 1500);
        RecyclerView cards = map.findViewById(R.id.recycler);
        assertEquals(2, cards.getChildCount());
        assertTrue(Host.hasArea(cards.getChildAt(0)));
        assertTrue(Host.hasArea(cards.getChildAt(1)));
        assertEquals("想在三十岁前跑完一场", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_key_words)).getText().toString());
        press(cards.getChildAt(0));
        Host.idle(1000);
        tap(map.findViewById(R.id.bmapView), new LatLng(39.909187, 116.397455));
        Host.idle(500);
        assertEquals("立即开启吗", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        // 取消; the toggle, on the panel's top edge, slides the panel down, and the map's parts are back.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit));
        Rect toggle = new Rect();
        assertTrue(map.findViewById(R.id.ll_capsule_count).getGlobalVisibleRect(toggle));
        tap(map.getWindow().getDecorView(), toggle.centerX(), toggle.centerY());
        frames(map, 1000);
        assertTrue(Host.hasArea(map.findViewById(R.id.rl_title)));
    }
}
