/*
 * Converts message records from the server, whose fields mirror the record's snake_case keys, into
 * HMessage objects for the chat list. serverMsgToHMsgList converts each record through
 * serverMsgToHMsg and reverses the order. serverMsgToHMsg sets ids, direction and session against
 * the current UserSession user. It then calls bindMsgType, which parses the JSON msg_body and its
 * nested extras to choose the SDK message type and either attach an image, audio or file
 * attachment or set text content. getMapString and getMapNumber are the map lookups this parsing
 * relies on.
 */
package com.jalvelix.hope.ui.im.modle;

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
	private long messageId; //: "1345" - 收藏的消息Id
	private long create_time;//: "" - 创建时间
	private String from_headImg;//: "" - 发送方头像
	private String from_id;//: "" - 发送方id
	private String from_name;//: "" - 发送方名称
	private String from_platform;//: "" - 发送方平台接入号
	private String from_type;//: "" - 发送方类型
    private String  media_url; //"" - 媒体文件地址
	private String msgIdClient; //:"" - 消息ID客户端
	private String msg_body; //"" - 消息体
	private String msg_type;//: "" - 消息类型
	private long msgid; //: 1245867 - 消息id服务器
	private long platform;//:1 - 平台id
	private String target_headImg; //:"" - 接受方头像
	private String target_id;//:"" - 接收方id
	private String target_name;// :"" - 接收方名称
	private String target_type;// :"" - 接受方类型



	/**
	 * Each converted message is inserted at index 0, so the result is the input reversed: records
	 * [a, b, c] give messages [c, b, a]. Each record converts itself through its own
	 * serverMsgToHMsg.
	 */
	public static List<HMessage> serverMsgToHMsgList(List<HServerMessage> lists){
		List<HMessage> list =new ArrayList<>();
		for(HServerMessage msg:lists){
			list.add(0,msg.serverMsgToHMsg(msg));
		}
		return list;
	}
	/**
	 * Builds from the msg argument, not from this. bindMsgType runs first because, besides
	 * returning the type, it sets the attachment or the text content on message.
	 */
	public HMessage serverMsgToHMsg(HServerMessage msg){
		HMessage message =new HMessage();
		String uid = UserSession.getUser().getId();
		String fromId = msg.getFrom_id();
		message.setThreeMessage(null);
		message.setMsgType(bindMsgType(msg,message));
		// uuid prefers the client message id; without one it falls back to the server msgid as
		// text, e.g. 1245867 becomes "1245867". threeMsgId is only set when a client id exists.
		if (msg.getMsgIdClient() != null) {
			message.setUuid(msg.getMsgIdClient());
			message.setThreeMsgId(msg.getMsgIdClient());
		}else{
			message.setUuid(""+msg.getMsgid());
		}
		// isTheSame compares this value. An unset messageId becomes "0", so such records match
		// each other.
		message.setMessageId( ""+ msg.getMessageId());
		message.setAttachStatus(AttachStatusEnum.def);
		// from_id must be non-null here. When the sender is the logged-in user the message is
		// outgoing and the session is the target; otherwise it is incoming and the session is the
		// sender.
		if (fromId.equals(uid)) {  //自己发送到对方
			message.setDirect(MsgDirectionEnum.Out);
			message.setSessionId(msg.getTarget_id());
		}else{
			message.setDirect(MsgDirectionEnum.In);
			message.setSessionId(msg.getFrom_id());
		}
		message.setUserAvatar(msg.getFrom_headImg());
		message.setFormNick(msg.getFrom_name());
		// The account is mapped through ChatUserUtils.getImId rather than copied from from_id as
		// is.
		message.setFromAccount(ChatUserUtils.getImId(msg.getFrom_id()));
		// Read state and send status are fixed values, not taken from the record.
		message.setRemoteRead(true);
		message.setStatus(MsgStatusEnum.success);
		message.setTime(msg.getCreate_time());
		return message;
	}

	/**
	 * Returns the message type and, as a side effect, sets the attachment or the content on
	 * message. Types it does not recognise fall through to text without setting content.
	 */
	public MsgTypeEnum bindMsgType(HServerMessage imMessage,HMessage message){
		String type= imMessage.getMsg_type();
		Map<String, Object> bodyMap = new HashMap<>();
		Map extrasMap = new HashMap();
		// A parse failure is swallowed and leaves the empty map, and a null result is replaced
		// below, so later lookups always get a map.
		try{
			bodyMap = (Map<String, Object>) GSON.fromJSONString(imMessage.getMsg_body(), new TypeToken<Map<String,Object>>(){}.getType());
		}catch (Exception E){

		}
		if (bodyMap == null) {
			bodyMap = new HashMap<>();
		}
		// extras is a nested value parsed again from its toString form. This parse is not inside a
		// try, so a failure here propagates out of bindMsgType.
		if (bodyMap != null && bodyMap.get("extras") != null) {
			extrasMap = (Map<String, Object>) GSON.fromJSONString(bodyMap.get("extras").toString(), new TypeToken<Map<String,Object>>(){}.getType());
		}
		// fileType comes from extras "fileType". If StringUtil.isEmpty reports that empty, body
		// "ext" is used instead, and if that is also missing, body "format".
		String fileType = getMapString(extrasMap, "fileType");
		if (StringUtil.isEmpty(fileType)) {
			fileType = getMapString(bodyMap, "ext");
		}
		String format = getMapString(bodyMap, "format");
		if (fileType == null) {
			fileType = format;
		}
		// Dimension precedence: body width and height come first, then the Constants GIF keys,
		// then the literal "gif_WIDTH" and "gif_HEIGHT" keys, with the last non-null value
		// winning. For example, body width 400 and extras gif_WIDTH 300 give 300. With none
		// present, the result is 220 by 220.
		Number gif_WIDTH = getMapNumber(extrasMap, Constants.GIF_WIDTH);
		Number gif_HEIGHT = getMapNumber(extrasMap, Constants.GIF_HEIGHT);
		Number gif_width1 = getMapNumber(extrasMap, "gif_WIDTH");
		Number gif_height1 = getMapNumber(extrasMap, "gif_HEIGHT");
		Number duration = getMapNumber(extrasMap, IMKey.DURATION);
		Number size = getMapNumber(bodyMap, IMKey.SIZE);

		Number width = getMapNumber(bodyMap, IMKey.WIDTH);
		Number height = getMapNumber(bodyMap, IMKey.HEIGHT);
		// default size when the body carries no dimensions
		int width_ = 220;
		int height_ = 220;
		if (width != null) {
			width_ = width.intValue();
		}
		if (height != null) {
			height_ = height.intValue();
		}
		if (gif_WIDTH != null) {
			width_ = gif_WIDTH.intValue();
		}
		if (gif_HEIGHT != null) {
			height_ = gif_HEIGHT.intValue();
		}
		if (gif_width1 != null) {
			width_ = gif_width1.intValue();
		}
		if (gif_height1 != null) {
			height_ = gif_height1.intValue();
		}
		int duration_ = 0;
		if (duration != null){
			duration_ = duration.intValue() ;
		}


		// 文件
		if ("file".equalsIgnoreCase(type)){
			// "gif" and "picture" match ignoring case, but "image" must be lowercase. A match
			// makes an image message that carries the resolved size, and it also tags the
			// extension when the type is gif. Any other file type becomes a plain file attachment
			// with an empty path and the media URL.
			if("gif".equalsIgnoreCase(fileType) || "image".equals(fileType)||"picture".equalsIgnoreCase(fileType)){
				ImageAttachment attachment = new ImageAttachment();
				attachment.setUrl(imMessage.getMedia_url());
				attachment.setHeight(height_);
				attachment.setWidth(width_);
				if (fileType.toLowerCase().equals("gif")){
					attachment.setExtension("gif");
				}
				message.setAttachment(attachment);
				return MsgTypeEnum.image;
			}
			FileAttachment attachment = new FileAttachment();
			attachment.setPath("");
			attachment.setUrl(imMessage.getMedia_url());
			message.setAttachment(attachment);
			return MsgTypeEnum.file;
		}else if ("voice".equalsIgnoreCase(type) || "audio".equalsIgnoreCase(type)){ //语音
			AudioAttachment attachment = new AudioAttachment();
			attachment.setUrl(imMessage.getMedia_url());
			// When extras give no duration, or 0, the body "size" value is used instead: no
			// duration and size 5 gives 5.
			if (duration_ == 0 && size != null) {
				duration_ = size.intValue();
			}
			attachment.setDuration(duration_);
			message.setAttachment(attachment);
			return MsgTypeEnum.audio;
		}else if ("image".equalsIgnoreCase(type) || "picture".equalsIgnoreCase(type)) { //图片
			ImageAttachment attachment = new ImageAttachment();
			attachment.setUrl(imMessage.getMedia_url());
			attachment.setHeight(height_);
			attachment.setWidth(width_);
			message.setAttachment(attachment);
			return MsgTypeEnum.image;
		} else if ("text".equalsIgnoreCase(type)){
			try {
				Map<String, Object> val = (Map<String, Object>) GSON.fromJSONString(imMessage.getMsg_body(), new TypeToken<Map<String,Object>>(){}.getType());
				message.setContent(getMapString(val, "text"));
			}catch (Exception e){
				message.setContent(imMessage.getMsg_body());
			}
		}
		return MsgTypeEnum.text;
	}
	/**
	 * Returns "" for a null map, null for a missing key, and otherwise the value's toString.
	 * Callers treat "" and null differently, as in the fileType fallbacks.
	 */
	private String getMapString(Map bodyMap, String key) {
		if (bodyMap == null) {
			return "";
		}
		return bodyMap.get(key) != null ? bodyMap.get(key).toString() : null;
	}
	/**
	 * Returns null for a null map or a missing key. A value present but not numeric throws
	 * ClassCastException at this cast.
	 */
	private Number getMapNumber(Map bodyMap, String key) {
		if (bodyMap == null) {
			return null;
		}
		return bodyMap.get(key) != null ? (Number) bodyMap.get(key) : null;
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
