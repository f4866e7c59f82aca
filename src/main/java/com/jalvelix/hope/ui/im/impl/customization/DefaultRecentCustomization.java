/*
 * Turns a recent contact into the preview text shown in the recent list. Text messages show their
 * own content. Tip messages look up the stored message by its id. Every other type shows a fixed
 * bracketed label.
 */
package com.jalvelix.hope.ui.im.impl.customization;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供最近联系人列表默认的消息摘要展示内容。
 */

public class DefaultRecentCustomization {

    /**
     * 获取最近联系人列表消息摘要展示文字
     *
     * @return 返回摘要文本
     */
    public String getDefaultDigest(RecentContact recent) {
        // 默认显示消息摘要
        switch (recent.getMsgType()) {
            // The content is returned as is, with no shortening.
            case text:
                return recent.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case audio:
                return "[语音消息]";
            case location:
                return "[位置]";
            case file:
                return "[文件]";
            // Wraps the recent message id in a one-element list and runs a blocking query on the
            // calling thread. If the query returns a message, its content is shown. On a null or
            // empty result, the generic notice label is shown instead.
            case tip: {
                List<String> list = new ArrayList<>();
                list.add(recent.getRecentMessageId());
                List<IMMessage> result = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(list);
                if (result != null && result.size() > 0) {
                    return result.get(0).getContent();
                } else {
                    return "[通知提醒]";
                }
            }
            case notification:
                return "[新通知]";
            case robot: {
                return "[机器人消息]";
            }
            case nrtc_netcall: {
                // The label text comes from the SDK enum's send tip and is wrapped in brackets
                // like the other labels.
                return String.format("[%s]", MsgTypeEnum.nrtc_netcall.getSendMessageTip());
            }
            // Any type not listed above ends up here, custom types included. The trailing space is
            // part of the returned string.
            default:
                return "[自定义消息] ";
        }
    }


}
