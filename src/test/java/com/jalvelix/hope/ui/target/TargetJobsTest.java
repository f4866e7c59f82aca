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
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** Target jobs: set a one-year goal with its time and password, see it in the history, check it in. */
@RunWith(RobolectricTestRunner.class)
public class TargetJobsTest {

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Signs in against the stand-in server and stores the user as LoginActivity.loginSuccess does. */
    private User signIn(String mobile) {
        Host.prepare();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("securityCode", "1234");
        params.put("wxOpenId", "");
        User user = RetrofitUtils.getInstance().getUserServer().loginBySecurityCode(params).blockingFirst().getDatas();
        user.setBirthday("1995-06-01");
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        return user;
    }

    /** Lets the looper and the io threads run until the activity starts the next screen (at most 5 s). */
    private static Intent awaitStarted(Activity activity) {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            await(100);
        }
        return null;
    }

    /** Lets the looper and the io threads (network answers) run. */
    private static void await(int millis) {
        idle(millis / 2);
        try {
            Thread.sleep(millis / 2);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the clock once (it places its centre when drawn), then drags clockwise on its ring between two angles. */
    private static void drag(View clock, int fromDegrees, int toDegrees) {
        clock.draw(new Canvas(Bitmap.createBitmap(clock.getWidth(), clock.getHeight(), Bitmap.Config.ARGB_8888)));
        float cx = clock.getWidth() / 2f, cy = clock.getHeight() / 2f;
        float r = clock.getWidth() / 2f - DimenUtils.dip2px(clock.getContext(), 23);
        long t = SystemClock.uptimeMillis();
        for (int a = fromDegrees, action = MotionEvent.ACTION_DOWN; a <= toDegrees; a += 3, action = MotionEvent.ACTION_MOVE) {
            float x = cx + r * (float) Math.sin(Math.toRadians(a)), y = cy - r * (float) Math.cos(Math.toRadians(a));
            clock.dispatchTouchEvent(MotionEvent.obtain(t, t + a, action, x, y, 0));
            if (a + 3 > toDegrees) clock.dispatchTouchEvent(MotionEvent.obtain(t, t + a + 1, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    @Test
    public void settingATargetWithTimeAndPasswordStoresItAndTheHistoryShowsIt() {
        User user = signIn("13800000003");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NotTargetActivity.open(caller);
        FragmentActivity notTarget = Robolectric.buildActivity(NotTargetActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        notTarget.findViewById(R.id.view_add).performClick();
        FragmentActivity time = Robolectric.buildActivity(SetTargetTimeActivity.class, shadowOf(notTarget).getNextStartedActivity()).setup().get();
        time.findViewById(R.id.btn_submit).performClick();
        Intent next = shadowOf(time).getNextStartedActivity();
        String endTime = next.getStringExtra(SetTargetPassWorldActivity.END_TIME);
        assertTrue(endTime, endTime.startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1)) && endTime.contains("-06-01 "));

        FragmentActivity set = Robolectric.buildActivity(SetTargetActivity.class, next).setup().get();
        idle(3000);
        set.findViewById(R.id.tv_submit).performClick();
        assertNull("five empty goals are refused", shadowOf(set).getNextStartedActivity());
        assertEquals("1年之约内容不能为空哦~", ShadowToast.getTextOfLatestToast());
        idle(100);
        ((EditText) set.findViewById(R.id.tv_study_target)).setText("读完二十本书");
        set.findViewById(R.id.tv_submit).performClick();
        FragmentActivity pass = Robolectric.buildActivity(SetTargetPassWorldActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();

        View clock = pass.findViewById(R.id.clock_set_password);
        drag(clock, 5, 95);
        assertEquals("很好，重复一次刚才设定的咒语 ", ((TextView) pass.findViewById(R.id.tv_not_set)).getText().toString());
        idle(1000);
        drag(clock, 5, 95);
        Intent share = awaitStarted(pass);
        assertEquals(TargetHopeShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(pass.isFinishing());
        Goal goal = RetrofitUtils.getInstance().getGoalService().getLatestGoal(user.getId()).blockingFirst().getDatas();
        assertNotNull("the goal is stored for the user", goal);
        assertEquals(endTime, goal.getEndDate());
        FragmentActivity shareScreen = Robolectric.buildActivity(TargetHopeShareActivity.class, share).setup().get();
        assertEquals("点 / 亮 / 约 / 定  0  天", ((TextView) shareScreen.findViewById(R.id.tv_date)).getText().toString());

        FragmentActivity history = Robolectric.buildActivity(TargetHistoryActivity.class).setup().get();
        for (int i = 0; i < 40 && history.findViewById(R.id.ll_no_pass).getVisibility() != View.VISIBLE; i++) await(100);
        assertEquals("the current goal shows its password panel", View.VISIBLE, history.findViewById(R.id.ll_no_pass).getVisibility());
        RecyclerView list = history.findViewById(R.id.recycler);
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 0; i++) await(100);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
