/*
 * Runs a one-to-one chat screen on the NetEase NIM SDK and sends every outgoing message through
 * sendMessage. Text, quoted text, audio, images, GIF files and emoticons all go that way: push
 * fields are added, the SDK sends the message, and it is added to the MessageListPanel at once.
 * initData reads the peer account from the launching Intent, builds the panel over a P2P
 * Container, restores drafts and registers the incoming-message observer; onDestroy undoes that
 * registration. Gallery and camera photos come back through onActivityResult into crop, which
 * sends GIFs as file messages and re-encodes other pictures as JPEG. The code needs viewBind
 * before init, because CpInviteControl takes mBind, and initData before onResume or onPause,
 * because both use messageListPanel and chatPresenter is created there.
 */
package com.jalvelix.hope.ui.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.ChatBackground;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.User;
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
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.databinding.ActivityChatBinding;
import com.jalvelix.hope.eventbus.ChatBackChangeEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.hope.ChoosePaperActivity;
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity;
import com.jalvelix.hope.ui.im.LoadHistoryPanel;
import com.jalvelix.hope.ui.im.MessageListPanel;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.jalvelix.hope.ui.im.model.QuoteAttachment;
import com.jalvelix.hope.ui.man.LoginYunViewModel;
import com.jalvelix.hope.ui.man.model.HomeColor;
import com.jalvelix.hope.ui.presenter.ChatPresenter;
import com.jalvelix.hope.ui.viewmodel.MainViewModel;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.popupwindow.ChatTipPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.sj.emoji.EmojiBean;
import com.soundcloud.android.crop.Crop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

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

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the FuncLayout listener for the emoticon keyboard's function panel, as its own click
 * listener, and as the ModuleProxy that the panel's Container calls back into to send messages.
 */
public class ChatActivity extends BaseActivity implements FuncLayout.OnFuncKeyBoardListener, View.OnClickListener, ModuleProxy {
    ChatViewModel viewModel;
    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;
    /****************************** UI常量 ******************************/
    private static final String DRAFT = "draft";
    private static final String GROUP_ID = "groupId";
    private static final String GROUP_NAME = "groupName";
    private static final String MEMBERS_COUNT = "membersCount";
    public static final String TARGET_ID = "targetId";
    public static final String TOPIC_ID = "TOPIC_ID";
    public static final String JPG = ".jpg";
    /**
     * Request code passed to Matisse.forResult for the single-image gallery picker and matched in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 1028;
    public static final int REQUEST_CODE_SELECT = 100;
    private static String MsgIDs = "msgIDs";
    /**
     * Message code for mUIHandler; each onResume posts it one second later to trigger an IM login
     * with the stored token.
     */
    private static final int REFRESH_CONNECTION = 1027;
    private static final int REFRESH_LAST_PAGE = 0x1023;
    private static final int REFRESH_CHAT_TITLE = 0x1024;
    private static final int REFRESH_GROUP_NAME = 0x1025;
    private static final int REFRESH_GROUP_NUM = 0x1026;
    /**
     * Created at construction, so its Handler binds to the thread that builds the activity, and it
     * holds the activity only weakly.
     */
    private final UIHandler mUIHandler = new UIHandler(this);

    private int backRoundId;
    /**
     * Peer IM account taken from the TARGET_ID extra; it is the session id of every message built
     * here and the key under which drafts are cached and deleted.
     */
    public String mTargetId;
    private String mTargetAppKey;
    private String mTitle;
    private long mGroupId;

    @BindView(R.id.jmui_title)
    TextView chatTitle;
    @BindView(R.id.jmui_return_btn)
    ImageView returnBtn;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    @BindView(R.id.iv_chat_bg)
    ImageView ivChatBg;
    @BindView(R.id.content)
    LinearLayout rootView;
    ActivityChatBinding mBind;
    MessageListPanel messageListPanel;
    LoadHistoryPanel historyPanel;

    private Dialog mDialog;
    private int mAtMsgId;
    private int mAtAllMsgId;
    private int mUnreadMsgCnt;
    int maxImgCount = 9;
    ChatPresenter chatPresenter;
    /**
     * Picture id of the chat skin chosen for this peer; 0 is the default and makes ivNotData fully
     * opaque.
     */
    int backGroundPosition=0;
    public User user;
    /**
     * Set by the result-code-32 branch of onActivityResult and cleared by the TextWatcher whenever
     * the text after a change is non-empty.
     */
    private boolean mLongClick = false;
    /**
     * Starts true and is set true again in initData whenever a target id is present, which makes
     * onResume take its single-chat branch.
     */
    private boolean mIsSingle = true;
    InputMethodManager mImm;
    /**
     * Session type for the audio, image and GIF messages; the text path passes SessionTypeEnum.P2P
     * directly.
     */
    SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    /**
     * Text handed in through Config.KEY.CHAT_CONTENT; firstLoadSuccess sends it once and then
     * nulls it so a later load does not send it again.
     */
    private String defaultContent; //默认发的内容
    Window mWindow;
    /**
     * Topic id from the TOPIC_ID extra, defaulting to 0, and passed to the Container as a string.
     */
    private long topic =	0;
    /**
     * Gates both the keyboard hide call and the 200 ms pause in dismissSoftInput.
     */
    private boolean mShowSoftInput = false; //是否显示软键盘
    /**
     * True while the input holds the all-members mention; the TextWatcher resets it as soon as the
     * exact marker text with its trailing space disappears.
     */
    private boolean mAtAll = false;
    CpInviteControl cpInviteControl;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output URI saved by onSaveInstanceState, but only if a presenter
        // already exists at this point, because the presenter is created later in initData.
        if (savedInstanceState != null) {
            if (chatPresenter != null) {
                chatPresenter.takePictureOutUri =savedInstanceState.getParcelable("TAKE_PHOTO_KEY_URI");
            }
        }
    }

    @Override
    public void viewBind() {
        super.viewBind();
        // The generated binding becomes the content view; fields such as ivAvatar and ivNotData
        // are reached through mBind rather than the @BindView fields.
        mBind = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
    }

    @Override
    public void init() {
        // The ViewModel is scoped to this activity, so its LiveData (the chat user) is observed
        // with this activity as lifecycle owner in initData.
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        immersionBar.statusBarColor(R.color.transparent).init();
        mWindow = getWindow();
        mImm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The emoticon keyboard must be set up before the TextWatcher below is added, because both
        // work on ekBar's edit text.
        initEmoticonsKeyBoardBar();
        initListView();
        cpInviteControl = new CpInviteControl(this,mBind);

        // The watcher keeps the last text seen in temp and uses it after each edit to reset the
        // mention state.
        ekBar.getEtChat().addTextChangedListener(new TextWatcher() {
            private CharSequence temp = "";

            @Override
            public void afterTextChanged(Editable arg0) {
                // Any non-empty text clears mLongClick. When onActivityResult sets the flag and
                // then calls setText with non-empty text, this callback clears the flag again
                // during that same setText.
                if (temp.length() > 0) {
                    mLongClick = false;
                }
                // The check needs the exact string, trailing space included. "@所有成员 hi" keeps
                // mAtAll, and deleting just the space after 成员 clears it.
                if (!arg0.toString().contains("@所有成员 ")) { mAtAll = false; }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                if (temp.length() > 0 && count >= 1 && s.subSequence(start, start + 1)
                        .charAt(0) == '@' &&
                        !mLongClick) {
                    }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        });



        findViewById(R.id.jmui_return_btn).setOnClickListener(this);
        // Tapping the header avatar opens the profile popup for the current peer.
        mBind.ivAvatar.setOnClickListener(view->{
            showUserInfo(mTargetId);
        });
    }

    @Override
    public void initData() {
        // The guard is needed because onResume can run initData again when
        // SharePreferenceManager.getIsOpen() is set, and a second EventBus registration of the
        // same subscriber would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SimpleCommonUtils.initEmoticonsEditText(ekBar.getEtChat());
        Intent intent = getIntent();
        mTargetId = intent.getStringExtra(TARGET_ID);
        // The converted id is what the REST calls (getUser, chat skin, camp check) use, while
        // mTargetId stays the IM-side account.
        String toid = getImIdToId(mTargetId);
        topic = intent.getLongExtra(TOPIC_ID,0);
        mTargetAppKey = intent.getStringExtra("targetAppKey");
        backRoundId=intent.getIntExtra(Config.KEY.CHAT_BACKGROUND,0);

        mTitle = intent.getStringExtra("conv_title");
        defaultContent = intent.getStringExtra(Config.KEY.CHAT_CONTENT);
        // The title and background are only applied when the Intent carried a target account.
        if (!TextUtils.isEmpty(mTargetId)) {
            mIsSingle = true;
            chatTitle.setText(mTitle);
            setChatBackground();
        }
        // Paired with registerObservers(false) in onDestroy; the same observer instances are used
        // both times so unregistration matches.
        registerObservers(true);
        // Every session opened here is P2P, whatever mIsSingle says, and the topic id rides along
        // as the Container's extra string.
        Container container = new Container(this, mTargetId, SessionTypeEnum.P2P, this,""+topic);
        // On a repeat run of initData the existing panel is reloaded with the new container
        // instead of being rebuilt over rootView.
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanel(container, rootView, null, false, false);
        } else {
            messageListPanel.reload(container, null);
        }
        historyPanel = new LoadHistoryPanel(this);
        // The Intent's draft is shown first; the cached draft is loaded asynchronously on the
        // lifecycle scope and, if non-empty, replaces it when it arrives.
        bindDraft(intent.getStringExtra(DRAFT));
        ChatRepository.getInstance().getCacheDraft(mTargetId, LifecycleOwnerKt.getLifecycleScope(this),
                draft->{
                    bindDraft(draft);
                    return Unit.INSTANCE;
                });
        // Created here, before the adapter listeners, because the long-press menu, crop and
        // onActivityResult all call into it.
        chatPresenter = new ChatPresenter(this);
        chatPresenter.getAllCollect();
        setAdapterListtener();
        bindTitle();
        // A title passed in the Intent is kept; otherwise the user is fetched and the observer
        // below sets the header from its nickname.
        if (mTitle == null) {
            viewModel.getUser(toid);
        }

        viewModel.getChatUser().observe(this, new androidx.lifecycle.Observer<User>() {
            @Override
            public void onChanged(User user) {
                mTitle = user.getNickName();
                chatTitle.setText(mTitle);
            }
        });

    }

    /**
     * Null or empty drafts are ignored so they never wipe text that is already in the input.
     */
    private void bindDraft(String draft) {
        if(draft!=null&&!TextUtils.isEmpty(draft)){
            ekBar.getEtChat().setText(draft);
        }

    }

    /**
     * Loads only the peer avatar into the header; the callback can arrive after the screen closed,
     * hence the destroyed check before touching views.
     */
    private void bindTitle() {
        UserInfoHelper.getUserInfo(mTargetId, new SimpleCallback<NimUserInfo>() {
            @Override
            public void onResult(boolean success, NimUserInfo result, int code) {
                if(result!=null&&!(mActivity==null||mActivity.isDestroyed())){
                    ImageLoaderUtil.load(mActivity,result.getAvatar(),mBind.ivAvatar);
                }
            }
        });
    }

    /**
     * A message can be recalled only if its status is success, read or unread and it is at most
     * 120 000 ms old. Sent at t, it is still recallable at t+119 s and no longer at t+121 s.
     */
    private boolean canWithdraw(HMessage msg) {
        if (msg.getStatus() != MsgStatusEnum.success && msg.getStatus() != MsgStatusEnum.read && msg.getStatus() != MsgStatusEnum.unread) {
            return false;
        }

        return new Date().getTime() - msg.getTime() <= 120 * 1000L;
    }

    private void setAdapterListtener() {
        // A long press builds a ChatTipPopup anchored at the message's screen position, with items
        // that depend on the message type and direction.
        messageListPanel.setContentLonClickListener(new MessageListPanel.ContentLonClickListener() {
            @Override
            public void onViewLongClick(View viewHolderView, View view, HMessage msg) {
                Log.i("HW", "onItemLongClick   " );

                if (msg == null) {
                    return;
                }
                // When the item has the reply-tip wrapper, the popup anchors to that wrapper
                // instead of the whole row.
                if(viewHolderView.findViewById(R.id.message_item_container_with_reply_tip)!=null){
                    viewHolderView = viewHolderView.findViewById(R.id.message_item_container_with_reply_tip);
                }
                int[] location = new int[2];
                viewHolderView.getLocationOnScreen(location);
                float y = location[1];
                float x = location[0];
                ChatTipPopup.Builder builder = new ChatTipPopup.Builder(mActivity, viewHolderView, (int) x, (int) y);
                builder.addItem(new TipItem("引用", TipItem.TipType.TYPE_QUOTE));

                if (msg.getMsgType() == MsgTypeEnum.text) {
                    builder.addItem(new TipItem("复制", TipItem.TipType.TYPE_COPY));
                }
                // Short-circuit evaluation ensures the FileAttachment cast only happens for file
                // messages; GIFs sent by sendGIfAfterSelfImagePicker carry the "gif" extension
                // this checks.
                if (msg.getMsgType() == MsgTypeEnum.image
                        || (msg.getMsgType() == MsgTypeEnum.file && "gif".equalsIgnoreCase(((FileAttachment) msg.getAttachment()).getExtension()))) {
                    builder.addItem(new TipItem("收藏表情", TipItem.TipType.TYPE_COLLECT));
                }

                builder.addItem(new TipItem("删除", TipItem.TipType.TYPE_DELETE));
                // Recall is offered only for messages not received from the peer and still inside
                // canWithdraw's window.
                if (msg.getDirect()!=MsgDirectionEnum.In&&canWithdraw(msg)) {
                    builder.addItem(new TipItem("撤回", TipItem.TipType.TYPE_WITHDRAW));
                }

                builder.setOnItemClickListener(new ChatTipPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(TipItem tipItem, final int position) {
                        switch (tipItem.getTipType()) {
                            case TYPE_COPY:
                                chatPresenter.copyText(msg);
                                break;
                            case TYPE_QUOTE:
                                ekBar.bindQuoteMessage(msg);
                                break;
                            case TYPE_DELETE:
                                messageListPanel.deleteSelfMessage(msg);
                                break;
                            case TYPE_COLLECT:
                                // Collecting saves the picture under a name derived from the
                                // attachment MD5 when one exists, falling back to a random UUID,
                                // so the same picture collected twice maps to the same key for
                                // chatPresenter.checked.
                                String url;
                                String path="";
                                String uuid= UUID.randomUUID().toString();
                                // File messages keep "gif"; image messages switch to "jpg" unless
                                // their URL contains ".gif" in any letter case.
                                String filetype="gif";
                                if(msg.getMsgType()==MsgTypeEnum.image){
                                    ImageAttachment attachment = (ImageAttachment) msg.getAttachment();
                                    url = attachment.getUrl();
                                    path = attachment.getPathForSave();
                                    if(attachment.getMd5()!=null){
                                        uuid = ""+attachment.getMd5();
                                    }
                                    if(!url.toLowerCase().contains(".gif")){
                                        filetype="jpg";
                                    }
                                }else{
                                    FileAttachment attachment = (FileAttachment) msg.getAttachment();
                                    path = attachment.getPathForSave();
                                    url = attachment.getUrl();
                                    if(attachment.getMd5()!=null){
                                        uuid = ""+attachment.getMd5();
                                    }
                                }
                                if(chatPresenter.checked(uuid)){
                                    mActivity.showText("该表情已被收藏");
                                    return;
                                }
                                LOG.i("HW", GSON.toJSONString(msg.getContent()));
                                // A locally cached copy is copied straight away; otherwise Glide
                                // downloads the original-size file on a worker thread, because
                                // get() blocks.
                                if(path!=null&&new File(path).exists()){
                                    collectPath(path,uuid,filetype);
                                }else{
                                    final String finalUrl = url;
                                    String finalUuid = uuid;
                                    String finalFiletype = filetype;
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                File imageFile = Glide.with(getApplicationContext())
                                                        .load(finalUrl)
                                                        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                                        .get();
                                                // Destination is the collect folder plus
                                                // "<uuid>.<type>", e.g. md5 "ab12" and type "jpg"
                                                // give ".../ab12.jpg", the same layout collectPath
                                                // builds.
                                                String filePath = ExternalStorageUtils.getFileDir(mActivity, SimpleCommonUtils.getCollectParentPath()).getAbsolutePath()
                                                        +"/"
                                                        + finalUuid
                                                        + "."+ finalFiletype;
                                                FileUtils.copyFile(imageFile.getAbsolutePath(),filePath);
                                                LOG.i("Hw","收藏成功"+ finalUuid);
                                                // Presenter updates and the toast go back to the UI
                                                // thread once the copy has finished.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mActivity.showText("收藏成功");
                                                        chatPresenter.addSuccess(filePath);
                                                        chatPresenter.addCollect(filePath);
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
                            case TYPE_WITHDRAW:
                                messageListPanel.backMessage(msg);
                                break;
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                }).create();
            }

            // Called by the panel after its first load; sending the preset text here means it
            // appears after the existing history.
            @Override
            public void firstLoadSuccess() {
                if (defaultContent != null){
                    ekBar.getEtChat().setText(defaultContent);
                    SendTextMessage();
                    defaultContent=null;
                }
            }
        });
        // Both avatar sides open the profile of the message's sender; the quote thumbnail opens
        // the image viewer.
        messageListPanel.getAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HMessage data = messageListPanel.getAdapter().getItem(position);
                if (view.getId() == R.id.message_item_portrait_left) {
                    showUserInfo(data.getFromAccount());
                }else if (view.getId() == R.id.message_item_portrait_right) {
                    showUserInfo(data.getFromAccount());
                } else if(view.getId() == R.id.message_item_iv_quote){
                    showQuoTeImage(data);
                }


            }
        });
        }

    /**
     * Prefers the quoted image's local path when that file exists, falls back to its URL, and does
     * nothing when neither is usable. The viewer gets a one-item list starting at index 0.
     */
    private void showQuoTeImage(HMessage hMessage) {
        if(hMessage.getAttachment()!=null&&hMessage.getAttachment() instanceof QuoteAttachment){
            QuoteAttachment quoteAttachment = (QuoteAttachment) hMessage.getAttachment();
            String path = quoteAttachment.getPath();
            String url = quoteAttachment.getUrl();
            List<HopeImage> images=new ArrayList<>();
            HopeImage hopeImage = new HopeImage();
            if(!StringUtils.isEmpty(path)&&new File(path).exists()){
                hopeImage.path=path;
                images.add(hopeImage);
            }else if(!StringUtils.isEmpty(url)){
                hopeImage.path=url;
                images.add(hopeImage);
            }
            if(images.size()==0){
                return;
            }
            Intent intent = new Intent(mActivity, HopePhotoActivity.class);
            intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(images));
            intent.putExtra(HopePhotoActivity.IS_VIDEO, false);
            intent.putExtra(HopePhotoActivity.HOPE_IMAGE_TYPE, 0);
            intent.putExtra(HopePhotoActivity.SHOW_TIME, false);
            intent.putExtra(HopePhotoActivity.SHOW_NUMBER,true);
            intent.putExtra(HopePhotoActivity.INDEX,0);
            mActivity.startActivity(intent);
        }
    }

    /**
     * Runs on the calling thread, here the UI thread, and records the copy with the presenter the
     * same way the download branch does.
     */
    private void collectPath(String path,String uuid,String filetype) {
        String filePath = ExternalStorageUtils.getFileDir(mActivity, SimpleCommonUtils.getCollectParentPath()).getAbsolutePath()
                +"/"
                + uuid
                + "."+ filetype;
        FileUtils.copyFile(path,filePath);
        LOG.i("Hw","收藏成功"+ uuid);
        mActivity.showText("收藏成功");
        chatPresenter.addSuccess(filePath);
        chatPresenter.addCollect(filePath);
    }

    //显示个人信息
    public void showUserInfo(String accoount) {
        String toid = getImIdToId(accoount);
        if(toid==null){
            return;
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserById(toid),
                new MySubscriber<User>(mActivity, null) {
                    @Override
                    public void onSuccess(User weChatUser) {
                        UserInfoPopup userInfoPopup = new UserInfoPopup(weChatUser);
                        userInfoPopup.show(mActivity.getSupportFragmentManager(), "userInfoPopup");
                    }
                });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jmui_return_btn:
                onBackPressed();
                break;
            case R.id.jmui_right_btn:
                startChatDetailActivity(mTargetId, mTargetAppKey, mGroupId);
                break;
        }

    }
    /**
     * Non-empty input is cached as this peer's draft before leaving; SendTextMessage deletes the
     * draft after a send, so only unsent text survives.
     */
    @Override
    public void onBackPressed() {
        if(ekBar.getEtChat().getText().toString().length()>0){
            ChatRepository.getInstance().setDraftCache(ekBar.getEtChat().getText().toString(),mTargetId);
        }
        returnBtn();
        viewModel.sendCampChange();
        super.onBackPressed();

    }

    private void returnBtn() {
        dismissSoftInput();
        finish();

    }
    /**
     * When the flag is set, the keyboard is hidden and the calling thread, the UI thread on the
     * back path, then sleeps 200 ms before finish() runs.
     */
    private void dismissSoftInput() {
        LOG.i("closeSoftKeyboard","关闭软键盘");
        if (mShowSoftInput) {
            if (mImm != null) {
                mImm.hideSoftInputFromWindow(ekBar.getEtChat().getWindowToken(), 0); //隐藏键盘
                mShowSoftInput = false;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /** 全屏模式下按键先交给表情键盘处理 **/
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys are offered to the emoticon keyboard only in full-screen mode; unconsumed keys fall
        // through to normal dispatch.
        if (EmoticonsKeyboardUtils.isFullScreen(this)) {
            boolean isConsume  = ekBar.dispatchKeyEventInFullScreen(event);
            return isConsume?isConsume:super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    private void initListView() {
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the input bar stays
        // visible above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 初始化表情布局
     */
    public void initEmoticonsKeyBoardBar() {
        // emoticonClickListener is a field initializer, so it already exists when init calls this.
        ekBar.setAdapter(SimpleCommonUtils.getCommonAdapter(this, emoticonClickListener));
        ekBar.addOnFuncKeyBoardListener(this);
        final SimpleAppsGridView gridView = new SimpleAppsGridView(this);

        // The grid of extra actions becomes ekBar's function panel; opening it fires OnFuncPop.
        ekBar.addFuncView(gridView);

        //监听输入框尺寸变化
        ekBar.getEtChat().setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                LOG.i("dfa","setOnSizeChangedListenersetOnSizeChangedListener");
                scrollToBottom();
            }
        });

        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendTextMessage();
            }
        });
        // The voice toggle asks for the microphone permission first; only after acceptance does
        // the bar switch to voice mode and get its send callback.
        ekBar.getVoiceOrText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getId()==R.id.btn_voice_or_text){
                    String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};
                    PermissionExplainUtils permissionExplainUtils = new PermissionExplainUtils(mActivity);
                   permissionExplainUtils.checkPermission(mActivity, PermissionType.TYPE_AUDIO, permissions, new PermissionCallback() {
                        @Override
                        public void permissionAccept(boolean isAccept) {
                            if(isAccept){
                                ekBar.setVideoText();
                                ekBar.getBtnVoice().setSendVoiceMessage(new RecordVoiceButton.SendVoiceMessage() {
                                    @Override
                                    public void sendVoice(File file, int second) {

                                        // The duration sent with the audio message comes from
                                        // measuring the file. If measurement fails, onError tells
                                        // the user and no message is sent.
                                        Utils.getAudioLength(file.getAbsolutePath(),new io.reactivex.Observer<Integer>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Integer o) {
                                                // The measured length o is used as the message
                                                // duration, not the second count the record button
                                                // passes in.
                                                IMMessage message = MessageBuilder.createAudioMessage(mTargetId, sessionType, file, o.intValue());
                                                sendMessage(message);

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // The error may arrive off the main thread, so the
                                                // toast is posted to the UI thread.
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
                            }else {
                                mActivity.showText("请打开录音权限，否则将不继续录音");
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Empty input sends nothing and leaves the draft alone. A pending quote is serialised to JSON
     * and stored under "QuoteMessage" in the remote extension, merged into any map the message
     * already has.
     */
    private void SendTextMessage() {
        String content = ekBar.getEtChat().getText().toString();
        scrollToBottom();
        if(content.equals("")){
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(mTargetId, SessionTypeEnum.P2P, content);
        QuoteAttachment textAttachment = ekBar.getTextAttachment();
        if(textAttachment!=null){
            Map<String, Object> map;
            if (message.getRemoteExtension() == null) {
                map = new HashMap<>();
            } else {
                map = message.getRemoteExtension();
            }
            String s = GSON.toJSONString(textAttachment);
            map.put("QuoteMessage",s);
            message.setRemoteExtension(map);
        }
        sendMessage(message);
        // The draft is deleted and the input and quote preview cleared only after the message was
        // handed to sendMessage.
        ChatRepository.getInstance().deleteDraft(LifecycleOwnerKt.getLifecycleScope(this),mTargetId);
        ekBar.getEtChat().setText("");
        ekBar.cleanQuoteView();
    }
    /**
     * 表情点击的监听器
     */
    public EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {

        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            if (isDelBtn) {
                SimpleCommonUtils.delClick(ekBar.getEtChat());
            } else {
                if (o == null) {
                    return;
                }
                if (actionType == Constants.EMOTICON_CLICK_BIGIMAGE) {
                    if (o instanceof EmoticonEntity) {
                        OnSendImage(((EmoticonEntity) o).getIconUri());
                    }
                } else if (actionType == Constants.EMOTICON_CLICK_COLLECT) {
                    if (o instanceof EmoticonEntity) {
                        EmoticonEntity emoticonEntity = (EmoticonEntity) o;
                        String iconUri = emoticonEntity.getIconUri();
                        // Remote collected items are downloaded first; the ".gif"/".GIF" substring
                        // test then picks a GIF file message or a plain image message.
                        if(emoticonEntity.getIconUri().contains("http")){
                            String finalFilePaht = iconUri;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        File imageFile = Glide.with(getApplicationContext())
                                                .load(finalFilePaht)
                                                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                                .get();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if(emoticonEntity.getIconUri().contains(".gif")||emoticonEntity.getIconUri().contains(".GIF")){
                                                    sendGIfAfterSelfImagePicker(imageFile,"gif");
                                                }else {
                                                    sendImageAfterSelfImagePicker(imageFile);
                                                }

                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Failures happen on the download thread, so the toast is
                                        // posted to the UI thread.
                                        runOnUiThread(() -> mActivity.showText("发送失败"));
                                    }
                                }
                            }).start();
                        }else {
                            // Emoticons bundled under the keyboard's emoji folder have their first
                            // seven characters dropped before being opened as a File.
                            if (iconUri.contains("XhsEmoticonsKeyboard/Emoticons/emoji")) {
                                iconUri = iconUri.substring(7);
                            }
                            if(emoticonEntity.getIconUri().contains(".gif")||emoticonEntity.getIconUri().contains(".GIF")){
                                sendGIfAfterSelfImagePicker(new File(iconUri),"gif");
                            }else {
                                sendImageAfterSelfImagePicker(new File(iconUri));
                            }

                        }
                    }
                } else {
                    String content = null;

                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    } else if (o instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) o).getContent();
                    }
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    // Inserts at the selection start, so the emoji lands at the cursor rather than
                    // at the end of the text.
                    int index = ekBar.getEtChat().getSelectionStart();
                    Editable editable = ekBar.getEtChat().getText();
                    editable.insert(index, content);
                }
            }
        }
    };

    /**
     * Clearing the chatting account tells the SDK that no P2P session is in the foreground while
     * this screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ekBar.reset();
        messageListPanel.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(null, SessionTypeEnum.P2P);
    }

    @Override
    protected void onResume() {
        String accountId = getIntent().getStringExtra(TARGET_ID);
        if (!mIsSingle) {  // group chat
            long groupId = getIntent().getLongExtra(GROUP_ID, 0);
            // A missing group id (0) leaves the mention flags untouched.
            if (groupId != 0) {
                Constants.isAtMe.put(groupId, false);
                Constants.isAtall.put(groupId, false);
            }
        } else {
            if (accountId != null) {
                getIntent().getStringExtra("targetAppKey");
            }
        }

        // The flag forces a full re-run of initData on this resume and is cleared so the next
        // resume does not repeat it.
        if(SharePreferenceManager.getIsOpen()){
            initData();
            SharePreferenceManager.setIsOpen(false);
        }
        if (mUIHandler != null) {
            // Removing a pending login message before posting ensures quick pause/resume cycles
            // leave only one login request queued.
            mUIHandler.removeMessages(REFRESH_CONNECTION);
            mUIHandler.sendEmptyMessageDelayed(REFRESH_CONNECTION, 1000);
        }
        messageListPanel.onResume();
        // Marks this peer as the active chat again, reversing the null set in onPause.
        NIMClient.getService(MsgService.class).setChattingAccount(accountId, SessionTypeEnum.P2P);
        super.onResume();
    }


    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            LOG.i("Hw","聊天页面收到消息");
            onMessageIncoming(messages);
        }
    };

    //注册或注销收消息及已读回执的监听
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
        }
    };


    /**
     * A null or empty batch is ignored; otherwise the panel takes the messages and then sends read
     * receipts.
     */
    private void onMessageIncoming(List<IMMessage> messages) {
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        LOG.i("HW","来消息了");
        messageListPanel.onIncomingMessage(messages);
        messageListPanel.sendReceipt();
    }

    /**
     * Flag 1 opens the gallery picker after the storage permission is granted and shows
     * LostPermissionActivity with the requested permissions if it is refused; flag 2 starts the
     * presenter's camera capture.
     */
    @Subscribe
    public void onEventMainThread(ImageEvent imageEvent) {
        switch (imageEvent.getFlag()) {
            case 1:
                String[] permissions = PermissionExplainUtils.choosePhotoPermission();
                PermissionExplainUtils permissionExplainUtils = new PermissionExplainUtils(mActivity);
                permissionExplainUtils.checkPermission(mActivity,PermissionType.TYPE_FILE, permissions, isAccept -> {
                    if (isAccept) {
                        // Picks exactly one image; the result comes back with
                        // REQUEST_CODE_CHOOSE_PHOTO and goes into crop.
                        Matisse.from(ChatActivity.this)
                                .choose(MimeType.ofImage(), false)
                                .countable(false)
                                .capture(false)
                                .theme(R.style.Matisse_Dracula)//主题样式
                                .captureStrategy(
                                        new CaptureStrategy(false, mActivity.getPackageName() + ".fileprovider"))//配置路径
                                .maxSelectable(1)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .showSingleMediaType(true)
                                .originalEnable(true)
                                .maxOriginalSize(10)
                                .forResult(REQUEST_CODE_CHOOSE_PHOTO);
                    } else {
                        Intent intent= new Intent(mActivity, LostPermissionActivity.class);
                        intent.putExtra(Config.KEY.PERMISSION,permissions);
                        startActivity(intent);
                    }
                });
                break;
            case 2:
                chatPresenter.takePhoto();
                break;
        }
    }


    /**
     * Sends a picked or captured picture: the URI is resolved to a file path first and nothing is
     * sent if that fails. A GIF goes out as a file message, and any other picture is rotated
     * upright and re-encoded.
     */
    public void crop(Uri source) {
        if (source == null) {
            return;
        }
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = mActivity.getContentResolver().openInputStream(source);
            String path = null;

            if (source == null) {
                mActivity.showText("拍照或者选择照片发生错误");
                return;
            }
            path = BitmapUtils.getRealPathFromURI(mActivity, source);

            if (path == null) {
                return;
            }
            // The test is a case-sensitive substring match; for "/x/y/a.gif" the extension passed
            // on is "gif", taken after the last dot.
            if (path.contains(".gif")) {
                int index = path.lastIndexOf('/');
                if (index > 0) {
                    String fileName = path.substring(index + "/".length());
                    try {
                        String extension = path.substring(path.lastIndexOf(".") + 1);
                        sendGIfAfterSelfImagePicker(new File(path), extension);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                return;
            }
            // From Android N the EXIF rotation is read from the stream, before that from the file
            // path.
            int degree = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? BitmapUtils.readPictureDegree(inputStream) : BitmapUtils.readPictureDegree(path);
            if (inputStream != null) {
                inputStream.close();
            }
            // The first stream may already have been read for the rotation, so a fresh stream is
            // opened for decoding.
            inputStream = mActivity.getContentResolver().openInputStream(source);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

            if (bitmap == null) {
                // If the stream cannot be decoded, decoding the URI's path directly is tried as a
                // fallback.
                bitmap = BitmapFactory.decodeFile(source.getPath());
            }

                if (degree != 0) {
                    bitmap = BitmapUtils.rotate(bitmap, degree);
                }

                // Each picture gets its own COMPRESSED_<millis>.jpg temp file in the presenter's
                // cache dir, written at JPEG quality 50 and sent only when compress reports
                // success.
                File compressedFile = File.createTempFile("COMPRESSED_" + System.currentTimeMillis(), JPG, chatPresenter.getTempCacheDir());
                outputStream = new FileOutputStream(compressedFile);
                if (bitmap != null) {
                    LOG.i("HW","compressedFile  "+compressedFile.length()/1024+" kb");
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)) {
                        LOG.i("HW","compressedFile hou   "+compressedFile.length()/1024+" kb");
                        sendImageAfterSelfImagePicker(compressedFile);

                        Uri compressedUri = Uri.fromFile(compressedFile);
                        Uri outputUri = Uri.fromFile(File.createTempFile("CROPPED_" + System.currentTimeMillis(), JPG, chatPresenter.getTempCacheDir()));
                    }
                }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * The root colour follows MainViewModel's home colour LiveData, and the skin picture comes
     * from the server list for the logged-in user.
     */
    public void setChatBackground() {
       MainViewModel.Companion.getHOME_COLOR().observe(this, new androidx.lifecycle.Observer<HomeColor>() {
           @Override
           public void onChanged(HomeColor homeColor) {
               rootView.setBackgroundColor(Color.parseColor(homeColor.getColor()));
           }
       });
        List<ChatBackground> backgroundList =new ArrayList<>();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getChatSkin(UserSession.getUser().getId())
                ,new MySubscriber<List<ChatBackground>>(null,null) {
                    @Override
                    public void onSuccess(List<ChatBackground> data) {
                        if(data!=null){
                            backgroundList.addAll(data);
                            if (mTargetId!=null){
                                // The list is scanned in full, so if several entries match this
                                // peer the last one wins.
                                for (int i = 0; i < backgroundList.size(); i++) {
                                    if(getImIdToId(mTargetId).equals(backgroundList.get(i).getTargetUserId())){
                                        backGroundPosition=backgroundList.get(i).getPictureId();
                                    }
                                }
                                try {
                                    // The picture id selects a drawable by name: id 3 loads
                                    // "bg_chat_3", id 0 loads "bg_chat_0" and shows ivNotData.
                                    ivChatBg.setImageResource(getResources().getIdentifier("bg_chat_" + backGroundPosition, "drawable", mActivity.getPackageName()));
                                    if(backGroundPosition == 0){
                                        mBind.ivNotData.setAlpha(1f);
                                    }else{
                                        mBind.ivNotData.setAlpha(0f);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                bindTitleStyle(backGroundPosition);
                            }
                        }
                    }
                });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera output URI across recreation so the CODE_TAKE_PICTURE result can still
        // find the photo; onCreate reads it back.
        if (chatPresenter!=null&&chatPresenter.takePictureOutUri != null) {
            outState.putParcelable("TAKE_PHOTO_KEY_URI", chatPresenter.takePictureOutUri);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    // Only the first selected URI is used, matching maxSelectable(1).
                    if (mSelected.size() > 0) {
                        LOG.i("HW",requestCode + "takephoto" + resultCode + mSelected);
                        crop(mSelected.get(0));
                    }
                }
                break;
            // The camera result. The photo is read from the URI the presenter stored
            // before capture.
            case ChatPresenter.CODE_TAKE_PICTURE:
                if(resultCode == Activity.RESULT_OK) {
                    crop(chatPresenter.takePictureOutUri);
                }
                break;
            case Crop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    Uri output = Crop.getOutput(data);
                } else if (resultCode == Crop.RESULT_ERROR) {
                    // Crop errors show the message of the crop library's error.
                    Toast.makeText(ChatActivity.this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            case Crop.REQUEST_PICK:
                if(resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    crop(uri);
                }
                break;
            // The returned ChoosePaperActivity.CACHE_PAPER id is applied with the same
            // "bg_chat_<id>" naming as setChatBackground, saved to the server, and broadcast as a
            // ChatBackChangeEvent so other EventBus subscribers see it.
            case 10030:
                if(resultCode == Activity.RESULT_OK){
                    int backRound = data.getIntExtra(ChoosePaperActivity.CACHE_PAPER, 0);
                    ivChatBg.setImageResource(getResources().getIdentifier("bg_chat_" + backRound, "drawable", mActivity.getPackageName()));
                    if(backRound == 0){
                        mBind.ivNotData.setAlpha(1f);
                    }else{
                        mBind.ivNotData.setAlpha(0f);
                    }
                    chatPresenter.saveChatSkin(backRound, getImIdToId(mTargetId));
                    bindTitleStyle(backRound);
                    EventBus.getDefault().post(new ChatBackChangeEvent(new ChatBackground(backRound,getImIdToId(mTargetId))));
                }
                break;
            default:
                break;
        }
        // This second switch runs for every request code and looks only at the result code.
        switch (resultCode) {
            case 15:
                String title = data.getStringExtra("conv_title");
                boolean deleteMsg = data.getBooleanExtra("deleteMsg", false);
                break;
            case 32:
                boolean atall = data.getBooleanExtra("atall", false);
                mLongClick = true;
                mAtAll = atall;
                if (atall) {
                    // The text is appended to what is already typed and the cursor moved to the
                    // end. With input "@" the result is "@所有成员 ", which contains the marker, so
                    // the watcher leaves mAtAll true.
                    ekBar.getEtChat().setText(ekBar.getEtChat().getText().toString() + "所有成员 ");
                    ekBar.getEtChat().setSelection(ekBar.getEtChat().getText().length());
                }
                break;
        }

    }



    /**
     * Opening the function panel scrolls the message list to the newest item.
     */
    @Override
    public void OnFuncPop(int height) {
        LOG.i("dfa","dddddddddddscrolOnFuncPop");
        scrollToBottom();
        messageListPanel.scrollToBottom();
    }

    @Override
    public void OnFuncClose() {

    }

    private void handleSendMsg(int maxImgCount) {

    }

    private void onPickImageActivityResult(int requestCode, Intent data) {
    
    }

    private void sendImageAfterSelfImagePicker(File file) {
        LOG.i("HW","ddddd"+file.getAbsolutePath());
        // The file name doubles as the image's display name; the SDK fills in the attachment's
        // width and height, which are logged.
        IMMessage imageMessage = MessageBuilder.createImageMessage(mTargetId, sessionType, file, file.getName());
        ImageAttachment attachment1 = (ImageAttachment) imageMessage.getAttachment();
        LOG.i("HW","发送图片的宽高"+attachment1.getWidth()+"    "+attachment1.getHeight());

        sendMessage(imageMessage);
    }
    private void sendGIfAfterSelfImagePicker(File file,String fileType) {
        LOG.i("HW","file"+file.exists());
        // The Observable emits during subscribe with no scheduler, so onNext runs right away on
        // the caller's thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(file.getAbsolutePath());
            }
        }).subscribe(new io.reactivex.Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String path) {
                try {

                    LOG.i("Hw","dddddddddddddddddddddddddd"+path+"   "+fileType);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds reads only the dimensions without allocating pixels;
                    // outWidth and outHeight are -1 if the file cannot be decoded.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    double width = options.outWidth;
                    double height = options.outHeight;
                    IMMessage gifMessage = MessageBuilder.createFileMessage(mTargetId, sessionType, file, file.getName());
                    Map<String, Object> map = new HashMap<>();
                    // The remote extension carries format, type, width, height and byte size. The
                    // attachment extension is forced to "gif" whatever fileType says, which is
                    // what the long-press collect check looks for.
                    map.put("format", fileType);
                    map.put("fileType", fileType);
                    map.put(Constants.GIF_WIDTH,width);
                    map.put(Constants.GIF_HEIGHT,height);
                    map.put("fileSize", file.length());
                    FileAttachment fileAttachment = (FileAttachment) gifMessage.getAttachment();
                    fileAttachment.setExtension("gif");
                    gifMessage.setRemoteExtension(map);

                    sendMessage(gifMessage);
                } catch (Exception e) {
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


    /**
     * 发送大图表情
     */
    private void OnSendImage(String filePaht) {
        // Drops the first seven characters of the emoticon URI to get a file path, then sends it
        // as an image message.
        filePaht = filePaht.substring(7);
        File f = new File(filePaht);
        IMMessage imageMessage = MessageBuilder.createImageMessage(mTargetId, sessionType, f, f.getName());
        sendMessage(imageMessage);
    }

    /**
     * A static class with a WeakReference, so a delayed REFRESH_CONNECTION message does not keep a
     * finished activity reachable.
     */
    private static class UIHandler extends Handler {
        private final WeakReference<ChatActivity> mActivity;

        public UIHandler(ChatActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChatActivity activity = mActivity.get();
            if (msg.what == REFRESH_CONNECTION) {
                // Prefers the token on the session user and falls back to the cached
                // "YUNXIN_TOKEN"; the login runs only when the chosen token is non-empty.
                String token="";
                if(StringUtils.isNotEmpty(UserSession.getUser().getYunXinToken())){
                    token=UserSession.getUser().getYunXinToken();
                }else {
                    token=UserCache.getCache("YUNXIN_TOKEN");
                }
                if(StringUtils.isNotEmpty(token)){
                    LoginYunViewModel.Companion.LoginYun(token);
                }


            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed login and any other queued messages before the screen goes
        // away.
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        registerObservers(false);
        messageListPanel.onDestroy();
    }

    /**
     * Without a custom push provider the message goes out unchanged; otherwise push content is set
     * only when non-empty and the payload only when non-null.
     */
    private void appendPushConfig(IMMessage message) {
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig == null) {
            return;
        }
        String content = customConfig.getPushContent(message);
        Map<String, Object> payload = customConfig.getPushPayload(message);
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }
    private void appendPushConfigAndSend(IMMessage msg) {
        appendPushConfig(msg);
        // Sends with resend set to false; both failure paths mark the message as failed in the
        // panel, and an error code first goes through the blacklist handling.
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LOG.i("HW","发送成功");
            }

            @Override
            public void onFailed(int code) {
                LOG.i("HW","发送 失败"+code);
                sendFailWithBlackList(code, msg);
                messageListPanel.sendErrorMessage(msg);
            }

            @Override
            public void onException(Throwable throwable) {
                throwable.printStackTrace();
                mActivity.showText("发送异常");
                LOG.i("HW","失败 异常"+throwable.getMessage());
                messageListPanel.sendErrorMessage(msg);
            }
        });
    }

    /**
     * The message is added to the panel right after being handed to the SDK, before any callback,
     * so failures are shown later by sendErrorMessage. It always returns true.
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        appendPushConfigAndSend(msg);

        messageListPanel.onMsgSend(msg);
        viewModel.checkedIsCamp(getImIdToId(mTargetId));

        return true;
    }


    private void sendFailWithBlackList(int code, IMMessage msg) {
        if (code == ResponseCode.RES_IN_BLACK_LIST) {
            // 被对方拉黑时，将消息标记为已发送，刷新列表，并在本地插入一条提示消息

            msg.setStatus(MsgStatusEnum.success);
            // Marking the message as success first makes the list show it as sent even though the
            // peer blocked delivery.
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            messageListPanel.refreshMessageList();

            IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            tip.setContent(mActivity.getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            // The tip is saved locally with notify set, and its unread count is off so it does not
            // raise an unread badge.
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }


    public void startChatDetailActivity(String targetId, String targetAppKey, long groupId) {
    }
    /**
     * Opens a chat with a user from anywhere. When no recent contact exists yet, an empty one is
     * created, stuck to the top, and refreshed once the stick call succeeds.
     */
    public static void intentChat(String mTitle,String userId,String sendMessage,Context context) {
        String imId = getImId(userId);
        final MsgService msgService = NIMClient.getService(MsgService.class);
        RecentContact recent = msgService.queryRecentContact(imId, SessionTypeEnum.P2P);
        if (recent == null) {
            recent = msgService.createEmptyRecentContact(imId, SessionTypeEnum.P2P, 0L, System.currentTimeMillis(), true);
            final RecentContact finalRecent = recent;
            msgService.addStickTopSession(imId, SessionTypeEnum.P2P, "").setCallback(new RequestCallbackWrapper<StickTopSessionInfo>() {
                @Override
                public void onResult(int code, StickTopSessionInfo result, Throwable exception) {
                    if (ResponseCode.RES_SUCCESS == code) {
                        msgService.updateRecentAndNotify(finalRecent);
                    }
                }
            });

        }

        Intent intent = new Intent();
        // sendMessage becomes defaultContent and is sent automatically after the first history
        // load; conv_title fills the header without a user lookup.
        intent.putExtra(Config.KEY.CHAT_CONTENT,sendMessage);
        intent.putExtra("conv_title",mTitle);
        intent.putExtra(ChatActivity.TARGET_ID,imId);
        intent.setClass(context, ChatActivity.class);
        context.startActivity(intent);
    }

    private void scrollToBottom() {

    }

    private void bindTitleStyle(int backRoundId) {

    }



    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public void onInputPanelExpand() {

    }

    @Override
    public void shouldCollapseInputPanel() {

    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    @Override
    public void onReplyMessage(IMMessage data) {
    }

    @Override
    public int setContentLayout() {
        return 0;
    }
}
