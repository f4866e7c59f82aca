package com.jalvelix.hope.ui.hope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import com.jalvelix.hope.widght.popupwindow.AreaPickerDialog;
import com.jalvelix.hope.widght.popupwindow.ChoosePayPopup;
import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelix.hope.adapter.DataAdapter;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.UserAddress;
import com.jalvelix.hope.ui.hope.adapter.HopeReplayAdapter;
import com.jalvelix.hope.ui.share.ShareHopeActivity;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.UserSession;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import java.util.ArrayList;
import java.util.Collections;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.service.UserFansServer;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.ui.LauncherActivity;
import com.jalvelix.hope.ui.hopephoto.CityPhotoActivity;
import com.jalvelix.hope.ui.hopephoto.TakePhotoSuccessActivity;
import com.jalvelix.hope.ui.hopephoto.TakePhotosActivity;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.utils.GSON;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import java.util.Map;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Hope jobs: write and bury a hope, for oneself or a friend, make it private, read an opened hope on its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class HopeJobsTest {

    @After
    public void settle() {
        Host.settle();
    }

    /** The write screen as the user guide opens it, for a hope to oneself. */
    private FragmentActivity writeScreen() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(caller, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        return Robolectric.buildActivity(CreateSpaceTimeActivity.class, intent).setup().get();
    }

    /** Writes the text on the write screen, buries it without a photo, and returns the capsule list it opens. */
    private Intent bury(FragmentActivity create, String text) {
        Host.idle(1000);
        create.findViewById(R.id.view_create).performClick();
        Host.idle(500);
        assertNull("an empty hope is refused", create.getSupportFragmentManager().findFragmentByTag("createHopeNoPhotoPopup"));
        ((EditText) create.findViewById(R.id.et_content)).setText(text);
        create.findViewById(R.id.view_create).performClick();
        Host.idle(1500);
        DialogFragment noPhoto = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("createHopeNoPhotoPopup");
        noPhoto.getDialog().findViewById(R.id.view_auto).performClick();
        Host.idle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent next = null;
        for (int i = 0; i < 60 && (next == null || next.getComponent() == null); i++) {
            Host.await(100);
            next = shadowOf(create).getNextStartedActivity();
        }
        assertEquals(CapsuleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IsCreate", false));
        return next;
    }

    /** The capsule list opened on the intent burying starts; without a coupon its gift shakes without end, so frames come with the clock, as on a screen. */
    private static CapsuleActivity capsules(Intent list) {
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(CapsuleActivity.class, list).setup().get();
    }

    /** Writes and buries a hope to oneself and returns what the server keeps. */
    private Hope buryHope(User user, String text) {
        bury(writeScreen(), text);
        List<Hope> hopes = stored(user);
        assertEquals(1, hopes.size());
        return hopes.get(0);
    }

    /** The user's sealed hopes as the capsule list reads them from the server. */
    private static List<Hope> stored(User user) {
        return RetrofitUtils.getInstance().getHopeserver().getHopesV5(user.getId(), 1, 0, 4, 1, 0).blockingFirst().getDatas().getDatas();
    }

    @Test
    public void writingAndBuryingAHopeStoresItForTheUser() {
        User user = Host.signIn("13800000002");
        Hope hope = buryHope(user, "明年今天去看海");
        assertEquals("明年今天去看海", hope.getHopeInfo());
    }

    /** Buries a hope and opens its detail screen as the timeline does for an opened hope. */
    private HopeInfoActivity openDetail(User user, String text) {
        Hope hope = buryHope(user, text);
        hope.setUser(user);
        hope.setOpenStatus(2);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeInfoActivity.open(caller, hope, "OPEN_TYPE_ON");
        HopeInfoActivity info = Robolectric.buildActivity(HopeInfoActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1000);
        return info;
    }

    @Test
    public void theDetailScreenShowsAnOpenedHopesContent() {
        HopeInfoActivity info = openDetail(Host.signIn("13800000004"), "给一年后的自己");
        assertEquals("给一年后的自己", ((TextView) info.findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Takes a photo, or records a clip (a long press on the shutter, 轻点拍照，长按录像), with the camera the write
     * screen opened, keeps it (tv_yes) and hands it back to the write screen, as the camera's result.
     */
    private static void shoot(CreateSpaceTimeActivity write, boolean clip) {
        Intent open = Host.started(write, TakePhotosActivity.class);
        TakePhotosActivity camera = Host.open(TakePhotosActivity.class, open);
        View shutter = camera.findViewById(R.id.take_picture);
        if (clip) {
            shutter.performLongClick();
            Host.await(1500);
            shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        } else {
            shutter.performClick();
        }
        Host.await(1000);
        TakePhotoSuccessActivity kept = Host.open(TakePhotoSuccessActivity.class, Host.started(camera, TakePhotoSuccessActivity.class));
        kept.findViewById(R.id.tv_yes).performClick();
        assertTrue(Host.until(camera::isFinishing, 5000));
        shadowOf(write).receiveResult(open, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        Host.idle(500);
    }

    /**
     * A hope written from the home's menu with two photos and a clip from the camera: the bury screen shows each
     * picture as large as the add button beside it; buried, the hope keeps all three, so its detail's picture group
     * shows three, the clip with its video mark, and the home's card of its city and its city page its first photo.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aHopeBuriedWithTwoPhotosAndAClipShowsThemOnItsDetailAndItsCityPage() {
        User user = Host.signIn("13800008001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionExplainUtils.takeVideoAndChoosePhotoPermission());
        ActivityController<MainActivity> home = Host.openHome();
        MainActivity main = home.get();
        main.findViewById(R.id.iv_menu).performClick();
        Host.idle(1000);
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("capsuleBottomMenuPopup")).getDialog().findViewById(R.id.menu_self).performClick();
        Host.idle(1000);
        CreateSpaceTimeActivity write = Host.open(CreateSpaceTimeActivity.class, Host.started(main, CreateSpaceTimeActivity.class));
        ((EditText) write.findViewById(R.id.et_content)).setText("带上照片和视频的愿望");
        write.findViewById(R.id.iv_camera).performClick();
        shoot(write, false);
        write.findViewById(R.id.iv_camera).performClick(); // with a picture attached it opens the row of pictures
        Host.idle(1000);
        RecyclerView row = write.findViewById(R.id.recycler);
        View add = row.findViewById(R.id.iv_add);
        assertTrue(Host.hasArea(add));
        add.performClick();
        shoot(write, false);
        add.performClick();
        shoot(write, true);
        assertEquals("3", ((TextView) write.findViewById(R.id.tv_image_count)).getText().toString());
        assertTrue(Host.hasArea(row.getChildAt(0)));
        assertEquals(add.getWidth(), row.getChildAt(0).getWidth());
        write.findViewById(R.id.view_create).performClick();
        Host.idle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(Host.until(write::isFinishing, 10000));

        Hope hope = stored(user).get(0);
        hope.setUser(user);
        hope.setOpenStatus(2);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeInfoActivity.open(caller, hope, "OPEN_TYPE_ON");
        HopeInfoActivity info = Host.open(HopeInfoActivity.class, shadowOf(caller).getNextStartedActivity());
        ViewGroup group = info.findViewById(R.id.iv_photo_group);
        int shown = 0;
        int clips = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            shown += group.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
            clips += group.getChildAt(i).findViewById(R.id.iv_is_video).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals("the detail shows the two photos and the clip", 3, shown);
        assertEquals("the clip with its video mark", 1, clips);

        RecyclerView cities = main.findViewById(R.id.recycler_city);
        main.findViewById(R.id.click_show_bottom).performClick();
        assertTrue(Host.until(() -> cities.getChildCount() > 0, 10000));
        // The camera's photos are plain grey frames (0x808080); the share placeholder is not grey.
        ImageView city = cities.getChildAt(0).findViewById(R.id.iv_city);
        assertTrue(Host.until(() -> grey(city), 10000));
        cities.getChildAt(0).performClick();
        CityPhotoActivity page = Host.open(CityPhotoActivity.class, Host.started(main, CityPhotoActivity.class));
        assertTrue(Host.until(() -> ((RecyclerView) page.findViewById(R.id.recycler)).getChildCount() > 0, 10000));
        RecyclerView cards = ((RecyclerView) page.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.recycler);
        ImageView first = cards.getChildAt(0).findViewById(R.id.ic_photo);
        assertTrue(Host.hasArea(first));
        assertTrue("the city page shows the hope's first photo", Host.until(() -> grey(first), 10000));
        home.pause().stop().destroy();
    }

    private static boolean grey(ImageView image) {
        return image.getDrawable() instanceof BitmapDrawable
                && (((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(20, 20) & 0xF0F0F0) == 0x808080;
    }

    /** A hope is encouraged from its detail screen once (the encourage popup opens, a leaf is given); a second time is refused. */
    @Test
    public void aHopeIsEncouragedOnceThenRefused() {
        HopeInfoActivity info = openDetail(Host.signIn("13800000028"), "一起加油");
        info.findViewById(R.id.tv_leaf_count).performClick();
        assertTrue(Host.until(() -> info.getSupportFragmentManager().findFragmentByTag("encouragePopup") != null, 3000));
        // The popup, opened as the leaf is given, shows it sent (已送出) and closes by itself.
        DialogFragment popup = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("encouragePopup");
        assertTrue(Host.hasArea(popup.getDialog().findViewById(R.id.rl_send_success)));
        TextView leaves = info.findViewById(R.id.tv_leaf_count);
        assertTrue(Host.until(() -> "1".equals(leaves.getText().toString()), 3000));
        assertTrue(Host.until(() -> info.getSupportFragmentManager().findFragmentByTag("encouragePopup") == null, 3000));

        info.findViewById(R.id.tv_leaf_count).performClick();
        assertTrue(Host.until(() -> "不可重复鼓励".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    /** 推荐 on an opened hope's detail screen shows the points it gave, still shown when the turned screen is made again. */
    @Test
    public void theRecommendPopupOutlivesTurningTheScreen() {
        User user = Host.signIn("13800000042");
        Hope hope = buryHope(user, "推荐给大家");
        hope.setUser(user);
        hope.setOpenStatus(2);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeInfoActivity.open(caller, hope, "OPEN_TYPE_ON");
        ActivityController<HopeInfoActivity> info = Robolectric.buildActivity(HopeInfoActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        Host.await(1000);
        info.get().findViewById(R.id.tv_recommend_count).performClick();
        assertTrue(Host.until(() -> info.get().getSupportFragmentManager().findFragmentByTag("recommendPopup") != null, 1000));
        String points = ((TextView) ((DialogFragment) info.get().getSupportFragmentManager().findFragmentByTag("recommendPopup")).getDialog().findViewById(R.id.tv_recommend_number)).getText().toString();
        info.recreate();
        Host.idle(300);
        DialogFragment popup = (DialogFragment) info.get().getSupportFragmentManager().findFragmentByTag("recommendPopup");
        assertEquals(points, ((TextView) popup.getDialog().findViewById(R.id.tv_recommend_number)).getText().toString());
    }

    /** The land certificate card of a Columbus hope's owner, from its detail screen, still shows its land when the turned screen is made again. */
    @Test
    public void theColumbusMedalCardOutlivesTurningTheScreen() {
        User user = Host.signIn("13800000043");
        Hope hope = buryHope(user, "我的新大陆");
        hope.setUser(user);
        hope.setOpenStatus(2);
        hope.setIsColumbus(1);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeInfoActivity.open(caller, hope, "OPEN_TYPE_ON");
        ActivityController<HopeInfoActivity> info = Robolectric.buildActivity(HopeInfoActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        Host.await(1000);
        assertTrue(Host.hasArea(info.get().findViewById(R.id.iv_is_columbus)));
        info.get().findViewById(R.id.iv_is_columbus).performClick();
        info.recreate();
        Host.idle(300);
        DialogFragment popup = (DialogFragment) info.get().getSupportFragmentManager().findFragmentByTag("showUserMedal");
        assertEquals("土地 +1", ((TextView) popup.getDialog().findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void aReplyWrittenOnTheDetailScreenJoinsItsList() {
        HopeInfoActivity info = openDetail(Host.signIn("13800000021"), "等我回来");
        info.findViewById(R.id.ll_send_message).performClick();
        Host.idle(500);
        // The first reply of the day passes the take-words card.
        DialogFragment takeWords = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("TakeWordsPopup");
        takeWords.getDialog().findViewById(R.id.btn_ok).performClick();
        Host.idle(500);
        DialogFragment box = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("hopeReplayPopup");
        ((EditText) box.getDialog().findViewById(R.id.replay_content)).setText("   ");
        box.getDialog().findViewById(R.id.tv_replay).performClick();
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) box.getDialog().findViewById(R.id.replay_content)).setText("我也想去");
        box.getDialog().findViewById(R.id.tv_replay).performClick();
        HopeReplayAdapter replies = (HopeReplayAdapter) ((RecyclerView) info.findViewById(R.id.list_message)).getAdapter();
        assertTrue(Host.until(() -> !replies.getData().isEmpty(), 3000));
        assertEquals("我也想去", replies.getData().get(0).getReply());
    }

    /** The capsule list on the intent burying starts, the hope's card shown and its comment count as it reads. */
    private static ActivityController<CapsuleActivity> listed(Intent buried, String count) {
        ShadowChoreographer.setPaused(true);
        ActivityController<CapsuleActivity> list = Robolectric.buildActivity(CapsuleActivity.class, buried).setup();
        CapsuleActivity capsules = list.get();
        assertTrue(Host.until(() -> capsules.findViewById(R.id.rl_inner) != null && Host.hasArea(capsules.findViewById(R.id.rl_inner)), 10000));
        assertEquals(count, ((TextView) capsules.findViewById(R.id.tv_message)).getText().toString());
        return list;
    }

    /** The hope's detail opened from its card, its replies loaded. */
    private static HopeInfoActivity detail(ActivityController<CapsuleActivity> list, int replies) {
        list.get().findViewById(R.id.rl_inner).performClick();
        list.pause();
        HopeInfoActivity info = Host.open(HopeInfoActivity.class, Host.started(list.get(), HopeInfoActivity.class));
        assertTrue(Host.until(() -> ("共收到 " + replies + " 条留言").equals(((TextView) info.findViewById(R.id.tv_message_count)).getText().toString()), 10000));
        return info;
    }

    /** A comment on the hope as the user's app posts it from its reply box. */
    private static void comment(User user, Hope hope, String text) {
        Map<String, RequestBody> reply = new HashMap<>();
        reply.put("hopeId", RequestBody.create(MediaType.parse("text/plain"), hope.getId()));
        reply.put("userId", RequestBody.create(MediaType.parse("text/plain"), user.getId()));
        reply.put("reply", RequestBody.create(MediaType.parse("text/plain"), text));
        RetrofitUtils.getInstance().getHopeReplyserver().addHopeReplyV2(reply).blockingFirst();
    }

    /**
     * B encourages A's buried hope (鼓励: one leaf) and comments on it: A's card counts the comment, his detail shows the
     * leaf; A's voice comment from the detail counts once on the card, and the reopened list counts both.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void commentsAndLeavesOnAHopeCountOnItsCardAndDetail() {
        User a = Host.signIn("13800000251");
        Intent buried = bury(writeScreen(), "一条留言");
        Hope hope = stored(a).get(0);
        User b = Host.signIn("13800000255");
        RetrofitUtils.getInstance().getHopeserver().guLiGuLi(b.getId(), hope.getId(), 1).blockingFirst();
        comment(b, hope, "加油");
        Host.signIn("13800000251");
        ActivityController<CapsuleActivity> list = listed(buried, "1");
        HopeInfoActivity info = detail(list, 1);
        assertEquals("1", ((TextView) info.findViewById(R.id.tv_leaf_count)).getText().toString());
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        info.findViewById(R.id.ll_send_voice).performClick();
        Host.await(400);
        info.findViewById(R.id.circle_progress).performClick();
        Host.await(600);
        info.findViewById(R.id.fl_ok).performClick();
        HopeReplayAdapter replies = (HopeReplayAdapter) ((RecyclerView) info.findViewById(R.id.list_message)).getAdapter();
        assertTrue(Host.until(() -> replies.getData().size() == 2, 10000));
        info.finish();
        list.resume();
        Host.await(500);
        assertEquals("2", ((TextView) list.get().findViewById(R.id.tv_message)).getText().toString());
        list.pause().stop().destroy();
        listed(new Intent(info, CapsuleActivity.class), "2");
    }

    /** Taps the reply row (data index) on the detail's list and answers its reply box. */
    private static DialogFragment replyBox(HopeInfoActivity info, int row) {
        RecyclerView list = info.findViewById(R.id.list_message);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        list.findViewHolderForAdapterPosition(row + 1).itemView.findViewById(R.id.swipe_layout).performClick();
        Host.idle(500);
        return (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("hopeReplayPopup");
    }

    /**
     * B comments on A's hope, and so does C, whom A blocked: A opens it from its card and reads both, C's quoted as
     * blocked, and answers B's in its reply box (addHopeReplyL2); B opens the hope from his 希望消息 and reads the answer
     * under his comment.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void othersCommentsOnAHopeShowToItsOwnerWhoAnswersThem() {
        User a = Host.signIn("13800000252");
        Intent buried = bury(writeScreen(), "去看一次极光");
        Hope hope = stored(a).get(0);
        comment(Host.signIn("13800000253"), hope, "带上我");
        User c = Host.signIn("13800000254");
        comment(c, hope, "路过");
        Host.signIn("13800000252");
        RetrofitUtils.getInstance().getOtherServer().addBlacklist(a.getId(), c.getId()).blockingFirst();
        HopeInfoActivity info = detail(listed(buried, "2"), 2);
        DialogFragment blocked = replyBox(info, 0);
        assertEquals("\"此留言已被屏蔽\"", ((TextView) blocked.getDialog().findViewById(R.id.replay_content2)).getText().toString());
        blocked.dismiss();
        DialogFragment box = replyBox(info, 1);
        assertEquals("\"带上我\"", ((TextView) box.getDialog().findViewById(R.id.replay_content2)).getText().toString());
        ((EditText) box.getDialog().findViewById(R.id.replay_content)).setText("好呀");
        box.getDialog().findViewById(R.id.tv_replay).performClick();
        HopeReplayAdapter replies = (HopeReplayAdapter) ((RecyclerView) info.findViewById(R.id.list_message)).getAdapter();
        assertTrue(Host.until(() -> replies.getData().size() == 3, 10000));

        Host.signIn("13800000253");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        com.jalvelix.hope.ui.message.HopeMessageActivity.open(caller);
        FragmentActivity messages = Host.open(com.jalvelix.hope.ui.message.HopeMessageActivity.class, shadowOf(caller).getNextStartedActivity());
        assertTrue(Host.until(() -> "好呀".equals(((TextView) messages.findViewById(R.id.tv_replay)).getText().toString()), 10000));
        messages.findViewById(R.id.rl_content).performClick();
        // It asks for the location too (a permission request, no screen of the app).
        Intent[] opened = new Intent[1];
        assertTrue(Host.until(() -> {
            for (Intent next; opened[0] == null && (next = shadowOf(messages).getNextStartedActivity()) != null; ) if (next.getComponent() != null) opened[0] = next;
            return opened[0] != null;
        }, 10000));
        HopeInfoActivity seen = Host.open(HopeInfoActivity.class, opened[0]);
        HopeReplayAdapter shown = (HopeReplayAdapter) ((RecyclerView) seen.findViewById(R.id.list_message)).getAdapter();
        assertTrue(Host.until(() -> shown.getData().size() == 3, 10000));
        assertEquals("带上我 好呀", shown.getData().get(1).getReply() + " " + shown.getData().get(2).getReply());
        assertEquals("带上我", shown.getData().get(2).getpReply().getReply());
    }

    /** A finger's tap on the middle of a view that has an area on the screen. */
    private static void press(View view) {
        assertTrue(Host.hasArea(view));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle(300);
    }

    /** B comments on A's opened hope; A opens it from his 希望消息, writes a letter back (回信) and sends it unsealed. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anOpenedHopesOwnerWritesALetterBackFromHisHopeMessages() {
        User a = Host.signIn("13800000256");
        Map<String, RequestBody> posted = new HashMap<>();
        posted.put("userId", RequestBody.create(MediaType.parse("text/plain"), a.getId()));
        posted.put("hopeInfo", RequestBody.create(MediaType.parse("text/plain"), "那年夏天"));
        posted.put("openDate", RequestBody.create(MediaType.parse("text/plain"), "2020-06-01 00:00:00"));
        Hope hope = RetrofitUtils.getInstance().getHopeserver().addHopeV6(posted).blockingFirst().getDatas();
        RetrofitUtils.getInstance().getHopeserver().openHopeV2(hope.getId(), a.getId()).blockingFirst();
        comment(Host.signIn("13800000257"), hope, "真好");
        Host.signIn("13800000256");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        com.jalvelix.hope.ui.message.HopeMessageActivity.open(caller);
        FragmentActivity messages = Host.open(com.jalvelix.hope.ui.message.HopeMessageActivity.class, shadowOf(caller).getNextStartedActivity());
        assertTrue(Host.until(() -> "真好".equals(((TextView) messages.findViewById(R.id.tv_bottom_content)).getText().toString()), 10000));
        press(messages.findViewById(R.id.rl_content));
        Intent[] opened = new Intent[1];
        assertTrue(Host.until(() -> opened[0] != null || (opened[0] = Host.started(messages, HopeInfoActivity.class)) != null, 10000));
        HopeInfoActivity info = Host.open(HopeInfoActivity.class, opened[0]);
        View writeBack = info.findViewById(R.id.ln_write_back);
        assertTrue(Host.until(() -> writeBack.getVisibility() == View.VISIBLE, 10000));
        press(writeBack);
        HopeWriteLetterActivity letter = Host.open(HopeWriteLetterActivity.class, Host.started(info, HopeWriteLetterActivity.class));
        ((EditText) letter.findViewById(R.id.et_input)).setText("我还记得");
        assertEquals("提交", ((TextView) letter.findViewById(R.id.btn_submit)).getText().toString());
        press(letter.findViewById(R.id.btn_submit));
        DialogFragment seal = (DialogFragment) letter.getSupportFragmentManager().findFragmentByTag("tipRemindPopup");
        press(seal.getDialog().findViewById(R.id.btn_cancel));
        assertTrue(Host.until(() -> shadowOf(letter).getResultCode() == Activity.RESULT_OK, 10000));
        assertEquals("我还记得", ((com.jalvelix.hope.ui.hope.model.LetterReplay) shadowOf(letter).getResultIntent().getSerializableExtra(Config.KEY.LETTER_REPLAY)).getReplyLetter());
    }

    @Test
    public void aVoiceReplyIsRecordedSentAndPlays() {
        HopeInfoActivity info = openDetail(Host.signIn("13800000022"), "听听我的声音");
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        info.findViewById(R.id.ll_send_voice).performClick();
        Host.await(400);
        info.findViewById(R.id.circle_progress).performClick();
        assertTrue(info.hopeRecordPresenter.isRecording);
        // The first idle moves the sandbox clock past the 5-minute cap, so the take ends there (as MediaJobsTest sees).
        Host.await(600);
        assertFalse(info.hopeRecordPresenter.isRecording);
        info.findViewById(R.id.fl_ok).performClick();
        HopeReplayAdapter replies = (HopeReplayAdapter) ((RecyclerView) info.findViewById(R.id.list_message)).getAdapter();
        assertTrue(Host.until(() -> !replies.getData().isEmpty(), 3000));
        HopeReply voice = replies.getData().get(0);
        assertEquals(2, voice.getReplyType());
        assertTrue(voice.getReplyVoiceUrl(), voice.getReplyVoiceUrl().startsWith(System.getProperty("hope.server")));

        RecyclerView list = info.findViewById(R.id.list_message);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        list.findViewHolderForAdapterPosition(replies.getHeaderLayoutCount()).itemView.findViewById(R.id.ll_play_time).performClick();
        Host.await(300);
        assertEquals(1, voice.getPlayType());
        assertTrue(info.musicPlayer.getPlayer().isPlaying());
        assertEquals(voice.getReplyVoiceUrl(), info.musicPlayer.getURL());
    }

    @Test
    public void theTimelineListsTheUsersHopesAndAsksForABirthdayFirst() {
        User user = Host.signIn("13800000023");
        buryHope(user, "三十岁时再读");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // As the home's hope panel opens it (HopeFunctionTimePresenter.showTimeline).
        TimelineActivity noBirthday = Robolectric.buildActivity(TimelineActivity.class, new Intent(caller, TimelineActivity.class)).setup().get();
        Host.await(300);
        assertEquals(View.VISIBLE, noBirthday.findViewById(R.id.rl_not_age).getVisibility());

        user.setBirthday("1995-06-01");
        UserSession.setCacheUser(user);
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class, new Intent(caller, TimelineActivity.class)).setup().get();
        ViewGroup columns = timeline.findViewById(R.id.ll_content);
        assertTrue(Host.until(() -> shown(columns).contains("三十岁时再读"), 5000));
        assertTrue("the birth marker heads the first column", shown(columns).get(0).contains("独一无二"));
    }

    /** A block made on another's hope reaches the open timeline whole, though a hope there has a one-character text. */
    @Test
    public void aBlockReachesATimelineHoldingAOneCharacterHope() throws Exception {
        Hope his = buryHope(Host.signIn("13800000039"), "一起去看海");
        his.setUser(UserSession.getUser());
        his.setOpenStatus(2);
        User me = Host.signInBornIn1995("13800000040");
        Host.seed("hopeService/addHope", "{\"userId\":\"" + me.getId() + "\",\"hopeInfo\":\"好\",\"hopeType\":1,\"openStatus\":1,\"openDate\":\"2040-07-01 10:00:00\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class, new Intent(caller, TimelineActivity.class)).setup().get();
        ViewGroup columns = timeline.findViewById(R.id.ll_content);
        assertTrue(Host.until(() -> shown(columns).contains("好"), 5000));
        HopeInfoActivity.open(caller, his, "OPEN_TYPE_ON");
        HopeInfoActivity info = Robolectric.buildActivity(HopeInfoActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1000);
        info.findViewById(R.id.menu_screen).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        TextView menu = info.findViewById(R.id.menu_screen);
        assertTrue(Host.until(() -> menu.getText().toString().equals("取消屏蔽"), 3000));
        // The timeline takes the event without failing.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventBus")) assertFalse(item.msg, item.msg.startsWith("Could not dispatch"));
    }

    /** The texts of the hopes in the timeline's columns, column by column. */
    private static List<String> shown(ViewGroup columns) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < columns.getChildCount(); i++) {
            for (Hope hope : ((DataAdapter) ((RecyclerView) columns.getChildAt(i)).getAdapter()).getDataList()) texts.add(hope.getHopeInfo());
        }
        return texts;
    }

    /** The for-a-friend screen as the home's hope panel opens it (no guide step). */
    private FragmentActivity forAFriend() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CreateHopeForOtherActivity.open(caller, null);
        FragmentActivity other = Robolectric.buildActivity(CreateHopeForOtherActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(500);
        return other;
    }

    /**
     * A new user sends a hope to a friend's number: the day's three sends show, the two names are asked, the hope is
     * written and buried on the write screen for others (HOPE_TYPE 2), kept for the number and listed with the
     * capsules; one send is used.
     */
    @Test
    public void aHopeForAFriendIsWrittenForTheirNumberAndUsesOneOfTheDaysSends() {
        User user = Host.signIn("13800000024");
        FragmentActivity other = forAFriend();
        assertEquals("3", ((TextView) other.findViewById(R.id.tv_residue)).getText().toString());
        ((EditText) other.findViewById(R.id.tv_number)).setText("13912345678");
        assertEquals("139 1234 5678", ((EditText) other.findViewById(R.id.tv_number)).getText().toString());
        other.findViewById(R.id.next_view).performClick();
        Host.idle(500);
        DialogFragment names = (DialogFragment) other.getSupportFragmentManager().findFragmentByTag("createSetNamePopup");
        ((EditText) names.getDialog().findViewById(R.id.tv_other_name)).setText("小海");
        ((EditText) names.getDialog().findViewById(R.id.tv_self_name)).setText("阿林");
        names.getDialog().findViewById(R.id.iv_submit).performClick();
        Intent write = shadowOf(other).getNextStartedActivity();
        assertEquals(CreateSpaceTimeActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(2, write.getIntExtra(Config.KEY.HOPE_TYPE, 0));
        Intent list = bury(Robolectric.buildActivity(CreateSpaceTimeActivity.class, write).setup().get(), "生日快乐，小海");

        Hope hope = stored(user).get(0);
        assertEquals(2, hope.getHopeType());
        // The hope is for the user with that number (made as a sign-in makes him), and the capsule list shows it.
        assertEquals("13912345678", hope.getUser2().getMobile());
        CapsuleActivity capsules = capsules(list);
        assertTrue(Host.until(() -> "1".equals(((TextView) capsules.findViewById(R.id.tv_not_open)).getText().toString()), 6000));
        Host.idle(100);
        assertEquals("2", ((TextView) forAFriend().findViewById(R.id.tv_residue)).getText().toString());
    }

    /**
     * A sends an anonymous hope (对方不知道是我送出的) to B's number and leaves a voice reply on it from its detail; B opens
     * the hope as the reply's push opens it (HOPE_ID): the unread voice reply shows A's name hidden, not his nickname.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anAnonymousHopesAuthorStaysHiddenOnHisUnreadVoiceReply() {
        User a = Host.signIn("13800000261");
        a.setNickName("阿林");
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(a.toUpdateMap()).blockingFirst().getDatas());
        FragmentActivity other = forAFriend();
        press(other.findViewById(R.id.ll_send_type));
        ((EditText) other.findViewById(R.id.tv_number)).setText("13800000262");
        press(other.findViewById(R.id.next_view));
        DialogFragment names = (DialogFragment) other.getSupportFragmentManager().findFragmentByTag("createSetNamePopup");
        ((EditText) names.getDialog().findViewById(R.id.tv_other_name)).setText("小海");
        press(names.getDialog().findViewById(R.id.iv_submit));
        Intent buried = bury(Robolectric.buildActivity(CreateSpaceTimeActivity.class, shadowOf(other).getNextStartedActivity()).setup().get(), "猜猜我是谁");
        HopeInfoActivity mine = detail(listed(buried, "0"), 0);
        shadowOf(mine.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        mine.findViewById(R.id.ll_send_voice).performClick();
        Host.await(400);
        mine.findViewById(R.id.circle_progress).performClick();
        Host.await(600);
        mine.findViewById(R.id.fl_ok).performClick();
        assertTrue(Host.until(() -> ((HopeReplayAdapter) ((RecyclerView) mine.findViewById(R.id.list_message)).getAdapter()).getData().size() == 1, 10000));
        String hopeId = stored(a).get(0).getId();

        Host.signIn("13800000262");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), HopeInfoActivity.class).putExtra(HopeInfoActivity.HOPE_ID, hopeId);
        HopeInfoActivity seen = Host.open(HopeInfoActivity.class, push);
        RecyclerView list = seen.findViewById(R.id.list_message);
        assertTrue(Host.until(() -> list.getAdapter() != null && ((HopeReplayAdapter) list.getAdapter()).getData().size() == 1, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        assertEquals("（已隐藏）", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Once three hopes for others were posted today, the screen refuses the next one before it reads the number. */
    @Test
    public void aHopeForAFriendIsRefusedOnceTheDaysThreeAreSent() {
        User user = Host.signIn("13800000240");
        for (int i = 0; i < 3; i++) {
            Map<String, RequestBody> hope = new HashMap<>();
            hope.put("userId", RequestBody.create(MediaType.parse("text/plain"), user.getId()));
            hope.put("hopeType", RequestBody.create(MediaType.parse("text/plain"), "2"));
            hope.put("receiverMobile", RequestBody.create(MediaType.parse("text/plain"), "1391234567" + i));
            hope.put("hopeInfo", RequestBody.create(MediaType.parse("text/plain"), "第" + i + "个"));
            RetrofitUtils.getInstance().getHopeserver().addHopeV6(hope).blockingFirst();
        }
        FragmentActivity other = forAFriend();
        assertEquals("0", ((TextView) other.findViewById(R.id.tv_residue)).getText().toString());
        ((EditText) other.findViewById(R.id.tv_number)).setText("13912345678");
        other.findViewById(R.id.next_view).performClick();
        assertEquals("今天已经达到限额啦，明天再来吧", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    /** The owner of a buried hope opens the capsule menu on its card and makes the hope private. */
    @Test
    public void aBuriedHopeIsMadePrivateFromTheCapsuleMenu() {
        User user = Host.signIn("13800000241");
        CapsuleActivity capsules = capsules(bury(writeScreen(), "只给自己看"));
        assertTrue(Host.until(() -> "1".equals(((TextView) capsules.findViewById(R.id.tv_not_open)).getText().toString()), 6000));
        View card = capsules.sealFragment.getView();
        card.findViewById(R.id.iv_menu).performClick();
        Host.idle(100);
        TextView shown = card.findViewById(R.id.menu_private).findViewById(R.id.tv_menu_type);
        assertEquals("公开", shown.getText().toString());
        card.findViewById(R.id.menu_private).performClick();
        Host.idle(500);
        DialogFragment choose = (DialogFragment) capsules.getSupportFragmentManager().findFragmentByTag("setHopePrivatePopup");
        choose.getDialog().findViewById(R.id.hide).findViewById(R.id.view_click).performClick();
        choose.getDialog().findViewById(R.id.next_back).performClick();
        assertEquals("私密", shown.getText().toString());
        assertTrue(Host.until(() -> stored(user).get(0).getIsPrivate() == 1, 3000));
    }

    /**
     * The popup after burying shows the words of the hope's share picture (the stand-in's placeholder) and closes on its
     * button; the share screen (which the share link hopeSharePop opens; nothing in the built app shows that link) opens
     * on the buried hope with the same words.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aBuriedHopesSharePictureShowsInItsPopupAndOnTheShareScreen() {
        User user = Host.signIn("13800004101");
        CapsuleActivity capsules = capsules(bury(writeScreen(), "晴天去爬山"));
        assertTrue(Host.until(() -> shadowOf(capsules.getApplication()).getLatestPopupWindow() != null, 6000));
        PopupWindow popup = shadowOf(capsules.getApplication()).getLatestPopupWindow();
        TextView label = popup.getContentView().findViewById(R.id.label);
        assertTrue(Host.until(() -> label.getVisibility() == View.VISIBLE, 10000));
        assertEquals("晴空下的山坡\n 一个晴朗的午后\n 埋下一颗时间胶囊", label.getText().toString());
        // On 360x640dp its words and its close button read whole on the screen, the close button with its picture.
        ImageView exit = popup.getContentView().findViewById(R.id.iv_exit);
        for (View shown : new View[]{label, popup.getContentView().findViewById(R.id.tv_content), exit}) {
            assertTrue(Host.whole(shown));
        }
        assertNotNull(exit.getDrawable());
        exit.performClick();
        // Its close button now answers: the words and the overlay go, the photo shrinks onto its card.
        assertEquals(View.GONE, label.getVisibility());

        ShareHopeActivity.open(capsules, stored(user).get(0));
        FragmentActivity share = Host.open(ShareHopeActivity.class, Host.started(capsules, ShareHopeActivity.class));
        assertEquals(" 晴空下的山坡\n 一个晴朗的午后\n 埋下一颗时间胶囊", ((TextView) share.findViewById(R.id.tv_label)).getText().toString());
    }

    @Test
    public void theGoodLuckScreenShowsItsTextAndLeadsToTheTimeline() {
        User user = Host.signIn("13800000025");
        user.setBirthday("1995-06-01");
        UserSession.setCacheUser(user);
        // As the goal history's good-luck entry opens it.
        FragmentActivity luck = Robolectric.buildActivity(TimeGoodLuckActivity.class).setup().get();
        Host.await(500);
        assertEquals(luck.getString(R.string.tv_time_good_luck_content), ((TextView) luck.findViewById(R.id.tv_content)).getText().toString());
        luck.findViewById(R.id.ll_time_line).performClick();
        assertEquals(TimelineActivity.class.getName(), shadowOf(luck).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The web page's "sendEntityGift" opens the postcard steps for a hope without an order; the step page lists the
     * operator's postcards of the first kind, and the card picked leads to the info screen. The address is checked and
     * kept on the server, the pay panel shows the cost, and WeChat pay (its stand-in: not installed) leaves it unpaid.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anEntityCapsuleTakesTheAddressAndStaysUnpaid() {
        User user = Host.signIn("13800000027");
        Hope hope = buryHope(user, "寄给十年后的我");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EntityStepCardActivity.open(caller, hope);
        Intent steps = shadowOf(caller).getNextStartedActivity();
        assertEquals(EntityStepCardActivity.class.getName(), steps.getComponent().getClassName());
        EntityStepCardActivity cards = Robolectric.buildActivity(EntityStepCardActivity.class, steps).setup().get();
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        assertTrue(Host.until(() -> list.getAdapter().getItemCount() == 2, 3000));
        RecyclerView kinds = cards.findViewById(R.id.recycler_title);
        Host.idle(100);
        assertEquals("风景", ((TextView) kinds.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Both kinds lie side by side on a 360x640dp screen, under the title bar; the second is picked with a tap.
        TextView festival = kinds.getChildAt(1).findViewById(R.id.tv_small_title);
        assertEquals("节日", festival.getText().toString());
        assertTrue(Host.hasArea(festival) && Host.hasArea(cards.findViewById(R.id.title_bar)));
        kinds.getChildAt(1).performClick();
        Host.idle(100);
        list.getChildAt(1).performClick();
        Host.idle(100);
        list.getChildAt(1).findViewById(R.id.tv_next).performClick();
        Intent chosen = Host.started(cards, EntityWriteInfoActivity.class);
        assertEquals("4", chosen.getStringExtra("POSTCARDID"));
        EntityWriteInfoActivity info = Robolectric.buildActivity(EntityWriteInfoActivity.class, chosen).setup().get();
        Host.await(1000);
        // Each field says what it takes; the send date and 确定 read, scrolled into view where the screen is short.
        assertEquals("收件人姓名 收件人手机号 详细地址（街道、门牌号）", ((EditText) info.findViewById(R.id.et_name)).getHint() + " "
                + ((EditText) info.findViewById(R.id.et_phone)).getHint() + " " + ((EditText) info.findViewById(R.id.et_address)).getHint());
        ((androidx.core.widget.NestedScrollView) info.findViewById(R.id.nested_scroll)).fullScroll(View.FOCUS_DOWN);
        Host.idle(500);
        assertTrue(Host.hasArea(info.findViewById(R.id.tv_today)) && Host.hasArea(info.findViewById(R.id.line_next)));
        info.findViewById(R.id.rl_next).performClick();
        assertEquals("信息要填写完整哦~", ShadowToast.getTextOfLatestToast());
        Host.idle(100);
        ((EditText) info.findViewById(R.id.et_name)).setText("林小海");
        ((EditText) info.findViewById(R.id.et_address)).setText("海滨路 1 号");
        ((EditText) info.findViewById(R.id.et_phone)).setText("1391234");
        info.findViewById(R.id.rl_area).performClick();
        Host.idle(500);
        Dialog area = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof AreaPickerDialog) area = shown;
        area.findViewById(R.id.top).performClick();
        Host.idle(100);
        assertFalse(((TextView) info.findViewById(R.id.tv_area)).getText().toString().trim().isEmpty());
        info.findViewById(R.id.rl_next).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        Host.idle(100);
        ((EditText) info.findViewById(R.id.et_phone)).setText("13912345678");
        info.findViewById(R.id.rl_next).performClick();
        TextView cost = info.findViewById(R.id.tv_pay_cost);
        assertTrue(Host.until(() -> cost.getText().toString().startsWith("¥"), 3000));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_pay).getVisibility());
        List<UserAddress> kept = RetrofitUtils.getInstance().getUserServer().getUserAddresses(user.getId()).blockingFirst().getDatas();
        assertEquals("海滨路 1 号", kept.get(0).getAddress());

        Host.idle(100);
        info.findViewById(R.id.tv_pay).performClick();
        Host.idle(500);
        ChoosePayPopup pay = (ChoosePayPopup) info.getSupportFragmentManager().findFragmentByTag("choosePayPopup");
        pay.wxView.performClick();
        pay.getDialog().findViewById(R.id.fl_next).performClick();
        assertTrue(Host.until(() -> "微信版本过低或未安装，请先更新微信".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertNull("nothing is paid, so the paid page does not open", shadowOf(info).getNextStartedActivity());
    }

    /**
     * A dig from the encounter (main → 相遇胶囊) with the day's counts from the server (three blind boxes) finds another
     * user's open hope: the dig shows it, no egg, and leads to its detail screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aDigFromTheEncounterFindsAnotherUsersHope() {
        postHope(Host.signIn("13800004601"), "十年后的我，还在海边吗");
        User me = Host.signInBornIn1995("13800004602");
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(me.toUpdateMap()).blockingFirst().getDatas());
        EncounterCapsuleActivity encounter = encounter();
        TextView boxes = encounter.findViewById(R.id.tv_dig_box_count);
        assertTrue(Host.until(() -> "3".equals(boxes.getText().toString()), 3000));

        encounter.findViewById(R.id.view_dig).performClick();
        Host.idle(500);
        DialogFragment dig = (DialogFragment) encounter.getSupportFragmentManager().findFragmentByTag("DigCapsulePopup");
        TextView found = dig.getDialog().findViewById(R.id.tv_capsule);
        assertTrue(Host.until(() -> found.getText().toString().startsWith("恭喜你！\n挖到将于2030年06月01日开启的胶囊"), 10000));
        assertFalse(dig.getDialog().findViewById(R.id.tv_get_agg).isShown());
        dig.getDialog().findViewById(R.id.tv_thank).performClick();
        assertEquals("十年后的我，还在海边吗", GSON.fromJSONString(Host.started(encounter, HopeInfoActivity.class).getStringExtra("hope"), Hope.class).getHopeInfo());
    }

    /** The dig's counter keeps its pace (one a tick, 60 ms) when the found hope comes back early, before its words show. */
    @Test
    public void aDigsCounterKeepsItsPaceWhenTheHopeComesBackEarly() {
        postHope(Host.signIn("13800004603"), "慢慢来，比较快");
        User me = Host.signInBornIn1995("13800004604");
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(me.toUpdateMap()).blockingFirst().getDatas());
        EncounterCapsuleActivity encounter = encounter();
        TextView boxes = encounter.findViewById(R.id.tv_dig_box_count);
        assertTrue(Host.until(() -> "3".equals(boxes.getText().toString()), 3000));
        // The dig's answer waits (Host's io put back after) till the counter has run half a second.
        Scheduler io = Schedulers.io();
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        encounter.findViewById(R.id.view_dig).performClick();
        Host.idle(500);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        held.triggerActions();
        Host.idle(10);
        Dialog dig = ((DialogFragment) encounter.getSupportFragmentManager().findFragmentByTag("DigCapsulePopup")).getDialog();
        assertTrue(((TextView) dig.findViewById(R.id.tv_capsule)).getText().toString().startsWith("恭喜你！"));
        int before = counter(dig);
        long from = SystemClock.uptimeMillis();
        Host.idle(1200);
        long ran = SystemClock.uptimeMillis() - from;
        int after = counter(dig);
        assertTrue("the counter ran from " + before + " to " + after + " in " + ran + " ms", after - before <= ran / 60 + 1);
    }

    /** The dig's counter as its two digits show it. */
    private static int counter(Dialog dig) {
        return Integer.parseInt(((TextView) dig.findViewById(R.id.tv_ten)).getText().toString() + ((TextView) dig.findViewById(R.id.tv_bits)).getText());
    }

    /** Another user's hope as the write screen posts it, opening 2030-06-01. */
    private static void postHope(User user, String text) {
        Map<String, RequestBody> hope = new HashMap<>();
        hope.put("userId", RequestBody.create(MediaType.parse("text/plain"), user.getId()));
        hope.put("hopeInfo", RequestBody.create(MediaType.parse("text/plain"), text));
        hope.put("openDate", RequestBody.create(MediaType.parse("text/plain"), "2030-06-01 00:00:00"));
        RetrofitUtils.getInstance().getHopeserver().addHopeV6(hope).blockingFirst();
    }

    /** The signed-in user's home opened from the launcher, and from its menu the encounter (相遇胶囊). */
    private static EncounterCapsuleActivity encounter() {
        ShadowChoreographer.setPaused(true);
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Host.idle(1200);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Host.await(2000);
        main.findViewById(R.id.menu_dig).performClick();
        EncounterCapsuleActivity encounter = Host.open(EncounterCapsuleActivity.class, Host.started(main, EncounterCapsuleActivity.class));
        return encounter;
    }

    /** The user follows a hoper (beFans) who keeps a hope open: the encounter's 陪伴胶囊 counts it. */
    @Test
    public void theEncounterCountsTheHopesOfTheHopersTheUserFollows() {
        User hoper = Host.signIn("13800004611");
        postHope(hoper, "等你长大，一起看星星");
        User me = Host.signIn("13800004612");
        RetrofitUtils.getInstance().getService(UserFansServer.class).beFans(hoper.getId(), me.getId()).blockingFirst();
        EncounterCapsuleActivity encounter = encounter();
        TextView count = encounter.findViewById(R.id.tv_new_count);
        assertTrue(Host.until(() -> "1".equals(count.getText().toString()), 3000));
    }

    /** The user has seen one sealed hope of a hoper he follows (the count the 陪伴胶囊 list keeps); the hoper buries a second: the encounter shows +1. */
    @Test
    public void theEncounterShowsANewSealedHopeOfAFollowedHoperAsNew() {
        User hoper = Host.signIn("13800004613");
        postHope(hoper, "等你长大，一起看星星");
        postHope(hoper, "明年春天去看樱花");
        User me = Host.signIn("13800004614");
        RetrofitUtils.getInstance().getService(UserFansServer.class).beFans(hoper.getId(), me.getId()).blockingFirst();
        UserSession.setFriendHopeUnOpenedCount(1);
        TextView count = encounter().findViewById(R.id.tv_new_count);
        assertTrue(Host.until(() -> "+1".equals(count.getText().toString()), 3000));
    }

    /** A user who has not dug today opens the encounter: its dig button shows the day's five digs left (挖胶囊 5). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theEncounterShowsTheDigsLeftToday() {
        Host.signIn("13800004631");
        TextView left = encounter().findViewById(R.id.tv_can_dig_count);
        Host.until(() -> "挖胶囊\n5".equals(left.getText().toString()), 3000);
        assertEquals("挖胶囊\n5", left.getText().toString());
        assertTrue(Host.hasArea(left));
    }

    /** The encounter opened before and after a hope is buried (its dig animation ends) still shows its dig picture (ic_dig_frame1). */
    @Test
    public void theEncounterKeepsItsDigPictureAfterAHopeIsBuried() {
        Host.signIn("13800004621");
        EncounterCapsuleActivity before = encounter();
        bury(writeScreen(), "埋下之后再去相遇");
        for (EncounterCapsuleActivity shown : new EncounterCapsuleActivity[]{encounter(), before}) {
            ImageView dig = shown.findViewById(R.id.iv_dig_text);
            assertFalse(((BitmapDrawable) dig.getDrawable()).getBitmap().isRecycled());
        }
    }

    @Test
    public void theLevelScreenOpensBelowTheStatusBar() {
        Host.signIn("13800000026");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LevelDetailActivity.open(caller);
        FragmentActivity level = Robolectric.buildActivity(LevelDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        View toolbar = level.findViewById(R.id.toolbar);
        assertEquals(StatusBarUtils.getStatusBarHeight(level), ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).topMargin);
    }

    /** Hopes loaded by pulling the timeline up take their age's place among the columns, before the 110 column. */
    @Test
    public void hopesLoadedByPullingTheTimelineUpKeepItsColumnsInAgeOrder() throws Exception {
        User user = Host.signInBornIn1995("13800000038");
        for (int year = 2040; year <= 2045; year++) {
            Host.seed("hopeService/addHope", "{\"userId\":\"" + user.getId() + "\",\"hopeInfo\":\"" + year + "年打开\",\"hopeType\":1,\"openStatus\":1,\"openDate\":\"" + year + "-07-01 10:00:00\"}");
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class, new Intent(caller, TimelineActivity.class)).setup().get();
        ViewGroup columns = timeline.findViewById(R.id.ll_content);
        assertTrue(Host.until(() -> shown(columns).size() > 4, 5000));
        timeline.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        assertTrue(Host.until(() -> shown(columns).containsAll(List.of("2040年打开", "2045年打开")), 5000));
        ViewGroup titles = timeline.findViewById(R.id.ll_title);
        List<Integer> ages = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) ages.add(Integer.valueOf(((TextView) ((ViewGroup) titles.getChildAt(i)).getChildAt(1)).getText().toString().replace("\n岁", "")));
        List<Integer> sorted = new ArrayList<>(ages);
        Collections.sort(sorted);
        assertEquals(sorted, ages);
        assertTrue(ages.containsAll(List.of(45, 50, 110)));
    }
}
