/*
 * Drives the accompany (CP) screens under Robolectric as a user would: each test signs in through
 * Host, opens activities, clicks or taps views, and then checks the next started Intent, toasts,
 * Room rows or the session's CpUser. Work that finishes later, such as server replies, threads and
 * countdowns, is waited on with Host.until and a timeout, or by advancing the clock a fixed
 * stretch with Host.idle. The dialog helper finds tagged popups wherever they were shown, and
 * pickAndCropPhoto is package-visible so other tests can reuse the pick-and-crop flow. After every
 * test, settle calls Host.settle.
 */
package com.jalvelix.hope.ui.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.CpHoper;
import com.jalvelix.hope.api.model.CpPlan;
import com.jalvelix.hope.api.model.CpTask;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppDatabase;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.database.entity.CacheTask;
import com.jalvelix.hope.ui.accompany.weight.CpContentView;
import com.jalvelix.hope.ui.hopephoto.UCroupActivity;
import com.yalantis.ucrop.view.UCropView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;


/** The accompany (CP partner) jobs, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccompanyTest {
    /**
     * Robolectric's application, used as the Context for each Intent and for opening the Room
     * database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The account most tests sign in with; tests that need an empty profile, a partner or a
     * separate uploader sign in with other numbers.
     */
    private static final String MOBILE = "13800000002";

    /**
     * Runs Host.settle after each test, whether it passed or failed.
     */
    @After
    public void settle() {
        Host.settle();
    }

    /** A dialog shown under a tag by the activity or any of its fragments. */
    private static DialogFragment dialog(FragmentManager manager, String tag) {
        // The manager's own tag is checked first; a fragment under that tag that is not a
        // DialogFragment is passed over and the search goes on into the children.
        if (manager.findFragmentByTag(tag) instanceof DialogFragment) return (DialogFragment) manager.findFragmentByTag(tag);
        for (Fragment f : manager.getFragments()) {
            // Depth-first: only added fragments are searched, and the first match found is
            // returned; null comes back when no manager in the tree holds a dialog under the tag.
            DialogFragment found = f.isAdded() ? dialog(f.getChildFragmentManager(), tag) : null;
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void beginAccompanyLeadsThroughSetupToTheScanWithTheKeyword() {
        Host.signIn(MOBILE);
        BeginAccompanyActivity begin = Host.open(BeginAccompanyActivity.class, new Intent(app, BeginAccompanyActivity.class));
        // Joining starts the setup screen and finishes this one, which the next two assertions
        // check.
        begin.findViewById(R.id.btn_join).performClick();
        Intent setupIntent = Host.started(begin, SetAccompanyActivity.class);
        assertNotNull(setupIntent);
        assertTrue(begin.isFinishing());

        SetAccompanyActivity setup = Host.open(SetAccompanyActivity.class, setupIntent);
        // Next stays disabled while the keyword field is empty, and setting text enables it
        // without any other step.
        assertFalse(setup.findViewById(R.id.btn_next).isEnabled());
        ((EditText) setup.findViewById(R.id.et_content)).setText("考研");
        assertTrue(setup.findViewById(R.id.btn_next).isEnabled());
        setup.findViewById(R.id.btn_next).performClick();
        Intent scan = Host.started(setup, CpScanUserActivity.class);
        assertNotNull(scan);
        assertEquals("考研", scan.getStringExtra(Config.KEY.KEY_WORDS));
        // A default of -1 tells a missing extra apart from a real value, so the assertion proves
        // the setup screen put a preference of 1.
        assertEquals(1, scan.getIntExtra(SetAccompanyActivity.Companion.getOPPOSITE_SEX_PREFER(), -1));

        // Nobody to match yet on the server: when the scan's countdown ends, the no-match panel shows.
        CpScanUserActivity scanning = Host.open(CpScanUserActivity.class, scan);
        // Advances the clock 20 seconds so the scan's countdown runs out with no match found.
        Host.idle(20000);
        assertEquals(View.VISIBLE, scanning.findViewById(R.id.not_data).getVisibility());
        // The panel's frosted view blurs the screen it lies in; the screen still draws.
        View screen = scanning.getWindow().getDecorView();
        // Renders the whole window into a bitmap the size of the decor view; the check is only
        // that drawing with the blur panel showing throws nothing.
        screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));

        // The status page (the life tab's iv_find_avatar) shows the keyword searched with and today's chance, which a
        // scan that found nobody did not use up.
        AccompanyStatusActivity status = Host.open(AccompanyStatusActivity.class, new Intent(app, AccompanyStatusActivity.class));
        TextView chances = status.findViewById(R.id.tv_bottom);
        // Host.until reports whether the condition held within 3000 ms, so a status page that
        // never loads fails here rather than on a stale text.
        assertTrue(Host.until(() -> "今天还有1次机会".equals(chances.getText().toString()), 3000));
        assertEquals("考研", ((TextView) status.findViewById(R.id.tv_next)).getText().toString());
    }

    @Test
    public void withNobodyToChooseTheEmptyListLeadsToOwnCpInfo() throws Exception {
        Host.signIn(MOBILE);
        Intent intent = new Intent(app, ChooseUserActivity.class);
        intent.putExtra(Config.KEY.TYPE, ChooseUserActivity.Companion.getTYPE_LIGHT_ME());
        ChooseUserActivity choose = Host.open(ChooseUserActivity.class, intent);
        View notData = choose.findViewById(R.id.tv_not_data);
        // The wait's result is not asserted; the assertion on iv_not_data that follows fails if
        // the empty state never showed.
        Host.until(() -> notData.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, choose.findViewById(R.id.iv_not_data).getVisibility());
        notData.performClick();
        assertNotNull(Host.started(choose, CpUserInfoActivity.class));
    }

    @Test
    public void todaysTaskIsAddedThenCheckedOffInRoom() {
        Host.signIn(MOBILE);
        CpTaskActivity tasks = Host.open(CpTaskActivity.class, new Intent(app, CpTaskActivity.class));
        // Tapping add shows the input popup tagged inputTomorrowPopup, and the half-second idle
        // lets it attach before it is looked up.
        tasks.findViewById(R.id.tv_add_item).performClick();
        Host.idle(500);
        DialogFragment input = dialog(tasks.getSupportFragmentManager(), "inputTomorrowPopup");
        assertNotNull(input);
        // Submitting an empty field only raises the toast, so the same dialog stays open and is
        // reused for the real entry.
        input.getDialog().findViewById(R.id.iv_submit).performClick();
        assertEquals("内容不能为空哦~", ShadowToast.getTextOfLatestToast());
        Host.idle(100);
        ((EditText) input.getDialog().findViewById(R.id.et_content)).setText("背五十个单词");
        input.getDialog().findViewById(R.id.iv_submit).performClick();
        Host.idle(1000);

        // All cached tasks are scanned; if several share the content, the last one wins.
        CacheTask stored = null;
        for (CacheTask t : AppDatabase.getDatabase(app).cacheTaskDao().getAll()) {
            if ("背五十个单词".equals(t.getContent())) stored = t;
        }
        assertNotNull(stored);
        // A freshly added task must not be marked done yet.
        assertNotEquals(1, stored.getIsDone());

        RecyclerView today = tasks.findViewById(R.id.recycler_today);
        // With no window to lay it out, the RecyclerView is measured with unspecified specs and
        // given 1080x2000 so it binds rows; child 0 is then the first task of today.
        today.measure(0, 0);
        today.layout(0, 0, 1080, 2000);
        today.getChildAt(0).performClick();
        Host.idle(1000);
        // The row is looked up again by its clientId instead of reusing the stored object, so the
        // assertion sees what Room now holds.
        assertEquals(1, AppDatabase.getDatabase(app).cacheTaskDao().findByTaskUUid(stored.getClientId()).get(0).getIsDone());
        assertEquals("1", ((TextView) tasks.findViewById(R.id.tv_finish_count)).getText().toString());
    }

    @Test
    public void ownCpInfoIsEditedAndShown() throws Exception {
        User user = Host.signIn(MOBILE);
        CpUserInfoActivity info = Host.open(CpUserInfoActivity.class, new Intent(app, CpUserInfoActivity.class));
        // getCpUser is null until the profile has loaded; clicking a row before that would open
        // the editor with nothing to edit.
        Host.until(() -> info.getCpUser() != null, 5000);
        info.findViewById(R.id.cl_animal).performClick();
        Intent edit = Host.started(info, UpdateCpUserActivity.class);
        assertNotNull(edit);
        // The editor is told which field to edit through the TYPE extra; -1 marks it as absent.
        assertEquals(UpdateCpUserActivity.Companion.getTYPE_LIKE_ANIMAL(), edit.getIntExtra(Config.KEY.TYPE, -1));

        UpdateCpUserActivity update = Host.open(UpdateCpUserActivity.class, edit);
        EditText content = update.findViewById(R.id.et_content);
        content.setText("猫");
        update.findViewById(R.id.iv_save).performClick();
        // A single character is refused by the five-character minimum: only a toast shows and the
        // editor stays open.
        assertEquals("不能少于5字", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());

        // Eight characters pass the minimum, so saving goes on to the server and closes the
        // editor.
        content.setText("我喜欢橘猫和柴犬");
        update.findViewById(R.id.iv_save).performClick();
        Host.until(update::isFinishing, 5000);
        assertTrue(update.isFinishing());
        CpUser cpUser = CpUserSession.getCpUser();
        assertEquals("我喜欢橘猫和柴犬", cpUser.getAnimals());
        // User ids are Strings while CpUser ids are numeric, hence the String.valueOf before
        // comparing.
        assertEquals(user.getId(), String.valueOf(cpUser.getUserId()));

        // Someone else's profile, opened with their id as ChooseUserFragment does, offers no editing.
        String partnerId = Host.signIn("13800000012").getId();
        Host.signIn(MOBILE);
        Intent partner = new Intent(app, CpUserInfoActivity.class);
        // The id is sent as an int extra, matching Integer.parseInt on the String id.
        partner.putExtra(Config.KEY._ID, Integer.parseInt(partnerId));
        CpUserInfoActivity other = Host.open(CpUserInfoActivity.class, partner);
        Host.until(() -> other.getCpUser() != null, 5000);
        assertEquals(partnerId, String.valueOf(other.getCpUser().getUserId()));
        // A profile that belongs to someone else leaves its rows without click listeners, so
        // nothing there opens the editor.
        assertFalse(other.findViewById(R.id.cl_animal).hasOnClickListeners());
    }

    /**
     * On one's own CP profile: the photo, 相册, the album hands back a small red picture, the app opens its crop screen
     * on it, and 确定 crops it; the crop goes back to the profile.
     */
    static void pickAndCropPhoto(CpUserInfoActivity info) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View photo = info.findViewById(R.id.bg_avatar);
        assertTrue(Host.hasArea(photo));
        photo.performClick();
        Host.idle(500);
        DialogFragment choose = dialog(info.getSupportFragmentManager(), "cpChoosePhotoPopup");
        assertNotNull(choose);
        // 相册 is a word on its leaf: a finger on the word taps the leaf under it.
        View album = choose.getDialog().findViewById(R.id.tv_photo);
        assertTrue(Host.hasArea(album));
        // The tap goes to the root view at the word's centre, in window coordinates, so
        // hit-testing picks whatever view lies under it; performClick on the word itself would
        // bypass the leaf.
        int[] at = new int[2];
        album.getLocationInWindow(at);
        float x = at[0] + album.getWidth() / 2f, y = at[1] + album.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        album.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        album.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle(300);
        // getNextStartedActivity removes the Intent from the queue, so the picker request is
        // checked once and then reused as the request for receiveResult.
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());

        File picked = new File(app.getCacheDir(), "picked.png");
        // A 60x80 bitmap filled with red, saved as lossless PNG, is the picture the album returns.
        Bitmap red = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Sends RESULT_OK with the file's Uri back to the profile, as the system picker would.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picture is loaded on a thread before the crop screen opens.
        Intent[] crop = new Intent[1];
        // The one-slot array keeps the found Intent across polls; once it is set, the first test
        // short-circuits and Host.started is not called again.
        assertTrue(Host.until(() -> crop[0] != null || (crop[0] = Host.started(info, UCroupActivity.class)) != null, 10000));
        UCroupActivity cropper = Host.open(UCroupActivity.class, crop[0]);
        // The picture loads on a thread of its own; a person taps 确定 once it shows.
        assertTrue(Host.until(() -> ((UCropView) cropper.findViewById(R.id.ucrop)).getCropImageView().getDrawable() != null, 10000));
        assertTrue(Host.hasArea(cropper.findViewById(R.id.tv_yes)));
        cropper.findViewById(R.id.tv_yes).performClick();
        assertTrue(Host.until(cropper::isFinishing, 10000));
        // Confirming the crop must finish the cropper with RESULT_OK; its result Intent is then
        // passed back to the profile under the crop request.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(info).receiveResult(crop[0], shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /**
     * A photo picked from the album on one's own CP profile is cropped, uploaded (the part blurPictureFile) and comes
     * back as the profile's blurPictureName, an address the server serves, which the photo view loads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPhotoPickedOnOwnCpInfoIsUploadedAndShown() throws Exception {
        // An account of its own, so the photo upload does not change the profile other tests read.
        Host.signIn("13800000022");
        CpUserInfoActivity info = Host.open(CpUserInfoActivity.class, new Intent(app, CpUserInfoActivity.class));
        assertTrue(Host.until(() -> info.getCpUser() != null, 10000));
        pickAndCropPhoto(info);
        // blurPictureName stays null until the upload's reply is stored in the session.
        assertTrue(Host.until(() -> CpUserSession.getCpUser().getBlurPictureName() != null, 10000));
        String address = CpUserSession.getCpUser().getBlurPictureName();
        // The address is fetched directly; a bitmap that decodes to non-null shows the server
        // holds a readable image.
        try (InputStream served = new URL(address).openStream()) {
            assertNotNull("the server serves the photo", BitmapFactory.decodeStream(served));
        }
        ImageView shown = info.findViewById(R.id.iv_avatar);
        assertEquals(View.VISIBLE, shown.getVisibility());
        // Red, as the crop's JPEG keeps it (0xFE0000).
        assertTrue(Host.until(() -> shown.getDrawable() instanceof BitmapDrawable
                && (((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0) & 0xF0F0F0) == 0xF00000, 10000));
    }

    @Test
    public void buyingTheVipGoesToPayAndStaysUnpaid() throws Exception {
        Host.signIn(MOBILE);
        BuyVipActivity buy = Host.open(BuyVipActivity.class, new Intent(app, BuyVipActivity.class));
        // The buy tag opens the payment chooser tagged choosePayPopup once the half-second idle
        // lets it attach.
        buy.findViewById(R.id.tv_tag_buy).performClick();
        Host.idle(500);
        DialogFragment choose = dialog(buy.getSupportFragmentManager(), "choosePayPopup");
        assertNotNull(choose);
        choose.getDialog().findViewById(R.id.fl_next).performClick();
        // Waits until some toast has shown; the next line requires it to be the one the app gives
        // when the payment app cannot be used.
        Host.until(() -> ShadowToast.shownToastCount() > 0, 5000);
        assertEquals("微信版本过低或未安装，请先更新微信", ShadowToast.getTextOfLatestToast());
        // The success panel must not be visible after the failed payment.
        assertFalse(buy.findViewById(R.id.cl_pay_success).getVisibility() == View.VISIBLE);
        CpUser cpUser = CpUserSession.getCpUser();
        // The session may hold no CpUser at all; if it holds one, it must not be VIP.
        assertTrue(cpUser == null || !cpUser.getIsVip());
    }

    /**
     * A possible companion's page (CpHoperInfoActivity) still shows him after the screen is rebuilt, as on a turn of the
     * device, and his voice, played there to its end, shows stopped again.
     */
    @Test
    public void aHopersPageKeepsHimWhenTheScreenIsRebuilt() throws Exception {
        User him = Host.signIn("13800000031");
        Map<String, Object> named = new HashMap<>();
        named.put("userId", him.getId());
        named.put("nickName", "山间的雾");
        // Host.serve returns the address of the three bytes it serves, and updateUser stores the
        // nickname and voice on the server; blockingFirst waits for the reply.
        named.put("voiceName", Host.serve("voice.mp3", new byte[] {1, 2, 3}));
        RetrofitUtils.getInstance().getUserServer().updateUser(named).blockingFirst();
        Host.signIn("13800000032");
        // The hoper handed to the page carries only his userId; the page must fetch the name
        // itself.
        CpHoper hoper = new CpHoper();
        hoper.setUserId(Integer.parseInt(him.getId()));
        ActivityController<CpHoperInfoActivity> screen = Robolectric.buildActivity(CpHoperInfoActivity.class,
                new Intent(app, CpHoperInfoActivity.class).putExtra(Config.KEY.CP_HOPER, hoper)).setup();
        // Waits for the info fragment to be added under its tag before the screen is rebuilt.
        assertTrue(Host.until(() -> screen.get().getSupportFragmentManager().findFragmentByTag("cpHoperInfoFragment") != null, 10000));
        Host.settle();
        // recreate destroys the activity and builds a new one, so the fragment and its view are
        // looked up again from screen.get() rather than reused.
        screen.recreate();
        Host.settle();
        View page = screen.get().getSupportFragmentManager().findFragmentByTag("cpHoperInfoFragment").getView();
        assertEquals("山间的雾", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        ImageView voice = page.findViewById(R.id.iv_voice);
        page.findViewById(R.id.bg_voice).performClick();
        // Tapping the voice row starts playing, shown by an AnimationDrawable on the voice icon.
        assertTrue(voice.getDrawable() instanceof AnimationDrawable);
        // The clip lasts a second.
        assertTrue(Host.until(() -> !(voice.getDrawable() instanceof AnimationDrawable), 5000));
        // Tears the rebuilt activity down explicitly, since it was built with a controller rather
        // than through Host.open.
        screen.pause().stop().destroy();
    }

    /** The users I lit (我点亮的) leave out a user my scan found whom I did not light. */
    @Test
    public void theUsersILitLeaveOutOneMyScanFoundButILeftUnlit() {
        HashMap<String, Object> scan = new HashMap<>();
        scan.put("keywords", "爬山");
        scan.put("matchType", "d");
        scan.put("oppositeSexPrefer", 1);
        // Both users scan with the same keywords and type; the sign-in in the loop leaves the
        // second user as the one signed in for the screens below.
        for (String mobile : new String[] {"13800000033", "13800000034"}) {
            scan.put("userId", Host.signIn(mobile).getId());
            RetrofitUtils.getInstance().getAccompanyService().userScan(scan).blockingFirst();
        }
        CpLightUserActivity found = Host.open(CpLightUserActivity.class, new Intent(app, CpLightUserActivity.class)
                .putExtra(Config.KEY.TYPE, CpLightUserActivity.Companion.getTYPE_NORMAL()));
        // The found list must settle at exactly one row: the other user's scan, not the viewer's
        // own.
        assertTrue(Host.until(() -> found.mBind.recycler.getChildCount() == 1, 10000));
        Host.settle();
        CpLightUserActivity lit = Host.open(CpLightUserActivity.class, new Intent(app, CpLightUserActivity.class)
                .putExtra(Config.KEY.TYPE, CpLightUserActivity.Companion.getTYPE_ME_LIGHT()));
        Host.settle();
        // Nobody was lit in this test, so the lit list ends up with no rows.
        assertEquals(0, lit.mBind.recycler.getChildCount());
    }

    /** A task row for a task another user gave shows that user's row, as long as the task is not done. */
    @Test
    public void aTaskRowFromAnotherUserShowsTheUserRow() {
        Host.signIn(MOBILE);
        // A bare activity serves only as the Context for building the row view.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CpContentView row = new CpContentView(screen);
        CpTask task = new CpTask();
        task.setContent("一起跑步5公里");
        // A nonzero fromUserId marks the task as given by another user; the task is left not done.
        task.setFromUserId(7);
        row.setTask(1, task, new CpPlan());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_user).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_form_line).getVisibility());
        assertEquals("一起跑步5公里", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }
}
