/*
 * Drives the conversation list inside a ConversationFragment: it reads the SDK's recent contacts,
 * appends two fixed HopeConversation rows (types 0 and 1) to the fragment's adapter, then fills
 * those rows and an optional type-2 row from server calls that also refresh the UserSession
 * caches. Row clicks open a notification, message or web screen for HopeConversation rows and
 * ChatActivity for real contacts, while a delete removes the SDK session and clears its topic on
 * the server. getOwnerList copies server owner topics into SDK recent contacts, tagging them with
 * TOPIC_ID and IMKey last-message extensions that the adapter's click callback and removeTopic
 * read back. The constructor needs the fragment's view to exist already, because it binds ivSet
 * and tvSet from that view before it reads the cached user.
 */
package com.jalvelix.hope.ui.im;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.ChatBackground;
import com.jalvelix.hope.api.model.HopeOwner;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserMessage;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.chat.ChatActivity;
import com.jalvelix.hope.ui.im.adpter.RecentContactAdapter;
import com.jalvelix.hope.ui.message.HopeMessageActivity;
import com.jalvelix.hope.ui.message.NotificationActivity;
import com.jalvelix.hope.ui.message.model.ImSpiritInfo;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.utils.ChatUserUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.NotificationSetPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationListController implements View.OnClickListener, LifecycleObserver,
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled only by getChatSkin, which appends without clearing, so each successful call adds the
     * server list again.
     */
    public List<ChatBackground> backgroundList = new ArrayList<>();
    private final RecyclerView mConvListView;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.tv_set)
    TextView tvSet;
    /**
     * The SDK's recent contacts as read during construction; it becomes an empty list when the
     * blocking query returns null.
     */
    private List<RecentContact> mDatas = new ArrayList<>();
    /**
     * The owning fragment, which supplies the adapter, the root view for binding, the host
     * activity and the fragment manager for popups.
     */
    private com.jalvelix.hope.ui.im.ConversationFragment mContext;
    /**
     * Belongs to the fragment; this controller only adds, updates and removes rows in it and tells
     * it to redraw.
     */
    RecentContactAdapter mAdapter;
    /**
     * Cached user read at construction; ivset changes its canChat value and writes it back to
     * UserSession after the server accepts the change.
     */
    User user;

    /**
     * Steps run in a fixed order: take the fragment's adapter, bind the views, build the rows,
     * then read the cached user to set the chat toggle, which assumes that
     * UserSession.getCacheUser() is not null.
     */
    public ConversationListController(RecyclerView recyclerView, com.jalvelix.hope.ui.im.ConversationFragment p2pConversationFragment) {
        mConvListView = recyclerView;
        mContext = p2pConversationFragment;
        mAdapter = p2pConversationFragment.getmAdapter();
        // Binding needs mContext.getView() to be non-null, so the controller must be built after
        // the fragment has created its view.
        ButterKnife.bind(this, mContext.getView());
        initConvListAdapter();
        user = UserSession.getCacheUser();
        // A canChat value of 2 selects the repulse icon and the refusing text, and any other value
        // selects the allowing pair.
        ivSet.setImageResource(user.getCanChat() == 2 ? R.drawable.btn_repulse_chat : R.drawable.btn_can_chat);
        tvSet.setText(user.getCanChat() == 2 ? "不允许陌生人找我聊天" : "允许陌生人找我聊天");
        init();
    }

    /**
     * The fixed rows are added before any request starts, so the later callbacks find type-0 and
     * type-1 rows to fill; getElfMessage shows cached spirit info at once and replaces it when the
     * server answers.
     */
    private void initConvListAdapter() {

        mDatas = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        LOG.i("initConvListAdapter", GSON.toJSONString(mDatas));
        // The blocking query may return null, and the guard turns that case into an empty list.
        if (mDatas == null) mDatas = new ArrayList<>();
        addHopeConversation();
        getElfMessage();
        getNewestUserMessage();
        getNewestUserOperation();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.msg_item_head_icon://回复的头像
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(this);
        // The adapter's own callbacks cover three cases: an avatar tap shows the user popup, a row
        // tap opens a chat, and a delete drops the session.
        mAdapter.setOnclickListener(new RecentContactAdapter.OnclickListener() {
            @Override
            public void onAvatarClick(String targetId) {
                showUserPop(targetId);
            }

            @Override
            public void onItemClick(int position, RecentContact recentContact) {
                Intent intent = new Intent();
                // The title comes from the SDK's cached user info and falls back to "hope" when
                // the SDK has no entry for the contact.
                NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(recentContact.getContactId());
                if (nimUserInfo != null) {
                    intent.putExtra("conv_title", nimUserInfo.getName());
                } else {
                    intent.putExtra("conv_title", "hope");
                }

                LOG.i("HW", GSON.toJSONString(recentContact));
                String contactId = recentContact.getContactId();
                intent.putExtra("targetId", contactId);
                // TOPIC_ID is read through Number so that an Integer or a Long in the extension
                // map converts to the long that ChatActivity receives; if the extension or the key
                // is missing, no topic extra is added.
                if (recentContact.getExtension() != null) {
                    Number topicId = (Number) recentContact.getExtension().get("TOPIC_ID");
                    if (topicId != null) intent.putExtra("TOPIC_ID", topicId.longValue());
                }
                intent.setClass(mContext.mActivity, ChatActivity.class);
                mContext.startActivity(intent);
                List<String> wawa = new ArrayList<>();
                wawa.add(contactId);

            }

            @Override
            public void deleteClick(int position, RecentContact recentContact) {
                LOG.i("HW", recentContact.getContactId() + "会话下标DDDDDDDDD" + position);
                //删除消息
                NIMClient.getService(MsgService.class).deleteRecentContact2(recentContact.getContactId(), recentContact.getSessionType());
                removeTopic(recentContact);
            }
        });

    }

    /**
     * Maps the IM account id to an app user id with BaseActivity.getImIdToId and returns silently
     * when there is no mapping; otherwise it fetches that user and shows a UserInfoPopup in the
     * fragment's manager.
     */
    public void showUserPop(String imAccountId) {
        String id = BaseActivity.getImIdToId(imAccountId);
        if (id == null) return;
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().getUserById(id)
                , new MySubscriber<User>(null, null) {
                    @Override
                    public void onSuccess(User user) {
                        UserInfoPopup userInfoPopup = new UserInfoPopup(user);
                        userInfoPopup.show(mContext.getFragmentManager(), "userInfoPopup");
                    }
                });
    }

    /*消除主题*/
    public void removeTopic(RecentContact recentContact) {
        // A missing extension map and a missing TOPIC_ID key both give topicId 0, which ends the
        // method without a request; for example, an extension holding TOPIC_ID 42 posts {userId,
        // topicId: 42}.
        Number topicIdNumber;
        long topicId;
        if (recentContact.getExtension() != null) {
            topicIdNumber = (Number) recentContact.getExtension().get("TOPIC_ID");

            if (topicIdNumber != null)
                topicId = topicIdNumber.longValue();
            else topicId = 0L;
        } else {
            topicId = 0L;
        }
        if (topicId == 0L) return;
        // The request needs a logged-in user, because its userId comes from UserSession.getUser().
        if (UserSession.getUser() == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUser().getId());
        map.put("topicId", topicId);
        RetrofitUtils.getInstance().getIMServer().removeTopic(map)
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<Object>(null, null) {
                    @Override
                    public void onSuccess(Object userMessage) {
                        LOG.i("Hw", "removeTopic");
                    }
                });
    }

    /**
     * The cached spirit info is applied before the request so that the type-2 row appears or
     * disappears at once; the response is then cached and applied again, and UserSession.getUser()
     * must not be null here.
     */
    public void getElfMessage() {
        SetElfConversation(UserSession.getImSpiritInfo());
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserMessageServer().getImSpiritInfo(
                        UserSession.getUser().getId())
                , new MySubscriber<ImSpiritInfo>(null, null) {
                    @Override
                    public void onSuccess(ImSpiritInfo userMessage) {
                        LOG.i("Hw", "getElfMessage" + userMessage.toString());
                        UserSession.setImSpiritInfo(userMessage);
                        SetElfConversation(userMessage);
                    }
                });
    }

    /**
     * The result is cached so that the next addHopeConversation seeds its type-0 row with it, and
     * is then put on every type-0 row before the whole list is redrawn.
     */
    public void getNewestUserMessage() {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserMessageServer().getNewestUserMessage(UserSession.getUser().getId())
                , new MySubscriber<UserMessage>(null, null) {
                    @Override
                    public void onSuccess(UserMessage userMessage) {
                        LOG.i("Hw", "getNewestUserMessage" + userMessage.toString());
                        UserSession.setLastHopeMessage(userMessage);
                        for (RecentContact object : mAdapter.getData()) {
                            if (object instanceof HopeConversation) {
                                HopeConversation object1 = (HopeConversation) object;
                                if (object1.getHopeMessageType() == 0)
                                    object1.setUserMessage(userMessage);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Works like getNewestUserMessage, but it fills type-1 rows with the newest user operation and
     * caches that operation for addHopeConversation.
     */
    public void getNewestUserOperation() {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().getNewestUserOperation(UserSession.getUser().getId())
                , new MySubscriber<UserOperation>(null, null) {
                    @Override
                    public void onSuccess(UserOperation userOperation) {
                        UserSession.setLastUserOperation(userOperation);
                        for (RecentContact object : mAdapter.getData()) {
                            if (object instanceof HopeConversation) {
                                HopeConversation object1 = (HopeConversation) object;
                                if (object1.getHopeMessageType() == 1)
                                    object1.setUserOperation(userOperation);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Returns without a request when the current user has no id; the returned owner list goes to
     * getOwnerListCall, which writes it into the SDK.
     */
    public void getOwnerList() {
        String userId = UserSession.getUser().getId();
        if (userId == null) return;
        RetrofitUtils.getInstance().getIMServer().getOwnerList(userId)
                .compose(mContext.mActivity.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<List<HopeOwner>>() {
                    @Override
                    public void onSuccess(List<HopeOwner> list) {
                        getOwnerListCall(list);
                    }
                });
    }

    /**
     * The SDK writes run inside Observable.create, and the observable emits no items, only
     * completion; on completion the SDK recent contacts are queried again and passed to
     * ChatUserUtils.fetchUserInfo.
     */
    private void getOwnerListCall(List<HopeOwner> list) {
        Observable.create(new ObservableOnSubscribe<String>() {
                              @Override
                              public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                  // A null list writes nothing but still completes, so the
                                  // recent-contact refresh still runs.
                                  if (list != null) {

                                      for (HopeOwner hopeOwner : list) {
                                          String imAccountId = hopeOwner.getContactId();
                                          MsgService msgService = NIMClient.getService(MsgService.class);
                                          RecentContact myRecentContact = msgService.queryRecentContact(imAccountId, SessionTypeEnum.P2P);
                                          // An owner time of 0 is replaced by the current time,
                                          // but only for creating a new empty contact; the
                                          // LAST_MESSAGE_TIME extension below still stores the raw
                                          // value, including 0.
                                          long time = hopeOwner.getTime() == 0L ? new Date().getTime() : hopeOwner.getTime();

                                          // An existing P2P session is reused, and otherwise an
                                          // empty contact is created with no unread messages at
                                          // the chosen time.
                                          RecentContact recentContact = myRecentContact == null ? msgService.createEmptyRecentContact(imAccountId, SessionTypeEnum.P2P, 0, time, true) : myRecentContact;

                                          // Only newly created contacts receive a built text
                                          // message made from the owner's content, so existing
                                          // sessions keep their real last message.
                                          if (myRecentContact == null && recentContact != null) {

                                              IMMessage more = MessageBuilder.createTextMessage(recentContact.getContactId(), SessionTypeEnum.P2P, hopeOwner.getContent());
                                              recentContact.setLastMsg(more);
                                          }
                                          if (recentContact != null) {
                                              // The four keys are merged into any existing
                                              // extension, replacing earlier values, and a new map
                                              // is used when the contact had none.
                                              Map<String, Object> stringObjectMap = recentContact.getExtension();
                                              if (stringObjectMap == null) {
                                                  stringObjectMap = new HashMap<>();
                                              }
                                              stringObjectMap.put("TOPIC_ID", hopeOwner.getTopicId());
                                              stringObjectMap.put(IMKey.LAST_MESSAGE, hopeOwner.getContent());
                                              stringObjectMap.put(IMKey.LAST_MESSAGE_TIME, hopeOwner.getTime());
                                              stringObjectMap.put(IMKey.LAST_MESSAGE_TYPE, hopeOwner.getMessageType());
                                              recentContact.setExtension(stringObjectMap);
                                              // The change is written back to the SDK so that
                                              // later recent-contact queries return the tagged
                                              // contact.
                                              msgService.updateRecent(recentContact);

                                          }

                                      }
                                  }
                                  // Completion is the only signal sent; if an SDK call throws
                                  // before this point, onError logs the error and the refresh in
                                  // onComplete never runs.
                                  emitter.onComplete();
                                  LOG.i("HW", "subscribe" + Thread.currentThread().getName());
                              }
                          }
        ).compose(RxUtils.<String>observableToMain())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LOG.i("HW", "onSubscribe");
                    }

                    @Override
                    public void onNext(String s) {
                        LOG.i("HW", "onNext" + Thread.currentThread().getName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LOG.i("HW", "onError");
                    }

                    @Override
                    public void onComplete() {
                        LOG.i("HW", "onComplete" + Thread.currentThread().getName());
                        // The asynchronous query only passes a successful result on, and failure
                        // and exception callbacks take no action.
                        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
                            @Override
                            public void onSuccess(List<RecentContact> param) {
                                LOG.i("HW", "查询最近联系人列表" + param.size());
                                ChatUserUtils.fetchUserInfo(param);
                            }

                            @Override
                            public void onFailed(int code) {


                            }

                            @Override
                            public void onException(Throwable exception) {
                            }
                        });
                    }
                });
    }

    /**
     * Appends a type-0 row with tag 10 seeded from the cached last hope message and a type-1 row
     * with tag 9 seeded from the cached last operation; each call appends a new pair.
     */
    public void addHopeConversation() {
        HopeConversation object = new HopeConversation();
        object.setHopeMessageType(0);
        object.setTag(10L);
        object.setUserMessage(UserSession.getLastHopeMessage());
        mAdapter.addData(object);
        HopeConversation object1 = new HopeConversation();
        object1.setHopeMessageType(1);
        object1.setTag(9L);
        object1.setUserOperation(UserSession.getLastUserOperation());
        mAdapter.addData(object1);
    }

    /**
     * A null argument changes nothing, and a spiritChat value of 0 removes the type-2 row; any
     * other value adds a type-2 row with tag 9 when none exists or updates the last one found.
     * With rows [type0, type1, contact], the first call appends the row at index 3, and a later
     * call only refreshes item 3.
     */
    public void SetElfConversation(ImSpiritInfo userMessage) {
        if (userMessage == null) return;
        if (userMessage.getSpiritChat() == 0) {
            int index = -1;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                RecentContact object = mAdapter.getData().get(i);
                if (object instanceof HopeConversation) {
                    HopeConversation object1 = (HopeConversation) object;
                    if (object1.getHopeMessageType() == 2) {
                        index = i;
                    }
                }

            }
            if (index != -1) {
                mAdapter.remove(index);
            }
        } else {
            int index = -1;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                RecentContact object = mAdapter.getData().get(i);
                if (object instanceof HopeConversation) {
                    HopeConversation object1 = (HopeConversation) object;
                    if (object1.getHopeMessageType() == 2) {
                        index = i;
                    }
                }

            }
            if (index == -1) {
                HopeConversation object = new HopeConversation();
                object.setHopeMessageType(2);
                object.setTag(9L);
                object.setImSpiritInfo(userMessage);
                mAdapter.addData(object);
            } else {
                RecentContact object = mAdapter.getData().get(index);
                if (object instanceof HopeConversation) {
                    HopeConversation object1 = (HopeConversation) object;
                    object1.setImSpiritInfo(userMessage);
                    mAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Called on ON_RESUME only when this object is registered as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void getChatBack() {

    }

    /**
     * Requests the user's chat backgrounds and adds a non-null result to backgroundList.
     */
    public void getChatSkin() {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getOtherServer().getChatSkin(UserSession.getUser().getId())
                , new MySubscriber<List<ChatBackground>>(null, null) {
                    @Override
                    public void onSuccess(List<ChatBackground> chatPages) {
                        if (chatPages != null) backgroundList.addAll(chatPages);
                    }
                });
    }

    public List<ChatBackground> getBackgroundList() {
        return backgroundList;
    }

    /**
     * The position indexes getData() directly, and the header count appears only in the log.
     * HopeConversation rows open screens by type (0 opens notifications, 1 opens hope messages, 2
     * opens the SPRITE_MESSAGE web page), and other rows open ChatActivity titled with the
     * sender's nick, without a TOPIC_ID extra.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LOG.i("HW", mAdapter.getData().size() + " " + position + "  " + mAdapter.getItemCount() + "  " + mAdapter.getHeaderLayoutCount() + "  ");
        RecentContact recentContact = mAdapter.getData().get(position);
        if (recentContact instanceof HopeConversation) {
            HopeConversation hopeConversation = (HopeConversation) recentContact;
            if (hopeConversation.getHopeMessageType() == 0) {
                NotificationActivity.open(mContext.getActivity());
            } else if (hopeConversation.getHopeMessageType() == 1) {
                HopeMessageActivity.open(mContext.getActivity());
            } else if (hopeConversation.getHopeMessageType() == 2) {
                HopeActivityInfoActivity.Companion.open(mContext.getActivity(), Config.URL.getWebURL(Config.URL.SPRITE_MESSAGE));
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("conv_title", recentContact.getFromNick());
            LOG.i("HW", GSON.toJSONString(recentContact));
            intent.putExtra("targetId", recentContact.getContactId());
            intent.setClass(mContext.mActivity, ChatActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
    }

    public void init() {

    }

    /**
     * Flips the setting between 2 and 1, so 2 becomes 1 and any other value becomes 2; the local
     * user, the cache and the views change only after the server succeeds. For example, a canChat
     * of 2 sends 1 and shows the allowing icon and text.
     */
    @OnClick(R.id.iv_set)
    public void ivset() {
        int status = user.getCanChat() == 2 ? 1 : 2;

        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().setCanChat(user.getId(), status),
                new MySubscriber<Object>(null, null) {
                    @Override
                    public void onSuccess(Object o) {
                        user.setCanChat(status);
                        UserSession.setCacheUser(user);
                        ivSet.setImageResource(status == 2 ? R.drawable.btn_repulse_chat : R.drawable.btn_can_chat);
                        tvSet.setText(status == 2 ? "不允许陌生人找我聊天" : "允许陌生人找我聊天");
                        tvSet.setVisibility(View.VISIBLE);
                        // The text is shown and animated to full opacity over 3000 ms, then
                        // hidden; if it is already opaque, this works as a three-second delay
                        // before it is hidden.
                        tvSet.animate().alpha(1f).setDuration(3000).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                tvSet.setVisibility(View.GONE);
                            }
                        });
                    }
                });

    }

    /**
     * Shows the notification settings popup only while the fragment and its fragment manager are
     * present.
     */
    public void showNotificationSet() {
        if (mContext != null && mContext.getFragmentManager() != null) {
            NotificationSetPopup popup = new NotificationSetPopup();
            popup.show(mContext.getFragmentManager(), "notificationSetPopup");
        }
    }
}
