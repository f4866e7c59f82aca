package com.jalvelix.hope.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.chat.Utils.keyboard.XhsEmoticonsKeyBoard;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.jalvelix.hope.ui.man.LoginYunViewModel;
import com.jalvelix.hope.utils.UserSession;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The chat job: open a chat with a user the way the app does, send a text through the IM stand-in, see it listed. */
@RunWith(RobolectricTestRunner.class)
public class ChatAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String server;

    private static void settle(int millis) {
        for (int t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Signs in by mobile and code against the stand-in server and stores the user as LoginActivity.loginSuccess does. */
    private User signIn(String mobile) {
        server = Host.prepare();
        UserSession.clean();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("securityCode", "1234");
        params.put("sign", "");
        params.put("wxOpenId", "");
        User user = RetrofitUtils.getInstance().getUserServer().loginBySecurityCode(params).blockingFirst().getDatas();
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        return user;
    }

    /** Puts a record into the stand-in server's store, as its operator would. */
    private void seed(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void sendTextShowsInListAndRecentContacts() throws Exception {
        User me = signIn("13800000101");
        seed("v2/im/addYunXinToken", "{\"userId\":\"" + me.getId() + "\",\"yunXinToken\":\"tok\"}");
        new LoginYunViewModel().getYunToken(true);
        settle(1000);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.intentChat("小林", "2", null, caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        settle(1000);

        XhsEmoticonsKeyBoard bar = chat.findViewById(R.id.ek_bar);
        bar.getEtChat().setText("今天一起跑步吗");
        bar.getBtnSend().performClick();
        settle(1000);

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
