/*
 * Checks old screens against the server that Host starts. Each test that needs a user signs in
 * under its own mobile, so that records from one test do not show in another, puts any record it
 * needs there with Host.seed, opens the screen from a bare caller through the screen's static open
 * or from its own intent, and lets requests land with Host.await before reading views. Two tests
 * rebuild a screen with recreate to see that a popup kept by tag in the fragment manager comes
 * back.
 */
package com.jalvelix.hope.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.ShareFriendActivity;
import com.jalvelix.hope.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The old generation's screens still built: a hope's message list, the hopes by opening date, the old main screen's side panel. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last taps left queued: ButterKnife's debounce re-enables clicks app-wide only from the main looper. */
    @After
    public void idle() {
        // Waits up to ten seconds for the io threads and an idle looper, then for the writes
        // UserCache has queued.
        Host.settle();
    }

    @Test
    public void messageListOpensWithTheCountHeader() {
        Host.signIn("13800000951");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MessageActivity.open(caller, new Hope());
        // The intent that open started on the caller builds the screen, so the screen gets just
        // what open put into it.
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(500);

        // The user is new and has no messages, so the header counts zero.
        assertEquals("共收到 0 条留言", ((TextView) screen.findViewById(R.id.tv_message_count)).getText().toString());
    }

    @Test
    public void hopesByOpeningDateShowTheUsersCapsuleAndDeleteRemovesIt() throws Exception {
        User me = Host.signIn("13800000952");
        // Three days ahead: 3 × 24 × 3600000 = 259,200,000 ms past now, written in local time.
        String openDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3 * 24 * 3600_000L));
        // The hope goes straight into the server's store through Host.seed, not through the app,
        // so only the listing screen is under test.
        Host.seed("hopeService/addHope", "{\"userId\":\"" + me.getId() + "\",\"keywords\":\"去看海\",\"hopeInfo\":\"一年后打开\",\"hopeType\":1,\"openStatus\":1,\"openDate\":\"" + openDate + "\"}");
        OrderByDateHopeActivity screen = Robolectric.buildActivity(OrderByDateHopeActivity.class, new Intent(app, OrderByDateHopeActivity.class)).setup().get();
        Host.await(1500);

        ViewPager pager = screen.findViewById(R.id.view_pager);
        // One page for the one hope seeded for this user.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("去看海", ((TextView) pager.findViewById(R.id.tv_key_words)).getText().toString());

        screen.findViewById(R.id.ic_del).performClick();
        // Delete asks first; tv_sure in the newest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Host.await(1500);
        assertEquals(0, pager.getAdapter().getCount());
        // The server, asked directly, no longer holds the hope, so the delete went through on the
        // server and not only off the pager.
        assertTrue(RetrofitUtils.getInstance().getHopeserver().getHopesV5(me.getId(), 1, 0, 20, 1, 2).blockingFirst().getDatas().getDatas().isEmpty());
    }

    @Test
    public void oldMainSidePanelShowsTheUserAndOpensSharing() {
        User me = Host.signIn("13800000953");
        me.setNickName("阿远");
        me.setSex("F");
        // The changed name and sex are saved on the server and the answer is cached, so the side
        // panel reads them as it would after an edit.
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(me.toUpdateMap()).blockingFirst().getDatas());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NewMainActivity.open(caller);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1000);

        assertEquals("阿远", ((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("13800000953", ((TextView) main.findViewById(R.id.tv_mobile)).getText().toString());
        main.findViewById(R.id.tv_share).performClick();
        assertEquals(ShareFriendActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the opened hopes, the light's jump popup is still there, with the same count, when the turned screen is made again. */
    @Test
    public void theOpenedHopesJumpPopupOutlivesTurningTheScreen() throws Exception {
        User me = Host.signIn("13800000954");
        // Three days back, so the seeded hope is one already opened.
        String openDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3 * 24 * 3600_000L));
        Host.seed("hopeService/addHope", "{\"userId\":\"" + me.getId() + "\",\"keywords\":\"去看海\",\"hopeInfo\":\"三天前打开\",\"hopeType\":1,\"openStatus\":2,\"openDate\":\"" + openDate + "\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AlreadyOpenActivity.open(caller);
        org.robolectric.android.controller.ActivityController<AlreadyOpenActivity> screen = Robolectric.buildActivity(AlreadyOpenActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        Host.await(1500);
        assertTrue(Host.hasArea(screen.get().findViewById(R.id.iv_already_light)));
        screen.get().findViewById(R.id.iv_already_light).performClick();
        Host.idle(300);
        // recreate destroys the screen and builds a new one; the popup is then looked up by its
        // tag in the new screen's fragment manager.
        screen.recreate();
        Host.idle(300);
        androidx.fragment.app.DialogFragment jump = (androidx.fragment.app.DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("AlreadyOpenSetPopup");
        // The count is of the one seeded hope.
        assertEquals("共1个", ((TextView) jump.getDialog().findViewById(R.id.tv_count)).getText().toString());
        jump.getDialog().findViewById(R.id.iv_go).performClick();
        Host.idle(300);
        // Tapping go takes the popup's fragment off the screen.
        assertFalse(jump.isAdded());
    }

    /** The capsule's photo, opened full screen, is still there when the screen is rebuilt, as on a turn of the device. */
    @Test
    public void thePhotoDialogComesBackWhenTheScreenIsRebuilt() {
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        // The popup is shown under a tag so that it can be found again after the rebuild.
        new com.jalvelix.hope.widght.popupwindow.ImageviewPopup("/sdcard/capsule.jpg").show(screen.get().getSupportFragmentManager(), "ImageviewPopup");
        Host.idle(300);
        screen.recreate();
        Host.idle(300);
        androidx.fragment.app.DialogFragment photo = (androidx.fragment.app.DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("ImageviewPopup");
        assertTrue(photo.getDialog().isShowing());
        screen.pause().stop().destroy();
    }

    /** The open time sent on burying is a date, a space and a time, for a chosen date as for a span. */
    @Test
    public void theBuryOpenTimeIsADateAndATime() {
        Host.signIn("13800000955");
        com.jalvelix.hope.api.model.DraughtHope draft = new com.jalvelix.hope.api.model.DraughtHope();
        // A date picked with a one-digit month and day stays as written: the expected value begins
        // with 2030-6-1.
        draft.setOpenTime("2030-6-1");
        com.jalvelix.hope.utils.HopeSession.setDraughtHopeCommit(draft);
        SureBuryActivity screen = Robolectric.buildActivity(SureBuryActivity.class, new Intent(app, SureBuryActivity.class)).setup().get();
        assertTrue(screen.getBuryTime(), screen.getBuryTime().matches("2030-6-1 \\d\\d:\\d\\d:\\d\\d"));
        ((TextView) screen.findViewById(R.id.tv_bury_time)).setText("1年");
        assertTrue(screen.getBuryTime(), screen.getBuryTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /** A list on the old base adapter lays out its rows and, after them, its loading row, for which no layout is set. */
    @Test
    public void aBaseAdapterListLaysOutItsRowsAndItsLoadingRow() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(screen);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(screen));
        list.setAdapter(new com.jalvelix.hope.adapter.TempBaseAdapter<>(java.util.Arrays.asList("去看海", "去爬山"), android.R.layout.simple_list_item_1));
        screen.setContentView(list);
        // Both specs are 0, that is UNSPECIFIED with no size; the layout that follows fixes the
        // list at 1080x1920.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Two rows and the loading row after them make three children.
        assertEquals(3, list.getChildCount());
    }
}
