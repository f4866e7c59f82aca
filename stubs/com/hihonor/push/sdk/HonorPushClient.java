// Stand-in for Honor push (not served): init is accepted; no push channel is opened, nothing arrives.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private boolean autoInitEnabled;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInit) {
        autoInitEnabled = autoInit;
    }
}
