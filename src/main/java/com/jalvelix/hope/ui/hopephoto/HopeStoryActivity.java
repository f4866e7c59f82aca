/*
 * Shows one memory entry, a HopePhoto read from the intent, with its list of replies. From this
 * screen the user can reply by text or recorded voice, like, star, shield or delete replies, and
 * turn the entry into a capsule draft. init reads the intent, builds the reply adapter and the
 * header and video controls, and wires up the recording panel; initData then loads the replies,
 * either at once or after the split animation has initialised. Server work goes through
 * mPresenter, which answers through the HopeStoryView callbacks below; these edit the adapter's
 * list in place and refresh the reply count in the header. The handler drives the per-second
 * countdown and the random-reply refresh, and the lifecycle methods pause or release the player,
 * recorder and video control.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.jalvelix.hope.chat.CustomView.TipItem;
import com.jalvelix.hope.eventbus.ReadReplyBus;
import com.jalvelix.hope.eventbus.SendMessageBus;
import com.jalvelix.hope.eventbus.ShieldHopeBus;
import com.jalvelix.hope.helper.HopeStoryDownLoad;
import com.jalvelix.hope.mvp.BaseMvpActivity;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.HopeStoryView;
import com.jalvelix.hope.mvp.presenter.HopeStoryInfoPresenter;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.widget.HopeMenuPopup;
import com.jalvelix.hope.ui.hopephoto.control.VideoPlayControl;
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter;
import com.jalvelix.hope.ui.presenter.HopePhotoBottomPresenter;
import com.jalvelix.hope.ui.presenter.HopeRecordPresenter;
import com.jalvelix.hope.ui.presenter.HopeStoryHeaderControl;
import com.jalvelix.hope.ui.user.ReportActivity;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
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
 * The view and presenter types come from BaseMvpActivity, and mPresenter is the
 * HopeStoryInfoPresenter returned by createPresenter.
 */
public class HopeStoryActivity extends BaseMvpActivity<HopeStoryView, HopeStoryInfoPresenter> implements HopeStoryView {
    @BindView(R.id.tv_star_count)
    public TextView tvStartCount;
    @BindView(R.id.ic_play)
    ImageView icPlay;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    @BindView(R.id.tv_share_count)
    public TextView tvShareCount;
    @BindView(R.id.list_message)
    public RecyclerView listMessage;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_bottom_view)
    public RelativeLayout rlBottomView;
    @BindView(R.id.circle_progress)
    ColorfulRingProgressView circleProgress;
    @BindView(R.id.fl_recode)
    FrameLayout flRecode;
    public final int REQ_EXTERNAL_STORAGE = 10001;
    public final int REQ_RECORD_AUDIO = 10002;

    @BindView(R.id.fl_record_view)
    FrameLayout flRecordView;//录音选项
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;//录音面板
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.shadow_layout)
    View shadowLayout;
    @BindView(R.id.iv_my_voice_label)
    ImageView ivMyVoiceLabel;
    @BindView(R.id.tv_record)
    TextView tvRecord;

    HopeStoryHeaderControl headerControl;


    public HopeInfoRecordPresenter hopeRecordPresenter;//录音面板控制器
    /**
     * Each time this message is handled, headerControl.djs() runs and the message is posted again
     * 1000 ms later. Once started, the countdown therefore repeats every second until onDestroy
     * clears the handler.
     */
    public static final int DJS_TIME = 4097;//倒计时
    /**
     * Unlike DJS_TIME, this message is not re-posted here, so each message refreshes the random
     * view once.
     */
    public static final int RANDOM_TIME = 4098;//读取评论

    HopePhotoBottomPresenter hpBottomPresenter;//评论条控制器

    /**
     * Only the HopePhoto extra is set. init therefore reads imageIndex as 0, and initData reads
     * needAnimation as false for screens opened this way.
     */
    public static void open(Context context, HopePhoto mHopePhoto) {
        Intent intent = new Intent(context, HopeStoryActivity.class);
        intent.putExtra(Config.KEY.HOPE_PHOTO, mHopePhoto);
        context.startActivity(intent);
    }

    /**
     * The flag only changes when the slide animation ends. A second call made while the panel is
     * still moving passes the guard in RecordViewAnimation.
     */
    boolean recordViewIsShow = false;//是否显示录音面板
    int voiceTime; //录音的持续时间
    public HopePhoto mHopePhoto;//回忆图片数据
    public HopeMessageAdapter messageAdapter;//评论列表适配器
    public int imageIndex;
    AnimationDrawable animationDrawable;
    /**
     * This one file name, inside the app voice directory, is shared by the recorder (built with it
     * in init), addReplayParam (upload), addHopeReplyV2 (delete after the request) and onDestroy
     * (delete).
     */
    String voiceName = "/hopeStory_info.mp3";

    VideoPlayControl videoPlayControl;
    /**
     * This is false while the user drags a voice seek bar; the player seeks only when the drag
     * ends.
     */
    boolean seekbarTouchIsStop = true;//滑动控制
    /**
     * A Handler built without a Looper binds to the thread that creates the activity, so
     * headerControl calls from handleMessage run on the UI thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DJS_TIME) {
                headerControl.djs();
                sendMessageDelayed(obtainMessage(DJS_TIME), 1000);
            } else if (msg.what == RANDOM_TIME) {
                headerControl.refreshRandomView();
            }

        }
    };
    public MusicPlayer musicPlayer;
    /**
     * Holds the adapter position, header row included, of the last voice reply whose play button
     * was tapped. Position 0 is the header, so 0 means none; delHopeReply shifts this value when
     * rows above it are removed.
     */
    int tempPostion;//记录最后一个点击的位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_story;
    }

    /**
     * Set from the NEED_ANIMATION extra in initData. It decides when replies load and whether
     * onBackPressed restores the status bar colour.
     */
    boolean needAnimation;

    @Override
    public void init() {
        immersionBar.transparentStatusBar().titleBar(R.id.title_bar).init();
        // If there is no HopePhoto, the screen closes before any views or presenters are wired.
        mHopePhoto = (HopePhoto) getIntent().getSerializableExtra(Config.KEY.HOPE_PHOTO);
        imageIndex = getIntent().getIntExtra(Config.KEY.POSITION, 0);
        if (mHopePhoto == null) {
            finish();
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        listMessage.setLayoutManager(manager);
        // setMessageView creates headerControl and videoPlayControl. The handler, onResume,
        // onPause and onDestroy all dereference these, so this call has to come before those paths
        // run.
        setMessageView();

        musicPlayer = new MusicPlayer(mActivity);
        listMessage.setFocusable(false);
        listMessage.setItemViewCacheSize(15);

        // The recorder writes to voiceName. Confirming hides the panel and uploads with a null
        // reply type, which makes addReplayParam attach that file as a voice reply.
        hopeRecordPresenter = new HopeInfoRecordPresenter(this, voiceName);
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
        hpBottomPresenter = new HopePhotoBottomPresenter(this);
        super.init();

    }

    @Override
    public void initData() {
        super.initData();
        needAnimation = getIntent().getBooleanExtra(Config.KEY.NEED_ANIMATION, false);
        // With the split entry animation, the reply request waits for the animation's init
        // callback. Otherwise it is sent straight away.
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

        // System videos additionally show the short-video module hint.
        if(mHopePhoto.isSystemVideo()){
            ModuleHintPopup.Companion.showHint(mActivity, "MODULE_TYPE_SHORT_VIDEO");
        }
    }

    /**
     * System videos ask for a random batch of replies, which arrives in getReplyRandom; other
     * entries ask for page "0" for the current user, which arrives in getReplaysData. Both also
     * request the collected count, which arrives in getCollectedCount. Nothing is sent if the
     * presenter does not exist.
     */
    public void getReplay() {
        if (mPresenter != null) {
            if (mHopePhoto.isSystemVideo()) {
                mPresenter.getPhotoReplyRandom();
            } else {
                mPresenter.getReplaysData("" + 0, UserSession.getUser().getId());
            }

            mPresenter.getComltionCount();
        }
    }

    /**
     * Builds the multipart fields for a top-level reply. A null replayType means a voice reply:
     * the recorded file is attached only if it exists, so a missing recording sends just the ids.
     * Any other value is sent as the "reply" text part.
     */
    public Map<String, RequestBody> addReplayParam(String replayType) {
        Map<String, RequestBody> param = new HashMap<>();
        File voiceFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (replayType == null) {
            if (voiceFile.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("mp3"), voiceFile);
                // The key embeds the filename in the part header. With voiceName
                // "/hopeStory_info.mp3", getName() gives "hopeStory_info.mp3", so the part reads
                // name="replyVoice";filename="hopeStory_info.mp3".
                param.put("replyVoice\";filename=\"" + voiceFile.getName(), requestBody);
            }
        } else {
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), replayType);
            param.put("reply", requestBody);
        }

        // Hope entries are identified by hopeId and other entries by photoId. userId is added in
        // both cases.
        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), mHopePhoto.getHope().getId());
            param.put("hopeId", requestBody);
        } else {
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), mHopePhoto.getPhoto().getId() + "");
            param.put("photoId", requestBody);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), UserSession.getUser().getId());
        param.put("userId", requestBody);
        return param;
    }

    @Override
    protected HopeStoryInfoPresenter createPresenter() {
        // The presenter receives whatever mHopePhoto holds at the moment this is called.
        return new HopeStoryInfoPresenter(mHopePhoto);
    }

    @OnClick(R.id.iv_edit_hope)
    public void ShowTakeWords() {
        // A null reply and position 0 open the dialog for a new top-level reply.
        setShowReplayDialog(null, 0);
    }

    @OnClick(R.id.iv_hope_mic)
    public void showVoice() {
        // The recording panel opens only once RECORD_AUDIO is granted; if it is denied, a toast
        // explains that recording will not continue.
        String[] auDio = {Manifest.permission.RECORD_AUDIO};
        PermissionExplainUtils explainUtils = new PermissionExplainUtils(mActivity);
        explainUtils.checkPermission(mActivity, PermissionType.TYPE_AUDIO, auDio, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean boole) {
                if (boole) {
                    hopeRecordPresenter.setType(1);
                    RecordViewAnimation(true);
                } else {
                    mActivity.showText("请打开录音权限，否则将不继续录音");
                }
            }
        });
    }

    @OnClick(R.id.iv_hopeStory_start)
    public void startPhoto(final View v) {
        // The selected state is a one-shot guard. After the first tap, later taps are ignored, and
        // nothing in this class clears it. The count itself is raised in the startStory callback.
        if (v.isSelected()) return;
        v.setSelected(true);
        // The star pops to double size and back, taking 160 ms each way.
        v.animate().scaleX(2).scaleY(2).setDuration(160).withEndAction(new Runnable() {
            @Override
            public void run() {
                v.animate().scaleX(1).scaleY(1).setDuration(160).withEndAction(new Runnable() {
                    @Override
                    public void run() {

                    }
                }).start();
            }
        }).start();
        mPresenter.startStory();
    }


    /**
     * Decides whether the current default draft can be overwritten without asking. Example: a
     * draft of 30 characters with no hope_self.mp3 keeps duringTime at 0, so it goes straight to
     * toCapsule; an 80-character draft, or a recording longer than 60000 as measured by
     * Utils.getRingDuring, opens the dialog instead.
     */
    public void checkInfo(Photo mPhoto) {
        int information_length = 50;
        int information_len = 60000;
        int duringTime = 0;
        File selfVoice = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), "/hope_self.mp3");
        if (selfVoice.exists()) {
            duringTime = Utils.getRingDuring(selfVoice.getAbsolutePath());//录音的时间
        }


        if (HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()).getHopeInfo().length()<information_length&&duringTime<=information_len){
            toCapsule(mPhoto,null);
        }else {
            HopeDialog dialog=new HopeDialog(mActivity);
            dialog.setTitle("你还有胶囊没埋下哦");
            dialog.setSureText("去看看");
            dialog.setExitText("覆盖它");
            dialog.setContent("发现已经有个胶囊缓存了挺多内容。点击去看看先把它埋下，或者直接覆盖它~");
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    // "Go and look" keeps the existing draft. It stores it again as the draft and
                    // opens the capsule editor for this photo, expecting a result.
                    HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
                    Intent intent=new Intent(mActivity, CreateSpaceTimeActivity.class);
                    intent.putExtra(Config.KEY.HOPE_TYPE,1);
                    intent.putExtra(Config.KEY.PHOTO_ID,mPhoto.getId());
                    mActivity.startActivityForResult(intent,Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                }

                @Override
                public void OnClickExit() {
                    // "Overwrite" follows the same path as a small draft.
                    toCapsule(mPhoto,null);
                }
            });
            dialog.show();
        }
    }

    /**
     * Shows a loading dialog, downloads the entry's media, then fills the default draft and opens
     * the capsule editor. The media is either the video or every image, plus the audio if there is
     * any.
     */
    public void toCapsule(Photo mPhoto,String replyText) {
        // This must run first, because it creates the animationDrawable that the shovel view uses
        // just below.
        addDigAnimation(1);
        //需要下载内容，图片，语音
        final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
       View client = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading_create_hope_layout, null, false);
        TextView tvText = (TextView) client.findViewById(R.id.tv_text);
        tvText.setText("正在转成胶囊…");
        ImageView shovel = (ImageView) client.findViewById(R.id.iv_shovel);
        shovel.setBackground(animationDrawable);
        animationDrawable.start();
        dialog.setContentView(client);
        dialog.show();
        final List<String> filePaths = new ArrayList<>();
        if (StringUtils.isNotEmpty(mHopePhoto.getVideoUrl())) {
            filePaths.add(mHopePhoto.getVideoUrl());
        } else {
            filePaths.addAll(mHopePhoto.getImageList());
        }
        if (StringUtils.isNotEmpty(mHopePhoto.getAudioUrl())) {
            filePaths.add(mHopePhoto.getAudioUrl());
        }
        // A one-element array lets the anonymous Handler change a counter captured from this
        // method.
        final int[] lenth = {0};
        // Each message from HopeStoryDownLoad counts as one finished file. Only when the count
        // equals filePaths.size() (for example 3 images plus audio gives 4) is the draft written,
        // the dialog dismissed and the editor opened, all on the main thread.
        new HopeStoryDownLoad(mActivity, filePaths, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                lenth[0] = lenth[0] + 1;
                if (lenth[0] == filePaths.size()) {
                    DraughtHope DefaultDhope = HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext());
                    // With reply text, the saved photo voice file is copied over the self voice
                    // file, deleting the old copy first, and the text becomes the draft body.
                    // Without it, the photo's story is used.
                    if (replyText != null) {
                        File oldReply = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), HopeRecordPresenter.VOICE_HOPE_PHOTO);
                        if (oldReply.exists()) {
                            File newReply = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), HopeRecordPresenter.VOICE_HOPE_SELF);
                            if(newReply.exists()) newReply.delete();
                            FileUtils.copyFile(oldReply.getAbsolutePath(), newReply.getAbsolutePath());
                        }
                        DefaultDhope.setHopeInfo(replyText);
                    } else {
                        DefaultDhope.setHopeInfo(mPhoto.getStory());
                    }
                    dialog.dismiss();
                    HopeSession.setDraughtHope(DefaultDhope);
                    Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                    intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                    intent.putExtra(Config.KEY.PHOTO_ID, mPhoto.getId());
                    mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                }
            }
        }).start();
    }

    /**
     * Builds 13 frames per pass from the drawables ic_dig_frame1 to ic_dig_frame13, 50 ms each.
     * playCount 1 gives 13 frames, or 650 ms per cycle, and playCount 2 gives 26 frames.
     */
    public void addDigAnimation(int playCount) {
        animationDrawable = new AnimationDrawable();
        for (int i = 0; i < playCount; i++) {
            for (int j = 1; j <= 13; j++) {
                // getIdentifier returns 0 for a missing name, so every frame resource has to exist
                // for getDrawable to succeed.
                int drawableId = mActivity.getResources().getIdentifier("ic_dig_frame" + j,
                        "drawable", mActivity.getPackageName());
                Drawable drawable = ContextCompat.getDrawable(mActivity, drawableId);
                animationDrawable.addFrame(drawable, 50);
            }
        }
    }

    /**
     * Returns a File for a new, timestamped jpeg name in the app photo directory; the file itself
     * is not created here. When the directory already holds more than 3 files, the entry at index
     * 1 of the listing is deleted, so at most one file goes per call.
     */
    private File getPhotoFile() {
        String name = "/temp_self" + System.currentTimeMillis() + ".jpeg";
        String url = ExternalStorageUtils.getAppPhotoDir(mActivity.getApplicationContext()).getAbsolutePath();

        File photoFiles = new File(url);
        File[] files = photoFiles.listFiles();

        if (files != null && files.length > 3) {
            for (int i = 0; i < files.length; i++) {
                LOG.i("HW", files[i].getAbsolutePath() + "   " + files.length + "  " + name);
            }
            files[1].delete();
        }
        File photoFile = new File(url, name);
        LOG.i("HW", "要上传的图片" + photoFile.getAbsolutePath() + "   " + (files != null ? files.length : 0) + "  " + name);
        return photoFile;
    }


    /**
     * The adapter starts with no data and is filled later by getReplaysData or getReplyRandom. The
     * keep-screen-on flag stays set for the life of this window.
     */
    public void setMessageView() {
        messageAdapter = new HopeMessageAdapter(null, mActivity, mHopePhoto);
        headerControl = new HopeStoryHeaderControl(this);
        videoPlayControl = new VideoPlayControl(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        messageAdapter.setOnItemTouchListener(new HopeMessageAdapter.OnItemTouchListener() {

            @Override
            public void readHopeReply(HopeReply mHopeReply) {
                setReadHopeReply(mHopeReply);
            }

            @Override
            public void onFansGradeClick(int position) {
                // Position 0 is the header row. Data indexes are found by subtracting the header
                // count.
                if (position != 0) {
                    final HopeReply mHopeReply = messageAdapter.getData().get(position - messageAdapter.getHeaderLayoutCount());
                    UserMedalInfoPopup userMedalInfoPopup = new UserMedalInfoPopup();
                    userMedalInfoPopup.setUser(mHopeReply.getUser());
                    // The hope is passed only when the replier created the entry and the entry is
                    // a hope.
                    if (mHopePhoto.getUser().getId().equals(mHopeReply.getUser().getId()) && mHopePhoto.isHope()) {//回复者是回忆的创建者时,将回忆传过去
                        userMedalInfoPopup.setHope(mHopePhoto.getHope());
                    } else {
                        userMedalInfoPopup.setHope(null);
                    }
                    userMedalInfoPopup.show(getSupportFragmentManager(), "userInfoPopup");
                }
            }

            @Override
            public void onMenuClick(int position, View view) {
                showMessageMenu(view, position);
            }

            @Override
            public void onItemTouch(int position) {
                // selectPosition is -2 when no row has been touched. Touching a different row
                // closes the swipe menu of the previously touched row, if it is still bound.
                if (selectPosition != -2 && selectPosition != position) {
                    //那么要把上一个复原
                    Object o = listMessage.findViewHolderForAdapterPosition(selectPosition);
                    if (o instanceof HopeMessageAdapter.SwipeLayoutViewHolder) {
                        ((HopeMessageAdapter.SwipeLayoutViewHolder) o).close();
                    }
                }
                selectPosition = position;
            }

            @Override
            public void onItemDelete(final int position) {
                deleteMessage(position);
            }

            @Override
            public void onLongClick(int postion) {
                // This opens the row saved by the last onItemTouch, not the postion argument, so
                // it relies on a touch on the same row having been reported first.
                Object o = listMessage.findViewHolderForAdapterPosition(selectPosition);
                if (o instanceof HopeMessageAdapter.SwipeLayoutViewHolder) {
                    ((HopeMessageAdapter.SwipeLayoutViewHolder) o).open();
                }
            }

            @Override
            public void onItemClick(final int position, BaseHolder baseHolder) {
                if (position != 0) {
                    setShowReplayDialog(messageAdapter.getData().get(position - messageAdapter.getHeaderLayoutCount()), position - messageAdapter.getHeaderLayoutCount());
                    // For a voice reply (reply type 1), the play state of the last tapped voice
                    // reply is reset to 0 so its row redraws as idle.
                    if (messageAdapter.getData().get(position - messageAdapter.getHeaderLayoutCount()).getReplyType() == 1) {
                        if (tempPostion != 0) {
                            messageAdapter.getData().get(tempPostion - messageAdapter.getHeaderLayoutCount()).setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onPlayClick(final int position, BaseHolder baseHolder) {
                // A different row's earlier playback is marked idle first, with tempPostion - 1
                // used as its data index.
                if (tempPostion != 0 && tempPostion != position) {
                    messageAdapter.getData().get(tempPostion - 1).setPlayType(0);
                    messageAdapter.notifyDataSetChanged();
                }
                final HopeReply hopeReply = messageAdapter.getData().get(position - messageAdapter.getHeaderLayoutCount());
                final HopeMessageAdapter.VoiceViewHolder holder = (HopeMessageAdapter.VoiceViewHolder) baseHolder;
                // The listener is set again on each tap. Seeking happens once, on release, to the
                // bar's progress.
                holder.voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                        if (seekbarTouchIsStop && musicPlayer != null) {
                            musicPlayer.seekTo(seekBar.getProgress());
                        }
                    }
                });
                // The play state cycles 0 (idle) → 1 (playing) → 2 (paused) → 1. Only the move
                // from 0 stops the current player and starts this reply's URL.
                if (hopeReply.getPlayType() == 0) {//播放语音
                    hopeReply.setPlayType(1);
                    holder.playStatus(1);
                    musicPlayer.stopPlayer();
                    musicPlayer.playMicURL(hopeReply.getReplyVoiceUrl());
                    MusicPlayer.setKeepScreenOn(true, mActivity);
                    // Finishing and stopping both return the reply to idle, redraw the list and
                    // release the keep-screen-on request.
                    musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            hopeReply.setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                            MusicPlayer.setKeepScreenOn(false, mActivity);
                        }

                        @Override
                        public void onStop(MediaPlayer mp) {
                            hopeReply.setPlayType(0);
                            messageAdapter.notifyDataSetChanged();
                            MusicPlayer.setKeepScreenOn(false, mActivity);
                        }

                        @Override
                        public void onPlayProgressTime(MediaPlayer mp, final long MAX_SECOND) {
                            // Progress updates are posted to the UI thread. MAX_SECOND is treated
                            // as milliseconds: 65000 becomes 65 seconds for the label and is set
                            // unchanged as the seek bar progress.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    holder.tvProgressTime.setText(Utils.secondToMinute((int) (MAX_SECOND / 1000)));
                                    holder.voiceSeekBar.setProgress((int) MAX_SECOND);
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
                tempPostion = position;
            }

            @Override
            public void onAvatarClick(int position) {
                // The entry's hope is attached only when the tapped avatar belongs to the entry's
                // creator and the entry is a hope.
                if (position != 0) {//点击头像
                    HopeReply mHopeReply = messageAdapter.getData().get(position - messageAdapter.getHeaderLayoutCount());
                    UserInfoPopup userInfoPopup = new UserInfoPopup(mHopeReply.getUser());
                    if (mHopePhoto.getUser().getId().equals(mHopeReply.getUser().getId())) {
                        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
                            userInfoPopup.setHope(mHopePhoto.getHope());
                        } else {
                            userInfoPopup.setHope(null);
                        }
                    } else {
                        userInfoPopup.setHope(null);
                    }
                    userInfoPopup.show(getSupportFragmentManager(), "userInfoPopup");
                }
            }

            @Override
            public void onPraiseClick(final View v, final int position) {
                final HopeReply hopeReply = messageAdapter.getData().get(position - messageAdapter.getHeaderLayoutCount());
                // Already liked replies are ignored. The like is applied locally before
                // mPresenter.praise reports back: the flag is set, the count goes up by 1, the
                // sound plays and the popup shows. The icon scales 1.5x and back over 180 ms each
                // way, and then the row redraws.
                if (hopeReply.getIsLiked() != 1) {
                    v.animate().scaleX(1.5f).scaleY(1.5f).setDuration(180).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            v.animate().scaleX(1f).scaleY(1f).setDuration(180).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    messageAdapter.notifyItemChanged(position);
                                }
                            }).start();
                        }
                    }).start();
                    messageAdapter.getItem(position - messageAdapter.getHeaderLayoutCount()).setIsLiked(1);
                    hopeReply.setLikeCount(hopeReply.getLikeCount() + 1);
                    mPresenter.praise(hopeReply, position, mHopePhoto);
                    new HopePrisePopup().show(mActivity.getSupportFragmentManager(), "hopePrisePopup");
                    SoundPoolUtils.getInstance().playAudio(R.raw.audio_praise);
                }
            }
        });
        listMessage.setAdapter(messageAdapter);

    }


    /**
     * Asks for confirmation before deleting. The adapter position minus one row gives the data
     * index. If the reply being deleted is a voice reply that is playing (play type 1), the player
     * is stopped. The row itself is removed in the delHopeReply callback.
     */
    private void deleteMessage(final int position) {
        HopeDialog dialog = new HopeDialog(mActivity);
        dialog.setTitle("确认删除吗？");
        dialog.setContent("删除后无法找回哦，确认吗？");
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                HopeReply hopeReply = messageAdapter.getData().get(position - 1);
                mPresenter.delHopeReply(hopeReply.getId(), position - 1);
                if (StringUtils.isNotEmpty(hopeReply.getReplyVoiceUrl()) && hopeReply.getPlayType() == 1) {
                    if (musicPlayer != null) {
                        musicPlayer.stopPlayer();
                    }
                }
            }

            @Override
            public void OnClickExit() {

            }
        });
        dialog.show();
    }

    private void showMessageMenu(final View view, final int position) {
        // The menu icon turns 90 degrees while the menu is open and returns to 0 on dismiss.
        view.animate().rotation(90).setDuration(300).start();
        final HopeReply hopeReply = messageAdapter.getData().get(position - 1);
        // The adapter decides whether the delete item appears for this reply.
        boolean canDelte = messageAdapter.getCanDelte(hopeReply);
        HopeMenuPopup menuPopup = new HopeMenuPopup(mActivity);
        menuPopup.initDataMessage(canDelte);
        menuPopup.setOnItemClickListener(new HopeMenuPopup.OnItemClickListener() {
            @Override
            public void onItemClick(TipItem.TipType tipType, int menuPosition) {
                if (tipType == TipItem.TipType.TYPE_DELETE) {
                    deleteMessage(position);
                } else if (tipType == TipItem.TipType.TYPE_TO_BLACK) {
                    mPresenter.addBlacklist("ADD_BLACK_TYPE_REPLAY", hopeReply, null, null, position);
                } else if (tipType == TipItem.TipType.TYPE_REPORT) {
                    ReportActivity.open(mActivity, "", hopeReply.getId() + "", UserSession.getUser().getId(), ReportActivity.REPORT_TYPE_MESSAGE);
                }
            }

            @Override
            public void dismiss() {

            }

        });
        menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.animate().rotation(0).setDuration(300).start();
            }
        });
        menuPopup.show(view);

    }

    /**
     * Only one reply popup exists at a time; any earlier one is dismissed and replaced. The bundle
     * carries the target position, the reply being answered (null for a top-level reply) and the
     * cached draft text under "CONTENT". Each listener callback clears cacheReplay once the draft
     * has been acted on.
     */
    public void setShowReplayDialog(HopeReply reply, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(Config.KEY.POSITION, position);
        bundle.putSerializable(Config.KEY.HOPE_REPLAY, reply);
        bundle.putString("CONTENT", cacheReplay);
        if (hopeReplayPopup != null) {
            hopeReplayPopup.dismiss();
            hopeReplayPopup = null;
        }
        hopeReplayPopup = new HopeReplayPopup(mHopePhoto.getHope(), mHopePhoto.getPhoto());
        hopeReplayPopup.setIsMaster(getIsMaster(mHopePhoto, reply));
        hopeReplayPopup.setArguments(bundle);
        hopeReplayPopup.setHopeReplayDialogListener(new HopeReplayPopup.HopeReplayDialogListener() {
            @Override
            public void delHopeReply(long editHopeReplyId, int postion) {
                cacheReplay = "";
                mPresenter.delHopeReply(editHopeReplyId, postion);
            }

            @Override
            public void addBlacklist(HopeReply editHopeReply, View v, TextView replayText) {
                cacheReplay = "";
                mPresenter.addBlacklist("ADD_BLACK_TYPE_REPLAY", editHopeReply, null, null, position);
            }

            @Override
            public void delBlacklist(HopeReply editHopeReply, View v, TextView replayText) {
                cacheReplay = "";
                mPresenter.delBlacklist("ADD_BLACK_TYPE_REPLAY", editHopeReply, null, null, v, replayText);
            }

            @Override
            public void addHopeReplyL2(HopeReply mHopeReply, String content, int l1Position, HopeReply L1) {
                cacheReplay = "";
                mPresenter.addHopeReplyL2(mHopeReply, content);
            }

            @Override
            public void updateHopeReply(HopeReply mHopeReply, String updateText, int postion) {
                cacheReplay = "";
                HopeStoryActivity.this.updateHopeReply(mHopeReply, updateText, postion);
            }

            @Override
            public void addHopeReply(String content) {
                cacheReplay = "";
                mPresenter.addHopeReplyV2(addReplayParam(content));
            }

            @Override
            public void praiseSuccess(int p) {
                // p is a data index. The reply's like count is copied from the reply the popup was
                // opened for, and the row redraws at p + 1 to allow for the header.
                messageAdapter.getItem(p).setIsLiked(1);
                messageAdapter.getItem(p).setLikeCount(reply.getLikeCount());
                messageAdapter.notifyItemChanged(p + 1);
            }
        });
        hopeReplayPopup.show(getSupportFragmentManager(), "hopeReplayPopup");
    }

    public String cacheReplay = "";
    HopeReplayPopup hopeReplayPopup;

    /**
     * Returns true when the current user wrote the given reply, or when the entry is a hope that
     * belongs to the cached user. For hope type 1 the owner is getUser(), for type 2 it is
     * getUser2(). Photo entries with someone else's reply return false.
     */
    public boolean getIsMaster(HopePhoto photo, HopeReply hopeReply) {
        if (hopeReply != null) {
            if (hopeReply.getUser().getId().equals(UserSession.getUser().getId())) {
                return true;
            }
        }
        if (photo.getType() != HopePhoto.HOPEPNOTO_HOPE) {
            return false;
        } else {
            Hope hope = photo.getHope();
            if ((hope.getHopeType() == 1 && hope.getUser().getId().equals(UserSession.getCacheUser().getId()))
                    || (hope.getHopeType() == 2 && hope.getUser2().getId().equals(UserSession.getCacheUser().getId()))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Marks one reply as read on the server. On success it counts local replies whose isRead is 1,
     * and if there are none and the entry is a hope, it posts ReadReplyBus. The local list is not
     * changed here.
     */
    public void setReadHopeReply(final HopeReply mHopeReply) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver().readHopeReply(mHopeReply.getId()), new MySubscriber<Object>(this, null) {
            @Override
            public void onSuccess(Object s) {
                List<HopeReply> mData = messageAdapter.getData();
                int readCount = 0;
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getIsRead() == 1) {
                        readCount++;
                    }
                }
                if (readCount == 0) {
                    if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
                        EventBus.getDefault().post(new ReadReplyBus(mHopePhoto.getHope()));
                    }
                }
                LOG.i("HW", "已读");
            }
        });
    }


    /**
     * postion is a data index. The server's returned reply text replaces the text at that index.
     */
    public void updateHopeReply(final HopeReply mHopeReply, String updateText, final int postion) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeReplyserver()
                        .updateHopeReply(mHopeReply.getId()+"", updateText),
                new MySubscriber<HopeReply>(mActivity, null) {
                    @Override
                    public void onSuccess(HopeReply mHopeReply) {
                        messageAdapter.getData().get(postion).setReply(mHopeReply.getReply());
                        messageAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void getCollectedCount(int number) {
        tvStartCount.setText(number + "");
    }

    /**
     * The first random batch keeps the list where it is; later batches scroll to position 1, the
     * first reply under the header, when there are at least 2 items.
     */
    boolean isFirSt = true;

    @Override
    public void getReplyRandom(List<HopeReply> list) {
        if (isFirSt) {
            isFirSt = false;
        } else {
            if (messageAdapter.getItemCount() >= 2) {
                listMessage.scrollToPosition(1);
            } else {
                listMessage.scrollToPosition(0);
            }
        }
        messageAdapter.replaceData(list);
        headerControl.setReplayCount();
    }

    @Override
    public void getReplaysData(List<HopeReply> list) {
        LOG.i("SSSSSS", "SSSS" + list.size());
        messageAdapter.replaceData(list);
        headerControl.setReplayCount();
    }

    public void addHopeReplyL2(HopeReply data, String content, int position) {

    }

    @Override
    public void delHopeV2(int status, Hope data) {

    }

    @Override
    public void getHopeById(int status, Hope hope) {

    }

    @Override
    public void addBlacklist(final String type, HopeReply HopeReply, Hope Hope, SubHope subHope, int position, String blackID) {
        showText("屏蔽成功，相互之间内容不再可见");
        if (Hope == null) {
            Hope = mHopePhoto.getHope();
        }
        String BlackUserId = "";
        if ("ADD_BLACK_TYPE_HOPE".equals(type)) {
            Hope.setIsShield(1);
            BlackUserId = Hope.getUser().getId();
        } else if ("ADD_BLACK_TYPE_REPLAY".equals(type)) {
            HopeReply.setIsShield(1);
            BlackUserId = HopeReply.getUser().getId();
            messageAdapter.notifyItemChanged(position);

        } else if ("ADD_BLACK_TYPE_SUBHOPE".equals(type)) {
            BlackUserId = subHope.getUser().getId();
        }
        // The hope is also shielded when its author is the blocked user, whichever type was
        // shielded.
        if (Hope != null && BlackUserId.equals(Hope.getUser().getId())) {
            Hope.setIsShield(1);
        }
        changeHopeReplyData(BlackUserId, 1);
        EventBus.getDefault().post(new ShieldHopeBus(1,blackID));
    }

    @Override
    public void delBlacklist(String type, HopeReply HopeReply, Hope Hope, SubHope subHope, View v, TextView replayText, String finalBlackUserId) {
        if (Hope == null) {
            Hope = mHopePhoto.getHope();
        }
        String BlackUserId = "";

        if ("ADD_BLACK_TYPE_HOPE".equals(type)) {
            Hope.setIsShield(2);
            BlackUserId = Hope.getUser().getId();
        } else if ("ADD_BLACK_TYPE_REPLAY".equals(type)) {
            HopeReply.setIsShield(2);
            BlackUserId = HopeReply.getUser().getId();
            ((ImageView) v).setImageResource(R.drawable.menu_shield_white);
            replayText.setText(HopeReply.getReply());
        } else if ("ADD_BLACK_TYPE_SUBHOPE".equals(type)) {
            BlackUserId = subHope.getUser().getId();
        }
        changeHopeReplyData(BlackUserId, 2);
        if (Hope != null && BlackUserId.equals(Hope.getUser().getId())) {
            Hope.setIsShield(2);
        }
        showText("已经取消屏蔽");
        EventBus.getDefault().post(new ShieldHopeBus(2,finalBlackUserId));
    }

    @Override
    public void praise(HopeReply HopeReply, int posotion) {

    }

    @Override
    public void delHopeReply(int status) {
        messageAdapter.getData().remove(status);
        messageAdapter.notifyDataSetChanged();
        headerControl.setReplayCount();
        if (hopeReplayPopup != null) {
            hopeReplayPopup.dismiss();
        }
        // For hope entries, the new list size, second-level replies included, is sent as the reply
        // count on SendMessageBus.
        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            Hope mHope = mHopePhoto.getHope();
            mHope.setHopeReplyCount(messageAdapter.getData().size());
            EventBus.getDefault().post(new SendMessageBus(mHope));
        }
        if (tempPostion - 1 == status) {
            tempPostion = 0;
        } else if (tempPostion - 1 > status) {
            tempPostion--;
        }
        selectPosition = -2;
    }

    @Override
    public void updateReplySuccess(int status, HopeReply data, int updatePsition) {
        messageAdapter.getData().get(updatePsition).setReply(data.getReply());
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void addHopeReplyV2(int status, HopeReply data) {
        if (status == BasePresenter.SUCCESS) {
            messageAdapter.getData().add(0, data);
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
    public void addHopeReplyL2Success(int status, HopeReply data) {
        // The new second-level reply is inserted right after the reply whose id matches its
        // parent.
        for (int i = 0; i < messageAdapter.getData().size(); i++) {
            HopeReply mHopeReply = messageAdapter.getData().get(i);
            if (data.getpReply() != null && data.getpReply().getId() == mHopeReply.getId()) {
                messageAdapter.getData().add(i + 1, data);
                messageAdapter.notifyDataSetChanged();
                headerControl.setReplayCount();
            }
        }
        if (mHopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
            Hope mHope = mHopePhoto.getHope();
            mHope.setHopeReplyCount(messageAdapter.getData().size());
            EventBus.getDefault().post(new SendMessageBus(mHope));
        }
        LOG.i("HW", "addHopeReplyL2");

    }

    @Override
    public void startStory(int status, UserOperation UserOperation) {

        // The star count is raised from the number on screen, so that text has to hold an integer,
        // as set by getCollectedCount.
        int startCout = Integer.parseInt(tvStartCount.getText().toString());
        tvStartCount.setText((startCout + 1) + "");
        tvStartCount.setSelected(true);
    }

    /**
     * Sets the shield status on every reply written by userId, and on the embedded parent reply of
     * any reply that answers that user, then redraws the whole list.
     */
    public void changeHopeReplyData(String userId, int status) {
        for (int i = 0; i < messageAdapter.getData().size(); i++) {
            if (messageAdapter.getData().get(i).getUser().getId().equals(userId)) {
                messageAdapter.getData().get(i).setIsShield(status);
            }
            if (messageAdapter.getData().get(i).getpReply() != null) {
                LOG.i("Hw", messageAdapter.getData().get(i).getReply() + "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^" + messageAdapter.getData().get(i).getpReply().getReply());
                if (messageAdapter.getData().get(i).getpReply().getUser().getId().equals(userId)) {

                    messageAdapter.getData().get(i).getpReply().setIsShield(status);
                    LOG.i("Hw", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%^^^^^^^^^^^^^^^^^^^^^" + messageAdapter.getData().get(i).getpReply().getReply());

                }
            }
        }
        messageAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 10020 with RESULT_OK closes this screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10020: {
                    finish();
                    break;
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * -2 means no reply row is currently selected for swiping.
     */
    int selectPosition = -2;

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused without changing any reply's play state, so it still shows as playing
        // until another tap changes it.
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
        hopeRecordPresenter.onRelease();
        videoPlayControl.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayControl.onResume();
        hpBottomPresenter.onResume();
    }

    @Override
    protected void onDestroy() {
        headerControl.onRelease();
        File file = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (file.exists()) {
            file.delete();
        }
        if (handler != null) {
            handler.removeMessages(DJS_TIME);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (musicPlayer != null) {
            musicPlayer.stopPlayer();
        }
        videoPlayControl.onRelease();
        super.onDestroy();
    }

    /**
     * Does nothing if the panel is already in the requested state. To show, the panel slides from
     * its own height to 0; to hide, from 0 to its height, over 300 ms at linear speed. After
     * hiding it stays VISIBLE but moved below its slot.
     */
    public void RecordViewAnimation(final boolean show) {
        if (!show && !recordViewIsShow) return;
        if (show && recordViewIsShow) return;

        flRecordView.setVisibility(View.VISIBLE);
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(flRecordView, "translationY", show ? flRecordView.getHeight() : 0, !show ? flRecordView.getHeight() : 0);
        mAnimator.setRepeatCount(0);
        mAnimator.setDuration(300);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addListener(new Animator.AnimatorListener() {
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
        mAnimator.start();
    }
    @Override
    public void onBackPressed() {
        // In landscape video, back returns to portrait instead of leaving. When the screen was
        // entered with the animation, the status bar colour is restored before the activity
        // closes.
        if(videoPlayControl.isLandScape()){
            videoPlayControl.changeLand();
        }else{
            if(needAnimation){
                immersionBar.statusBarColor(R.color.primary).init();
            }
            super.onBackPressed();
        }

    }
}
