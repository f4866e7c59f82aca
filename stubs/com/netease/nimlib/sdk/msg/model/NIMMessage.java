// Stand-in for the NetEase IM SDK (not served): the newer message type; it appears only in IMMessage
// signatures the app implements; no member is called.
package com.netease.nimlib.sdk.msg.model;

public interface NIMMessage {
}
