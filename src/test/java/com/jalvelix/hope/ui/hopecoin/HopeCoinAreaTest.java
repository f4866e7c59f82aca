/*
 * Robolectric tests of the coin screens: each signs in a test mobile, puts server data in place
 * through the Retrofit user service or Host.seed, then opens the screen through its static open
 * helper from a bare caller activity. Robolectric records the intent the helper asks the caller to
 * start instead of launching it, so each screen is built from that recorded intent, given time to
 * load, and read through its public views and adapter. Rows of a RecyclerView are only read after
 * it is measured and laid out, because no rows exist before that.
 */
package com.jalvelix.hope.ui.hopecoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.HopeCoin;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Hope coin jobs: see the coin balance with its log, the leaf count with its log, and the coin ranking. */
@RunWith(RobolectricTestRunner.class)
public class HopeCoinAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last taps left queued: ButterKnife's debounce re-enables clicks app-wide only from the main looper. */
    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void rankShowsTheUsersCoinsAndTheRankedUsers() {
        User other = Host.signIn("13800000804");
        // Another user is created and given 88 coins before the viewer signs in, so the ranking
        // the screen loads already holds him.
        Map<String, Object> coins = new HashMap<>(); // the server's tally of another user's coins
        coins.put("userId", other.getId());
        coins.put("nickName", "小满");
        coins.put("currentHopeCoin", 88);
        RetrofitUtils.getInstance().getUserServer().updateUser(coins).blockingFirst();
        User me = Host.signIn("13800000801");
        HopeCoin coin = new HopeCoin();
        coin.setHopeCoin(12.5);
        coin.setRank(5);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The header checks below match the balance and rank passed here, so the header shows the
        // values it is opened with.
        HopeCoinRankActivity.open(caller, coin);
        HopeCoinRankActivity screen = Robolectric.buildActivity(HopeCoinRankActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);

        assertEquals(me.getNickName(), screen.tvName.getText().toString());
        assertEquals("5", screen.tvRank.getText().toString());
        // 12.5 is shown with two decimals as 12.50, while the ranked row's 88 shows none.
        assertEquals("12.50", screen.tvWealth.getText().toString());
        screen.recyclerView.measure(0, 0);
        // A 5000 px tall layout leaves room for many rows, so the other user's row is bound even
        // if he isn't near the top.
        screen.recyclerView.layout(0, 0, 1080, 5000);
        boolean listed = false;
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            View row = screen.recyclerView.getChildAt(i);
            // Once any row has both the name and the coins, |= keeps listed true whatever the
            // later rows hold.
            listed |= "小满".equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())
                    && "88".equals(((TextView) row.findViewById(R.id.tv_wealth)).getText().toString());
        }
        assertTrue(listed);
    }

    @Test
    public void moneyShowsTheBalanceAndTheCoinLog() throws Exception {
        User me = Host.signIn("13800000802");
        // The seeded log entry adds 5, yet the balance checked below is 0: the entry fills the log
        // without changing the balance the screen shows.
        Host.seed("v2/userService/addHopeCoinLog", "{\"userId\":\"" + me.getId() + "\",\"info\":\"每日签到\",\"hopeCoin\":5}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeMoneyActivity.open(caller);
        HopeMoneyActivity screen = Robolectric.buildActivity(HopeMoneyActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);

        assertEquals("0", screen.tvHopeCoin.getText().toString());
        assertEquals(1, screen.mAdapter.getDataList().size());
        assertEquals(View.GONE, screen.tvNotData.getVisibility());
        screen.recycler.measure(0, 0);
        screen.recycler.layout(0, 0, 1080, 1920);
        View row = screen.recycler.getChildAt(0);
        assertEquals("每日签到", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_integral)).getText().toString());
        // The time is matched by shape only, a date and then a space, since the server stamps it
        // when the entry is seeded.
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} .*"));
    }

    @Test
    public void leavesShowTheLeafLogOrItsEmptyHint() throws Exception {
        User me = Host.signIn("13800000803");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntegralActivity.open(caller);
        IntegralActivity empty = Robolectric.buildActivity(IntegralActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);
        // The first screen is opened before any leaf log exists, so its empty hint must show.
        assertEquals(View.VISIBLE, empty.tvNotData.getVisibility());

        // After the seed a second screen is opened from the same caller, and it must list the
        // entry of 5 and hide the hint.
        Host.seed("v2/leafLogService/addLeafLog", "{\"userId\":\"" + me.getId() + "\",\"leafCount\":5}");
        IntegralActivity.open(caller);
        IntegralActivity screen = Robolectric.buildActivity(IntegralActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);
        assertEquals(5, screen.mAdapter.getDataList().get(0).getLeafCount());
        assertEquals(View.GONE, screen.tvNotData.getVisibility());
    }
}
