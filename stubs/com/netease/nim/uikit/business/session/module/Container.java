// Stand-in for the NetEase NIM UIKit (not served): the context of one chat session.
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class Container {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;
    public final String extra;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy, String extra) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
        this.extra = extra;
    }
}
