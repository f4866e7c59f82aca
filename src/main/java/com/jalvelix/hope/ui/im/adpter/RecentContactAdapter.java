package com.jalvelix.hope.ui.im.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.chat.Utils.TimeFormat;
import com.jalvelix.hope.ui.im.HopeConversation;
import com.jalvelix.hope.ui.im.IMKey;
import com.jalvelix.hope.ui.message.model.ImSpiritInfo;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;
import java.util.Map;

/**
 * The rows of the message page: the app's own rows (HopeConversation, item_system_chat) and the
 * NIM recent contacts (item_conv_list, swipe left to delete).
 */
public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {
    public static final int TYPE_HOPE = 1;
    public static final int TYPE_CONTACT = 2;
    OnclickListener onclickListener;

    public RecentContactAdapter(List<RecentContact> data) {
        super(R.layout.item_conv_list, data);
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position) instanceof HopeConversation ? TYPE_HOPE : TYPE_CONTACT;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == TYPE_HOPE ? R.layout.item_system_chat : R.layout.item_conv_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentContact item) {
        if (item instanceof HopeConversation) {
            convertHope(helper, (HopeConversation) item);
            return;
        }
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(item.getContactId());
        String name = userInfo != null ? userInfo.getName() : item.getFromNick();
        helper.setText(R.id.conv_item_name, name == null ? "" : name);
        Map<String, Object> extension = item.getExtension();
        Object lastMessage = extension == null ? null : extension.get(IMKey.LAST_MESSAGE);
        String content = item.getContent() != null ? item.getContent() : (lastMessage == null ? "" : lastMessage.toString());
        helper.setText(R.id.msg_item_content, content);
        helper.setText(R.id.msg_item_date, item.getTime() == 0 ? "" : new TimeFormat(mContext, item.getTime()).getTime());
        int unread = item.getUnreadCount();
        helper.setText(R.id.new_msg_number, unread > 99 ? "99+" : String.valueOf(unread));
        helper.setGone(R.id.new_msg_number, unread > 0);
        ImageView head = helper.getView(R.id.msg_item_head_icon);
        ImageLoaderUtil.load(mContext, userInfo == null ? null : userInfo.getAvatar(), head, R.drawable.default_avatar, R.drawable.default_avatar);
        head.setOnClickListener(v -> {
            if (onclickListener != null) onclickListener.onAvatarClick(item.getContactId());
        });
        helper.getView(R.id.msg_item_ll).setOnClickListener(v -> {
            if (onclickListener != null) onclickListener.onItemClick(positionOf(helper), item);
        });
        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            int position = positionOf(helper);
            if (position < 0) return;
            if (onclickListener != null) onclickListener.deleteClick(position, item);
            remove(position);
        });
    }

    /** The row of the app's own kinds: 0 notifications, 1 hope messages, 2 the spirit. */
    private void convertHope(BaseViewHolder helper, HopeConversation item) {
        String title;
        String info = "";
        String time = "";
        boolean unread = false;
        if (item.getHopeMessageType() == 0) {
            title = "系统通知";
        } else if (item.getHopeMessageType() == 1) {
            title = "希望消息";
            UserOperation operation = item.getUserOperation();
            if (operation != null) {
                if (operation.getDoUser() != null && operation.getDoUser().getNickName() != null) {
                    info = operation.getDoUser().getNickName();
                }
                time = operation.getCreateDate() == null ? "" : operation.getCreateDate();
                unread = operation.getIsRead() == 1;
            }
        } else {
            ImSpiritInfo spiritInfo = item.getImSpiritInfo();
            title = spiritInfo == null || spiritInfo.getNickName() == null ? "成长精灵" : spiritInfo.getNickName();
            if (spiritInfo != null) {
                info = spiritInfo.getContent();
                time = spiritInfo.getLastChatDate() == null ? "" : spiritInfo.getLastChatDate();
                unread = spiritInfo.getUnreadCount() > 0;
            }
        }
        helper.setText(R.id.tv_title, title);
        helper.setText(R.id.tv_info, info);
        helper.setText(R.id.tv_time, time);
        helper.getView(R.id.message).setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    /** The data position of the row, or -1 once it has left the list. */
    private int positionOf(BaseViewHolder helper) {
        int position = helper.getAdapterPosition();
        return position < 0 ? -1 : position - getHeaderLayoutCount();
    }

    public interface OnclickListener {
        void onAvatarClick(String targetId);

        void onItemClick(int position, RecentContact recentContact);

        void deleteClick(int position, RecentContact recentContact);
    }
}
