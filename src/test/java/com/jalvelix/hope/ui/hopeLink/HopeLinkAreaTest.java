/*
 * Robolectric tests that drive the link screens through real taps: each signs in a test mobile
 * through Host, builds the screen, clicks its views, waits, then checks toasts, popups found by
 * tag in the fragment manager, the view model's live data or view text. Users are signed in one
 * after another, so the last signIn decides whose session a screen reads; a user signed in earlier
 * is only created and kept for his id. Follow records are written on the server, either by a
 * service call or by tapping follow, before the screen that counts them is opened. Host.settle
 * runs after each test.
 */
package com.jalvelix.hope.ui.hopeLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.UserFans;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.service.UserFansServer;
import com.jalvelix.hope.ui.hopeLink.popup.HLSearchRemindPopup;
import com.jalvelix.hope.ui.hopeLink.popup.InviteSharePopup;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.UserSession;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/** Hope link jobs: write an invite and share it, see the linked people, search a person to link. */
@RunWith(RobolectricTestRunner.class)
public class HopeLinkAreaTest {
    /**
     * The application Robolectric runs under, used as the Context of every Intent built here and,
     * through shadowOf, to read the next activity the app asked to start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        // Runs after every test, so work the last taps left queued doesn't carry into the next
        // test.
        Host.settle();
    }

    /**
     * Empty text must stop at a toast with no share popup added; only once real text is typed is
     * the popup tagged inviteSharePopup shown, carrying that same text in its content view.
     */
    @Test
    public void createInviteSharesTheTypedTextAndRefusesAnEmptyOne() {
        Host.signIn("13800000301");
        HLCreateInviteActivity screen = Robolectric.buildActivity(HLCreateInviteActivity.class, new Intent(app, HLCreateInviteActivity.class)).setup().get();
        EditText content = screen.findViewById(R.id.et_content);

        content.setText("");
        screen.findViewById(R.id.next_create).performClick();
        Host.await(300);
        assertEquals("邀请文字不能为空", ShadowToast.getTextOfLatestToast());
        // Looking the popup up by its tag shows it was never added at all, not merely hidden.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("inviteSharePopup"));

        content.setText("周末一起去爬山吧");
        screen.findViewById(R.id.next_create).performClick();
        Host.await(500);
        // The cast and getDialog() would fail here if the second click added no popup under this
        // tag.
        InviteSharePopup popup = (InviteSharePopup) screen.getSupportFragmentManager().findFragmentByTag("inviteSharePopup");
        assertTrue(popup.getDialog().isShowing());
        assertEquals("周末一起去爬山吧", ((TextView) popup.getDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    /** Someone follows the user (beFans, as that person's app posts it): the fans entry lists him, and the count shows him. */
    @Test
    public void fansEntryOpensTheListWithTheUsersFans() {
        User me = Host.signIn("13800000302");
        User fan = Host.signIn("13800000304");
        // blockingFirst puts the follow on the server before the home screen asks for counts; the
        // followed user's id goes first and the follower's second, which is what the fans list
        // checked below bears out.
        RetrofitUtils.getInstance().getService(UserFansServer.class).beFans(me.getId(), fan.getId()).blockingFirst();
        // me is signed in again so the home and the list read his session and not the fan's.
        Host.signIn("13800000302");
        HopeLinkActivity home = Robolectric.buildActivity(HopeLinkActivity.class, new Intent(app, HopeLinkActivity.class)).setup().get();
        Host.await(500);

        home.findViewById(R.id.fl_fans).performClick();
        // Robolectric records the intent instead of launching the activity, so the list screen is
        // built below from that recorded intent.
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(HLListActivity.class.getName(), list.getComponent().getClassName());
        HLListActivity screen = Robolectric.buildActivity(HLListActivity.class, list).setup().get();
        // The longer wait gives the list's page of fans time to reach the adapter before it is
        // read.
        Host.await(1500);

        UserFans first = screen.getFansFragment().getMAdapter().getData().get(0);
        assertEquals(fan.getId(), first.getMyFans().getId());
        // The count view holds the number and its label on two lines; with one follow record it
        // reads 1, a line break, then the label.
        assertEquals("1\n粉丝", ((TextView) screen.findViewById(R.id.tv_fans_count)).getText().toString());
    }

    /** A person found by mobile is followed ("已关注") and the link list (its menu) lists him among the friends (守护). */
    @Test
    public void aFollowedPersonIsListedAmongTheFriends() {
        User other = Host.signIn("13800000305");
        Host.signIn("13800000306");
        HLSearchActivity search = Host.open(HLSearchActivity.class, new Intent(app, HLSearchActivity.class));
        ((EditText) search.findViewById(R.id.et_content)).setText("13800000305");
        search.findViewById(R.id.next_find).performClick();
        // The follow button is tapped only after the search answer lands in searchVM's live data,
        // within 3000 ms.
        assertTrue(Host.until(() -> search.searchVM.getSearchUserLiveData().getValue() != null, 3000));
        search.findViewById(R.id.iv_fans).performClick();
        // The label is read right after the tap, with no wait, so it is state the click sets at
        // once.
        assertEquals("已关注", ((TextView) search.findViewById(R.id.tv_fans_type)).getText().toString());
        // The wait lets the follow reach the server before the list is opened and counts friends.
        Host.await(500);

        search.findViewById(R.id.menu_list).performClick();
        HLListActivity list = Host.open(HLListActivity.class, Host.started(search, HLListActivity.class));
        assertTrue(Host.until(() -> !list.getFriendFragment().getMAdapter().getData().isEmpty(), 3000));
        // other is the only person the signed-in user follows, so he is the first and only friend,
        // and the count below is 1.
        assertEquals(other.getId(), list.getFriendFragment().getMAdapter().getData().get(0).getMyFriend().getId());
        assertEquals("1\n守护", ((TextView) list.findViewById(R.id.tv_friend_count)).getText().toString());
    }

    @Test
    public void withNobodyLinkedYetTheHomeOpensWithZeroCounts() {
        // The server holds no follow record for a new user: it counts none.
        Host.signIn("13800000319");
        HopeLinkActivity home = Robolectric.buildActivity(HopeLinkActivity.class, new Intent(app, HopeLinkActivity.class)).setup().get();
        Host.await(500);
        // The same two-line format as the fans test, with 0 in place of 1.
        assertEquals("0\n粉丝", ((TextView) home.findViewById(R.id.tv_fans_count)).getText().toString());
    }

    @Test
    public void searchRefusesTheUsersOwnMobile() {
        Host.signIn("13800000303");
        HLSearchToParallelActivity screen = Robolectric.buildActivity(HLSearchToParallelActivity.class, new Intent(app, HLSearchToParallelActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("13800000303");
        // The typed number is the signed-in user's own, so the search stops at a toast instead of
        // asking the server.
        screen.findViewById(R.id.next_find).performClick();
        Host.await(300);
        assertEquals("不能输入自己的手机号哦", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Two steps on one view model: the search fills the live data and shows the user panel;
     * confirming through the popup then adds a matched user to that same live data, whose match id
     * must be the other user's.
     */
    @Test
    public void searchByMobileFindsThePersonAndChoosingThemAsksForAMatch() {
        User other = Host.signIn("13800000311");
        Host.signIn("13800000312");
        HLSearchToParallelActivity screen = Robolectric.buildActivity(HLSearchToParallelActivity.class, new Intent(app, HLSearchToParallelActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("13800000311");
        screen.findViewById(R.id.next_find).performClick();
        assertTrue(Host.until(() -> screen.mViewModel.getSearchUserLiveData().getValue() != null, 3000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_user_info).getVisibility());
        assertEquals(other.getId(), screen.mViewModel.getSearchUserLiveData().getValue().getUser().getId());

        screen.findViewById(R.id.iv_popup).performClick();
        Host.idle(300);
        // getLatestDialog returns the dialog the popup icon just opened, and its tv_sure button
        // confirms the match.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // getValue() can't be null here, since the search step above already waited for it.
        assertTrue(Host.until(() -> screen.mViewModel.getSearchUserLiveData().getValue().getMatchedUser() != null, 3000));
        assertEquals(other.getId(), screen.mViewModel.getSearchUserLiveData().getValue().getMatchedUser().getMatchUserId());
    }

    @Test
    public void searchForAnUnknownMobileShowsNobody() {
        Host.signIn("13800000313");
        HLSearchToParallelActivity screen = Robolectric.buildActivity(HLSearchToParallelActivity.class, new Intent(app, HLSearchToParallelActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("13899999999");
        // The mobile is one no test here signs in, so the server has no user for it.
        screen.findViewById(R.id.next_find).performClick();
        // The user panel goes INVISIBLE, not GONE, and the test waits for that exact value.
        assertTrue(Host.until(() -> screen.findViewById(R.id.ll_user_info).getVisibility() == View.INVISIBLE, 3000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_no_data).getVisibility());
    }

    /** The contacts were searched three days ago: the reminder shows the search reopening seven days after that search. */
    @Test
    public void theFindAllReminderReopensSevenDaysAfterTheLastSearch() {
        Host.signIn("13800000314");
        Calendar last = Calendar.getInstance();
        // The expected date is derived from this same Calendar, so the test holds on any day:
        // three days back, plus seven, is four days from today.
        last.add(Calendar.DAY_OF_YEAR, -3);
        // The time is stored as text formatted by DateUtils.formatDateTime, under the key
        // UserSession reads it back from.
        UserCache.setCache(UserSession.HL_SEARCH_ALL_TIME, DateUtils.formatDateTime(last.getTime()));
        // The screen is opened only after UserSession reports a stored time, so the popup reads
        // the back-dated search.
        assertTrue(Host.until(() -> UserSession.getHLSearchAllTime() != null, 3000));
        HLSearchActivity search = Host.open(HLSearchActivity.class, new Intent(app, HLSearchActivity.class));
        search.findViewById(R.id.tv_find_all).performClick();
        Host.idle(300);
        HLSearchRemindPopup popup = (HLSearchRemindPopup) search.getSupportFragmentManager().findFragmentByTag("hlSearchRemindPopup");
        // last moves from three days back to four days ahead, and is formatted with the same
        // dateFormatChina_2 the popup text is compared against.
        last.add(Calendar.DAY_OF_YEAR, 7);
        assertEquals("下次开放查询：" + DateUtils.dateFormatChina_2.format(last.getTime()),
                ((TextView) popup.getDialog().findViewById(R.id.last_time)).getText().toString());
    }

    /** The companion-choosing lists come back, each of its own type, when the screen is rebuilt, as on a turn of the device. */
    @Test
    public void theChooseListsKeepTheirTypesWhenTheScreenIsRebuilt() {
        Host.signIn("13800000315");
        ActivityController<HlChooseParallelActivity> screen = Robolectric.buildActivity(HlChooseParallelActivity.class, new Intent(app, HlChooseParallelActivity.class)).setup();
        Host.await(500);
        // recreate() destroys and rebuilds the activity as a configuration change does, so the
        // fragment manager restores the pages instead of the screen making new ones.
        screen.recreate();
        Host.await(500);
        // Pages are looked up by the tags f0 and f2; the page between them isn't checked.
        HLChooseParallelFragment friends = (HLChooseParallelFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(HlConst.TYPE_FRIEND, friends.getFansType());
        // The no-data text fits the friend type, which shows the restored type still chose the
        // page's text and not only the field.
        assertEquals("暂时还没有守护的人哦\n赶快去添加守护的人吧", friends.mBind.tvNoData.getText().toString());
        HLChooseParallelFragment fans = (HLChooseParallelFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f2");
        assertEquals(HlConst.TYPE_FANS, fans.getFansType());
    }

    /** A contact who follows the user, whom the user doesn't follow yet (type 0), shows the right half of the heart. */
    @Test
    public void aContactWhoFollowsTheUserShowsTheRightHalfHeart() {
        Host.signIn("13800000316");
        // The stand-in server matches no contacts: the upload of the device's contacts (none on this host) is held back,
        // and the page of matched contacts that the server answers is handed to the screen as its answer.
        Scheduler io = Schedulers.io();
        List<Runnable> heldBack = new ArrayList<>();
        // Schedulers.from wraps heldBack::add as an Executor, so each task scheduled on io is
        // stored and not run, and nothing here runs them later.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(heldBack::add));
        HLFindContactsActivity screen;
        try {
            screen = Host.open(HLFindContactsActivity.class, new Intent(app, HLFindContactsActivity.class));
            // An entry in heldBack shows the screen got as far as its io work before the handler
            // is restored.
            assertTrue(Host.until(() -> !heldBack.isEmpty(), 5000));
        } finally {
            // Restoring in finally keeps the handler from reaching later tests even when the open
            // or the wait fails.
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        }
        User other = new User();
        other.setUserName("小满");
        other.setCreateDate("2020-01-01 00:00:00");
        UserFans contact = new UserFans();
        contact.setType(0);
        contact.setOtherUser(other);
        Page<UserFans> page = new Page<>();
        page.setTotalCount(1);
        // singletonList can't be changed, so it is copied into an ArrayList before it becomes the
        // page's data.
        page.setDatas(new ArrayList<>(Collections.singletonList(contact)));
        // setValue on the live data runs its observers at once on the calling thread, which here
        // is the main thread, so the list is filled without the held-back upload.
        screen.getViewModel().getFansPage().setValue(page);
        Host.idle(300);

        RecyclerView list = screen.findViewById(R.id.recycler);
        ImageView heart = list.getChildAt(0).findViewById(R.id.iv_heart);
        // getCreatedFromResId tells which drawable resource the heart's image came from, so the
        // half chosen is checked without comparing bitmaps.
        assertEquals(R.drawable.ic_hl_right_heart, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }
}
