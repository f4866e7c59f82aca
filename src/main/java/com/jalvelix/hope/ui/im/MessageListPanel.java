/*
 * Keeps the chat's messages in items, the list behind ChatMessageAdapter, with the oldest at index
 * 0. Pages of LOAD_MESSAGE_COUNT come from the local store through query: the newest page first,
 * then older pages prepended on each pull-down. Sent, incoming and withdrawn messages are matched
 * by uuid, so each message appears once. Every change recomputes which rows show a time and
 * notifies the adapter. The first page and each new message scroll to the end. container supplies
 * the session's account, type and activity, and reload can swap it.
 */
package com.jalvelix.hope.ui.im;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a chat: the history of the session on this device (older pages by pulling
 * down), the messages sent and received while the chat is open, deletes and withdrawals.
 */
public class MessageListPanel {

    private static final int LOAD_MESSAGE_COUNT = 20;

    private Container container;
    private final View rootView;
    private RecyclerView messageListView;
    private SmartRefreshLayout smartRefresh;
    private final List<HMessage> items = new ArrayList<>();
    private ChatMessageAdapter adapter;
    private ContentLonClickListener contentLonClickListener;
    /**
     * Set by loadMessages and cleared by the first successful page, so only that page scrolls to
     * the end and calls firstLoadSuccess. A failed first query leaves it set for the next page.
     */
    private boolean firstLoad;

    /**
     * rootView must contain messageListView. The first page is requested at once, starting from
     * anchor or from the current time.
     */
    public MessageListPanel(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        init(anchor);
    }

    /**
     * container is replaced first because the query reads its account and type. The list is
     * cleared so the new session's first page is not mixed with the old rows.
     */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        items.clear();
        adapter.notifyDataSetChanged();
        loadMessages(anchor);
    }

    private void init(IMMessage anchor) {
        messageListView = rootView.findViewById(R.id.messageListView);
        smartRefresh = rootView.findViewById(R.id.smart_refresh);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new ChatMessageAdapter(items, container);
        messageListView.setAdapter(adapter);
        adapter.setEventListener(new ChatMessageAdapter.BaseViewHolderEventListener() {
            @Override
            public boolean onViewHolderLongClick(View clickView, View viewHolderView, HMessage item) {
                if (contentLonClickListener != null) {
                    contentLonClickListener.onViewLongClick(viewHolderView, clickView, item);
                }
                return true;
            }

            @Override
            public void onFailedBtnClick(HMessage resendMessage) {
                Object message = resendMessage.getThreeMessage();
                if (message instanceof IMMessage) {
                    ((IMMessage) message).setStatus(MsgStatusEnum.sending);
                    resendMessage.setStatus(MsgStatusEnum.sending);
                    adapter.notifyDataSetChanged();
                    container.proxy.sendMessage((IMMessage) message);
                }
            }
        });
        // Pull-up loading is off; only a pull-down fetches older pages.
        if (smartRefresh != null) {
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setOnRefreshListener(refreshLayout -> loadOlder());
        }
        loadMessages(anchor);
    }

    /** The newest page of the session (or the page before the anchor). */
    private void loadMessages(IMMessage anchor) {
        firstLoad = true;
        // Without an anchor, an empty message stamped with the current time is the starting point,
        // so the query returns the newest messages up to now.
        IMMessage from = anchor != null ? anchor
                : MessageBuilder.createEmptyMessage(container.account, container.sessionType, System.currentTimeMillis());
        query(from);
    }

    /** The page before the oldest message shown. */
    private void loadOlder() {
        // Starting 1 ms before the oldest row's time makes the page end before that row. For
        // example, an oldest row at 1000 queries from 999 back. An empty list starts from now.
        IMMessage from = items.isEmpty()
                ? MessageBuilder.createEmptyMessage(container.account, container.sessionType, System.currentTimeMillis())
                : MessageBuilder.createEmptyMessage(container.account, container.sessionType, items.get(0).getTime() - 1);
        query(from);
    }

    private void query(IMMessage from) {
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                        // Failures and null results change nothing, and on a first load firstLoad
                        // stays true.
                        if (code != ResponseCode.RES_SUCCESS || result == null) {
                            return;
                        }
                        // Each page is older than everything shown, so it is prepended.
                        items.addAll(0, HMessage.ThreeToHMsgList(result));
                        adapter.updateShowTimeItem(items, true, true);
                        adapter.notifyDataSetChanged();
                        if (firstLoad) {
                            firstLoad = false;
                            scrollToBottom();
                            if (contentLonClickListener != null) {
                                contentLonClickListener.firstLoadSuccess();
                            }
                        }
                    }
                });
    }

    public void setContentLonClickListener(ContentLonClickListener contentLonClickListener) {
        this.contentLonClickListener = contentLonClickListener;
    }

    public ChatMessageAdapter getAdapter() {
        return adapter;
    }

    /** Messages arriving while the chat is open; only those of this session are shown. */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            // Messages of other sessions, and uuids already in the list, are skipped, so a message
            // delivered twice shows once.
            if (isMyMessage(message) && indexOf(message.getUuid()) < 0) {
                items.add(HMessage.ThreeToHMessage(message));
                added = true;
            }
        }
        // The adapter is touched only when something was added, so traffic from other sessions
        // does not scroll this chat.
        if (added) {
            adapter.updateShowTimeItem(items, false, true);
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    /** Read receipts are not handled by this IM service. */
    public void sendReceipt() {
    }

    public void onMsgSend(IMMessage message) {
        // A known uuid replaces its row in place, for example when a sending message is reported
        // as sent. An unknown uuid is appended.
        int index = indexOf(message.getUuid());
        if (index >= 0) {
            items.set(index, HMessage.ThreeToHMessage(message));
        } else {
            items.add(HMessage.ThreeToHMessage(message));
        }
        adapter.updateShowTimeItem(items, false, true);
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    public void sendErrorMessage(IMMessage message) {
        int index = indexOf(message.getUuid());
        if (index >= 0) {
            items.get(index).setStatus(MsgStatusEnum.fail);
            // Adapter positions count header rows, so the header count is added to the list index:
            // index 3 with one header is position 4.
            adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount());
        }
    }

    /** Redraws the list after message states changed elsewhere. */
    public void refreshMessageList() {
        for (HMessage item : items) {
            Object message = item.getThreeMessage();
            if (message instanceof IMMessage) {
                // Copies each IMMessage's current status onto its row so that changes made to
                // those objects are drawn.
                item.setStatus(((IMMessage) message).getStatus());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Deletes the message from this device's history and from the list. */
    public void deleteSelfMessage(HMessage msg) {
        Object message = msg.getThreeMessage();
        if (message instanceof IMMessage) {
            NIMClient.getService(MsgService.class).deleteChattingHistory((IMMessage) message);
        }
        removeItem(msg.getUuid());
    }

    /** Withdraws a sent message; a tip takes its place in the list. */
    public void backMessage(HMessage msg) {
        Object message = msg.getThreeMessage();
        if (!(message instanceof IMMessage)) {
            return;
        }
        IMMessage imMessage = (IMMessage) message;
        NIMClient.getService(MsgService.class).revokeMessage(imMessage).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // On failure the row stays as it was.
                if (code != ResponseCode.RES_SUCCESS) {
                    return;
                }
                removeItem(msg.getUuid());
                // The tip is saved locally so it shows again when history is reloaded. It then
                // goes through onMsgSend to be appended and scrolled to.
                IMMessage tip = MessageBuilder.createTipMessage(imMessage.getSessionId(), imMessage.getSessionType());
                tip.setContent("你撤回了一条消息");
                tip.setStatus(MsgStatusEnum.success);
                NIMClient.getService(MsgService.class).saveMessageToLocal(tip, false);
                onMsgSend(tip);
            }
        });
    }

    private void removeItem(String uuid) {
        int index = indexOf(uuid);
        if (index >= 0) {
            items.remove(index);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A linear search by uuid. A null uuid matches nothing, so rows without a uuid are never
     * found.
     */
    private int indexOf(String uuid) {
        if (uuid == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (uuid.equals(items.get(i).getUuid())) {
                return i;
            }
        }
        return -1;
    }

    public void scrollToBottom() {
        // Scrolls to the adapter's last position; an empty adapter is left alone.
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void onResume() {
        // Rebinds every row when the chat comes back, so states changed while it was paused are
        // drawn.
        adapter.notifyDataSetChanged();
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Dropping the listener stops later long presses and query answers from calling into it.
        contentLonClickListener = null;
    }

    public interface ContentLonClickListener {
        void onViewLongClick(View viewHolderView, View view, HMessage msg);

        void firstLoadSuccess();
    }
}
