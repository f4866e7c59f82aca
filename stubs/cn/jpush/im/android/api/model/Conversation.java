// Stand-in for JMessage (not served): a JMessage conversation as kept on this device.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.enums.ConversationType;

/**
 * Neither lastMsgDate nor unReadMsgCnt has a setter, so both stay 0, and
 * JMessageClient.getAllUnReadMsgCount always adds up to 0. The title is set to the target id.
 */
public class Conversation {

    private final String id;
    private final ConversationType type;
    private final String targetId;
    private final String targetAppKey;
    private final Object targetInfo;
    private String title;
    private String extra;
    private long lastMsgDate;
    private int unReadMsgCnt;

    public Conversation(ConversationType type, String targetId, String targetAppKey, Object targetInfo) {
        this.id = type + "_" + targetId;
        this.type = type;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
        this.targetInfo = targetInfo;
        this.title = targetId;
    }

    public String getId() {
        return id;
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    /** A UserInfo for single conversations, a GroupInfo for groups. */
    public Object getTargetInfo() {
        return targetInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    public boolean updateConversationExtra(String value) {
        extra = value;
        return true;
    }

    public long getLastMsgDate() {
        return lastMsgDate;
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }
}
