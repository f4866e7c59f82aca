/*
 * Lets app rows live in the same RecentContact list as SDK sessions: hopeMessageType chooses the
 * payload (the controller gives type 0 a userMessage, type 1 a userOperation and type 2 an
 * imSpiritInfo). SDK session getters such as getContactId, getTime and getExtension return null or
 * 0, and setExtension and setMsgStatus ignore their input, so callers check instanceof before
 * treating a row as a real contact.
 */
package com.jalvelix.hope.ui.im;

import com.jalvelix.hope.api.model.UserMessage;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.ui.message.model.ImSpiritInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class HopeConversation implements RecentContact, BaseConversation {
    /**
     * Unlike most RecentContact members, the tag is really stored; the controller sets 10 or 9.
     */
    private long tag;
    /**
     * myType, myTime and myContent serve the BaseConversation getters and are set only through the
     * setters here.
     */
    private int myType;
    private String myTime;
    private String myContent;

    private UserMessage userMessage;
    /**
     * The controller uses 0, 1 and 2 here, and its click handling opens a different screen for
     * each.
     */
    private int hopeMessageType;
    private UserOperation userOperation;
    private ImSpiritInfo imSpiritInfo;

    /*话题ID*/
    private int topicId;

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public int getMyType() {
        return myType;
    }

    public void setMyType(int myType) {
        this.myType = myType;
    }

    @Override
    public String getMyTime() {
        return myTime;
    }

    public void setMyTime(String myTime) {
        this.myTime = myTime;
    }

    @Override
    public String getMyContent() {
        return myContent;
    }

    public void setMyContent(String myContent) {
        this.myContent = myContent;
    }

    @Override
    public String getContactId() {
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
    public MsgTypeEnum getMsgType() {
        return null;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public Map<String, Object> getExtension() {
        // Returning null gives these rows topicId 0 in removeTopic, so a delete never reaches the
        // server for them.
        return null;
    }

    @Override
    public int getUnreadCount() {
        return 0;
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
    public boolean setLastMsg(IMMessage lastMsg) {
        // Returns false and keeps nothing, so a last message never attaches to these rows.
        return false;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum status) {

    }

    @Override
    public void setExtension(Map<String, Object> extension) {

    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return null;
    }

    public UserMessage getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(UserMessage userMessage) {
        this.userMessage = userMessage;
    }

    public UserOperation getUserOperation() {
        return userOperation;
    }

    public void setUserOperation(UserOperation userOperation) {
        this.userOperation = userOperation;
    }

    public int getHopeMessageType() {
        return hopeMessageType;
    }

    public void setHopeMessageType(int hopeMessageType) {
        this.hopeMessageType = hopeMessageType;
    }

    public ImSpiritInfo getImSpiritInfo() {
        return imSpiritInfo;
    }

    public void setImSpiritInfo(ImSpiritInfo imSpiritInfo) {
        this.imSpiritInfo = imSpiritInfo;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
