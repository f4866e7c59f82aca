/*
 * Drives the goal flows end to end under Robolectric, from setting a goal through the history,
 * praise, comment and share screens to the task card and the password clock. Each test signs a
 * user in through Host and builds each screen from the intent the previous screen started. It
 * clicks that screen's views, then checks the views and the goal that RetrofitUtils' goal service
 * reads back from the server. The two setTarget helpers chain the no-goal, time, goal-text and
 * password screens, and drag feeds the password clock touches along its ring. The Host.until, idle
 * and await waits let background answers land before assertions.
 */
package com.jalvelix.hope.ui.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.ui.CheckedTaskActivity;
import com.jalvelix.hope.ui.userguide.InFutureActivity;
import com.jalvelix.hope.ui.userguide.LackUserInfoActivity;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import org.robolectric.android.controller.ActivityController;
import java.io.File;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.popupwindow.TargetSetVisiblePopup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Target jobs: set a one-year goal with its time and password, see it in the history, check it in. */
@RunWith(RobolectricTestRunner.class)
public class TargetJobsTest {

    /**
     * Runs after every test, so whatever Host.settle drains does not carry over into the next test
     * run in the same JVM.
     */
    @After
    public void settle() {
        Host.settle();
    }

    /** Lets the looper and the io threads run until the activity starts the next screen (at most 5 s). */
    private static Intent awaitStarted(Activity activity) {
        // One hundred polls of 100 ms give the 5 s bound. getNextStartedActivity takes the intent
        // off the shadow's queue, so the intent returned here is not seen by a later call.
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Host.await(100);
        }
        // Null means nothing was started within the 100 polls.
        return null;
    }

    /** Draws the clock once (it places its centre when drawn), then drags clockwise on its ring between two angles. */
    private static void drag(View clock, int fromDegrees, int toDegrees) {
        // The bitmap only gives the Canvas a target of the view's size, and its pixels are never
        // read. createBitmap refuses a zero width or height, so the clock must already be laid
        // out.
        clock.draw(new Canvas(Bitmap.createBitmap(clock.getWidth(), clock.getHeight(), Bitmap.Config.ARGB_8888)));
        float cx = clock.getWidth() / 2f, cy = clock.getHeight() / 2f;
        // The radius is inset by 23 dp so the points fall on the ring rather than on the view's
        // edge. For example, a 600 px view at a density of 1 gives r = 300 - 23 = 277.
        float r = clock.getWidth() / 2f - DimenUtils.dip2px(clock.getContext(), 23);
        long t = SystemClock.uptimeMillis();
        // One event per degree: ACTION_DOWN at fromDegrees, then ACTION_MOVE for each later
        // degree, with the event time rising 1 ms per degree. The 5 to 89 drag sends 85 touch
        // events plus the final up. If fromDegrees is above toDegrees, no event is sent at all.
        for (int a = fromDegrees, action = MotionEvent.ACTION_DOWN; a <= toDegrees; a++, action = MotionEvent.ACTION_MOVE) {
            // The angle is taken clockwise from twelve o'clock, with sin giving x and minus cos
            // giving y because screen y grows downward. At a = 0 the point is straight above the
            // centre, and at a = 90 it is at (cx + r, cy), three o'clock.
            float x = cx + r * (float) Math.sin(Math.toRadians(a)), y = cy - r * (float) Math.cos(Math.toRadians(a));
            clock.dispatchTouchEvent(MotionEvent.obtain(t, t + a, action, x, y, 0));
            // The up is sent once, at the last point and 1 ms after it, which ends the gesture
            // where the finger stopped.
            if (a + 1 > toDegrees) clock.dispatchTouchEvent(MotionEvent.obtain(t, t + a + 1, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /**
     * Sets a one-year goal as a new user does: the add button, the next birthday as its end, one goal typed (five
     * empty ones refused), a password dragged twice on the clock. Returns the share screen's intent that follows.
     */
    private Intent setTarget(User user, String text) {
        // A plain Activity serves only as the caller that NotTargetActivity.open starts from. The
        // intent it started is read back from the caller's shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NotTargetActivity.open(caller);
        return setTarget(shadowOf(caller).getNextStartedActivity(), user, text);
    }

    /** Sets the goal as setTarget(user, text) does, from the intent that opened the screen without a goal. */
    public static Intent setTarget(Intent openNotTarget, User user, String text) {
        // The no-goal screen is built from the given intent, so callers can pass the intent that
        // any screen started for it.
        FragmentActivity notTarget = Robolectric.buildActivity(NotTargetActivity.class, openNotTarget).setup().get();
        // The add button starts the time screen, whose intent is read from this activity's shadow.
        notTarget.findViewById(R.id.view_add).performClick();
        FragmentActivity time = Robolectric.buildActivity(SetTargetTimeActivity.class, shadowOf(notTarget).getNextStartedActivity()).setup().get();
        // Submitting without touching the picker keeps the end time the screen chose itself.
        time.findViewById(R.id.btn_submit).performClick();
        Intent next = shadowOf(time).getNextStartedActivity();
        String endTime = next.getStringExtra(SetTargetPassWorldActivity.END_TIME);
        // The chosen end must begin with next year and contain -06-01 followed by a space. In a
        // year Y it must start with Y+1, and the space shows a time part follows the date. The end
        // time itself is the failure message.
        assertTrue(endTime, endTime.startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1)) && endTime.contains("-06-01 "));

        FragmentActivity set = Robolectric.buildActivity(SetTargetActivity.class, next).setup().get();
        // Three seconds of idling let the goal screen finish its setup before the first submit.
        Host.idle(3000);
        set.findViewById(R.id.tv_submit).performClick();
        // The first submit comes with every goal field still empty, so the screen must start
        // nothing and show the refusal toast.
        assertNull("five empty goals are refused", shadowOf(set).getNextStartedActivity());
        assertEquals("1年之约内容不能为空哦~", ShadowToast.getTextOfLatestToast());
        // Lets the main looper run between two taps on the same button.
        Host.idle(100);
        ((EditText) set.findViewById(R.id.tv_study_target)).setText(text);
        set.findViewById(R.id.tv_submit).performClick();
        // The password screen is built from the intent that the second submit started.
        FragmentActivity pass = Robolectric.buildActivity(SetTargetPassWorldActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();

        View clock = pass.findViewById(R.id.clock_set_password);
        // Drags clockwise from 5° to 89°, just past twelve up to three. The history test later
        // expects this gesture to show as its own password text.
        drag(clock, 5, 89);
        // After the first drag the screen only asks for a repeat, and nothing has been started
        // yet.
        assertEquals("很好，重复一次刚才设定的咒语 ", ((TextView) pass.findViewById(R.id.tv_not_set)).getText().toString());
        Host.idle(1000);
        // The same drag a second time confirms the password.
        drag(clock, 5, 89);
        // The share screen may start only after background work, so awaitStarted polls instead of
        // reading the shadow once.
        Intent share = awaitStarted(pass);
        assertEquals(TargetHopeShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(pass.isFinishing());
        // blockingFirst waits on the test thread for the service's first answer.
        Goal goal = RetrofitUtils.getInstance().getGoalService().getLatestGoal(user.getId()).blockingFirst().getDatas();
        assertNotNull("the goal is stored for the user", goal);
        // The stored end date must equal the end time that passed along the intents.
        assertEquals(endTime, goal.getEndDate());
        return share;
    }

    /** Opens the goal screen as the home clock does when a password is drawn on it (HomeFragment.openTime). */
    private static HopeFunCationActivity openGoalScreen(String password) {
        // The intent carries only the password extra, which is the same shape whether or not a
        // goal matches it.
        Intent drawn = new Intent(RuntimeEnvironment.getApplication(), HopeFunCationActivity.class).putExtra(Config.KEY.PASSWORD, password);
        return Robolectric.buildActivity(HopeFunCationActivity.class, drawn).setup().get();
    }

    @Test
    public void aNewUserCreatesHisGoalFromTheGoalScreenAndItsPasswordOpensIt() {
        User user = Host.signInBornIn1995("13800000037");
        HopeFunCationActivity screen = openGoalScreen("6-9-0");
        View create = screen.findViewById(R.id.fl_go_appointment);
        // Host.until polls for up to 4 s and returns false on timeout, so the assertion fails if
        // the create panel never shows.
        assertTrue("a user without a goal is offered one", Host.until(() -> create.getVisibility() == View.VISIBLE, 4000));
        assertEquals("这个咒语还没有约定哦", ((TextView) screen.findViewById(R.id.tv_not_data)).getText().toString());
        create.performClick();
        // The create panel starts the no-goal screen, and its intent feeds the shared setTarget
        // helper.
        setTarget(shadowOf(screen).getNextStartedActivity(), user, "读完二十本书");
        assertTrue("the goal screen closes once the goal is set", screen.isFinishing());

        Goal goal = RetrofitUtils.getInstance().getGoalService().getLatestGoal(user.getId()).blockingFirst().getDatas();
        // Opening the screen with the stored password now finds the new goal.
        HopeFunCationActivity lit = openGoalScreen(goal.getPassword());
        TextView date = lit.findViewById(R.id.tv_date);
        // The date view must end with the day part of the end date, dashes turned into dots. A
        // value such as Y-06-01 plus a time is cut to its first 10 characters, Y-06-01, and
        // compared as Y.06.01.
        assertTrue(Host.until(() -> date.getText().toString().endsWith(goal.getEndDate().substring(0, 10).replace("-", ".")), 4000));
        RecyclerView items = lit.findViewById(R.id.recycler);
        // Only the typed goal line is an item, and the four empty ones are not.
        assertEquals(1, items.getAdapter().getItemCount());
        // After one opening with the goal's password, the lit count reads one.
        assertTrue("the lighting is counted", Host.until(() -> ((TextView) lit.findViewById(R.id.tv_light_count)).getText().toString().equals("已点亮\n1次"), 4000));
        // Tapping the goal card starts the praise screen for this goal.
        lit.findViewById(R.id.card_target).performClick();
        Intent card = shadowOf(lit).getNextStartedActivity();
        FragmentActivity praise = Robolectric.buildActivity(TargetPraiseActivity.class, card).setup().get();
        RecyclerView praised = praise.findViewById(R.id.recycler_target);
        assertTrue(Host.until(() -> praised.getAdapter().getItemCount() == 1, 4000));
        // firstRow lays the list out first, because an unmeasured RecyclerView has no child rows.
        assertEquals("读完二十本书", ((TextView) firstRow(praised).findViewById(R.id.tv_content)).getText().toString());

        TextView identity = lit.findViewById(R.id.tv_public);
        // The identity label must start with the public text.
        assertTrue("a new goal is public", Host.until(() -> identity.getText().toString().equals("已公开身份"), 4000));
        // The tap shows the visibility popup as a fragment tagged targetSetVisiblePopup, and the
        // idle lets it attach before its view is read.
        identity.performClick();
        Host.idle(100);
        ((TargetSetVisiblePopup) lit.getSupportFragmentManager().findFragmentByTag("targetSetVisiblePopup")).getView().findViewById(R.id.rb_gone).performClick();
        assertTrue(Host.until(() -> identity.getText().toString().equals("已隐藏身份"), 4000));
        // A freshly built screen reads the choice back, so it must have been stored rather than
        // held only in the old screen.
        TextView reopened = openGoalScreen(goal.getPassword()).findViewById(R.id.tv_public);
        assertTrue("the hidden identity is kept", Host.until(() -> reopened.getText().toString().equals("已隐藏身份"), 4000));
    }

    /** The identity dialog on the goal screen still shows the goal as public when the turned screen is made again. */
    @Test
    public void theIdentityDialogOutlivesTurningTheGoalScreen() {
        User user = Host.signInBornIn1995("13800000742");
        // Sets the goal through the helper that starts from a plain caller activity.
        setTarget(user, "学会弹琴");
        Goal goal = RetrofitUtils.getInstance().getGoalService().getLatestGoal(user.getId()).blockingFirst().getDatas();
        // The controller is kept so that the activity can be recreated later.
        ActivityController<HopeFunCationActivity> lit = Robolectric.buildActivity(HopeFunCationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HopeFunCationActivity.class).putExtra(Config.KEY.PASSWORD, goal.getPassword())).setup();
        TextView identity = lit.get().findViewById(R.id.tv_public);
        assertTrue(Host.until(() -> identity.getText().toString().equals("已公开身份"), 4000));
        // Opens the visibility popup before the screen is made again.
        identity.performClick();
        Host.idle(100);
        // recreate destroys and rebuilds the activity, and lit.get() then returns the new
        // instance. The popup has to come back through the fragment manager under its tag.
        lit.recreate();
        Host.idle(500);
        TargetSetVisiblePopup popup = (TargetSetVisiblePopup) lit.get().getSupportFragmentManager().findFragmentByTag("targetSetVisiblePopup");
        // The restored popup must still have rb_visible checked, since the goal is public.
        assertTrue(((RadioButton) popup.getView().findViewById(R.id.rb_visible)).isChecked());
    }

    @Test
    public void aDiaryCountOfMoreDigitsReplacesTheShownOne() {
        Host.signInBornIn1995("13800000038");
        HopeFunCationActivity screen = openGoalScreen("6-9-0");
        // Reads the presenter's diary count view directly.
        TextView diaries = screen.timePresenter.tvDiaryCount;
        diaries.setText("9");
        // The result is delivered directly with a count of two digits while the view shows one.
        screen.onActivityResult(10022, Activity.RESULT_OK, new Intent().putExtra(Config.KEY.KEY_COUNT, "10"));
        // The two-digit count must replace the single digit rather than keep it.
        assertEquals("10", diaries.getText().toString());
    }

    /** Opens the goal history as the target page does and waits for its list. */
    private static FragmentActivity openHistory() {
        // The history screen is built without extras.
        FragmentActivity history = Robolectric.buildActivity(TargetHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler);
        // Waits up to 4 s for a non-empty list with the password panel shown. The result of until
        // is ignored here, so callers assert on what they need.
        Host.until(() -> list.getAdapter().getItemCount() > 0 && history.findViewById(R.id.ll_no_pass).getVisibility() == View.VISIBLE, 4000);
        return history;
    }

    @Test
    public void settingATargetWithTimeAndPasswordStoresItAndTheHistoryShowsIt() {
        User user = Host.signInBornIn1995("13800000003");
        Intent share = setTarget(user, "读完二十本书");
        FragmentActivity shareScreen = Robolectric.buildActivity(TargetHopeShareActivity.class, share).setup().get();
        // A goal made just now shows 0 in the share screen's date line.
        assertEquals("点 / 亮 / 约 / 定  0  天", ((TextView) shareScreen.findViewById(R.id.tv_date)).getText().toString());

        FragmentActivity history = openHistory();
        assertEquals("the current goal shows its password panel", View.VISIBLE, history.findViewById(R.id.ll_no_pass).getVisibility());
        String password = ((TextView) history.findViewById(R.id.tv_pass)).getText().toString();
        // This is the text expected for the 5° to 89° drag made in setTarget.
        assertEquals("the panel shows the dragged password", "12 - 顺时针 - 3", password);
        RecyclerView list = history.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        // measure(0, 0) passes UNSPECIFIED specs, and the layout then places rows in a 1080 by
        // 1920 box so the first row exists to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent praise = shadowOf(history).getNextStartedActivity();
        assertEquals(TargetPraiseActivity.class.getName(), praise.getComponent().getClassName());
        Goal goal = RetrofitUtils.getInstance().getGoalService().getLatestGoal(user.getId()).blockingFirst().getDatas();
        // The started intent must carry the goal's id under _ID. A missing extra reads as 0 and
        // fails the check.
        assertEquals("a tapped goal opens its own screen", goal.getId(), praise.getIntExtra(Config.KEY._ID, 0));
    }

    /** Lays the list out and returns its first row. */
    private static View firstRow(RecyclerView list) {
        // The width is EXACTLY 1080 and the height AT_MOST 1920, followed by a layout of the same
        // box. Without a layout pass, getChildAt(0) returns null. Calling this again after a
        // change lays out and binds the rows anew.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void praisingAnItemOfTheGoalFromTheHistoryCountsItAndShowsIt() {
        User user = Host.signInBornIn1995("13800000036");
        setTarget(user, "每周跑步三次");
        FragmentActivity history = openHistory();
        firstRow(history.findViewById(R.id.recycler)).performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        FragmentActivity praise = Robolectric.buildActivity(TargetPraiseActivity.class, open).setup().get();
        RecyclerView items = praise.findViewById(R.id.recycler_target);
        assertTrue(Host.until(() -> items.getAdapter().getItemCount() > 0, 4000));
        // Five goal fields exist, but only the one typed line becomes an item.
        assertEquals("the empty goal lines are no items", 1, items.getAdapter().getItemCount());
        View row = firstRow(items);
        assertEquals("每周跑步三次", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // A new item starts with no likes.
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_praise)).getText().toString());

        row.findViewById(R.id.ll_praise).performClick();
        // Each poll lays the list out again, so the row is read after it is bound to the updated
        // count.
        assertTrue(Host.until(() -> "1".equals(((TextView) firstRow(items).findViewById(R.id.tv_praise)).getText().toString()), 4000));
        // The praise icon is selected for the user's own like.
        assertTrue("the own praise is marked", firstRow(items).findViewById(R.id.iv_praise).isSelected());
        // Reads the stored goal by the id string taken from the intent that opened this screen.
        Goal stored = RetrofitUtils.getInstance().getGoalService().getGoalComment(user.getId(), String.valueOf(open.getIntExtra(Config.KEY._ID, 0))).blockingFirst().getDatas();
        // The server's copy must also count one like on the first item.
        assertEquals(1, stored.getItemsList().get(0).getLikeCount());

        // The input is opened and sent while empty, so the send is refused with a toast.
        praise.findViewById(R.id.tv_show_input).performClick();
        Host.idle(100);
        praise.findViewById(R.id.tv_send).performClick();
        assertEquals("an empty comment is refused", "不能发送空消息哦", ShadowToast.getTextOfLatestToast());
        Host.idle(100);
        // The input is opened again before typing, after the refused send.
        praise.findViewById(R.id.tv_show_input).performClick();
        ((EditText) praise.findViewById(R.id.et_input)).setText("加油");
        Host.idle(100);
        praise.findViewById(R.id.tv_send).performClick();
        TextView commenters = praise.findViewById(R.id.tv_comment_count);
        // One comment from one writer must show in the count line.
        assertTrue("the comment is listed and its writer counted", Host.until(() -> commenters.getText().toString().equals("点评（1人）"), 4000));
        // The comment must also appear as one row in the reply list.
        assertEquals(1, ((RecyclerView) praise.findViewById(R.id.recycler_replay)).getAdapter().getItemCount());
    }

    @Test
    public void sharingTheTargetCardSavesItsPicture() {
        Intent share = setTarget(Host.signInBornIn1995("13800000032"), "学会游泳");
        FragmentActivity shareScreen = Robolectric.buildActivity(TargetHopeShareActivity.class, share).setup().get();
        // File(parent, child) joins the child under the parent even with its leading slash, so the
        // picture lies in the temp cache directory.
        File picture = new File(ExternalStorageUtils.getTempCacheDir(shareScreen), "/target_hope_share.jpg");
        // Any picture left from an earlier run is deleted, so its existence afterwards proves this
        // tap wrote it.
        picture.delete();
        shareScreen.findViewById(R.id.tv_wechat).performClick();
        // The idle lets the save run before the check.
        Host.idle(100);
        assertTrue(picture.exists());
    }

    @Test
    public void theTaskCardLeadsByHowCompleteTheProfileIs() {
        User user = Host.signInBornIn1995("13800000034");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CheckedTaskActivity.open(caller);
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<CheckedTaskActivity> controller = Robolectric.buildActivity(CheckedTaskActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        CheckedTaskActivity task = controller.get();
        // With only the fields signInBornIn1995 set, the card leads to the profile-completion
        // screen.
        task.findViewById(R.id.cardView).performClick();
        assertEquals("a partly filled profile is completed first", LackUserInfoActivity.class.getName(), shadowOf(task).getNextStartedActivity().getComponent().getClassName());
        Host.idle(100);

        // Fills the nickname, job and sign, sets the face file status to 2 and stores the user in
        // the session cache.
        user.setNickName("小林");
        user.setJob("老师");
        user.setSign("慢慢来");
        user.setFaceFileStatus(2);
        UserSession.setCacheUser(user);
        // The pause and resume give the screen an onResume pass while the updated user is cached.
        controller.pause().resume();
        task.findViewById(R.id.cardView).performClick();
        Intent next = shadowOf(task).getNextStartedActivity();
        assertEquals(InFutureActivity.class.getName(), next.getComponent().getClassName());
        // The started intent must carry GO_FUTURE as true, and a missing extra reads as false.
        assertTrue(next.getBooleanExtra(InFutureActivity.GO_FUTURE, false));
    }

    /** A password drawn clockwise from 12 to 3, touched down 14° past twelve, reads clockwise. */
    @Test
    public void aPasswordTouchedDownJustPastAnHourKeepsItsDirection() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClockPasswordView clock = new ClockPasswordView(host);
        // The 600 by 600 layout params give the clock a real size for drag's bitmap.
        host.setContentView(clock, new ViewGroup.LayoutParams(600, 600));
        // The idle lets layout run, so the width is not 0 when drag creates its bitmap.
        Host.idle(100);
        // The touch goes down at 14°, further past twelve than setTarget's 5°.
        drag(clock, 14, 89);
        // getPassword gives the compact form 12-3-0, while the history panel shows its own spaced
        // text.
        assertEquals("12-3-0", clock.getPassword());
    }
}
