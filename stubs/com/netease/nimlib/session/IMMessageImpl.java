// Stand-in for the NetEase IM SDK's message class (not served): a message held in memory on this device.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.msg.model.MessageRobotInfo;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;

import java.io.Serializable;
import java.util.Map;

public class IMMessageImpl implements IMMessage {

    private String uuid;
    private long serverId;
    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private String fromAccount;
    private String fromNick;
    private MsgTypeEnum msgType = MsgTypeEnum.undef;
    private int subtype;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String content;
    private long time;
    private MsgAttachment attachment;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private String pushContent;
    private Map<String, Object> pushPayload;
    private CustomMessageConfig config;
    private MemberPushOption memberPushOption;
    private NIMAntiSpamOption antiSpamOption;
    private MessageRobotInfo robotInfo;
    private NIMMessageAIConfig aiConfig;
    private boolean sessionUpdate = true;
    private boolean remoteRead;
    private boolean inBlackList;
    private boolean msgAck;
    private boolean deleted;
    private Boolean checked;
    private String yidunAntiSpamExt;
    private String yidunAntiCheating;
    private String env;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    public void setRemoteRead(boolean remoteRead) {
        this.remoteRead = remoteRead;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /** A copy as the receiving side sees it: direction In, unread. */
    public IMMessageImpl incomingCopy() {
        IMMessageImpl copy = new IMMessageImpl();
        copy.uuid = uuid;
        copy.serverId = serverId;
        copy.sessionId = fromAccount;
        copy.sessionType = sessionType;
        copy.fromAccount = fromAccount;
        copy.fromNick = fromNick;
        copy.msgType = msgType;
        copy.subtype = subtype;
        copy.status = MsgStatusEnum.unread;
        copy.direct = MsgDirectionEnum.In;
        copy.content = content;
        copy.time = time;
        copy.attachment = attachment;
        copy.attachStatus = attachStatus;
        copy.remoteExtension = remoteExtension;
        copy.pushContent = pushContent;
        copy.pushPayload = pushPayload;
        copy.config = config;
        return copy;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public int getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public void setFromAccount(String account) {
        this.fromAccount = account;
    }

    @Override
    public boolean isRemoteRead() {
        return remoteRead;
    }

    @Override
    public boolean isInBlackList() {
        return inBlackList;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public String getAttachStr() {
        return attachment == null ? null : attachment.toJson(false);
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> map) {
        this.remoteExtension = map;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> map) {
        this.localExtension = map;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public boolean hasSendAck() {
        return msgAck;
    }

    @Override
    public void setMsgAck() {
        msgAck = true;
    }

    @Override
    public boolean needMsgAck() {
        // Reads the same flag as hasSendAck here, so one call to setMsgAck makes both true at
        // once; the SDK keeps apart whether a message asks for a read receipt and whether that
        // receipt has been sent.
        return msgAck;
    }

    /** Team receipts: teams are not served here, so no member has acknowledged. */
    @Override
    public int getTeamMsgAckCount() {
        return 0;
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return 0;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public void setPushPayload(Map<String, Object> map) {
        this.pushPayload = map;
    }

    @Override
    public MessageRobotInfo getRobotInfo() {
        return robotInfo;
    }

    @Override
    public void setRobotInfo(MessageRobotInfo robotInfo) {
        this.robotInfo = robotInfo;
    }

    /** Set by a server-side callback; there is no server here. */
    @Override
    public String getCallbackExtension() {
        return null;
    }

    @Override
    public boolean isSessionUpdate() {
        return sessionUpdate;
    }

    @Override
    public void setSessionUpdate(boolean sessionUpdate) {
        this.sessionUpdate = sessionUpdate;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public boolean isTheSame(NIMMessage message) {
        return message == this;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public Boolean isChecked() {
        return checked;
    }

    @Override
    public long getQuickCommentUpdateTime() {
        return 0;
    }

    /** Threads (replies in a thread) are not kept here: every message is its own thread root. */
    @Override
    public MsgThreadOption getThreadOption() {
        return null;
    }

    @Override
    public boolean isThread() {
        return false;
    }

    @Override
    public void setThreadOption(NIMMessage parent) {
    }

    @Override
    public void setMemberPushOption(MemberPushOption option) {
        this.memberPushOption = option;
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return memberPushOption;
    }

    /** Files are never uploaded here; they stay on this device. */
    @Override
    public void setForceUploadFile(boolean force) {
    }

    @Override
    public void setClientAntiSpam(boolean antiSpam) {
    }

    @Override
    public void setYidunAntiSpamExt(String ext) {
        this.yidunAntiSpamExt = ext;
    }

    @Override
    public String getYidunAntiSpamExt() {
        return yidunAntiSpamExt;
    }

    /** The anti-spam verdict comes from the server; there is none here. */
    @Override
    public String getYidunAntiSpamRes() {
        return null;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
        this.antiSpamOption = option;
    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return antiSpamOption;
    }

    @Override
    public Serializable getRealMsgObj() {
        return this;
    }

    /** Android client type of the SDK. */
    @Override
    public int getFromClientType() {
        // Fixed at 1 for every message here, whoever sent it; the SDK reports the type of the
        // client the message actually came from.
        return 1;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public MessageKey getMessageKey() {
        return null;
    }

    @Override
    public String getYidunAntiCheating() {
        return yidunAntiCheating;
    }

    @Override
    public void setYidunAntiCheating(String value) {
        this.yidunAntiCheating = value;
    }

    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public void setEnv(String env) {
        this.env = env;
    }

    @Override
    public int getAIMessageErrorCode() {
        return 0;
    }

    @Override
    public NIMMessageAIConfig getAIConfig() {
        return aiConfig;
    }

    @Override
    public void setAIConfig(NIMMessageAIConfig config) {
        this.aiConfig = config;
    }
}
