// Stand-in for JMessage (not served): a JMessage message.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.enums.ConversationType;

public class Message {

    private final ConversationType targetType;
    private final Object targetInfo;

    public Message(ConversationType targetType, Object targetInfo) {
        this.targetType = targetType;
        this.targetInfo = targetInfo;
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    /** A UserInfo for single conversations, a GroupInfo for groups. */
    public Object getTargetInfo() {
        return targetInfo;
    }
}
