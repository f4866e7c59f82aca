// Stand-in for the old WeChat SDK (not served): nothing is sent to WeChat. The supported API level is
// 0, so the app treats WeChat as not installed; requests are never delivered, so sign-in and pay do
// not happen.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registeredAppId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public void detach() {
                registeredAppId = null;
            }
        };
    }
}
