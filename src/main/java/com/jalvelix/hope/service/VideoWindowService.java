/*
 * Plays a video through a RelationAssist player inside a foreground service, and can show it in a
 * draggable floating overlay window. onCreate inflates the overlay and binds its views, builds the
 * player with its covers, and starts the foreground notification; each onStartCommand then shows
 * or removes the overlay, loads a new URL or file path, and applies a requested play status. The
 * current state lives in playStatus and is mirrored by serPlayUi to the play icon, AudioCacheHelp
 * and an internal broadcast, while player events also post AsmrPlayStatusEvent on EventBus. Bound
 * clients reach the service through VideoBinder and may register a VideoPlayCallBack and a player
 * event listener. setRecordTime uploads the current card's ids and watched time when the card
 * changes or a pause is requested.
 */
package com.jalvelix.hope.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.eventbus.AsmrCardPlayBus;
import com.jalvelix.hope.eventbus.AsmrPlayStatusEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.psychology.AsmrActivity;
import com.jalvelix.hope.ui.psychology.AsmrVideoActivity;
import com.jalvelix.hope.utils.ActivityStartUtils;
import com.jalvelix.hope.utils.BroadcastIntentUtils;
import com.jalvelix.hope.utils.ForegroundServiceTimeoutUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MediaUtil;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.NotificationUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.MyFrameLayout;
import com.jalvelix.hope.widght.play.CompleteCover;
import com.jalvelix.hope.widght.play.ControllerCover;
import com.jalvelix.hope.widght.play.ErrorCover;
import com.jalvelix.hope.widght.play.LoadingCover;
import com.jalvelix.hope.widght.play.ReceiverGroupManager;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.InterEvent;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.log.PLog;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Owns the overlay view, the player and the notification for the service's lifetime; onCreate
 * fills the fields below before the system delivers any start command.
 */
public class VideoWindowService extends Service {
    /**
     * These views are bound by ButterKnife.bind in addView against the inflated overlay layout, so
     * they exist only after onCreate has run.
     */
    @BindView(R.id.playerContainer)
    FrameLayout playerContainer;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_full_screen)
    ImageView ivFullScreen;
    /**
     * Assigned only in initWindow when the overlay is added; disMissWindow checks isAddWindow
     * first, and the drag listener only fires on a shown window.
     */
    WindowManager mWindowManager;
    WindowManager.LayoutParams layoutParams;
    MyFrameLayout mLayout;
    GestureDetector mGestureDetector;
    /**
     * True while mLayout is attached to the window manager; it stops initWindow from adding the
     * view twice and disMissWindow from removing an absent one.
     */
    boolean isAddWindow;
    boolean isShowWindow;
    ReceiverGroup receiverGroup;
    RelationAssist mRelationAssist;
    /**
     * Values for surfaceStatus, which this class only stores and returns through its getter and
     * setter.
     */
    public static final int SURFACE_ACTIVITI = 0;
    public static final int SURFACE_WINDOW = 1;
    private int surfaceStatus = SURFACE_ACTIVITI;

    /**
     * Width and height of the video. It starts as the screen width by a 16:9 portrait height and
     * is replaced by the player's reported size on PLAYER_EVENT_ON_PREPARED.
     */
    int[] VideoSize;
    /**
     * Ids of the card now playing, copied from AudioCacheHelp; zero means none, and setRecordTime
     * refuses to upload in that case.
     */
    int cardId, catId, scoreWeight;
    String Url = "";
    /**
     * External listener that receives only the PLAYER_EVENT_ON_PREPARED event forwarded from the
     * player listener.
     */
    OnPlayerEventListener playerEventListener;

    @Override
    public IBinder onBind(Intent intent) {
        return new VideoBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Default size before the player reports one, using integer division: a 720-pixel width
        // gives 720 * 16 / 9 = 1280, so {720, 1280}.
        VideoSize = new int[]{BaseActivity.mScreenWidth, BaseActivity.mScreenWidth * 16 / 9};
        // addView must run first so the ButterKnife views exist before onStartCommand touches
        // ivFullScreen and initWindow attaches the player to playerContainer.
        addView();
        initMediaPlay();
        showNotification();
        LOG.i("HG", "onCreateonCreateonCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LOG.i("HG", "onStartCommand" + intent);
        // A null intent, as delivered when the system restarts the service, skips every extra
        // below.
        if (null != intent) {
            // An absent "show" extra counts as false, so any start command without it removes the
            // overlay.
            isShowWindow = intent.getBooleanExtra("show", false);
            if (isShowWindow) {
                initWindow();
            } else {
                disMissWindow();
            }
            ivFullScreen.setVisibility(intent.getBooleanExtra("NeedHideBig", false) ? View.INVISIBLE : View.VISIBLE);
            String url = intent.getStringExtra(Config.KEY.URL);
            if (StringUtils.isNotEmpty(url)) {
                // When the cached card differs from the current one, setRecordTime runs while
                // cardId and catId still hold the old card, so its watched time is credited before
                // the ids are replaced.
                HypnosisCard hypnosisCard = AudioCacheHelp.getInstance().getHypnosisCard();
                if (hypnosisCard!=null){
                    if (cardId != hypnosisCard.getCardId() || cardId != hypnosisCard.getCardId()){
                        setRecordTime();
                    }
                    cardId = hypnosisCard.getCardId();
                    catId = hypnosisCard.getCatId();
                    scoreWeight = hypnosisCard.getScoreWeight();

                }
                Url = AudioCacheHelp.getUrlToFilePath(getApplicationContext(), url);
                LOG.i("HW", "shjiping: " + Url);
                DataSource dataSource = new DataSource();
                // Any path containing "http" is passed to the player as a data string; anything
                // else is treated as a local file path and wrapped as a file Uri.
                if (Url != null && Url.contains("http")) {
                    dataSource.setData(Url);
                } else {
                    dataSource.setUri(Uri.fromFile(new File(Url)));
                }
                mRelationAssist.setDataSource(dataSource);
                mRelationAssist.play();
            }
            // -1 is the default for a missing extra and means the play status is left unchanged.
            int playStatus = intent.getIntExtra(Config.KEY.PLAY_STATUS, -1);
            if (-1 != playStatus) {
                this.playStatus = playStatus;
                setPlayStatus(playStatus);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: leave foreground, remove the overlay, then destroy the player. After
        // that the state is marked paused so the icon, cache and broadcast report stopped, pending
        // handler messages are cleared, and any running upload is disposed.
        ForegroundServiceTimeoutUtils.stopForegroundRemove(this);
        LOG.i("HWe", "视频频销毁了");
        disMissWindow();

        stopPlay();
        playStatus = MusicPlayer.PLAY_STATUS_PASUE;
        serPlayUi(playStatus);
        handler.removeCallbacksAndMessages(null);
        MediaUtil.pauseMusic(this, false);
        if (null != subscriber)
            subscriber.dispose();
    }

    public int getSurfaceStatus() {
        return surfaceStatus;
    }

    public void setSurfaceStatus(int surfaceStatus) {
        this.surfaceStatus = surfaceStatus;
    }

    /**
     * Builds the player with loading, complete, error and controller covers stored under string
     * keys. setPlayStatus later looks up the controller by "controller_cover", so that key must
     * stay the same in both places.
     */
    public void initMediaPlay() {
        mRelationAssist = new RelationAssist(getApplicationContext());
        receiverGroup = ReceiverGroupManager.get().getNullReceiverGroup(getApplicationContext(), null);
        receiverGroup.addReceiver("loading_cover", new LoadingCover(getApplicationContext()));
        receiverGroup.addReceiver("complete_cover", new CompleteCover(getApplicationContext()));
        receiverGroup.addReceiver("error_cover", new ErrorCover(getApplicationContext()));
        ControllerCover controllerCover = new ControllerCover(getApplicationContext());
        // Controller show and hide changes are forwarded to videoPlayCallBack only when a client
        // has set one.
        controllerCover.setUpdateUiLinStatus(new ControllerCover.UpdateUiLinStatus() {
                                                 @Override
                                                 public void controllerState(boolean step) {
                                                     if (null != videoPlayCallBack) {
                                                         videoPlayCallBack.controllerState(step);
                                                     }
                                                 }
                                             }
        );
        receiverGroup.addReceiver("controller_cover", controllerCover);
        controllerCover.setControllerState(true);
        // Flags in the receiver group's shared values, which the covers read; initWindow later
        // adds controller_bottom_enable as false for the overlay.
        receiverGroup.getGroupValue().putBoolean("network_resource", true);//是否提示用网络
        receiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        receiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);
        mRelationAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                switch (eventCode) {
                    // Audio render start, video render start and start are all treated as playing.
                    // serPlayUi therefore runs, and stamps a new start time, on each of these
                    // events.
                    case OnPlayerEventListener.PLAYER_EVENT_ON_AUDIO_RENDER_START:
                    case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                    case OnPlayerEventListener.PLAYER_EVENT_ON_START:
                        LOG.i("HW", "播放啊");
                        EventBus.getDefault().post(new AsmrPlayStatusEvent(true));
                        playStatus = MusicPlayer.PLAY_STATUS_START;
                        serPlayUi(MusicPlayer.PLAY_STATUS_START);
                        break;
                    // Resume only notifies listeners; playStatus and the icon were already updated
                    // by the setPlayStatus call that issued the resume.
                    case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                        EventBus.getDefault().post(new AsmrPlayStatusEvent(true));
                        break;
                    case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
                        LOG.i("HW", "涨停了");
                        EventBus.getDefault().post(new AsmrPlayStatusEvent(false));
                        // falls through
                    case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
                        LOG.i("HW", "停止了");
                        EventBus.getDefault().post(new AsmrPlayStatusEvent(false));
                        break;
                    // On completion the state becomes paused, so the next tap on iv_play switches
                    // it back to start.
                    case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE://播放完成
                        LOG.i("HW", "播完了");
                        playStatus = MusicPlayer.PLAY_STATUS_PASUE;
                        serPlayUi(playStatus);
                        EventBus.getDefault().post(new AsmrPlayStatusEvent(false));
                        break;
                    // Position and duration are only logged; nothing in this service tracks
                    // progress.
                    case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                        int currentedPosition = -1;
                        int totalDuration = -1;
                        if (bundle != null) {
                            currentedPosition = bundle.getInt("int_arg1");
                            totalDuration = bundle.getInt("int_arg2");
                            PLog.d("timerUpdate", "curr = " + currentedPosition
                                    + ",duration = " + totalDuration);
                        }
                        break;
                    case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE:
                        break;
                    // Stores the real video size for getVideoSize and passes the event on. This is
                    // the only event that reaches playerEventListener.
                    case OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED:
                        if (bundle != null) {
                            int mVideoWidth = bundle.getInt("int_arg1");
                            int mVideoHeight = bundle.getInt("int_arg2");
                            VideoSize = new int[]{mVideoWidth, mVideoHeight};
                            LOG.e("HW", "PLAYER_EVENT_ON_PREPARED  mVideoWidth  " + mVideoWidth
                                    + "    mVideoHeight" + mVideoHeight);
                            if (playerEventListener != null)
                                playerEventListener.onPlayerEvent(eventCode, bundle);
                        }
                        break;
                }
            }
        });
        // Receiver events from the covers are ignored here.
        mRelationAssist.setOnReceiverEventListener(new OnReceiverEventListener() {
            @Override
            public void onReceiverEvent(int eventCode, Bundle bundle) {
            }
        });


        mRelationAssist.setReceiverGroup(receiverGroup);
        // eventHandler is set by a field initializer, which runs during construction, so it is
        // already non-null when onCreate calls this method.
        mRelationAssist.setEventAssistHandler(eventHandler);

    }


    /**
     * The window manager throws if the view is not attached, hence the try/catch. isAddWindow is
     * cleared in every case so that a later initWindow adds the view again.
     */
    public void disMissWindow() {
        if (null != mLayout && isAddWindow) {
            try {
                mWindowManager.removeView(mLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isAddWindow = false;
    }

    /**
     * Inflates the overlay with no parent; its placement comes from getLayoutParams, and dragging
     * is handled by FloatingListener.
     */
    public void addView() {
        layoutParams = getLayoutParams();
        mLayout = (MyFrameLayout) LayoutInflater.from(getApplication()).inflate(R.layout.dialog_asmi_video, null);
        ButterKnife.bind(this, mLayout);
        // 手势监听
        mGestureDetector = new GestureDetector(this, new MyOnGestureListener());
        mLayout.setOnTouchListener(new FloatingListener());

        //屏幕中显示
        mLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                maxMoveX = BaseActivity.mScreenWidth / 2 - mLayout.getWidth() / 2;
                maxMoveY = BaseActivity.mScreenHeight / 2 - mLayout.getHeight() / 2;
            }
        });
    }

    /**
     * Calls showNotification on every show to re-enter the foreground, even when the overlay is
     * already present.
     */
    public void initWindow() {
        showNotification();
        if (isAddWindow) {//已经加上了
            return;
        }
        // From Android M the overlay needs the draw-over-apps permission. Without it the method
        // only logs, and isAddWindow stays false so a later call can try again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean b = Settings.canDrawOverlays(getApplication());
            if (b) {
                isAddWindow = true;
                if (null != mRelationAssist.getReceiverGroup())
                    mRelationAssist.getReceiverGroup().getGroupValue().putBoolean("controller_bottom_enable", false);
                mRelationAssist.attachContainer(playerContainer, false);
                mWindowManager = (WindowManager) getApplication().getSystemService(WINDOW_SERVICE);
                mWindowManager.addView(mLayout, layoutParams);
            } else {
                LOG.e("HW", "没有权限不能悬浮啊 ");
            }
        } else {
            isAddWindow = true;
            if (null != mRelationAssist.getReceiverGroup())
                mRelationAssist.getReceiverGroup().getGroupValue().putBoolean("controller_bottom_enable", false);
            mRelationAssist.attachContainer(playerContainer, false);
            mWindowManager = (WindowManager) getApplication().getSystemService(WINDOW_SERVICE);
            mWindowManager.addView(mLayout, layoutParams);
        }


    }

    public ReceiverGroup getReceiverGroup() {
        return receiverGroup;
    }

    /**
     * Besides returning the params, this also replaces the layoutParams field, which the drag
     * listener moves.
     */
    public WindowManager.LayoutParams getLayoutParams() {
        //布局位置
        layoutParams = new WindowManager.LayoutParams();

        // Android O and later reject TYPE_SYSTEM_ALERT for apps, so the overlay type is chosen by
        // API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8 以上
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable and not touch-modal: keys and touches outside the overlay go to the
        // windows beneath it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        //位置大小设置
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        return layoutParams;
    }

    @OnClick({R.id.iv_close, R.id.iv_play, R.id.iv_full_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Started from a service context, so FLAG_ACTIVITY_NEW_TASK is required. The cached
            // card goes to the full-screen activity, and the overlay is removed without pausing
            // playback.
            case R.id.iv_full_screen:

                Intent intent = new Intent(BaseApplication.instance().getApplicationContext(), AsmrVideoActivity.class);
                intent.putExtra(Config.KEY.HYPNOSIS_CARD, AudioCacheHelp.getInstance().getHypnosisCard());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityStartUtils.startActivitySafely(this, intent);
                LOG.i("HW", "全屏");
                disMissWindow();
                break;
            case R.id.iv_close:
                // stopSelf leads to onDestroy, which runs the remaining teardown; the cached card
                // is cleared first so other screens see no card when AsmrCardPlayBus arrives.
                mRelationAssist.pause();
                mRelationAssist.destroy();
                AudioCacheHelp.getInstance().setHypnosisCard(null);
                EventBus.getDefault().post(new AsmrCardPlayBus());
                stopSelf();
                LOG.i("HW", "退出");
                break;
            case R.id.iv_play:
                // Any status other than paused counts as playing, so the tap pauses it.
                if (playStatus == MusicPlayer.PLAY_STATUS_PASUE) {
                    playStatus = MusicPlayer.PLAY_STATUS_START;
                } else {
                    playStatus = MusicPlayer.PLAY_STATUS_PASUE;
                }
                setPlayStatus(playStatus);
                LOG.i("HW", "点击播放");
                break;

        }

    }

    private boolean isMove;

    /**
     * 手势监听类
     */
    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {//单击事件
            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * Touch coordinates. The move step reads the previous raw point from mLayout's getters and
     * writes the new point back after each move.
     */
    private int mStartX;
    private int mStartY;
    private int mStopX;
    private int mStopY;
    private int mTouchStartX;
    private int mTouchStartY;
    private int mTouchCurrentX;
    private int mTouchCurrentY;

    // 拖动悬浮窗，位置限制在屏幕范围内
    private class FloatingListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    LOG.i("hw", "ACTION_DOWNACTION_DOWNACTION_DOWNACTION_DOWNACTION_DOWN");
                    isMove = false;
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX = (int) event.getX();
                    mStartY = (int) event.getY();
                    break;
                // Moves by the finger's raw delta since the last point. For example, with a
                // previous x of 500, a current x of 530 and a window x of 100, the window x
                // becomes 130, then is clamped to 120 if maxMoveX is 120.
                case MotionEvent.ACTION_MOVE:
                    mTouchStartX = mLayout.getmTouchStartX();
                    mTouchStartY = mLayout.getmTouchStartY();
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    layoutParams.x += mTouchCurrentX - mLayout.getmTouchStartX();
                    layoutParams.y += mTouchCurrentY - mLayout.getmTouchStartY();
                    // maxMoveX and maxMoveY are zero until the first layout pass, so a drag before
                    // then is clamped to the centre.
                    if (layoutParams.x >= maxMoveX) {
                        layoutParams.x = maxMoveX;
                    }
                    if (layoutParams.x <= -maxMoveX) {
                        layoutParams.x = -maxMoveX;
                    }
                    if (layoutParams.y >= maxMoveY) {
                        layoutParams.y = maxMoveY;
                    }
                    if (layoutParams.y <= -maxMoveY) {
                        layoutParams.y = -maxMoveY;
                    }
                    mWindowManager.updateViewLayout(mLayout, layoutParams);

                    // Storing the current point makes the next move use only the new delta, not
                    // the total distance from the touch down.
                    mLayout.setmTouchStartX(mTouchCurrentX);
                    mLayout.setmTouchStartY(mTouchCurrentY);
                    break;

                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getX();
                    mStopY = (int) event.getY();
                    break;
            }
            return mGestureDetector.onTouchEvent(event);
        }
    }

    /**
     * Container, assist handler and both listeners are detached before destroy so no player event
     * reaches the service during teardown.
     */
    public void stopPlay() {
        mRelationAssist.attachContainer(null);
        mRelationAssist.setEventAssistHandler(null);
        setOnPlayerEventListener(null);
        mRelationAssist.setOnPlayerEventListener(null);
        mRelationAssist.destroy();
    }

    int playStatus;

    /**
     * When a receiver group exists, the request goes through the controller cover so the cover's
     * own state follows it; otherwise it goes to the player directly. The cast assumes
     * "controller_cover" holds the ControllerCover added in initMediaPlay.
     */
    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
        if (playStatus == MusicPlayer.PLAY_STATUS_START) {
            if (null != mRelationAssist.getReceiverGroup()) {
                ControllerCover controllerCover = (ControllerCover) mRelationAssist.getReceiverGroup().getReceiver("controller_cover");
                controllerCover.requestResume(null);
            } else {
                mRelationAssist.resume();
            }
        } else {
            if (null != mRelationAssist.getReceiverGroup()) {
                ControllerCover controllerCover = (ControllerCover) mRelationAssist.getReceiverGroup().getReceiver("controller_cover");
                controllerCover.requestPause(null);
            } else {
                mRelationAssist.pause();
            }
        }
        serPlayUi(this.playStatus);
    }

    /**
     * Single place that publishes a status: icon, AudioCacheHelp and an internal
     * VIDEO_PLAY_RECEIVER broadcast carrying PLAY_STATUS.
     */
    public void serPlayUi(int playStatus) {
        this.playStatus = playStatus;
        if (playStatus == MusicPlayer.PLAY_STATUS_START) {
            LOG.i("HW", "开始啦啦啦啦");
            // Start time is stored in whole seconds since the epoch; for example, 1,234,567 ms
            // becomes 1,234 s.
            AudioCacheHelp.getInstance().setVideoStartTime((int) (new Date().getTime() / 1000));
            ivPlay.setImageResource(R.drawable.ic_asmr_video_pause);
        } else {
            ivPlay.setImageResource(R.drawable.ic_asmi_audio_play);
        }
        AudioCacheHelp.getInstance().setPlayStatus(this.playStatus);
        Intent intent = new Intent(Config.RECEIVER.VIDEO_PLAY_RECEIVER);
        intent.putExtra(Config.KEY.PLAY_STATUS, this.playStatus);
        BroadcastIntentUtils.sendInternalBroadcast(this, intent);

    }

    public int[] getVideoSize() {
        return VideoSize;
    }

    /**
     * Each onBind returns a new binder. Clients get the service itself, and setData only forwards
     * to setPlayStatus.
     */
    public class VideoBinder extends Binder {
        public VideoWindowService getService() {
            return VideoWindowService.this;
        }

        public void setData(int playStatus) {
            setPlayStatus(playStatus);
        }
    }

    /**
     * 显示通知栏
     */
    Notification notification = null;

    /**
     * The notification is built once and cached, but every call passes it again to
     * ForegroundServiceTimeoutUtils.startMediaPlayback.
     */
    public void showNotification() {
        LOG.i("hgw", "ssssss+showNotification");
        if (null == notification) {
            PendingIntent pendingIntent = NotificationUtil.getActivityPendingIntent(this, 0, new Intent(this, AsmrActivity.class));
            NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final Uri defaultSound = Settings.System.DEFAULT_NOTIFICATION_URI;
                // Low-importance channel with no sound; creating a channel with an existing id
                // again does not create a second channel.
                NotificationChannel notificationChannel = new NotificationChannel("CHANNEL_PLAY1", "播放通知", NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setDescription("hope");
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);

                notification = new Notification.Builder(this, "CHANNEL_PLAY1")
                        .setChannelId("CHANNEL_PLAY1")
                        .setSmallIcon(R.mipmap.ic_launcher)  //设置图标
                        .setContentTitle(getString(R.string.app_name))//标题
                        .setContentText("hope视频正在播放")//内容
                        .setContentIntent(pendingIntent)
                        .build();
            } else {
                notification = new Notification.Builder(this)
                        .setSmallIcon(R.mipmap.ic_launcher)  //设置图标
                        .setContentTitle(getString(R.string.app_name))//标题
                        .setContentText("hope视频正在播放")//内容
                        .setContentIntent(pendingIntent)
                        .build();

            }
            // Ongoing, no-clear and foreground flags keep the notification from being swiped away
            // while the service runs.
            notification.flags = Notification.FLAG_ONGOING_EVENT;//设置常驻 Flag
            notification.flags |= Notification.FLAG_NO_CLEAR;
            notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        }
        ForegroundServiceTimeoutUtils.startMediaPlayback(this, 10000, notification);
    }

    public RelationAssist getmRelationAssist() {
        return mRelationAssist;
    }

    public void setOnPlayerEventListener(OnPlayerEventListener playerEventListener) {
        this.playerEventListener = playerEventListener;
    }

    /**
     * Runs the library's default handling for each request first, then the extra steps below.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -111:
                    if (null != mRelationAssist)
                        mRelationAssist.stop();
                    break;
                // A pause request uploads the watched time. Because setRecordTime then zeroes the
                // start time, a second pause with no new start skips the upload.
                case InterEvent.CODE_REQUEST_PAUSE:
                    LOG.i("HW", "重新暂停");
                    setRecordTime();
                    // falls through
                case InterEvent.CODE_REQUEST_STOP:
                    LOG.i("HW", "重新停止了");
                    break;
                // A replay restarts the watched-time count from now, in seconds.
                case InterEvent.CODE_REQUEST_REPLAY:
                    LOG.i("HW", "重新播放");
                    AudioCacheHelp.getInstance().setVideoStartTime((int) (new Date().getTime() / 1000));
                    break;
                // Screen switch requests from the controller are handed to the bound client, if
                // one is registered.
                case ControllerCover.EVENT_CODE_SWITCH_SCREEN:
                    LOG.i("HW", "去哪弄的");
                    if (null != videoPlayCallBack)
                        videoPlayCallBack.ChangeDirection();
                    break;


            }
        }

        @Override
        public void requestRetry(AssistPlay assist, Bundle bundle) {
            super.requestRetry(assist, bundle);
        }


    };
    /**
     * Drag limits written by the global layout listener in addView.
     */
    int maxMoveX, maxMoveY;
    /**
     * Latest upload observer, kept so onDestroy can dispose it.
     */
    DisposableObserver subscriber;

    final int REFRESH = 11;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {


            }
        }
    };
    /**
     * Optional client callback, null-checked before each use.
     */
    VideoPlayCallBack videoPlayCallBack;

    public interface VideoPlayCallBack {
        void ChangeDirection();//播放方向

        void controllerState(boolean step);

    }

    public void setVideoPlayCallBack(VideoPlayCallBack videoPlayCoallBack) {
        this.videoPlayCallBack = videoPlayCoallBack;
    }

    /**
     * 设置下时长
     */
    public void setRecordTime() {
        LOG.i("HW", "请求啦啦啦");
        if (catId == 0 || cardId == 0) {
            LOG.e("HW", "缓存是null");
            return;
        }
        if (AudioCacheHelp.getInstance().getVideoStartTime() == 0) {//视频开始时间是 0 不能请求了
            LOG.e("HW", "开始时间是0不能上传");
            return;
        }
        String userId = UserSession.getUser().getId();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("userId", userId);
        parameters.put("cardId", cardId);
        parameters.put("catId", catId);
        // getPlayTime(1) from AudioCacheHelp supplies the duration value sent to the server.
        parameters.put("duration", (AudioCacheHelp.getInstance().getPlayTime(1)));
        parameters.put("scoreWeight", scoreWeight);
        subscriber = new MySubscriber<Object>(null, null) {
            @Override
            public void onStart() {
                super.onStart();
                AudioCacheHelp.getInstance().setVideoStartTime(0);
            }

            @Override
            public void onSuccess(Object hypnosisScore) {

            }
        };
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHypnosisServer().setRecordScore(parameters), subscriber);
    }
}
