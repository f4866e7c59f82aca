/*
 * Shows the story page for one HopePhoto passed in the launching Intent: a header, the list of
 * replies, a voice-recording panel and a bottom bar. init reads the HopePhoto, builds the adapter
 * with its row callbacks, the recording presenter and the bottom presenter. initData then asks
 * HopeStoryInfoPresenter for replies and a collected count, either at once or after the split-open
 * animation has been set up. The presenter answers through the HopeStoryView callbacks here, which
 * change the adapter's list in place and refresh both the list and the header's reply count. Voice
 * replies are recorded to one fixed file in the app voice directory, sent as multipart parts and
 * deleted after each send and on destroy. One shared MusicPlayer plays a single voice reply at a
 * time, tracked through tempPostion and each reply's play type.
 */
package com.jalvelix.hope.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.HopeMessageAdapter;
import com.jalvelix.hope.adapter.ViewHolder.BaseHolder;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.eventbus.ReadReplyBus;
import com.jalvelix.hope.eventbus.SendMessageBus;
import com.jalvelix.hope.eventbus.ShieldHopeBus;
import com.jalvelix.hope.helper.HopeStoryDownLoad;
import com.jalvelix.hope.mvp.BaseMvpActivity;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.HopeStoryView;
import com.jalvelix.hope.mvp.presenter.HopeStoryInfoPresenter;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.ui.hopephoto.control.VideoPlayControl;
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter;
import com.jalvelix.hope.ui.presenter.HopePhotoBottomPresenter;
import com.jalvelix.hope.ui.presenter.HopeRecordPresenter;
import com.jalvelix.hope.ui.presenter.HopeStoryHeaderControl;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PermissionUtils;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.ToastUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.Animation.ActivitySplitAnimation;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.HopePrisePopup;
import com.jalvelix.hope.widght.popupwindow.HopeReplayPopup;
import com.jalvelix.hope.widght.popupwindow.ModuleHintPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.jalvelix.hope.widght.popupwindow.UserMedalInfoPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the MVP view for HopeStoryInfoPresenter and hosts the header, video, recording and
 * bottom helpers, each of which is built with a reference to this activity; several fields are
 * public.
 */
public class HopeStoryActivity extends BaseMvpActivity<HopeStoryView, HopeStoryInfoPresenter> implements HopeStoryView {
    /**
     * Handler message codes: DJS_TIME reposts itself every 1000 ms, so the header countdown ticks
     * once a second until onDestroy clears the queue; RANDOM_TIME is handled once per message and
     * only asks the header to refresh its random view.
     */
    public static final int DJS_TIME = 0x1001;//倒计时消息
    public static final int RANDOM_TIME = 0x1002;//刷新随机回复

    /**
     * Created in setMessageView; it receives the countdown ticks from handler and is asked to
     * refresh the reply count after every change to the list.
     */
    HopeStoryHeaderControl headerControl;
    public HopeMessageAdapter messageAdapter;
    /**
     * Shovel frame animation; addDigAnimation replaces it with a new instance just before
     * toCapsule attaches and starts it, so it stays null until the first conversion.
     */
    AnimationDrawable animationDrawable;

    @BindView(R.id.list_message)
    public RecyclerView listMessage;

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_Share)
    public LinearLayout llShare;
    @BindView(R.id.iv_my_voice_label)
    ImageView ivMyVoiceLabel;


    @BindView(R.id.rl_bottom_view)
    public RelativeLayout rlBottomView;
    @BindView(R.id.rl_recode)
    RelativeLayout rlRecord;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.circle_progress)
    ColorfulRingProgressView circleProgress;
    @BindView(R.id.ic_play)
    ImageView icPlay;
    @BindView(R.id.fl_recode)
    FrameLayout flRecode;
    @BindView(R.id.tv_star_count)
    public TextView tvStartCount;
    @BindView(R.id.tv_shareCount)
    public TextView tvShareCount;

    @BindView(R.id.shadow_layout)
    View shadowLayout;

    /**
     * One player shared by all voice rows; starting a reply first stops whatever was playing, so
     * only one reply sounds at a time.
     */
    public MusicPlayer musicPlayer;
    public HopeInfoRecordPresenter hopeRecordPresenter;
    HopePhotoBottomPresenter hpBottomPresenter;
    VideoPlayControl videoPlayControl;
    HopeReplayPopup hopeReplayPopup;

    @BindView(R.id.fl_recordView)
    FrameLayout flRecordView;

    /**
     * Request codes that onRequestPermissionsResult switches on to pick the toast shown on denial.
     */
    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;
    /**
     * File name inside the app voice directory that the record presenter is given and that
     * addReplayParam attaches; the file is deleted after every send result and in onDestroy, so a
     * recording is not attached to a later reply.
     */
    String voiceName = "/hopeStory_info.mp3";
    int voiceTime;
    /**
     * Read from the intent in initData; true delays the first reply request until the split
     * animation reports init, and makes onBackPressed reset the status bar color.
     */
    boolean needAnimation;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**************录音相关***********************/
    //是否显示录音界面
    boolean recordViewIsShow;
    //移动时间轴
    boolean seekbarTouchIsStop = true;
    //倒计时时间轴
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DJS_TIME) {
                // The next tick is queued only after this one is handled, so the countdown keeps
                // running until its messages are removed.
                headerControl.djs();
                //每隔一秒更新时间轴
                sendMessageDelayed(obtainMessage(DJS_TIME), 1000);
            } else if (msg.what == RANDOM_TIME) {
                headerControl.refreshRandomView();
            }
        }
    };

    /**
     * Start index taken from the intent's POSITION extra, 0 when absent as with open().
     */
    public int imageIndex;
    public HopePhoto mHopePhoto;
    /**
     * -2 means no row touched yet; onItemTouch stores the adapter position and delHopeReply resets
     * it, since removals shift positions.
     */
    int selectPosition = -2;
    /**
     * Adapter position, header included, of the voice row last played; 0 means none, as position 0
     * is the header row.
     */
    int tempPostion;
    /**
     * The first random batch fills the list without scrolling; later batches scroll back to the
     * top reply.
     */
    boolean isFirSt = true;
    /**
     * Draft text handed to the reply popup as its CONTENT argument; every popup action clears it.
     */
    public String cacheReplay = "";

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_story;
    }

    /**
     * Passes only the HopePhoto, so a page opened this way has imageIndex 0 and needAnimation
     * false.
     */
    public static void open(Context context, HopePhoto hopePhoto) {
        Intent intent = new Intent(context, HopeStoryActivity.class);
        intent.putExtra(Config.KEY.HOPE_PHOTO, hopePhoto);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        immersionBar.transparentStatusBar().titleBar(R.id.title_bar).init();
        // A missing HopePhoto finishes the page and returns before any view, player or presenter
        // is built.
        mHopePhoto = (HopePhoto) getIntent().getSerializableExtra(Config.KEY.HOPE_PHOTO);
        imageIndex = getIntent().getIntExtra(Config.KEY.POSITION, 0);
        if (mHopePhoto == null) {
            finish();
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        listMessage.setLayoutManager(linearLayoutManager);
        // Must run before the recording and bottom presenters and before any callback that touches
        // headerControl or videoPlayControl.
        setMessageView();
        musicPlayer = new MusicPlayer(mActivity);
        listMessage.setFocusable(false);
        // Keeps up to 15 off-screen rows bound, so a voice row's seek bar and progress text
        // survive short scrolls.
        listMessage.setItemViewCacheSize(15);
        hopeRecordPresenter = new HopeInfoRecordPresenter(this, voiceName);
        // Confirm hides the panel and posts the recorded file as a voice reply (content null);
        // cancel only hides the panel and leaves the file for the next attempt.
        hopeRecordPresenter.setViewOnClickListener(new HopeInfoRecordPresenter.ViewOnClickListener() {
            @Override
            public void sureClick() {
                RecordViewAnimation(false);
                mPresenter.addHopeReplyV2(addReplayParam(null));
            }

            @Override
            public void cancel() {
                RecordViewAnimation(false);
            }
        });
        hpBottomPresenter = new HopePhotoBottomPresenter(HopeStoryActivity.this);
        // Called after every helper is built so the base initialisation finds the activity fully
        // wired.
        super.init();
    }

    @Override
    public void initData() {
        super.initData();
        needAnimation = getIntent().getBooleanExtra(Config.KEY.NEED_ANIMATION, false);
        // With the animation, replies load from splitAnimation's init callback instead of
        // immediately, so the list is not filled while the page is still splitting open.
        if (needAnimation) {
            splitAnimation.setInitAnimationListener(new ActivitySplitAnimation.InitAnimationListener() {
                @Override
                public void onAnimationInit() {
                    getReplay();
                }
            });
        } else {
            getReplay();
        }
        // When the owner's mobile equals either of two fixed strings, the short-video module hint
        // is shown; getReplay applies the same test to choose random replies.
        if (mHopePhoto.getUser().getMobile() != null && ("888".equals(mHopePhoto.getUser().getMobile()) || "8888888888".equals(mHopePhoto.getUser().getMobile()))) {
            ModuleHintPopup.Companion.showHint(mActivity, "MODULE_TYPE_SHORT_VIDEO");
        }
    }

    /**
     * Does nothing while mPresenter is null. Owners matching the two fixed mobile strings get a
     * random batch through getPhotoReplyRandom; all others get replies requested with "0" and the
     * current user id. The completion count is requested in both cases and answered through
     * getCollectedCount.
     */
    public void getReplay() {
        if (mPresenter != null) {
            if (mHopePhoto.getUser().getMobile() != null && ("888".equals(mHopePhoto.getUser().getMobile()) || "8888888888".equals(mHopePhoto.getUser().getMobile()))) {
                mPresenter.getPhotoReplyRandom();
            } else {
                mPresenter.getReplaysData("0", UserSession.getUser().getId());
            }
            mPresenter.getComltionCount();
        }
    }

    /**
     * Builds the multipart parts for a new top-level reply. A null content means a voice reply:
     * the recorded file, if it exists, is added under a key that closes the name quote and appends
     * a filename attribute, e.g. replyVoice";filename="hopeStory_info.mp3, so the part header
     * carries both. A missing file adds no voice part. Non-null content is sent as a plain-text
     * reply part instead.
     */
    public Map<String, RequestBody> addReplayParam(String content) {//如果是语音传空

        Map<String, RequestBody> params = new HashMap();
        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);

        if (content == null) {
            if (file.exists()) {
                RequestBody fileRequest = RequestBody.create(MediaType.parse("mp3"), file);
                params.put("replyVoice\";filename=\"" + file.getName(), fileRequest);
            }
        } else {
            RequestBody replayContent = RequestBody.create(MediaType.parse("text/plain"), content);
            params.put("reply", replayContent);
        }
        //判断是梦想还是照片
        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            RequestBody hopeId = RequestBody.create(MediaType.parse("text/plain"), mHopePhoto.getHope().getId());
            params.put("hopeId", hopeId);
        } else {
            RequestBody photoId = RequestBody.create(MediaType.parse("text/plain"), mHopePhoto.getPhoto().getId() + "");
            params.put("photoId", photoId);
        }
        RequestBody UserId = RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId());
        params.put("userId", UserId);
        return params;
    }

    @Override
    protected HopeStoryInfoPresenter createPresenter() {
        // The presenter is bound to the displayed HopePhoto, which its requests use.
        return new HopeStoryInfoPresenter(mHopePhoto);
    }

    /**
     * Decides whether converting this photo into a capsule may overwrite the stored draft. The
     * draft counts as small when its text is under 50 characters and hope_self.mp3 measures at
     * most 60 * 1000 by Utils.getRingDuring, a missing file counting as 0. Example: a 49-character
     * draft with no file converts at once; a 50-character draft shows the dialog.
     */
    public void checkInfo(Photo mPhoto) {
        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), "/hope_self.mp3");
        int selfDuration = 0;
        if (file.exists()) {
            selfDuration = Utils.getRingDuring(file.getAbsolutePath());
        }
        if (HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()).getHopeInfo().length() < 50 && selfDuration <= 60 * 1000) {
            toCapsule(mPhoto, null);
        } else {
            HopeDialog dialog = new HopeDialog(mActivity);
            dialog.setTitle("你还有胶囊没埋下哦");
            dialog.setSureText("去看看");
            dialog.setExitText("覆盖它");
            dialog.setContent("发现已经有个胶囊缓存了挺多内容。点击去看看先把它埋下，或者直接覆盖它~");
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    // Reloads the default draft and stores it as the current one before opening
                    // the editor with HOPE_TYPE 1 and this photo's id.
                    DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext());
                    HopeSession.setDraughtHope(draughtHope);
                    Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                    intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                    intent.putExtra(Config.KEY.PHOTO_ID, mPhoto.getId());
                    mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                }

                @Override
                public void OnClickExit() {
                    // Overwrite continues exactly as the small-draft path.
                    toCapsule(mPhoto, null);
                }
            });
            dialog.show();
        }
    }

    /**
     * Shows a fullscreen loading dialog with the shovel animation, downloads the video, or every
     * image when there is no video, plus any audio, and opens CreateSpaceTimeActivity once all
     * downloads have reported. With temp null the photo's story becomes the draft text; otherwise
     * temp does, and the photo voice file, if present, replaces the self voice file.
     */
    public void toCapsule(Photo mPhoto, String temp) {
        // Must come before setBackground, because it replaces animationDrawable with a new
        // instance.
        addDigAnimation(1);
        Dialog progressDialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        View projectView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading_create_hope_layout, null, false);
        TextView textView = (TextView) projectView.findViewById(R.id.tv_tip);
        textView.setText("正在转成胶囊…");
        ImageView ivShovel = (ImageView) projectView.findViewById(R.id.iv_shovel);
        ivShovel.setBackground(animationDrawable);
        animationDrawable.start();

        progressDialog.setContentView(projectView);
        progressDialog.show();
        List<String> list = new ArrayList<>();
        if (StringUtils.isNotEmpty(mHopePhoto.getVideoUrl())) {
            list.add(mHopePhoto.getVideoUrl());
        } else {
            list.addAll(mHopePhoto.getImageList());
        }
        if (StringUtils.isNotEmpty(mHopePhoto.getAudioUrl()))
            list.add(mHopePhoto.getAudioUrl());
        // Single-element array so the anonymous Handler can increment a counter held by this
        // effectively final local.
        int[] lenth = {0};
        new HopeStoryDownLoad(mActivity, list, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Every message counts as one finished item; with a video and an audio URL the
                // list has 2 entries, so the editor opens on the second message.
                lenth[0]++;
                if (lenth[0] == list.size()) {
                    DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext());
                    if (temp == null) {
                        draughtHope.setHopeInfo(mPhoto.getStory());
                    } else {
                        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), HopeRecordPresenter.VOICE_HOPE_PHOTO);
                        if (file.exists()) {
                            // Deletes the old self file before copying so the photo voice fully
                            // replaces it.
                            File fileSelf = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), HopeRecordPresenter.VOICE_HOPE_SELF);
                            if (fileSelf.exists()) {
                                fileSelf.delete();
                            }
                            FileUtils.copyFile(file.getAbsolutePath(), fileSelf.getAbsolutePath());
                        }
                        draughtHope.setHopeInfo(temp);
                    }
                    // The loading dialog closes before the draft is stored and the editor starts
                    // for REQUEST_CREATE_SPACE_TIME.
                    progressDialog.dismiss();
                    HopeSession.setDraughtHope(draughtHope);
                    Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                    intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                    intent.putExtra(Config.KEY.PHOTO_ID, mPhoto.getId());
                    mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                }
            }
        }).start();
    }

    /**
     * Builds a fresh AnimationDrawable from drawables ic_dig_frame1 to ic_dig_frame13, looked up
     * by name, at 50 ms per frame and repeated num times; num 1 gives 13 frames and a 650 ms
     * cycle.
     */
    public void addDigAnimation(int num) {
        animationDrawable = new AnimationDrawable();
        for (int i = 0; i < num; i++)
            for (int index = 1; index <= 13; index++) {
                String name = "ic_dig_frame" + index;
                int id = mActivity.getResources().getIdentifier(name, "drawable", mActivity.getPackageName());
                Drawable drawable = ContextCompat.getDrawable(mActivity, id);
                animationDrawable.addFrame(drawable, 50);
            }
    }

    /**
     * Returns a new timestamped JPEG path in the app photo directory without creating the file.
     * When the directory already lists more than three entries, the entry at index 1 of the
     * listFiles array is deleted first.
     */
    private File getPhotoFile() {
        String fileName = "/temp_self" + System.currentTimeMillis() + ".jpeg";
        String photoDir = ExternalStorageUtils.getAppPhotoDir(mActivity.getApplicationContext()).getAbsolutePath();
        File file = new File(photoDir);
        File[] files = file.listFiles();
        if (files != null && files.length > 3) {
            for (int i = 0; i < files.length; i++) {
                LOG.i("HW", files[i].getAbsolutePath() + "   " + files.length + "  " + fileName);
            }
            files[1].delete();  //超过3张时删除第2张
        }
        File photo = new File(photoDir, fileName);
        LOG.i("HW", "要上传的图片" + photo.getAbsolutePath() + "   " + files.length + "  " + fileName);
        return photo;
    }

    /**
     * Creates the adapter with no data plus the header and video controls, then wires every row
     * callback. Positions passed to these callbacks include the header row, so data indices are
     * position minus getHeaderLayoutCount(), or position minus 1 where the code subtracts it
     * directly.
     */
    public void setMessageView() {
        messageAdapter = new HopeMessageAdapter(null, mActivity, mHopePhoto);
        headerControl = new HopeStoryHeaderControl(HopeStoryActivity.this);
        videoPlayControl = new VideoPlayControl(HopeStoryActivity.this);
        messageAdapter.setOnItemTouchListener(new HopeMessageAdapter.OnItemTouchListener() {
            @Override
            public void readHopeReply(HopeReply hopeReply) {
                setReadHopeReply(hopeReply);
            }

            @Override
            public void onFansGradeClick(int position) {
                // Position 0 is the header, which opens no medal popup.
                if (position != 0) {
                    HopeReply hopeReply = messageAdapter.getData().get(position - messageAdapter.getHeaderLayoutCount());
                    UserMedalInfoPopup popup = new UserMedalInfoPopup();
                    popup.setUser(hopeReply.getUser());
                    // The hope is shown only when the reply's author owns this item and the item
                    // is a hope.
                    if (mHopePhoto.getUser().getId().equals(hopeReply.getUser().getId()) && mHopePhoto.isHope()) {
                        popup.setHope(mHopePhoto.getHope());
                    } else {
                        popup.setHope(null);
                    }
                    popup.show(getSupportFragmentManager(), "userInfoPopup");
                }
            }

            @Override
            public void onItemTouch(int position) {
                // selectPosition of -2 means no row has been touched yet. Touching a different row
                // closes the swipe menu of the previously touched one, looked up by adapter
                // position among the views currently attached.
                if (selectPosition != -2 && selectPosition != position) {
                    RecyclerView.ViewHolder holder = listMessage.findViewHolderForAdapterPosition(selectPosition);
                    if (holder instanceof HopeMessageAdapter.SwipeLayoutViewHolder) {
                        HopeMessageAdapter.SwipeLayoutViewHolder customHolder = (HopeMessageAdapter.SwipeLayoutViewHolder) holder;
                        customHolder.close();
                    }
                }
                selectPosition = position;
            }

            @Override
            public void onItemDelete(int position) {
                // Asks for confirmation first. The data index position - 1 goes to the presenter,
                // which hands it back to delHopeReply for removal. A voice reply that is playing
                // (play type 1) also stops the shared player.
                HopeDialog dialog = new HopeDialog(mActivity);
                dialog.setTitle("确认删除吗？");
                dialog.setContent("删除后无法找回哦，确认吗？");
                dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickSure() {
                        HopeReply hopeReply = messageAdapter.getData().get(position - 1);
                        mPresenter.delHopeReply(hopeReply.getId(), position - 1);
                        if (StringUtils.isNotEmpty(hopeReply.getReplyVoiceUrl()) && hopeReply.getPlayType() == 1 && musicPlayer != null) {
                            musicPlayer.stopPlayer();
                        }
                    }

                    @Override
                    public void OnClickExit() {

                    }
                });
                dialog.show();
            }

            @Override
            public void onLongClick(int position) {
                // Opens the swipe menu of the row recorded by onItemTouch in selectPosition.
                RecyclerView.ViewHolder holder = listMessage.findViewHolderForAdapterPosition(selectPosition);
                if (holder instanceof HopeMessageAdapter.SwipeLayoutViewHolder) {
                    HopeMessageAdapter.SwipeLayoutViewHolder customHolder = (HopeMessageAdapter.SwipeLayoutViewHolder) holder;
                    customHolder.open();
                }
            }

            @Override
            public void onItemClick(int position, BaseHolder viewHolder) {
                // Opens the reply popup for the tapped reply; for replyType 1 rows the last played
                // voice row, if any, is marked idle (play type 0) and the list redrawn.
                if (position != 0) {
                    setShowReplayDialog(messageAdapter.getData().get(position - messageAdapter.getHeaderLayoutCount()), position - messageAdapter.getHeaderLayoutCount());
                    if (messageAdapter.getData().get(position - messageAdapter.getHeaderLayoutCount()).getReplyType() == 1) {
                        if (tempPostion != 0) {
                            messageAdapter.getData().get(tempPostion - messageAdapter.getHeaderLayoutCount()).setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }


            @Override
            public void onPlayClick(int postion, BaseHolder holder) {
                // Play type cycles per reply: 0 idle starts playback from the reply URL after
                // stopping the player, 1 playing pauses and becomes 2, 2 resumes and becomes 1. A
                // different row played before is first reset to 0, so only one row shows as
                // active. Example: tap row 3 (0 to 1), tap it again (1 to 2), tap row 5: row 3
                // resets to 0 and row 5 goes 0 to 1.
                if (tempPostion != 0 && tempPostion != postion) {
                    messageAdapter.getData().get(tempPostion - 1).setPlayType(0);
                    messageAdapter.notifyDataSetChanged();
                }

                HopeReply hopeReply = messageAdapter.getData().get(postion - messageAdapter.getHeaderLayoutCount());
                HopeMessageAdapter.VoiceViewHolder viewHolder = (HopeMessageAdapter.VoiceViewHolder) holder;
                // The listener is replaced on every tap. Progress is written below as
                // milliseconds, so the value sought when the drag ends is in milliseconds too.
                viewHolder.voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        seekbarTouchIsStop = false;
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        seekbarTouchIsStop = true;
                        if (seekbarTouchIsStop) {
                            if (musicPlayer != null) {
                                musicPlayer.seekTo(seekBar.getProgress());
                            }
                        }
                    }
                });
                if (hopeReply.getPlayType() == 0) {
                    hopeReply.setPlayType(1);
                    viewHolder.playStatus(1);
                    musicPlayer.stopPlayer();
                    musicPlayer.playMicURL(hopeReply.getReplyVoiceUrl());
                    // The screen stays on while a reply plays; completion and stop both clear it
                    // and reset the reply to idle.
                    MusicPlayer.setKeepScreenOn(true, mActivity);
                    musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            hopeReply.setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                            MusicPlayer.setKeepScreenOn(false, mActivity);
                        }

                        @Override
                        public void onPlayProgressTime(MediaPlayer mp, long time) {
                            // Views are updated on the UI thread; e.g. time 65000 shows
                            // secondToMinute(65) and sets the seek bar to 65000.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    viewHolder.tvProgressTime.setText(Utils.secondToMinute((int) (time / 1000)));
                                    viewHolder.voiceSeekBar.setProgress((int) (time));
                                }
                            });
                        }

                        @Override
                        public void onStop(MediaPlayer mediaPlayer) {
                            hopeReply.setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                            MusicPlayer.setKeepScreenOn(false, mActivity);
                        }
                    });
                } else if (hopeReply.getPlayType() == 1) {
                    hopeReply.setPlayType(2);
                    viewHolder.playStatus(2);
                    musicPlayer.pause();
                } else if (hopeReply.getPlayType() == 2) {
                    hopeReply.setPlayType(1);
                    viewHolder.playStatus(1);
                    musicPlayer.reStart();
                }
                // Recorded after the state change so the next tap can reset this row if it is a
                // different one.
                tempPostion = postion;
            }

            @Override
            public void onAvatarClick(int position) {
                if (position != 0) {
                    HopeReply hopeReply = messageAdapter.getData().get(position - messageAdapter.getHeaderLayoutCount());
                    UserInfoPopup popup = new UserInfoPopup(hopeReply.getUser());
                    // The hope is attached only when the author owns this item and the item is a
                    // hope; otherwise null.
                    if (mHopePhoto.getUser().getId().equals(hopeReply.getUser().getId())) {
                        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
                            popup.setHope(mHopePhoto.getHope());
                        } else {
                            popup.setHope(null);
                        }
                    } else {
                        popup.setHope(null);
                    }
                    popup.show(getSupportFragmentManager(), "userInfoPopup");
                }
            }

            @Override
            public void onPraiseClick(View view, int position) {
                HopeReply hopeReply = messageAdapter.getData().get(position - messageAdapter.getHeaderLayoutCount());
                // Only unliked replies react: the icon grows to 1.5 over 180 ms and back over 180
                // ms, then the row rebinds. Liked state and count change locally before the
                // presenter call, so the like shows at once, and a second tap does nothing.
                if (hopeReply.getIsLiked() != 1) {
                    view.animate().scaleX(1.5f)
                            .scaleY(1.5f)
                            .setDuration(180)
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    view.animate().scaleX(1f)
                                            .scaleY(1f)
                                            .setDuration(180)
                                            .withEndAction(new Runnable() {
                                                @Override
                                                public void run() {
                                                    messageAdapter.notifyItemChanged(position);
                                                }
                                            })
                                            .start();
                                }
                            })
                            .start();
                    messageAdapter.getItem(position - messageAdapter.getHeaderLayoutCount()).setIsLiked(1);
                    hopeReply.setLikeCount(hopeReply.getLikeCount() + 1);
                    mPresenter.praise(hopeReply, position, mHopePhoto);
                    new HopePrisePopup().show(mActivity.getSupportFragmentManager(), "hopePrisePopup");
                    SoundPoolUtils.getInstance(mActivity).playAudio(R.raw.audio_praise);
                }
            }
        });
        listMessage.setAdapter(messageAdapter);
    }


    @OnClick(R.id.tv_take_words)
    public void ShowTakeWords() {
        setShowReplayDialog(null, 0);
    }

    @OnClick(R.id.iv_my_voice)
    public void showVoice() {
        if (isAndroidM() && !mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            mActivity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQ_EXTERNAL_STORAGE);

        if (isAndroidM() && !mActivity.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            mActivity.requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);
        } else {
            if (PermissionUtils.checkAudioPermission(mActivity)) {
                hopeRecordPresenter.setType(1);
                RecordViewAnimation(true);
            } else {
                mActivity.showText("请打开录音权限，否则将不继续录音");
            }
        }
    }

    @OnClick(R.id.tv_content)
    public void startPhoto(final View view) {
        // The selected flag blocks repeat taps and this method never clears it, so startStory is
        // sent once per view; the pop grows to 2x over 160 ms and returns over 160 ms.
        if (view.isSelected()) {
            return;
        }
        view.setSelected(true);
        view.animate()
                .scaleX(2.0f)
                .scaleY(2.0f)
                .setDuration(160)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(160)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                })
                                .start();
                    }
                })
                .start();
        mPresenter.startStory();
    }


    /**
     * 回复或者回复二楼的弹框
     *
     * @param hopeReply 源数据
     * @param position  回复的位置
     */
    public void setShowReplayDialog(HopeReply hopeReply, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(Config.KEY.POSITION, position);
        bundle.putSerializable(Config.KEY.HOPE_REPLAY, hopeReply);
        bundle.putString("CONTENT", cacheReplay);
        if (hopeReplayPopup != null) {
            hopeReplayPopup.dismiss();
            hopeReplayPopup = null;
        }
        hopeReplayPopup = new HopeReplayPopup(mHopePhoto.getHope(), mHopePhoto.getPhoto());
        hopeReplayPopup.setIsMaster(getIsMaster(mHopePhoto, hopeReply));
        hopeReplayPopup.setArguments(bundle);
        hopeReplayPopup.setHopeReplayDialogListener(new HopeReplayPopup.HopeReplayDialogListener() {
            @Override
            public void delHopeReply(long replayId, int position) {
                cacheReplay = "";
                mPresenter.delHopeReply(replayId, position);
            }

            @Override
            public void addBlacklist(HopeReply hopeReply22, View view, TextView textView) {
                cacheReplay = "";
                mPresenter.addBlacklist("ADD_BLACK_TYPE_REPLAY", hopeReply22, null, null, view, textView);
            }

            @Override
            public void delBlacklist(HopeReply hopeReply22, View view, TextView textView) {
                cacheReplay = "";
                mPresenter.delBlacklist("ADD_BLACK_TYPE_REPLAY", hopeReply22, null, null, view, textView);
            }

            @Override
            public void addHopeReplyL2(HopeReply hopeReply, String content, int parentPosition) {
                cacheReplay = "";
                mPresenter.addHopeReplyL2(hopeReply, content);
            }

            @Override
            public void updateHopeReply(HopeReply hopeReply, String replayStr, int position) {
                cacheReplay = "";
                HopeStoryActivity.this.updateHopeReply(hopeReply, replayStr, position);
            }

            @Override
            public void addHopeReply(String content) {
                cacheReplay = "";
                mPresenter.addHopeReplyV2(addReplayParam(content));
            }

            @Override
            public void praiseSuccess(int position) {
                // position indexes the data list, hence position + 1 to skip the header row; the
                // like count is copied from the reply the popup was opened with.
                messageAdapter.getItem(position).setIsLiked(1);
                messageAdapter.getItem(position).setLikeCount(hopeReply.getLikeCount());
                messageAdapter.notifyItemChanged(position + 1);
            }
        });
        hopeReplayPopup.show(getSupportFragmentManager(), "hopeReplayPopup");
    }

    /**
     * 判断是不是我或者是梦想相关人，照片用不到也显示不出来
     */
    public boolean getIsMaster(HopePhoto hopePhoto, HopeReply replay) {
        if (replay != null) {
            if (replay.getUser().getId().equals(UserSession.getUser().getId()))
                return true;
        }
        if (hopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            Hope hope = hopePhoto.getHope();
            if (hope.getHopeType() == 1) {
                if (hope.getUser().getId().equals(UserSession.getCacheUser().getId())) {
                    return true;
                }
            }
            if (hope.getHopeType() == 2) {
                if (hope.getUser2().getId().equals(UserSession.getCacheUser().getId())) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Marks the reply read on the server. On success it counts rows already flagged isRead == 1 in
     * the local list and, when there are none and the item is a hope, posts ReadReplyBus; local
     * flags are not changed here.
     */
    public void setReadHopeReply(final HopeReply hopeReply) {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().readHopeReply(Long.valueOf(hopeReply.getId())), new MySubscriber<Object>(this, null) {
            @Override
            public void onSuccess(Object o) {
                List<HopeReply> hopeReplyList = messageAdapter.getData();
                int replyReadCount = 0;
                for (int i = 0; i < hopeReplyList.size(); i++) {
                    if (hopeReplyList.get(i).getIsRead() == 1) {
                        replyReadCount++;
                    }
                }
                if (replyReadCount == 0)
                    if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE)
                        EventBus.getDefault().post(new ReadReplyBus(mHopePhoto.getHope()));
                LOG.i("HW", "已读");
            }
        });
    }


    /**
     * 修改回复内容
     */
    public void updateHopeReply(final HopeReply hopeReply, final String content, final int postion) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().updateHopeReply(hopeReply.getId() + "", content), new MySubscriber<HopeReply>(mActivity, null) {
            @Override
            public void onSuccess(HopeReply data) {
                messageAdapter.getData().get(postion).setReply(data.getReply());
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    public void addHopeReplyL2(HopeReply hopeReply, String replyL2, int position) {
    }

    /*************************mvp*********************/
    @Override
    public void getHopeById(int code, Hope hope) {
    }

    @Override
    public void getCollectedCount(int count) {
        tvStartCount.setText(count + "");
    }

    @Override
    public void getReplyRandom(List<HopeReply> replies) {
        if (isFirSt) {
            isFirSt = false;
        } else {
            if (messageAdapter.getItemCount() >= 2) {
                listMessage.scrollToPosition(1);
            } else {
                listMessage.scrollToPosition(0);
            }
        }
        messageAdapter.replaceData(replies);
        headerControl.setReplayCount();
    }

    @Override
    public void getReplaysData(List<HopeReply> hopeReplys) {
        LOG.i("SSSSSS", "SSSS" + hopeReplys.size());
        messageAdapter.replaceData(hopeReplys);
        headerControl.setReplayCount();
    }

    @Override
    public void addBlacklist(String type, HopeReply
            hopeReply, Hope hope, SubHope subHope, View view, final TextView textView, String tag) {
        showText("屏蔽成功，相互之间内容不再可见");
        if (hope == null)
            hope = mHopePhoto.getHope();
        String userId = "";
        if ("ADD_BLACK_TYPE_HOPE".equals(type)) {
            hope.setIsShield(1);
            userId = hope.getUser().getId();
        } else if ("ADD_BLACK_TYPE_REPLAY".equals(type)) {
            hopeReply.setIsShield(1);
            ((ImageView) view).setImageResource(R.drawable.menu_shield_orange);
            textView.setText("（此人已经屏蔽，内容已被隐藏）");
            userId = hopeReply.getUser().getId();
        } else if ("ADD_BLACK_TYPE__SUBHOPE".equals(type)) {
            userId = subHope.getUser().getId();
        }
        if (hope != null && userId.equals(hope.getUser().getId()))
            hope.setIsShield(1);
        changeHopeReplyData(userId, 1);
        EventBus.getDefault().post(new ShieldHopeBus(1, tag));

    }

    @Override
    public void delBlacklist(String type, HopeReply hopeReply, Hope hope, SubHope subHope, View view, final TextView textView, String tag) {
        if (hope == null)
            hope = mHopePhoto.getHope();
        String userId = "";
        if ("ADD_BLACK_TYPE_HOPE".equals(type)) {
            hope.setIsShield(2);
            userId = hope.getUser().getId();
        } else if ("ADD_BLACK_TYPE_REPLAY".equals(type)) {
            hopeReply.setIsShield(2);
            ((ImageView) view).setImageResource(R.drawable.menu_shield_white);
            textView.setText(hopeReply.getReply());
            userId = hopeReply.getUser().getId();
        } else if ("ADD_BLACK_TYPE__SUBHOPE".equals(type)) {
            userId = subHope.getUser().getId();
        }
        changeHopeReplyData(userId, 2);
        if (hope != null && userId.equals(hope.getUser().getId()))
            hope.setIsShield(2);
        showText("已经取消屏蔽");
        EventBus.getDefault().post(new ShieldHopeBus(2, tag));
    }

    @Override
    public void delHopeReply(int position) {
        messageAdapter.getData().remove(position);
        messageAdapter.notifyDataSetChanged();
        headerControl.setReplayCount();
        if (hopeReplayPopup != null)
            hopeReplayPopup.dismiss();
        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            Hope hope = mHopePhoto.getHope();
            hope.setHopeReplyCount(messageAdapter.getData().size());
            EventBus.getDefault().post(new SendMessageBus(hope));
        }
        selectPosition = -2;
    }

    @Override
    public void praise(HopeReply hopeReply, int position) {

    }

    @Override
    public void updateReplySuccess(int code, HopeReply data, int position) {
        messageAdapter.getData().get(position).setReply(data.getReply());
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void addHopeReplyV2(int code, HopeReply hopeReply) {
        if (code == BasePresenter.SUCCESS) {
            messageAdapter.getData().add(0, hopeReply);
            messageAdapter.notifyDataSetChanged();
            headerControl.setReplayCount();
        }
        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (file.exists()) {
            file.delete();
        }
        hopeRecordPresenter.initData();
        if (messageAdapter.getItemCount() >= 2) {
            listMessage.scrollToPosition(1);
        } else {
            listMessage.scrollToPosition(0);
        }
    }

    @Override
    public void addHopeReplyL2Success(int code, HopeReply hopeReply) {
        for (int i = 0; i < messageAdapter.getData().size(); i++) {
            HopeReply hopeReply1 = messageAdapter.getData().get(i);
            if (hopeReply.getpReply() != null && hopeReply.getpReply().getId() == hopeReply1.getId()) {
                messageAdapter.getData().add(i + 1, hopeReply);
                messageAdapter.notifyDataSetChanged();
                headerControl.setReplayCount();
            }
        }
        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            Hope hope = mHopePhoto.getHope();
            hope.setHopeReplyCount(messageAdapter.getData().size());
            EventBus.getDefault().post(new SendMessageBus(hope));
        }
        LOG.i("HW", "addHopeReplyL2");
    }

    @Override
    public void startStory(int code, UserOperation userOperation) {
        int count = Integer.parseInt(tvStartCount.getText().toString());
        tvStartCount.setText((count + 1) + "");
        tvStartCount.setSelected(true);
    }

    /**
     * Applies shieldType to every row written by userId and to every quoted parent reply by that
     * user, then redraws all rows once.
     */
    public void changeHopeReplyData(String userId, int shieldType) {
        for (int i = 0; i < messageAdapter.getData().size(); i++) {
            if (messageAdapter.getData().get(i).getUser().getId().equals(userId)) {
                messageAdapter.getData().get(i).setIsShield(shieldType);
            }
            if (messageAdapter.getData().get(i).getpReply() != null) {
                LOG.i("Hw", messageAdapter.getData().get(i).getReply() + "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^" + messageAdapter.getData().get(i).getpReply().getReply());
                if (messageAdapter.getData().get(i).getpReply().getUser().getId().equals(userId)) {
                    messageAdapter.getData().get(i).getpReply().setIsShield(shieldType);
                    LOG.i("Hw", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^" + messageAdapter.getData().get(i).getpReply().getReply());
                }
            }
        }
        messageAdapter.notifyDataSetChanged();
    }


    /*****************录音****************************/


    /**
     * 请求存储和录音的权限。
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults == null || grantResults.length <= 0) return;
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this page when request 10020 comes back with RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 10020) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (musicPlayer != null)
            musicPlayer.pause();
        hopeRecordPresenter.onRelease();
        videoPlayControl.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Video and the bottom bar resume each time the page returns, matching the pauses in
        // onPause.
        videoPlayControl.onResume();
        hpBottomPresenter.onResume();
    }

    @Override
    protected void onDestroy() {
        headerControl.onRelease();
        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (file.exists())
            file.delete();
        if (handler != null) {
            handler.removeMessages(DJS_TIME);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (musicPlayer != null)
            musicPlayer.stopPlayer();
        videoPlayControl.onRelease();
        super.onDestroy();
    }


    /**
     * Slides the recording panel: showing animates translationY from its height to 0, hiding from
     * 0 to its height, over 300 ms with a linear curve; e.g. at a height of 400 showing runs 400
     * to 0. Calls matching the current state are ignored, and recordViewIsShow flips only when the
     * animation ends. After hiding, the panel stays VISIBLE, pushed below by its own height.
     */
    public void RecordViewAnimation(final boolean show) {
        if (show == false && recordViewIsShow == false)
            return;
        if (show == true && recordViewIsShow == true)
            return;
        flRecordView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(flRecordView, "translationY",
                show ? flRecordView.getHeight() : 0, show == false ? flRecordView.getHeight() : 0);
        animator.setRepeatCount(0);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                recordViewIsShow = show;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

    }

    @Override
    public void onBackPressed() {
        if (videoPlayControl.isLandScape()) {
            videoPlayControl.changeLand();
            return;
        }
        if (needAnimation)
            immersionBar.statusBarColor(R.color.primary).init();
        super.onBackPressed();
    }

    @Override
    public void delHopeV2(int code, Hope hope) {

    }
}
