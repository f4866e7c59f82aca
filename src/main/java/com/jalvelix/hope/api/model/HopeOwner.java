/*
 * Adapts a chat-list row built from the app's own fields to the messaging SDK's RecentContact
 * interface, so it can be used where that SDK's recent contacts are expected. Only the contact id,
 * the content preview and the time are computed, from userId and targetId, from messageType and
 * topicDesc, and from lastChatDate. Every other interface member returns null, 0 or false, or
 * ignores its argument. getContactId compares against UserSession.getUser(), so it depends on the
 * session holding the current user.
 */
package com.jalvelix.hope.api.model;

import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.UserSession;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class HopeOwner implements RecentContact {
    private String userId;
    private String targetId;
    private String nickName;
    private String imageName;

    private String messageType;
    private String topicDesc;
    private int topicId;
    private String lastChatDate;

    /**
     * From here to setExtension the interface members hold no state: getters return null or 0, and
     * setters discard their argument.
     */
    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return null;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return null;
    }

    @Override
    public String getRecentMessageId() {
        return null;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return null;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum msgStatus) {

    }

    @Override
    public long getTag() {
        return 0;
    }

    @Override
    public void setTag(long tag) {

    }

    @Override
    public int getUnreadCount() {
        return 0;
    }

    @Override
    public void setExtension(Map<String, Object> map) {

    }


    /**
     * Caches lastChatDate as epoch milliseconds; 0 means not yet computed.
     */
    long time = 0;


    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getLastChatDate() {
        return lastChatDate;
    }

    public void setLastChatDate(String lastChatDate) {
        this.lastChatDate = lastChatDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    @Override
    public String getContactId() {
        // userId must be set before this is called, because equals is invoked on it. The chosen id
        // is passed through BaseActivity.getImId rather than returned as is.
        if (userId.equals(UserSession.getUser().getId())) { // 如果是自己发的消息，那么获取targetId,否则获取userId
            return BaseActivity.getImId(targetId);
        }
        return BaseActivity.getImId(userId);
    }

    @Override
    public String getFromAccount() {
        return null;
    }

    @Override
    public String getFromNick() {
        return null;
    }


    @Override
    public String getContent() {

        // Checked first so the equals calls below never run on a missing type.
        if(StringUtil.isEmpty(messageType)){
            return  "";
        }

        // Only "text" returns the message body. "image" and "picture" both map to the image label,
        // and any other type, for example "audio", falls through to the file label.
        if (messageType.equals("text")) {

            return topicDesc;
        } else if (messageType.equals("image") || messageType.equals("picture")) {

            return "[图片]";
        } else {

            return "[文件]";
        }
    }


    @Override
    public long getTime() {

        // Parses lastChatDate once and caches the result. While the date is null the time stays 0
        // and parsing is retried on the next call, so a date set later still takes effect. Once a
        // time is cached, a later setLastChatDate does not change what is returned.
        if (time==0){

            if (lastChatDate!=null){

                time = DateUtils.parseDateTime(lastChatDate).getTime();
            }
        }

        return time;
    }


    /**
     * Ignores the message and reports false, so this contact is never updated from an SDK message.
     */
    @Override
    public boolean setLastMsg(IMMessage iMMessage) {
        return false;
    }
}
