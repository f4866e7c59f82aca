package com.jalvelix.hope.utils;

import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.BaseActivity;

import cn.jpush.android.api.JPushInterface;

/**
 * Signs this device up for the logged-in user's pushes: the push alias becomes the user id and
 * the server learns the device token.
 */
public class PushUtils {

    private static final PushUtils instance = new PushUtils();

    public static PushUtils getInstance() {
        return instance;
    }

    private PushUtils() {
    }

    public void registerPush(BaseActivity activity, String deviceToken) {
        User user = UserSession.getUser();
        if (user == null || user.getId() == null) {
            return;
        }
        if (JPushInterface.isPushStopped(activity)) {
            JPushInterface.resumePush(activity);
        }
        JPushInterface.setAlias(activity, user.getId(), (code, alias, tags) -> LOG.i("PushUtils", "setAlias " + code));
        activity.setDeviceToken(user.getId(), deviceToken);
    }
}
