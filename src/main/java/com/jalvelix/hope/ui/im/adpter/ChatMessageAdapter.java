/*
 * Binds HMessage items into chat rows for a multi-type RecyclerView adapter, and keeps per-message
 * display state that the row holders read back. All five message types share one row layout:
 * convert picks a type-specific holder and delegates binding to it. Each holder gets this adapter,
 * so it can read upload progress, the time-stamp flags, the container and the event listener.
 * needShowTime only reports flags stored by an earlier updateShowTimeItem pass, so that pass has
 * to run over items before they are bound.
 */
package com.jalvelix.hope.ui.im.adpter;

import android.view.View;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.jalvelix.hope.ui.im.viewHolder.HMsgViewHolderAudio;
import com.jalvelix.hope.ui.im.viewHolder.HMsgViewHolderPicture;
import com.jalvelix.hope.ui.im.viewHolder.HMsgViewHolderText;
import com.jalvelix.hope.ui.im.viewHolder.HMsgViewHolderTip;
import com.jalvelix.hope.ui.im.viewHolder.HMsgViewHolderUnknown;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatMessageAdapter extends BaseMultiItemQuickAdapter<HMessage, BaseViewHolder> {

    private static final HashMap<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    /**
     * Item from which the next batch measures its time gap. updateShowTimeItem sets it when asked
     * to, and setShowTimeFlag also sets it on a zero gap.
     */
    private HMessage lastShowTimeItem;

    private String messageId;

    /**
     * UUIDs of messages that display a time stamp; membership is the only flag needShowTime reads.
     */
    private Set<String> timedItems = new HashSet<>();

    /**
     * Progress values keyed by message UUID, written by putProgress.
     */
    private Map<String, Float> progresses = new HashMap<>();

    /**
     * One holder per item type, filled in getAllViewHolders.
     */
    private Map<Integer, RecyclerViewHolder> holderMap = new HashMap<>();

    private Container container;

    private ViewHolderEventListener eventListener;


    public ChatMessageAdapter(List<HMessage> data,
                              Container container) {
        super(data);
        // Registers layouts and holders before any row can be bound; the container is kept for
        // holders to reach through getContainer.
        getAllViewHolders();
        this.container = container;
    }

    @Override
    protected void convert(BaseViewHolder helper, HMessage item) {
        int adapterPosition = helper.getAdapterPosition();
        int itemType = item.getItemType();
        // For the five types handled below, a new holder replaces this cached one on every bind.
        // The cached entry is used only for another type, and an unregistered type gets null, so
        // the row is left unbound.
        RecyclerViewHolder viewHolder = holderMap.get(itemType);
        if (itemType == HMessage.TYPE_VOICE) {
            viewHolder = new HMsgViewHolderAudio(this);
        } else if (itemType == HMessage.TYPE_TEXT) {
            viewHolder = new HMsgViewHolderText(this);
        } else if (itemType == HMessage.TYPE_IMAGE) {
            viewHolder = new HMsgViewHolderPicture(this);
        } else if (itemType == HMessage.TYPE_UNKNOWN) {
            viewHolder = new HMsgViewHolderUnknown(this);
        } else if (itemType == HMessage.TYPE_TIP) {
            viewHolder = new HMsgViewHolderTip(this);
        }
        if (viewHolder!=null){
            viewHolder.convert(helper,item,adapterPosition);
        }
    }

    public void getAllViewHolders() {
        addItemType(HMessage.TYPE_TEXT, R.layout.nim_message_item);
        addItemType(HMessage.TYPE_IMAGE, R.layout.nim_message_item);
        addItemType(HMessage.TYPE_VOICE, R.layout.nim_message_item);
        addItemType(HMessage.TYPE_UNKNOWN, R.layout.nim_message_item);
        addItemType(HMessage.TYPE_TIP, R.layout.nim_message_item);
        holderMap.put(HMessage.TYPE_TEXT, new HMsgViewHolderText(this));
        holderMap.put(HMessage.TYPE_IMAGE, new HMsgViewHolderPicture(this));
        holderMap.put(HMessage.TYPE_VOICE, new HMsgViewHolderAudio(this));
        holderMap.put(HMessage.TYPE_UNKNOWN, new HMsgViewHolderUnknown(this));
        holderMap.put(HMessage.TYPE_TIP, new HMsgViewHolderTip(this));
    }

    /**
     * A message with no recorded progress reads as 0.
     */
    public float getProgress(HMessage message) {
        Float value = progresses.get(message.getUuid());
        if (value == null) {
            return 0;
        }

        return value;
    }

    public void putProgress(HMessage item, float progress) {
        this.progresses.put(item.getUuid(), progress);
    }

    /**
     * Returns whether item shows a time stamp and records that choice in timedItems. Example:
     * preItem and item both at 1000 ms give offTime 0, so the time is shown and item becomes
     * lastShowTimeItem. A nonzero gap shows the time only when it is at least the UIKit option
     * displayMsgTimeWithInterval.
     */
    private boolean setShowTimeFlag(HMessage item, HMessage preItem) {
        boolean show = false;
        if (hideTimeAlways(item)) {
            setShowTime(item, false);
        } else {
            if (preItem == null) {
                setShowTime(item, true);
                show = true;
            } else {
                long offTime = item.getTime() - preItem.getTime();
                if (offTime == 0) {
                    setShowTime(item, true);
                    show = true;
                    lastShowTimeItem = item;
                } else {
                    boolean needShow = offTime < NimUIKitImpl.getOptions().displayMsgTimeWithInterval ? false : true;
                    setShowTime(item, needShow);
                    show = needShow;
                }
            }
        }
        return show;
    }

    /**
     * Chat-room messages and notification messages never show a time, whatever their gap.
     */
    private boolean hideTimeAlways(HMessage object) {
        if (object.getSessionType() == SessionTypeEnum.ChatRoom) {
            return true;
        }

        switch (object.getMsgType()) {
            case notification:
                return true;
            default:
                break;
        }

        return false;
    }

    public boolean needShowTime(HMessage item) {
        return timedItems.contains(item.getUuid());
    }

    public void updateShowTimeItem(List<HMessage> items, boolean fromStart,
                                   boolean updateTimedItem) {
        // Starting from null makes the first item that may show a time do so. Otherwise gaps are
        // measured from the last stamped item of an earlier batch.
        HMessage preItem = fromStart ? null : lastShowTimeItem;
        for (HMessage item : items) {
            // preItem moves only to items that got a stamp, so each gap is measured from the last
            // shown time, not from the message just before.
            if (setShowTimeFlag(item, preItem)) {
                preItem = item;
            }
        }

        // When this is false, lastShowTimeItem keeps its earlier value unless a zero gap set it
        // during the pass.
        if (updateTimedItem) {
            this.lastShowTimeItem = preItem;
        }
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    private void setShowTime(HMessage item, boolean show) {
        if (show) {
            timedItems.add(item.getUuid());
        } else {
            timedItems.remove(item.getUuid());
        }

    }

    /**
     * Stores a single message ID on the adapter itself, apart from the UUIDs of the items.
     */
    public void setUuid(String messageId) {
        this.messageId = messageId;
    }

    public String getUuid() {
        return messageId;
    }

    public Container getContainer() {
        return container;
    }

    public interface ViewHolderEventListener {
        void onFailedBtnClick(HMessage resendMessage);

        void onAvatarClick(HMessage message);

        boolean onViewHolderLongClick(View clickView, View viewHolderView, HMessage item);

        void onFooterClick(HMessage message);

        void onCheckStateChanged(int position, Boolean isChecked);
    }

    /**
     * Listener whose callbacks do nothing and whose long-click handler returns false, so a
     * subclass can override only the callbacks it handles.
     */
    public static class BaseViewHolderEventListener implements ViewHolderEventListener {

        @Override
        public void onFailedBtnClick(HMessage resendMessage) {
        }

        @Override
        public void onAvatarClick(HMessage message) {
        }


        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, HMessage item) {
            return false;
        }

        @Override
        public void onFooterClick(HMessage message) {
        }

        @Override
        public void onCheckStateChanged(int position, Boolean isChecked) {
        }
    }
}
