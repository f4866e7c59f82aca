/*
 * Robolectric tests of the photo features, driven by taps through real screens: the local album
 * and its pager, the card viewer, the picker handoff, writing a story, the video viewer, sharing
 * and the home's bottom city list. Album tests write small JPEG files into the user's photo
 * directory through photo() and let LocalPhotoActivity find them on disk. Home tests open
 * MainActivity through Host, open the bottom panel with bottomList, and follow each tap to the
 * next screen by the intent it started. buryAHope and failedShare are steps several tests share,
 * and tests that open the home tear it down at the end.
 */
package com.jalvelix.hope.ui.hopephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hopephoto.fragment.HopePhotoVideoFragment;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;

import com.tencent.map.geolocation.TencentLocationManager;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * The local photo album: saved photos grouped by place, newest first; a tap opens the photo pager; the card photo viewer;
 * the home's bottom list of the operator's photos and the user's cities; sharing the operator's story or video.
 */
@RunWith(RobolectricTestRunner.class)
public class HopePhotoJobsTest {
    /**
     * The application Robolectric runs under, used as the Context for intents and for the photo
     * directories.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The album, card, picker, writing and video tests share this mobile; the home and share tests
     * each sign in their own.
     */
    private static final String MOBILE = "13800000033";

    @After
    public void settle() {
        Host.settle();
    }

    /** A photo saved as TakeLocalPhotoActivity names it: <millis>_<lat>_<lon>.jpg in a place folder two levels down. */
    private File photo(User user, String place, long millis) throws Exception {
        // The first path segment is a fixed folder and the second the place, so photos of one
        // place share a folder and the album groups them by it.
        File dir = new File(ExternalStorageUtils.getAppLocalPhotoDir(app, user.getId()), "20261214/" + place);
        dir.mkdirs();
        // Only the millis part differs between photos; the album orders by it, and the rest of the
        // name is the same fixed text every time.
        File file = new File(dir, millis + "_30D25_120D15.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The 8x8 bitmap is compressed into a real JPEG so the file is a decodable image and
            // not empty.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    @Test
    public void albumListsEachPlaceNewestFirstAndATapOpensItsPhotosInThePager() throws Exception {
        User user = Host.signIn(MOBILE);
        photo(user, "hangzhou", 1_700_000_000_000L);
        photo(user, "hangzhou", 1_700_000_100_000L);
        // Suzhou's photo has the largest millis, so its group comes first although it is written
        // last; the two Hangzhou photos are 100,000 ms apart.
        photo(user, "suzhou", 1_800_000_000_000L);
        LocalPhotoActivity album = Robolectric.buildActivity(LocalPhotoActivity.class, new Intent(app, LocalPhotoActivity.class)).setup().get();
        Host.idle(500);

        assertEquals(View.VISIBLE, album.findViewById(R.id.have_data).getVisibility());
        RecyclerView groups = album.findViewById(R.id.recycler);
        // EXACTLY specs give the list a fixed 1080x1920 size so it lays out and binds its rows;
        // before layout getChildAt returns null.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        assertEquals(2, groups.getAdapter().getItemCount());
        // Each group row holds its own nested RecyclerView of that place's photos.
        RecyclerView newest = groups.getChildAt(0).findViewById(R.id.recycler);
        assertEquals("the suzhou group (newest) leads with its one photo", 1, newest.getAdapter().getItemCount());
        RecyclerView older = groups.getChildAt(1).findViewById(R.id.recycler);
        assertEquals(2, older.getAdapter().getItemCount());

        // The second photo's tile, made and bound as the row lays it out.
        RecyclerView.ViewHolder tile = older.getAdapter().createViewHolder(older, older.getAdapter().getItemViewType(1));
        older.getAdapter().bindViewHolder(tile, 1);
        tile.itemView.performClick();
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals(LocalPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Index 1 is the tapped tile's position, and the pager holds the group's two photos, not
        // all three, opening on page 1.
        assertEquals(1, preview.getIntExtra(Config.KEY.INDEX, -1));
        LocalPhotoPreviewActivity pager = Robolectric.buildActivity(LocalPhotoPreviewActivity.class, preview).setup().get();
        Host.idle(300);
        ViewPager pages = pager.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void emptyAlbumShowsWhereAndWhenTheNextPhotoWouldBeTaken() {
        Host.signIn(MOBILE);
        // The latitude given here begins with 30, which the location text check at the end relies
        // on.
        System.setProperty("standin.location", "30.246010,120.148801");
        TencentLocationManager.setUserAgreePrivacy(true); // as BaseApplication.initSDK does once the notice is agreed
        LocationHelperV2.getInstance().start(); // as MainActivity starts it
        Host.idle(100);
        LocalPhotoActivity album = Robolectric.buildActivity(LocalPhotoActivity.class, new Intent(app, LocalPhotoActivity.class)).setup().get();
        // With no photos written, the album shows not_data, holding the date, time and address
        // where a next photo would be taken.
        Host.idle(500);
        assertEquals(View.GONE, album.findViewById(R.id.have_data).getVisibility());
        assertEquals(View.VISIBLE, album.findViewById(R.id.not_data).getVisibility());
        String time = ((TextView) album.findViewById(R.id.tv_time)).getText().toString();
        // The date and time follow the clock, so only their shapes are checked: yyyy.MM.dd and
        // HH:mm.
        assertTrue(time, time.matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
        String hour = ((TextView) album.findViewById(R.id.tv_hour_minute)).getText().toString();
        assertTrue(hour, hour.matches("\\d{2}:\\d{2}"));
        String place = ((TextView) album.findViewById(R.id.tv_address)).getText().toString();
        assertTrue(place, place.startsWith("杭州市"));
        assertTrue(((TextView) album.findViewById(R.id.tv_location)).getText().toString().contains("30"));
    }

    @Test
    public void cardPhotoViewerShowsThePathItIsGivenAndATapCloses() throws Exception {
        Host.signIn(MOBILE);
        // photo() puts a real file on disk, and the viewer is given its absolute path under the
        // extra key path.
        File card = photo(UserSession.getUser(), "card", 1_700_000_000_000L);
        Intent open = new Intent(app, com.jalvelix.hope.ui.LookCardPhotoActivity.class).putExtra("path", card.getAbsolutePath());
        com.jalvelix.hope.ui.LookCardPhotoActivity viewer = Robolectric.buildActivity(com.jalvelix.hope.ui.LookCardPhotoActivity.class, open).setup().get();
        Host.idle(300);
        assertEquals("the shared-element name is the path", card.getAbsolutePath(), viewer.findViewById(R.id.iv_image).getTransitionName());
        viewer.findViewById(R.id.iv_image).performClick();
        // A tap on the image ends the activity, and isFinishing is true as soon as finish has been
        // called.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void pickingAPhotoOnTheDeviceHandsItsPathBackFromTheCameraScreen() throws Exception {
        Host.signIn(MOBILE);
        File onDevice = photo(UserSession.getUser(), "gallery", 1_700_000_000_000L);
        Intent open = new Intent(app, TakePhotosActivity.class).putExtra("PHOTO_SIZE", 3)
                .putExtra("PARENT_PATH", ExternalStorageUtils.getAppHopeLetter(app).getAbsolutePath());
        TakePhotosActivity camera = Robolectric.buildActivity(TakePhotosActivity.class, open).setup().get();
        Host.idle(300);
        camera.findViewById(R.id.iv_photo).performClick();
        // The photo icon starts the Matisse picker; its intent builds the picker below and is also
        // the request the camera screen gets its result for.
        Intent choose = shadowOf(camera).getNextStartedActivity();
        assertEquals(MatisseActivity.class.getName(), choose.getComponent().getClassName());

        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, choose).setup().get();
        // The picker in turn asks for content with ACTION_GET_CONTENT, and the test answers it
        // with the file's Uri as a gallery would.
        Intent system = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(onDevice)));
        assertTrue(picker.isFinishing());

        // Robolectric delivers no results between activities by itself, so the picker's result
        // code and intent are handed to the camera screen by hand.
        shadowOf(camera).receiveResult(choose, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The camera screen returns the picked file's absolute path as the first entry of its
        // outputList string list.
        assertEquals(onDevice.getAbsolutePath(), shadowOf(camera).getResultIntent().getStringArrayListExtra("outputList").get(0));
    }

    /**
     * Writing on a photo refuses an empty story (PhotoCropAndStoryTest uploads a written one).
     */
    @Test
    public void writingOnASavedPhotoRefusesAnEmptyStory() throws Exception {
        User user = Host.signIn(MOBILE);
        // One photo makes one group with one tile, at position 0.
        photo(user, "hangzhou", 1_700_000_000_000L);
        LocalPhotoActivity album = Robolectric.buildActivity(LocalPhotoActivity.class, new Intent(app, LocalPhotoActivity.class)).setup().get();
        Host.idle(300);
        RecyclerView groups = album.findViewById(R.id.recycler);
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        RecyclerView row = groups.getChildAt(0).findViewById(R.id.recycler);
        // As in the album test, the tile is made and bound by hand, then clicked to start the
        // preview.
        RecyclerView.ViewHolder tile = row.getAdapter().createViewHolder(row, row.getAdapter().getItemViewType(0));
        row.getAdapter().bindViewHolder(tile, 0);
        tile.itemView.performClick();
        LocalPhotoPreviewActivity preview = Robolectric.buildActivity(LocalPhotoPreviewActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        Host.idle(300);

        preview.findViewById(R.id.iv_write).performClick();
        Host.idle(300);
        LocalPhotoWritePopup write = (LocalPhotoWritePopup) preview.getSupportFragmentManager().findFragmentByTag("localPhotoWritePopup");
        // The content field is left as it opened, so create is tapped with no story.
        write.getDialog().findViewById(R.id.tv_create).performClick();
        assertEquals("故事内容不能为空哦", ShadowToast.getTextOfLatestToast());
        // isAdded still true shows the popup stays open after the refusal.
        assertTrue(write.isAdded());
    }

    @Test
    public void aHopesVideoPlaysInTheViewerKeepingTheScreenOn() throws Exception {
        Host.signIn(MOBILE);
        HopeImage video = new HopeImage();
        video.setType(1);
        video.setPath(Host.prepare() + "files/walk.mp4");
        Activity diary = Robolectric.buildActivity(Activity.class).setup().get();
        HopePhotoActivity.open(diary, Collections.singletonList(video), 0, true, 0);
        ActivityController<HopePhotoActivity> screen = Robolectric.buildActivity(HopePhotoActivity.class, shadowOf(diary).getNextStartedActivity()).setup();
        HopePhotoActivity viewer = screen.get();
        Host.idle(500);
        boolean videoPage = false;
        // The viewer is a pager of fragments; any HopePhotoVideoFragment among them shows the one
        // item was taken as a video.
        for (Fragment f : viewer.getSupportFragmentManager().getFragments()) videoPage |= f instanceof HopePhotoVideoFragment;
        assertTrue("the video page is shown", videoPage);
        assertTrue("prepared and playing: the screen is kept on",
                (viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The viewer goes through pause, stop and destroy before the test ends, in that order.
        screen.pause().stop().destroy();
    }

    /** On a story of the operator's photos the user shares to WeChat, which this phone lacks: the loading sign goes with the failed share. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFailedShareOfTheOperatorsStoryTakesItsLoadingSignAway() {
        // The screen qualifiers above give the home a real 360x640 dp size at xhdpi, so its views
        // have laid-out sizes for the area checks.
        Host.signIn("13800000307");
        ActivityController<MainActivity> home = Host.openHome();
        MainActivity main = home.get();
        // For this user the first of at least five cards is tapped, and it opens a story screen.
        bottomList(main, 5).getChildAt(0).performClick();
        HopeStoryActivity story = Host.open(HopeStoryActivity.class, Host.started(main, HopeStoryActivity.class));
        assertTrue(Host.hasArea(story.findViewById(R.id.ll_share)));
        story.findViewById(R.id.ll_share).performClick();

        assertFalse(failedShare(story).isShowing());
        home.pause().stop().destroy();
    }

    /** The operator's short video, opened as a city's right panel opens it, is shared to WeChat, which this phone lacks: the loading sign goes too. */
    @Test
    public void aFailedShareOfTheOperatorsVideoTakesItsLoadingSignAway() throws Exception {
        Host.signIn("13800000308");
        HopeImage video = new HopeImage();
        video.setType(1);
        video.setPath(Host.prepare() + "files/walk.mp4");
        Photo photo = new Photo();
        photo.setId(21557);
        photo.setVideoUrl(video.getPath());
        HopePhoto operators = new HopePhoto();
        operators.setType(HopePhoto.HOPEPNOTO_PHOTO);
        operators.setPhoto(photo);
        // The image list goes in as JSON text made by GSON, and SHOW_SHARE true is the flag under
        // which the share button is expected to have area.
        Intent open = new Intent(app, HopePhotoActivity.class).putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(Collections.singletonList(video)))
                .putExtra(HopePhotoActivity.IS_VIDEO, true).putExtra(HopePhotoActivity.SHOW_NUMBER, false)
                .putExtra(HopePhotoActivity.SHOW_SHARE, true).putExtra(Config.KEY.HOPE_PHOTO, operators);
        ActivityController<HopePhotoActivity> screen = Robolectric.buildActivity(HopePhotoActivity.class, open).setup();
        Host.idle(500);
        assertTrue(Host.hasArea(screen.get().findViewById(R.id.ll_share)));
        screen.get().findViewById(R.id.ll_share).performClick();

        assertFalse(failedShare(screen.get()).isShowing());
        screen.pause().stop().destroy();
    }

    /** Picks the first target (WeChat) on the share sheet just opened and gives back the loading sign the share put up. */
    private static Dialog failedShare(FragmentActivity screen) {
        Host.idle(500);
        // The share sheet is a DialogFragment tagged sharePopupWindow, and its targets are items
        // of a GridView in its dialog.
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("sharePopupWindow");
        GridView targets = sheet.getDialog().findViewById(R.id.grid_view);
        // performItemClick at position 0 runs the grid's item listener as a tap on the first
        // target would.
        targets.performItemClick(targets.getChildAt(0), 0, 0);
        Host.idle(500);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading text view shows the latest dialog is the loading sign and not the sheet.
        assertNotNull(loading.findViewById(R.id.tv_base_loading_content));
        return loading;
    }

    /** Opens the home's bottom panel by its handle, as a person does, and waits until its list holds so many cards. */
    private static RecyclerView bottomList(MainActivity main, int cards) {
        RecyclerView list = main.findViewById(R.id.recycler_city);
        main.findViewById(R.id.click_show_bottom).performClick();
        // Cards come from the server, so the count is awaited for up to 10 s; >= lets the list
        // hold more cards than asked for.
        assertTrue(Host.until(() -> list.getAdapter().getItemCount() >= cards, 10000));
        Host.idle(1000);
        // After the extra idle the fade-in has ended, and the zero delta demands alpha of exactly
        // 1.
        assertEquals("the panel faded its list in", 1f, list.getAlpha(), 0f);
        return list;
    }

    private static String text(View card, int id) {
        // Throws ClassCastException if the view under that id isn't a TextView.
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * A new user's bottom list on the home shows the operator's photos, each with its label; a tap opens the photo's
     * story with his words and place, which he can't delete.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aNewUsersHomeListsTheOperatorsPhotosAndATapOpensTheStory() {
        Host.signIn("13800000301");
        ActivityController<MainActivity> home = Host.openHome();
        MainActivity main = home.get();
        // Waits for at least five cards before the first two are read.
        RecyclerView list = bottomList(main, 5);
        View first = list.getChildAt(0);
        assertTrue(Host.whole(first.findViewById(R.id.round_layout)));
        assertEquals("about hope", text(first, R.id.tv_city_name));
        assertTrue(Host.whole(first.findViewById(R.id.tv_city_name)));
        assertEquals("talk", text(list.getChildAt(1), R.id.tv_city_name));

        first.performClick();
        HopeStoryActivity story = Host.open(HopeStoryActivity.class, Host.started(main, HopeStoryActivity.class));
        assertEquals("把希望埋进时间里，等它慢慢发芽", ((TextView) story.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("杭州市 · 西湖区龙井路1号", ((TextView) story.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("hope", ((TextView) story.findViewById(R.id.tv_name)).getText().toString());
        assertFalse("only an owner has the delete menu", story.findViewById(R.id.menu_delete).isShown());
        home.pause().stop().destroy();
    }

    /**
     * A user buries a hope where he is, from the home's menu; back on the home, the bottom list leads with his city, on
     * the wide card of the city he is in, with its one hope, and a tap opens the city's page, where the hope's card
     * opens its story.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aHopeBuriedAtAPlaceListsItsCityOnTheHomeAndATapOpensTheCity() {
        Host.signIn("13800000303");
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Location permissions are granted before the home opens, so burying a hope where the user
        // is can read a location.
        ActivityController<MainActivity> home = Host.openHome();
        MainActivity main = home.get();
        buryAHope(main);

        // Six cards are awaited, one more than the five the home test with no hope waits for, and
        // the first is checked to be the city.
        RecyclerView list = bottomList(main, 6);
        View city = list.getChildAt(0);
        assertEquals("北京", text(city, R.id.tv_city_name));
        assertEquals("1", text(city, R.id.tv_count));
        assertTrue(Host.whole(city.findViewById(R.id.round_layout)));
        // The wide card keeps a 150:80 width to height ratio: a height of 80 px gives a width of
        // 150, and the width may be 2 px off for rounding.
        assertEquals(city.findViewById(R.id.round_layout).getHeight() * 150 / 80, city.findViewById(R.id.round_layout).getWidth(), 2);
        city.performClick();
        CityPhotoActivity page = Host.open(CityPhotoActivity.class, Host.started(main, CityPhotoActivity.class));
        assertTrue(Host.until(() -> ((RecyclerView) page.findViewById(R.id.recycler)).getChildCount() > 0, 10000));
        assertEquals("北京", ((TextView) page.findViewById(R.id.city_name)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());
        // The page's first row holds a nested grid of the city's cards, and its first card is the
        // buried hope.
        RecyclerView cards = ((RecyclerView) page.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.recycler);
        View hope = cards.getChildAt(0);
        assertTrue(Host.hasArea(hope));
        hope.performClick();
        HopeStoryActivity story = Host.open(HopeStoryActivity.class, Host.started(page, HopeStoryActivity.class));
        // The story screen got the HopePhoto as a Serializable extra, and its hope text is the one
        // typed in buryAHope.
        HopePhoto shown = (HopePhoto) story.getIntent().getSerializableExtra(Config.KEY.HOPE_PHOTO);
        assertEquals("在天安门许下的愿望", shown.getHope().getHopeInfo());
        home.pause().stop().destroy();
    }

    /** Buries a hope where the user is, from the home's menu, without a photo. */
    private static void buryAHope(MainActivity main) {
        main.findViewById(R.id.iv_menu).performClick();
        Host.idle(1000);
        DialogFragment menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("capsuleBottomMenuPopup");
        menu.getDialog().findViewById(R.id.menu_self).performClick();
        Host.idle(1000);
        CreateSpaceTimeActivity write = Host.open(CreateSpaceTimeActivity.class, Host.started(main, CreateSpaceTimeActivity.class));
        ((EditText) write.findViewById(R.id.et_content)).setText("在天安门许下的愿望");
        // Creating without a photo brings up createHopeNoPhotoPopup; its view_auto button is
        // tapped, and then the next dialog's tv_sure confirms.
        write.findViewById(R.id.view_create).performClick();
        Host.idle(1500);
        DialogFragment noPhoto = (DialogFragment) write.getSupportFragmentManager().findFragmentByTag("createHopeNoPhotoPopup");
        noPhoto.getDialog().findViewById(R.id.view_auto).performClick();
        Host.idle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The write screen must finish within 10 s, and only then do callers go on to read the
        // home's list.
        assertTrue(Host.until(write::isFinishing, 10000));
    }

    /**
     * On his city's page a user opens the footprint camera and takes two photos at the same place, waiting after each
     * while the camera uploads the place's photo; the album lists them, he writes on each and creates its story. The
     * place keeps one photo (the stories change the photo the upload made): the city's page lists it once beside the
     * hope, with the last story, and the home's card of the city counts it once.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPhotoTakenOnTheFootprintCameraIsInTheAlbumAndItsStoryInTheCity() {
        Host.signIn("13800000304");
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Grants the permissions PermissionExplainUtils lists for taking video and choosing
        // photos, besides location.
        shadowOf(app).grantPermissions(PermissionExplainUtils.takeVideoAndChoosePhotoPermission());
        ActivityController<MainActivity> home = Host.openHome();
        MainActivity main = home.get();
        buryAHope(main);
        // The first card is the user's city, as in the buried-hope test, and it opens the city's
        // page.
        bottomList(main, 6).getChildAt(0).performClick();
        CityPhotoActivity page = Host.open(CityPhotoActivity.class, Host.started(main, CityPhotoActivity.class));
        assertTrue(Host.hasArea(page.findViewById(R.id.view_camera)));
        page.findViewById(R.id.view_camera).performClick();
        Host.idle(500);
        DialogFragment first = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("firstOpenCameraPopup");
        assertEquals("足迹相机", ((TextView) first.getDialog().findViewById(R.id.tv_title)).getText().toString());
        // A first-open popup tagged firstOpenCameraPopup comes before the camera, and tv_init is
        // tapped to go on to it.
        first.getDialog().findViewById(R.id.tv_init).performClick();
        Host.idle(500);
        TakeLocalPhotoActivity camera = Host.open(TakeLocalPhotoActivity.class, Host.started(page, TakeLocalPhotoActivity.class));
        assertTrue(Host.hasArea(camera.findViewById(R.id.take_picture)));
        camera.findViewById(R.id.take_picture).performClick();
        Host.await(4000); // the camera uploads the photo three seconds after it is taken
        camera.findViewById(R.id.take_picture).performClick();
        Host.await(4000);

        assertTrue(Host.hasArea(camera.findViewById(R.id.iv_photo)));
        // The photo thumb opens the album straight from the camera.
        camera.findViewById(R.id.iv_photo).performClick();
        LocalPhotoActivity album = Host.open(LocalPhotoActivity.class, Host.started(camera, LocalPhotoActivity.class));
        RecyclerView groups = album.findViewById(R.id.recycler);
        // Both photos were taken at one place, so the album has one group holding two photos.
        assertEquals("the album lists the place", 1, groups.getAdapter().getItemCount());
        RecyclerView row = groups.getChildAt(0).findViewById(R.id.recycler);
        assertEquals("with its two photos", 2, row.getAdapter().getItemCount());
        // For each photo: tap its tile, open the preview, write a numbered story and create it;
        // the preview finishing shows the story was made, and the second story, written last, is
        // the one the city's page shows.
        for (int i = 0; i < 2; i++) {
            assertTrue(Host.hasArea(row.getChildAt(i)));
            row.getChildAt(i).performClick();
            LocalPhotoPreviewActivity preview = Host.open(LocalPhotoPreviewActivity.class, Host.started(album, LocalPhotoPreviewActivity.class));
            assertTrue(Host.hasArea(preview.findViewById(R.id.iv_write)));
            preview.findViewById(R.id.iv_write).performClick();
            Host.idle(300);
            LocalPhotoWritePopup write = (LocalPhotoWritePopup) preview.getSupportFragmentManager().findFragmentByTag("localPhotoWritePopup");
            ((EditText) write.getDialog().findViewById(R.id.et_content)).setText("天安门前的第" + (i + 1) + "张照片");
            write.getDialog().findViewById(R.id.tv_create).performClick();
            assertTrue(Host.until(preview::isFinishing, 10000));
        }

        RecyclerView cities = main.findViewById(R.id.recycler_city);
        // until's result isn't asserted here; the assertion below then fails with its own message
        // if the count never changes.
        Host.until(() -> "2".equals(text(cities.getChildAt(0), R.id.tv_count)), 10000);
        assertEquals("the home's card of the city counts the hope and the photo once", "2", text(cities.getChildAt(0), R.id.tv_count));
        assertEquals("北京", text(cities.getChildAt(0), R.id.tv_city_name));
        cities.getChildAt(0).performClick();
        CityPhotoActivity again = Host.open(CityPhotoActivity.class, Host.started(main, CityPhotoActivity.class));
        assertTrue(Host.until(() -> ((RecyclerView) again.findViewById(R.id.recycler)).getChildCount() > 0, 10000));
        RecyclerView grid = ((RecyclerView) again.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.recycler);
        // Three items: the hope, the one photo the place keeps, and the add cell, so the two
        // photos taken at that place count once.
        assertEquals("the city's page lists the hope and the photo, before its add cell", 3, grid.getAdapter().getItemCount());
        assertTrue(Host.hasArea(grid.getChildAt(0)));
        grid.getChildAt(0).performClick();
        HopeStoryActivity story = Host.open(HopeStoryActivity.class, Host.started(again, HopeStoryActivity.class));
        assertEquals("the photo has its story", "天安门前的第2张照片", ((TextView) story.findViewById(R.id.tv_info)).getText().toString());
        home.pause().stop().destroy();
    }
}
