// Stand-in for the NetEase IM SDK (not served): keeps the app's vendor-push handler; no vendor push arrives here.
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {

    private static MixPushMessageHandler handler;

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }
}
