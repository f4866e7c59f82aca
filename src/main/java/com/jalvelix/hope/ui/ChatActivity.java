/*
 * Runs the one-to-one chat screen for the account passed in the launching intent. initData reads
 * the target id and topic, builds a MessageListPanel around a Container, and registers receivers
 * with JMessageClient, EventBus and the NIM message observer; onDestroy removes all three. The
 * send button, voice recorder, emoticon panel and photo picks all end in sendMessage, which adds
 * push settings, sends through the NIM MsgService and shows the message in the panel at once.
 * Incoming NIM messages go to the panel, which then sends read receipts. Photo picks go from an
 * ImageEvent through onActivityResult into crop, which sends either a compressed JPEG or a GIF as
 * a file message.
 */
package com.jalvelix.hope.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.ChatBackground;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.chat.CustomView.DropDownListView;
import com.jalvelix.hope.chat.CustomView.RecordVoiceButton;
import com.jalvelix.hope.chat.CustomView.SimpleAppsGridView;
import com.jalvelix.hope.chat.CustomView.TipItem;
import com.jalvelix.hope.chat.Utils.ImageEvent;
import com.jalvelix.hope.chat.Utils.SharePreferenceManager;
import com.jalvelix.hope.chat.Utils.SimpleCommonUtils;
import com.jalvelix.hope.chat.Utils.keyboard.XhsEmoticonsKeyBoard;
import com.jalvelix.hope.chat.Utils.keyboard.data.EmoticonEntity;
import com.jalvelix.hope.chat.Utils.keyboard.interfaces.EmoticonClickListener;
import com.jalvelix.hope.chat.Utils.keyboard.utils.EmoticonsKeyboardUtils;
import com.jalvelix.hope.chat.Utils.keyboard.widget.EmoticonsEditText;
import com.jalvelix.hope.chat.Utils.keyboard.widget.FuncLayout;
import com.jalvelix.hope.chat.entity.Constants;
import com.jalvelix.hope.eventbus.ChatBackChangeEvent;
import com.jalvelix.hope.ui.im.LoadHistoryPanel;
import com.jalvelix.hope.ui.im.MessageListPanel;
import com.jalvelix.hope.ui.im.modle.HMessage;
import com.jalvelix.hope.ui.im.modle.HServerMessage;
import com.jalvelix.hope.ui.presenter.ChatPresenter;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PermissionUtils;
import com.jalvelix.hope.utils.ToastUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.ChatTipPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sj.emoji.EmojiBean;
import com.soundcloud.android.crop.Crop;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the ModuleProxy for the message panel's Container, so the panel sends through
 * sendMessage below, and as the keyboard's function-panel listener, so OnFuncPop can scroll the
 * list.
 */
public class ChatActivity extends BaseActivity implements FuncLayout.OnFuncKeyBoardListener, View.OnClickListener, ModuleProxy {

    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    /**
     * The what codes posted to mUIHandler: refreshGroupNum posts the group name and count codes,
     * and onResume queues REFRESH_CONNECTION one second ahead.
     */
    private static final int REFRESH_CHAT_TITLE = 0x1024;
    ChatPresenter chatPresenter;
    /**
     * Request codes that onRequestPermissionsResult matches to pick which warning to show when a
     * permission is denied.
     */
    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;
    /**
     * Intent extra holding the chat partner's IM account; both initData and onResume read it.
     */
    public static final String TARGET_ID = "targetId";
    private static final String GROUP_NAME = "groupName";
    private static final String GROUP_ID = "groupId";
    private static final String MEMBERS_COUNT = "membersCount";
    private static final String DRAFT = "draft";
    public static final String TOPIC_ID = "TOPIC_ID";
    private static final int REFRESH_LAST_PAGE = 0x1023;
    private static final int REFRESH_GROUP_NAME = 0x1025;
    private static final int REFRESH_GROUP_NUM = 0x1026;
    private static final int REFRESH_CONNECTION = 0x403;
    /**
     * Holds the activity only through a weak reference, and onDestroy clears its queue, so delayed
     * messages do not keep a finished screen alive.
     */
    private final UIHandler mUIHandler = new UIHandler(this);
    public static final int REQUEST_CODE_SELECT = 100;

    private int mUnreadMsgCnt;
    private Dialog mDialog;
    private long mGroupId;
    private GroupInfo mGroupInfo;
    private UserInfo mMyInfo;
    public String mTargetId;
    private String mTitle;
    private int mAtMsgId;
    private int mAtAllMsgId;
    private String mTargetAppKey;
    private List<UserInfo> mAtList;
    private String defaultContent;
    InputMethodManager mImm;
    Window mWindow;

    int maxImgCount = 9;
    /**
     * Background id read from the intent; setChatBackground picks the drawable from the server
     * list instead.
     */
    private int backRoundId;

    /**
     * Number n in the drawable name bg_chat_n. It stays 0 unless the server skin list has an entry
     * for this partner, so by default the screen loads bg_chat_0.
     */
    int backGroundPosition = 0;
    /**
     * Set to true when an all-members mention is added in onActivityResult; afterTextChanged sets
     * it back to false as soon as the field holds any text.
     */
    private boolean mLongClick = false;
    private boolean mIsSingle = true;
    /**
     * Session type for image, audio and file messages; the text send path passes
     * SessionTypeEnum.P2P directly.
     */
    SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private static String MsgIDs = "msgIDs";

    public static final String JPG = ".jpg";

    @BindView(R.id.jmui_title)
    TextView textView;

    @BindView(R.id.content)
    LinearLayout rootView;
    MessageListPanel messageListPanel;
    LoadHistoryPanel historyPanel;
    @BindView(R.id.lv_chat)
    DropDownListView lvChat;
    /**
     * Topic id from the TOPIC_ID extra, 0 when absent. It goes to the Container as a string (0
     * becomes "0") and to every history request.
     */
    private long topic = 0l;
    /**
     * Only dismissSoftInput reads this flag, and it clears it after hiding the keyboard.
     */
    private boolean mShowSoftInput = false;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    public ChatActivity() {
    }

    private List<UserInfo> forDel = new ArrayList<>();
    private boolean mAtAll = false;
    public User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 表情点击事件
     */
    public EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            if (isDelBtn) {
                // The keyboard's delete key removes content through SimpleCommonUtils, not as a
                // plain backspace.
                SimpleCommonUtils.delClick(ekBar.getEtChat());
            } else {

                // A null payload is ignored for every non-delete action.
                if (o == null) {
                    return;
                }
                if (actionType == Constants.EMOTICON_CLICK_BIGIMAGE) {
                    if (o instanceof EmoticonEntity) {
                        EmoticonEntity emoticonEntity = (EmoticonEntity) o;
                        // OnSendImage drops the first seven characters of the icon URI before
                        // treating the rest as a file path.
                        OnSendImage(emoticonEntity.getIconUri());
                    }
                } else if (actionType == Constants.EMOTICON_CLICK_COLLECT) {
                    if (o instanceof EmoticonEntity) {
                        EmoticonEntity emoticonEntity = (EmoticonEntity) o;
                        String content = emoticonEntity.getIconUri();
                        // Remote stickers must be fetched first. Glide's downloadOnly(...).get()
                        // blocks until the file is cached, so it runs on a new thread and switches
                        // back with runOnUiThread before sending.
                        if (emoticonEntity.getIconUri().contains("http://") || emoticonEntity.getIconUri().contains("https://")) {

                            String finalFilePaht = content;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        File imageFile = Glide.with(getApplicationContext()).load(finalFilePaht).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The GIF test is case-sensitive for the two
                                                // spellings shown, so a name ending in ".Gif" is
                                                // sent as an ordinary image.
                                                if (emoticonEntity.getIconUri().contains(".gif") || emoticonEntity.getIconUri().contains(".GIF")) {
                                                    sendGIfAfterSelfImagePicker(imageFile, "gif");

                                                } else {
                                                    sendImageAfterSelfImagePicker(imageFile);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        // If the download fails, the stack trace is printed and
                                        // nothing is sent or shown to the user.
                                        e.printStackTrace();
                                    }
                                }
                            }).start();


                        } else {
                            // Local sticker URIs that contain the emoticon asset folder lose their
                            // first seven characters, so the rest can be opened as a File.
                            if (content.contains("XhsEmoticonsKeyboard/Emoticons/emoji")) {
                                content = content.substring(7);
                            }


                            if (emoticonEntity.getIconUri().contains(".gif") || emoticonEntity.getIconUri().contains(".GIF")) {
                                sendGIfAfterSelfImagePicker(new File(content), "gif");

                            } else {
                                sendImageAfterSelfImagePicker(new File(content));
                            }
                        }
                    }

                } else {

                    // An EmojiBean contributes its emoji character; an EmoticonEntity contributes
                    // its text content. Empty content leaves the input unchanged.
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    } else if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();
                    }

                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    // Inserts at the selection start instead of appending, so an emoji typed in
                    // mid-sentence lands at the cursor.
                    int index = ekBar.getEtChat().getSelectionStart();
                    Editable editable = ekBar.getEtChat().getText();
                    editable.insert(index, content);

                }

            }
        }
    };


    @Override
    public void init() {

        // Builds the non-data part of the screen: status bar colour, window and input-method
        // handles, the emoticon keyboard, resize mode, the mention watcher and the pull-to-refresh
        // callbacks.
        immersionBar.statusBarColor(R.color.transparent_chat_bg).init();
        mWindow = getWindow();
        mImm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        initEmoticonsKeyBoardBar();
        initListView();
        ekBar.getEtChat().addTextChangedListener(new TextWatcher() {

            // Text after the most recent change, kept so afterTextChanged can tell whether the
            // field is empty.
            CharSequence temp = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                temp = charSequence;

                // Here i is the start of the change and count the number of inserted characters,
                // so this detects an '@' that was just typed. For example, typing '@' after "hi "
                // gives i = 3 and count = 1.
                if (count >= 1 && charSequence.length() > 0 && charSequence.subSequence(i, i + 1).charAt(0) == '@') {
                    if (mLongClick) {

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (temp.length() > 0) {
                    mLongClick = false;
                }
                // Keeps mAtList in step with the text: a user stays only while "@" + display name
                // + space still appears. With "hi @Ann " Ann stays; deleting the trailing space
                // removes her.
                if (mAtList != null && mAtList.size() > 0) {
                    for (UserInfo at : mAtList) {
                        String name = at.getDisplayName();
                        if (!s.toString().contains("@" + name + " ")) {
                            forDel.add(at);
                        }
                    }
                    mAtList.removeAll(forDel);
                }
                // The all-members flag lasts only while the all-members token, with its trailing
                // space, is still in the text.
                if (!s.toString().contains("@所有成员 ")) {
                    mAtAll = false;
                }
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches nothing; the footer is simply closed after 2000 ms.
                smartRefresh.finishLoadMore(2000);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header is closed after 1000 ms whatever happens to the request. History is
                // asked for messages older than the panel's oldest time, within the current topic.
                smartRefresh.finishRefresh(1000);
                historyPanel.getHistory(messageListPanel.getLastTime(), topic, new MySubscriber<Page<HServerMessage>>() {
                    @Override
                    public void onSuccess(Page<HServerMessage> page) {
                        if (page != null) {
                            List<HServerMessage> datas = page.getDatas();

                        }
                    }
                });
            }
        });


        // Only the back button gets this activity as its click listener here, so of the cases in
        // onClick only jmui_return_btn is reached from this wiring.
        findViewById(R.id.jmui_return_btn).setOnClickListener(this);
    }


    @Override
    public void initData() {
        // These registrations are paired with the unregister calls in onDestroy. onResume may call
        // initData again when the shared-preference flag is set.
        JMessageClient.registerEventReceiver(this);
        EventBus.getDefault().register(this);
        SimpleCommonUtils.initEmoticonsEditText(ekBar.getEtChat());
        final Intent intent = getIntent();
        mTargetId = intent.getStringExtra(TARGET_ID);
        // A missing topic extra gives 0, which still flows into the Container and history queries.
        topic = intent.getLongExtra(TOPIC_ID ,0);
        mTargetAppKey = intent.getStringExtra("targetAppKey");
        backRoundId = intent.getIntExtra(Config.KEY.CHAT_BACKGROUND, 0);
        mTitle = intent.getStringExtra("conv_title");
        defaultContent = intent.getStringExtra("CONTENT");
        mMyInfo = JMessageClient.getMyInfo();
        user = (User) intent.getSerializableExtra(Config.KEY.USER);
        // Prefills the input from the CONTENT extra. The DRAFT extra is applied further down and
        // replaces this text when both are present.
        if (defaultContent != null) {
            ekBar.getEtChat().setText(defaultContent);
        }
        // The title and background are set only when a target account was passed; with an empty id
        // the header keeps its layout text.
        if (!TextUtils.isEmpty(mTargetId)) {
            mIsSingle = true;
            textView.setText(mTitle);
            setChatBackground();
        }

        registerObservers(true);
        // Every message sent or loaded through this container belongs to the P2P session with
        // mTargetId, tagged with the topic as a string.
        Container container = new Container(this, mTargetId, SessionTypeEnum.P2P, this, topic + "");
        // The first call creates the panel; a repeated call from onResume reloads the existing
        // panel with the new container instead of stacking a second one.
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanel(container, rootView, null, false, false);

        } else {
            messageListPanel.reload(container, null);
        }


        historyPanel = new LoadHistoryPanel(ChatActivity.this);

        String draft = intent.getStringExtra(DRAFT);
        if (draft != null && !TextUtils.isEmpty(draft)) {
            ekBar.getEtChat().setText(draft);
        }
        // The presenter is created here, so emoticon collection, photo capture and skin saving all
        // need initData to have run first.
        chatPresenter = new ChatPresenter(this);
        chatPresenter.getAllCollect();
        // Needs messageListPanel, so it must come after the panel is created above.
        setAdapterListtener();

    }


    private void setAdapterListtener() {
        // Long-pressing a bubble opens a ChatTipPopup whose items depend on the message type, its
        // direction and its send status.
        messageListPanel.setContentLonClickListener(new MessageListPanel.ContentLonClickListener() {
            @Override
            public void onViewLongClick(View itemView, View anchor, final HMessage msg) {
                Log.i("HW", "onItemLongClick   ");
                if (msg == null) {
                    return;
                }
                View chatBubbleLayout = itemView;
                // When the item has a reply-tip wrapper, the popup is anchored to that wrapper
                // instead of the whole row.
                if (itemView.findViewById(R.id.message_item_container_with_reply_tip) != null) {
                    chatBubbleLayout = itemView.findViewById(R.id.message_item_container_with_reply_tip);
                }
                int[] location = new int[2];
                chatBubbleLayout.getLocationOnScreen(location);

                float pointY = location[1];
                float pointx = location[0];
                // Text messages get copy and delete. Own messages also get withdraw, but only
                // after they reached the server, meaning the status is success, read or unread.
                if (msg.getMsgType() == MsgTypeEnum.text) {
                    TipItem tipItem = new TipItem("复制", TipItem.TipType.TYPE_COPY);
                    TipItem deleteItem = new TipItem("删除", TipItem.TipType.TYPE_DELETE);
                    ChatTipPopup.Builder builder = new ChatTipPopup.Builder(mActivity, chatBubbleLayout, (int) pointx, (int) pointY)
                            .addItem(tipItem)
                            .addItem(deleteItem);

                    if (msg.getDirect() != MsgDirectionEnum.In) {
                        if (msg.getStatus() == MsgStatusEnum.success
                                || msg.getStatus() == MsgStatusEnum.read
                                || msg.getStatus() == MsgStatusEnum.unread
                        ) {
                            TipItem withdraw = new TipItem("撤回", TipItem.TipType.TYPE_WITHDRAW);
                            builder.addItem(withdraw);
                        }
                    }
                    builder.setOnItemClickListener(new ChatTipPopup.OnItemClickListener() {
                        @Override
                        public void onItemClick(TipItem item, int position) {
                            switch (item.getTipType()) {
                                case TYPE_COPY:
                                    chatPresenter.copyText(msg);
                                    break;
                                case TYPE_DELETE:
                                    messageListPanel.deleteSelfMessage(msg);
                                    break;
                                case TYPE_WITHDRAW:
                                    messageListPanel.backMessage(msg);
                                    break;
                            }
                        }

                        @Override
                        public void dismiss() {

                        }
                    }).create();


                } else {
                    TipItem tipItem = new TipItem("删除", TipItem.TipType.TYPE_DELETE);
                    // Non-text popups are anchored at the bottom centre of the row. A row at (0,
                    // 800) that is 1080 wide and 200 tall anchors at (540, 1000).
                    ChatTipPopup.Builder builder = new ChatTipPopup.Builder(ChatActivity.this, chatBubbleLayout, (int) pointx + itemView.getWidth() / 2, (int) pointY + itemView.getHeight())
                            .addItem(tipItem);
                    // Images can be collected, and so can file messages whose extension is gif,
                    // which is how sendGIfAfterSelfImagePicker marks GIFs. The cast to
                    // FileAttachment is reached only for the file type.
                    if (msg.getMsgType() == MsgTypeEnum.image || (msg.getMsgType() == MsgTypeEnum.file && "gif".equalsIgnoreCase(((FileAttachment) msg.getAttachment()).getExtension()))) {
                        TipItem collect = new TipItem("收藏表情", TipItem.TipType.TYPE_COLLECT);
                        builder.addItem(collect);
                    }


                    if (msg.getDirect() != MsgDirectionEnum.In) {
                        if (msg.getStatus() == MsgStatusEnum.success
                                || msg.getStatus() == MsgStatusEnum.read
                                || msg.getStatus() == MsgStatusEnum.unread
                        ) {
                            TipItem withdraw = new TipItem("撤回", TipItem.TipType.TYPE_WITHDRAW);
                            builder.addItem(withdraw);
                        }
                    }
                    builder.setOnItemClickListener(new ChatTipPopup.OnItemClickListener() {
                        @Override
                        public void onItemClick(TipItem item, int position) {
                            switch (item.getTipType()) {

                                case TYPE_DELETE:
                                    messageListPanel.deleteSelfMessage(msg);
                                    break;
                                case TYPE_WITHDRAW:
                                    messageListPanel.backMessage(msg);
                                    break;
                                case TYPE_COLLECT:
                                    // The random UUID is only a fallback. When the attachment has
                                    // an MD5 it becomes the key, so collecting the same picture
                                    // twice hits the checked() duplicate test.
                                    String uuid = UUID.randomUUID().toString();
                                    final String url;
                                    final String pathForSave;
                                    final String filetype;
                                    if (msg.getMsgType() == MsgTypeEnum.image) {
                                        ImageAttachment imgAttachment = (ImageAttachment) msg.getAttachment();
                                        url = imgAttachment.getUrl();
                                        pathForSave = imgAttachment.getPathForSave();
                                        if (imgAttachment.getMd5() != null) {
                                            uuid = "" + imgAttachment.getMd5();
                                        }
                                        // The image suffix comes from the download URL, so any
                                        // image whose URL lacks ".gif" is stored as jpg.
                                        filetype = url.toLowerCase().contains(".gif") ? "gif" : "jpg";
                                    } else {
                                        FileAttachment fileAttachment = (FileAttachment) msg.getAttachment();
                                        pathForSave = fileAttachment.getPathForSave();
                                        url = fileAttachment.getUrl();
                                        if (fileAttachment.getMd5() != null) {
                                            uuid = "" + fileAttachment.getMd5();
                                        }
                                        filetype = "gif";
                                    }
                                    if (chatPresenter.checked(uuid)) {
                                        mActivity.showText("该表情已被收藏");

                                        return;
                                    }
                                    LOG.i("HW", GSON.toJSONString(msg.getContent()));

                                    // If the SDK already stored the file locally, it is copied at
                                    // once on the UI thread. Otherwise it is downloaded on a
                                    // worker thread and copied there, and the presenter update
                                    // switches back to the UI thread.
                                    if (pathForSave != null && new File(pathForSave).exists()) {
                                        collectPath(pathForSave, uuid, filetype);

                                    } else {
                                        final String finalUuid = uuid;
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    File imageFile = Glide.with(getApplicationContext()).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                                                    // The copy is named after the dedupe key, e.g.
                                                    // <collect dir>/abc123.gif for MD5 abc123, so later
                                                    // checks by key and by path line up.
                                                    String file = ExternalStorageUtils.getFileDir(mActivity, SimpleCommonUtils.getCollectParentPath()).getAbsolutePath() + "/" + finalUuid + "." + filetype;
                                                    FileUtils.copyFile(imageFile.getAbsolutePath(), file);
                                                    LOG.i("Hw", "收藏成功" + finalUuid);
                                                    final String finalfile = file;
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mActivity.showText("收藏成功");
                                                            chatPresenter.addSuccess(finalfile);
                                                            chatPresenter.addCollect(finalfile);
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    mActivity.showText("收藏失败");
                                                    e.printStackTrace();
                                                }

                                            }
                                        }).start();
                                    }

                                    break;

                            }
                        }

                        @Override
                        public void dismiss() {

                        }
                    }).create();
                }
            }

        });
        messageListPanel.getAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both portrait sides open the same profile popup, so tapping your own avatar
                // shows your own profile.
                final HMessage item = (HMessage) messageListPanel.getAdapter().getItem(position);
                if (view.getId() == R.id.message_item_portrait_left) {
                    showUserInfo(item);
                } else if (view.getId() == R.id.message_item_portrait_right) {

                    showUserInfo(item);
                }
            }
        });

    }

    private void collectPath(String pathForSave, String uuid, String filetype) {
        // Copies an attachment already on disk into the collect folder as <uuid>.<filetype>, then
        // reports success and gives the presenter the new path twice, as a success entry and as a
        // collect entry.
        String file = ExternalStorageUtils.getFileDir(mActivity, SimpleCommonUtils.getCollectParentPath()).getAbsolutePath() + "/" + uuid + "." + filetype;

        FileUtils.copyFile(pathForSave, file);
        LOG.i("Hw", "收藏成功" + uuid);
        mActivity.showText("收藏成功");
        chatPresenter.addSuccess(file);
        chatPresenter.addCollect(file);

    }

    public void showUserInfo(HMessage item) {
        // The message's IM account is mapped to the app's user id, the user is fetched through the
        // user API, and the profile popup is shown once the fetch succeeds.
        String imIdToId = getImIdToId(item.getFromAccount());
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserById(imIdToId), new MySubscriber<User>(mActivity, null) {
            @Override
            public void onSuccess(User user) {
                new UserInfoPopup(user).show(mActivity.getSupportFragmentManager(), "userInfoPopup");
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android may hand back empty arrays when a request is interrupted, so results are read
        // only if present. Only the first entry is examined, because each request here asks for
        // one permission.
        if (grantResults != null && grantResults.length > 0) {
            LOG.i("HW", "grantResults[0]" + grantResults[0] + "  " + permissions[0]);

            switch (requestCode) {
                case REQ_EXTERNAL_STORAGE:
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.getInstance().show("请打开SDK卡的读写权限。", mActivity);
                    }
                    break;
                case REQ_RECORD_AUDIO:
                    Log.i("Hw", grantResults.length + " grantResults[0]  " + grantResults[0]);
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.getInstance().show("请打开录音权限，否则将不继续录音", mActivity);
                    }
                    break;
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jmui_return_btn:
                returnBtn();
                break;
            case R.id.jmui_right_btn:
                startChatDetailActivity(mTargetId, mTargetAppKey, mGroupId);
                break;
            case R.id.jmui_at_me_btn:
                break;
        }
    }

    public void startChatDetailActivity(String userName, String appKey, long groupId) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        returnBtn();
    }

    /**
     * Hides the keyboard before finishing so the window is not left with an open input method.
     */
    private void returnBtn() {
        dismissSoftInput();
        this.finish();
    }

    private void dismissSoftInput() {
        LOG.i("closeSoftKeyboard", "关闭软键盘");
        // Acts only when the flag says the keyboard was shown, then blocks the calling thread for
        // 200 ms before returning.
        if (mShowSoftInput) {
            if (mImm != null) {
                mImm.hideSoftInputFromWindow(ekBar.getEtChat().getWindowToken(), 0);
                mShowSoftInput = false;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // In full-screen mode the emoticon keyboard sees key events first. The normal dispatch
        // runs only if the keyboard does not consume the event.
        if (EmoticonsKeyboardUtils.isFullScreen(this)) {
            boolean isConsume = ekBar.dispatchKeyEventInFullScreen(event);
            return isConsume ? isConsume : super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    private void initListView() {
        // With resize mode the window shrinks when the soft keyboard opens, which changes the
        // input's size and triggers the scrollToBottom listener set up below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void initEmoticonsKeyBoardBar() {

        // emoticonClickListener is a field initialiser, so it already exists when this runs during
        // init.
        ekBar.setAdapter(SimpleCommonUtils.getCommonAdapter(this, emoticonClickListener));

        ekBar.addOnFuncKeyBoardListener(this);

        SimpleAppsGridView mSimpleAppsGridView = new SimpleAppsGridView(this);
        ekBar.addFuncView(mSimpleAppsGridView);

        ekBar.getEtChat().setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {

            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                LOG.i("dfa", "setOnSizeChangedListenersetOnSizeChangedListener");
                // Keeps the newest messages visible whenever the input grows or the window resizes
                // around it.
                scrollToBottom();
            }
        });
        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = ekBar.getEtChat().getText().toString();
                scrollToBottom();
                // Only an exactly empty string is rejected; whitespace-only text is still sent.
                // The scroll happens even when nothing is sent.
                if (content.equals("")) {
                    return;
                }
                IMMessage msg = MessageBuilder.createTextMessage(mTargetId, SessionTypeEnum.P2P, content);
                sendMessage(msg);
                // Clears the field only after the message has been handed to sendMessage.
                ekBar.getEtChat().setText("");

            }
        });
        ekBar.getVoiceOrText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_voice_or_text) {
                    // The storage request does not block what follows. The audio check alone
                    // decides whether recording mode is entered in this tap or only requested.
                    if (BaseActivity.isAndroidM() && !mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        mActivity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQ_EXTERNAL_STORAGE);
                    if (BaseActivity.isAndroidM() && !mActivity.hasPermission(Manifest.permission.RECORD_AUDIO)) {
                        mActivity.requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);
                    } else {
                        if (PermissionUtils.checkAudioPermission(mActivity)) {
                            ekBar.setVideoText();
                            ekBar.getBtnVoice().setSendVoiceMessage(new RecordVoiceButton.SendVoiceMessage() {
                                @Override
                                public void sendVoice(final File filepath, final int seconds) {
                                    // The clip's duration is measured asynchronously, and the
                                    // audio message is built in onNext, so nothing is sent until
                                    // the length is known. A measuring error shows a toast on the
                                    // UI thread.
                                    Utils.getAudioLength(filepath.getAbsolutePath(), new io.reactivex.Observer<Integer>() {
                                        @Override

                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Integer duration) {
                                            IMMessage msg = MessageBuilder.createAudioMessage(mTargetId, sessionType, filepath, duration);
                                            sendMessage(msg);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mActivity.showText("语音发送失败");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });

                                }
                            });
                        } else {
                            mActivity.showText("请打开录音权限，否则将不继续录音");
                        }
                    }
                }
            }
        });
    }

    private void scrollToBottom() {

        // The selection is posted so it runs after the layout pass that requestLayout schedules,
        // when the list has its new height.
        lvChat.requestLayout();
        lvChat.post(new Runnable() {
            @Override
            public void run() {
                lvChat.setSelection(lvChat.getBottom());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Collapses the emoticon and function panels when the screen leaves the foreground.
        ekBar.reset();
        messageListPanel.onPause();
    }

    @Override
    protected void onResume() {

        // Tells JMessageClient which conversation is on screen, using the same extras as initData:
        // the single chat by account and app key, or the group by id when mIsSingle is false.
        final String currentMsgUsername = getIntent().getStringExtra(TARGET_ID);
        if (mIsSingle) {
            if (currentMsgUsername != null) {
                JMessageClient.enterSingleConversation(currentMsgUsername, getIntent().getStringExtra("targetAppKey"));
            }
        } else {
            long groupId = getIntent().getLongExtra(GROUP_ID, 0l);
            if (groupId != 0l) {
                Constants.isAtMe.put(groupId, false);
                Constants.isAtall.put(groupId, false);
                JMessageClient.enterGroupConversation(groupId);
            }

        }
        if (BaseApplication.ids != null && BaseApplication.ids.size() > 0) {
            for (Message msg : BaseApplication.ids) {

            }
        }
        // A one-shot flag in shared preferences reruns initData on resume and is then cleared, so
        // the rerun happens once per flag set.
        if (SharePreferenceManager.getIsOpen()) {
            initData();
            SharePreferenceManager.setIsOpen(false);
        }
        if (mUIHandler != null) {
            // Removing first keeps only one pending REFRESH_CONNECTION, however often the screen
            // resumes.
            mUIHandler.removeMessages(REFRESH_CONNECTION);
            mUIHandler.sendEmptyMessageDelayed(REFRESH_CONNECTION, 1000);

        }
        messageListPanel.onResume();

        // Marks this P2P account as the conversation being viewed in the NIM message service.
        // super.onResume runs after all of this.
        NIMClient.getService(MsgService.class).setChattingAccount(currentMsgUsername, SessionTypeEnum.P2P);
        super.onResume();
    }


    private void registerObservers(boolean register) {
        // The same boolean registers or unregisters, so onDestroy passes false with these same
        // observer instances. The receipt observer is included only when the UIKit option allows
        // receipts.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(this.messageReceiptObserver, register);
        }

    }

    /**
     * 消息接收观察者
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            LOG.i("Hw", "聊天页面收到消息");

            onMessageIncoming(messages);
        }


    };

    private void onMessageIncoming(List<IMMessage> messages) {

        // A null or empty batch is dropped before the panel sees it.
        if (CommonUtil.isEmpty(messages)) {

            return;
        }
        LOG.i("HW", "来消息了");

        // New messages are added to the list first, then a receipt is sent, so the receipt covers
        // what was just shown.
        messageListPanel.onIncomingMessage(messages);

        messageListPanel.sendReceipt();

    }

    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {

        }
    };


    /**
     * 撤回消息事件
     *
     * @param event 事件
     */
    public void onEventMainThread(final MessageRetractEvent event) {
        Message retractedMsg = event.getRetractedMessage();

    }

    public void onEventMainThread(OfflineMessageEvent event) {
        LOG.i("JIGUANG-MESSAGE", "重连");
        Conversation conversation = event.getConversation();
        // Offline messages count for this screen only if the single chat's user name and app key
        // both equal the intent's. Without a targetAppKey extra the app-key test cannot match.
        if (conversation.getType().equals(ConversationType.single)) {
            UserInfo userInfo = (UserInfo) conversation.getTargetInfo();
            String targetID = userInfo.getUserName();
            String appKey = userInfo.getAppKey();

            if (mIsSingle && targetID.equals(mTargetId) && appKey.equals(mTargetAppKey)) {
                List<Message> newMessageList = event.getOfflineMessageList();
                if (newMessageList != null && newMessageList.size() > 0) {

                    LOG.i("JIGUANG-MESSAGE", "离线的消失发送时间是"
                            + DateUtils.formatDateTime(new Date(newMessageList.get(0).getCreateTime())));
                }
            }
        } else {
            // For group conversations the target info is cast to GroupInfo and compared with
            // mGroupId, which keeps its default of 0 unless set elsewhere.
            if (((GroupInfo) conversation.getTargetInfo()).getGroupID() == mGroupId) {
                List<Message> newMessageList = event.getOfflineMessageList();

                if (newMessageList != null) {
                    newMessageList.size();

                }

            }
        }
    }

    private void refreshGroupNum() {
        // Reads the group's name and member list and posts them to mUIHandler. A group named
        // "Team" with 5 members posts REFRESH_GROUP_NAME with groupName "Team" and membersCount 5;
        // an unnamed group posts only the count under REFRESH_GROUP_NUM.
        Conversation conversation = JMessageClient.getGroupConversation(mGroupId);
        GroupInfo groupInfo = ((GroupInfo) conversation.getTargetInfo());
        if (!TextUtils.isEmpty(groupInfo.getGroupName())) {
            android.os.Message msg = mUIHandler.obtainMessage();
            msg.what = REFRESH_GROUP_NAME;
            Bundle b = new Bundle();
            b.putString(GROUP_NAME, groupInfo.getGroupName());
            b.putInt(MEMBERS_COUNT, groupInfo.getGroupMembers().size());
            msg.setData(b);
            msg.sendToTarget();
        } else {
            android.os.Message msg = mUIHandler.obtainMessage();

            msg.what = REFRESH_GROUP_NUM;

            Bundle b = new Bundle();
            b.putInt(MEMBERS_COUNT, groupInfo.getGroupMembers().size());
            msg.setData(b);
            msg.sendToTarget();
        }
    }

    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
        // Walks the receipt metadata, reading each message's server id and its count of members
        // who have not yet sent a receipt.
        List<MessageReceiptStatusChangeEvent.MessageReceiptMeta> metas = event.getMessageReceiptMetas();
        for (MessageReceiptStatusChangeEvent.MessageReceiptMeta meta : metas) {
            long serverMsgId = meta.getServerMsgId();
            int unReceiptCnt = meta.getUnReceiptCnt();
        }
    }

    private static class UIHandler extends Handler {
        private final WeakReference<ChatActivity> mActivity;

        public UIHandler(ChatActivity activity) {
            mActivity = new WeakReference<ChatActivity>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // get() can return null once the activity has been collected, so anything added here
            // must check for it.
            ChatActivity activity = mActivity.get();
        }
    }

    /**
     * EventBus监听器，
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(ImageEvent event) {
        // EventBus delivers this on the posting thread, its default mode. Flag 1 picks a photo, 2
        // takes one, 4 only warns when storage access is missing; other flags do nothing.
        switch (event.getFlag()) {
            case 1://选择照片
                new RxPermissions(mActivity)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws java.lang.Exception {
                                if (aBoolean) {
                                    // Crop.pickImage returns through onActivityResult with
                                    // Crop.REQUEST_PICK, which passes the chosen URI to crop.
                                    Crop.pickImage(mActivity);
                                } else {
                                    // On refusal the user is sent to LostPermissionActivity, which
                                    // receives the name of the denied permission.
                                    Intent intent = new Intent(mActivity, LostPermissionActivity.class);
                                    intent.putExtra(Config.KEY.PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE);
                                    startActivity(intent);
                                }
                            }
                        });

                break;
            case 2://拍照
                // 调用相机拍照
                chatPresenter.takePhoto();

                break;
            case 4:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG)
                            .show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Turns a picked or captured image into a message. GIFs are sent unchanged as file messages.
     * Anything else is decoded, rotated upright from its EXIF angle, compressed to a JPEG at
     * quality 50 in the presenter's temp folder, and sent as an image.
     */
    public void crop(Uri source) {
        if (source == null) {
            return;
        }
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = mActivity.getContentResolver().openInputStream(source);
            if (source == null) {
                mActivity.showText("拍照或者选择照片发生错误");
                return;
            }

            String realPathFromURI = BitmapUtils.getRealPathFromURI(mActivity, source);
            // GIFs are found by the resolved path, not the MIME type. "/sdcard/pics/a.gif" gives
            // filetype "gif". A path with no '/' after index 0 is skipped without sending.
            if (realPathFromURI.contains(".gif")) {
                int i = realPathFromURI.lastIndexOf('/');
                String filename = "";
                if (i > 0) {
                    filename = realPathFromURI.substring(i + 1);
                    try {
                        String filetype = realPathFromURI.substring(realPathFromURI.lastIndexOf(".") + 1);
                        sendGIfAfterSelfImagePicker(new File(realPathFromURI), filetype);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                return;
            }

            int degree = 0;
            // On API 24 and later the EXIF angle is read from the content stream, which
            // ExifInterface supports from that level. Older versions need the file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                degree = BitmapUtils.readPictureDegree(is);
            else {
                degree = BitmapUtils.readPictureDegree(realPathFromURI);
            }
            // Reading EXIF consumed the stream, so it is closed and opened again before decoding
            // the pixels.
            if (is != null) {
                is.close();
            }
            is = mActivity.getContentResolver().openInputStream(source);
            Bitmap srcBitmap = BitmapFactory.decodeStream(is);
            if (srcBitmap == null) {
                // If the content stream cannot be decoded, the URI's path is tried as a plain
                // file.
                srcBitmap = BitmapFactory.decodeFile(source.getPath());
            }
            if (degree != 0) {

                srcBitmap = BitmapUtils.rotate(srcBitmap, degree);
            }
            File compressedFile = File.createTempFile("COMPRESSED_" + System.currentTimeMillis(), JPG, chatPresenter.getTempCacheDir());
            fos = new FileOutputStream(compressedFile);
            if (srcBitmap != null) {
                LOG.i("HW", "compressedFile  " + compressedFile.length() / 1024 + " kb");

                // Quality 50 trades size for detail; only if compress reports success is the file
                // sent.
                if (srcBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)) {
                    LOG.i("HW", "compressedFile hou   " + compressedFile.length() / 1024 + " kb");


                    sendImageAfterSelfImagePicker(compressedFile);

                    Uri src = Uri.fromFile(compressedFile);
                    File dest2 = File.createTempFile("CROPPED_" + System.currentTimeMillis(), JPG, chatPresenter.getTempCacheDir());
                    Uri cropUri = Uri.fromFile(dest2);
                }
            }


        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            // Both streams are closed whichever branch returned or threw; a failure while closing
            // is only printed.
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public void setChatBackground() {
        final List<ChatBackground> backgroundList = new ArrayList<>();
        // Asks the server for the current user's chat skins and applies the one saved for this
        // partner.
        RxUtils.getInstance().setSubscribe(RetrofitUtils
                .getInstance().getOtherServer().getChatSkin(UserSession.getUser().getId()), new MySubscriber<List<ChatBackground>>(null, null) {
            @Override
            public void onSuccess(List<ChatBackground> chatBackgrounds) {
                if (chatBackgrounds != null) {
                    backgroundList.addAll(chatBackgrounds);
                    if (mTargetId != null) {
                        // The whole list is scanned, so if several entries match the partner the
                        // last one wins. For [{target 7, picture 3}] with a partner whose id maps
                        // to 7, bg_chat_3 is loaded.
                        for (int i = 0; i < backgroundList.size(); i++) {
                            if (BaseActivity.getImIdToId(mTargetId).equals(backgroundList.get(i).getTargetUserId())) {
                                backGroundPosition = backgroundList.get(i).getPictureId();
                            }
                        }
                        // getIdentifier returns 0 when no drawable has that name, and
                        // setBackgroundResource(0) removes the background.
                        rootView.setBackgroundResource(getResources().getIdentifier(
                                "bg_chat_" + backGroundPosition,
                                "drawable",
                                mActivity.getPackageName()));
                    }
                }
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Crop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    Uri resultUri = Crop.getOutput(data);
                } else if (resultCode == Crop.RESULT_ERROR) {
                    Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;

            case Crop.REQUEST_PICK:

                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();

                    crop(uri);

                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {

                    crop(chatPresenter.takePictureOutUri);
                }
                break;
            case 10030:
                // A background picked in ChoosePaperActivity is shown at once, saved through the
                // presenter for this partner, and broadcast as a ChatBackChangeEvent so other
                // screens can follow.
                if (resultCode == RESULT_OK) {
                    int integerArrayListExtra = data.getIntExtra(ChoosePaperActivity.CACHE_PAPER, 0);
                    rootView.setBackgroundResource(getResources().getIdentifier(
                            "bg_chat_" + integerArrayListExtra,
                            "drawable",
                            mActivity.getPackageName()
                    ));
                    chatPresenter.saveChatSkin(integerArrayListExtra, getImIdToId(mTargetId));
                    EventBus.getDefault().post(new ChatBackChangeEvent(new ChatBackground(integerArrayListExtra, getImIdToId(mTargetId))));

                }
                break;
        }
        // This second switch looks only at resultCode, so it runs no matter which request produced
        // the result.
        switch (resultCode) {
            case 15:
                String title = data.getStringExtra("conv_title");
                boolean deleteMsg = data.getBooleanExtra("deleteMsg", false);

                break;
            case 32:
                // Appends the all-members name and moves the cursor to the end. With text "hi @"
                // the result holds "@" + name + space, so the watcher keeps mAtAll true; without a
                // preceding '@' the watcher resets it to false. The watcher also clears mLongClick
                // again, because the text is not empty.
                mAtAll = data.getBooleanExtra("atall", false);
                mLongClick = true;
                if (mAtAll) {
                    ekBar.getEtChat().setText(ekBar.getEtChat().getText().toString() + "所有成员 ");
                    ekBar.getEtChat().setSelection(ekBar.getEtChat().getText().length());
                }
        }
    }


    @Override
    public void OnFuncPop(int height) {
        LOG.i("dfa", "dddddddddddscrolOnFuncPop");
        scrollToBottom();
        messageListPanel.scrollToBottom();
    }

    @Override
    public void OnFuncClose() {

    }

    private void appendPushConfig(IMMessage message) {
        // Push settings come from an optional UIKit provider. With no provider the message keeps
        // its defaults; empty content or a null payload leaves that field unset.
        CustomPushContentProvider provider = NimUIKitImpl.getCustomPushContentProvider();
        if (provider == null) {
            return;
        }
        String content = provider.getPushContent(message);
        Map<String, Object> payload = provider.getPushPayload(message);
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_chat;
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public void shouldCollapseInputPanel() {

    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    @Override
    public void onInputPanelExpand() {

    }

    private void handleSendMsg(int i) {


    }

    @Override
    public void onReplyMessage(IMMessage message) {

    }

    private void sendImageAfterSelfImagePicker(File file) {
        LOG.i("HW", "ddddd" + file.getAbsolutePath());
        // createImageMessage reads the file to fill the attachment's size, which is logged before
        // sending.
        IMMessage msg = MessageBuilder.createImageMessage(mTargetId, sessionType, file, file.getName());
        ImageAttachment attachment = ((ImageAttachment) msg.getAttachment());
        LOG.i("HW", "发送图片的宽高" + attachment.getWidth() + "    " + attachment.getHeight());

        sendMessage(msg);
    }

    private void sendGIfAfterSelfImagePicker(final File file, final String filetype) {
        LOG.i("HW", "file" + file.exists());
        // The Observable has no scheduler, so onNext runs at once on the calling thread, which is
        // the UI thread from crop and the emoticon handler.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext(file.getAbsolutePath());
            }
        }).subscribe(new io.reactivex.Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String getPath) {
                try {
                    LOG.i("Hw", "dddddddddddddddddddddddddd" + getPath + "   " + filetype);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decoding only the bounds fills outWidth and outHeight without loading the
                    // pixels. A 320×240 GIF stores width 320.0 and height 240.0, both as doubles.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(getPath, options);
                    int height = options.outHeight;
                    double outWidth = options.outWidth;
                    File file1 = file;
                    // The GIF travels as a file message, not an image, with format, type, size and
                    // dimensions in the remote extension.
                    IMMessage message = MessageBuilder.createFileMessage(mTargetId, sessionType, file1, file1.getName());
                    Map<String, Object> remoteExtension = new HashMap<>();
                    remoteExtension.put("format", filetype);
                    remoteExtension.put("fileType", filetype);
                    remoteExtension.put(Constants.GIF_WIDTH, outWidth);
                    remoteExtension.put(Constants.GIF_HEIGHT, (double) height);
                    remoteExtension.put("fileSize", file.length());
                    FileAttachment attachment = ((FileAttachment) message.getAttachment());
                    // The extension is forced to gif whatever the file is called, which is what
                    // the long-press collect check tests for file messages.
                    attachment.setExtension("gif");

                    message.setRemoteExtension(remoteExtension);
                    sendMessage(message);
                } catch (Exception e) {
                    // If building or sending fails, the exception is printed and no message is
                    // shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void OnSendImage(String text) {
        // The first seven characters of the URI are dropped to get a file path, and the file is
        // sent as an image with its own name.
        text = text.substring(7);
        File file = new File(text);
        IMMessage message = MessageBuilder.createImageMessage(mTargetId, sessionType, file, file.getName());
        sendMessage(message);
    }


    private void onPickImageActivityResult(int requestCode, Intent data) {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reverses what initData set up: pending handler messages, the JMessage receiver,
        // EventBus, the NIM observers, and then the panel.
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
        }
        JMessageClient.unRegisterEventReceiver(this);
        EventBus.getDefault().unregister(this);
        registerObservers(false);
        messageListPanel.onDestroy();

    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        // Sending is asynchronous. The panel shows the message right away with its local status,
        // and the result only reaches the callback's log. The method returns true whether or not
        // the send later succeeds.
        appendPushConfigAndSend(msg);
        messageListPanel.onMsgSend(msg);


        return true;
    }

    private void appendPushConfigAndSend(IMMessage message) {
        appendPushConfig(message);
        // The second argument is false because this is a first send, not a resend; success,
        // failure code and exceptions are only logged.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LOG.i("HW", "发送成功");
            }

            @Override
            public void onFailed(int i) {
                LOG.i("HW", "发送 失败" + i);

            }

            @Override
            public void onException(Throwable throwable) {
                throwable.printStackTrace();
                LOG.i("HW", "发送 异常" + throwable.getMessage());


            }
        });
    }
}
