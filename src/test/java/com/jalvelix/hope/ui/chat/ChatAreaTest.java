package com.jalvelix.hope.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.chat.Utils.keyboard.XhsEmoticonsKeyBoard;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.accompany.AccompanyPartnerTest;
import com.jalvelix.hope.ui.im.ConversationFragment;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.jalvelix.hope.ui.im.adpter.RecentContactAdapter;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.jalvelix.hope.ui.man.LoginYunViewModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;


/** The chat job: open a chat with a user the way the app does, send a text through the IM stand-in, see it listed. */
@RunWith(RobolectricTestRunner.class)
public class ChatAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last taps left queued: ButterKnife's debounce re-enables clicks app-wide only from the main looper. */
    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void sendTextShowsInListAndRecentContacts() {
        Host.signIn("13800000101");
        // The IM token comes from the server, as the home asks for it; the app logs in to the IM with it.
        new LoginYunViewModel().getYunToken(true);
        assertTrue(Host.until(() -> UserCache.getCache(UserCache.YUNXIN_TOKEN) != null, 10000));

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.intentChat("小林", "2", null, caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Host.await(1000);

        XhsEmoticonsKeyBoard bar = chat.findViewById(R.id.ek_bar);
        bar.getEtChat().setText("今天一起跑步吗");
        bar.getBtnSend().performClick();
        Host.await(1000);

        RecyclerView list = chat.findViewById(R.id.messageListView);
        HMessage sent = ((ChatMessageAdapter) list.getAdapter()).getData().get(0);
        assertEquals("今天一起跑步吗", sent.getContent());
        assertEquals(MsgStatusEnum.success, sent.getStatus());
        assertEquals("", bar.getEtChat().getText().toString());
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(BaseActivity.getImId("2"), SessionTypeEnum.P2P);
        assertNotNull(recent);
        assertEquals("今天一起跑步吗", recent.getContent());
    }

    /**
     * A writes to B; B signs in on this device: his messages tab lists A with the text and one unread, his chat with A
     * (opened from that row) lists it, and he answers; A, signed in again, finds the answer the same way.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aTextReachesTheOtherUserSigningInHereAndHisAnswerComesBack() {
        User b = Host.signIn("13800000112");
        User a = Host.signIn("13800000111");
        ActivityController<MainActivity> home = openHome();
        ChatActivity.intentChat("小B", b.getId(), null, home.get());
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, Host.started(home.get(), ChatActivity.class)).setup();
        Host.idle(1000);
        send(chat.get(), "周末一起去爬山吧");
        chat.pause().stop().destroy();
        home.pause().stop().destroy();

        Host.signIn("13800000112");
        home = openHome();
        chat = openFromMessagesTab(home.get(), a, "周末一起去爬山吧", "1");
        assertTrue(lists(chat.get(), "周末一起去爬山吧", MsgDirectionEnum.In));
        send(chat.get(), "好啊，几点出发？");
        chat.pause().stop().destroy();
        home.pause().stop().destroy();

        Host.signIn("13800000111");
        home = openHome();
        chat = openFromMessagesTab(home.get(), b, "好啊，几点出发？", "1");
        assertTrue(lists(chat.get(), "周末一起去爬山吧", MsgDirectionEnum.Out));
        assertTrue(lists(chat.get(), "好啊，几点出发？", MsgDirectionEnum.In));
    }

    /**
     * Of two partners, he taps 提醒她 on his 生活's TA page: the chat with her opens under her name and sends the reminder
     * once, after its history loaded (not again when he reopens it the same day); he adds a text. She signs in here: her
     * messages tab lists him with two unread, her chat with him lists both, and she answers; he finds the answer.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theReminderFromThePartnersPageReachesHerWithTheTextAndHerAnswerComesBack() throws Exception {
        User[] partners = AccompanyPartnerTest.partners("13800000583", "13800000584", "远行");
        User her = partners[0], him = partners[1];
        MainActivity page = AccompanyPartnerTest.partnerPage(him, her);
        assertTrue(Host.until(() -> UserCache.getCache(UserCache.YUNXIN_TOKEN) != null, 10000));
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, AccompanyPartnerTest.remind(page, her)).setup();
        assertTrue(Host.until(() -> messages(chat.get()).size() == 1, 4000));
        Host.idle(1000);
        assertEquals(1, messages(chat.get()).size());
        TextView title = chat.get().findViewById(R.id.jmui_title);
        assertEquals("潜水的鱼", title.getText().toString());
        assertTrue(Host.hasArea(title));
        String reminder = messages(chat.get()).get(0).getContent();
        assertTrue(reminder, reminder.startsWith("hi 潜水的鱼，今天是我们一起前行的第1天，你还没提交计划"));
        send(chat.get(), "我的计划写好了，你呢？");
        chat.pause().stop().destroy();
        ActivityController<ChatActivity> again = Robolectric.buildActivity(ChatActivity.class, AccompanyPartnerTest.remind(page, her)).setup();
        Host.await(1000);
        assertEquals(2, messages(again.get()).size());
        again.pause().stop().destroy();
        Host.settle();

        Host.signIn(her.getMobile());
        ActivityController<MainActivity> home = openHome();
        ActivityController<ChatActivity> hers = openFromMessagesTab(home.get(), him, "我的计划写好了，你呢？", "2");
        assertTrue(lists(hers.get(), reminder, MsgDirectionEnum.In));
        assertTrue(lists(hers.get(), "我的计划写好了，你呢？", MsgDirectionEnum.In));
        send(hers.get(), "马上就写！");
        hers.pause().stop().destroy();
        home.pause().stop().destroy();

        Host.signIn(him.getMobile());
        home = openHome();
        assertTrue(lists(openFromMessagesTab(home.get(), her, "马上就写！", "1").get(), "马上就写！", MsgDirectionEnum.In));
    }

    /** Opens the home from the launcher as Host.openHome does and lets the IM login it starts (with the server's token) land. */
    private static ActivityController<MainActivity> openHome() {
        ActivityController<MainActivity> home = Host.openHome();
        assertTrue(Host.until(() -> UserCache.getCache(UserCache.YUNXIN_TOKEN) != null, 10000));
        return home;
    }

    /** Types the text in the chat's bar and sends it. */
    private static void send(ChatActivity chat, String text) {
        XhsEmoticonsKeyBoard bar = chat.findViewById(R.id.ek_bar);
        bar.getEtChat().setText(text);
        bar.getBtnSend().performClick();
        Host.await(1000);
    }

    /**
     * Opens the home's messages tab, checks that it lists the chat with the user, showing the text and the unread count, and
     * opens that chat from its row.
     */
    private static ActivityController<ChatActivity> openFromMessagesTab(MainActivity main, User with, String text, String unreadCount) {
        main.findViewById(R.id.fl_message).performClick();
        Host.idle(1000);
        ConversationFragment messages = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ConversationFragment) messages = (ConversationFragment) f;
        RecyclerView list = messages.getView().findViewById(R.id.recycler_view);
        RecentContactAdapter adapter = (RecentContactAdapter) list.getAdapter();
        int row = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (BaseActivity.getImId(with.getId()).equals(adapter.getData().get(i).getContactId())) row = i;
        }
        assertTrue("the messages tab lists the chat", row >= 0);
        list.scrollToPosition(row + adapter.getHeaderLayoutCount());
        Host.idle(500);
        View item = list.findViewHolderForAdapterPosition(row + adapter.getHeaderLayoutCount()).itemView;
        TextView content = item.findViewById(R.id.msg_item_content);
        TextView unread = item.findViewById(R.id.new_msg_number);
        assertEquals(text, content.getText().toString());
        assertTrue(Host.hasArea(content));
        assertEquals(unreadCount, unread.getText().toString());
        assertTrue(Host.hasArea(unread));
        item.findViewById(R.id.msg_item_ll).performClick();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, Host.started(main, ChatActivity.class)).setup();
        Host.idle(1000);
        return chat;
    }

    /** The messages the chat lists. */
    private static List<HMessage> messages(ChatActivity chat) {
        return ((ChatMessageAdapter) ((RecyclerView) chat.findViewById(R.id.messageListView)).getAdapter()).getData();
    }

    /** Whether the chat lists the text, sent (Out) or received (In). */
    private static boolean lists(ChatActivity chat, String text, MsgDirectionEnum direction) {
        RecyclerView list = chat.findViewById(R.id.messageListView);
        for (HMessage m : ((ChatMessageAdapter) list.getAdapter()).getData()) {
            if (text.equals(m.getContent()) && m.getDirect() == direction) return true;
        }
        return false;
    }
}
