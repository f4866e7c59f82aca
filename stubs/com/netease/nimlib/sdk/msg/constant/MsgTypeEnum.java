// Stand-in for the NetEase IM SDK (not served): message types, with the SDK's numeric values and the
// short label used when a message of that type is summarised.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1, "未知消息"),
    text(0, ""),
    image(1, "图片"),
    audio(2, "语音"),
    video(3, "视频"),
    location(4, "位置"),
    notification(5, "通知"),
    file(6, "文件"),
    tip(10, "提醒"),
    robot(11, "机器人"),
    nrtc_netcall(12, "音视频通话");

    private final int value;
    private final String sendMessageTip;

    MsgTypeEnum(int value, String sendMessageTip) {
        this.value = value;
        this.sendMessageTip = sendMessageTip;
    }

    public int getValue() {
        return value;
    }

    public String getSendMessageTip() {
        return sendMessageTip;
    }
}
