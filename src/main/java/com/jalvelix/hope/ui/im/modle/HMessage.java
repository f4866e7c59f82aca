/*
 * Chat message model for the list UI, filled either from an SDK IMMessage through ThreeToHMessage
 * or from a server record by HServerMessage, and handed to the list adapter through getItemType.
 * ThreeToHMessage copies the SDK fields and keeps the source object in ThreeMessage. For file
 * messages that isGif detects as GIFs, it also reads width and height from the remote extension.
 * isGif is the shared test that lets GIF files be shown as images in both the factory and
 * getItemType. isTheSame matches messages by messageId, which the factory fills from the SDK uuid.
 */
package com.jalvelix.hope.ui.im.modle;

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

public class HMessage<T> implements Serializable,MultiItemEntity{
	/**
	 * Item type codes returned by getItemType for the adapter's MultiItemEntity contract; a GIF
	 * file message maps to TYPE_IMAGE and every unmatched type to TYPE_UNKNOWN.
	 */
	public static int TYPE_TEXT           = 0;
	public static int TYPE_VOICE          = 1;
	public static int TYPE_IMAGE          = 2;
	public static int TYPE_UNKNOWN        = -2;
	public static int TYPE_TIP            =3;
	private Map<String, Object> localExtension;
	private Map<String, Object> remoteExtension;
	/**
	 * Only ThreeToHMessage sets width and height here, and only for GIF file messages; otherwise
	 * both stay 0.
	 */
	private int height;
	private int width;
	String messageId;
	long getQuickCommentUpdateTime;
	private boolean isRemoteRead;
	private String content;
	private long time;
	private String uuid;
	private String sessionId;
	private SessionTypeEnum sessionType;
	private String formNick;
	private MsgTypeEnum msgType;
	private int subType;
	private MsgStatusEnum status;
	private MsgDirectionEnum direct;
	private String fromAccount;
	private MsgAttachment attachment;
	private String attachStr;
	private AttachStatusEnum attachStatus;
	private long  serverId;
	private boolean isDeleted;
	private String yidunAntiCheating;
	private String env;
	/**
	 * Starts as null rather than false, so a caller that unboxes getChecked must check for null
	 * first.
	 */
	Boolean checked = null;
	private boolean isThread;
	public String userAvatar;
	/**
	 * The message this one was copied from: ThreeToHMessage stores the IMMessage here, while
	 * HServerMessage sets it to null.
	 */
	private T ThreeMessage;
	/**
	 * Checks run in this order: text, image, GIF file, audio, tip. A file message whose extension
	 * contains "gif" or whose remote format is "gif" returns TYPE_IMAGE. Any other file, and any
	 * type not listed, returns TYPE_UNKNOWN.
	 */
	@Override
	public int getItemType() {
		if (getMsgType() == MsgTypeEnum.text) {
			return TYPE_TEXT;
		} else if (getMsgType() == MsgTypeEnum.image) {
			return TYPE_IMAGE;
		} else if (HMessage.isGif(this)) {
			return TYPE_IMAGE;
		} else if (getMsgType() == MsgTypeEnum.audio) {
			return TYPE_VOICE;
		} else if (getMsgType() == MsgTypeEnum.tip){
			return TYPE_TIP;
		}else {
			return TYPE_UNKNOWN;
		}
	}
	/**
	 * Copies the SDK message field by field and keeps the source in ThreeMessage. messageId and
	 * uuid both take the SDK uuid, so isTheSame ends up comparing SDK uuids.
	 */
	public static HMessage ThreeToHMessage(IMMessage imMessage){
		HMessage hMessage =new HMessage();
		hMessage.setThreeMessage(imMessage);
		hMessage.setRemoteExtension(imMessage.getRemoteExtension());
		hMessage.setAttachment(imMessage.getAttachment());
		hMessage.setMessageId(imMessage.getUuid());
		hMessage.setAttachStatus(imMessage.getAttachStatus());
		hMessage.setContent(imMessage.getContent());
		hMessage.setAttachStr(imMessage.getAttachStr());
		hMessage.setDirect(imMessage.getDirect());
		hMessage.setFormNick(imMessage.getFromNick());
		hMessage.setFromAccount(imMessage.getFromAccount());
		hMessage.setEnv(imMessage.getEnv());
		hMessage.setRemoteRead(imMessage.isRemoteRead());
		hMessage.setMsgType(imMessage.getMsgType());
		hMessage.setStatus(imMessage.getStatus());
		hMessage.setTime(imMessage.getTime());
		hMessage.setFromAccount(imMessage.getFromAccount());
		hMessage.setFormNick(imMessage.getFromNick());
		hMessage.setUuid(imMessage.getUuid());
		// isGif reads msgType, attachment and remote extension from hMessage, so the setters above
		// must run before this check.
		if (imMessage.getMsgType() == MsgTypeEnum.file) { //gif
			if (HMessage.isGif(hMessage) && imMessage.getRemoteExtension() != null) { //gif类型
				// Values are read as Number and truncated with intValue, so 240.0 becomes 240. A
				// missing key leaves that dimension at 0.
				Number gif_WIDTH = (Number) imMessage.getRemoteExtension().get(Constants.GIF_WIDTH);
				Number gif_HEIGHT = (Number) imMessage.getRemoteExtension().get(Constants.GIF_HEIGHT);
				if (gif_WIDTH != null) {
					hMessage.setWidth(gif_WIDTH.intValue());
				}
				if (gif_HEIGHT != null) {
					hMessage.setHeight(gif_HEIGHT.intValue());
				}
			}
		}
		return hMessage;
	}
	/**
	 * Converts each SDK message through ThreeToHMessage into a new list with the same size and
	 * order as the input.
	 */
	public static List<HMessage>ThreeToHMsgList(List<IMMessage> list){
		List<HMessage>hMessages =new ArrayList<>();
		for(IMMessage item:list){
			hMessages.add(ThreeToHMessage(item));
		}
		return hMessages;
	}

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

	/**
	 * 唯一ID
	 */
	private String threeMsgId;

	public String getThreeMsgId() {
		return threeMsgId;
	}

	public void setThreeMsgId(String threeMsgId) {
		this.threeMsgId = threeMsgId;
	}
	public boolean isRemoteRead() {
		return isRemoteRead;
	}

	public void setRemoteRead(boolean isRemoteRead) {
		this.isRemoteRead = isRemoteRead;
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

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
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
	 * True only for file messages. The attachment's extension must contain lowercase "gif", or the
	 * remote "format" value must equal "gif" ignoring case. For example, extension "gif" gives
	 * true, extension "GIF" with no format gives false, and format "Gif" gives true. A null remote
	 * extension is treated as an empty map.
	 */
	private static boolean isGif(HMessage message) {
		boolean isGIF = false;
		if (message.getMsgType() == MsgTypeEnum.file) {
			// A file message must carry a FileAttachment here, or the cast or the getExtension
			// call below throws.
			FileAttachment fileAttachment = (FileAttachment) message.getAttachment();
			Map <String, Object> map = message.getRemoteExtension();
			if (map == null){
				map = new HashMap<>();
			}
			Object object =null;
			String format = "";
			if (map != null &&( object =map.get("format"))!= null){
				format = object.toString();
			}
			String extension = fileAttachment.getExtension() != null ? fileAttachment.getExtension() : "";
			if (extension.contains("gif") || map != null && "gif".equalsIgnoreCase(format)) { //gif类型
				isGIF = true;
			}
		}
		return isGIF;
	}
	/**
	 * Compares messageId only. If either side has no id the result is false, so two messages
	 * without ids never count as the same.
	 */
	public boolean isTheSame(HMessage message){
		if (message.getMessageId() == null || getMessageId() == null){
			return false;
		}
		return message.messageId.equals(getMessageId());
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
