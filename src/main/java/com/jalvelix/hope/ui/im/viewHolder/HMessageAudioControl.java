package com.jalvelix.hope.ui.im.viewHolder;

import android.content.Context;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

import java.io.File;
import java.util.List;

/**
 * 专门处理播放音频的类
 */
public class HMessageAudioControl extends BaseAudioControl<HMessage> {
	private boolean mIsNeedPlayNext = false;
	private HMessage mItem = null;
	private ChatMessageAdapter mAdapter;
	private static HMessageAudioControl mMessageAudioControl;

	private HMessageAudioControl(Context context) {
		super(context, false);
	}

	public static HMessageAudioControl getInstance(Context mContext) {
		if (mMessageAudioControl == null) {
			synchronized (HMessageAudioControl.class) {
				if (mMessageAudioControl == null) {
					mMessageAudioControl = new HMessageAudioControl(NimUIKit.getContext());
				}
			}
		}
		return mMessageAudioControl;
	}

	@Override
	protected void setOnPlayListener(Playable playingPlayable, final BaseAudioControl.AudioControlListener audioControlListener) {
		this.audioControlListener = audioControlListener;

		BasePlayerListener listener = new BasePlayerListener(currentAudioPlayer, playingPlayable) {
			@Override
			public void onInterrupt() {
				if (!checkAudioPlayerValid()) {
					return;
				}

				super.onInterrupt();
				cancelPlayNext();
			}

			@Override
			public void onError(String error) {
				if (!checkAudioPlayerValid()) {
					return;
				}

				super.onError(error);
				cancelPlayNext();
			}

			@Override
			public void onCompletion() {
				if (!checkAudioPlayerValid()) {
					return;
				}

				resetAudioController(listenerPlayingPlayable);
				boolean hasNext = false;
				if (mIsNeedPlayNext && mAdapter != null && mItem != null) {
					hasNext = playNextAudio(mAdapter, mItem);
				}
				if (!hasNext) {
					if (this.audioControlListener != null) {
						this.audioControlListener.onEndPlay(currentPlayable);
					}

					playSuffix();
				}
			}
		};
		listener.setAudioControlListener(audioControlListener);
		currentAudioPlayer.setOnPlayListener(listener);
	}

	@Override
	public HMessage getPlayingAudio() {
		if (this.isPlayingAudio() && (this.currentPlayable instanceof HAudioMessagePlayable)) {
			HAudioMessagePlayable playable = (HAudioMessagePlayable) this.currentPlayable;
			return playable.getMessage();
		}

		return null;
	}

	@Override
	public void startPlayAudioDelay(final long delay, final HMessage item, final BaseAudioControl.AudioControlListener audioControlListener, final int audioStreamType) {
		AudioAttachment attachment = (AudioAttachment) item.getAttachment();
		IMMessageImpl message = new IMMessageImpl();
		message.setAttachment(item.getAttachment());
		message.setSessionId(item.getSessionId());
		message.setUuid(item.getUuid());

		// 当语音文件没下载时，需要先下载
		File file = new File(attachment.getPathForSave());
		if (!file.exists()) {
			NIMClient.getService(MsgService.class).downloadAttachment(message, false).setCallback(new RequestCallbackWrapper() {
				@Override
				public void onResult(int code, Object result, Throwable exception) {
					LOG.i("HW", "startPlayAudioDelay" + code + "   " + GSON.toJSONString(result) + "  " + exception);
					startPlayAudio(item, audioControlListener, audioStreamType, true, delay);
				}
			});
		} else {
			startPlayAudio(item, audioControlListener, audioStreamType, true, delay);
		}
	}

	private void startPlayAudio(HMessage item, BaseAudioControl.AudioControlListener audioControlListener, int audioStreamType, boolean resetOrigAudioStreamType, long delay) {
		// 语音转换成已读消息
		if (isUnreadAudioMessage(item)) {
			item.setStatus(MsgStatusEnum.read);

			if(item.getThreeMessage() != null){
				IMMessage threeMessage = (IMMessage)item.getThreeMessage();
				threeMessage.setStatus(MsgStatusEnum.read);
				NIMClient.getService(MsgService.class).updateIMMessageStatus(threeMessage);
			}
		}

		if (StorageUtil.isExternalStorageExist()) {
			this.startAudio(new HAudioMessagePlayable(item), audioControlListener, audioStreamType, resetOrigAudioStreamType, delay);
		} else {
			ToastHelper.showToast(mContext, R.string.sdcard_not_exist_error);
		}

	}

	private boolean playNextAudio(ChatMessageAdapter mAdapter, HMessage item) {
		List<HMessage> mData = mAdapter.getData();
		int index = 0;
		for (int position = 0; position < mData.size(); position++) {
			if (mData.get(position).equals(item)) {
				index = position;
				break;
			}
		}

		int nextIndex = -1;
		for (int position = index; position < mData.size(); position++) {
			if (isUnreadAudioMessage(mData.get(position))) {
					nextIndex = position;
					break;
			}
		}

		if (nextIndex != -1) {
			HMessage nextItem = mData.get(nextIndex);
			AudioAttachment attachment = (AudioAttachment) nextItem.getAttachment();
			if (mMessageAudioControl != null && attachment != null) {
				if (!(nextItem.getAttachStatus() == AttachStatusEnum.transferred)) {
					// 语音未下载
					cancelPlayNext();
					return false;
				} else if (nextItem.getStatus() != MsgStatusEnum.read) {
					// 语音转换成已读消息
					nextItem.setStatus(MsgStatusEnum.read);
					if(nextItem.getThreeMessage() != null){
						IMMessage threeMessage = (IMMessage)nextItem.getThreeMessage();
						threeMessage.setStatus(MsgStatusEnum.read);
						NIMClient.getService(MsgService.class).updateIMMessageStatus(threeMessage);
					}
				}

				mMessageAudioControl.startPlayAudio(nextItem, null, getCurrentAudioStreamType(), false, 0);
				mItem = mData.get(nextIndex);
				mAdapter.notifyDataSetChanged();
				return true;
			}
		} else {
			// 列表中已无下一条未读语音
			cancelPlayNext();
			return false;
		}

		return false;
	}

	private void cancelPlayNext() {
		this.setPlayNext(false, null, null);
	}

	public void setPlayNext(boolean isPlayNext, ChatMessageAdapter adapter, HMessage item) {
		mIsNeedPlayNext = isPlayNext;
		mAdapter = adapter;
		mItem = item;
	}

	@Override
	public void stopAudio() {
		super.stopAudio();
	}

	public boolean isUnreadAudioMessage(HMessage item) {
		return item.getMsgType() == MsgTypeEnum.audio && item.getDirect() == MsgDirectionEnum.In && item.getAttachStatus() == AttachStatusEnum.transferred
				&& item.getStatus() != MsgStatusEnum.read;
	}
}
