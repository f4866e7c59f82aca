/*
 * Implements the NIM IMMessage interface as a plain holder, so a server-side chat message can be
 * used where the SDK expects an IMMessage. HMessageToYun copies text, sender name, time and ids
 * from an HServerMessage and decides direction and session against the current UserSession user.
 * It also calls bindMsgType, which parses msg_body and stores an image, file or audio attachment,
 * or the text content, on this object. State lives in the fields behind the simple getters and
 * setters, while many other interface methods return fixed values such as null, false or 0, and
 * their setters do nothing.
 */
package com.jalvelix.hope.ui.im.model;

import com.jalvelix.hope.chat.entity.Constants;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.UserSession;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class YunMessage implements IMMessage {
    private String uuid;
    private String sessionId;//会话对象
    private MsgTypeEnum msgType;//消息类型，定义消息内容的数据类型
    private String content;
    private String formNick;
    private String fromAccount;
    private long time;
    private MsgAttachment attachment;
    private String attachStr;

    private MsgStatusEnum status;//状态
    private MsgDirectionEnum direct;//方向，发送或者接收
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;

    private AttachStatusEnum attachStatus;
    private SessionTypeEnum sessionType;
    private int subType;
    private long serverId;
    /**
     * Package-private field read by getQuickCommentUpdateTime; nothing in this class writes it, so
     * it keeps its default unless set from the same package.
     */
    long getQuickCommentUpdateTime;
    private boolean isDeleted;


    /**
     * Tri-state: null until setChecked is called, then whatever Boolean was passed.
     */
    Boolean checked = null;
    private String yidunAntiCheating;
    private String env;

    /**
     * Fills this object from a server message. The raw body is stored first so that bindMsgType
     * can replace it with the parsed text for text messages; swapping the two steps would leave
     * the raw JSON as content. The uuid is the server messageId in decimal, e.g. 987 gives "987".
     * The current user id must be non-null, while a null sender id simply counts as incoming.
     */
    public void HMessageToYun(HServerMessage data){
        String userId = UserSession.getUser().getId();
        this.content = data.getMsg_body();
        this.msgType = bindMsgType(data);
        this.formNick = data.getFrom_name();
        // Outgoing messages use the target as session, incoming ones use the sender.
        this.sessionId = userId.equals(data.getFrom_id()) ?  data.getTarget_id():data.getFrom_id();
        this.status =  MsgStatusEnum.success;
        this.time = data.getCreate_time();
        this.uuid = data.getMessageId() +"";

        if(userId.equals(data.getFrom_id())){
            this.direct = MsgDirectionEnum.Out;
        }else{
            this.direct = MsgDirectionEnum.In;
        }
    }

    public static List<HMessage> serviceToHMsg(List<HServerMessage> data){
        List<HMessage> model = new ArrayList<>();

        return model;
    }


    /**
     * Needs a non-null map; returns null when the key is absent or its value is null, otherwise
     * the value's toString.
     */
    private String getMapString(Map map, String key) {
        return map.get(key) != null ? map.get(key).toString() : null;
    }


    /**
     * Needs a non-null map; returns null for a missing key and throws ClassCastException when the
     * value is not a Number.
     */
    private Number getMapNumber(Map map,String key){
        Number number = null;
        number = map.get(key) != null ? (Number)map.get(key) : null;
        return number;
    }


    /**
     * True only when org.json can parse the text as an object; a JSON array, plain text or any
     * other exception during parsing gives false.
     */
    public boolean isJsonObject(String text){
        try {
            new JSONObject(text);
            return true;
        }catch (Exception e){
            return false;
        }
    }


    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the message type and stores the matching attachment on this object, or for text the
     * parsed content.
     */
    public MsgTypeEnum bindMsgType(HServerMessage model){

        String msgType = model.getMsg_type();
        Map extras = new HashMap<String,Object>();
        Map bodyMap = new HashMap<String,Object>();

        // The body is parsed here for every msg_type except exactly "text". The comparison is
        // case-sensitive and null-safe, so "TEXT" or a null type are parsed too, and a parse
        // exception is printed and leaves the empty map.
        if(!Objects.equals(msgType, MsgTypeEnum.text.name())){
            try {
                bodyMap =  GSON.fromJSONString(model.getMsg_body(), new TypeToken<Map<String, Object>>() {}.getType());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // extras may be a nested object or a JSON string that is parsed again; the second parse is
        // outside any try, so malformed extras throw out of this method.
        if (bodyMap.get("extras") instanceof Map) {
            extras = (Map) bodyMap.get("extras");
        } else if (bodyMap.get("extras") != null) {
            extras = GSON.fromJSONString(bodyMap.get("extras").toString(), new TypeToken<Map<String, Object>>(){}.getType());
        }

        // Both values are read only from extras, not from the top level of the body.
        String fileType = getMapString(extras,"fileType");
        String format = getMapString(extras,"format");

        Number gifWidth = getMapNumber(extras,Constants.GIF_WIDTH);
        Number gifHeight = getMapNumber(extras,Constants.GIF_HEIGHT);

        // Images default to 150x150, and only the Constants GIF keys in extras override each side,
        // e.g. a GIF width of 80 alone gives 80x150; intValue truncates fractions.
        int width = 150;
        int height = 150;

        if(gifWidth!= null){ width =  gifWidth.intValue();}
        if(gifHeight!=null){ height = gifHeight.intValue();}

        // A file whose fileType is gif in any case, or exactly image, gets an ImageAttachment with
        // the computed size; otherwise it gets a FileAttachment with an empty path. Both branches
        // return file, so only the attachment class tells them apart.
        if ("file".equalsIgnoreCase(msgType)){

            if("gif".equalsIgnoreCase(fileType)||"image".equals(fileType)){
                ImageAttachment attachment = new ImageAttachment();
                attachment.setUrl(model.getMedia_url());
                attachment.setHeight(height);
                attachment.setWidth(width);
                this.attachment = attachment;
            }else{
                FileAttachment attachment = new FileAttachment();
                attachment.setPath("");
                attachment.setUrl(model.getMedia_url());
                this.attachment = attachment;
            }
            return MsgTypeEnum.file;
        }else if("voice".equalsIgnoreCase(msgType) || MsgTypeEnum.audio.name().equalsIgnoreCase(msgType) ){
                AudioAttachment attachment = new AudioAttachment();
                attachment.setUrl(model.getMedia_url());
                this.attachment = attachment;
            return MsgTypeEnum.audio;
        }else if("image".equalsIgnoreCase(msgType)) {
            ImageAttachment attachment = new ImageAttachment();
            attachment.setUrl(model.getMedia_url());
            attachment.setHeight(height);
            attachment.setWidth(width);
            this.attachment = attachment;
            return MsgTypeEnum.image;
        }else if("text".equalsIgnoreCase(msgType)){
            try {
                bodyMap = GSON.fromJSONString(model.getMsg_body(), new TypeToken<Map<String, Object>>() {}.getType());
                this.content = getMapString(bodyMap, "text");
            } catch (Exception ignored) {
                this.content = model.getMsg_body();
            }
            return MsgTypeEnum.text;
        }
        // Unknown or null types count as text; when called from HMessageToYun they keep the raw
        // body as content.
        return MsgTypeEnum.text;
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
        return formNick;
    }

    public void setFormNick(String formNick) {
        this.formNick = formNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    @Override
    public int getSubtype() {
        return subType;
    }

    @Override
    public void setSubtype(int i) {
        return;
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
    public void setContent(String s) {
        this.content = s;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String getFromAccount() {
        return this.fromAccount;
    }

    @Override
    public void setFromAccount(String account) {
        this.fromAccount=account;
    }

    /**
     * Returns false, while HServerMessage marks its HMessage as remotely read.
     */
    @Override
    public boolean isRemoteRead() {
        return false;
    }

    @Override
    public boolean isInBlackList() {
        return false;
    }

    @Override
    public MsgAttachment getAttachment() {
        return this.attachment;
    }

    @Override
    public void setAttachment(MsgAttachment msgAttachment) {
        this.attachment = msgAttachment;
    }

    @Override
    public String getAttachStr() {
        return this.attachStr;
    }

    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return this.attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return this.remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> map) {
        this.remoteExtension = map;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return this.localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> map) {
        this.localExtension = map;
    }

    @Override
    public long getServerId() {
        return this.serverId;
    }


    @Override
    public boolean hasSendAck() {
        return false;
    }

    @Override
    public void setMsgAck() {

    }

    @Override
    public boolean needMsgAck() {
        return false;
    }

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
        return null;
    }

    @Override
    public void setPushContent(String s) {

    }

    @Override
    public Map<String, Object> getPushPayload() {
        return null;
    }

    @Override
    public void setPushPayload(Map<String, Object> map) {

    }

    @Override
    public MessageRobotInfo getRobotInfo() {
        return null;
    }

    @Override
    public void setRobotInfo(MessageRobotInfo messageRobotInfo) {

    }

    @Override
    public String getCallbackExtension() {
        return null;
    }

    @Override
    public boolean isSessionUpdate() {
        return false;
    }

    @Override
    public void setSessionUpdate(boolean b) {

    }

    @Override
    public CustomMessageConfig getConfig() {
        return null;
    }

    @Override
    public void setConfig(CustomMessageConfig customMessageConfig) {

    }

    /**
     * Returns false for every message, so no comparison through this method treats two messages as
     * the same.
     */
    @Override
    public boolean isTheSame(NIMMessage nimMessage) {
        return false;
    }

    @Override
    public void setChecked(Boolean aBoolean) {
        checked = aBoolean;
    }

    @Override
    public Boolean isChecked() {
        return checked;
    }

    @Override
    public long getQuickCommentUpdateTime() {
        return getQuickCommentUpdateTime;
    }

    @Override
    public MsgThreadOption getThreadOption() {
        return null;
    }

    @Override
    public boolean isThread() {
        return false;
    }

    @Override
    public void setThreadOption(NIMMessage nimMessage) {

    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {

    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return null;
    }

    @Override
    public void setForceUploadFile(boolean b) {

    }

    @Override
    public void setClientAntiSpam(boolean b) {

    }

    @Override
    public void setYidunAntiSpamExt(String s) {

    }

    @Override
    public String getYidunAntiSpamExt() {
        return null;
    }

    @Override
    public String getYidunAntiSpamRes() {
        return null;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption nimAntiSpamOption) {

    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return null;
    }

    @Override
    public Serializable getRealMsgObj() {
        return null;
    }

    @Override
    public int getFromClientType() {
        return 0;
    }

    @Override
    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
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
    public void setYidunAntiCheating(String s) {
        this.yidunAntiCheating = s;
    }

    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public void setEnv(String s) {
        this.env = s;
    }

    @Override
    public int getAIMessageErrorCode() {
        return 0;
    }

    @Override
    public NIMMessageAIConfig getAIConfig() {
        return null;
    }

    @Override
    public void setAIConfig(NIMMessageAIConfig nimMessageAIConfig) {

    }

    /**
     * Overload rather than override: calls whose argument has static type IMMessage pick this
     * method, and calls with a NIMMessage pick the override above; both return false.
     */
    public boolean isTheSame(IMMessage imMessage) {
        return false;
    }
}
