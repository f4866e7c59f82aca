/*
 * Drives the capsule-opening flow end to end under Robolectric. A shared helper buries a hope
 * through the create screen and returns the capsule-list intent that screen starts, and each test
 * builds the capsule screen from that intent. The tests then drag the card's zipper, confirm the
 * popup, and check which screen starts next, the hope's open status read back from the server, and
 * the opened or sealed side of the list. The choreographer is paused before the capsule screen is
 * built, so frames advance only with the clock.
 */
package com.jalvelix.hope.ui.hope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.HopeSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Opening a buried hope from the capsule list: the zipper, the open popup, the opened hope's screen. */
@RunWith(RobolectricTestRunner.class)
public class OpenHopeTest {

    /**
     * Runs after every test, so the Host teardown happens whether the test passed or failed.
     */
    @After
    public void settle() {
        Host.settle();
    }

    /**
     * Buries a hope where the device is, to be opened there before its date or after it (the open-setting screen's
     * choice, kept in the draft), as the create screen does, and returns the capsule list it opens next.
     */
    private static Intent buryHope(String text, int openDateStatus) {
        // The draft is read from a plain host activity and stored in the session before the create
        // screen is built, so that screen picks up the chosen open-date status.
        BaseApplication.initSDK(2);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DraughtHope draught = HopeSession.getDefaultDraughtHope(host);
        draught.setOpenDateStatus(openDateStatus);
        HopeSession.setHopeSession(1, draught);
        // Location permissions are granted up front because the hope is buried where the device
        // is.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(caller, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        FragmentActivity create = Robolectric.buildActivity(CreateSpaceTimeActivity.class, intent).setup().get();
        Host.idle(1000);
        ((EditText) create.findViewById(R.id.et_content)).setText(text);
        create.findViewById(R.id.view_create).performClick();
        Host.idle(1500);
        // The create flow goes through two dialogs in order: the no-photo popup, where the auto
        // option is picked, then the latest dialog's confirm button.
        DialogFragment noPhoto = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("createHopeNoPhotoPopup");
        noPhoto.getDialog().findViewById(R.id.view_auto).performClick();
        Host.idle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps a found intent
        // and the first clause short-circuits on later polls. An intent without a component is
        // passed over, and the next poll looks at the following one.
        assertTrue(Host.until(() -> next[0] != null && next[0].getComponent() != null || (next[0] = shadowOf(create).getNextStartedActivity()) != null && next[0].getComponent() != null, 6000));
        return next[0];
    }

    /** Drags the zipper of the capsule card three quarters across its mask (past two thirds the app asks to open it). */
    private static void dragZipper(View mask) {
        // Touches go to the zipper itself, but the drag's length is measured against the mask's
        // width.
        View zipper = mask.findViewById(R.id.cl_zipper);
        long t = SystemClock.uptimeMillis();
        // The gesture starts at (1, 1), and every move keeps y at 1 while x grows.
        zipper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Moves start at 11 and step by 10 while below three quarters of the width. For a
        // 400-pixel mask the last move is at 291, past the two-thirds mark of about 267. Each
        // move's event time is offset from the down time by x milliseconds.
        for (int x = 11; x < mask.getWidth() * 0.75; x += 10) {
            zipper.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 1, 0));
        }
    }

    @Test
    public void aCapsuleWhoseTimeHasComeOpensFromTheListAndShowsItsContent() {
        // Each test signs in with its own number.
        User user = Host.signIn("13800000211");
        Intent list = buryHope("打开就能看到我", Hope.OPEN_DATE_BEFORE);
        // Without a coupon the capsule list's gift shakes without end: frames come with the clock, as on a screen.
        ShadowChoreographer.setPaused(true);
        FragmentActivity capsules = Robolectric.buildActivity(CapsuleActivity.class, list).setup().get();
        // The capsule card is found by its view tag, and the wait lasts until the list has loaded
        // and drawn that card.
        assertTrue(Host.until(() -> capsules.getWindow().getDecorView().findViewWithTag("mClOpenMask0") != null, 6000));
        View mask = capsules.getWindow().getDecorView().findViewWithTag("mClOpenMask0");
        assertEquals("the capsule can be opened here and now", View.VISIBLE, mask.getVisibility());
        dragZipper(mask);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // peek only checks for a started activity without removing it, and the following get
        // removes it for the assertion.
        assertTrue(Host.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HopeInfoActivity.class.getName(), next.getComponent().getClassName());

        // The hope is read back from the server, and its open status 2 is compared with 1 in the
        // early-close test.
        Hope stored = RetrofitUtils.getInstance().getHopeserver().getHopesV5(user.getId(), 2, 0, 4, 1, 0).blockingFirst().getDatas().getDatas().get(0);
        assertEquals("the server keeps the hope opened", 2, stored.getOpenStatus());
        HopeInfoActivity info = Robolectric.buildActivity(HopeInfoActivity.class, next).setup().get();
        // The text checks run only after this wait, once the info screen has had time to fill in
        // its content.
        Host.await(1000);
        TextView content = info.findViewById(R.id.tv_content);
        assertEquals("打开就能看到我", content.getText().toString());
        assertTrue("the hope's text is on the screen", content.isShown() && content.getGlobalVisibleRect(new Rect()));
    }

    /** The user closes the open popup (back) before its countdown ends: the capsule stays sealed and no screen opens after. */
    @Test
    public void aCapsuleWhoseOpenPopupIsClosedEarlyStaysSealed() {
        User user = Host.signIn("13800000214");
        Intent list = buryHope("还没准备好", Hope.OPEN_DATE_BEFORE);
        ShadowChoreographer.setPaused(true);
        CapsuleActivity capsules = Robolectric.buildActivity(CapsuleActivity.class, list).setup().get();
        assertTrue(Host.until(() -> capsules.getWindow().getDecorView().findViewWithTag("mClOpenMask0") != null, 6000));
        dragZipper(capsules.getWindow().getDecorView().findViewWithTag("mClOpenMask0"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(Host.until(() -> capsules.getSupportFragmentManager().findFragmentByTag("openHopePopupWindow") != null, 3000));
        Host.idle(2000);
        // The popup is looked up again after the idle, so the countdown has moved on before its
        // progress text is read.
        Dialog opening = ((DialogFragment) capsules.getSupportFragmentManager().findFragmentByTag("openHopePopupWindow")).getDialog();
        TextView progress = opening.findViewById(R.id.tv_progress);
        assertTrue("the popup is opening the capsule: " + progress.getText(), progress.getText().toString().endsWith("%正在开启..."));
        // Back is pressed while the progress text still ends in the opening message, so the
        // countdown has not finished.
        opening.onBackPressed();
        // The long wait gives a finished countdown time to start the info screen, so the null
        // check that follows is meaningful.
        Host.await(12000);
        assertNull("no screen opens after the popup is closed", Host.started(capsules, HopeInfoActivity.class));
        Hope stored = RetrofitUtils.getInstance().getHopeserver().getHopesV5(user.getId(), 1, 0, 4, 1, 0).blockingFirst().getDatas().getDatas().get(0);
        assertEquals("the server keeps the hope sealed", 1, stored.getOpenStatus());
    }

    /** On the 开启 side, a finger's tap on the opened capsule's words opens its detail. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aTapOnAnOpenedCapsulesCardOpensItsDetail() {
        Host.signIn("13800000213");
        Intent list = buryHope("轻点卡片看详情", Hope.OPEN_DATE_BEFORE);
        ShadowChoreographer.setPaused(true);
        CapsuleActivity capsules = Robolectric.buildActivity(CapsuleActivity.class, list).setup().get();
        assertTrue(Host.until(() -> capsules.getWindow().getDecorView().findViewWithTag("mClOpenMask0") != null, 6000));
        dragZipper(capsules.getWindow().getDecorView().findViewWithTag("mClOpenMask0"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(Host.until(() -> shadowOf(capsules.getApplication()).peekNextStartedActivity() != null, 15000));
        // The result is not checked here, and Host.started is called again after the tap.
        Host.started(capsules, HopeInfoActivity.class);
        // Clicking the title switches the pager to the opened (开启) side.
        capsules.findViewById(R.id.rl_title).performClick();
        TextView words = capsules.openCapsuleFragment.getView().findViewById(R.id.tv_info);
        // The test host draws no frames: the window is drawn as a display does, so the pager slides to the 开启 side.
        View root = capsules.getWindow().getDecorView();
        Canvas screen = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Each poll draws the whole window into the bitmap, which lets the pager's scroll advance.
        // The loop ends when the pager has scrolled one window width and the opened card shows the
        // buried text.
        assertTrue(Host.until(() -> { root.draw(screen); return capsules.viewPager.getScrollX() == root.getWidth() && "轻点卡片看详情".contentEquals(words.getText()); }, 6000));
        int[] at = new int[2];
        words.getLocationInWindow(at);
        // The tap lands in the middle of the first line's drawn text, not the middle of the view,
        // so it hits the words even when they are narrower than the TextView.
        float x = at[0] + words.getLayout().getLineWidth(0) / 2, y = at[1] + words.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        capsules.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 60 ms after the down at the same point, so the window sees a tap and not a
        // drag.
        capsules.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue("the tap opens the hope's detail", Host.started(capsules, HopeInfoActivity.class) != null);
    }

    /** A sealed capsule shows on the sealed side, with no zipper, and not on the opened side (开启). */
    @Test
    public void aCapsuleWhoseTimeHasNotComeShowsNoZipper() {
        Host.signIn("13800000212");
        Intent list = buryHope("一年后再打开", Hope.OPEN_DATE_AFTER);
        ShadowChoreographer.setPaused(true);
        CapsuleActivity capsules = Robolectric.buildActivity(CapsuleActivity.class, list).setup().get();
        // The sealed count reaching "1" shows the list has loaded with the new hope.
        assertTrue(Host.until(() -> "1".equals(((TextView) capsules.findViewById(R.id.tv_not_open)).getText().toString()), 6000));
        Host.idle(500);
        // With an after-date status, the card has no mask tagged for opening.
        assertNull("the sealed card has no zipper to open it", capsules.getWindow().getDecorView().findViewWithTag("mClOpenMask0"));
        // The title's 开启 side shows the opened capsules: none yet.
        capsules.findViewById(R.id.rl_title).performClick();
        View opened = capsules.openCapsuleFragment.getView();
        assertTrue(Host.until(() -> opened.findViewById(R.id.tv_not_data).getVisibility() == View.VISIBLE, 6000));
        // The opened side shows its empty view, hides its data layout, and its count reads "0".
        assertEquals(View.GONE, opened.findViewById(R.id.rl_have_data).getVisibility());
        assertEquals("0", ((TextView) capsules.findViewById(R.id.tv_open)).getText().toString());
    }
}
