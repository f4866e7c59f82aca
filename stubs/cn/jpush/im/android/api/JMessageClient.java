// Stand-in for JMessage (not served): no JMessage server can be reached, so the client runs on this
// device: login/register succeed for the account given, the own profile is kept and updated here,
// the conversation list holds what was entered on this device, and no message arrives by itself.
package cn.jpush.im.android.api;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * No server is used. login takes any password and sets the own profile to the name given. register
 * succeeds without creating anything. getUserInfo finds only that own profile. Conversations exist
 * only after an enter call on this device, and no message ever arrives.
 */
public class JMessageClient {

    private static final int SUCCESS = 0;
    private static final int NOT_LOGGED_IN = 871300;
    private static final int USER_NOT_EXIST = 898002;

    private static UserInfo myInfo;
    private static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private static final List<Object> eventReceivers = new CopyOnWriteArrayList<>();
    private static String chattingTarget;

    public static synchronized void login(String userName, String password, BasicCallback callback) {
        myInfo = new UserInfo(userName, null);
        callback.gotResult(SUCCESS, "Success");
    }

    public static void register(String userName, String password, BasicCallback callback) {
        callback.gotResult(SUCCESS, "Success");
    }

    public static synchronized UserInfo getMyInfo() {
        return myInfo;
    }

    /** Only the own profile is known on this device. */
    public static synchronized void getUserInfo(String userName, GetUserInfoCallback callback) {
        if (myInfo != null && myInfo.getUserName().equals(userName)) {
            callback.gotResult(SUCCESS, "Success", myInfo);
        } else {
            callback.gotResult(USER_NOT_EXIST, "user not exist", null);
        }
    }

    public static synchronized void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        if (myInfo == null) {
            callback.gotResult(NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (field == UserInfo.Field.nickname || field == UserInfo.Field.all) {
            myInfo.setNickname(info.getNickname());
        }
        if (field == UserInfo.Field.signature || field == UserInfo.Field.all) {
            myInfo.setSignature(info.getSignature());
        }
        if (field == UserInfo.Field.birthday || field == UserInfo.Field.all) {
            myInfo.setBirthday(info.getBirthday());
        }
        callback.gotResult(SUCCESS, "Success");
    }

    public static synchronized void updateUserAvatar(File avatar, BasicCallback callback) {
        if (myInfo == null) {
            callback.gotResult(NOT_LOGGED_IN, "not logged in");
            return;
        }
        myInfo.setAvatarPath(avatar.getPath());
        callback.gotResult(SUCCESS, "Success");
    }

    public static synchronized List<Conversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public static synchronized Conversation getGroupConversation(long groupId) {
        return conversations.get(ConversationType.group + "_" + groupId);
    }

    public static synchronized int getAllUnReadMsgCount() {
        int count = 0;
        for (Conversation conversation : conversations.values()) {
            count += conversation.getUnReadMsgCnt();
        }
        return count;
    }

    public static synchronized void enterSingleConversation(String userName, String appKey) {
        chattingTarget = userName;
        String id = ConversationType.single + "_" + userName;
        if (!conversations.containsKey(id)) {
            conversations.put(id, new Conversation(ConversationType.single, userName, appKey, new UserInfo(userName, appKey)));
        }
    }

    public static synchronized void enterGroupConversation(long groupId) {
        chattingTarget = String.valueOf(groupId);
        String id = ConversationType.group + "_" + groupId;
        if (!conversations.containsKey(id)) {
            conversations.put(id, new Conversation(ConversationType.group, chattingTarget, null, new GroupInfo(groupId)));
        }
    }

    /**
     * Receivers are only stored, and no event is ever posted to them, unlike the SDK, which
     * delivers message events to registered receivers.
     */
    public static void registerEventReceiver(Object receiver) {
        if (!eventReceivers.contains(receiver)) {
            eventReceivers.add(receiver);
        }
    }
}
