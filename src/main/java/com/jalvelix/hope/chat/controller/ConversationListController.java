/*
 * Builds and drives the conversation list shown inside a ConversationFragment. It loads the IM
 * client's conversations and adds two HopeConversation entries. It reorders them and hands the
 * list to a ConversationListAdapter installed on the ConversationListView. Row clicks open a
 * notice activity or ChatActivity, passing the conversation's identifiers and its draft. Several
 * network requests run asynchronously and change shared state only when they succeed: the newest
 * user message and operation go into the HopeConversation entries, chat backgrounds go into
 * backgroundList, and the stranger-chat toggle updates the cached user and the iv_set/tv_set
 * views.
 */
package com.jalvelix.hope.chat.controller;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.ChatBackground;
import com.jalvelix.hope.api.model.HopeConversation;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserMessage;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.chat.CustomView.ConversationListView;
import com.jalvelix.hope.chat.Utils.SortConvList;
import com.jalvelix.hope.chat.Utils.SortTopConvList;
import com.jalvelix.hope.chat.adapter.ConversationListAdapter;
import com.jalvelix.hope.ui.ChatActivity;
import com.jalvelix.hope.ui.ConversationFragment;
import com.jalvelix.hope.ui.HopeMessageActivity;
import com.jalvelix.hope.ui.NotificationActivity;
import com.jalvelix.hope.utils.ChatUserUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.NotificationSetPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationListController implements View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    private ConversationListView mConvListView;
    private ConversationListAdapter mListAdapter;
    private ConversationFragment mContext;
    /**
     * Entries placed ahead of all others: the two HopeConversation items plus every conversation
     * whose extra is non-empty, ordered by SortTopConvList.
     */
    private List<Conversation> topConv = new ArrayList<>();
    /**
     * Scratch list of IM conversations whose extra is non-empty, collected in initConvListAdapter
     * and then copied into topConv.
     */
    private List<Conversation> forCurrent = new ArrayList<>();
    /**
     * Conversations whose target id is feedback_Android; they are removed from mDatas before the
     * top entries are inserted.
     */
    private List<Conversation> delFeedBack = new ArrayList<>();
    /**
     * List passed to mListAdapter when it is built; onItemClick and onItemLongClick index into it
     * by row position minus the header count.
     */
    private List<Conversation> mDatas = new ArrayList<>();
    private int mWidth;
    /**
     * Chat backgrounds fetched by getChatSkin; empty until that request succeeds.
     */
    public List<ChatBackground> backgroundList = new ArrayList<>();
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.tv_set)
    TextView tvSet;
    /**
     * Cached session user whose canChat value drives the iv_set icon and tv_set text; ivset
     * updates it after the server accepts a change.
     */
    User user;

    public ConversationListController(ConversationListView convListView,
                                      ConversationFragment context, int width) {
        mConvListView = convListView;
        mContext = context;
        mWidth = width;
        // Fills ivSet and tvSet from the fragment's view; this must happen before they are read
        // below, so the fragment's view must already exist.
        ButterKnife.bind(this, context.getView());
        // Builds the list before the user is read; the adapter setup also starts the two
        // HopeConversation requests.
        initConvListAdapter();
        user = UserSession.getCacheUser();
        int canChat = user.getCanChat();
        //是否允许对陌生人聊天，1允许，2不允许
        ivSet.setImageResource(canChat == 2 ? R.drawable.btn_repulse_chat : R.drawable.btn_can_chat);
        tvSet.setText(canChat == 2 ? "不允许陌生人找我聊天" : "允许陌生人找我聊天");
        getChatSkin();
        init();
    }

    /**
     * Registers the footer click so it opens the notification settings popup; called once from the
     * constructor.
     */
    public void init(){
        mConvListView.setFootViewClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNotificationSet();
            }
        });
    }

    /**
     * Rebuilds mDatas from the IM client's conversation list and installs a new adapter. The three
     * work lists are cleared first so a repeated call carries nothing over; addHopeConversation
     * must run after that clear because it adds into topConv. Example: conversations A (no extra),
     * B (extra set) and feedback_Android give topConv = [type 0, type 1, B] and mDatas = [A].
     * After SortTopConvList sorts topConv, its entries go to indexes 0, 1 and 2, ahead of A.
     */
    private void initConvListAdapter() {
        forCurrent.clear();
        topConv.clear();
        delFeedBack.clear();
        // The client can return null; an empty list takes its place so the loops below still run.
        mDatas = JMessageClient.getConversationList();
        if (null == mDatas) {
            mDatas = new ArrayList<>();
        }
        addHopeConversation();
        mConvListView.setNullConversation(true);
        SortConvList sortConvList = new SortConvList();
        // Sorting happens before the split, so the remaining ordinary conversations keep
        // SortConvList's order.
        Collections.sort(mDatas, sortConvList);
        for (Conversation conv : mDatas) {
            if (conv.getTargetId().equals("feedback_Android")) {
                delFeedBack.add(conv);
            }
            if (!TextUtils.isEmpty(conv.getExtra())) {
                forCurrent.add(conv);
            }
        }

        topConv.addAll(forCurrent);

        // Entries copied into topConv are taken out here so they appear only once after topConv is
        // inserted at the front.
        mDatas.removeAll(forCurrent);
        mDatas.removeAll(delFeedBack);

        if (topConv != null && topConv.size() > 0) {
            SortTopConvList sort = new SortTopConvList();
            Collections.sort(topConv, sort);
            // Inserting at an increasing index keeps topConv's sorted order at the head of mDatas.
            int index = 0;
            for (Conversation conv : topConv) {
                mDatas.add(index, conv);
                ++index;
            }
        }
        mListAdapter = new ConversationListAdapter(mContext.getContext(), mDatas, mConvListView);
        mConvListView.setConvListAdapter(mListAdapter);
        // Both requests patch items in the adapter's data, so they start only after mListAdapter
        // exists.
        getNewestUserMessage();
        getNewestUserOperation();
        // Avatar taps open the user popup; a null UserInfo is ignored.
        this.mListAdapter.setOnclickListener(new ConversationListAdapter.OnclickListener() {
            @Override
            public void onAvatarClick(UserInfo info) {
                if (info != null) {
                    LOG.i("Hw", info.getNickname() + "   " + info.getUserName());
                    showPop(info);
                }
            }
        });
    }

    /**
     * Maps the IM user name to the app's user id with ChatUserUtils.getImIdToId and fetches that
     * user. Once the request succeeds, it shows UserInfoPopup on the fragment's manager.
     */
    public void showPop(UserInfo info) {
        String userId = ChatUserUtils.getImIdToId(info.getUserName());
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserById(userId), new
                MySubscriber<User>(null, null) {
                    @Override
                    public void onSuccess(User t) {//获取用户数据后弹出用户信息
                        UserInfoPopup userInfoPopup = new UserInfoPopup(t);
                        userInfoPopup.show(mContext.getFragmentManager(), "userInfoPopup");
                    }
                });
    }

    /**
     * Flips the stranger-chat setting between 1 and 2 and sends it to the server; for example, a
     * cached value of 1 sends 2. The cached user, icon and text change only in onSuccess.
     */
    @OnClick(R.id.iv_set)
    public void ivset() {
        int canChat = user.getCanChat() == 2 ? 1 : 2;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().
                setCanChat(user.getId(), canChat), new MySubscriber<Object>(null, null) {
            @Override
            public void onSuccess(Object t) {
                user.setCanChat(canChat);
                UserSession.setCacheUser(user);
                ivSet.setImageResource(canChat == 2 ? R.drawable.btn_repulse_chat :
                        R.drawable.btn_can_chat);
                tvSet.setText(canChat == 2 ? "不允许陌生人找我聊天" : "允许陌生人找我聊天");
                // tv_set is made visible and animated to full alpha over 3000 ms, then hidden when
                // that animation ends.
                tvSet.setVisibility(View.VISIBLE);
                tvSet.animate().alpha(1).setDuration(3000).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        tvSet.setVisibility(View.GONE);
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Maps the clicked row to mDatas by subtracting the header count, and ignores header rows and
     * the final row. Example: with 1 header, 5 adapter items and 1 footer, position 6 is skipped,
     * position 0 is a header and position 3 opens mDatas[2].
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Intent intent = new Intent();
        LOG.i("HW", position + "  " + mListAdapter.getCount()+"  " +mConvListView.getHeaderCount() + "  " + mConvListView.getFootCount());
        if (position != mListAdapter.getCount() + mConvListView.getHeaderCount() + mConvListView.getFootCount() -1) {
            if (position >= mConvListView.getHeaderCount()) {
                // Matches on the simple class name, so only objects whose runtime class is named
                // HopeConversation take this branch; type 0 opens NotificationActivity and any
                // other type opens HopeMessageActivity.
                if (mDatas.get(position - mConvListView.getHeaderCount()).getClass().getSimpleName().equals(HopeConversation.class.getSimpleName())) {
                    if (((HopeConversation) mDatas.get(position - mConvListView.getHeaderCount())).getHopeMessageType() == 0) {
                        NotificationActivity.open(mContext.getActivity());
                    } else {
                        HopeMessageActivity.open(mContext.getActivity());
                    }
                } else {
                    final Conversation conv = mDatas.get(position - mConvListView.getHeaderCount());
                    intent.putExtra("conv_title", conv.getTitle());
                    // Group chats pass the group id and any at-message ids; single chats pass the
                    // target user name and app key. Both pass the adapter's draft for this
                    // conversation id.
                    if (conv.getType() == ConversationType.group) {
                        if (mListAdapter.includeAtMsg(conv)) {
                            intent.putExtra("atMsgId", mListAdapter.getAtMsgId(conv));
                        }

                        if (mListAdapter.includeAtAllMsg(conv)) {
                            intent.putExtra("atAllMsgId", mListAdapter.getatAllMsgId(conv));
                        }
                        intent.putExtra("groupId", ((GroupInfo) conv.getTargetInfo()).getGroupID());
                        //存入草稿
                        intent.putExtra("draft", getAdapter().getDraft(conv.getId()));
                        intent.setClass(mContext.getActivity(), ChatActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        intent.putExtra("targetId", ((UserInfo) conv.getTargetInfo()).getUserName());
                        intent.putExtra("targetAppKey", conv.getTargetAppKey());
                        //存入草稿
                        intent.putExtra("draft", getAdapter().getDraft(conv.getId()));
                        intent.setClass(mContext.mActivity, ChatActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            }

        }
    }

    /**
     * Returns the adapter created by the latest initConvListAdapter call; onItemClick reads drafts
     * through it.
     */
    public ConversationListAdapter getAdapter() {
        return mListAdapter;
    }


    /**
     * Always consumes the long click by returning true, and returns early for positions that fall
     * outside mDatas once the header offset is removed.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - mConvListView.getHeaderCount();
        if (index < 0 || index >= mDatas.size()) {
            return true;
        }
        final Conversation conv = mDatas.get(index);
        return true;
    }

    /**
     * Shows NotificationSetPopup only when both the fragment and its fragment manager are
     * available.
     */
    private void showNotificationSet() {
        if (mContext != null) {
            if (mContext.getFragmentManager() != null) {
                NotificationSetPopup notificationSetPopup = new NotificationSetPopup();
                notificationSetPopup.show(mContext.getFragmentManager(), "notificationSetPopup");
            }
        }
    }

    /**
     * Fetches the newest user message for the session user and stores it on each HopeConversation
     * of type 0 in the adapter's data, then refreshes the list.
     */
    public void getNewestUserMessage() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserMessageServer()
                .getNewestUserMessage(UserSession.getUser().getId()), new
                MySubscriber<UserMessage>(null, null) {
                    @Override
                    public void onSuccess(UserMessage userMessage) {
                        LOG.i("Hw", "getNewestUserMessage" + userMessage.toString());
                        for (Conversation c : mListAdapter.getData()) {
                            if (c instanceof HopeConversation) {
                                HopeConversation hopeConversation = (HopeConversation) c;
                                if (hopeConversation.getHopeMessageType() == 0) {
                                    hopeConversation.setUserMessage(userMessage);
                                }
                            }
                        }
                        mListAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Same pattern as getNewestUserMessage, but stores the newest user operation on
     * HopeConversation entries of type 1.
     */
    public void getNewestUserOperation() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer()
                .getNewestUserOperation(UserSession.getUser().getId()), new
                MySubscriber<UserOperation>(null, null) {
                    @Override
                    public void onSuccess(UserOperation userOperation) {
                        for (Conversation c : mListAdapter.getData()) {
                            if (c instanceof HopeConversation) {
                                HopeConversation hopeConversation = (HopeConversation) c;
                                if (hopeConversation.getHopeMessageType() == 1) {
                                    hopeConversation.setUserOperation(userOperation);
                                }
                            }
                        }
                        mListAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Adds the two HopeConversation entries to topConv: type 0 with extra -2 and type 1 with extra
     * -1. Type 0 rows open NotificationActivity and receive the newest user message; type 1 rows
     * open HopeMessageActivity and receive the newest user operation. topConv must already be
     * cleared, which initConvListAdapter does before calling this.
     */
    public void addHopeConversation() {
        HopeConversation hopeConversation = new HopeConversation();
        hopeConversation.setHopeMessageType(0);
        hopeConversation.updateConversationExtra("-2");
        topConv.add(hopeConversation);
        HopeConversation hopeConversation2 = new HopeConversation();
        hopeConversation2.setHopeMessageType(1);
        hopeConversation2.updateConversationExtra("-1");
        topConv.add(hopeConversation2);
    }

    /**
     * Appends the fetched backgrounds to backgroundList without clearing it, so each successful
     * call adds to what is already there; a null response adds nothing.
     */
    public void getChatSkin() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().
                        getOtherServer().getChatSkin(UserSession.
                        getUser().getId()), new MySubscriber<List<ChatBackground>>(null, null) {
                    @Override
                    public void onSuccess(List<ChatBackground> t) {
                        if (t != null) {
                            backgroundList.addAll(t);
                        }
                    }
                });
    }

    /**
     * Returns the backgroundList field itself, which stays empty until getChatSkin's request
     * succeeds.
     */
    public List<ChatBackground> getBackgroundList() {
        return backgroundList;
    }
}
