/*
 * Shows one Hope capsule with its text, images, audio, sender line, open-time status and a
 * two-level list of replies. It also lets the viewer reply by text or voice, praise, encourage,
 * recommend, shield, report, delete, reseal or share it. The hope arrives either as JSON in the
 * intent or, given HOPE_ID, from the presenter, which calls back getHopeById and then initData.
 * initData must run bindView first, because bindView creates replayAdapter and
 * hopeInfoSubHopePresenter, which the rest of initData and every reply callback use. The adapter
 * holds top-level replies, their children and synthetic "more" rows in one flat list, so adapter
 * positions are data indexes shifted by the header count. The reply player musicPlayer and the
 * capsule player hopeAudioPlay each stop the other when they start.
 */
package com.jalvelix.hope.ui.hope;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.EssenceHopeLog;
import com.jalvelix.hope.api.model.HiHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeGroup;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.LeafLog;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.chat.CustomView.TipItem;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.databinding.ActivityHopeInfoBinding;
import com.jalvelix.hope.databinding.GuideVoicePlayViewBinding;
import com.jalvelix.hope.eventbus.AgainDigHopeEvent;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.HopeContentChangeBus;
import com.jalvelix.hope.eventbus.JpushMessageBus;
import com.jalvelix.hope.eventbus.ReadReplyBus;
import com.jalvelix.hope.eventbus.SendMessageBus;
import com.jalvelix.hope.eventbus.ShieldHopeBus;
import com.jalvelix.hope.eventbus.SupportSuccessBus;
import com.jalvelix.hope.eventbus.ToSealEvent;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.mvp.BaseMvpActivity;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.HopeInfoView;
import com.jalvelix.hope.mvp.presenter.HopeInfoPresenter;
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl;
import com.jalvelix.hope.ui.camp.control.GuidePlayPlayListener;
import com.jalvelix.hope.ui.diary.eventbus.DiaryStyleChangeEvent;
import com.jalvelix.hope.ui.diary.popup.SetFontStylePopup;
import com.jalvelix.hope.ui.hope.adapter.HopeReplayAdapter;
import com.jalvelix.hope.ui.hope.adapter.HopeReplayItemTouchListener;
import com.jalvelix.hope.ui.hope.control.HopeInfoDanmakuControl;
import com.jalvelix.hope.ui.hope.control.HopeToSealControl;
import com.jalvelix.hope.ui.hope.control.LetterReplayControl;
import com.jalvelix.hope.ui.hope.model.DigHopeType;
import com.jalvelix.hope.ui.hope.model.LetterReplay;
import com.jalvelix.hope.ui.hope.widget.HopeMenuPopup;
import com.jalvelix.hope.ui.hope.widget.OpenHpSharePopup;
import com.jalvelix.hope.ui.hope.widget.customView.HopeInfoImageGroup;
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity;
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter;
import com.jalvelix.hope.ui.presenter.HopeInfoSubHopePresenter;
import com.jalvelix.hope.ui.presenter.HopeInfoVoicePresenter;
import com.jalvelix.hope.ui.user.ReportActivity;
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FontUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HiHopeUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.RxCountDownUtil;
import com.jalvelix.hope.utils.ShareUtils;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.popupwindow.EncouragePopup;
import com.jalvelix.hope.widght.popupwindow.HopePrisePopup;
import com.jalvelix.hope.widght.popupwindow.HopeReplayPopup;
import com.jalvelix.hope.widght.popupwindow.RecommendPopup;
import com.jalvelix.hope.widght.popupwindow.TakeWordsPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.jalvelix.hope.widght.popupwindow.UserMedalInfoPopup;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's HopeInfoView and as the listener for the take-words popup
 * (onOkClickListener), the voice recorder (sureClick and cancel) and the reseal control
 * (toSealSuccess), so results from all of these arrive back here.
 */
public class HopeInfoActivity extends BaseMvpActivity<HopeInfoView, HopeInfoPresenter> implements TakeWordsPopup.onItemClickListener, HopeInfoView, HopeInfoRecordPresenter.ViewOnClickListener, HopeToSealControl.ToSealListener {

    /**
     * Short label shown in the collapsed sender row, set to "to" or "from" by setUserInfo;
     * showFrom swaps the row between this and the full formText.
     */
    String formType = "from";
    /**
     * Day-only format whose output is stored under TAKE_WORDS_DATA, so comparing it with today's
     * value tells whether the take-words popup was already shown today.
     */
    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    @BindView(R.id.rl_top)
    RelativeLayout RlTop;
    /**
     * Scroll container for the whole page; init and getHopeById hide or show it while a hope is
     * loading by id, and scrollToReplay and addHopeReplyV2 scroll it.
     */
    @BindView(R.id.nested_scroll)
    NestedScrollView HopeInfoView;
    @BindView(R.id.tv_hope_number)
    TextView tvHopeNumber;
    @BindView(R.id.tv_recommend_count)
    TextView tvRecommendCount;
    @BindView(R.id.tv_leaf_count)
    TextView tvLeafCount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_photo_group)
    HopeInfoImageGroup ivphotogroup;
    @BindView(R.id.iv_avatar_center)
    CircleImageView ivAvatarCenter;
    @BindView(R.id.iv_fans_grade)
    ImageView ivFansGrade;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.iv_is_columbus)
    ImageView ivIsColumbus;
    @BindView(R.id.tv_distance_time)
    TextView tvDistanceTime;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.iv_moon)
    ImageView ivMoon;
    @BindView(R.id.tv_real_openTime)
    TextView tvRealOpenTime;
    @BindView(R.id.tv_join_count)
    TextView tvJoinCount;
    @BindView(R.id.tv_address)
    TextView tvAddress;


    @BindView(R.id.list_message)
    RecyclerView list;

    /**
     * Created in initData with voiceName, so the recorder writes to the same file that sureClick
     * uploads and that addTape, addHopeReplyV2 and onDestroy delete.
     */
    public HopeInfoRecordPresenter hopeRecordPresenter;

    LetterReplayControl letterReplayControl;
    @BindView(R.id.group_recycle)
    RecyclerView groupRecycle;
    @BindView(R.id.rl_from)
    RelativeLayout rlFrom;
    @BindView(R.id.load_hope)
    TextView loadHope;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_bottom_menu)
    View rlBottomMenu;
    @BindView(R.id.label_multiplayer)
    TextView labelMultiplayer;

    /**
     * Session user read in init; compared with the hope's user and user2 to decide ownership, and
     * replaced in supportSuccessEvent when the cached user changes.
     */
    public User user;
    ActivityHopeInfoBinding mBind;
    private TextView thisTime;
    CountDownTimer cutDown;
    /**
     * Rebuilt from the "hope" extra in init, or replaced by the server copy in getHopeById and
     * addTape; most methods read it without a null check, so they must run after it is set.
     */
    public Hope hope;
    /**
     * Read from the IS_ARCHIVE extra; when true, setHopeContent shows only the keywords and hides
     * the menu, and ShowTakeWords refuses new replies.
     */
    private boolean isArchive;

    public ActivityHopeInfoBinding getMyViewBind() {
        return mBind;
    }

    /**
     * Lives in the reply list header inflated by bindView, so it stays null until bindView has
     * run; refreshMessageCount writes the presenter's total into it.
     */
    TextView tvMessageCount;

    /**
     * Intent extra key; when present, init loads the hope by this id instead of reading the "hope"
     * extra.
     */
    public static final String HOPE_ID = "HOPE_ID";
    /**
     * SharedPreferences key holding the last day string on which the take-words popup was shown.
     */
    public static final String TAKE_WORDS_DATA = "TAKE_WORDS_DATA";
    /**
     * The three ADD_BLACK_TYPE values tell addBlacklist and delBlacklist whether to update the
     * hope, a reply or a sub hope before they apply the shield status to every matching reply.
     */
    public static final String ADD_BLACK_TYPE_HOPE = "ADD_BLACK_TYPE_HOPE";
    public static final String ADD_BLACK_TYPE_REPLAY = "ADD_BLACK_TYPE_REPLAY";
    public static final String ADD_BLACK_TYPE_SUBHOPE = "ADD_BLACK_TYPE_SUBHOPE";
    /**
     * Extra key for the value that init copies into openType; the three OPEN_TYPE values below are
     * the ones the code compares against.
     */
    public static final String OPEN_TYPE = "openType";
    public static final String OPEN_TYPE_DIG = "OPEN_TYPE_DIG";
    public static final String OPEN_TYPE_ON = "OPEN_TYPE_ON";
    public static final String OPEN_TYPE_OFF = "OPEN_TYPE_OFF";
    public static final String IS_ARCHIVE = "IS_ARCHIVE";

    TakeWordsPopup takeWordsPopup;
    public MusicPlayer musicPlayer;
    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;
    private HopeReplayAdapter replayAdapter;

    public static int DELETE_HOPE = 4098;

    @BindView(R.id.ln_write_back)
    public LineNextView lnWriteBack;

    /**
     * Serializes the hope to JSON so that init can rebuild it with GSON.fromJSONString; isUnlock
     * turns on the extra popup logic in onBackPressed.
     */
    public static void open(Context context, Hope hope, boolean isUnlock, String openType) {
        Intent intent = new Intent(context, HopeInfoActivity.class);
        intent.putExtra("hope", GSON.toJSONString(hope));
        intent.putExtra("isUnlock", isUnlock);
        intent.putExtra("openType", openType);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above but without isUnlock, so init reads the default false and
     * onBackPressed takes the plain path.
     */
    public static void open(Context context, Hope hope, String openType) {
        Intent intent = new Intent(context, HopeInfoActivity.class);
        intent.putExtra("hope", GSON.toJSONString(hope));
        intent.putExtra("openType", openType);
        context.startActivity(intent);
    }

    /**
     * Passed to the reply popup as its "CONTENT" argument each time setShowReplayDialog opens it.
     */
    public String cacheReplay = "";
    /**
     * sureClick reads this to choose the upload: 1 sends the recording as a "tape" through
     * addTape, 2 sends it as a "replyVoice" reply through addHopeReplyV2. showVoice sets it to 2,
     * and cancel resets the tape status only when it is 1.
     */
    public int sendVoiceType = 1; //发送语音类型：1 守护语音，2 语音留言
    private boolean isUnlock = false;
    private String openType;
    /**
     * File name relative to ExternalStorageUtils.getAppVoiceDir; the same path is recorded,
     * uploaded, and then deleted after a successful upload and again in onDestroy.
     */
    private String voiceName = "/hope_comment.mp3";
    List<HopeReply> myHopeReplys = new ArrayList<>();


    @Override
    protected HopeInfoPresenter createPresenter() {
        LOG.i("HW", "HopeInfoPresenter$$#");
        return new HopeInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    /**
     * Returns 0 because the content view is set by viewBind from the generated binding, not from a
     * layout id.
     */
    @Override
    public int setContentLayout() {
        return 0;
    }

    @Override
    public void viewBind() {
        super.viewBind();
        // The binding is kept in mBind and returned by getMyViewBind, so helper controls built
        // with this activity can reach the same views.
        mBind = ActivityHopeInfoBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
    }

    @Override
    public void init() {
        super.init();
        // The extra may be missing when the activity is opened with only HOPE_ID; the branches
        // below handle hope being null.
        hope = GSON.fromJSONString(getIntent().getStringExtra("hope"), Hope.class);
        user = UserSession.getCacheUser();
        isUnlock = getIntent().getBooleanExtra("isUnlock", false);
        isArchive = getIntent().getBooleanExtra(IS_ARCHIVE, false);
        openType = getIntent().getStringExtra("openType");
        // -1 means no dig type was passed; any other value is used as an index into
        // DigHopeType.values(), so it must be a valid ordinal.
        int digTypeIndex = getIntent().getIntExtra("digType", -1);
        if (digTypeIndex != -1) {
            digType = DigHopeType.values()[digTypeIndex];
        }
        // Defaults to an empty string so that the openType.equals calls in initData,
        // setHopeContent and showShare do not throw.
        if (openType == null) {
            openType = "";
        }
        // When loading by id, only the loading text is shown and content and bottom menu stay
        // hidden until getHopeById succeeds and calls initData. With neither id nor hope, both
        // stay hidden.
        hopeId = getIntent().getStringExtra("HOPE_ID");
        if (StringUtils.isNotEmpty(hopeId)) {
            loadHope.setVisibility(View.VISIBLE);
            HopeInfoView.setVisibility(View.GONE);
            rlBottomMenu.setVisibility(View.GONE);
            mPresenter.getHopeById(hopeId);
        } else if (hope != null) {
            loadHope.setVisibility(View.GONE);
            HopeInfoView.setVisibility(View.VISIBLE);
            rlBottomMenu.setVisibility(View.VISIBLE);
        } else {
            HopeInfoView.setVisibility(View.GONE);
            rlBottomMenu.setVisibility(View.GONE);
        }
        // Looked up once here; bindHopeVoice shows or hides it and binds the capsule audio
        // controls to it.
        guideView = findViewById(R.id.guide_voice_play_view);
        musicPlayer = new MusicPlayer(mActivity);
        hopeToSealControl = new HopeToSealControl(mActivity);
        hopeToSealControl.setToSealListener(this);
        letterReplayControl = new LetterReplayControl(this);
        hopeInfoDanmakuControl = new HopeInfoDanmakuControl(this);
        // The danmaku control is added as a lifecycle observer so it follows this activity's
        // lifecycle; getReplaysData and getReplaysDataL1 feed it replies.
        getLifecycle().addObserver(hopeInfoDanmakuControl);
        // Each load-more requests the next page of top-level replies; the null checks cover a
        // swipe that comes before a hope loaded by id has arrived.
        mBind.swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hope != null && user != null) {
                    mPresenter.getHopeRepliesPaging(hope.getId(), user.getId());
                }
            }
        });
        // A tap on an image in the group opens the photo viewer at that image's index.
        ivphotogroup.setChildClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object object, int pos) {
                lookPhoto(pos);
            }
        });
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Set only from the "digType" extra; showAgainDig does nothing while it is null and otherwise
     * sends it back in AgainDigHopeEvent.
     */
    private DigHopeType digType;
    /**
     * Handle for the delayed banner started by showAgainDig; disposed before starting a new one
     * and in onDestroy, so the callback does not fire after the screen closes.
     */
    Disposable digDisposable;

    @Override
    public void initData() {
        super.initData();
        // While a hope is still loading by id this returns early; getHopeById calls initData again
        // once the hope has arrived.
        if (hope == null) {
            return;
        }

        // A dig-opened hope is marked as opened (openStatus 2) locally before bindView and
        // setHopeContent read it. As a result the seal footer is hidden and a sealed single hope
        // counts as opened.
        if (this.openType.equals(OPEN_TYPE_DIG)) {
            this.hope.setOpenStatus(2);
            showAgainDig();
        }
        // True when the viewer is the hope's user; used below to disable the leaf and recommend
        // buttons so owners cannot encourage or recommend their own hope.
        boolean isReceiveHope = hope.getUser().getId().equals(user.getId());
        letterReplayControl.bindData();
        // Must exist before setHopeContent, which formats the open time with it.
        dateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日HH:mm", Locale.CHINA);
        // bindView creates replayAdapter and hopeInfoSubHopePresenter, which the group branch, the
        // listener below and bindFontType all use, so it has to come first.
        bindView();
        setUserInfo();
        setHopeContent();
        // Group hopes show the member count and a label. While openStatus is 1, an empty subject
        // is replaced by a default invitation that includes the formatted open date. In other
        // states, an empty subject leaves the label empty.
        if (hope.isGroupHope()) {
            HopeGroup hopeGroup = hope.getHopeGroup();
            tvJoinCount.setText(hopeGroup.getMemberCount() + "");
            llJoinCount.setVisibility(View.VISIBLE);
            String labelText;
            if (hope.getOpenStatus() == 1) {
                if (StringUtils.isEmpty(hopeGroup.getSubject())) {
                    labelText = String.format("这是写给%s的一封信，你想在里面说点什么呢？期待你的参与，" + "我们一起期待~", DateUtils.formatDatePoint(hope.getOpenDate()));
                } else {
                    labelText = hopeGroup.getSubject();
                }
            } else {
                if (!StringUtils.isEmpty(hopeGroup.getSubject())) {
                    labelText = hopeGroup.getSubject();
                } else {
                    labelText = "";
                }
            }
            labelMultiplayer.setText(labelText);
            groupRecycle.setVisibility(View.VISIBLE);
            hopeInfoSubHopePresenter.getSubHopes();
            llHopeInitiator.setVisibility(View.VISIBLE);
            setActionBarTitle("多人时间胶囊");
        } else {
            llJoinCount.setVisibility(View.GONE);
            labelMultiplayer.setVisibility(View.GONE);
            groupRecycle.setVisibility(View.GONE);
            llHopeInitiator.setVisibility(View.GONE);
        }
        // Requests the first page of top-level replies; results come back through
        // getReplaysDataL1.
        if (mPresenter != null) {
            mPresenter.getHopeRepliesPaging(hope.getId(), user.getId());
        }
        hopeInfoVoicePresenter = new HopeInfoVoicePresenter(this);
        hopeRecordPresenter = new HopeInfoRecordPresenter(this, voiceName);
        hopeRecordPresenter.setViewOnClickListener(this);

        // When the capsule's own voice starts playing, the reply that was playing is reset to play
        // type 0. Its row is refreshed at its data index plus the header count.
        hopeInfoVoicePresenter.setHopeInfoVoicePresenterListener(new HopeInfoVoicePresenter.HopeInfoVoicePresenterListener() {
            @Override
            public void startPlayListener() {
                int position = replayAdapter.getData().indexOf(playReplay);
                if (position != -1 && position <= replayAdapter.getData().size() + 1) {
                    replayAdapter.getData().get(position).setPlayType(0);
                    replayAdapter.notifyItemChanged(position + replayAdapter.getHeaderLayoutCount());
                }
            }
        });
        // Besides disabling the buttons, the icons are switched to gray versions so they look
        // inactive.
        if (isReceiveHope) {
            tvLeafCount.setEnabled(false);
            tvRecommendCount.setEnabled(false);
            tvLeafCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.draw_hope_leaf_count_gray, 0, 0, 0);
            tvRecommendCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.draw_recommend_count_gray, 0, 0, 0);
        }
        // For the viewer's own hope the session user object is used for the grade; otherwise the
        // hope's user is used.
        if (user.getId().equals(hope.getUser().getId())) {
            setFansGrade(user);
        } else {
            setFansGrade(hope.getUser());
        }
        // Called last because it touches replayAdapter, the sub hope presenter and the letter
        // control, which are all created above.
        bindFontType();
    }

    /**
     * Reads the saved diary font type and applies it to the content, sub hopes, letter replies and
     * reply rows; showSetFont calls it again when the user picks another type.
     */
    private void bindFontType() {
        int diaryFontType = DiaryCache.getDiaryCache().getDiaryFontType();
        FontUtils.bingFontType(tvContent, diaryFontType);
        hopeInfoSubHopePresenter.bindFontType(diaryFontType);
        letterReplayControl.bindFontType(diaryFontType);
        replayAdapter.refreshFontStyle(diaryFontType);
    }

    /**
     * After RxCountDownUtil's delay of 5, slides the "dig again" banner up from below and pulses
     * the dig icon without end. Tapping the banner posts the dig type back and closes the screen.
     */
    private void showAgainDig() {
        if (digType == null) {
            return;
        }
        // Disposes any pending delay first, so a second call cannot make the banner appear twice.
        if (digDisposable != null) {
            digDisposable.dispose();
        }
        digDisposable = RxCountDownUtil.DelayDown(5, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                mBind.viewAgainDig.setVisibility(View.VISIBLE);
                // Starting the translation at the banner's own height and animating to 0 makes it
                // slide up into place over 400 ms.
                mBind.viewAgainDig.setTranslationY(mBind.viewAgainDig.getHeight());
                mBind.viewAgainDig.animate().setDuration(400).translationY(0).start();
                // The icon scales to 70% wide and 75% high around its center over 800 ms, then
                // reverses, repeating without end.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.7f, 1f, 0.75f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(800);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                mBind.ivDig.setAnimation(scaleAnimation);
                mBind.ivDig.startAnimation(scaleAnimation);
            }
        });
        mBind.viewAgainDig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AgainDigHopeEvent(digType));
                finish();
            }
        });
    }

    /**
     * A positive resource id shows that grade image; 0 or less hides the grade view.
     */
    public void setFansGrade(User user) {
        int resource = user.getFansGradeSrc();
        if (resource > 0) {
            ivFansGrade.setVisibility(View.VISIBLE);
            ivFansGrade.setImageResource(resource);
        } else {
            this.ivFansGrade.setVisibility(View.GONE);
        }
    }


    public void scrollToDistance(int pos) {
        HopeInfoView.scrollTo(0, pos);
    }

    /**
     * Walks data indexes from 0 and adds the height of the list child at each index until the
     * reply with replayId is reached, then scrolls the page to the list top plus that sum. For
     * example, with child heights 120, 80 and 60 and the match at index 1, the sum is 200. If no
     * reply matches, it only logs.
     */
    public void scrollToReplay(long replayId) {
        int count, finalI;
        View viewIndex;
        count = 0;
        viewIndex = null;
        order:
        for (finalI = 0; finalI < replayAdapter.getData().size(); finalI++) {
            count += list.getChildAt(finalI).getHeight();
            if (replayId == replayAdapter.getItem(finalI).getId()) {
                viewIndex = list;
                break order;
            }
        }
        if (viewIndex != null) {
            HopeInfoView.smoothScrollTo(0, list.getTop() + count);
        } else {
            LOG.i("HW", "没有找到该评论");
        }

    }

    /**
     * Sets up the reply list: its header (write icon and message count), its footer (seal notice)
     * and the adapter listener that handles every row action.
     */
    public void bindView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        list.setLayoutManager(linearLayoutManager);
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_message_top_view, list, false);
        View footView = LayoutInflater.from(this).inflate(R.layout.layout_message_foot_view, list, false);
        ImageView ivWrite = headerView.findViewById(R.id.iv_write);
        LinearLayout llFoot = footView.findViewById(R.id.ll_foot);
        tvMessageCount = headerView.findViewById(R.id.tv_message_count);
        // The footer seal notice is hidden once either side has opened the hope (openStatus or
        // user2OpenStatus equals 2).
        if (hope.getOpenStatus() == 2 || hope.getUser2OpenStatus() == 2) {
            llFoot.setVisibility(View.GONE);
        } else llFoot.setVisibility(View.VISIBLE);
        TextView tvDays = footView.findViewById(R.id.tv_foot);
        // The footer states the seal delay in hours, for example 3 days before seal gives "72".
        int hours = hope.getDaysBeforeSeal() * 24;

        tvDays.setText(String.format("胶囊埋下%d小时后封存", hours));
        if (openType != null && openType.equals(OPEN_TYPE_OFF)) {
            ivWrite.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
        } else {
            ivWrite.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
        }
        // The adapter's data holds top-level replies, expanded children and "more" rows in one
        // list. Positions passed to the listener include the header, so each handler subtracts the
        // header count, or 1, before indexing data.
        replayAdapter = new HopeReplayAdapter(mActivity, hope);
        replayAdapter.setArchive(isArchive);
        replayAdapter.setHeaderView(headerView);
        replayAdapter.addFooterView(footView);
        replayAdapter.setHopeReplayItemTouchListener(new HopeReplayItemTouchListener() {
            @Override
            public void onLoadMoreChild(final HopeReply hopeReply, int position, HopeReplayAdapter.ChildLoadMoreViewHolder childLoadMoreViewHolder) {
                if (hopeReply.isLoaded()) {
                    loadChildCommendFromLocal(hopeReply);
                } else {
                    childLoadMoreViewHolder.showChileLoading(true, hopeReply);
                    mPresenter.getPagingByHopeReplyId(hopeReply, childLoadMoreViewHolder);
                }
            }

            @Override
            public void onFansGradeClick(int position) {
                // Position 0 is the header, and position - 1 is the data index. The hope is passed
                // only when the reply's author is the hope's user.
                if (position != 0) {
                    final HopeReply hopeReply = replayAdapter.getData().get(position - 1);
                    //查看用户徽章
                    showUserMedal(hopeReply.getUser(), hope.getUser().getId().equals(hopeReply.getUser().getId()) ? hope : null, 0);

                }
            }

            @Override
            public void onMenuClick(final int position, View view) {
                showMessageMenu(view, position);
            }

            @Override
            public void onItemTouch(int position) {
                if (selectPosition != -2 && selectPosition != position) {
                    View view = list.getChildAt(selectPosition);
                    if (view != null && list.getChildViewHolder(view) instanceof HopeReplayAdapter.SwipeLayoutCommonViewHolder) {
                        HopeReplayAdapter.SwipeLayoutCommonViewHolder holder = (HopeReplayAdapter.SwipeLayoutCommonViewHolder) list.getChildViewHolder(view);
                        holder.close();
                    }
                }
                selectPosition = position;
            }

            @Override
            public void onItemDelete(final int position) {
                deleteMessage(position);
            }

            @Override
            public void onLongClick(int position) {
                // Opens the row recorded by the last onItemTouch, so it depends on a touch having
                // set selectPosition before the long press.
                View view = list.getChildAt(selectPosition);
                if (view != null) {
                    HopeReplayAdapter.SwipeLayoutCommonViewHolder holder = (HopeReplayAdapter.SwipeLayoutCommonViewHolder) list.getChildViewHolder(view);
                    holder.open();
                }
            }

            @Override
            public void onItemClick(final int position, HopeReplayAdapter.BaseHolder baseHolder) {
                // Converts to a data index, finds the parent row (a negative index means
                // top-level, giving a null parent) and opens the reply popup for it. If the
                // clicked reply's replyType is 1, any reply voice that is playing is stopped and
                // its row reset.
                if (position == 0) return;
                int startPosition = position - replayAdapter.getHeaderLayoutCount();
                HopeReply hopeReply = replayAdapter.getData().get(startPosition);
                int index = replayAdapter.getParentPosition(hopeReply);
                HopeReply replayParent = index >= 0 ? replayAdapter.getItem(index) : null;
                setShowReplayDialog(hopeReply, startPosition, replayParent);
                if (replayAdapter.getData().get(startPosition).getReplyType() == 1) {
                    int playPosition = replayAdapter.getData().indexOf(playReplay);
                    if (playPosition != -1) {
                        musicPlayer.stopPlayer();
                        replayAdapter.getData().get(playPosition).setPlayType(0);
                        replayAdapter.notifyItemChanged(playPosition + replayAdapter.getHeaderLayoutCount());
                    }
                }
            }

            @Override
            public void onPlayClick(final int position, final HopeReplayAdapter.BaseHolder baseHolder) {
                int playPosition = replayAdapter.getData().indexOf(playReplay);
                if (playPosition != -1 && replayAdapter.getHeaderLayoutCount() + playPosition != position) {
                    replayAdapter.getData().get(playPosition).setPlayType(0);
                    replayAdapter.notifyItemChanged(playPosition + replayAdapter.getHeaderLayoutCount());
                }
                final HopeReply hopeReply = replayAdapter.getData().get(position - replayAdapter.getHeaderLayoutCount());
                final HopeReplayAdapter.VoiceViewHolder holder = (HopeReplayAdapter.VoiceViewHolder) baseHolder;
                // The seek bar moves the player only when the finger lifts, not on every progress
                // change. Its progress holds milliseconds because onPlayProgressTime sets it
                // straight from time.
                holder.getVoiceSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        seekbarTouchIsStop = false;
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        seekbarTouchIsStop = true;
                        if (seekbarTouchIsStop && musicPlayer != null) {

                            musicPlayer.seekTo(seekBar.getProgress());
                        }

                    }
                });
                stopHopeAudio();
                if (hopeReply.getPlayType() == 0) {
                    hopeReply.setPlayType(1);
                    holder.playStatus(1);
                    // Stops whatever the shared player holds before loading the new URL, since one
                    // MusicPlayer serves all reply rows.
                    musicPlayer.stopPlayer();
                    musicPlayer.playMicURL(hopeReply.getReplyVoiceUrl());
                    // Keeps the screen awake while a reply plays; both onCompletion and onStop
                    // turn this off again.
                    MusicPlayer.setKeepScreenOn(true, mActivity);
                    musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Resets the reply and redraws the row of playReplay, which
                            // onPlayClick sets to this reply once the state change is done.
                            hopeReply.setPlayType(0);
                            int position = replayAdapter.getData().indexOf(playReplay);
                            if (position != -1) {
                                replayAdapter.notifyItemChanged(position + replayAdapter.getHeaderLayoutCount());
                            }
                            MusicPlayer.setKeepScreenOn(false, mActivity);
                        }

                        @Override
                        public void onStop(MediaPlayer mp) {
                            hopeReply.setPlayType(0);
                            int position = replayAdapter.getData().indexOf(playReplay);
                            if (position != -1) {
                                replayAdapter.notifyItemChanged(position + replayAdapter.getHeaderLayoutCount());
                            }
                            MusicPlayer.setKeepScreenOn(false, mActivity);
                        }

                        @Override
                        public void onPlayProgressTime(MediaPlayer mp, final long time) {

                            // View updates are posted to the UI thread. The label shows whole
                            // seconds, for example 75300 ms becomes 75 before secondToMinute
                            // formats it.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    holder.getTvProgressTime().setText(Utils.secondToMinute((int) (time / 1000)));
                                    holder.getVoiceSeekBar().setProgress((int) time);
                                }
                            });
                        }
                    });
                } else if (hopeReply.getPlayType() == 1) {
                    hopeReply.setPlayType(2);
                    holder.playStatus(2);
                    musicPlayer.pause();
                } else if (hopeReply.getPlayType() == 2) {
                    hopeReply.setPlayType(1);
                    holder.playStatus(1);
                    musicPlayer.reStart();
                }
                playReplay = hopeReply;
            }

            @Override
            public void readHopeReply(HopeReply hopeReply) {

            }

            @Override
            public void onAvatarClick(int position) {
                // Same header offset as the grade click; the popup gets the hope only when the
                // reply's author is the hope's user.
                if (position != 0) {
                    final HopeReply hopeReply = replayAdapter.getData().get(position - 1);
                    LOG.i("hopeReply", GSON.toJSONString(hopeReply));
                    UserInfoPopup userInfoPopup = new UserInfoPopup(hopeReply.getUser());
                    if (hope.getUser().getId().equals(hopeReply.getUser().getId())) {
                        userInfoPopup.setHope(hope);
                    } else {
                        userInfoPopup.setHope(null);
                    }
                    userInfoPopup.show(getSupportFragmentManager(), "userInfoPopup");
                }
            }

            @Override
            public void onPraiseClick(final View v, final int position) {
                List<HopeReply> replayList = replayAdapter.getData();
                final HopeReply hopeReply = replayList.get(position - 1);
                // Only a reply not yet liked reacts. The like flag and count are changed locally
                // before presenter.praise returns, while the icon scales to 1.5x and back in 180
                // ms steps and then redraws the row at this adapter position.
                if (hopeReply.getIsLiked() != 1) {
                    v.animate().scaleX(1.5f).scaleY(1.5f).setDuration(180).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            v.animate().scaleX(1f).scaleY(1f).setDuration(180).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    replayAdapter.notifyItemChanged(position);
                                }
                            }).start();
                        }
                    }).start();
                    replayAdapter.getItem(position - 1).setIsLiked(1);
                    hopeReply.setLikeCount(hopeReply.getLikeCount() + 1);
                    mPresenter.praise(hopeReply, position, hope);
                    HopePrisePopup hopePrisePopup = new HopePrisePopup();
                    hopePrisePopup.show(mActivity.getSupportFragmentManager(), "hopePrisePopup");
                    SoundPoolUtils.getInstance().playAudio(R.raw.audio_praise);
                }
            }
        });
        list.setAdapter(replayAdapter);
        // Created at the end of bindView; initData's group branch and bindFontType call it, so
        // they must run after this method.
        hopeInfoSubHopePresenter = new HopeInfoSubHopePresenter(this);
    }

    /**
     * Confirms first and then asks the presenter to delete the reply at its data index; the list
     * itself changes in the delHopeReply callback. If the reply's voice is playing (play type 1),
     * the player is stopped.
     */
    private void deleteMessage(final int position) {
        HopeDialog hopeDialog = new HopeDialog(mActivity);
        hopeDialog.setTitle("确认删除吗？");
        hopeDialog.setContent("删除后无法找回哦，确认吗？");
        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                HopeReply hopeReply = replayAdapter.getData().get(position - replayAdapter.getHeaderLayoutCount());
                mPresenter.delHopeReply(hopeReply, position - replayAdapter.getHeaderLayoutCount());
                if (StringUtils.isNotEmpty(hopeReply.getReplyVoiceUrl()) && hopeReply.getPlayType() == 1 && musicPlayer != null) {
                    musicPlayer.stopPlayer();
                }
            }

            @Override
            public void OnClickExit() {

            }
        });
        hopeDialog.show();
    }

    /**
     * hopeAudioPlay stays null when the hope has no audio URL, hence the check.
     */
    public void stopHopeAudio() {
        if (hopeAudioPlay != null) {
            hopeAudioPlay.stop();
        }
    }


    /**
     * Turns the row's menu icon 90 degrees while the popup is open and back when it closes.
     * canDelete from the adapter decides the items. Delete reuses the confirm path, blacklisting
     * goes to the presenter with the reply type, and report opens ReportActivity with the reply
     * id.
     */
    private void showMessageMenu(View view, final int position) {
        view.animate().rotation(90).setDuration(300).start();
        final HopeReply hopeReply = replayAdapter.getData().get(position - 1);
        final boolean canDelete = replayAdapter.getCanDelete(hopeReply);
        HopeMenuPopup hopeMenuPopup = new HopeMenuPopup(mActivity);
        hopeMenuPopup.initDataMessage(canDelete);
        hopeMenuPopup.setOnItemClickListener(new HopeMenuPopup.OnItemClickListener() {
            @Override
            public void onItemClick(TipItem.TipType tipType, int pos) {
                if (tipType == TipItem.TipType.TYPE_DELETE) {
                    deleteMessage(position);
                } else if (tipType == TipItem.TipType.TYPE_TO_BLACK) {
                    mPresenter.addBlacklist(ADD_BLACK_TYPE_REPLAY, hopeReply, null, null, null, null);
                } else if (tipType == TipItem.TipType.TYPE_REPORT) {
                    ReportActivity.open(mActivity, "", hopeReply.getId() + "", UserSession.getUser().getId(), ReportActivity.REPORT_TYPE_MESSAGE);
                }
            }

            @Override
            public void dismiss() {

            }
        });

        hopeMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.animate().rotation(0).setDuration(300).start();
            }
        });
        hopeMenuPopup.show(view);
    }

    /**
     * type is passed through to the popup; the Columbus badge uses 1 and the support button uses
     * 0.
     */
    public void showUserMedal(User user, Hope hope, int type) {
        UserMedalInfoPopup userMedalInfoPopup = new UserMedalInfoPopup();
        userMedalInfoPopup.setUser(user);
        userMedalInfoPopup.setHope(hope);
        userMedalInfoPopup.setType(type);
        userMedalInfoPopup.show(getSupportFragmentManager(), "showUserMedal");
    }

    @Override
    public void getReplaysData(List<HopeReply> body) {
        // Flattens each reply with its children and "more" row before appending; the danmaku
        // control gets the unflattened list.
        List<HopeReply> list = getMutilItems(body);
        replayAdapter.addData(list);
        hopeInfoDanmakuControl.bindReplaysData(body);
    }

    @Override
    public void getReplaysDataL1(List<HopeReply> body, boolean loadEnd) {
        // Appends one page of top-level replies, expands all of them so the children show, updates
        // the total and ends the load-more. loadEnd turns off further paging.
        List<HopeReply> list = getMutilItems(body);
        replayAdapter.addData(list);
        replayAdapter.expandAll();
        replayAdapter.loadMoreComplete();
        hopeInfoDanmakuControl.bindReplaysData(body);
        tvMessageCount.setText(String.format("共收到 %d 条留言", mPresenter.getAllCount()));
        refreshMessageCount();
        mBind.swipeRefresh.finishLoadMore();
        mBind.swipeRefresh.setNoMoreData(loadEnd);
    }

    /**
     * The total comes from the presenter, which addHopeReplyV2, addHopeReplyL2 and delHopeReply
     * adjust through addAllCount.
     */
    private void refreshMessageCount() {
        tvMessageCount.setText(String.format("共收到 %d 条留言", mPresenter.getAllCount()));
    }

    @Override
    public void getReplaysDataL2(HopeReply hopeReply, List<HopeReply> list, HopeReplayAdapter.ChildLoadMoreViewHolder childLoadMoreViewHolder) {
        //去掉已经显示过的评论，防止重复
        Iterator<HopeReply> iterator = list.iterator();
        while (iterator.hasNext()) {
            HopeReply reply1 = iterator.next();
            for (HopeReply reply2 : replayAdapter.getData()) {
                // Matches by id, so children the user already added locally, for example through
                // addHopeReplyL2, are not listed twice.
                if (reply1.getId() == reply2.getId()) {
                    iterator.remove();
                }
            }
        }
        // The last new child's id becomes the paging cursor for the next request; an empty page
        // leaves the old cursor in place.
        if (list.size() > 0) {
            hopeReply.setBeginId(list.get(list.size() - 1).getId());
        }
        childLoadMoreViewHolder.showChileLoading(false, hopeReply);

        // hopeReply is the "more" row here, and its MainCommendBean is the parent top-level reply
        // whose lists receive the page.
        if (hopeReply.getMainCommendBean().getHopeReply() == null) {
            hopeReply.getMainCommendBean().setHopeReply(new ArrayList<HopeReply>());
        }
        hopeReply.getMainCommendBean().getHopeReply().addAll(list);
        //把新加载的内容放到父评论的子项中，"更多"按钮之前
        hopeReply.getMainCommendBean().getSubItems().addAll(hopeReply.getMainCommendBean().getSubItems().size() - 1, list);

        // The "more" row's subList remembers every child loaded through it, so a later collapse
        // can remove those rows and an expand can put them back.
        hopeReply.getSubList().addAll(hopeReply.getSubList().size(), list);
        int position = replayAdapter.getData().indexOf(hopeReply);
        // The new rows go in at the "more" row's data index and push it down. The notify then
        // targets its new adapter position, for example data index 7, 3 new rows and 1 header give
        // 11.
        replayAdapter.addData(position, list);
        // Once the parent holds as many children as L2ReplyCount, the row is marked loaded and
        // expanded, and later taps go through loadChildCommendFromLocal instead of the server.
        if (hopeReply.getMainCommendBean().getHopeReply() != null && hopeReply.getMainCommendBean().getHopeReply().size() == hopeReply.getMainCommendBean().getL2ReplyCount()) {
            hopeReply.setZheDie(false);
            hopeReply.setLoaded(true);
            LOG.i("HW", "getReplaysDataL2 : 全部加载完了");
        } else {
            LOG.i("HW", "getReplaysDataL2 : list加载 " + hopeReply.getMainCommendBean().getHopeReply().size() + "  总数 " + hopeReply.getMainCommendBean().getL2ReplyCount());
        }
        replayAdapter.notifyItemChanged(position + list.size() + replayAdapter.getHeaderLayoutCount());
    }


    //本地展开或折叠二级评论
    private void loadChildCommendFromLocal(HopeReply hopeReply) {
        // Collapsed case: puts the "more" row's subList back above it, links those replies into
        // the parent's subItems (before the "more" row) and hopeReply list, and redraws the "more"
        // row. For example, the row at data index 9 with 4 children and 1 header is redrawn at 14.
        if (hopeReply.isZheDie()) {
            int startPosition = replayAdapter.getData().indexOf(hopeReply);
            int parentPosition = replayAdapter.getParentPosition(hopeReply);
            if (parentPosition >= 0) {
                HopeReply replayParent = replayAdapter.getItem(parentPosition);
                if (replayParent == null && replayParent.getItemType() == HopeReply.NORMAL_VIEW) {
                    return;
                }
                replayParent.getSubItems().addAll(replayParent.getSubItems().size() - 1, hopeReply.getSubList());
                replayParent.getHopeReply().addAll(hopeReply.getSubList());
            }
            replayAdapter.addData(startPosition, hopeReply.getSubList());
            hopeReply.setZheDie(false);
            replayAdapter.notifyItemChanged(startPosition + hopeReply.getSubList().size() + replayAdapter.getHeaderLayoutCount());
        } else {
            // Expanded: removes the subList rows directly above the "more" row, bottom up, and
            // unlinks each from its parent. With 5 in subList, 5 rows go; with 2, both go.
            int i = replayAdapter.getData().indexOf(hopeReply) - 1;
            int startPosition = hopeReply.getSubList().size();
            // For example, with the "more" row at data index 12 and 5 in subList, i starts at 11
            // and endPosition is 6, so indexes 11 down to 7 are removed.
            int endPosition = i - startPosition;
            while (i > endPosition) {
                HopeReply item = replayAdapter.getItem(i);
                int parentPosition = replayAdapter.getParentPosition(item);
                if (parentPosition >= 0) {
                    // Removing from the parent's lists keeps hidden children out of the parent,
                    // while subList still holds them for the next expand.
                    replayAdapter.getItem(parentPosition).removeSubItem(item);
                    replayAdapter.getItem(parentPosition).getHopeReply().remove(item);
                }
                replayAdapter.remove(i);
                i--;
            }
            hopeReply.setZheDie(true);
            // Looked up again because the removals have moved the "more" row up.
            int loadMorePosition = replayAdapter.getData().indexOf(hopeReply) + replayAdapter.getHeaderLayoutCount();
            replayAdapter.notifyItemChanged(loadMorePosition);
        }
    }


    //根据list 返回  多级实体数据
    private List<HopeReply> getMutilItems(List<HopeReply> beanList) {
        // Each input entry stays in order. Its children become sub items, and when L2ReplyCount is
        // above 2 a synthetic "more" row is added after them, pointing back to the parent and
        // starting at the last child's id. For example, a count of 5 with c1 and c2 gives [c1, c2,
        // more].
        List<HopeReply> result = new ArrayList<>();
        for (HopeReply bean : beanList) {
            if (bean != null && bean.getHopeReply() != null && bean.getHopeReply().size() > 0) {
                for (HopeReply replay : bean.getHopeReply()) {
                    bean.addSubItem(replay);
                }
                if (bean.getL2ReplyCount() > 2) {
                    HopeReply moreReplay = new HopeReply();
                    moreReplay.setLoadMoreView(true);
                    moreReplay.setBeginId(bean.getHopeReply().get(bean.getHopeReply().size() - 1).getId());
                    moreReplay.setMainCommendBean(bean);
                    bean.addSubItem(moreReplay);
                }
            }
            result.add(bean);
        }
        return result;
    }

    @Override
    public void delHopeV2(int succesds, Hope hope) {
        // On success, other screens are told through DeleteHopeBus and this one closes; otherwise
        // a retry message is shown.
        if (succesds == BasePresenter.SUCCESS) {
            EventBus.getDefault().post(new DeleteHopeBus(hope));
            finish();
        } else {
            mActivity.showText("失败了请重试~~");
        }
    }

    @Override
    public void addBlacklist(String type, HopeReply hopeReply, Hope hope, SubHope subHope, View view, TextView textView, String blackUserId) {
        showText("屏蔽成功，相互之间内容不再可见");
        String finalBlackUserId = "";
        if (hope == null) {
            hope = this.hope;
        }
        if (ADD_BLACK_TYPE_HOPE.equals(type)) {
            hope.setIsShield(1);
            this.menuScreen.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.draw_menu_screen_orange), null, null, null);
            this.menuScreen.setSelected(true);
            this.menuScreen.setText("取消屏蔽");
            finalBlackUserId = hope.getUser().getId();
        } else if (ADD_BLACK_TYPE_REPLAY.equals(type)) {
            hopeReply.setIsShield(1);
            ((ImageView) view).setImageResource(R.drawable.menu_shield_orange);
            textView.setText("（此人已经屏蔽，内容已被隐藏）");
            finalBlackUserId = hopeReply.getUser().getId();
        } else if (ADD_BLACK_TYPE_SUBHOPE.equals(type)) {
            finalBlackUserId = subHope.getUser().getId();
        }
        if (finalBlackUserId.equals(hope.getUser().getId())) {
            hope.setIsShield(1);
            setHopeContent();
        }
        changeHopeReplyData(finalBlackUserId, 1);
        hopeInfoSubHopePresenter.refresh(finalBlackUserId, 1);
        EventBus.getDefault().post(new ShieldHopeBus(1, blackUserId));
    }

    @Override
    public void delBlacklist(String type, HopeReply hopeReply, Hope hope, SubHope subHope, View view, TextView textView, String blackUserId) {
        String finalBlackUserId = "";
        if (hope == null) {
            hope = this.hope;
        }
        if (ADD_BLACK_TYPE_HOPE.equals(type)) {
            hope.setIsShield(2);
            this.menuScreen.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.draw_menu_screen), null, null, null);
            this.menuScreen.setSelected(false);
            this.menuScreen.setText("屏蔽此人");
            finalBlackUserId = hope.getUser().getId();
        } else if (ADD_BLACK_TYPE_REPLAY.equals(type)) {
            hopeReply.setIsShield(2);
            ((ImageView) view).setImageResource(R.drawable.menu_shield_white);
            textView.setText(hopeReply.getReply());
            finalBlackUserId = hopeReply.getUser().getId();
        } else if (ADD_BLACK_TYPE_SUBHOPE.equals(type)) {
            finalBlackUserId = subHope.getUser().getId();
        }
        changeHopeReplyData(finalBlackUserId, 2);
        hopeInfoSubHopePresenter.refresh(finalBlackUserId, 2);
        if (finalBlackUserId.equals(hope.getUser().getId())) {
            hope.setIsShield(2);
            setHopeContent();
        }
        showText("已经取消屏蔽");
        EventBus.getDefault().post(new ShieldHopeBus(2, blackUserId));
    }

    @Override
    public void getHopeById(int status, Hope hope) {
        if (status == BasePresenter.SUCCESS) {
            this.hope = hope;
            // A successful response without an id closes the screen instead of rendering an empty
            // hope.
            if (hope.getId() == null) {
                finish();
                return;
            }
            // initData now passes its null check and builds the whole page, and only then does the
            // content replace the loading text.
            initData();
            loadHope.setVisibility(View.GONE);
            HopeInfoView.setVisibility(View.VISIBLE);
            rlBottomMenu.setVisibility(View.VISIBLE);
        } else {
            // On failure, content and bottom menu stay hidden and the loading text changes to a
            // retry message.
            loadHope.setText("加载失败，待会再来试试吧");
        }

    }

    @Override
    public void addTape(int succees, Hope hope) {
        if (succees == BasePresenter.SUCCESS) {
            // The server copy replaces the local hope; the recorder view closes, the uploaded file
            // is deleted and the recorder is reset for the next take.
            this.hope = hope;
            hopeInfoVoicePresenter.RecordViewAnimation(false);
            hopeInfoVoicePresenter.addTapeSuccess(hope);
            File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
            if (file.exists()) {
                file.delete();
            }
            hopeRecordPresenter.initData();
        } else {
            showText("上传失败,请重试");
        }

    }

    @Override
    public void addHopeReplyV2(int successes, HopeReply hopeReply) {
        if (hopeReply == null) {
            return;
        }
        // A new top-level reply goes to data index 0, right under the header, and the page scrolls
        // to the list top so it is visible.
        replayAdapter.addData(0, hopeReply);
        hope.setHopeReplyCount(hope.getHopeReplyCount() + 1);
        HopeInfoView.scrollTo(0, list.getTop());
        // A voice reply (replyType 2) also closes the recorder, broadcasts the new count, deletes
        // the uploaded file and resets the recorder.
        if (hopeReply.getReplyType() == 2) {
            hopeInfoVoicePresenter.RecordViewAnimation(false);
            EventBus.getDefault().post(new SendMessageBus(hope));
            File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
            if (file.exists()) {
                file.delete();
            }
            hopeRecordPresenter.initData();
        }
        mPresenter.addAllCount(1);
        refreshMessageCount();
        LOG.i("HW", "addHopeReply  $$   " + list.getTop());
    }

    /**
     * Inserts a new child reply under replayParent. If the parent's last sub item is a "more" row
     * (type NORMAL_LOAD_MORE), the child goes just above it and into its subList, so collapse and expand
     * include it.
     */
    @Override
    public void addHopeReplyL2(int type, HopeReply replayChild, HopeReply replayParent) {
        // Raised first so that L2ReplyCount matches the child being added; delHopeReply lowers it
        // again when a child is deleted.
        replayParent.setL2ReplyCount(replayParent.getL2ReplyCount() + 1);

        if (replayParent.getSubItems() == null) {
            replayParent.setSubItems(new ArrayList<MultiItemEntity>());
        }
        // Defaults to the end of subItems. With [c1, c2, more], position becomes 2, so the child
        // lands before the "more" row.
        int position = replayParent.getSubItems().size();
        if (replayParent.getSubItems().size() > 1 && ((MultiItemEntity) replayParent.getSubItems().get(replayParent.getSubItems().size() - 1)).getItemType() == HopeReply.NORMAL_LOAD_MORE) {
            position = replayParent.getSubItems().size() - 1;
            ((HopeReply) replayParent.getSubItems().get(replayParent.getSubItems().size() - 1)).getSubList().add(replayChild);
        }

        replayParent.addSubItem(position, replayChild);
        List<HopeReply> hopeReplyList = replayParent.getHopeReply();

        if (hopeReplyList == null) {
            hopeReplyList = new ArrayList<>();
            replayParent.setHopeReply(hopeReplyList);
        }
        hopeReplyList.add(replayChild);
        int lastPosition = replayAdapter.getData().indexOf(replayParent);
        // The insert index is the parent's data index plus the header count plus position; for
        // example, a parent at 4, 1 header and position 2 give 7.
        replayAdapter.addData(lastPosition + replayAdapter.getHeaderLayoutCount() + position, replayChild);
        mPresenter.addAllCount(1);
        refreshMessageCount();
    }

    /**
     * Row index of the swipe row touched last, or -2 for none; delHopeReply resets it after a
     * deletion.
     */
    private int selectPosition = -2;

    @Override
    public void delHopeReply(HopeReply hopeReply, final int postion) {
        // Adapter position of the deleted reply (data index plus header) and its parent's data
        // index; a top-level reply gets a negative parent index.
        int position = replayAdapter.getData().indexOf(hopeReply) + replayAdapter.getHeaderLayoutCount();
        int lastPosition = replayAdapter.getParentPosition(hopeReply);
        List deleteReplyList = new ArrayList<>();
        deleteReplyList.add(hopeReply);
        int delCount = 1;
        // A top-level reply (no pReply) takes all its sub items with it, so delCount is 1 plus
        // their number; with two children and no "more" row it is 3.
        if (hopeReply.getpReply() == null && hopeReply.getSubItems() != null) {
            deleteReplyList.addAll(hopeReply.getSubItems());
            delCount = deleteReplyList.size();
        }
        mPresenter.addAllCount(-delCount);
        refreshMessageCount();
        replayAdapter.getData().removeAll(deleteReplyList);
        // Removes delCount rows starting at the reply's adapter position, so the children must sit
        // right after it.
        replayAdapter.notifyItemRangeRemoved(position, delCount);
        // For a child, it is removed from the parent's lists and the parent's count goes down. If
        // the parent's last sub item is a "more" row, the child also leaves its subList, and a
        // "more" row left alone with a count of 0 is removed from just below the parent.
        if (lastPosition >= 0) {
            HopeReply replayParent = replayAdapter.getItem(lastPosition);
            replayParent.removeSubItem(hopeReply);
            replayParent.setL2ReplyCount(replayParent.getL2ReplyCount() - 1);
            replayParent.getHopeReply().remove(hopeReply);
            if (replayParent.hasSubItem()) {
                HopeReply replayChild = (HopeReply) replayParent.getSubItems().get(replayParent.getSubItems().size() - 1);
                if (replayChild != null && replayChild.getItemType() == HopeReply.NORMAL_LOAD_MORE) {
                    replayChild.getSubList().remove(hopeReply);
                }
                if (replayParent.getSubItems().size() == 1 && replayChild.getItemType() == HopeReply.NORMAL_LOAD_MORE && replayParent.getL2ReplyCount() == 0) {
                    replayAdapter.remove(lastPosition + 1);
                }
            }
        }
        // The reply popup may be showing the deleted reply, so it is closed.
        if (hopeReplayPopup != null) {
            hopeReplayPopup.dismiss();
        }
        hope.setHopeReplyCount(hope.getHopeReplyCount() - delCount);
        EventBus.getDefault().post(new SendMessageBus(hope));
        selectPosition = -2;
    }


    @Override
    public void addEssHope(int status, EssenceHopeLog essenceHopeLog) {
        if (status == BasePresenter.SUCCESS) {
            // The server's essence value is added to the local count. STATUS_ERROR is reported as
            // a repeat recommendation, and any other status as a network problem.
            hope.setEssenceCount(hope.getEssenceCount() + essenceHopeLog.getEssenceVal());
            tvRecommendCount.setText(String.format("%d", hope.getEssenceCount()));
            EventBus.getDefault().post(new HopeContentChangeBus(hope));
            RecommendPopup recommendPopup = new RecommendPopup(essenceHopeLog.getEssenceVal());
            recommendPopup.show(getSupportFragmentManager(), "recommendPopup");
        } else if (status == BasePresenter.STATUS_ERROR) {
            mActivity.showText("不可重复推荐");
        } else {
            mActivity.showText("网络不好，待会再试试");
        }
    }

    @Override
    public void isGuLied(int status, LeafLog leafLog) {
        // The check is inverted: SUCCESS means already encouraged and ERROR means a network
        // failure. Any other status sends one leaf through guLiGuLi and opens the popup, whose
        // chosen count is added to the local leaf count.
        if (status == BasePresenter.SUCCESS) {
            mActivity.showText("不可重复鼓励");
        } else if (status == BasePresenter.ERROR) {
            mActivity.showText("网络不好，待会再试试");
        } else {
            mPresenter.guLiGuLi(hope, 1);
            EncouragePopup encouragePopup = new EncouragePopup();
            encouragePopup.setHope(hope);
            encouragePopup.setEncourageOnItemClickListener(new EncouragePopup.EncourageOnItemClickListener() {
                @Override
                public void OnItemClickListener(int count) {
                    hope.setLeafCount(hope.getLeafCount() + count);
                    tvLeafCount.setText(String.format("%d", hope.getLeafCount()));
                    EventBus.getDefault().post(new HopeContentChangeBus(hope));
                }
            });
            encouragePopup.show(getSupportFragmentManager(), "encouragePopup");
        }
    }

    @Override
    public void guLiGuLiSuccess(int status, int count) {
        // On SUCCESS adds count to the leaf total and broadcasts the changed hope; STATUS_ERROR is
        // shown as a repeat encouragement.
        if (status == BasePresenter.SUCCESS) {
            hope.setLeafCount(hope.getLeafCount() + count);
            tvLeafCount.setText(String.format("%d", hope.getLeafCount()));
            EventBus.getDefault().post(new HopeContentChangeBus(hope));
        } else if (status == BasePresenter.STATUS_ERROR) {
            mActivity.showText("不可重复鼓励");
        } else {
            mActivity.showText("网络不好，待会再试试");

        }
    }

    HopeInfoSubHopePresenter hopeInfoSubHopePresenter;
    HopeInfoDanmakuControl hopeInfoDanmakuControl;

    @Override
    public void sureClick() {
        if (sendVoiceType == 1) {
            // Tape mode needs recodeTime above 20, so exactly 20 is rejected.
            if (hopeRecordPresenter.recodeTime <= 20) {
                mActivity.showText("守护语音需20秒以上哦");
                return;
            }
            Map<String, RequestBody> map = new HashMap<>();
            File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
            if (file.exists()) {
                RequestBody requestBodyFile = RequestBody.create(MediaType.parse("mp3"), file);
                // The key carries a filename clause so that Retrofit's part map writes a
                // Content-Disposition with name "tape" and the file's name. If the file is
                // missing, only the two text parts are sent.
                map.put("tape\";filename=\"" + file.getName(), requestBodyFile);
            }
            map.put("hopeId", RequestBody.create(MediaType.parse("text/plain"), hope.getId()));
            map.put("userId", RequestBody.create(MediaType.parse("text/plain"), user.getId()));
            mPresenter.addTape(map);
        } else if (sendVoiceType == 2) {
            Map<String, RequestBody> map = new HashMap<>();
            File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
            if (file.exists()) {
                RequestBody requestBodyFile = RequestBody.create(MediaType.parse("mp3"), file);
                // Same multipart layout as the tape branch, but the file part is named
                // "replyVoice" and goes to addHopeReplyV2, which handles it as a new reply.
                map.put("replyVoice\";filename=\"" + file.getName(), requestBodyFile);
            }
            map.put("hopeId", RequestBody.create(MediaType.parse("text/plain"), hope.getId()));
            map.put("userId", RequestBody.create(MediaType.parse("text/plain"), user.getId()));
            mPresenter.addHopeReplyV2(map);
        }
    }


    @Override
    public void cancel() {
        // Closes the recording view; in tape mode the voice presenter's tape status is also reset
        // to 1.
        hopeInfoVoicePresenter.RecordViewAnimation(false);
        if (sendVoiceType == 1) {
            hopeInfoVoicePresenter.setTapeStatus(1);
        }
    }


    public void getIsFriend(final String mobilea, final String mobileb) {
        // Asks the user server whether the two numbers are friends and only logs the answer.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().isFriend(mobilea, mobileb), new MySubscriber<Boolean>(mActivity, null) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LOG.i("HW", "%%%%%%%%%%%%" + aBoolean);
            }
        });
    }


    public void setHopeContent() {
        // Reset on each call because addBlacklist and delBlacklist run this again after the shield
        // state changes.
        hopeImageType = 0;
        tvHopeNumber.setText(StringUtils.isNotEmpty(hope.getHopeNum()) ? "No." + hope.getHopeNum() : "");
        tvRecommendCount.setText(String.format("%d", hope.getEssenceCount()));
        tvLeafCount.setText(String.format("%d", hope.getLeafCount()));
        String resourceStartName = "ic_hide_avatar";
        // When both flags are 1, the reported text and image type 1 win because they are set after
        // the shield branch.
        if (hope.getIsShield() == 1 || hope.getIsAccuseed() == 1) { //如果已经屏蔽 和 举报则不显示
            if (hope.getIsShield() == 1) {
                hopeImageType = 2;
                tvContent.setText("（此人已经屏蔽，内容已被隐藏）");
            }
            if (hope.getIsAccuseed() == 1) {
                hopeImageType = 1;
                tvContent.setText("（已被举报，内容已隐藏）");
            }
            voiceCanPlay = false;
        } else if (hope.getHopeType() == 2 && (hope.getOpenStatus() == 1 || hope.getUser2OpenStatus() == 1)) {
            //Cp胶囊
            if (hope.getUser().getId().equals(user.getId()) && hope.getOpenStatus() == 1) {
                //这个是发向对方的胶囊使用 字段openStatus 控制
                tvContent.setText("（送出的胶囊，对方开启后才能看到内容）\n\n" + hope.getHopeInfo());
                // Sender side of a CP hope the other side has not opened: a notice is shown above
                // the content, and the image is the default one.
                hopeImageType = 1;
                voiceCanPlay = false;
            } else if (hope.getUser2().getId().equals(user.getId()) && hope.getUser2OpenStatus() == 1) {
                // Receiver side that has not opened yet: only a sealed notice, no content.
                tvContent.setText("（送出的胶囊立即封存，到期开启才能看到内容）");
                hopeImageType = 1;
                voiceCanPlay = false;
            } else {
                tvContent.setText(hope.getHopeInfo());
                voiceCanPlay = true;
                // Content is shown, but the image stays default (type 1) unless showHopeImg is 1
                // or the viewer is the sender or receiver.
                if (hope.getShowHopeImg() != 1 && !hope.getUser().getId().equals(UserSession.getUser().getId()) && (hope.getUser2() == null || !hope.getUser2().getId().equals(UserSession.getCacheUser().getId()))) {
                    hopeImageType = 1;
                } else {
                    resourceStartName = hope.getHopeImageResource();
                }
            }
        } else {
            // Starts from "not sealed". A group hope shows content once opened (2) and hides it
            // from anyone but its user while openStatus is 1. A single hope that is sealed shows
            // only when openStatus is 2.
            boolean isShowContent = !hope.isSeal();
            if (hope.isGroupHope()) {
                if (hope.getOpenStatus() == 2) {
                    isShowContent = true;
                } else if (hope.getOpenStatus() == 1 && !hope.getUser().getId().equals(UserSession.getUser().getId())) {
                    isShowContent = false;
                }
            } else {
                if (!isShowContent) {
                    if (hope.getOpenStatus() == 2) {
                        isShowContent = true;
                    } else {
                        isShowContent = false;
                    }
                }
            }
            if (isShowContent) {
                tvContent.setText(hope.getHopeInfo());
                voiceCanPlay = true;
            } else {
                voiceCanPlay = false;
                tvContent.setText("（胶囊内容已隐藏，到期开启后可见）");
            }
            // The real image needs visible content plus showHopeImg 1 or a viewer who is the
            // sender or receiver; otherwise the default image is used.
            if (isShowContent && (hope.getShowHopeImg() == 1 || hope.getUser().getId().equals(UserSession.getCacheUser().getId()) || (hope.getUser2() != null && hope.getUser2().getId().equals(UserSession.getCacheUser().getId())))) { //控制是否显示图片
                resourceStartName = hope.getHopeImageResource();
            } else {
                hopeImageType = 1;
            }
        }
        // Archive overrides the text chosen above with the keywords (empty when none) and hides
        // the menu; the image choice is left as it is.
        if (isArchive) {
            tvContent.setText(String.format("（胶囊封存中，关键词：%s）", StringUtils.isEmpty(hope.getKeywords()) ? "" : hope.getKeywords()));
            ivMenu.setVisibility(View.GONE);
        }
        // Status -1 overrides everything: placeholder text, default image type, fixed default
        // resource and no playback.
        if (hope.getStatus() == -1) {
            tvContent.setText("（胶囊发起人的内容已经被本人清空）");
            hopeImageType = 1;
            voiceCanPlay = false;
            resourceStartName = "ic_default_rect";
        }
        loadPicture(resourceStartName);
        tvOpenTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));
        // The address line is shown only when the coordinates are not both 0. Distances of 1000 or
        // more are shown in whole km by integer division (2500 becomes "2km"), smaller ones as
        // they are (800 becomes "800m").
        if (hope.getLongitude() != 0 || hope.getLatitude() != 0) {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tvAddress.getPaint().setAntiAlias(true);//抗锯齿
            int distance = (int) DistanceUtil.getDistance(new LatLng(LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon),
                    new LatLng(hope.getLatitude(), hope.getLongitude()));
            String distanceText = " ( 距离 "
                    + (distance / 1000 > 0 ? (distance / 1000 + "km") : (distance + "m"))
                    + " )";
            tvAddress.setText("在" + hope.getCityMapName() + "附近" + distanceText);
        }
        // Syncs the shield menu icon, selected state and label with the hope's current shield
        // flag.
        int resourceId = hope.getIsShield() == 1 ? R.drawable.draw_menu_screen_orange : R.drawable.draw_menu_screen;
        menuScreen.setSelected(hope.getIsShield() == 1);
        menuScreen.setText(hope.getIsShield() == 1 ? "取消屏蔽" : "屏蔽此人");
        menuScreen.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), resourceId), null, null, null);
        ivIsColumbus.setVisibility(hope.getIsColumbus() == 1 ? View.VISIBLE : View.GONE);
        // This lookup stores milliseconds in voiceTime, while the lookup in bindHopeVoice stores
        // seconds.
        if (!StringUtils.isEmpty(hope.getAudioUrl())) {
            getAudioLength(hope.getAudioUrl(), new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Integer integer) {
                    voiceTime = integer;
                    int time = integer / 1000;

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Opened for the viewer (status 2): open moon, the real open time with a dig-specific
        // suffix, and the reseal entry only for the sender or receiver.
        if (hope.getHopeOpenStatus(UserSession.getUser()) == 2) {
            ivMoon.setImageResource(R.drawable.ic_hope_moon_open);
            tvRealOpenTime.setVisibility(View.VISIBLE);
            String openTime = dateTimeFormat.format(hope.getHopeUserOpenDate());
            tvRealOpenTime.setText(openTime + (openType.equals(OPEN_TYPE_DIG) ? "开启" : "已开启"));
            User user1 = hope.getUser();
            User user2 = hope.getUser2();
            User userSession = UserSession.getUser();
            if ((user1 != null && user1.getId().equals(userSession.getId())) || (user2 != null && user2.getId().equals(userSession.getId()))) {
                menuToSeal.setVisibility(View.VISIBLE);//显示转封存
            } else {
                menuToSeal.setVisibility(View.GONE);
            }
        } else {
            menuToSeal.setVisibility(View.GONE);
            ivMoon.setImageResource(R.drawable.ic_hope_moon_close);
            String openTime;
            // Unopened: the hint depends on the status fields. openLocationStatus 2 gives
            // "openable after" the date, openDateStatus 2 gives "after the date at the burial
            // point", anything else "before the date at the burial point".
            if (hope.getOpenLocationStatus() == 2) {
                openTime = "可在" + dateTimeFormat.format(hope.getHopeUserOpenDate()) + "之后开启";
            } else if (hope.getOpenDateStatus() == 2) {
                openTime = "可在" + dateTimeFormat.format(hope.getHopeUserOpenDate()) + "之后，到埋入点开启";
            } else {
                openTime = "可在" + dateTimeFormat.format(hope.getHopeUserOpenDate()) + "之前，到埋入点开启";
            }
            tvRealOpenTime.setText(openTime);
        }
        String sealDayNumber = HopeUtil.getSealDayNumber(hope.getCreateDate());
        // Text from position to the end is drawn at 10 dip. When getNumberIndex returns 0,
        // position moves to the end and the span covers nothing.
        int position = StringUtils.getNumberIndex(sealDayNumber);
        if (position == 0) {
            position = sealDayNumber.length();
        }
        SpannableString str = new SpannableString(sealDayNumber);
        str.setSpan(new AbsoluteSizeSpan(10, true), position, str.length(), 256);
        tvDistanceTime.setText(str);
        tvContent.setTextIsSelectable(true);
        tvContent.setFocusable(true);
        // voiceCanPlay, set by the branches above, decides whether the audio view accepts taps.
        bindHopeVoice(voiceCanPlay);//是否可播放
    }

    private View guideView;
    GuidePlayCtrl hopeAudioPlay;

    /**
     * Without an audio URL the voice view is hidden. Otherwise a new controller is built on each
     * call, since setHopeContent can run again. Its root is disabled when playback is not allowed,
     * and starting it stops any reply voice.
     */
    public void bindHopeVoice(boolean canPlay) {
        if (StringUtils.isEmpty(hope.getAudioUrl())) guideView.setVisibility(View.GONE);
        else {
            guideView.setVisibility(View.VISIBLE);
            GuideVoicePlayViewBinding voicePlayViewBinding = GuideVoicePlayViewBinding.bind(guideView);
            voicePlayViewBinding.getRoot().setBackground(Utils.getBackgroundDrawable(ContextCompat.getColor(mActivity, R.color.transparent_dark_5), ContextCompat.getColor(mActivity, R.color.transparent_dark_5), 0, DimenUtils.dip2px(mActivity, 15)));
            hopeAudioPlay = new GuidePlayCtrl(voicePlayViewBinding, this);
            hopeAudioPlay.setCanShowSeekBar(true);
            hopeAudioPlay.setTimeColor(ContextCompat.getColor(BaseApplication.instance(), R.color.color_888));
            voicePlayViewBinding.getRoot().setEnabled(canPlay);
            hopeAudioPlay.setPlayStatusChangeListener(new GuidePlayPlayListener() {
                @Override
                public void playStatusChange(int status) {
                    if (status == MusicPlayer.PLAY_STATUS_START) {
                        musicPlayer.stopPlayer();
                    }
                }
            });
            // The length is read off the main thread and delivered on it, converted to seconds
            // (95000 ms becomes 95), and only then are duration and URL set and the controller
            // initialized.
            getAudioLength(hope.getAudioUrl(), new Observer<Integer>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Integer integer) {
                    voiceTime = integer / 1000;
                    if (hopeAudioPlay != null) {
                        hopeAudioPlay.setGuideDuration(voiceTime);
                        hopeAudioPlay.setPlayUrl(hope.getAudioUrl());
                        hopeAudioPlay.init();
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
    }


    private int voiceTime;

    public void setUserInfo() {
        if (StringUtils.isNotEmpty(hope.getUser().getBirthday()) && hope.getUser().getBirthday().length() > 5 && StringUtils.isNotEmpty(hope.getUser().getBirthday()))
            hope.getUser().getBirthday().substring(2, 4);
        // Wraps the user's hidden mobile in parentheses for the "from" text.
        String birthText = String.format("(%s)", hope.getUser().getHideMobile());
        String tmpNameText = StringUtils.isNotEmpty(hope.getTmpName()) ? " " + hope.getTmpName() : "";
        String nickNameText = StringUtils.isNotEmpty(hope.getUser().getNickName()) ? " " + hope.getUser().getNickName() : "";
        // Anonymous hopes get the anonymous avatar. A CP hope viewed by its sender gets a "to"
        // line with the receiver's name and masked number, others get "from (anonymous)". The row
        // stays visible only for a sender or receiver of a hope that has a user2.
        if (hope.getIsAnonymous() == 1) {
            ImageLoaderUtil.loadCircle(mActivity, R.drawable.ic_anonymity_avatar, ivAvatarCenter);
            if (hope.getHopeType() == 2 && hope.getUser().getId().equals(UserSession.getUser().getId())) {
                String otherMobile = hope.getHideOtherMobile() == null ? "" : String.format("(%s)", hope.getHideOtherMobile());
                formText = String.format("to%s%s %s", tmpNameText, StringUtils.isNotEmpty(hope.getUser2().getNickName()) ? " " + hope.getUser2().getNickName() : "", otherMobile);
                formType = "to";
            } else {
                formText = String.format("from%s ", "  (来自匿名)");
                formType = "from";
            }
            if (!hope.getUser().getId().equals(UserSession.getUser().getId()) && (hope.getUser2() == null || !hope.getUser2().getId().equals(UserSession.getUser().getId()))) {
                rlFrom.setVisibility(View.GONE);
            } else {
                if (hope.getUser2() == null) {
                    rlFrom.setVisibility(View.GONE);
                }
            }
        } else {
            User user = hope.getUser();
            // For the sender or receiver: real avatar and a "to" or "from" line, with the row
            // hidden for hopeType 1. Other viewers get no row and see the avatar only when
            // showHeadImg is 1.
            if (hope.getUser().getId().equals(UserSession.getUser().getId()) || (hope.getUser2() != null && hope.getUser2().getId().equals(UserSession.getUser().getId()))) {
                ImageLoaderUtil.loadCircle(mActivity, user.getHeadImgUrl(), ivAvatarCenter);
                if (hope.getHopeType() == 2 && hope.getUser().getId().equals(UserSession.getUser().getId())) {
                    String otherMobile = hope.getHideOtherMobile() == null ? "" : String.format("(%s)", hope.getHideOtherMobile());
                    formText = String.format("to %s%s %s ", tmpNameText, StringUtils.isNotEmpty(hope.getUser2().getNickName()) ? " " + hope.getUser2().getNickName() : "", otherMobile);
                    formType = "to";
                } else {
                    formText = String.format("from %s%s %s ", StringUtils.isNotEmpty(hope.getFromUserName()) ? " " + hope.getFromUserName() : "", nickNameText, birthText);
                    formType = "from";
                }
                if (hope.getHopeType() == 1) {
                    rlFrom.setVisibility(View.GONE);
                }

            } else {
                rlFrom.setVisibility(View.GONE);
                if (hope.getShowHeadImg() == 1) {
                    ImageLoaderUtil.loadCircle(mActivity, user.getHeadImgUrl(), ivAvatarCenter);
                } else {
                    ImageLoaderUtil.loadCircle(mActivity, R.drawable.ic_hide_avatar, ivAvatarCenter);
                }
            }
        }
        tvFrom.setText(formText);
        // Measuring with unspecified size gives the full text's natural width, kept as
        // maxFromWidth before the row switches to the short label; showFrom animates between the
        // two widths.
        tvFrom.measure(0, 0);
        maxFromWidth = tvFrom.getMeasuredWidth();
        tvFrom.setText(formType);

        if ("F".equals(user.getSex())) {

        }
    }

    /**
     * Width the sender text grows to, in pixels; 20 until setUserInfo measures it. myTvFromWidth,
     * the collapsed width, is captured on the first showFrom.
     */
    private int maxFromWidth = 20;
    int myTvFromWidth = 0;
    private String formText = "";

    public void loadPicture(String resourceStartName) {
        // The letter control gets the resource name as its seal path, or an empty string for null;
        // the image group gets the hope's images plus that name.
        letterReplayControl.setSealPath(resourceStartName == null ? "" : resourceStartName);
        List<HopeImage> hopeImageList = hope.getHopeImages();
        if (resourceStartName != null && resourceStartName.contains("http")) {
            ivphotogroup.bindData(hopeImageList, resourceStartName);
        } else {
            ivphotogroup.bindData(hopeImageList, resourceStartName);
        }
    }


    @Override
    public void toSealSuccess(Hope hope) {
        // Other screens learn about the reseal through ToSealEvent, and this screen closes.
        EventBus.getDefault().post(new ToSealEvent(hope));
        finish();
    }

    /**
     * view
     */

    @OnClick(R.id.text_size)
    public void showSetFont() {
        DiaryCache diaryCache = DiaryCache.getDiaryCache();
        SetFontStylePopup popup = new SetFontStylePopup();
        popup.setShowSizeBar(false);
        popup.setFontType(diaryCache.getDiaryFontType());
        popup.setFontSize(diaryCache.getDiaryFontSize());
        popup.setOnChangeListener(new SetFontStylePopup.OnChangeListener() {
            @Override
            public void textSizeChange(int value) {
                DiaryCache.setCacheFontSize(value);
            }

            @Override
            public void textTypeChange(int value) {
                DiaryCache.setCacheFontType(value);
                bindFontType();
                EventBus.getDefault().post(new DiaryStyleChangeEvent());
            }
        });
        popup.show(mActivity.getSupportFragmentManager(), "setFontPopup");
    }

    HopeToSealControl hopeToSealControl;

    @OnClick(R.id.ll_menu_to_seal)
    public void toSeal() {
        hopeToSealControl.showToSeal(hope);
    }

    @OnClick(R.id.iv_is_columbus)
    public void showColumbus() {
        showUserMedal(hope.getUser(), hope, 1);
    }

    @OnClick(R.id.tv_support)
    public void support() {
        showUserMedal(hope.getUser(), hope, 0);
    }

    @OnClick(R.id.tv_address)
    public void showMap() {
        HopeLocationActivity.open(this, hope);
    }

    @OnClick(R.id.iv_share)
    public void showShare() {
        // Grants the privacy policy to MobSDK before ShareSDK is used. The share parameters take 1
        // when the hope was opened from a dig, otherwise 0.
        MobSDK.submitPolicyGrantResult(true, null);
        Platform wmoments = ShareSDK.getPlatform(WechatMoments.NAME);
        if (wmoments != null && hope != null) {
            if (openType.equals(OPEN_TYPE_DIG)) {
                wmoments.share(ShareUtils.getShareDigParams(hope, 1));
            } else {
                wmoments.share(ShareUtils.getShareDigParams(hope, 0));
            }
        }
    }

    @OnClick(R.id.tv_leaf_count)
    public void sendLeaf() {
        mPresenter.isGuLied(hope);
    }

    @OnClick(R.id.tv_recommend_count)
    public void recommend() {
        mPresenter.addEssHope(hope);
    }

    @OnClick(R.id.iv_menu)
    public void showMenu() {
        // Toggles the floating menu; when it opens, menuAnimation also starts a timer that hides
        // it again.
        if (llMenu.getVisibility() != View.VISIBLE) {
            llMenu.setVisibility(View.VISIBLE);
            menuAnimation(1, llMenu);
        } else {
            menuAnimation(0, llMenu);
            llMenu.setVisibility(View.INVISIBLE);
        }
    }

    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.menu_report)
    TextView menuReport;
    @BindView(R.id.menu_screen)
    TextView menuScreen;
    @BindView(R.id.ll_menu_to_seal)
    LinearLayout menuToSeal;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_join_count)
    LinearLayout llJoinCount;
    @BindView(R.id.ll_hope_initiator)
    LinearLayout llHopeInitiator;

    /**
     * 逻辑
     */

    public void lookPhoto(int position) {
        // Clearing needPause keeps onPause from stopping reply audio when the photo viewer opens;
        // onResume sets it back. The current hopeImageType goes along with the images.
        needPause = false;
        Intent intent = new Intent(mActivity, HopePhotoActivity.class);
        intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(hope.getHopeImages()));
        intent.putExtra(HopePhotoActivity.IS_VIDEO, hope.isVideo);
        intent.putExtra(HopePhotoActivity.HOPE_IMAGE_TYPE, hopeImageType);
        intent.putExtra(HopePhotoActivity.INDEX, position);
        intent.putExtra(Config.KEY.HOPE, hope);
        startActivity(intent);
    }

    private int hopeImageType = 0;     // 0 为正常显示，1 为默认，2 为屏蔽

    public int getHopeImageType() {
        return hopeImageType;
    }

    private boolean isPlay = false;

    /**
     * 已读评论
     */

    public void setReadHopeReply(HopeReply hopeReply) {
        // After the server marks the reply read, the rows with isRead 1 are counted, and
        // ReadReplyBus is posted only when there are none.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().readHopeReply(hopeReply.getId()), new MySubscriber<Object>(this, null) {
            @Override
            public void onSuccess(Object aVoid) {
                List<HopeReply> replies = replayAdapter.getData();
                int x = 0;
                for (int i = 0; i < replies.size(); i++) {
                    if (replies.get(i).getIsRead() == 1) {
                        x++;
                    }
                }
                if (x == 0) {
                    EventBus.getDefault().post(new ReadReplyBus(hope));
                }

                LOG.i("HW", "已读");
            }
        });
    }

    /**
     * Set after onBackPressed shows one of its popups, so the next back press leaves the screen.
     */
    private boolean showBackPop = false;
    private String hopeId;
    /**
     * Reply last toggled in onPlayClick; its data index is looked up to reset and redraw its row.
     */
    private HopeReply playReplay;
    HopeReplayPopup hopeReplayPopup;

    @Override
    protected void onDestroy() {
        // Teardown: cancel the banner delay, stop both players, release the voice presenter,
        // delete the leftover recording, then unregister from EventBus.
        if (digDisposable != null) {
            digDisposable.dispose();
        }
        if (musicPlayer != null) {
            musicPlayer.stopPlayer();
        }
        stopHopeAudio();
        if (hopeInfoVoicePresenter != null) {
            hopeInfoVoicePresenter.destroy();
        }
        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (file.exists()) {
            file.delete();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private boolean needPause = true;

    @Override
    protected void onResume() {
        super.onResume();
        needPause = true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The capsule audio always stops on pause, the reply audio unless lookPhoto has just
        // cleared needPause.
        if (needPause && musicPlayer != null) {
            musicPlayer.stopPlayer();
        }
        stopHopeAudio();
    }

    /**
     * A video URL gives a single item and sets isVideo. Otherwise the first item is always
     * present, with an empty path when there is no first URL, and the second and third URLs are
     * added when non-empty; for example, an empty first URL and a set second one give ["", url2].
     */
    public List<HopeImage> getHopeImages(Hope hope) {
        List<HopeImage> hopeImages = new ArrayList<>();
        if (!StringUtils.isEmpty(hope.getVideoUrl())) {
            HopeImage image = new HopeImage();
            image.setPath(hope.getVideoUrl());
            image.setCreateDate(hope.getCreateDate());
            hopeImages.add(image);
            isVideo = true;
        } else {
            isVideo = false;
            if (StringUtils.isEmpty(hope.getHopeImgUrl())) {
                HopeImage image = new HopeImage();
                image.setPath("");
                image.setCreateDate(hope.getCreateDate());
                hopeImages.add(image);
            } else {
                HopeImage image = new HopeImage();
                image.setPath(hope.getHopeImgUrl());
                image.setCreateDate(hope.getCreateDate());
                hopeImages.add(image);
            }

            if (StringUtils.isNotEmpty(hope.getHopeImgUrl2())) {
                HopeImage image = new HopeImage();
                image.setPath(hope.getHopeImgUrl2());
                image.setCreateDate(hope.getCreateDate());
                hopeImages.add(image);
            }

            if (StringUtils.isNotEmpty(hope.getHopeImgUrl3())) {
                HopeImage image = new HopeImage();
                image.setPath(hope.getHopeImgUrl3());
                image.setCreateDate(hope.getCreateDate());
                hopeImages.add(image);
            }
        }
        return hopeImages;
    }

    private boolean isVideo;

    @Override
    protected void onStop() {
        super.onStop();

    }


    @OnClick(R.id.menu_screen)
    public void setMenuScreen() {
        menuAnimation(0, llMenu);
        llMenu.setVisibility(View.INVISIBLE);
        // The user of a hopeType 1 hope cannot shield themselves. Shielding asks for confirmation
        // first, unshielding goes straight to the presenter, and both results update menuScreen in
        // the callbacks.
        if (hope.getHopeType() == 1 && hope.getUser().getId().equals(UserSession.getUser().getId())) {
            showText("自己不能屏蔽自己");
        } else {
            if (hope.getIsShield() != 1) {
                HopeDialog hopeDialog = new HopeDialog(mActivity);
                hopeDialog.setTitle("确定屏蔽此人吗？");
                hopeDialog.setContent("一旦屏蔽，无法再收到对方的胶囊，对方的留言也会被隐藏。");
                hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickSure() {
                        mPresenter.addBlacklist(ADD_BLACK_TYPE_HOPE, null, hope, null, menuScreen, null);

                    }

                    @Override
                    public void OnClickExit() {
                    }
                });
                hopeDialog.show();
            } else {
                mPresenter.delBlacklist(ADD_BLACK_TYPE_HOPE, null, hope, null, menuScreen, null);
            }
        }
    }

    @OnClick(R.id.menu_report)
    public void setMenuReport() {
        menuAnimation(0, llMenu);
        llMenu.setVisibility(View.INVISIBLE);
        // Reports the hope's user, passing the hope id and the reporter's id.
        ReportActivity.open(mActivity, hope.getId(), "", UserSession.getUser().getId(), ReportActivity.REPORT_TYPE_USER);
    }

    @OnClick(R.id.iv_avatar)
    public void userInfoAnimation() {
        UserInfoPopup userInfoPopup = new UserInfoPopup(hope.getUser());
        userInfoPopup.setHope(hope);
        userInfoPopup.show(getSupportFragmentManager(), "userInfoAnimation");
    }

    @OnClick(R.id.menu_delete)
    public void deleteHope() {
        menuAnimation(0, llMenu);
        llMenu.setVisibility(View.INVISIBLE);
        // Only the sender or receiver may delete. A CP sender sees withdraw text, a group hope
        // sees delete-and-clear text, and any other hope sees plain delete text.
        if (hope.getUser().getId().equals(UserSession.getUser().getId()) || (hope.getUser2() != null && hope.getUser2().getId().equals(UserSession.getUser().getId()))) {
            HopeDialog hopeDialog = new HopeDialog(mActivity);
            String dialogTitle = "确认删除吗？";
            String title;
            String content;
            if (hope.getHopeType() == 2 && hope.getUser().getId().equals(UserSession.getUser().getId())) {
                title = "确定撤回胶囊吗？";
                content = "将立即删除该胶囊，对方收到的胶囊\n也会消失，无法找回。确定吗？";
            } else {
                content = "确定删除这个hope时间胶囊吗？\n删除后将无法找回！";
                title = "确认删除吗？";
            }
            boolean isGroupHope = hope.isGroupHope();
            String groupContent = "确认后将删除这个胶囊，并清空你在其中的所有内容。确定删除吗？";
            String groupTitle = "确认删除并清空内容";
            if (isGroupHope) {
                content = "确认后将删除这个胶囊，并清空你在其中的所有内容。确定删除吗？";
                title = "确认删除并清空内容";
            }

            if (!hope.isGroupHope()) {
                groupTitle = title;
                groupContent = content;
            }

            hopeDialog.setExitText("取消");
            hopeDialog.setSureText("确认删除");

            // A hope with orders status 2 that is not sealed gets refund wording and softer
            // buttons but keeps the plain title. Every other case uses the title chosen above.
            if (hope.getOrdersStatus() == 2 && !hope.isSeal()) {
                hopeDialog.setExitText("我再想想");
                hopeDialog.setSureText("确定");
                groupContent = "胶囊将被删除，你的实物卡片和信也将取消并退款，无法反悔哦，确定吗？";
            } else {
                dialogTitle = groupTitle;
            }
            hopeDialog.setTitle(dialogTitle);
            hopeDialog.setContent(groupContent);
            hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    mPresenter.delHopeV2(hope.getId(), user.getId());//删除hope
                }

                @Override
                public void OnClickExit() {

                }
            });
            hopeDialog.show();
        } else {
            showText("要胶囊的主人才能删除哦");
        }
    }

    HopeInfoVoicePresenter hopeInfoVoicePresenter;

    /**
     * False while the seek bar is being dragged; set back to true when the finger lifts, just
     * before seeking.
     */
    boolean seekbarTouchIsStop = true;

    private AnimationDrawable createAnimation;
    /**
     * Full date-time format created in initData and used by setHopeContent for the open-time
     * texts.
     */
    private SimpleDateFormat dateTimeFormat;

    @OnClick(R.id.rl_from)
    public void showFrom() {
        // The row is disabled during the animation so taps cannot start overlapping runs.
        // Expanding grows the text width from myTvFromWidth to maxFromWidth over 800 ms with the
        // full text; collapsing waits 2000 ms, then shrinks back.
        rlFrom.setEnabled(false);
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvFrom.getLayoutParams();
        LOG.i("HW", formText);
        if (myTvFromWidth == 0) {
            myTvFromWidth = tvFrom.getWidth();
        }
        // Width change over the run; for example, 40 collapsed and 220 full give 180, so at
        // fraction 0.5 the width is 130.
        final int oneWidth = maxFromWidth - myTvFromWidth;
        int startDelay = 0;
        final float startX;
        final float endX;
        if (!showFroStatus) {
            startX = 0;
            endX = 1;
            tvFrom.setText(formText);
        } else {
            startDelay = 2000;
            startX = 1;
            endX = 0;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startX, endX);
        valueAnimator.setDuration(800);
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float dead = (Float) animation.getAnimatedValue();
                if (!showFroStatus) {
                    int right = (int) (myTvFromWidth + oneWidth * dead);
                    layoutParams.width = right;
                    tvFrom.setLayoutParams(layoutParams);
                    rlFrom.setEnabled(false);
                } else {
                    int right = (int) (myTvFromWidth + oneWidth * dead);
                    layoutParams.width = right;
                    tvFrom.setLayoutParams(layoutParams);
                }

            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {

                rlFrom.setEnabled(true);
                LOG.i("HW", showFroStatus + "DDDDDDDD" + myTvFromWidth);
                if (showFroStatus) {
                    tvFrom.setText(formType);
                } else {
                    if (cutDown != null) {
                        cutDown.start();
                    }
                }
                // After an expand the flag becomes true and showFrom runs again, now collapsing.
                // After the collapse it returns to false, the short label is restored and nothing
                // more runs.
                showFroStatus = !showFroStatus;
                if (showFroStatus) {
                    showFrom();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        valueAnimator.start();

    }

    boolean showFroStatus = false;

    /**
     * Computes the duration with Utils.getRingDuring on an IO thread and delivers it to the
     * observer on the main thread.
     */
    public void getAudioLength(String url, Observer observer) {
        Observable.just(url).map(new Function<String, Integer>() {
            @Override
            public Integer apply(String s) throws Exception {
                return Utils.getRingDuring(s);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
    }


    /**
     * Auto-hide timer for the floating menu; cancelled and replaced each time the menu opens.
     */
    private CountDownTimer time;


    /**
     * show 1 scales the view from 50% to 100% and fades it in, pivoted at its bottom-right corner,
     * turns the menu icon to 90 degrees and tints it. show 0 runs the reverse and clears the tint.
     * Scaling takes 300 ms, the fade 200 ms.
     */
    public void menuAnimation(int show, final View view) {
        //show 1 或 0
        float scale1 = show == 1 ? .5f : 1.0f;
        float s = show == 1 ? 1f : .5f;
        float alpha = show == 1 ? 0f : 1f;
        float alpha1 = show == 1 ? 1f : 0f;
        ScaleAnimation scaleAnimation = new ScaleAnimation(scale1, s, scale1, s,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha1);
        alphaAnimation.setDuration(200);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        view.setAnimation(animationSet);
        view.startAnimation(animationSet);
        ivMenu.animate().rotation(show == 0 ? 0 : 90).setDuration(300).start();
        if (show == 1) {
            ivMenu.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.primary_color)));
            if (time != null) {
                time.cancel();
            }
            // Used only as a 2 second delay: when it ends and the menu is still visible, the menu
            // is animated out and set to GONE.
            time = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    if (view.getVisibility() == View.VISIBLE) {
                        menuAnimation(0, view);
                        view.setVisibility(View.GONE);
                    }
                }
            }.start();

        } else {
            ivMenu.setImageTintList(null);

        }
    }


    @OnClick(R.id.ll_dismiss)
    public void dissmissMenu() {
        // Closes the menu only when it is visible, so a tap on the dismiss area does not replay
        // the closing animation.
        if (llMenu.getVisibility() == View.VISIBLE) {
            menuAnimation(0, llMenu);
            llMenu.setVisibility(View.GONE);
        }
    }

    @OnClick(2131429713)
    public void ShowTakeWords() {
        // Archived hopes take no replies. Otherwise the take-words popup appears at most once per
        // day, and its OK button (onOkClickListener) opens the reply popup, as does a later tap on
        // the same day.
        if (isArchive) {
            showText("胶囊封存中不能留言");
        } else if (mPreferences.getString(TAKE_WORDS_DATA, "").equals(dateFormat.format(new Date()))) {
            //今天已经展示过，直接打开留言框
            setShowReplayDialog(null, 0, null);
        } else {
            SharedPreferences.Editor editor = mPreferences.edit();
            takeWordsPopup = new TakeWordsPopup();
            takeWordsPopup.setOnItemClickListener(this);
            takeWordsPopup.show(getSupportFragmentManager(), "TakeWordsPopup");
            editor.putString(TAKE_WORDS_DATA, dateFormat.format(new Date())).commit();
        }
    }

    @OnClick(2131429715)
    public void showVoice() {
        // Once audio recording is granted, the recorder is set up for a voice reply (send type 2,
        // recorder type 1, minimum length 2) and its view is shown.
        String[] permissions = {"android.permission.RECORD_AUDIO"};
        new PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_AUDIO, permissions, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean granted) {
                if (granted) {
                    sendVoiceType = 2;
                    hopeRecordPresenter.setType(1);
                    hopeRecordPresenter.setMiniLength(2);
                    hopeInfoVoicePresenter.RecordViewAnimation(true);
                } else {
                    mActivity.showText("请打开录音权限，否则将不继续录音");
                }
            }
        });
    }

    @Override
    public void onOkClickListener() {
        setShowReplayDialog(null, 0, null);
    }

    private boolean voiceCanPlay = true;

    /**
     * A null hopeReply means a new top-level reply, position is a data index, and replayParent is
     * set for replies to a child. Any earlier popup is dismissed so only one exists, and its
     * actions go to the presenter or to this activity.
     */
    public void setShowReplayDialog(final HopeReply hopeReply, final int position, final HopeReply replayParent) {
        Bundle bundle = new Bundle();
        bundle.putInt(Config.KEY.POSITION, position);
        bundle.putSerializable(Config.KEY.HOPE_REPLAY, hopeReply);
        bundle.putSerializable(Config.KEY.HOPE_REPLAY_l1, replayParent);
        bundle.putString("CONTENT", cacheReplay);
        if (hopeReplayPopup != null) {
            hopeReplayPopup.dismiss();
            hopeReplayPopup = null;
        }
        // Master status from getIsMaster is handed to the popup together with the hope.
        hopeReplayPopup = new HopeReplayPopup(hope, null);
        hopeReplayPopup.setIsMaster(getIsMaster(hopeReply));
        hopeReplayPopup.setArguments(bundle);
        hopeReplayPopup.setHopeReplayDialogListener(new HopeReplayPopup.HopeReplayDialogListener() {
            @Override
            public void delHopeReply(long id, int postion) {
                mPresenter.delHopeReply(hopeReply, postion);
            }

            @Override
            public void addBlacklist(HopeReply hopeReply, View imageView, TextView textView) {
                mPresenter.addBlacklist(ADD_BLACK_TYPE_REPLAY, hopeReply, null, null, imageView, textView);
            }

            @Override
            public void delBlacklist(HopeReply hopeReply, View imageView, TextView textView) {
                mPresenter.delBlacklist(ADD_BLACK_TYPE_REPLAY, hopeReply, null, null, imageView, textView);
            }

            @Override
            public void addHopeReplyL2(final HopeReply childReplay, String content, int position, HopeReply replayParent) {
                mPresenter.addHopeReplyL2(childReplay, content, replayParent);
            }

            @Override
            public void updateHopeReply(HopeReply hopeReply, String content, int postion) {
                HopeInfoActivity.this.updateHopeReply(hopeReply, content, postion);
            }

            @Override
            public void addHopeReply(String reply) {
                Map<String, RequestBody> map = new HashMap<>();
                map.put("hopeId", RequestBody.create(MediaType.parse("text/plain"), hope.getId()));
                map.put("userId", RequestBody.create(MediaType.parse("text/plain"), user.getId()));
                map.put("reply", RequestBody.create(MediaType.parse("text/plain"), reply));
                mPresenter.addHopeReplyV2(map);
            }

            @Override
            public void praiseSuccess(int position) {
            }
        });
        hopeReplayPopup.show(getSupportFragmentManager(), "hopeReplayPopup");
    }


    public boolean getIsMaster(HopeReply hopeReply) {
        // True when the viewer wrote the reply, is the user of a hopeType 1 hope, or is user2 of a
        // hopeType 2 hope. For a new reply (null) only the hope checks apply.
        if (hopeReply != null && hopeReply.getUser().getId().equals(UserSession.getUser().getId())) {
            return true;
        } else {
            if (hope.getHopeType() == 1 && hope.getUser().getId().equals(UserSession.getUser().getId())) {
                return true;
            }
            if (hope.getHopeType() == 2 && hope.getUser2().getId().equals(UserSession.getUser().getId())) {
                return true;
            }
        }
        return false;
    }

    public void updateHopeReply(final HopeReply hopeReply, String reply, final int postion) {
        // On success, only the reply text at postion in the data is replaced, then the whole list
        // is redrawn.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().updateHopeReply("" + hopeReply.getId(), reply), new MySubscriber<HopeReply>(mActivity, null) {
            @Override
            public void onSuccess(HopeReply hopeReply1) {
                replayAdapter.getData().get(postion).setReply(hopeReply1.getReply());
                replayAdapter.notifyDataSetChanged();
            }
        });
    }

    public void praise(final HopeReply hopeReply, final TextView textView) {
        // Unlike the row praise in bindView, this updates the like flag, count and label only
        // after the server succeeds.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().like(UserSession.getUser().getId(), hopeReply.getId() + "", "1", hope.getId()), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object aVoid) {
                hopeReply.setIsLiked(1);
                hopeReply.setLikeCount(hopeReply.getLikeCount() + 1);
                textView.setText(hopeReply.getLikeCount() + "");
            }
        });
    }

    public void changeHopeReplyData(String BlackUserId, int status) {
        // Every row whose author is BlackUserId gets the status, and so does a row's pReply when
        // its author matches; then the whole list is redrawn. Status 1 shields and 2 unshields.
        for (int i = 0; i < replayAdapter.getData().size(); i++) {
            if (replayAdapter.getData().get(i).getUser() != null && replayAdapter.getData().get(i).getUser().getId().equals(BlackUserId)) {
                replayAdapter.getData().get(i).setIsShield(status);
            }
            if (replayAdapter.getData().get(i).getpReply() != null) {

                LOG.i("Hw", replayAdapter.getData().get(i).getReply() + "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^" + replayAdapter.getData().get(i).getpReply().getReply());
                if (replayAdapter.getData().get(i).getpReply().getUser().getId().equals(BlackUserId)) {
                    replayAdapter.getData().get(i).getpReply().setIsShield(status);
                    LOG.i("Hw", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^" + replayAdapter.getData().get(i).getpReply().getReply());
                }
            }

        }
        replayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Subscribe
    public void supportSuccessEvent(SupportSuccessBus supportSuccessBus) {
        // Only for the viewer's own hope: the cached user is reloaded, its payedTotalMoney is
        // copied into the hope's user, and the fans grade is shown again.
        if (user.getId().equals(hope.getUser().getId())) {
            //如果更新辉光值 在这里更新
            user = UserSession.getCacheUser();
            hope.getUser().setPayedTotalMoney(user.getPayedTotalMoney());
            setFansGrade(hope.getUser());
        }
    }


    @Subscribe
    public void acceptMessageBus(JpushMessageBus jpushMessageBus) {
        // "guLiMessage" adds the pushed leaf count to the hope, and "essenceMessage" adds one
        // recommendation; any other type is ignored.
        if (jpushMessageBus.jpushMessage.getNotificationType().equals("guLiMessage")) {
            hope.setLeafCount(hope.getLeafCount() + jpushMessageBus.jpushMessage.getLeafCount());
            tvLeafCount.setText(String.format("%d", hope.getLeafCount()));
        } else if (jpushMessageBus.jpushMessage.getNotificationType().equals("essenceMessage")) {
            hope.setEssenceCount(hope.getEssenceCount() + 1);
            tvRecommendCount.setText(String.format("%d", hope.getEssenceCount()));
        }

    }

    @Override
    public void onBackPressed() {
        // Applies only to an unlocked hope whose hope user, from getHopeUser, is the viewer, and
        // only the first time. Without a CP user or VIP, a web popup is shown. With VIP, the share
        // popup is shown when HiHopeUtils allows it, the tip date is saved and the cached ids are
        // cleared. Otherwise back works as usual.
        if (!showBackPop && isUnlock && hope != null && hope.getHopeUser(UserSession.getUser()) != null && hope.getHopeUser(UserSession.getUser()).getId().equals(UserSession.getUser().getId())) {
            if (CpUserSession.getCpUser() == null || !CpUserSession.getCpUser().getIsVip()) {
                String url = Config.URL.getWebURL(Config.URL.ASK_ABOUT_JOIN_CLUB);
                CampWebViewPopup.showWebPopup(mActivity, url, false);
                showBackPop = true;
            } else {
                if (HiHopeUtils.checkedShow(hope.getId())) {
                    new OpenHpSharePopup().show(mActivity.getSupportFragmentManager(), "openHpSharePopup");
                    HiHope hiHope = HiHopeUtils.getHiHope();
                    if (hiHope != null) {
                        hiHope.setTipDate(DateUtils.formatDate(new Date()));
                        hiHope.getHopeIds().clear();
                        HiHopeUtils.setCacheHiHope(HiHopeUtils.getHiHope());
                    }
                    mPresenter.deleteAllHopeId();
                    showBackPop = true;
                } else {
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used. After writing a letter, the reply is added to the
        // letter list, the hope is resealed when the letter asks for it, and the stranger
        // visibility status is copied.
        if (resultCode != RESULT_OK) return;
        /**
         * 写回复后
         */
        if (requestCode == Config.REQUEST_CODE.REQUEST_HOPE_WRITE_LETTER && data.getSerializableExtra(Config.KEY.LETTER_REPLAY) != null) {
            LetterReplay letterReplay = (LetterReplay) data.getSerializableExtra(Config.KEY.LETTER_REPLAY);
            if (letterReplay != null) {
                letterReplayControl.addLetter(letterReplay);
                if (letterReplay.isAgainSeal()) {
                    hopeToSealControl.toSeal(hope, letterReplay.getHopeSealTime());
                }
                hope.setStrangerShowStatus(letterReplay.getStrangerShowStatus());
            }
        }
    }

    private void bindFoot(int position) {
    }

    @Override
    public void praise(HopeReply hopeReply, int position) {
    }

}
