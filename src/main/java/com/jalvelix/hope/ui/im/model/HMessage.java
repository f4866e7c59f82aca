/*
 * Wraps an SDK IMMessage in a serializable model that a multi-type list adapter can show.
 * ThreeToHMessage copies the SDK message's fields into a new HMessage and keeps the source object
 * as ThreeMessage. Depending on the type, it also fills the GIF size or parses a quote attachment.
 * ThreeToHMsgList runs that conversion over a whole list in order. getItemType picks the row
 * layout and treats file messages that isGif recognises as images. isTheSame matches messages by
 * messageId, which conversion fills from the SDK uuid.
 */
package com.jalvelix.hope.ui.im.model;

import com.jalvelix.hope.chat.entity.Constants;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * T is the type of the wrapped source message; ThreeToHMessage creates it with IMMessage.
 */
public class HMessage<T> implements Serializable, MultiItemEntity {

    private String sessionId;
    private SessionTypeEnum sessionType;
    private String formNick;
    private MsgTypeEnum msgType;
    private int subType;
    private MsgStatusEnum status;
    private MsgDirectionEnum direct;
    private String fromAccount;
    private String uuid;
    private String content;
    private long time;

    /**
     * Package-private timestamp with getter and setter; conversion never sets it, so it stays 0
     * until assigned.
     */
    long getQuickCommentUpdateTime;


    /**
     * Conversion does not fill this map, so it stays null unless set explicitly.
     */
    private Map<String, Object> localExtension;
    /**
     * Taken unchanged from the SDK message. isGif reads its "format" key, and conversion reads the
     * GIF width and height keys from it.
     */
    private Map<String, Object> remoteExtension;

    /**
     * Holds the SDK attachment. For text messages that have an attachStr but no SDK attachment, it
     * holds a QuoteAttachment parsed from that string instead.
     */
    private MsgAttachment attachment;
    /**
     * Receives the same SDK uuid as the uuid field; isTheSame compares this value.
     */
    String messageId;
    /**
     * 消息附件，数据内容根据消息类型而定，由SDK塞入字符串。
     */
    private String attachStr;

    public String userAvatar;
    /**
     * 消息附件下载状态
     */
    private AttachStatusEnum attachStatus;
    /**
     * Constant key name that no code in this class reads.
     */
    public static final String QuoteMessage = "QuoteMessage";
    /**
     * Not filled by conversion, so it defaults to 0.
     */
    private long serverId;

    private boolean isDeleted;

    private boolean isRemoteRead;

    private String yidunAntiCheating;

    private String env;

    /**
     * Width and height are set only for GIF file messages whose remote extension carries the
     * matching size keys; otherwise both stay 0.
     */
    private int width;

    private int height;

    private boolean isThread;

    public String getThreeMsgId() {
        return threeMsgId;
    }

    public void setThreeMsgId(String threeMsgId) {
        this.threeMsgId = threeMsgId;
    }

    private String threeMsgId;

    /**
     * The source message kept as is, so callers can reach SDK data that was not copied into
     * fields.
     */
    private T   ThreeMessage;

    /**
     * Boxed so that null, the starting value, is a third state alongside true and false.
     */
    Boolean checked = null;

    /**
     * Row-type codes returned by getItemType. They are static but not final, so reassigning one
     * changes every later getItemType result.
     */
    public static int TYPE_TEXT = 0;
    public static  int TYPE_VOICE = 1;
    public static  int TYPE_IMAGE = 2;
    public static  int TYPE_TIP = 3;

    /**
     * Returned for every type without a row of its own, such as video, location or a non-GIF file.
     */
    public static  int TYPE_UNKNOWN = -2;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isRemoteRead() {
        return isRemoteRead;
    }

    public void setRemoteRead(boolean remoteRead) {
        isRemoteRead = remoteRead;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public long getGetQuickCommentUpdateTime() {
        return getQuickCommentUpdateTime;
    }

    public void setGetQuickCommentUpdateTime(long getQuickCommentUpdateTime) {
        this.getQuickCommentUpdateTime = getQuickCommentUpdateTime;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public String getFormNick() {
        return formNick;
    }

    public void setFormNick(String formNick) {
        this.formNick = formNick;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    public String getAttachStr() {
        return attachStr;
    }

    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
    }

    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getYidunAntiCheating() {
        return yidunAntiCheating;
    }

    public void setYidunAntiCheating(String yidunAntiCheating) {
        this.yidunAntiCheating = yidunAntiCheating;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    /**
     * Only file messages can count as GIFs. The result is true when the attachment extension
     * contains "gif", which is case-sensitive, or when the remote "format" value equals "gif"
     * ignoring case. For example, extension "GIF" with no format key gives false, while format
     * "GIF" gives true.
     */
    private static boolean isGif(HMessage item) {
        boolean isGif = false;
        if (item.getMsgType() == MsgTypeEnum.file) {
            FileAttachment attachment = (FileAttachment) item.getAttachment();
            Map<String, Object> map = item.getRemoteExtension();
            if (map == null) {
                // A missing remote extension becomes an empty map, so the format lookup just finds
                // nothing.
                map = new HashMap<>();
            }
            String ft = "";
            if (map != null && map.get("format") != null) {
                ft = map.get("format").toString();
            }

            String format = "";
            if (attachment.getExtension() != null) {
                format = attachment.getExtension();
            }
            if (format.contains("gif") || (map != null && "gif".equalsIgnoreCase(ft))) {
                isGif = true;
            }

        }
        return isGif;
    }

    /**
     * Tests run in order: text, image, GIF file, audio, tip, and the first match wins. A GIF file
     * message therefore uses the image row, while other file messages fall through to
     * TYPE_UNKNOWN.
     */
    @Override
    public int getItemType() {
        if (getMsgType() == MsgTypeEnum.text) {
            return TYPE_TEXT;
        } else if (getMsgType() == MsgTypeEnum.image) {
            return TYPE_IMAGE;
        } else if (isGif(this)) {
            return TYPE_IMAGE;
        } else if (getMsgType() == MsgTypeEnum.audio) {
            return TYPE_VOICE;
        } else if (getMsgType() == MsgTypeEnum.tip) {
            return TYPE_TIP;
        }
        return TYPE_UNKNOWN;
    }

    /**
     * Copies fields one by one from the SDK message. Fields not copied here keep their defaults:
     * sessionId, sessionType, subType, serverId, isDeleted, yidunAntiCheating, userAvatar,
     * isThread, threeMsgId, checked and localExtension.
     */
    public static HMessage ThreeToHMessage(IMMessage iMessage) {
        HMessage hMessage = new HMessage<IMMessage>();
        hMessage.setThreeMessage(iMessage);
        hMessage.setRemoteExtension(iMessage.getRemoteExtension());
        hMessage.setAttachment(iMessage.getAttachment());
        // Both messageId and uuid receive the SDK uuid, so isTheSame works for any converted
        // message whose uuid is not null.
        hMessage.setMessageId(iMessage.getUuid());
        hMessage.setAttachStatus(iMessage.getAttachStatus());
        hMessage.setContent(iMessage.getContent());
        hMessage.setAttachStr(iMessage.getAttachStr());
        hMessage.setDirect(iMessage.getDirect());
        hMessage.setFormNick(iMessage.getFromNick());
        hMessage.setFromAccount(iMessage.getFromAccount());
        hMessage.setEnv(iMessage.getEnv());
        hMessage.setRemoteRead(iMessage.isRemoteRead());
        hMessage.setMsgType(iMessage.getMsgType());
        hMessage.setStatus(iMessage.getStatus());
        hMessage.setTime(iMessage.getTime());
        hMessage.setFromAccount(iMessage.getFromAccount());
        hMessage.setFormNick(iMessage.getFromNick());
        hMessage.setUuid(iMessage.getUuid());


        // isGif reads msgType, attachment and remoteExtension from hMessage, so this check must
        // run after those copies above.
        if (iMessage.getMsgType() == MsgTypeEnum.file && isGif(hMessage)) {
            if (iMessage.getRemoteExtension() != null) {
                // Reading the values as Number accepts ints, longs or doubles from the extension;
                // for example, 240.0 becomes 240 through intValue.
                Number gifWidth = (Number) iMessage.getRemoteExtension().get(Constants.GIF_WIDTH);
                Number gifHeight = (Number) iMessage.getRemoteExtension().get(Constants.GIF_HEIGHT);
                if (gifWidth != null) {
                    hMessage.setWidth(gifWidth.intValue());
                }
                if (gifHeight != null) {
                    hMessage.setHeight(gifHeight.intValue());
                }
            }
        } else if (iMessage.getMsgType() == MsgTypeEnum.text) {
            // Only a text message with an attachment string and no SDK-parsed attachment gets a
            // quote parsed; an existing SDK attachment is left in place.
            if (hMessage.getAttachStr() != null && hMessage.getAttachment() == null) {
                hMessage.setAttachment(QuoteAttachment.Companion.fromJson(iMessage.getAttachStr()));
            }
        }
        return hMessage;
    }
    /**
     * Needs a non-null list. It converts each message in input order, and an empty list gives an
     * empty result.
     */
    public static List<HMessage> ThreeToHMsgList(List<IMMessage> iMessage) {
        List<HMessage> threeMessage = new ArrayList<>();
        for (IMMessage message : iMessage) {
            threeMessage.add(ThreeToHMessage(message));
        }
        return threeMessage;
    }


    /**
     * Returns true only when both messageIds are non-null and equal. Two null ids count as
     * different, so messages that were never converted never match.
     */
    public boolean isTheSame(HMessage hMessage) {
        if (hMessage.getMessageId() == null || getMessageId() == null) {
            return false;
        }
        return hMessage.messageId.equals(getMessageId());
    }
    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public boolean isThread() {
        return isThread;
    }

    public void setThread(boolean thread) {
        isThread = thread;
    }

    public T getThreeMessage() {
        return ThreeMessage;
    }

    public void setThreeMessage(T threeMessage) {
        ThreeMessage = threeMessage;
    }
}
