// Stand-in for the NetEase NIM UIKit (not served): per-session-type customisation.
package com.netease.nim.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class SessionCustomization {

    /** The short text shown for a message (for example in a quote). */
    public String getMessageDigest(IMMessage message) {
        return message.getContent();
    }
}
