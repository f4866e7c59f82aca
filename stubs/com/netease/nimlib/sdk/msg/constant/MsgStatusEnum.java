// Stand-in for the NetEase IM SDK (not served): message states, with the SDK's numeric values.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending(0),
    success(1),
    fail(2),
    read(3),
    unread(4);

    private final int value;

    MsgStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
