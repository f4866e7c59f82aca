// Stand-in for the NetEase NIM UIKit (not served): UIKit state behind NimUIKit.
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;

public class NimUIKitImpl {

    private static Context context;
    private static UIKitOptions options = new UIKitOptions();
    private static String account;
    private static CustomPushContentProvider customPushContentProvider;
    private static SessionEventListener sessionListener;
    private static final SessionCustomization commonP2PSessionCustomization = new SessionCustomization();
    private static final SessionCustomization commonTeamSessionCustomization = new SessionCustomization();

    public static void init(Context ctx, UIKitOptions uiKitOptions) {
        context = ctx.getApplicationContext();
        options = uiKitOptions == null ? new UIKitOptions() : uiKitOptions;
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String value) {
        account = value;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    /**
     * Nothing in this stub assigns sessionListener, so this returns null, whereas the UIKit's own
     * class returns the listener set through NimUIKit.
     */
    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static SessionCustomization getCommonP2PSessionCustomization() {
        return commonP2PSessionCustomization;
    }

    public static SessionCustomization getCommonTeamSessionCustomization() {
        return commonTeamSessionCustomization;
    }
}
