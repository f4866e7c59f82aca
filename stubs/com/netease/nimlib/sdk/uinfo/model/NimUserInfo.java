// Stand-in for the NetEase IM SDK (not served): profile of an IM user.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
}
