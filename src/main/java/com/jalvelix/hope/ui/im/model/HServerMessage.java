/*
 * Holds one chat message in the server's field layout and turns it into HMessage objects.
 * serverMsgToHMsgList feeds each item to serverMsgToHMsg, which fills ids, direction, session,
 * sender and time, and first calls bindMsgType to choose the message type. bindMsgType parses the
 * JSON in msg_body and reads sizes, duration and file type from the body or its nested extras. It
 * then attaches an image, file or audio attachment to the HMessage, or sets its text content.
 * Direction and session depend on the id of the user that UserSession holds when the conversion
 * runs.
 */
package com.jalvelix.hope.ui.im.model;

import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil;
import com.jalvelix.hope.chat.entity.Constants;
import com.jalvelix.hope.ui.im.IMKey;
import com.jalvelix.hope.utils.ChatUserUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.UserSession;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HServerMessage {
    private long create_time;
    private String from_headImg;
    private String from_id;
    private String from_name;
    private String from_platform;
    private String from_type;
    private String media_url;
    private String msgIdClient;
    private String msg_body;
    private String msg_type;
    /**
     * msgid is the uuid fallback when msgIdClient is null; messageId below becomes the HMessage
     * messageId as a decimal string.
     */
    private long msgid;
    private long platform;
    private String target_headImg;
    private String target_id;
    private String target_name;
    private String target_type;
    private long messageId;

    /**
     * Converts each server message and inserts it at index 0, so the output is reversed: input [a,
     * b, c] gives [c, b, a]. An empty list gives an empty list; a null list throws
     * NullPointerException from the for-each loop.
     */
    public static List<HMessage> serverMsgToHMsgList(List<HServerMessage> data) {
        List<HMessage> model = new ArrayList<>();
        for (HServerMessage info : data) {
            model.add(0, info.serverMsgToHMsg(info));
        }
        return model;
    }

    /**
     * Builds the HMessage only from the argument, not from this instance's fields. The sender id
     * must be non-null, since equals is called on it with the current user id.
     */
    public HMessage serverMsgToHMsg(HServerMessage info) {
        HMessage model = new HMessage();
        String userId = UserSession.getUser().getId();
        String fromId = info.getFrom_id();
        model.setThreeMessage(null);
        // bindMsgType runs first and, as a side effect, writes the attachment into model, and for
        // text messages the content as well.
        model.setMsgType(bindMsgType(info, model));
        // The client-side id, when present, becomes both uuid and threeMsgId; otherwise the uuid
        // is the server msgid in decimal (msgid 1234 gives "1234") and threeMsgId is not set.
        if (info.getMsgIdClient() != null) {
            model.setUuid(info.getMsgIdClient());
            model.setThreeMsgId(info.getMsgIdClient());
        } else {
            model.setUuid(info.getMsgid() + "");
        }
        model.setMessageId(info.getMessageId() + "");
        model.setAttachStatus(AttachStatusEnum.def);
        // A message sent by the current user goes Out and its session is the target; any other
        // goes In with the sender as session. E.g. user u1, from u1, target u2 gives Out with
        // session u2; from u2 gives In with session u2.
        if (fromId.equals(userId)) {
            model.setDirect(MsgDirectionEnum.Out);
            model.setSessionId(info.getTarget_id());
        } else {
            model.setDirect(MsgDirectionEnum.In);
            model.setSessionId(info.getFrom_id());
        }
        model.setUserAvatar(info.getFrom_headImg());
        model.setFormNick(info.getFrom_name());
        // 根据 id 获取 im id
        model.setFromAccount(ChatUserUtils.getImId(info.getFrom_id()));
        // Every converted message is marked remotely read and successfully sent, whatever the
        // server data says.
        model.setRemoteRead(true);
        model.setStatus(MsgStatusEnum.success);
        model.setTime(info.getCreate_time());
        return model;
    }

    /**
     * Returns the message type and stores the attachment or text content on model. A body that
     * fails to parse, or parses to null, leaves an empty map, so every later lookup falls back to
     * defaults.
     */
    public MsgTypeEnum bindMsgType(HServerMessage msg, HMessage model) {
        String msgType = msg.getMsg_type();

        Map msgBody = new HashMap<String,Object>();
        Map extras  = new HashMap<String,Object>();
        try {
            msgBody = GSON.fromJSONString(msg.getMsg_body(), new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (Exception ignored) {
        }
        if (null == msgBody) {
            msgBody = new HashMap<String,Object>();
        }
        // extras may arrive as a nested JSON object or as a JSON string; the string form is parsed
        // again outside the try, so malformed extras text throws out of this method.
        if (msgBody.get("extras") instanceof Map) {
            extras = (Map) msgBody.get("extras");
        } else if (msgBody.get("extras") != null) {
            extras = GSON.fromJSONString(msgBody.get("extras").toString(), new TypeToken<Map<String, Object>>() {
            }.getType());
        }

        String temp;
        // File type comes from extras.fileType, then from the body's ext when that is empty, and
        // from format only when it is still null; an empty ext string is kept and does not fall
        // back to format.
        String fileType = getMapString(extras, "fileType");
        if (StringUtil.isEmpty(fileType)) {
            fileType = getMapString(msgBody, "ext");
        }
        String format  = getMapString(msgBody, "format");//媒体文件类型
        fileType = fileType == null ? format : fileType;
        // Width and height start at 220, and each later non-null source overrides the earlier one:
        // body width/height, then the Constants GIF keys in extras, then gif_WIDTH/gif_HEIGHT.
        // E.g. body width 300 with extras gif_WIDTH 120 gives width 120, and height stays 220 if
        // no height key is present. intValue truncates, so 120.9 becomes 120.
        Number gifWidth = getMapNumber(extras,Constants.GIF_WIDTH);
        Number gifHeight = getMapNumber(extras,Constants.GIF_HEIGHT);
        Number gifWIWD = getMapNumber(extras,"gif_WIDTH");
        Number gifWIIT = getMapNumber(extras,"gif_HEIGHT");
        Number duration = getMapNumber(extras, IMKey.DURATION);
        Number size = getMapNumber(msgBody, IMKey.SIZE);
        Number msgObjWIDTH = getMapNumber(msgBody, IMKey.WIDTH);
        Number msgObjHEIGHT = getMapNumber(msgBody, IMKey.HEIGHT);
        int width = 220;
        int height = 220;
        if(msgObjWIDTH!=null){
            width = msgObjWIDTH.intValue();
        }
        if(msgObjHEIGHT!=null){
            height = msgObjHEIGHT.intValue();
        }
        if(gifWidth!= null){ width =  gifWidth.intValue();}
        if(gifHeight!=null){ height = gifHeight.intValue();}
        if(gifWIWD!=null){ width = gifWIWD.intValue();}
        if(gifWIIT!=null){ height = gifWIIT.intValue();}
        int durationT = 0;
        if (duration != null) {
            durationT = duration.intValue();
        }
        //类型为 file 时依据文件格式再次判断
        if ("file".equalsIgnoreCase(msgType)) {
            // gif and picture match in any case, but image matches only in lower case; a match
            // turns the file into an image message with the computed size.
            if ("gif".equalsIgnoreCase(fileType) || "image".equals(fileType)|| "picture".equalsIgnoreCase(fileType)) {
                ImageAttachment attachment = new ImageAttachment();
                attachment.setUrl(msg.getMedia_url());

                attachment.setHeight(height);
                attachment.setWidth(width);

                // fileType is non-null here because one of the equality checks matched it; only
                // gif sets an extension.
                if (fileType.toLowerCase().equals("gif")) {
                    attachment.setExtension("gif");
                }
                model.setAttachment(attachment);
                return MsgTypeEnum.image;
            } else {
                // Any other or null fileType stays a file message with an empty local path and the
                // remote URL.
                FileAttachment attachment = new FileAttachment();
                attachment.setPath("");
                attachment.setUrl(msg.getMedia_url());
                model.setAttachment(attachment);
                return MsgTypeEnum.file;
            }
        } else if ("voice".equalsIgnoreCase(msgType)||"audio".equalsIgnoreCase(msgType)) {
            // voice and audio both map to audio. Duration comes from extras; when that is 0 or
            // missing and the body has size, size is used as the duration, e.g. no duration and
            // size 7 give 7.
            AudioAttachment attachment = new AudioAttachment();
            attachment.setUrl(msg.getMedia_url());
            if (durationT == 0 && null != size) {
                durationT = size.intValue();
            }
            attachment.setDuration(durationT);
            model.setAttachment(attachment);
            return MsgTypeEnum.audio;
        } else if ("image".equalsIgnoreCase(msgType)|| "picture".equalsIgnoreCase(msgType)) {
            // image and picture types, in any case, become image messages with the same computed
            // size but no extension.
            ImageAttachment attachment = new ImageAttachment();
            attachment.setUrl(msg.getMedia_url());
            attachment.setHeight(height);
            attachment.setWidth(width);
            model.setAttachment(attachment);
            return MsgTypeEnum.image;
        } else if ("text".equalsIgnoreCase(msgType)) {
            // The body is parsed again and content is its text value; a missing key gives null
            // content, and a parse exception falls back to the raw body string.
            MsgTypeEnum type = MsgTypeEnum.text;
            try {
                msgBody = GSON.fromJSONString(msg.getMsg_body(), new TypeToken<Map<String, Object>>() {}.getType());
                temp = getMapString(msgBody, "text");
                model.setContent(temp);
            } catch (Exception ignored) {
                model.setContent(msg.getMsg_body());
            }
            return type;
        }
        // Any other or null type is treated as text, with no attachment and no content set.
        return MsgTypeEnum.text;
    }

    /**
     * Returns "" for a null map, null for a missing or null value, and otherwise the value's
     * toString.
     */
    private String getMapString(Map map, String key) {
        if (null == map) {
            return "";
        }
        if (map.get(key) != null) {
            return map.get(key).toString();
        } else {
            return null;
        }
    }

    /**
     * Returns null for a null map or a missing key; a present value that is not a Number throws
     * ClassCastException.
     */
    private Number getMapNumber(Map map,String key){
        if (null == map) {
            return null;
        }
        Number number = null;
        if (map.get(key) != null) {
            number = (Number)map.get(key);
        } else {
            number = null;
        }
        return number;
    }


    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getFrom_headImg() {
        return from_headImg;
    }

    public void setFrom_headImg(String from_headImg) {
        this.from_headImg = from_headImg;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public String getFrom_platform() {
        return from_platform;
    }

    public void setFrom_platform(String from_platform) {
        this.from_platform = from_platform;
    }

    public String getFrom_type() {
        return from_type;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getMsgIdClient() {
        return msgIdClient;
    }

    public void setMsgIdClient(String msgIdClient) {
        this.msgIdClient = msgIdClient;
    }

    public String getMsg_body() {
        return msg_body;
    }

    public void setMsg_body(String msg_body) {
        this.msg_body = msg_body;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public long getMsgid() {
        return msgid;
    }

    public void setMsgid(long msgid) {
        this.msgid = msgid;
    }

    public long getPlatform() {
        return platform;
    }

    public void setPlatform(long platform) {
        this.platform = platform;
    }

    public String getTarget_headImg() {
        return target_headImg;
    }

    public void setTarget_headImg(String target_headImg) {
        this.target_headImg = target_headImg;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }
}
