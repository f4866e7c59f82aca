// Stand-in for the NetEase IM SDK (not served): online states of the IM login, with the SDK's values.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(1, "unlogin"),
    NET_BROKEN(2, "net broken"),
    LOGINING(4, "logining"),
    LOGINED(6, "logined"),
    KICKOUT(7, "kickout"),
    KICK_BY_OTHER_CLIENT(8, "kick by other client"),
    FORBIDDEN(9, "forbidden"),
    PWD_ERROR(11, "password error");

    private final int value;
    private final String desc;

    StatusCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** States after which the SDK does not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }

    /** States in which the app has to log in again. */
    public boolean shouldReLogin() {
        return this == UNLOGIN || this == NET_BROKEN;
    }

    public int getValue() {
        return value;
    }
}
