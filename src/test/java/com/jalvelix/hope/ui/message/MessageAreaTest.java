/*
 * Tests the message screens against the server reached through RetrofitUtils: the system
 * notification list, the hope-message strip, and the time-travel message form. Each test signs a
 * user in by mobile number and creates data with Host.seed or with blocking Retrofit calls. It
 * then opens the screen and waits with Host.await or Host.until before checking views. A screen is
 * opened either through the intent a throwaway caller activity recorded, or from the home messages
 * tab. Tests with two users switch the signed-in user with Host.signIn between steps, so the order
 * of sign-ins decides who performs each server call. The helpers postHope, signInNamed and
 * messageRow share the RetrofitUtils singleton.
 */
package com.jalvelix.hope.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.CpPlan;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.jalvelix.hope.api.service.HopeServer;
import com.jalvelix.hope.api.service.UserFansServer;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.im.ConversationFragment;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import static org.junit.Assert.assertFalse;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.NotificationAdapter;
import com.jalvelix.hope.api.model.UserMessage;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import com.jalvelix.hope.ui.BaseActivity;
import org.robolectric.shadows.ShadowToast;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Message jobs: read the system notifications and the hope messages (what others did to the user's hopes), address a time-travel message. */
@RunWith(RobolectricTestRunner.class)
public class MessageAreaTest {
    /**
     * Used only to build the intent that creates the time-travel caller.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last taps left queued: ButterKnife's debounce re-enables clicks app-wide only from the main looper. */
    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void notificationsListTheUsersMessagesFromTheServer() throws Exception {
        User me = Host.signIn("13800000701");
        // The seeded message must carry the signed-in user's id for it to be listed for this user.
        Host.seed("v2/userMessageService/addUserMessage", "{\"userId\":\"" + me.getId() + "\",\"title\":\"系统通知\",\"content\":\"你的希望被点亮了\"}");
        // A bare Activity records the intent that open starts. That intent then builds the real
        // screen, so the launch extras are the ones the app sets.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationActivity.open(caller);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Gives the screen's network load time to finish before the list is read.
        Host.await(1500);

        RecyclerView list = screen.findViewById(R.id.recycler);
        // The adapter is cast to read its data list; the first row must be the seeded message.
        UserMessage first = ((NotificationAdapter) list.getAdapter()).getDataList().get(0);
        assertEquals("你的希望被点亮了", first.getContent());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_not_data).getVisibility());

        // A pull reloads the list from the server.
        Host.seed("v2/userMessageService/addUserMessage", "{\"userId\":\"" + me.getId() + "\",\"content\":\"第二条\"}");
        ((SmartRefreshLayout) screen.findViewById(R.id.smart_refresh)).autoRefresh();
        Host.await(1500);
        // Two rows means the refresh replaced the list with the server's two messages. Appending
        // them to the one row already shown would give three.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void noNotificationsShowsTheEmptyState() {
        // A fresh mobile number has no messages, so the empty view must show.
        Host.signIn("13800000702");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationActivity.open(caller);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_not_data).getVisibility());
    }

    @Test
    public void aPullAfterAnEmptyListShowsTheFirstNotification() throws Exception {
        // The empty state is confirmed first. The pull then has to both fill the list and hide
        // that view.
        User me = Host.signIn("13800000710");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationActivity.open(caller);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_not_data).getVisibility());

        Host.seed("v2/userMessageService/addUserMessage", "{\"userId\":\"" + me.getId() + "\",\"content\":\"你的希望被点亮了\"}");
        ((SmartRefreshLayout) screen.findViewById(R.id.smart_refresh)).autoRefresh();
        Host.await(1500);
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_not_data).getVisibility());
    }

    @Test
    public void hopeMessagesShowWhoActedOnTheUsersHope() throws Exception {
        User me = Host.signIn("13800000703");
        // An operation by another user on this user's hope. Its createDate 2026-12-01 10:05:00 is
        // expected back as "12.01/10:05", month.day/hour:minute.
        Host.seed("v2/userOperationService/addUserOperation", "{\"userId\":\"" + me.getId() + "\",\"operationType\":1,\"createDate\":\"2026-12-01 10:05:00\",\"doUser\":{\"id\":\"9\",\"nickName\":\"小林\",\"sex\":\"M\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeMessageActivity.open(caller);
        HopeMessageActivity screen = Robolectric.buildActivity(HopeMessageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);

        assertEquals("小林", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("12.01/10:05", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void noUnreadHopeMessagesShowsNoCountBadge() {
        Host.signIn("13800000705");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeMessageActivity.open(caller);
        HopeMessageActivity screen = Robolectric.buildActivity(HopeMessageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);

        // With no operations the unread count badge stays gone.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_message_count).getVisibility());
    }

    /** A hope of the user's as the write screen posts it, open to others, opening 2030-06-01. */
    private static Hope postHope(User user, String text) {
        // The hope is sent as text/plain multipart parts. It is addressed to the user's id and has
        // an open date far in the future.
        Map<String, RequestBody> hope = new HashMap<>();
        hope.put("userId", RequestBody.create(MediaType.parse("text/plain"), user.getId()));
        hope.put("hopeInfo", RequestBody.create(MediaType.parse("text/plain"), text));
        hope.put("openDate", RequestBody.create(MediaType.parse("text/plain"), "2030-06-01 00:00:00"));
        // Returns the created hope, whose id and text later tests use.
        return RetrofitUtils.getInstance().getHopeserver().addHopeV6(hope).blockingFirst().getDatas();
    }

    /** Signs in as another user, with the nickname his profile edit keeps on the server. */
    private static User signInNamed(String mobile, String nickName) {
        // Signing in first makes this user the current one. The update then stores the nickname on
        // the server, and the server's copy is returned.
        User user = Host.signIn(mobile);
        user.setNickName(nickName);
        return RetrofitUtils.getInstance().getUserServer().updateUser(user.toUpdateMap()).blockingFirst().getDatas();
    }

    /** The row of the messages tab whose title is the given one, once the tab shows it. */
    private static View messageRow(MainActivity home, String title) {
        // Switching to the messages tab creates the ConversationFragment searched for below.
        home.findViewById(R.id.fl_message).performClick();
        Host.idle(500);
        Fragment tab = null;
        // The last ConversationFragment found is used. If none exists, tab stays null and the next
        // line throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof ConversationFragment) tab = f;
        RecyclerView rows = tab.getView().findViewById(R.id.recycler_view);
        // A one-slot array, because the polling lambda cannot assign a local variable.
        View[] row = new View[1];
        // Rows are searched again on each poll, since the conversation list fills asynchronously.
        // The last child whose title matches wins, and the wait is up to 10000 ms.
        assertTrue(Host.until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(R.id.tv_title);
                if (name != null && title.equals(name.getText().toString())) row[0] = rows.getChildAt(i);
            }
            return row[0] != null;
        }, 10000));
        return row[0];
    }

    /**
     * B finds A's two open hopes (相遇胶囊: 挖一挖, then 寻宝盒), encourages each (鼓励: one leaf) and comments on it, and
     * follows A, as his app posts it. A's messages tab shows the 希望消息 row with B's name and its unread point; it
     * opens the strip of B's four acts, the newest centred (his comment with its hope), and a tap on another centres
     * it (his leaf). Reading all clears the count, which stays cleared when the screen opens again.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anotherUsersCommentsAndLeavesOnTheUsersHopesAreHisHopeMessages() {
        // A posts two hopes; B's two finds below are expected to return these.
        User a = Host.signIn("13800000706");
        postHope(a, "明年去看极光");
        postHope(a, "学会弹吉他");
        // B's nickname is the name later expected on the messages row and on the strip's screen.
        User b = signInNamed("13800000707", "小北");
        HopeServer hopes = RetrofitUtils.getInstance().getHopeserver();
        // B's find with coordinates "0.0", "0.0" and 0. The hope it returns is the one B acts on.
        Hope dug = hopes.yaoYiYaoV4(b.getId(), "0.0", "0.0", 0).blockingFirst().getDatas().getHope();
        Hope boxed = hopes.blindBoxYaoYiYao(b.getId()).blockingFirst().getDatas().getHope();
        for (Hope hope : new Hope[]{dug, boxed}) {
            // The check call precedes the encouragement, in the order the method's doc says the
            // app posts them.
            hopes.isGuLied(b.getId(), hope.getId()).blockingFirst();
            // One leaf per hope: this is the "送出1片叶子" text expected later.
            hopes.guLiGuLi(b.getId(), hope.getId(), 1).blockingFirst();
            Map<String, RequestBody> reply = new HashMap<>();
            reply.put("hopeId", RequestBody.create(MediaType.parse("text/plain"), hope.getId()));
            reply.put("userId", RequestBody.create(MediaType.parse("text/plain"), b.getId()));
            // The comment quotes the hope's own text, so each comment can be matched to its hope.
            reply.put("reply", RequestBody.create(MediaType.parse("text/plain"), "我也想" + hope.getHopeInfo()));
            RetrofitUtils.getInstance().getHopeReplyserver().addHopeReplyV2(reply).blockingFirst();
        }
        // B follows A: A's id first, then B's.
        RetrofitUtils.getInstance().getService(UserFansServer.class).beFans(a.getId(), b.getId()).blockingFirst();

        // A signs in again; everything from here is seen as A.
        Host.signIn("13800000706");
        MainActivity home = Host.openHome().get();
        View row = messageRow(home, "希望消息");
        assertTrue(Host.until(() -> "小北".equals(((TextView) row.findViewById(R.id.tv_info)).getText().toString()), 10000));
        // The unread point must take up space on screen, not merely exist.
        assertTrue(Host.hasArea(row.findViewById(R.id.message)));
        row.performClick();
        HopeMessageActivity screen = Host.open(HopeMessageActivity.class, Host.started(home, HopeMessageActivity.class));
        RecyclerView strip = screen.findViewById(R.id.recycler);
        // The strip is expected to hold four items once loaded.
        assertTrue(Host.until(() -> strip.getAdapter().getItemCount() == 4, 10000));
        TextView said = screen.findViewById(R.id.tv_bottom_content);
        // The comment on the box find, the later act, is the one shown first.
        assertTrue(Host.until(() -> ("我也想" + boxed.getHopeInfo()).equals(said.getText().toString()), 10000));
        assertEquals("小北", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        ViewGroup panel = screen.findViewById(R.id.view_praise_content);  // the comment's panel claims no praise
        // The comment's praise panel is laid out but its first text is empty.
        assertTrue(Host.hasArea(panel) && ((TextView) panel.getChildAt(0)).getText().toString().isEmpty());
        assertTrue(Host.until(() -> screen.findViewById(R.id.tv_message_count).getVisibility() == View.VISIBLE, 10000));

        // A second of idling lets the strip settle before a tile is tapped.
        Host.idle(1000);
        // The tile at position 1 holds B's leaf. Selecting it replaces the quoted comment with the
        // leaf text.
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        TextView leaves = screen.findViewById(R.id.tv_replay);
        assertTrue(Host.until(() -> "wow~ 小北给你送出1片叶子".equals(leaves.getText().toString()), 10000));
        assertTrue(Host.hasArea(leaves));
        assertEquals("the leaves quote no comment", "", said.getText().toString());
        // At the strip's last item the next page is asked for; the screen stays as it was.
        assertTrue(Host.until(() -> strip.findViewHolderForAdapterPosition(3) != null, 10000));
        strip.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.image).performClick();
        // Tapping the last tile asks for the next page. selectPostion is polled to confirm the tap
        // took effect.
        assertTrue(Host.until(() -> screen.selectPostion == 3, 10000));
        Host.settle();
        // After the page request the no-message view stays hidden and the four items remain.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_not_message).getVisibility());
        assertEquals(4, strip.getAdapter().getItemCount());

        TextView readAll = screen.findViewById(R.id.menu_read_all);
        assertEquals("全部已读", readAll.getText().toString());
        // Reading all must hide the count badge.
        readAll.performClick();
        assertTrue(Host.until(() -> screen.findViewById(R.id.tv_message_count).getVisibility() == View.GONE, 10000));
        Host.settle();
        // The screen is opened again from scratch through a fresh caller.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeMessageActivity.open(caller);
        HopeMessageActivity again = Host.open(HopeMessageActivity.class, shadowOf(caller).getNextStartedActivity());
        assertTrue(Host.until(() -> ((RecyclerView) again.findViewById(R.id.recycler)).getAdapter().getItemCount() == 4, 10000));
        // The extra second lets any later count load finish, so the badge is checked only after
        // the count could have come back.
        Host.await(1000);
        assertEquals(View.GONE, again.findViewById(R.id.tv_message_count).getVisibility());
    }

    /**
     * B answers A's comment on B's hope (its reply box's answer, addHopeReplyL2) and comments on A's diary note and on
     * A's partner plan of today (their comment boxes, to A): A's hope messages show each with what it answers, the
     * answer with A's own comment, the comments as comments on his diary of that day and on his plan of today.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void answersToTheUsersCommentDiaryNoteAndPlanShowWhatTheyAnswer() {
        // A writes a diary note dated 2026-12-01 and a plan for today. B will comment on both.
        User a = Host.signIn("13800000708");
        Map<String, RequestBody> note = new HashMap<>();
        note.put("userId", RequestBody.create(MediaType.parse("text/plain"), a.getId()));
        note.put("noteInfo", RequestBody.create(MediaType.parse("text/plain"), "今天去爬了山"));
        note.put("noteDate", RequestBody.create(MediaType.parse("text/plain"), "2026-12-01 08:00:00"));
        Note written = RetrofitUtils.getInstance().getNoteServer().addNoteV2(note).blockingFirst().getDatas();
        Map<String, Object> task = new HashMap<>();
        task.put("userId", a.getId());
        task.put("taskContent", "早起跑步");
        // clientId is sent along with the plan's content and owner.
        task.put("clientId", "task-1");
        CpPlan plan = RetrofitUtils.getInstance().getAccompanyService().createTodayPlan(task).blockingFirst().getDatas();
        User b = signInNamed("13800000709", "小北");
        // B's hope, which A comments on below; that comment is what B answers.
        Hope hope = postHope(b, "三十岁前去一次冰岛");
        Host.signIn("13800000708");
        Map<String, RequestBody> reply = new HashMap<>();
        reply.put("hopeId", RequestBody.create(MediaType.parse("text/plain"), hope.getId()));
        reply.put("userId", RequestBody.create(MediaType.parse("text/plain"), a.getId()));
        reply.put("reply", RequestBody.create(MediaType.parse("text/plain"), "带上我"));
        // The returned comment's id is what B's answer is attached to.
        HopeReply comment = RetrofitUtils.getInstance().getHopeReplyserver().addHopeReplyV2(reply).blockingFirst().getDatas();

        Host.signIn("13800000709");
        // The comment id is passed as a string. The answer "一起去" must later be shown beside A's
        // "带上我".
        RetrofitUtils.getInstance().getHopeReplyserver().addHopeReplyL2(comment.getId() + "", b.getId(), "一起去").blockingFirst();
        Map<String, Object> onNote = new HashMap<>();
        // The key is spelled "dairyId" here. fromId and toId make the comment go from B to A.
        onNote.put("dairyId", written.getId());
        onNote.put("fromId", b.getId());
        onNote.put("toId", a.getId());
        onNote.put("comments", "山顶的风很大吧");
        onNote.put("type", 1);
        onNote.put("tag", 1);
        RetrofitUtils.getInstance().getParallellifeService().addComment(onNote).blockingFirst();
        // The plan comment copies the note comment's sender, receiver, type and tag, and swaps the
        // diary id for the plan id.
        Map<String, Object> onPlan = new HashMap<>(onNote);
        onPlan.remove("dairyId");
        onPlan.put("planId", plan.getPlanId());
        onPlan.put("comments", "明早一起跑");
        RetrofitUtils.getInstance().getAccompanyService().addComment(onPlan).blockingFirst();

        Host.signIn("13800000708");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeMessageActivity.open(caller);
        HopeMessageActivity screen = Host.open(HopeMessageActivity.class, shadowOf(caller).getNextStartedActivity());
        RecyclerView strip = screen.findViewById(R.id.recycler);
        // Three items: B's answer, the diary comment and the plan comment.
        assertTrue(Host.until(() -> strip.getAdapter().getItemCount() == 3, 10000));
        TextView said = screen.findViewById(R.id.tv_replay);
        TextView answered = screen.findViewById(R.id.tv_bottom_content);
        assertTrue(Host.until(() -> "明早一起跑".equals(said.getText().toString()), 10000));
        // The plan is today's, so the expected label is built from today's date as yyyy.MM.dd.
        assertEquals("这是" + new SimpleDateFormat("yyyy.MM.dd").format(new Date()) + "的计划", answered.getText().toString());

        Host.idle(1000);
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        assertTrue(Host.until(() -> "山顶的风很大吧".equals(said.getText().toString()), 10000));
        // The diary's noteDate 2026-12-01 08:00:00 yields "这是2026.12.01的日记".
        assertEquals("这是2026.12.01的日记", answered.getText().toString());

        Host.idle(1000);
        strip.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image).performClick();
        assertTrue(Host.until(() -> "一起去".equals(said.getText().toString()), 10000));
        // The answer shows A's own comment as the text it answers.
        assertEquals("带上我", answered.getText().toString());
        assertTrue(Host.hasArea(said) && Host.hasArea(answered));
    }

    @Test
    public void timeTravelMessageNeedsAValidMobileBeforeTheRecordingPage() {
        Host.signIn("13800000704");
        // A NotificationActivity, held as a BaseActivity, serves as the caller whose shadow
        // records the started intent.
        BaseActivity caller = Robolectric.buildActivity(NotificationActivity.class, new Intent(app, NotificationActivity.class)).setup().get();
        TimeTravelMessageActivity.Companion.open(caller, 1);
        TimeTravelMessageActivity screen = Robolectric.buildActivity(TimeTravelMessageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(500);
        EditText number = screen.getMFirstFragment().getView().findViewById(R.id.tv_number);

        screen.getMFirstFragment().getView().findViewById(R.id.btn_next).performClick();
        // Tapping next with an empty number gives the empty-number toast.
        assertEquals("对方手机号不能为空", ShadowToast.getTextOfLatestToast());

        // Seven digits fail the 11-digit rule and give the second toast.
        number.setText("1390000");
        screen.getMFirstFragment().getView().findViewById(R.id.btn_next).performClick();
        assertEquals("请填写11位数有效手机号", ShadowToast.getTextOfLatestToast());

        // Eleven digits pass, and the second fragment becomes visible after the wait.
        number.setText("13900001111");
        screen.getMFirstFragment().getView().findViewById(R.id.btn_next).performClick();
        Host.await(500);
        assertTrue(screen.getMSencondFragment().isVisible());
    }
}
