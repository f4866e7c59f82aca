// Stand-in for the NetEase IM SDK (not served): how notifications of several messages are folded.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL,
    CONTACT,
    ALL_CONTACT
}
