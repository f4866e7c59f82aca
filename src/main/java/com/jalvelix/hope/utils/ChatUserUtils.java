package com.jalvelix.hope.utils;

import android.text.TextUtils;

import com.jalvelix.hope.api.model.User;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the IM (NetEase Yunxin) profiles in step with the app's users. An app user id 42 is the
 * IM account "hoper42".
 */
public class ChatUserUtils {

    private static final String TAG = "ChatUserUtils";

    public static String getImId(String id) {
        return "hoper" + id;
    }

    /** The app user id of an IM account ("hoper42" and "testhoper42" both give "42"). */
    public static String getImIdToId(String imId) {
        if (imId == null) {
            return null;
        }
        return imId.replace("testhoper", "").replace("hoper", "");
    }

    /**
     * Writes the user's nickname and avatar into their IM profile. Without force, nothing is sent
     * when the IM profile already holds both.
     */
    public static void updateYunUser(User user, boolean force) {
        if (user == null || user.getId() == null) {
            return;
        }
        UserService service = NIMClient.getService(UserService.class);
        NimUserInfo current = service.getUserInfo(getImId(user.getId()));
        if (!force && current != null
                && TextUtils.equals(current.getName(), user.getNickName())
                && TextUtils.equals(current.getAvatar(), user.getHeadImgUrl())) {
            return;
        }
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
        fields.put(UserInfoFieldEnum.Name, user.getNickName() == null ? "" : user.getNickName());
        fields.put(UserInfoFieldEnum.AVATAR, user.getHeadImgUrl() == null ? "" : user.getHeadImgUrl());
        service.updateUserInfo(fields).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                LOG.i(TAG, "updateYunUser " + code);
            }
        });
    }

    /** Fetches the IM profiles of the contacts whose profile is not on this device yet. */
    public static void fetchUserInfo(List<RecentContact> contacts) {
        if (contacts == null) {
            return;
        }
        UserService service = NIMClient.getService(UserService.class);
        List<String> accounts = new ArrayList<>();
        for (RecentContact contact : contacts) {
            if (service.getUserInfo(contact.getContactId()) == null) {
                accounts.add(contact.getContactId());
            }
        }
        if (!accounts.isEmpty()) {
            service.fetchUserInfo(accounts);
        }
    }
}
