/*
 * Shows one time capsule (a Hope) with its content, its sender or receiver label, its voice note
 * and its list of replies, and lets the viewer reply, record, like, shield, report, recommend,
 * encourage or delete. The Hope arrives as JSON in the intent, or is fetched by id, and initData
 * renders it: bindView builds the reply adapter and the sub-hope presenter, and setUserInfo and
 * setHopeContent fill the header. HopeInfoPresenter does the network work and answers through the
 * HopeInfoView callbacks, which update the shared hope and messageAdapter and post EventBus events
 * so other screens can stay in step. Reply rows use adapter positions where 0 is the header, so
 * the data index is always position minus one.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.presenter.HopeInfoRecordPresenter;
import com.jalvelix.hope.activity.presenter.HopeInfoSubHopePresenter;
import com.jalvelix.hope.activity.presenter.HopeInfoVoicePresenter;
import com.jalvelix.hope.adapter.MessageAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.EssenceHopeLog;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeGroup;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.LeafLog;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.mvp.BaseMvpActivity;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.HopeInfoView;
import com.jalvelix.hope.mvp.presenter.HopeInfoPresenter;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.rxbus.HopeContentChangeBus;
import com.jalvelix.hope.rxbus.JpushMessageBus;
import com.jalvelix.hope.rxbus.ReadReplyBus;
import com.jalvelix.hope.rxbus.SendMessageBus;
import com.jalvelix.hope.rxbus.ShieldHopeBus;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MedieaPlayUtil;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PermissionUtils;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.ToastUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.ShapeImageView;
import com.jalvelix.hope.widght.popupwindow.EncouragePopup;
import com.jalvelix.hope.widght.popupwindow.HopeReplayPopup;
import com.jalvelix.hope.widght.popupwindow.MagicWandWindow;
import com.jalvelix.hope.widght.popupwindow.RecommendPopup;
import com.jalvelix.hope.widght.popupwindow.TakeWordsPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements the view contract for HopeInfoPresenter plus the popup and record-presenter listener
 * interfaces, so every asynchronous result and popup action comes back to this one object and
 * mutates the same hope and adapter state.
 */
public class HopeInfoActivity extends BaseMvpActivity<HopeInfoView, HopeInfoPresenter>
        implements TakeWordsPopup.onItemClickListener, HopeInfoView, HopeInfoRecordPresenter.ViewOnClickListener {

    /**
     * Sub-capsule list, made visible only for group hopes and filled by hopeInfoSubHopePresenter.
     */
    @BindView(R.id.group_recycle) RecyclerView groupRecycle;

    @BindView(R.id.rl_top) RelativeLayout RlTop;
    @BindView(R.id.tv_hope_number) TextView tvHopeNumber;

    /**
     * Reply list; its adapter carries a header view at position 0 and a footer, so reply i sits at
     * adapter position i + 1.
     */
    @BindView(R.id.list_message) RecyclerView list;
    @BindView(R.id.label_multiplayer) TextView labelMultiplayer;
    @BindView(R.id.tv_recommend_count) TextView tvRecommendCount;
    @BindView(R.id.tv_leaf_count) TextView tvLeafCount;
    @BindView(R.id.iv_hope_initiator) ImageView ivHopeInitiator;

    @BindView(R.id.tv_join_count) TextView tvJoinCount;
    @BindView(R.id.ll_join_count) LinearLayout llJoinCount;

    @BindView(R.id.iv_photo) ShapeImageView ivPhoto;
    @BindView(R.id.tv_from) TextView tvFrom;
    @BindView(R.id.rl_from) RelativeLayout rlFrom;
    @BindView(R.id.iv_avatar_center) CircleImageView ivAvatarCenter;
    @BindView(R.id.iv_is_video) ImageView ivIsVideo;

    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_open_time) TextView tvOpenTime;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.iv_is_columbus) ImageView ivIsColumbus;
    @BindView(R.id.tv_voice_time) TextView tvVoiceTime;
    @BindView(R.id.ic_voice_info) ImageView ivVoiceInfo;
    @BindView(R.id.menu_report) TextView menuReport;
    @BindView(R.id.menu_screen) TextView menuScreen;
    @BindView(R.id.ll_menu) LinearLayout llMenu;
    @BindView(R.id.iv_menu) ImageView ivMenu;
    @BindView(R.id.ll_top) LinearLayout llTop;

    /**
     * Day-level format, so the stored TAKE_WORDS_DATA value matches today's string for the whole
     * calendar day and the take-words popup is shown at most once per day.
     */
    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @BindView(R.id.iv_big_photo)
    ImageView ivBigPhoto;

    /**
     * Loading label shown while a hope is fetched by id; it switches to a failure message if the
     * fetch fails.
     */
    @BindView(R.id.load_hope)
    TextView loadHope;
    /**
     * Set only when the activity is started with a HOPE_ID extra; a non-empty value makes init
     * fetch the hope instead of relying on the JSON extra.
     */
    String hopeId;
    /**
     * Created in initData with voiceName, so recording and upload both use the same temporary
     * file.
     */
    public HopeInfoRecordPresenter hopeRecordPresenter;
    HopeInfoVoicePresenter hopeInfoVoicePresenter;
    HopeReplayPopup hopeReplayPopup;

    /**
     * Frame animation on the voice icon while the hope's own audio plays; play() creates it on
     * start and stops and clears it on stop.
     */
    AnimationDrawable createAnimation;
    MedieaPlayUtil mediaPlayer;
    Timer mTimer;

    TimerTask mTimerTask;
    /**
     * Cached logged-in user, read once in init; its id is sent with reply, tape and delete
     * requests.
     */
    public User user;
    MessageAdapter messageAdapter;
    /**
     * The capsule being shown; presenter callbacks and blacklist handling may replace or mutate
     * it, and setHopeContent always re-reads it.
     */
    public Hope hope;
    /**
     * When true, the content text shows only the keywords and the top menu is hidden; the reply
     * adapter is told the same and take-words is refused.
     */
    boolean isArchive;
    String openType;
    public String cacheReplay = "";

    TextView tempTime;
    ImageView tempview;

    TakeWordsPopup takeWordsPopup;

    /**
     * Public request code constant kept for other screens.
     */
    public static int DELETE_HOPE = 4098;
    public static final String HOPE_ID = "HOPE_ID";
    /**
     * Intent key under which open() stores one of the OPEN_TYPE_* values that init reads back.
     */
    public static final String OPEN_TYPR = "openType";
    public static final String OPEN_TYPE_OFF = "OPEN_TYPE_OFF";
    public static final String OPEN_TYPE_ON = "OPEN_TYPE_ON";
    public static final String OPEN_TYPE_DIG = "OPEN_TYPE_DIG";
    /**
     * SharedPreferences key holding the dateFormat string of the last day the take-words popup was
     * shown.
     */
    public static final String TAKE_WORDS_DATA = "TAKE_WORDS_DATA";
    public static final String IS_ARCHIVE = "IS_ARCHIVE";

    /**
     * Type tags passed into the presenter's addBlacklist and delBlacklist and handed back to the
     * callbacks here, where they choose which object and view to update.
     */
    public static final String ADD_BLACK_TYPE_HOPE = "ADD_BLACK_TYPE_HOPE";
    public static final String ADD_BLACK_TYPE_REPLAY = "ADD_BLACK_TYPE_REPLAY";
    public static final String ADD_BLACK_TYPE_SUBHOPE = "ADD_BLACK_TYPE__SUBHOPE";

    List<HopeReply> myHopeReplys = new ArrayList<>();

    /**
     * Label that receives the percentage written by handleProgress; while it is null the handler
     * only reschedules itself.
     */
    TextView thisTime;

    /**
     * Adapter position of the row whose swipe menu was last touched; -2 marks that none is
     * tracked, and deletion resets it to -2 because positions shift.
     */
    int selectPosition = -2;

    /**
     * False while the user drags a reply seek bar, so the player seeks only once the finger is
     * lifted.
     */
    boolean seekbarTouchIsStop = true;

    /**
     * Whether the hope's own voice note is playing; play() uses it to choose between starting and
     * stopping.
     */
    boolean isPlay = false;

    /**
     * The what code of the progress messages; removeMessages with it is how the one-second loop in
     * handleProgress is stopped.
     */
    private int DJS_MESSAGE = 1;

    // Shows the play progress of the current voice reply as a percentage, refreshed every second
    Handler handleProgress = new Handler() {
        // Computes percent as position * 100 / duration, so 30000 ms into a 120000 ms clip gives
        // 25 and the label reads "25%"; the same value is stored on the reply being played so the
        // adapter redraws it.
        @Override public void handleMessage(Message msg) {
            if (mediaPlayer != null && mediaPlayer.getMediaPlayer() != null) {
                int currentPosition = mediaPlayer.getMediaPlayer().getCurrentPosition();
                int duration = mediaPlayer.getMediaPlayer().getDuration();
                // Duration is zero or negative before the player is prepared; skipping the
                // division here avoids dividing by zero while still keeping the loop alive.
                if (duration > 0) {
                    long progress = currentPosition * 100 / duration;
                    if (thisTime != null) {
                        thisTime.setText(progress + "%");
                        // tempPostion is an adapter position, so one is subtracted to skip the
                        // header and reach the data list.
                        messageAdapter.getDataList().get(tempPostion - 1).setPlayTime((int) progress);
                        messageAdapter.notifyDataSetChanged();
                    }
                }
                // Re-posts itself every second while a player exists, so once started the loop
                // runs until DJS_MESSAGE messages are removed in onItemClick or onStop.
                sendMessageDelayed(obtainMessage(DJS_MESSAGE), 1000L);
            }
        }
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Serializes the Hope to JSON under "hope" for init to parse back; it does not set HOPE_ID or
     * IS_ARCHIVE, so init then sees no id to fetch and isArchive defaults to false.
     */
    public static void open(Context context, Hope hope, String openType) {
        Intent intent = new Intent(context, HopeInfoActivity.class);
        intent.putExtra("hope", GSON.toJSONString(hope));
        intent.putExtra(OPEN_TYPR, openType);
        context.startActivity(intent);
    }

    /**
     * Reads the launch extras in a fixed order: the hope JSON, the cached user, the archive flag
     * and the open type; then, when an id is present, shows the loading label and asks the
     * presenter for the hope, whose getHopeById callback reruns initData with the fetched object.
     */
    @Override public void init() {
        super.init();

        String json = getIntent().getStringExtra("hope");
        hope = GSON.fromJSONString(json, Hope.class);
        user = UserSession.getCacheUser();
        isArchive = getIntent().getBooleanExtra(IS_ARCHIVE, false);
        LOG.i("HW", json);
        openType = getIntent().getStringExtra(OPEN_TYPR);

        hopeId = getIntent().getStringExtra(HOPE_ID);
        if (StringUtils.isNotEmpty(hopeId)) {
            loadHope.setVisibility(View.VISIBLE);
            mPresenter.getHopeById(hopeId);
        } else {
            loadHope.setVisibility(View.GONE);
        }
        // The player is created here so it exists before any play click or reply voice button can
        // be pressed.
        musicPlayer = new MusicPlayer(mActivity);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override public int setContentLayout() {
        return R.layout.activity_hope_info;
    }

    /**
     * Returns early while no hope is known, which is the case when the activity was opened by id
     * only; getHopeById calls this again once the hope arrives. bindView must run before the group
     * branch because it creates messageAdapter and hopeInfoSubHopePresenter.
     */
    @Override public void initData() {
        super.initData();
        if (hope == null) return;
        if (hope.getUser().getId().equals(user.getId())) {

        }
        bindView();
        setUserInfo();
        setHopeContent();
        // Group hopes show the member count, a subject line, the sub-capsule list and the
        // initiator badge, and load their sub-capsules; other hopes hide all of these.
        if (hope.isGroupHope()) {
            HopeGroup hopeGroup = hope.getHopeGroup();

            tvJoinCount.setText(hopeGroup.getMemberCount() + "");

            llJoinCount.setVisibility(View.VISIBLE);
            // Fallback subject; the %s is filled with the open date formatted by
            // DateUtils.formatDatePoint.
            String subjec = "这是写给%s的一封信，你想在里面说点什么呢？期待你的参与，我们一起期待~";

            String subjec2 = hopeGroup.getSubject();
            // With open status 1 an empty subject falls back to the template with the open date;
            // otherwise an empty subject just becomes an empty label.
            if (hope.getOpenStatus() == 1) {
                subjec2 = StringUtils.isEmpty(hopeGroup.getSubject())
                        ? String.format(subjec, DateUtils.formatDatePoint(hope.getOpenDate()))
                        : hopeGroup.getSubject();
            } else {
                subjec2 = StringUtils.isEmpty(hopeGroup.getSubject()) ? "" : hopeGroup.getSubject();
            }
            labelMultiplayer.setText(subjec2);
            groupRecycle.setVisibility(View.VISIBLE);
            hopeInfoSubHopePresenter.getSubHopes();
            ivHopeInitiator.setVisibility(View.VISIBLE);
            setActionBarTitle("多人时间胶囊");
        } else {
            llJoinCount.setVisibility(View.GONE);
            labelMultiplayer.setVisibility(View.GONE);
            groupRecycle.setVisibility(View.GONE);
            ivHopeInitiator.setVisibility(View.GONE);
            setActionBarTitle("胶囊内容");
        }
        // Asks for the reply list; the result lands in getReplaysData, which replaces the adapter
        // data.
        if (mPresenter != null) {
            mPresenter.getReplaysData(hope.getId(), user.getId());
        }
        // Both voice presenters are built after the adapter exists because their callbacks reset
        // play state on adapter rows.
        hopeInfoVoicePresenter = new HopeInfoVoicePresenter(this);
        hopeRecordPresenter = new HopeInfoRecordPresenter(this, voiceName);
        hopeRecordPresenter.setViewOnClickListener(this);
        hopeInfoVoicePresenter.setHopeInfoVoicePresenterListener(
                new HopeInfoVoicePresenter.HopeInfoVoicePresenterListener() {
                    @Override public void startPlayListener() {

                        // tempPostion 0 means no reply has been played; valid reply positions run
                        // from 1 to the list size, so the bound check keeps the index inside the
                        // data list before resetting that row to idle.
                        if (tempPostion != 0
                                && tempPostion < messageAdapter.getDataList().size() + 1) {
                            messageAdapter.getDataList().get(tempPostion - 1).setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // The owner cannot encourage or recommend their own hope, so both counters are disabled
        // and switched to gray icons.
        if (hope.getUser().getId().equals(user.getId())) {

            tvLeafCount.setEnabled(false);
            tvRecommendCount.setEnabled(false);
            tvLeafCount.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.draw_hope_leaf_count_gray, 0, 0, 0);
            tvRecommendCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.draw_recommend_count_gray, 0, 0, 0);
        }
    }

    @Override protected HopeInfoPresenter createPresenter() {
        LOG.i("HW", "HopeInfoPresenter$$#");

        return new HopeInfoPresenter();
    }

    /**
     * Builds the reply list: layout manager, header and footer views, the adapter and all row
     * listeners, then the sub-hope presenter that initData uses next.
     */
    public void bindView() {
        tvContent.setTextIsSelectable(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        list.setLayoutManager(linearLayoutManager);
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.layout_message_top_view, list, false);
        View footView = LayoutInflater.from(this)
                .inflate(R.layout.layout_message_foot_view, list, false);

        ImageView ivWrite = (ImageView) headerView.findViewById(R.id.iv_write);
        LinearLayout llFoot = (LinearLayout) footView.findViewById(R.id.ll_foot);
        // The footer is hidden when either side's open status equals 2 and shown otherwise.
        if (hope.getOpenStatus() == 2 || hope.getUser2OpenStatus() == 2) {
            llFoot.setVisibility(View.GONE);
        } else {
            llFoot.setVisibility(View.VISIBLE);
        }
        if (openType.equals(OPEN_TYPE_OFF)) {
            ivWrite.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
        } else {
            ivWrite.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
        }
        // The adapter receives the hope itself, plus the archive flag, before the header and
        // footer are attached.
        messageAdapter = new MessageAdapter(mActivity, hope);
        messageAdapter.setIsArchive(isArchive);
        messageAdapter.setHeaderView(headerView);
        messageAdapter.setFootView(footView);
        messageAdapter.setOnItemTouchListener(new MessageAdapter.OnItemTouchListener() {
            @Override public void readHopeReply(HopeReply hopeReply) {
                setReadHopeReply(hopeReply);
            }

            // Keeps at most one swipe row open: when a different row is touched, the previously
            // tracked row is closed if its holder is still laid out, since
            // findViewHolderForAdapterPosition gives null otherwise and the instanceof check then
            // skips it.
            @Override public void onItemTouch(int selectPosition) {
                if (HopeInfoActivity.this.selectPosition != -2
                        && HopeInfoActivity.this.selectPosition != selectPosition) {
                    RecyclerView.ViewHolder openHolder =
                            list.findViewHolderForAdapterPosition(HopeInfoActivity.this.selectPosition);
                    if (openHolder instanceof MessageAdapter.SwipeLayoutViewHolder) {
                        ((MessageAdapter.SwipeLayoutViewHolder) openHolder).close();
                    }
                }
                HopeInfoActivity.this.selectPosition = selectPosition;
            }

            // Asks for confirmation first; on confirm the presenter receives the reply id and the
            // data index (position minus one), and its delHopeReply(pos) callback removes that
            // index from the list.
            @Override public void onItemDelete(int position) {
                HopeDialog hopeDialog = new HopeDialog(mActivity);
                hopeDialog.setTitle("确认删除吗？");
                hopeDialog.setContent("删除后无法找回哦，确认吗？");
                hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override public void OnClickSure() {
                        mPresenter.delHopeReply(messageAdapter.getDataList().get(position - 1).getId(), position - 1);
                    }

                    @Override public void OnClickExit() {

                    }
                });

                hopeDialog.show();
            }

            @Override public void onLongClick(int position) {
                View view = list.getChildAt(selectPosition);
                if (view != null) {
                    ((MessageAdapter.SwipeLayoutViewHolder) list.getChildViewHolder(view)).open();
                }
            }

            // Taps on the header (position 0) are ignored. A tap opens the reply popup for that
            // reply and stops the progress loop; for voice replies (replyType 1) it also resets
            // the last played row, its icon and label, and stops the media player so only one
            // reply sounds at once.
            @Override public void onItemClick(int position, final MessageAdapter.BaseHolder holder) {
                if (position != 0) {

                    handleProgress.removeMessages(DJS_MESSAGE);
                    setShowReplayDialog(messageAdapter.getDataList().get(position - 1), position - 1);
                    if (messageAdapter.getDataList().get(position - 1).getReplyType() == 1) {
                        if (tempPostion != 0) {
                            messageAdapter.getDataList().get(tempPostion - 1).setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                        }
                        if (tempview != null) {
                            tempview.setImageDrawable(
                                    getResources().getDrawable(R.drawable.ic_sound_massage_is_read));

                            if (tempview.getAnimation() != null) {
                                tempview.getAnimation().cancel();
                            }
                        }
                        if (tempTime != null) {

                            tempTime.setText("12s");
                        }
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                        }
                    }
                }
            }

            // Each voice reply cycles through playType 0 idle, 1 playing and 2 paused: idle starts
            // the URL from the beginning, playing pauses, and paused resumes. Any other row that
            // was playing is first reset to idle.
            @Override public void onPlayClick(int position, MessageAdapter.BaseHolder holder) {

                if (tempPostion != 0 && tempPostion != position) {

                    messageAdapter.getDataList().get(tempPostion - 1).setPlayType(0);
                    messageAdapter.notifyDataSetChanged();
                }

                final HopeReply hopeReply = messageAdapter.getDataList().get(position - 1);
                MessageAdapter.VoiceViewHolder voiceViewHolder = (MessageAdapter.VoiceViewHolder) holder;
                // The seek bar listener is attached on every play tap so it always drives the
                // shared musicPlayer; the seek happens only on release.
                voiceViewHolder.voiceSeekBar.setOnSeekBarChangeListener(
                        new SeekBar.OnSeekBarChangeListener() {
                            @Override public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                            }

                            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                                seekbarTouchIsStop = false;
                            }

                            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                                seekbarTouchIsStop = true;
                                if (seekbarTouchIsStop && musicPlayer != null) {
                                    musicPlayer.seekTo(seekBar.getProgress());
                                }
                            }
                        });
                if (hopeReply.getPlayType() == 0) {
                    hopeReply.setPlayType(1);
                    voiceViewHolder.playStatus(1);
                    // Stops whatever the shared player was doing before loading the new URL, so
                    // two replies never overlap.
                    musicPlayer.stopPlayer();
                    musicPlayer.playMicURL(hopeReply.getReplyVoiceUrl());
                    musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                        // Progress arrives in milliseconds: 75000 ms shows as secondToMinute(75)
                        // on the label and sets the bar to 75000. The views are updated through
                        // runOnUiThread because Android views may only be touched on the main
                        // thread.
                        @Override public void onPlayProgressTime(MediaPlayer mediaPlayer, long progress) {
                            mActivity.runOnUiThread(() -> {
                                voiceViewHolder.tvProgressTime.setText(
                                        Utils.secondToMinute((int) (progress / 1000)));
                                voiceViewHolder.voiceSeekBar.setProgress((int) progress);
                            });
                        }

                        // Completion and stop both return the reply to idle so its button shows
                        // play again.
                        @Override public void onCompletion(MediaPlayer mediaPlayer) {
                            hopeReply.setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                        }

                        @Override public void onStop(MediaPlayer mediaPlayer) {
                            hopeReply.setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                        }
                    });
                } else if (hopeReply.getPlayType() == 1) {
                    hopeReply.setPlayType(2);
                    voiceViewHolder.playStatus(2);
                    musicPlayer.pause();
                } else if (hopeReply.getPlayType() == 2) {
                    hopeReply.setPlayType(1);
                    voiceViewHolder.playStatus(1);
                    musicPlayer.reStart();
                }

                // Remembered after the toggle so the next tap on another row, the voice presenter
                // and onStop can reset this row.
                tempPostion = position;
            }

            // Opens the profile popup for the reply author; the hope is attached only when that
            // author is the hope's owner, so the popup gets hope context only for the owner.
            @Override public void onAvatarClick(int position) {
                if (position != 0) {
                    int pos = position - 1;
                    HopeReply hopeReply = messageAdapter.getDataList().get(pos);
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

            // Likes are optimistic and one-way: only an unliked reply reacts, it pops to 1.5x and
            // back in two 180 ms steps, and the row is redrawn when the animation ends. The like
            // flag and count change locally before the presenter call, so 3 likes shows 4 at once.
            @Override public void onPraiseClick(View view, int position) {
                HopeReply hopeReply = messageAdapter.getDataList().get(position - 1);
                if (hopeReply.getIsLiked() != 1) {
                    view.animate()
                            .scaleX(1.5f) //实现大小的动画
                            .scaleY(1.5f)
                            .setDuration(180)
                            .withEndAction(new Runnable() {
                                @Override public void run() {
                                    view.animate()
                                            .scaleX(1f) //实现大小的动画
                                            .scaleY(1f)
                                            .setDuration(180)
                                            .withEndAction(new Runnable() {
                                                @Override public void run() {
                                                    messageAdapter.notifyItemChanged(position);
                                                }
                                            })
                                            .start();
                                }
                            })
                            .start();
                    // getItem(position - 1) and hopeReply refer to the same data entry, so both
                    // writes land on one object.
                    HopeInfoActivity.this.messageAdapter.getItem(position - 1).setIsLiked(1);
                    hopeReply.setLikeCount(hopeReply.getLikeCount() + 1);
                    mPresenter.praise(hopeReply, position);
                }
            }
        });
        list.setAdapter(messageAdapter);
        // Created last so initData can call getSubHopes right after bindView returns.
        hopeInfoSubHopePresenter = new HopeInfoSubHopePresenter(this);
    }

    /**
     * Clears then sets, so each reload replaces the whole list rather than appending to it.
     */
    @Override public void getReplaysData(List<HopeReply> list) {

        messageAdapter.clear(true);
        messageAdapter.setDataList(list);
    }

    /**
     * On success, DeleteHopeBus lets other screens drop this hope before this screen closes; on
     * failure a retry message is shown.
     */
    @Override public void delHopeV2(int status, Hope hope) {
        if (status == BasePresenter.SUCCESS) {
            EventBus.getDefault().post(new DeleteHopeBus(hope));
            finish();
        } else {
            mActivity.showText("失败了请重试~~");
        }
    }

    /**
     * Shields a user. Reply-level calls pass a null hope, so the displayed hope is used. The type
     * tag picks which UI changes: the menu entry for the hope owner, or the row icon and text for
     * a reply. If the shielded user owns the hope, the content is redrawn hidden, and every reply,
     * quoted reply and sub-capsule by that user is marked with shield status 1 before
     * ShieldHopeBus is posted.
     */
    @Override
    public void addBlacklist(String type, HopeReply hopeReply, Hope hope, SubHope subHope, View view,
            TextView textView, String linId) {
        showText("屏蔽成功，相互之间内容不再可见");
        String userId = "";
        if (hope == null) {
            hope = this.hope;
        }
        if (ADD_BLACK_TYPE_HOPE.equals(type)) {
            userId = hope.getUser().getId();
            hope.setIsShield(1);
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.draw_menu_screen_orange);
            menuScreen.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            menuScreen.setSelected(true);
            menuScreen.setText("取消屏蔽");
        } else if (ADD_BLACK_TYPE_REPLAY.equals(type)) {

            userId = hopeReply.getUser().getId();
            hopeReply.setIsShield(1);
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(R.drawable.menu_shield_orange);
            textView.setText("（此人已经屏蔽，内容已被隐藏）");
        } else if (ADD_BLACK_TYPE_SUBHOPE.equals(type)) {
            userId = subHope.getUser().getId();
        }

        if (userId.equals(hope.getUser().getId())) {
            hope.setIsShield(1);
            setHopeContent();
        }
        changeHopeReplyData(userId, 1);
        hopeInfoSubHopePresenter.refresh(userId, 1);

        EventBus.getDefault().post(new ShieldHopeBus(1, linId));
    }

    /**
     * Mirror of addBlacklist using shield status 2: it restores the menu entry or the reply's
     * original text, marks that user's replies and sub-capsules as 2, redraws the content if the
     * user owns the hope, and posts ShieldHopeBus(2, linId).
     */
    @Override
    public void delBlacklist(String type, HopeReply hopeReply, Hope hope, SubHope subHope, View view,
            TextView textView, String linId) {

        String userId = "";
        if (hope == null) {
            hope = this.hope;
        }
        if (ADD_BLACK_TYPE_HOPE.equals(type)) {
            userId = hope.getUser().getId();
            hope.setIsShield(2);
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.draw_menu_screen);
            menuScreen.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            menuScreen.setSelected(false);
            menuScreen.setText("屏蔽此人");
        } else if (ADD_BLACK_TYPE_REPLAY.equals(type)) {
            userId = hopeReply.getUser().getId();
            hopeReply.setIsShield(2);
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(R.drawable.menu_shield_white);
            textView.setText(hopeReply.getReply());
        } else if (ADD_BLACK_TYPE_SUBHOPE.equals(type)) {

            userId = subHope.getUser().getId();
        }
        changeHopeReplyData(userId, 2);
        hopeInfoSubHopePresenter.refresh(userId, 2);
        if (userId.equals(hope.getUser().getId())) {
            hope.setIsShield(2);

            setHopeContent();
        }

        showText("已经取消屏蔽");
        EventBus.getDefault().post(new ShieldHopeBus(2, linId));
    }

    /**
     * Result of the by-id fetch from init. A hope with a null id closes the screen; otherwise the
     * hope is stored and initData runs the full render, after which the loading label is hidden.
     */
    @Override public void getHopeById(int status, Hope hope) {

        if (status == BasePresenter.SUCCESS) {
            this.hope = hope;
            if (hope.getId() == null) {
                finish();
                return;
            }
            initData();
            loadHope.setVisibility(View.GONE);
        } else {
            loadHope.setText("加载失败....");
        }
    }

    /**
     * pos is a data index, not an adapter position. The reply count is taken from the list size
     * after removal, so other screens learn the new total through SendMessageBus, and
     * selectPosition is cleared because rows have shifted.
     */
    @Override public void delHopeReply(int pos) {
        messageAdapter.getDataList().remove(pos);
        messageAdapter.notifyDataSetChanged();
        if (hopeReplayPopup != null) {
            hopeReplayPopup.dismiss();
        }


        hope.setHopeReplyCount(messageAdapter.getDataList().size());
        EventBus.getDefault().post(new SendMessageBus(hope));
        selectPosition = -2;
    }

    /**
     * A successful tape upload returns the updated hope, which replaces the current one. The
     * recorder view is hidden, the temporary recording is deleted so the next recording starts
     * from an empty file, and the record presenter is reset.
     */
    @Override public void addTape(int status, Hope hope) {
        if (status == BasePresenter.SUCCESS) {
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

    /**
     * After a voice reply uploads, the list reloads asynchronously, so the count is the current
     * size plus one: 5 replies become 6 before the reload finishes. The temporary file is then
     * removed and the recorder reset.
     */
    @Override public void addHopeReplyV2(int status, HopeReply hopeReply) {
        if (status != BasePresenter.SUCCESS) {
            showText("上传失败,请重试");
            return;
        }

        hopeInfoVoicePresenter.RecordViewAnimation(false);
        mPresenter.getReplaysData(hope.getId(), user.getId());

        hope.setHopeReplyCount(messageAdapter.getDataList().size() + 1);

        EventBus.getDefault().post(new SendMessageBus(hope));
        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (file.exists()) {
            file.delete();
        }

        hopeRecordPresenter.initData();
        LOG.i("HW", "addHopeReply");
    }

    /**
     * Adds the server's essence value instead of 1, so a count of 10 with a value of 2 becomes 12;
     * STATUS_ERROR means a repeat recommendation and any other status is treated as a network
     * problem.
     */
    @Override public void addEssHope(int status, EssenceHopeLog essenceHopeLog) {
        if (status == BasePresenter.SUCCESS) {
            hope.setEssenceCount(hope.getEssenceCount() + essenceHopeLog.getEssenceVal());
            tvRecommendCount.setText(String.format("%d", hope.getEssenceCount()));
            EventBus.getDefault().post(new HopeContentChangeBus(hope));
            RecommendPopup recommendFragment = new RecommendPopup(essenceHopeLog.getEssenceVal());
            recommendFragment.show(getSupportFragmentManager(), "recommendPopup");
        } else if (status == BasePresenter.STATUS_ERROR) {
            mActivity.showText("不可重复推荐");
        } else {
            mActivity.showText("网络不好，待会再试试");
        }
    }

    /**
     * The status is read in reverse here: SUCCESS shows the already-encouraged message, ERROR
     * shows the network message, and any other status sends one encouragement and opens the popup,
     * whose item click adds its own count to the leaf total.
     */
    @Override public void isGuLied(int status, LeafLog leafLog) {

        if (status == BasePresenter.SUCCESS) {
            mActivity.showText("不可重复鼓励");
        } else if (status == BasePresenter.ERROR) {
            mActivity.showText("网络不好，待会再试试");
        } else {
            mPresenter.guLiGuLi(hope, 1);
            EncouragePopup encouragement = new EncouragePopup(hope);
            encouragement.setEncourageOnItemClickListener(new EncouragePopup.EncourageOnItemClickListener() {
                @Override public void OnItemClickListener(int guliCount) {
                    hope.setLeafCount(hope.getLeafCount() + guliCount);
                    tvLeafCount.setText(String.format("%d", hope.getLeafCount()));
                    EventBus.getDefault().post(new HopeContentChangeBus(hope));
                }
            });

            encouragement.show(getSupportFragmentManager(), "encouragePopup");
        }
    }

    /**
     * Adds the server-confirmed count to the leaf total and broadcasts the changed hope;
     * STATUS_ERROR is the repeat-encouragement case.
     */
    @Override public void guLiGuLiSuccess(int status, int guLiCount) {
        if (status == BasePresenter.SUCCESS) {
            hope.setLeafCount(hope.getLeafCount() + guLiCount);
            tvLeafCount.setText(String.format("%d", hope.getLeafCount()));
            EventBus.getDefault().post(new HopeContentChangeBus(hope));
        } else if (status == BasePresenter.STATUS_ERROR) {
            mActivity.showText("不可重复鼓励");
        } else {
            mActivity.showText("网络不好，待会再试试");
        }
    }

    /**
     * Uploads the temporary recording as multipart: sendVoiceType 1 sends it as the hope's tape, 2
     * sends it as a voice reply. The part key embeds the filename, as in
     * tape";filename="hope_info.amr, because Retrofit writes the key straight into the
     * Content-Disposition name. If the file is missing, only hopeId and userId are sent.
     */
    @Override public void sureClick() {
        if (sendVoiceType == 1) {
            Map<String, RequestBody> params = new HashMap<>();

            File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
            if (file.exists()) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("amr"), file);
                params.put("tape\";filename=\"" + file.getName(), requestFile);
            }

            RequestBody described = RequestBody.create(MediaType.parse("text/plain"), hope.getId());
            params.put("hopeId", described);
            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), user.getId());
            params.put("userId", userId);
            mPresenter.addTape(params);
        } else if (sendVoiceType == 2) {
            Map<String, RequestBody> params = new HashMap<>();

            File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
            if (file.exists()) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("amr"), file);
                params.put("replyVoice\";filename=\"" + file.getName(), requestFile);
            }
            RequestBody described = RequestBody.create(MediaType.parse("text/plain"), hope.getId());
            params.put("hopeId", described);
            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), user.getId());
            params.put("userId", userId);
            mPresenter.addHopeReplyV2(params);
        }
    }

    /**
     * Hides the recorder; in tape mode the voice presenter's tape status is set back to 1.
     */
    @Override public void cancel() {
        hopeInfoVoicePresenter.RecordViewAnimation(false);
        if (sendVoiceType == 1) {

            hopeInfoVoicePresenter.setTapeStatus(1);
        }
    }

    /**
     * Queries the friend relation and only logs the boolean result.
     */
    public void getIsFriend(final String userId, String friendId) {
        MySubscriber<Boolean> userMySubscriber = new MySubscriber<Boolean>(mActivity, null) {
            @Override public void onSuccess(Boolean aBoolean) {

                LOG.i("HW", "%%%%%%%%%%%%" + aBoolean);
            }
        };
        BaseNetworks.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getUserServer().isFriend(userId, friendId),
                        userMySubscriber);
    }

    /**
     * Image visibility passed to HopePhotoActivity: setHopeContent resets it to 0 and sets 1 when
     * the picture is hidden and 2 when the owner is shielded.
     */
    int hopeImageType = 0;

    /**
     * Decides the content text, the picture and whether the voice button works. Checks are layered
     * so later ones win: shielded, then reported, then sealed or hidden rules; then the archive
     * text and finally the cleared-content case (status -1) override what came before. The picture
     * is loaded only after all of them.
     */
    public void setHopeContent() {
        String imageurl = "ic_hide_avatar";
        boolean userInfoVisible = true;
        hopeImageType = 0;
        tvHopeNumber.setText(
                StringUtils.isNotEmpty(hope.getHopeNum()) ? "No." + hope.getHopeNum() : "");
        tvRecommendCount.setText(String.format("%d", hope.getEssenceCount()));
        tvLeafCount.setText(String.format("%d", hope.getLeafCount()));
        // A report overrides a shield because its text and image type are set second; both cases
        // disable the voice button and show the hidden avatar.
        if (hope.getIsShield() == 1 || hope.getIsAccuseed() == 1) {
            if (hope.getIsShield() == 1) {
                hopeImageType = 2;
                tvContent.setText("（此人已经屏蔽，内容已被隐藏）");
            }
            if (hope.getIsAccuseed() == 1) {
                userInfoVisible = false;
                hopeImageType = 1;
                tvContent.setText("（已被举报，内容已隐藏）");
            }
            imageurl = "ic_hide_avatar";
            ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_enable);
            ivVoiceInfo.setEnabled(false);
        } else {
            // For hopeType 2 with either side's open status at 1, the viewer whose own side has
            // status 1 sees the sealed message; the other side sees the text, and sees the picture
            // only when showHopeImg is 1 or they are one of the two users.
            if (hope.getHopeType() == 2
                    && (hope.getOpenStatus() == 1 || hope.getUser2OpenStatus() == 1)) {
                if (hope.getUser().getId().equals(user.getId()) && hope.getOpenStatus() == 1) {
                    userInfoVisible = false;
                } else if (hope.getUser2().getId().equals(user.getId())
                        && hope.getUser2OpenStatus() == 1) {
                    userInfoVisible = false;
                }
                if (!userInfoVisible) {
                    imageurl = "ic_hide_avatar";
                    hopeImageType = 1;
                    tvContent.setText("（送出的胶囊立即封存，到期开启才能看到内容）");
                    ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_enable);
                    ivVoiceInfo.setEnabled(false);
                } else {
                    tvContent.setText(hope.getHopeInfo());
                    ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_03);
                    ivVoiceInfo.setEnabled(true);
                    if (hope.getShowHopeImg() == 1
                            || hope.getUser().getId().equals(UserSession.getCacheUser().getId())
                            || (hope.getUser2() != null && hope.getUser2()
                            .getId()
                            .equals(UserSession.getCacheUser().getId()))) {
                        imageurl = hope.getHopeImageResource();
                    } else {
                        hopeImageType = 1;
                        imageurl = "ic_hide_avatar";
                    }
                }
            } else {

                // A group hope with open status 1 stays hidden from everyone except its owner; the
                // picture rule then matches the branch above.
                boolean isLook = true;
                if (hope.isGroupHope() && hope.getOpenStatus() == 1 && !hope.getUser()
                        .getId()
                        .equals(UserSession.getUser().getId())) {
                    isLook = false;
                }
                if (isLook) {
                    tvContent.setText(hope.getHopeInfo());
                    ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_03);
                    ivVoiceInfo.setEnabled(true);
                } else {
                    ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_enable);
                    ivVoiceInfo.setEnabled(false);
                    tvContent.setText("（胶囊内容已隐藏，到期开启后可见）");
                }
                if (isLook) {
                    if (hope.getShowHopeImg() == 1
                            || hope.getUser().getId().equals(UserSession.getCacheUser().getId())
                            || (hope.getUser2() != null && hope.getUser2()
                            .getId()
                            .equals(UserSession.getCacheUser().getId()))) {
                        imageurl = hope.getHopeImageResource();
                    } else {
                        hopeImageType = 1;
                        imageurl = "ic_hide_avatar";
                    }
                } else {
                    hopeImageType = 1;
                    imageurl = "ic_hide_avatar";
                }
            }
        }
        // Archived hopes show only their keywords, or an empty string when none exist, and hide
        // the top menu.
        if (isArchive) {
            tvContent.setText(String.format("（胶囊封存中，关键词：%s）",
                    (StringUtils.isEmpty(hope.getKeywords())) ? "" : hope.getKeywords()));
            ivMenu.setVisibility(View.GONE);
        }
        // Status -1 replaces the text and image with the cleared-content message and a default
        // picture, whatever the earlier branches chose.
        if (hope.getStatus() == -1) {
            tvContent.setText("（胶囊发起人的内容已经被本人清空）");
            imageurl = "ic_default_rect";
            hopeImageType = 1;
            ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_enable);
            ivVoiceInfo.setEnabled(false);
        }
        loadPicture(imageurl);
        tvOpenTime.setText(
                DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(
                        hope.getOpenDate()));

        // A location of exactly (0, 0) counts as no location, so the address line keeps its layout
        // state.
        if (hope.getLongitude() != 0 || hope.getLatitude() != 0) {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvAddress.getPaint().setAntiAlias(true);

            // Distance from the last known device location to the hope in metres; integer division
            // picks the unit, so 2500 shows "2Km" and 800 shows "800m".
            int d1 = (int) DistanceUtil.getDistance(
                    new LatLng(LocationHelper.mCurrentLat, LocationHelper.mCurrentLon),
                    new LatLng(hope.getLatitude(), hope.getLongitude()));
            String juli = " ( 距离 " + ((d1 / 1000 > 0) ? (d1 / 1000) + "Km" : d1 + "m") + " )";
            tvAddress.setText("在" + hope.getMapName() + "附近" + juli);
        }

        //屏蔽
        int drawId = hope.getIsShield() == 1
                ? R.drawable.draw_menu_screen_orange
                : R.drawable.draw_menu_screen;
        menuScreen.setSelected((hope.getIsShield() == 1 ? true : false));
        menuScreen.setText((hope.getIsShield() == 1 ? "取消屏蔽" : "屏蔽此人"));
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), drawId);

        menuScreen.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        ivIsColumbus.setVisibility(hope.getIsColumbus() == 1 ? View.VISIBLE : View.GONE);

        // The audio length is read off the main thread; on success it is stored in voiceTime in
        // milliseconds and shown in whole seconds, so 15300 shows 15'', and on error only the time
        // label is hidden.
        if (!StringUtils.isEmpty(hope.getAudioUrl())) {
            ivVoiceInfo.setVisibility(View.VISIBLE);
            tvVoiceTime.setVisibility(View.VISIBLE);
            getAudioLength(hope.getAudioUrl(), new Observer<Integer>() {
                @Override public void onCompleted() {
                }

                @Override public void onError(Throwable e) {
                    tvVoiceTime.setVisibility(View.GONE);
                }

                @Override public void onNext(Integer integer) {

                    voiceTime = integer;
                    String str = (integer / 1000) + "''";
                    tvVoiceTime.setText(str);
                }
            });
        } else {
            ivVoiceInfo.setVisibility(View.GONE);
            tvVoiceTime.setVisibility(View.GONE);
        }
        ivIsVideo.setVisibility((StringUtils.isEmpty(hope.getVideoUrl())) ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the avatar and the collapsible From/To label. A viewer who is a party to the hope sees
     * "To" with the receiver's masked mobile, place and nickname when they sent a hopeType 2
     * capsule, and "From" with the sender details otherwise; anonymous hopes hide the sender.
     */
    public void setUserInfo() {

        String str = "";
        String fromUserName = "";
        String mobile = "", place = "", name = "";
        str = (StringUtils.isNotEmpty(hope.getUser().getBirthday()))
               && hope.getUser().getBirthday().length() > 5
                ? hope.getUser().getBirthday().substring(2, 4) + "年" : "";

        mobile = "  " + hope.getUser().getHideMobile();
        place = (StringUtils.isNotEmpty(hope.getTmpName())) ? "  " + hope.getTmpName() : "";
        name = (StringUtils.isNotEmpty(hope.getUser().getNickName())) ? "  "
                + hope.getUser().getNickName() : "";
        // Anonymous hopes always show the anonymous avatar; only the sender of a hopeType 2
        // capsule still sees whom it was sent to.
        if (hope.getIsAnonymous() == 1) {
            Glide.with(mActivity).load(R.drawable.ic_anonymity_avatar).into(ivAvatarCenter);
            if (hope.getHopeType() == 2 && hope.getUser()
                    .getId()
                    .equals(UserSession.getCacheUser().getId())) {

                String tophone = "  " + hope.getUser2().getHideMobile();
                String toName = (StringUtils.isNotEmpty(hope.getUser2().getNickName())) ? "  "
                        + hope.getUser2().getNickName() : "";
                formText = String.format("  To  %s%s%s ", tophone, place, toName);
            } else {
                formText = String.format("From%s%s%s ", "", "", "  (来自匿名)");
            }

            tvFrom.setText(formText);
            // Runs after layout so the full text width can be measured into fromWidth before the
            // label is collapsed to 30dp; showFrom later animates between those two widths.
            tvFrom.post(new Runnable() {
                @Override public void run() {
                    fromWidth = tvFrom.getWidth() + 20;
                    tvFrom.setWidth(DimenUtils.dip2px(mActivity, 30));
                }
            });

            // The label stays visible only for a party to the hope and only when a second user
            // exists.
            if (hope.getUser().getId().equals(UserSession.getCacheUser().getId()) || (hope.getUser2()
                    != null && hope.getUser2().getId().equals(UserSession.getCacheUser().getId()))) {
                if (hope.getUser2() == null) {
                    rlFrom.setVisibility(View.GONE);
                }
            } else {

                rlFrom.setVisibility(View.GONE);
            }
        } else {
            // This local user shadows the field and is the hope's owner, not the viewer.
            User user = hope.getUser();
            if (hope.getUser().getId().equals(UserSession.getCacheUser().getId()) || (hope.getUser2()
                    != null && hope.getUser2().getId().equals(UserSession.getCacheUser().getId()))) {

                Glide.with(mActivity)
                        .load(user.getHeadImgUrl())
                        .error(R.drawable.ic_default_rect)
                        .into(ivAvatarCenter);
                if (hope.getHopeType() == 2 && hope.getUser()
                        .getId()
                        .equals(UserSession.getCacheUser().getId())) {

                    String tophone = "  " + hope.getUser2().getHideMobile();
                    String toName = (StringUtils.isNotEmpty(hope.getUser2().getNickName())) ? "  "
                            + hope.getUser2().getNickName() : "";
                    formText = String.format("  To  %s%s%s ", tophone, place, toName);
                } else {
                    fromUserName = (StringUtils.isNotEmpty(hope.getFromUserName())) ? "  "
                            + hope.getFromUserName() : "";
                    formText = String.format("From%s%s%s ", mobile, fromUserName, name);
                }

                tvFrom.setText(formText);
                tvFrom.post(new Runnable() {
                    @Override public void run() {
                        fromWidth = tvFrom.getWidth() + 10;
                        tvFrom.setWidth(DimenUtils.dip2px(mActivity, 30));
                    }
                });

                // hopeType 1 hides the From/To label even for the owner.
                if (hope.getHopeType() == 1) {
                    rlFrom.setVisibility(View.GONE);
                }
            } else {
                // Third parties never see the label, and see the owner's real avatar only when
                // showHeadImg is 1.
                rlFrom.setVisibility(View.GONE);
                if (hope.getShowHeadImg() == 1) {
                    Glide.with(mActivity)
                            .load(user.getHeadImgUrl())
                            .error(R.drawable.ic_default_rect)
                            .into(ivAvatarCenter);
                } else {
                    Glide.with(mActivity)
                            .load(R.drawable.ic_hide_avatar)
                            .error(R.drawable.ic_default_rect)
                            .into(ivAvatarCenter);
                }
            }
            "F".equals(user.getSex());
        }
    }

    /**
     * The leading slash is harmless because File(parent, child) treats it as a child name;
     * recording, upload and the deletes in addTape, addHopeReplyV2 and onDestroy all rely on this
     * one name.
     */
    String voiceName = "/hope_info.amr";

    HopeInfoSubHopePresenter hopeInfoSubHopePresenter;

    /**
     * Anything containing "http" is remote: an mp4 link gets a thumbnail made from the hope's
     * video URL off the main thread, and other links load hope.getHopeImgUrl() through Glide and
     * reshape it. Any other value is taken as a drawable name, so "ic_hide_avatar" resolves
     * through getIdentifier, which returns 0 when no such drawable exists.
     */
    public void loadPicture(String imageurl) {
        if (imageurl != null && imageurl.contains("http")) {

            if (imageurl.contains(".mp4") || imageurl.contains(".MP4")) {
                getVideoImg(hope.getVideoUrl(), new Observer<Bitmap>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(Bitmap bitmap) {

                        if (bitmap != null) {
                            ivPhoto.setImageBitmap(bitmap);
                        }
                    }
                });
            } else {
                Glide.with(mActivity).load(hope.getHopeImgUrl()).asBitmap().into(
                        new SimpleTarget<Bitmap>() {
                            @Override public void onResourceReady(Bitmap resource,
                                    GlideAnimation<? super Bitmap> glideAnimation) {
                                ivPhoto.setImageBitmap(BitmapUtils.shapeBitmap(resource));
                                System.gc();
                            }

                            // A failed download shows the no-photo placeholder instead of leaving
                            // the previous bitmap.
                            @Override public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                ivPhoto.setImageResource(R.drawable.ic_not_photo);

                            }
                        });
            }
        } else {
            int resId = mActivity.getResources()
                    .getIdentifier(imageurl, "drawable", mActivity.getPackageName());
            ivPhoto.setImageResource(resId);
        }
    }

    @OnClick(2131363409)
    public void showMap() {
        HopeLocationActivity.open(this, hope);
    }

    @OnClick(R.id.iv_share)
    public void showShare() {
        Platform.ShareParams shareParams;

        Platform weChat = ShareSDK.getPlatform(WechatMoments.NAME);
        if (weChat != null && hope != null) {
            shareParams = getShareParams(hope);
            weChat.share(shareParams);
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

    /**
     * Magic-wand menu: item 0 opens take-words, 1 opens the encourage popup and adds its count
     * locally, and 2 starts a new capsule addressed to the hope's owner.
     */
    public void showMagic() {
        MagicWandWindow magicWandWindow = new MagicWandWindow(hope);
        magicWandWindow.setMagicWandOnItemClickListener(new MagicWandWindow.MagicWandOnItemClickListener() {
            @Override public void OnItemClickListener(int index, int itemWidth) {
                if (index == 0) {
                    ShowTakeWords();
                } else if (index == 1) {
                    EncouragePopup encouragement = new EncouragePopup(hope);
                    encouragement.setEncourageOnItemClickListener(
                            new EncouragePopup.EncourageOnItemClickListener() {
                                @Override public void OnItemClickListener(int guliCount) {
                                    hope.setLeafCount(hope.getLeafCount() + guliCount);
                                    tvLeafCount.setText(String.format("%d", hope.getLeafCount()));
                                    EventBus.getDefault().post(new HopeContentChangeBus(hope));
                                }
                            });

                    encouragement.show(getSupportFragmentManager(), "encouragePopup");
                } else if (index == 2) {
                    createByOther(hope.getUser());
                }
            }
        });
        magicWandWindow.show(getSupportFragmentManager(), "magicWandWindow");
    }

    /**
     * Reuses the saved draft if one exists, or starts one with location turned on, fills in the
     * receiver from the given user, stores the draft back in HopeSession, then opens the creation
     * screen for a hopeType 2 capsule.
     */
    public void createByOther(User user) {

        DraughtHope draughtHope1 = HopeSession.getDraughtHope();
        if (draughtHope1 == null) {
            draughtHope1 = new DraughtHope();
            draughtHope1.setOpenLocationStatus(1);
        }
        draughtHope1.setHopeType("2");
        draughtHope1.setIsColumbus(2);
        draughtHope1.setFromUserName(user.getNickName());
        draughtHope1.setReceiverName(user.getNickName());
        draughtHope1.setReceiverMobile(user.getMobile());
        HopeSession.setDraughtHope(draughtHope1);
        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.USER, GSON.toJSONString(user));
        intent.putExtra(Config.KEY.HOPE_TYPE, 2);
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
    }

    /**
     * Shared by the hope's own voice note and the voice replies, so starting one stops the other.
     */
    public MusicPlayer musicPlayer;

    /**
     * Adapter position of the last reply whose play button was tapped; 0 means none, and callers
     * subtract one to reach the data list.
     */
    int tempPostion;

    /**
     * Length of the hope's own audio in milliseconds, filled asynchronously by getAudioLength and
     * used for the countdown label.
     */
    int voiceTime;

    @OnClick(2131362353)
    public void play() {
        if (!isPlay) {
            musicPlayer.stopPlayer();
            musicPlayer.playMicURL(hope.getAudioUrl());
            ivVoiceInfo.setImageResource(R.drawable.animation_image_voice_info);
            // The cast works only because animation_image_voice_info is an animation-list
            // drawable.
            createAnimation = (AnimationDrawable) ivVoiceInfo.getDrawable();
            createAnimation.start();
            isPlay = true;

            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                @Override public void onPlayProgressTime(MediaPlayer mediaPlayer, long l) {
                }

                // On natural end the label shows the final position in seconds and the flag is
                // cleared, so the next click starts playback again.
                @Override public void onCompletion(MediaPlayer mediaPlayer) {
                    String str = musicPlayer.getCurrentPosition() / 1000 + "''";
                    tvVoiceTime.setText(str);
                    ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_03);
                    isPlay = false;
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                    }
                }

                @Override public void onStop(MediaPlayer mediaPlayer) {
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                    }
                    String str = mediaPlayer.getDuration() / 1000 + "''";
                    tvVoiceTime.setText(str);
                    ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_03);
                }
            });
            // A fresh Timer is needed because a cancelled Timer cannot be scheduled again; the
            // task runs on the timer thread, so the label update is posted to the UI thread.
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            String str =
                                    (voiceTime - musicPlayer.getCurrentPosition()) / 1000 + "''";
                            tvVoiceTime.setText(str);
                        }
                    });
                }
            };
            mTimer.schedule(mTimerTask, 0, 100);
        } else {
            String str = voiceTime / 1000 + "''";
            tvVoiceTime.setText(str);
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }

            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            musicPlayer.stopPlayer();
            createAnimation.stop();
            createAnimation = null;
            ivVoiceInfo.setImageResource(R.drawable.ic_voice_info_03);
            isPlay = false;
        }
    }

    /**
     * False while the From label is collapsed; each showFrom animation flips it when it finishes.
     */
    boolean showFroStatus = false;
    /**
     * Opens or closes the top menu with menuAnimation; opening also starts its two-second
     * auto-hide.
     */
    @OnClick(R.id.iv_menu) public void showMenu() {

        if (llMenu.getVisibility() != View.VISIBLE) {
            llMenu.setVisibility(View.VISIBLE);
            menuAnimation(1, llMenu);
        } else {
            menuAnimation(0, llMenu);
            llMenu.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Expanded width of the From label measured after layout, with padding; it stays 20 until that
     * measurement runs.
     */
    int fromWidth = 20;
    String formText = "";

    CountDownTimer cutDown;

    CountDownTimer time;
    /**
     * Animates the From label over 1000 ms in 10 ms ticks, disabled meanwhile. Expanding uses
     * progress 1 - (ms/10)/100, so 750 ms left gives 0.25; collapsing uses ms/10/100, so 750 ms
     * gives 0.75. Width is targetWidth * progress + 30dp. After expanding, cutDown waits two
     * seconds and collapses again by calling this method.
     */
    @OnClick(R.id.rl_from) public void showFrom() {

        rlFrom.setEnabled(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvFrom.getLayoutParams();
        LOG.i("HW", formText);
        // Distance between the measured full width and the collapsed 30dp; with 300 px full and 90
        // px collapsed it is 210 px.
        int targetWidth = fromWidth - DimenUtils.dip2px(mActivity, 30);

            cutDown = new CountDownTimer(2000, 1000) {
                @Override public void onTick(long millisUntilFinished) {

                }

                @Override public void onFinish() {

                    LOG.i("HW", tvFrom.getWidth() + "    " + DimenUtils.dip2px(mActivity, 30));
                    // Collapses automatically only if the label still has the last width set
                    // during expansion.
                    if (tvFrom.getWidth() == myTvFromWidth) showFrom();
                }
            };
        new CountDownTimer(1000, 10) {

            @Override
            public void onTick(long millisUnitFinished) {
                if (!showFroStatus) {

                    float progress = 1 - (millisUnitFinished / 10) / 100f;
                    int currentWidth = (int) (targetWidth * progress + DimenUtils.dip2px(mActivity, 30));
                    layoutParams.width = currentWidth;
                    tvFrom.setLayoutParams(layoutParams);
                    myTvFromWidth = currentWidth;
                    rlFrom.setEnabled(false);
                }else{
                    float progress = millisUnitFinished / 10f / 100f;
                    int currentWidth = (int) (targetWidth * progress + DimenUtils.dip2px(mActivity, 30));
                    layoutParams.width = currentWidth;
                    tvFrom.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onFinish() {
                rlFrom.setEnabled(true);
                LOG.i("HW", showFroStatus + "DDDDDDDD" + myTvFromWidth);
                // After a collapse the pending auto-collapse is cancelled; after an expansion it
                // is started.
                if (showFroStatus) {
                    cutDown.cancel();
                    cutDown = null;
                } else {
                    if(cutDown != null)
                    cutDown.start();
                }
                showFroStatus = !showFroStatus;
            }
        }.start();
    }

    int myTvFromWidth = 0;
    /**
     * Builds the video thumbnail on an IO thread and delivers it on the main thread, where the
     * observer sets the image.
     */
    public void getVideoImg(String videoPath, Observer<Bitmap> subscriber) {

        Observable.just(videoPath)
                .map(new Func1<String, Bitmap>() {
                    @Override public Bitmap call(String s) {
                        return Utils.createVideoThumbnail(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    /**
     * Reads the audio duration on an IO thread and delivers it on the main thread so the observer
     * can write the label.
     */
    public void getAudioLength(String videoPath, Observer<Integer> subscriber) {

        Observable.just(videoPath)
                .map(new Func1<String, Integer>() {
                    @Override public Integer call(String s) {
                        return Utils.getRingDuring(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    /**
     * b == 1 shows the view: scale 0.5 to 1 around its bottom-right corner over 300 ms with a 200
     * ms fade in; any other value plays the reverse. Showing also restarts a two-second timer,
     * cancelling the previous one, that hides the view if it is still visible.
     */
    public void menuAnimation(int b, View view) {
        float startScale = b == 1 ? 0.5f : 1f;
        float endScale = b == 1 ? 1f : 0.5f;

        float startAlpha = b == 1 ? 0f : 1f;
        float endAlpha = b == 1 ? 1f : 0f;
        ScaleAnimation scaleAnimation =
                new ScaleAnimation(startScale, endScale, startScale, endScale, Animation.RELATIVE_TO_SELF,
                        1f, Animation.RELATIVE_TO_SELF, 1f);
        scaleAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        alphaAnimation.setDuration(200);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);

        view.setAnimation(set);
        view.startAnimation(set);
        if (b == 1) {
            if (time != null) {
                time.cancel();
            }
            time = new CountDownTimer(2000, 1000) {
                @Override public void onTick(long millisUntilFinished) {
                }

                @Override public void onFinish() {
                    if (view.getVisibility() == View.VISIBLE) {
                        // The recursive call uses 0, so hiding never starts another timer.
                        menuAnimation(0, view);
                        view.setVisibility(View.GONE);
                    }
                }
            };
            time.start();
        }
    }

    @OnClick(2131361869) public void dissmissMenu() {
        // Closes the top menu only if it is open.
        if (llMenu.getVisibility() == View.VISIBLE) {
            menuAnimation(0, llMenu);
            llMenu.setVisibility(View.GONE);
        }
    }

    /**
     * getHopeImages runs first because Java evaluates arguments left to right, so isVideo is
     * refreshed before it is read for the same call.
     */
    @OnClick(R.id.iv_photo) public void lookPhoto() {
        HopePhotoActivity.open(mActivity, getHopeImages(hope), hopeImageType, isVideo, 0);
    }

    boolean isVideo;

    /**
     * Hides the enlarged photo and re-enables taps on the small one.
     */
    @OnClick(R.id.iv_big_photo) public void lookBigPhoto() {
        ivPhoto.setEnabled(true);
        ivBigPhoto.setVisibility(View.GONE);
    }

    /**
     * Marks one reply read on the server; on success it counts the loaded replies whose isRead is
     * 1 and posts ReadReplyBus only when that count is 0.
     */
    public void setReadHopeReply(HopeReply hopeReply) {

        MySubscriber<Void> mySubscriber = new MySubscriber<Void>(this, null) {
            @Override public void onSuccess(Void aVoid) {
                List<HopeReply> hopeReplys = messageAdapter.getDataList();
                int count = 0;
                for (int i = 0; i < hopeReplys.size(); i++) {
                    if (hopeReplys.get(i).getIsRead() == 1) {
                        count++;
                    }
                }
                if (count == 0) {
                    EventBus.getDefault().post(new ReadReplyBus(hope));
                }
                LOG.i("HW", "已读");
            }
        };

        BaseNetworks.getInstance()
                .setSubscribe(
                        RetrofitUtils.getInstance().getHopeReplyserver().readHopeReply(hopeReply.getId()),
                        mySubscriber);
    }

    /**
     * Releases the reply player, lets the voice presenter clean up, and deletes the temporary
     * recording so it does not outlive the screen.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        if (hopeInfoVoicePresenter != null) {
            hopeInfoVoicePresenter.destroy();
        }
        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Stops the shared player whenever the screen leaves the foreground, so audio does not keep
     * playing behind other screens.
     */
    @Override protected void onPause() {
        super.onPause();
        if (musicPlayer != null) {
            musicPlayer.stopPlayer();
        }
    }

    /**
     * A video URL yields a single entry and sets isVideo. Otherwise the first entry is always
     * present, with an empty path when there is no first image, and the second and third images
     * follow when set, so an empty first URL plus a second URL gives ["", url2].
     */
    public List<HopeImage> getHopeImages(Hope hope) {

        List<HopeImage> hopeImages = new ArrayList<>();
        if (!StringUtils.isEmpty(hope.getVideoUrl())) {
            HopeImage clientImg = new HopeImage();
            clientImg.setPath(hope.getVideoUrl());
            hopeImages.add(clientImg);
            isVideo = true;
        } else {
            isVideo = false;
            if (StringUtils.isEmpty(hope.getHopeImgUrl())) {
                HopeImage clientImg = new HopeImage();
                clientImg.setPath("");
                hopeImages.add(clientImg);
            } else {
                HopeImage clientImg = new HopeImage();
                clientImg.setPath(hope.getHopeImgUrl());
                hopeImages.add(clientImg);
            }

            if (StringUtils.isNotEmpty(hope.getHopeImgUrl2())) {
                HopeImage clientImg2 = new HopeImage();
                clientImg2.setPath(hope.getHopeImgUrl2());
                hopeImages.add(clientImg2);
            }
            if (StringUtils.isNotEmpty(hope.getHopeImgUrl3())) {
                HopeImage clientImg3 = new HopeImage();
                clientImg3.setPath(hope.getHopeImgUrl3());
                hopeImages.add(clientImg3);
            }
        }
        return hopeImages;
    }

    /**
     * Resets reply playback when the screen is hidden: stops the player, resets the last played
     * row to idle when its position is still in range, and ends the progress loop.
     */
    @Override protected void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }

        if (tempview != null) {
            tempview.setImageDrawable(getResources().getDrawable(R.drawable.ic_sound_massage_is_read));

            if (tempview.getAnimation() != null) {
                tempview.getAnimation().cancel();
            }
        }
        if (tempPostion != 0
                && tempPostion < messageAdapter.getDataList().size() + 1) {
            messageAdapter.getDataList().get(tempPostion - 1).setPlayType(0);
        }
        handleProgress.removeMessages(DJS_MESSAGE);
    }

    /**
     * Closes the menu, then refuses self-shielding on hopeType 1 hopes the viewer owns. Otherwise
     * it confirms before shielding, but unshields at once; the results come back through
     * addBlacklist or delBlacklist with menuScreen as the view to update.
     */
    @OnClick(R.id.menu_screen) public void setMenuScreen() {

        menuAnimation(0, llMenu);
        llMenu.setVisibility(View.INVISIBLE);
        if (hope.getHopeType() == 1 && hope.getUser().getId().equals(UserSession.getCacheUser().getId())) {
            showText("自己不能屏蔽自己");
        } else {
            if (hope.getIsShield() != 1) {
                HopeDialog hopeDialog = new HopeDialog(mActivity);
                hopeDialog.setTitle("确定屏蔽此人吗？");
                hopeDialog.setContent("一旦屏蔽，无法再收到对方的胶囊，对方的留言也会被隐藏。");
                hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override public void OnClickSure() {
                        mPresenter.addBlacklist(ADD_BLACK_TYPE_HOPE, null, hope, null, menuScreen, null);
                    }

                    @Override public void OnClickExit() {
                    }
                });

                hopeDialog.show();
            } else {
                mPresenter.delBlacklist(ADD_BLACK_TYPE_HOPE, null, hope, null, menuScreen, null);
            }
        }
    }

    /**
     * Closes the menu and opens the report screen for this hope as a user report.
     */
    @OnClick(R.id.menu_report) public void setMenuReport() {
        menuAnimation(0, llMenu);
        llMenu.setVisibility(View.INVISIBLE);
        ReportActivity.open(mActivity, hope.getId(), "", UserSession.getCacheUser().getId(),
                ReportActivity.REPORT_TYPE_USER);
    }

    /**
     * Opens the owner's profile popup with the hope attached.
     */
    @OnClick(R.id.iv_avatar_center) public void userInfoAnimation() {
        UserInfoPopup userInfoPopup = new UserInfoPopup(hope.getUser());
        userInfoPopup.setHope(hope);
        userInfoPopup.show(getSupportFragmentManager(), "userInfoPopup");
    }

    @OnClick(2131362908) public void deleteHope() {

        menuAnimation(0, llMenu);
        llMenu.setVisibility(View.INVISIBLE);
        if (hope.getUser().getId().equals(UserSession.getCacheUser().getId()) || (hope.getUser2() != null
                && hope.getUser2().getId().equals(UserSession.getCacheUser().getId()))) {
            HopeDialog hopeDialog = new HopeDialog(mActivity);
            String titleText = "确认删除吗？";
            String contentText = "确定删除这个hope时间胶囊吗？\n删除后将无法找回！";
            if (hope.getHopeType() == 2 && hope.getUser()
                    .getId()
                    .equals(UserSession.getCacheUser().getId())) {
                titleText = "确定撤回胶囊吗？";
                contentText = "将立即删除该胶囊，对方收到的胶囊\n也会消失，无法找回。确定吗？";
            }
            if (hope.isGroupHope()) {
                titleText = "确认删除并清空内容";
                contentText = "确认后将删除这个胶囊，并清空你在其中的所有内容。确定删除吗？";
            }

            if (hope.isGroupHope()) {
                titleText = "确认删除并清空内容";
                contentText = "确认后将删除这个胶囊，并清空你在其中的所有内容。确定删除吗？";
            }
            hopeDialog.setExitText("取消");
            hopeDialog.setSureText("确认删除");
            if (hope.getOrdersStatus() == 2 && !hope.isSeal()) {

                titleText = "确认删除吗？";
                contentText = "胶囊将被删除，你的实物卡片和信也将取消并退款，无法反悔哦，确定吗？";
                hopeDialog.setExitText("我再想想");
                hopeDialog.setSureText("确定");
            }
            hopeDialog.setTitle(titleText);
            hopeDialog.setContent(contentText);
            hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override public void OnClickSure() {
                    mPresenter.delHopeV2(hope.getId(), user.getId());
                }

                @Override public void OnClickExit() {

                }
            });

            hopeDialog.show();
        } else {
            showText("要胶囊的主人才能删除哦");
        }
    }

    @OnClick(2131362806) public void ShowTakeWords() {
        // Archived hopes cannot take replies. Otherwise the take-words popup appears on the first
        // call each day and today's date is stored synchronously with commit; any later call that
        // day opens the new-reply dialog directly.
        if (isArchive) {
            showText("胶囊封存中不能留言");
        } else {
             String time =  mPreferences.getString(HopeInfoActivity.TAKE_WORDS_DATA, "");
            if(time.equals(dateFormat.format(new Date()))){
                setShowReplayDialog(null, 0);
            }else{
                SharedPreferences.Editor  editor = mPreferences.edit();
                takeWordsPopup = new TakeWordsPopup();
                takeWordsPopup.setOnItemClickListener(HopeInfoActivity.this);
                takeWordsPopup.show(getSupportFragmentManager(), "TakeWordsPopup");
                editor.putString(HopeInfoActivity.TAKE_WORDS_DATA, dateFormat.format(new Date())).commit();
            }
        }
    }

    /**
     * Chooses the upload in sureClick: 1 is the hope's own tape, 2 is a voice reply; showVoice
     * sets it to 2.
     */
    public int sendVoiceType = 1;

    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;
    /**
     * Permissions are requested one per tap, storage first and then audio, and this method returns
     * after each request, so the user taps again after granting. Only when both are held and the
     * audio check passes does it switch to reply mode and show the recorder.
     */
    @OnClick(2131362807) public void showVoice() {
        if(isAndroidM() && !mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            mActivity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQ_EXTERNAL_STORAGE);
        else if(isAndroidM() && !mActivity.hasPermission(Manifest.permission.RECORD_AUDIO))
            mActivity.requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);
        else if (PermissionUtils.checkAudioPermission(mActivity)) {
            sendVoiceType = 2;
            hopeRecordPresenter.setType(1);

            hopeInfoVoicePresenter.RecordViewAnimation(true);
        } else {
            Toast.makeText(mActivity, "请打开录音权限，否则将不继续录音", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Take-words confirmation opens the new-reply dialog with no reply and position 0.
     */
    @Override public void onOkClickListener() {

        setShowReplayDialog(null, 0);
    }

    /**
     * A null reply opens the dialog for a new top-level reply; otherwise it targets that reply at
     * data index postion. Any open dialog is dismissed first, so only one exists, and its actions
     * are routed to the presenter or to the methods below.
     */
    public void setShowReplayDialog(HopeReply myHopeReply, int postion) {

        Bundle bundle = new Bundle();
        bundle.putInt(Config.KEY.POSITION, postion);
        bundle.putSerializable(Config.KEY.HOPE_REPLAY, myHopeReply);

        if (hopeReplayPopup != null) {
            hopeReplayPopup.dismiss();
            hopeReplayPopup = null;
        }
        hopeReplayPopup = new HopeReplayPopup();
        hopeReplayPopup.setIsMaster((getIsMaster(myHopeReply)));
        hopeReplayPopup.setArguments(bundle);

        hopeReplayPopup.setHopeReplayDialogListener(
                new HopeReplayPopup.HopeReplayDialogListener() {
                    @Override public void delHopeReply(long id, int postion) {
                        mPresenter.delHopeReply(id, postion);
                    }

                    @Override
                    public void addBlacklist(HopeReply hopeReply, View view, TextView textView) {
                        mPresenter.addBlacklist(ADD_BLACK_TYPE_REPLAY, hopeReply, null, null, view, textView);
                    }

                    @Override
                    public void delBlacklist(HopeReply hopeReply, View view, TextView textView) {
                        mPresenter.delBlacklist(ADD_BLACK_TYPE_REPLAY, hopeReply, null, null, view, textView);
                    }

                    @Override
                    public void addHopeReplyL2(HopeReply hopeReply, String replyInfo, int postion) {
                        HopeInfoActivity.this.addHopeReplyL2(hopeReply, replyInfo, postion);
                    }

                    @Override
                    public void updateHopeReply(HopeReply hopeReply, String replyInfo, int postion) {
                        HopeInfoActivity.this.updateHopeReply(hopeReply, replyInfo, postion);
                    }

                    @Override public void addHopeReply(String replyInfo) {
                        HopeInfoActivity.this.addHopeReply(replyInfo);
                    }

                    // postion is a data index, so one is added to reach the adapter row behind the
                    // header.
                    @Override public void praiseSuccess(int postion) {
                        messageAdapter.getItem(postion).setIsLiked(1);
                        messageAdapter.getItem(postion).setLikeCount(myHopeReply.getLikeCount());
                        messageAdapter.notifyItemChanged(postion + 1);
                    }
                });
        hopeReplayPopup.show(getSupportFragmentManager(), "hopeReplayPopup");
    }

    /**
     * True for the reply's author, for the owner of a hopeType 1 hope, or for the second user of a
     * hopeType 2 hope; a null reply checks only the hope rules.
     */
    public boolean getIsMaster(HopeReply hopeReply) {
       boolean from = hopeReply != null && hopeReply.getUser().getId().equals(UserSession.getUser().getId());
        boolean isMaster = (from || ((hope.getHopeType() == 1 && hope.getUser()
                .getId()
                .equals(UserSession.getCacheUser().getId())) || (hope.getHopeType() == 2 && hope.getUser2()
                .getId()
                .equals(UserSession.getCacheUser().getId()))));

        return isMaster;
    }

    /**
     * Posts a child reply under pReply, then reloads the list; the count is the current size plus
     * one because the reload has not landed yet.
     */
    public void addHopeReplyL2(HopeReply pReply, String replyInfo, final int pos) {

        MySubscriber<HopeReply> mySubscriber = new MySubscriber<HopeReply>(mActivity, null) {
            @Override public void onSuccess(HopeReply hopeReply) {
                mPresenter.getReplaysData(hope.getId(), user.getId());

                hope.setHopeReplyCount(messageAdapter.getDataList().size() + 1);

                EventBus.getDefault().post(new SendMessageBus(hope));
                LOG.i("HW", "addHopeReplyL2");
            }
        };
        BaseNetworks.getInstance()
                .setSubscribe(RetrofitUtils.getInstance()
                        .getHopeReplyserver()
                        .addHopeReplyL2("" + pReply.getId(), UserSession.getCacheUser().getId(), replyInfo),
                        mySubscriber);
    }

    /**
     * Same flow as addHopeReplyL2, but the reply attaches to the hope rather than to another
     * reply.
     */
    public void addHopeReply(String replyInfo) {

        MySubscriber<HopeReply> mySubscriber = new MySubscriber<HopeReply>(mActivity, null) {
            @Override public void onSuccess(HopeReply hopeReply) {
                mPresenter.getReplaysData(hope.getId(), user.getId());

                hope.setHopeReplyCount(messageAdapter.getDataList().size() + 1);

                EventBus.getDefault().post(new SendMessageBus(hope));
                LOG.i("HW", "addHopeReply");
            }
        };
        BaseNetworks.getInstance()
                .setSubscribe(RetrofitUtils.getInstance()
                        .getHopeReplyserver()
                        .addHopeReply(hope.getId(), UserSession.getCacheUser().getId(), replyInfo),
                        mySubscriber);
    }

    /**
     * After the server accepts the edit, only the text of the entry at data index postion is
     * replaced with the returned text.
     */
    public void updateHopeReply(HopeReply hopeReply, String replyInfo, final int postion) {

        MySubscriber<HopeReply> mySubscriber = new MySubscriber<HopeReply>(mActivity, null) {
            @Override public void onSuccess(HopeReply hopeReply1) {
                HopeInfoActivity.this.messageAdapter.getDataList()
                        .get(postion)
                        .setReply(hopeReply1.getReply());
                HopeInfoActivity.this.messageAdapter.notifyDataSetChanged();
            }
        };
        BaseNetworks.getInstance()
                .setSubscribe(
                        RetrofitUtils.getInstance().getHopeReplyserver().updateHopeReply(hopeReply.getId() + "", replyInfo),
                        mySubscriber);
    }

    /**
     * Likes a reply through the user service and updates the flag, the count and the given label
     * only after the server succeeds.
     */
    public void praise(final HopeReply hopeReply, final TextView textView) {

        MySubscriber<Void> mySubscriber = new MySubscriber<Void>(mActivity, null) {
            @Override public void onSuccess(Void hopeReply1) {

                hopeReply.setIsLiked(1);
                hopeReply.setLikeCount(hopeReply.getLikeCount() + 1);
                textView.setText(hopeReply.getLikeCount() + "");
            }
        };
        BaseNetworks.getInstance()
                .setSubscribe(RetrofitUtils.getInstance()
                        .getUserServer()
                        .like(UserSession.getCacheUser().getId(), "" + hopeReply.getId(), "1"),
                        mySubscriber);
    }

    /**
     * Applies a shield status to every reply written by userId and to every quoted parent reply by
     * that user, then redraws once at the end.
     */
    public void changeHopeReplyData(String userId, int isShield) {
        for (int i = 0; i < messageAdapter.getDataList().size(); i++) {
            if (messageAdapter.getDataList().get(i).getUser().getId().equals(userId)) {
                messageAdapter.getDataList().get(i).setIsShield(isShield);
            }

            if (messageAdapter.getDataList().get(i).getpReply() != null) {
                LOG.i("Hw",
                        messageAdapter.getDataList().get(i).getReply()
                                + "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^"
                                + messageAdapter.getDataList().get(i).getpReply().getReply());
                if (messageAdapter.getDataList().get(i).getpReply().getUser().getId().equals(userId)) {
                    messageAdapter.getDataList().get(i).getpReply().setIsShield(isShield);
                    LOG.i("Hw",
                            "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^"
                                    + messageAdapter.getDataList().get(i).getpReply().getReply());
                }
            }
        }
        messageAdapter.notifyDataSetChanged();
    }

    @Override public void onStart() {

        super.onStart();
    }

    /**
     * The link is SHARE_HOPE_URL followed by the hope id and is used as title, page and site URL;
     * the image is the hope's client image.
     */
    public static Platform.ShareParams getShareParams(Hope hope) {

        Platform.ShareParams shareParams = null;
        String url = Config.KEY.SHARE_HOPE_URL + hope.getId();
        LOG.i("HRL", url);
        shareParams = new Platform.ShareParams();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        shareParams.setTitle("我刚刚挖到一个时间胶囊，大家帮忙提供点意见吧！");
        shareParams.setTitleUrl(url);
        shareParams.setText("我刚刚挖到一个时间胶囊，大家帮忙提供点意见吧！");
        shareParams.setUrl(url);
        shareParams.setImageUrl(hope.getClientImg().getImageUrl());
        shareParams.setComment(null);
        shareParams.setSite("hope");
        shareParams.setSiteUrl(url);
        shareParams.setShareType(4);
        return shareParams;
    }

    /**
     * Push updates adjust the header counters live: an encouragement adds the pushed leaf count
     * and an essence message adds exactly one recommendation.
     */
    @Subscribe public void acceptMessageBus(JpushMessageBus bus) {
        if (bus.jpushMessage.getNotificationType().equals("guLiMessage")) {
            hope.setLeafCount(hope.getLeafCount() + bus.jpushMessage.getLeafCount());
            tvLeafCount.setText(String.format("%d", hope.getLeafCount()));
        } else if (bus.jpushMessage.getNotificationType()
                .equals("essenceMessage")) {
            hope.setEssenceCount(hope.getEssenceCount() + 1);
            tvRecommendCount.setText(String.format("%d", hope.getEssenceCount()));
        }
    }


    /**
     * Only the first result is checked; a denial shows a hint and nothing is retried, so recording
     * starts only when showVoice is tapped again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults != null && grantResults.length > 0) {
            LOG.i("HW", "grantResults[0]" + grantResults[0] + "  " + permissions[0]);
            switch (requestCode) {
                case REQ_EXTERNAL_STORAGE:
                    if (grantResults[0] != PermissionChecker.PERMISSION_GRANTED) {
                        ToastUtils.getInstance().show("请打开SDK卡的读写权限。", mActivity);
                    }
                    break;
                case REQ_RECORD_AUDIO:
                    Log.i("Hw", grantResults.length + " grantResults[0]  " + grantResults[0]);

                    if (grantResults[0] != PermissionChecker.PERMISSION_GRANTED) {
                        ToastUtils.getInstance().show("请打开录音权限，否则将不继续录音", mActivity);
                    }
                    break;
            }
        }
    }

    @Override public void praise(HopeReply pos, int flag) {

    }
}
