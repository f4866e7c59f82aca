package com.jalvelix.hope.widght.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.ui.AboutAppActivity;
import com.jalvelix.hope.ui.LauncherActivity;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity;
import com.jalvelix.hope.ui.hope.FriendListActivity;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The user popup as the encounter (相遇胶囊) opens it from a dug hope's avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserInfoPopupTest {

    @After
    public void settle() {
        Host.settle();
    }

    /**
     * A user digs another's hope, opens his popup: no 已屏蔽; 守护 reads 已守护, and the encounter then counts 守护 1; the
     * followed user's list from his encounter (守护 → the fans tab) names his new fan.
     */
    @Test
    public void aFollowFromTheEncounterReadsGuardedAndIsCounted() {
        hope(Host.signIn("13800005001"));
        User me = Host.signInBornIn1995("13800005002");
        me.setNickName("小北");
        UserSession.setCacheUser(RetrofitUtils.getInstance().getUserServer().updateUser(me.toUpdateMap()).blockingFirst().getDatas());
        MainActivity main = main();
        EncounterCapsuleActivity encounter = encounter(main);
        Dialog popup = popupOfDug(encounter);
        TextView accompany = popup.findViewById(R.id.tv_accompany);
        assertTrue(Host.until(() -> accompany.getText().toString().equals("守护他"), 3000));
        assertTrue(Host.whole(popup.findViewById(R.id.ll_accompany)));
        popup.findViewById(R.id.ll_accompany).performClick();
        assertTrue(Host.until(() -> accompany.getText().toString().equals("已守护 1 天"), 3000));

        popup.onBackPressed();
        encounter.onBackPressed();
        TextView guarded = encounter(main).findViewById(R.id.tv_companion);
        assertTrue(Host.until(() -> guarded.getText().toString().equals("守护 1"), 3000));
        assertTrue(Host.hasArea(guarded));

        Host.signIn("13800005001");
        EncounterCapsuleActivity his = encounter(main());
        his.findViewById(R.id.tv_companion).performClick();
        FriendListActivity list = Host.open(FriendListActivity.class, Host.started(his, FriendListActivity.class));
        RecyclerView fans = list.findViewById(R.id.recycler);
        assertTrue(Host.until(() -> fans.getChildCount() == 1, 3000));
        TextView fan = fans.getChildAt(0).findViewById(R.id.tv_name);
        assertTrue(Host.until(() -> fan.getText().toString().equals("小北"), 1000));
        assertTrue(Host.hasArea(fan));
    }

    /** A user digs another's hope and blocks him from his popup: 已屏蔽 reads only then, and whole. */
    @Test
    public void aBlockFromTheEncounterReadsBlocked() {
        hope(Host.signIn("13800005003"));
        Host.signInBornIn1995("13800005004");
        Dialog popup = popupOfDug(encounter(main()));
        View shield = popup.findViewById(R.id.iv_shield);
        assertTrue(Host.until(() -> Host.whole(shield), 3000));
        assertFalse("已屏蔽 shown", Host.hasArea(popup.findViewById(R.id.iv_is_black)));
        shield.performClick();
        TextView blocked = popup.findViewById(R.id.iv_is_black);
        assertTrue("已屏蔽 not whole", Host.until(() -> Host.whole(blocked), 3000));
        assertEquals("已屏蔽", blocked.getText().toString());
    }

    /**
     * A block is kept: blocked from his popup, the reopened popup reads 已屏蔽 and its shield unblocks (已经取消屏蔽); the
     * reopened encounter hides his card's text while he is blocked, and shows it again once he is unblocked.
     */
    @Test
    public void aBlockIsKeptTillUnblocked() {
        hope(Host.signIn("13800005005"));
        Host.signInBornIn1995("13800005006");
        MainActivity main = main();
        EncounterCapsuleActivity encounter = encounter(main);
        Dialog popup = popupOfDug(encounter);
        View shield = popup.findViewById(R.id.iv_shield);
        assertTrue(Host.until(() -> Host.whole(shield), 3000));
        shield.performClick();
        assertTrue(Host.until(() -> Host.whole(popup.findViewById(R.id.iv_is_black)), 10000));
        popup.onBackPressed();
        Dialog again = popupOfCard(encounter);
        assertTrue("已屏蔽 not whole on reopening", Host.until(() -> Host.whole(again.findViewById(R.id.iv_is_black)), 10000));
        again.onBackPressed();
        encounter.onBackPressed();

        EncounterCapsuleActivity reopened = encounter(main);
        TextView hidden = card(reopened);
        assertTrue("his card shows " + hidden.getText(), Host.until(() -> hidden.getText().toString().equals("（此人已经屏蔽，内容已被隐藏）"), 3000));
        Dialog third = popupOfCard(reopened);
        View blocked = third.findViewById(R.id.iv_is_black);
        assertTrue(Host.until(() -> Host.whole(blocked), 10000));
        third.findViewById(R.id.iv_shield).performClick();
        // (A row gone keeps its last bounds, so that it is not shown is what tells.)
        assertTrue("still 已屏蔽", Host.until(() -> !blocked.isShown(), 10000));
        assertEquals("已经取消屏蔽", ShadowToast.getTextOfLatestToast());
        third.onBackPressed();
        reopened.onBackPressed();

        TextView shown = card(encounter(main));
        assertTrue("his card shows " + shown.getText(), Host.until(() -> shown.getText().toString().equals("等风来"), 3000));
        assertTrue(Host.hasArea(shown));
    }

    /** The elf's next-task popup: a tap on its question (准备好做下一个任务了吗？) opens the next task. */
    @Test
    public void theNextTaskQuestionOpensTheNextTask() {
        Host.signIn("13800005007");
        AboutAppActivity screen = Host.open(AboutAppActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutAppActivity.class));
        new NextTaskPopup().show(screen.getSupportFragmentManager(), "nextTaskPopup");
        Host.idle(300);
        View label = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("nextTaskPopup")).getDialog().findViewById(R.id.tv_label);
        assertTrue(Host.hasArea(label));
        label.performClick();
        assertNotNull(Host.started(screen, HopeFunCationActivity.class));
    }

    /** The text of the dug hope's card in the encounter's list, once the list has loaded. */
    private static TextView card(EncounterCapsuleActivity encounter) {
        RecyclerView digs = encounter.findViewById(R.id.recycler);
        assertTrue(Host.until(() -> digs.getChildCount() == 1, 10000));
        return digs.getChildAt(0).findViewById(R.id.tv_hope_content);
    }

    /** The popup that the avatar on the dug hope's card opens. */
    private static Dialog popupOfCard(EncounterCapsuleActivity encounter) {
        RecyclerView digs = encounter.findViewById(R.id.recycler);
        assertTrue(Host.until(() -> digs.getChildCount() == 1, 10000));
        digs.getChildAt(0).findViewById(R.id.avatar).performClick();
        Host.idle(50);
        return ((DialogFragment) encounter.getSupportFragmentManager().findFragmentByTag("userInfoPopup")).getDialog();
    }

    /** The user's hope, posted. */
    private static void hope(User hoper) {
        Map<String, RequestBody> hope = new HashMap<>();
        hope.put("userId", RequestBody.create(MediaType.parse("text/plain"), hoper.getId()));
        hope.put("hopeInfo", RequestBody.create(MediaType.parse("text/plain"), "等风来"));
        hope.put("openDate", RequestBody.create(MediaType.parse("text/plain"), "2030-06-01 00:00:00"));
        RetrofitUtils.getInstance().getHopeserver().addHopeV6(hope).blockingFirst();
    }

    /** The popup the dug hope's avatar opens (挖 in the encounter, then 谢谢); no 已屏蔽 as it opens, its requests held till then. */
    private static Dialog popupOfDug(EncounterCapsuleActivity encounter) {
        encounter.findViewById(R.id.view_dig).performClick();
        Host.idle(500);
        Dialog dig = ((DialogFragment) encounter.getSupportFragmentManager().findFragmentByTag("DigCapsulePopup")).getDialog();
        RecyclerView digs = encounter.findViewById(R.id.recycler);
        assertTrue(Host.until(() -> digs.getChildCount() == 1, 10000));
        dig.findViewById(R.id.tv_thank).performClick();
        Host.started(encounter, HopeInfoActivity.class);
        assertTrue(Host.hasArea(digs.getChildAt(0).findViewById(R.id.avatar)));
        // The popup's requests wait (Host's io put back after), so the check sees it before its answers land.
        Scheduler io = Schedulers.io();
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        digs.getChildAt(0).findViewById(R.id.avatar).performClick();
        Host.idle(50);
        Dialog popup = ((DialogFragment) encounter.getSupportFragmentManager().findFragmentByTag("userInfoPopup")).getDialog();
        boolean blocked = Host.hasArea(popup.findViewById(R.id.iv_is_black));
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        held.triggerActions();
        assertFalse("已屏蔽 shown", blocked);
        return popup;
    }

    /** The signed-in user's home, opened from the launcher; he let the app know his location before. */
    private static MainActivity main() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowChoreographer.setPaused(true);
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Host.idle(1200);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Host.await(2000);
        return main;
    }

    /** The encounter (相遇胶囊), opened from the home's menu. */
    private static EncounterCapsuleActivity encounter(MainActivity main) {
        main.findViewById(R.id.menu_dig).performClick();
        return Host.open(EncounterCapsuleActivity.class, Host.started(main, EncounterCapsuleActivity.class));
    }
}
