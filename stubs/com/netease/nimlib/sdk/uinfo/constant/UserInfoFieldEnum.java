// Stand-in for the NetEase IM SDK (not served): the profile fields an IM user may update.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name,
    AVATAR
}
