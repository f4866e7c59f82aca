package com.jalvelix.hope.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.chat.Utils.keyboard.XhsEmoticonsKeyBoard;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.jalvelix.hope.ui.man.LoginYunViewModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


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
    public void sendTextShowsInListAndRecentContacts() throws Exception {
        User me = Host.signIn("13800000101");
        Host.seed("v2/im/addYunXinToken", "{\"userId\":\"" + me.getId() + "\",\"yunXinToken\":\"tok\"}");
        new LoginYunViewModel().getYunToken(true);
        Host.await(1000);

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
}
