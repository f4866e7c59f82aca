/*
 * Runs a Service that owns the shared ElfAudioPlay player, a draggable EasyFloat overlay with a
 * rotating cover and play button, a foreground playback notification, and a one-second timer loop.
 * onStartCommand reads intent extras to show or hide the overlay, load a new URL or assets source,
 * and apply a play status. setPlayStatus drives the player, the timer and EventBus status events,
 * while setPlayUi updates the overlay icon, the rotation and the status cached in AudioCacheHelp.
 * The TIME_ADD handler loop counts whole seconds from elapsedRealtime, broadcasts them, adds them
 * to per-lesson totals and checks a timing-off deadline that is kept in epoch millis, saved in
 * AppCache and backed by an AlarmManager alarm so it outlives a re-created service. Bound clients
 * control playback, timing-off, the notification target and lesson data through AudioBinder.
 */
package com.jalvelix.hope.service;

import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.databinding.DialogElfAudioPlayBinding;
import com.jalvelix.hope.eventbus.AsmrCardPlayBus;
import com.jalvelix.hope.eventbus.AsmrPlayStatusEvent;
import com.jalvelix.hope.helper.WeakRefHandler;
import com.jalvelix.hope.receivers.AudioTimingOffReceiver;
import com.jalvelix.hope.receivers.NotificationClickReceiver;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity;
import com.jalvelix.hope.ui.elfcp.ElfCpConfig;
import com.jalvelix.hope.ui.elfcp.ElfCpStudyActivity;
import com.jalvelix.hope.ui.elfcp.control.ElfMenuControl;
import com.jalvelix.hope.ui.elfcp.model.StudyLesson;
import com.jalvelix.hope.ui.psychology.AsmrAudioActivity;
import com.jalvelix.hope.utils.ActivityStartUtils;
import com.jalvelix.hope.utils.BroadcastIntentUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ForegroundServiceTimeoutUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.NotificationUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.mediaPlayUtils.ElfAudioPlay;
import com.jalvelix.hope.widght.MyFrameLayout;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import io.reactivex.observers.DisposableObserver;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc 全局音频帮助类
 */
public class AudioWindowService extends Service {
    /**
     * Intent extra keys read by onStartCommand; IS_ASMR also makes setPlayUi call setRecordTime
     * whenever playback leaves the started state.
     */
    public static String IS_ASMR = "IS_ASMR";
    public static String IS_ASSETS = "IS_ASSETS";
    //是否跳转到播放页面
    public static String GO_TO_PLAY = "GO_TO_PLAY";
    //计时
    public static String TIME_COUNT = "TIME_COUNT";
    /**
     * Extra keys put on the ACTION_AUDIO_TIMER broadcast that the timer loop sends once per
     * counted tick.
     */
    public static String TIME_TICK_DELTA = "TIME_TICK_DELTA";
    public static String REGULARLY_SUBMIT_TIME = "REGULARLY_SUBMIT_TIME";
    public static String TIME_OFF_TIME = "TIME_OFF_TIME";
    /**
     * ACTION_AUDIO_TIMER marks the per-tick broadcast; ACTION_AUDIO_TIMING_OFF is set on the alarm
     * intent aimed at AudioTimingOffReceiver.
     */
    public static String ACTION_AUDIO_TIMER = "com.jalvelix.hopeACTION_AUDIO_TIMER";
    public static String ACTION_AUDIO_TIMING_OFF = "com.jalvelix.hopeACTION_AUDIO_TIMING_OFF";
    /**
     * AppCache keys holding the timing-off deadline in epoch millis and the total duration in
     * seconds, both stored as strings and read back by restoreTimingOffState in onCreate.
     */
    public static String CACHE_AUDIO_TIMING_OFF_DEADLINE = "CACHE_AUDIO_TIMING_OFF_DEADLINE";
    public static String CACHE_AUDIO_TIMING_OFF_DURATION = "CACHE_AUDIO_TIMING_OFF_DURATION";
    //是否显示悬浮窗
    public static String IS_SHOW_WINDOW = "show";
    //播放tag
    public static String TAG_AUDIO_PLAY = "AudioPlay";
    //精灵音频播放来源
    public static int ELF_AUDIO_TYPE = -1;
    /**
     * Reassigned in initMediaPlay from the shared ElfAudioPlay instance; onStartCommand,
     * setPlayStatus and getPlayer all go through this reference.
     */
    ElfAudioPlay audioPlay;
    WindowManager.LayoutParams layoutParams;
    private int mTouchStartX, mTouchStartY, mTouchCurrentX, mTouchCurrentY;
    /**
     * isAddWindow keeps initWindow from showing the overlay twice and is cleared by disMissWindow;
     * isAsmr and isAssets are overwritten by every non-null start intent.
     */
    boolean isShowWindow, isAddWindow, isAsmr, isAssets;
    WindowManager mWindowManager;
    private int mStartX, mStartY, mStopX, mStopY;
    private boolean isMove;
    /**
     * The foreground notification itself uses id 13; this value plus one is the request code of
     * the timing-off alarm PendingIntent.
     */
    public static final int AUDIO_NOTIFICATION_ID = 2654;
    MyFrameLayout mLayout;
    DialogElfAudioPlayBinding mBind;
    RoundAngleFrameLayout roundAngleFrameLayout;
    AudioPlayCallBack audioPlayCallBack;
    //悬浮窗最大移动距离
    int maxMoveY, maxMoveX;
    GestureDetector mGestureDetector;
    boolean isShowNotification = false;
    NotificationCompat.Builder notification;
    NotificationManager manager;
    ObjectAnimator RotateAnimation;
    /**
     * Play time of the rotation saved when it stops, so restarting resumes the cover at the same
     * angle instead of from zero.
     */
    long animationTime;
    /**
     * Copied from the card cached in AudioCacheHelp whenever an ASMR URL arrives; a change of card
     * id triggers setRecordTime first.
     */
    int cardId, catId, scoreWeight;
    //播放状态
    int playStatus;
    /**
     * Replaced only when the start intent carries a non-null card, so a later start without the
     * extra keeps the previous card.
     */
    HypnosisCard hypnosisCard;
    DisposableObserver disposableObserver;
    //精灵当前播放
    StudyLesson lesson;
    //个人专注数据
    Map<String, Integer> studyCountList = new HashMap<>();
    boolean gotoPlay = true;
    /**
     * Resolved path of the track last loaded; compared in onStartCommand so sending the same URL
     * while playing does not restart it.
     */
    String Url = "";
    String intentUrl = "";
    /**
     * Wall-clock epoch millis at which timing-off ends; 0 means no deadline is set.
     */
    long timingOffDeadlineAtMillis = 0L;
    /**
     * elapsedRealtime of the last whole second counted; it advances in exact 1000 ms steps so the
     * leftover fraction carries into the next tick.
     */
    long lastTickRealtime = 0L;

    /**
     * Instance field initializers, including callback, run before this body, so the handler is
     * built with an already assigned callback.
     */
    public AudioWindowService() {
        handler = new WeakRefHandler(callback);
    }

    /**
     * One-second variant of addStudyTime.
     */
    public void addStudyTime() {
        addStudyTime(1);
    }

    /**
     * 章节统计
     */
    public void addStudyTime(int seconds) {
        // Counts nothing until a lesson is set through AudioBinder.setLesson; totals are keyed by
        // lesson name, so two lessons with equal names share one entry.
        if (lesson != null) {
            String lessonName = lesson.getLesson();
            Integer keyTime = studyCountList.get(lessonName);
            // Negative input is clamped, so addStudyTime(-3) adds 0; the first call for a lesson
            // creates its entry with that value.
            int safeSeconds = Math.max(seconds, 0);
            if (keyTime == null) {
                studyCountList.put(lessonName, safeSeconds);
            } else {
                studyCountList.put(lessonName, keyTime + safeSeconds);
            }
        }
    }

    public DialogElfAudioPlayBinding getmBind() {
        return mBind;
    }

    /**
     * Every bind gets a new AudioBinder, but each one forwards to this same service instance.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LOG.i("AudioWindowService", "onBind");
        return new AudioBinder();
    }

    /**
     * addView runs first because it inflates mBind, which setPlayUi touches when player events
     * arrive; restoreTimingOffState may stop the service at once if the saved deadline has already
     * passed.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        addView();
        initMediaPlay("");
        restoreTimingOffState();
        LOG.i("AudioWindowService", "AudioWindowService onCreateonCreateonCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LOG.i("HG", "onStartCommand" + intent);
        // A null intent skips every extra and leaves state as it was.
        if (intent != null) {
            // Missing extras read as false, except GO_TO_PLAY which reads as true, so a start
            // without the show flag hides the overlay.
            isShowWindow = intent.getBooleanExtra(IS_SHOW_WINDOW, false);
            isAsmr = intent.getBooleanExtra(IS_ASMR, false);
            isAssets = intent.getBooleanExtra(IS_ASSETS, false);
            gotoPlay = intent.getBooleanExtra(GO_TO_PLAY, true);
            HypnosisCard hypnosisCard1 = (HypnosisCard) intent.getSerializableExtra(Config.KEY.HYPNOSIS_CARD);
            if (hypnosisCard1 != null) {
                hypnosisCard = hypnosisCard1;
            }
            LOG.i("AudioWindowService", "onRestart  isShowWindow " + isShowWindow + "  is_add " + isAddWindow);
            if (isShowWindow) {
                initWindow();
            } else {
                //隐藏悬浮窗
                disMissWindow();
            }
            // Re-read on each start; an empty or missing URL leaves the current playback
            // untouched, though the play status extra below is still applied.
            intentUrl = intent.getStringExtra(Config.KEY.URL);
            if (StringUtils.isNotEmpty(intentUrl)) {
                // For ASMR the ids come from the card cached in AudioCacheHelp, not from the card
                // carried in this intent.
                if (isAsmr) {
                    HypnosisCard hypnosisCard1Temp = AudioCacheHelp.getInstance().getHypnosisCard();
                    if (hypnosisCard1Temp != null) {
                        if (cardId != hypnosisCard1Temp.getCardId() || cardId != hypnosisCard1Temp.getCardId()) {
                            setRecordTime();
                        }
                        cardId = hypnosisCard1Temp.getCardId();
                        catId = hypnosisCard1Temp.getCatId();
                        scoreWeight = hypnosisCard1Temp.getScoreWeight();
                    }
                }
                // The value returned by AudioCacheHelp.getUrlToFilePath, not the raw extra, is
                // what gets compared with Url and stored.
                String mUrl = AudioCacheHelp.getUrlToFilePath(getApplicationContext(), intentUrl);
                LOG.i("AudioWindowService", "yingp" + mUrl);
                // Same path while already started means no restart; the same path while paused is
                // loaded and started again.
                if (Url != null && Url.equals(mUrl) && playStatus == MusicPlayer.PLAY_STATUS_START) {
                    LOG.i(AudioWindowService.class.getName(), "重复设置播放链接不重播");
                } else {
                    // Assets paths are wrapped in a playerbase DataSource; anything else is handed
                    // over as a plain URL.
                    if (isAssets) {
                        DataSource mDataSource = new DataSource();
                        mDataSource.setAssetsPath(mUrl);
                        audioPlay.setDataSource(mDataSource);
                    } else {
                        audioPlay.setPlayURL(mUrl);
                    }
                    audioPlay.start();
                    // Url is stored after starting so the next identical request is recognised;
                    // start() then resets the tick baseline, while timeCount keeps growing.
                    Url = mUrl;
                    start();
                }
            }
            // -1 means the extra is absent; it is applied after any URL load, so a paused status
            // here pauses the track that was just started.
            int cachePlayStatus = intent.getIntExtra(Config.KEY.PLAY_STATUS, -1);
            if (cachePlayStatus != -1) {
                playStatus = cachePlayStatus;
                setPlayStatus(playStatus);
            }
        }
        // The default Service result is START_STICKY on current targets, so the system may restart
        // the service with a null intent, which is why the null check above exists.
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Message code that the callback accepts but acts on with no work.
     */
    final int REFRESH = 11;

    /**
     * Resets the baseline to now so time spent paused is not counted, and removes any pending tick
     * so only one loop runs.
     */
    public void start() {
        lastTickRealtime = startTime = SystemClock.elapsedRealtime();
        handler.removeMessages(TIME_ADD);
        handler.sendEmptyMessage(TIME_ADD);
    }

    final int TIME_ADD = 12;
    long startTime = 0;
    WeakRefHandler handler;
    /**
     * timeCount is total seconds counted since the service was created; regularlySubmitTime is the
     * same count but can be reset through AudioBinder; timingOffCount is the timing-off length in
     * seconds and timingOffTime how much of it has passed.
     */
    int timeCount = 0;
    int regularlySubmitTime = 0;
    int timingOffCount = 0;
    int timingOffTime = 0;

    /**
     * Runs on the thread that built the handler; each TIME_ADD message counts elapsed whole
     * seconds and schedules the next one, so a single pending TIME_ADD keeps the loop alive.
     */
    Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == REFRESH) {

            } else if (msg.what == TIME_ADD) {
                long now = SystemClock.elapsedRealtime();
                // A zero baseline would make the first delta huge, so it is set to now and that
                // tick counts nothing.
                if (lastTickRealtime == 0) {
                    lastTickRealtime = now;
                }

                // Example: baseline 10000 ms and now 12350 ms give delta 2; the baseline moves to
                // 12000 and the extra 350 ms stays for the next tick.
                int delta = (int) ((now - lastTickRealtime) / 1000L);
                // Less than one whole second has passed, so nothing is counted and the check
                // repeats one second later.
                if (delta <= 0) {
                    //计时问题不加时间
                    handler.sendEmptyMessageDelayed(TIME_ADD, 1000);
                    return false;
                }

                lastTickRealtime += delta * 1000L;
                timeCount += delta;//播放时间
                regularlySubmitTime += delta;//提交时长
                boolean stopFromTimingOff = false;
                // The deadline is re-derived from the wall clock each tick, so the countdown stays
                // right even when ticks were delayed.
                if (timingOffCount > 0) {
                    syncTimingOffStateWithDeadline(System.currentTimeMillis());
                    // A cleared deadline with a positive duration counts as finished too, so
                    // clearing the deadline while keeping a duration ends playback on the next
                    // tick.
                    if (timingOffDeadlineAtMillis <= 0 || timingOffTime >= timingOffCount) {
                        //定时关闭时间到了
                        ElfMenuControl.Companion.releaseOther();
                        stopFromTimingOff = true;
                    }
                }


                // The broadcast goes out even on the final tick, so receivers see the last counts
                // before the service stops.
                Intent intent1 = new Intent();
                intent1.putExtra(TIME_COUNT, timeCount);
                intent1.putExtra(TIME_TICK_DELTA, delta);
                intent1.putExtra(REGULARLY_SUBMIT_TIME, regularlySubmitTime);
                intent1.putExtra(TIME_OFF_TIME, timingOffTime);
                intent1.setAction(ACTION_AUDIO_TIMER);
                BroadcastIntentUtils.sendInternalBroadcast(AudioWindowService.this,intent1);
                addStudyTime(delta);
                // The overlay label is only written while the EasyFloat view exists; the time is
                // shown from the milliseconds value timeCount × 1000.
                if (EasyFloat.getFloatView(TAG_AUDIO_PLAY) != null) {
                    String text = DateUtils.stringForTime(timeCount * 1000, true);
                    mBind.tvTime.setText(text);
                }
                // Returning here schedules no further tick, which ends the loop.
                if (stopFromTimingOff) {
                    stopSelf();
                    return false;
                }
                // Aims for the next whole second after the baseline, with at least 200 ms between
                // ticks; in the example above, max(200, 1000 − 350) gives 650 ms.
                long nextDelay = Math.max(200L, 1000L - (now - lastTickRealtime));
                handler.sendEmptyMessageDelayed(TIME_ADD, nextDelay);

            }
            return false;
        }
    };


    /**
     * If either key is missing, both are cleared, so a half-written pair is never used.
     */
    private void restoreTimingOffState() {
        String deadlineCache = AppCache.getCache(CACHE_AUDIO_TIMING_OFF_DEADLINE);
        String durationCache = AppCache.getCache(CACHE_AUDIO_TIMING_OFF_DURATION);
        if (deadlineCache == null || durationCache == null) {
            clearTimingOffDeadlineCache();
            return;
        }

        try {
            timingOffDeadlineAtMillis = Long.parseLong(deadlineCache);
            timingOffCount = Integer.parseInt(durationCache);
            // A zero or negative stored value counts as no timer and is wiped.
            if (timingOffCount <= 0 || timingOffDeadlineAtMillis <= 0) {
                clearTimingOffDeadlineCache();
                return;
            }

            // The deadline passed while no service was running, so the saved state is dropped and
            // the service stops instead of starting playback.
            syncTimingOffStateWithDeadline(System.currentTimeMillis());
            if (timingOffTime >= timingOffCount) {
                clearTimingOffDeadlineCache();
                stopSelf();
                return;
            }

            if (timingOffDeadlineAtMillis > 0) {
                // Re-arms the alarm for the stored deadline, since a service created again has no
                // record of the alarm it set before.
                scheduleTimingOffAlarm();
            }
        } catch (Exception e) {
            clearTimingOffDeadlineCache();
        }
    }

    /**
     * Derives elapsed timing-off seconds from the deadline. Example: duration 600 s with 90500 ms
     * left gives ceil(90.5) = 91 remaining, so timingOffTime = 509; with no time left it equals
     * the duration.
     */
    private void syncTimingOffStateWithDeadline(long nowMillis) {
        if (timingOffDeadlineAtMillis <= 0 || timingOffCount <= 0) {
            timingOffTime = 0;
            return;
        }

        long remainingMillis = Math.max(0, timingOffDeadlineAtMillis - nowMillis);
        int remainingSeconds = (int) Math.ceil(remainingMillis / 1000d);
        timingOffTime = Math.max(0, timingOffCount - remainingSeconds);
        if (remainingSeconds <= 0) {
            timingOffTime = timingOffCount;
        }
    }

    /**
     * Writes both values only when both are positive; otherwise it clears, so the cache never
     * holds one value without the other.
     */
    private void saveTimingOffDeadlineCache() {
        if (timingOffDeadlineAtMillis > 0 && timingOffCount > 0) {
            AppCache.setCache(CACHE_AUDIO_TIMING_OFF_DEADLINE, String.valueOf(timingOffDeadlineAtMillis));
            AppCache.setCache(CACHE_AUDIO_TIMING_OFF_DURATION, String.valueOf(timingOffCount));
        } else {
            clearTimingOffDeadlineCache();
        }
    }

    /**
     * Clears the in-memory deadline along with both cache keys but leaves timingOffCount alone.
     */
    private void clearTimingOffDeadlineCache() {
        timingOffDeadlineAtMillis = 0;
        AppCache.setCache(CACHE_AUDIO_TIMING_OFF_DEADLINE, null);
        AppCache.setCache(CACHE_AUDIO_TIMING_OFF_DURATION, null);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Order matters: the alarm and saved deadline go first, then the foreground notification,
        // the overlay and the player, and finally pending ticks, so no tick runs on a destroyed
        // service.
        cancelTimingOffAlarm();
        LOG.i("AudioWindowService","音频销毁了");
        ForegroundServiceTimeoutUtils.stopForegroundRemove(this);
        disMissWindow();
        EasyFloat.dismiss(TAG_AUDIO_PLAY);
        stopPlay();
        handler.removeCallbacksAndMessages(null);
        if (RotateAnimation != null) {
            RotateAnimation.cancel();
            RotateAnimation = null;
        }
    }

    /**
     * The url argument is not read; this calls destroy on the shared ElfAudioPlay, takes the
     * instance again and registers a listener that maps start or render, resume and pause events
     * to setPlayUi.
     */
    public void initMediaPlay(String url) {
        ElfAudioPlay.get().destroy();
        audioPlay = ElfAudioPlay.get();
        audioPlay.addOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                switch (eventCode) {
                    case OnPlayerEventListener.PLAYER_EVENT_ON_AUDIO_RENDER_START:
                    case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                    case OnPlayerEventListener.PLAYER_EVENT_ON_START:
                        setPlayUi(MusicPlayer.PLAY_STATUS_START);
                        break;
                    case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                        if (notification != null && manager != null) {
                            int position = bundle.getInt("int_arg2") - bundle.getInt("int_arg1");
                            Utils.secondToMinuteColon(position / 1000, true);
                        }
                        break;
                    case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                        setPlayUi(MusicPlayer.PLAY_STATUS_START);
                        break;
                    case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
                        setPlayUi(MusicPlayer.PLAY_STATUS_PASUE);
                        break;
                }
            }
        });
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public ElfAudioPlay getPlayer() {
        return audioPlay;
    }

    /**
     * Hides rather than dismisses the EasyFloat view so windowSet can show the same view again;
     * clearing isAddWindow lets initWindow run again.
     */
    public void disMissWindow() {
        LOG.i("AudioWindowService", "销毁悬浮");
        isAddWindow = false;
        setAnimation(false);
        EasyFloat.hide(TAG_AUDIO_PLAY);
    }

    //添加悬浮窗
    public void addView() {
        // Inflates the overlay binding once, from onCreate; the play button and the root both
        // route clicks to onViewClicked, which switches on the view id.
        layoutParams = getLayoutParams();
        mBind = DialogElfAudioPlayBinding.inflate(LayoutInflater.from(this));
        mLayout = mBind.getRoot();
        roundAngleFrameLayout = mBind.roundView;
        mBind.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mBind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    /**
     * On Android 6.0 and later the overlay needs the draw-over-apps permission; without it
     * isAddWindow stays false, so the next start command tries again.
     */
    public void initWindow() {
        //判断手机是否允许显示悬浮框
        LOG.i("AudioWindowService", "初始化wind" + isAddWindow);
        if (isAddWindow) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this.getApplication())) {
                isAddWindow = true;
                windowSet();
            } else {
                LOG.e("AudioWindowService", "没有权限不能悬浮啊 ");
            }
        } else {
            isAddWindow = true;
            windowSet();
        }
    }

    /**
     * Reuses an existing float view if there is one; otherwise it builds one pinned to the right
     * edge at half the screen height, draggable and snapped to the nearer horizontal side after a
     * drag.
     */
    public void windowSet() {
        View view = EasyFloat.getFloatView(TAG_AUDIO_PLAY);
        if (view != null) {
            EasyFloat.show(TAG_AUDIO_PLAY);
        } else {
            EasyFloat.with(getApplicationContext())
                    .setLayout(mLayout)
                    .setShowPattern(ShowPattern.ALL_TIME)
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setTag(TAG_AUDIO_PLAY)
                    .setGravity(Gravity.END, 0, BaseActivity.mScreenHeight / 2)
                    .setDragEnable(true)
                    .registerCallbacks(new OnFloatCallbacks() {
                        @Override
                        public void createdResult(boolean b, @NonNull String s, @Nullable View view) {

                        }

                        @Override
                        public void show(@NonNull View view) {

                        }

                        @Override
                        public void hide(@NonNull View view) {

                        }

                        @Override
                        public void dismiss() {

                        }

                        @Override
                        public void touchEvent(@NonNull View view, @NonNull MotionEvent motionEvent) {

                        }

                        @Override
                        public void drag(@NonNull View view, @NonNull MotionEvent motionEvent) {
                            // While dragging, all corners get the full 32 dp radius.
                            roundAngleFrameLayout.setRadius(DimenUtils.dip2px(getApplicationContext(), 32));
                        }

                        @Override
                        public void dragEnd(@NonNull View view) {
                            // After the drag, the view is checked against the left edge (x greater
                            // than 10 px) and only one pair of corners stays rounded, the pair
                            // depending on which side it snapped to.
                            int radius = DimenUtils.dip2px(getApplicationContext(), 32);
                            roundAngleFrameLayout.setRadius(DimenUtils.dip2px(getApplicationContext(), 32));
                            int[] mLoc = new int[2];
                            //获取在整个屏幕内的绝对坐标
                            mLayout.getLocationOnScreen(mLoc);
                            if (mLoc[0] > 10) {
                                roundAngleFrameLayout.setRadius(radius, 0, radius, 0);
                            } else {
                                roundAngleFrameLayout.setRadius(0, radius, 0, radius);
                            }
                        }
                    })
                    .show();

        }
        LOG.i("AudioWindowService", "显示悬浮窗");
        // The rotation follows the current status, so a window shown while paused stays still.
        setAnimation(playStatus == MusicPlayer.PLAY_STATUS_START);

    }

    /**
     * Builds overlay layout parameters, choosing the overlay window type by API level; the result
     * is also stored in layoutParams.
     */
    public WindowManager.LayoutParams getLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0新特性
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        //图片格式
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable and not touch-modal, so keys and touches outside the small view go to the
        // app below.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // FLAG_NOT_TOUCH_MODAL不阻塞事件传递到后面的窗口
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    /**
     * Lazily builds a 10 s linear rotation that repeats forever. Example: stopped at 2500 ms, it
     * resumes at 2500 / 10000 × 360 = 90 degrees.
     */
    public void setAnimation(boolean isStart) {
        if (isStart) {
            if (RotateAnimation == null) {
                RotateAnimation = ObjectAnimator.ofFloat(mBind.ivPhoto, "rotation", 0.0f, 360.0f);
                RotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
                RotateAnimation.setDuration(10000);//10秒旋转一周
                RotateAnimation.setInterpolator(new LinearInterpolator());//匀速
            }
            RotateAnimation.start();
            RotateAnimation.setCurrentPlayTime(animationTime);
        } else {
            if (RotateAnimation != null) {
                animationTime = RotateAnimation.getCurrentPlayTime();
                RotateAnimation.cancel();
            }
        }

    }

    /**
     * The root click opens the screen that matches ELF_AUDIO_TYPE, started from the first activity
     * in BaseActivity's list; an unknown type stops the service, and with no activities nothing
     * happens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_content:
                if (BaseActivity.getActivityList().size() > 0) {
                    Intent intent = null;
                    BaseActivity mActivity = (BaseActivity) BaseActivity.getActivityList().get(0);
                    if (ELF_AUDIO_TYPE == ElfCpConfig.AUDIO_TYPE_STUDY) {
                         intent = new Intent(mActivity, ElfCpStudyActivity.class);
                    } else if (ELF_AUDIO_TYPE == ElfCpConfig.AUDIO_TYPE_SLEEP) {
                       intent = new Intent(mActivity, ElfCpAudioActivity.class);
                        intent.putExtra(ElfCpConfig.AUDIO_TYPE, ElfCpConfig.AUDIO_TYPE_SLEEP);
                    } else if (ELF_AUDIO_TYPE == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
                       intent = new Intent(mActivity, ElfCpAudioActivity.class);
                        intent.putExtra(ElfCpConfig.AUDIO_TYPE, ElfCpConfig.AUDIO_TYPE_PRESSURE);
                    }
                    if (intent!=null){
                        ActivityStartUtils.startActivitySafely(mActivity, intent);
                    }else{
                        stopSelf();
                    }
                }
                break;
            case R.id.iv_play:
                // Any status other than paused, including the initial 0, toggles to paused.
                if (playStatus == MusicPlayer.PLAY_STATUS_PASUE) {
                    playStatus = MusicPlayer.PLAY_STATUS_START;
                } else {
                    playStatus = MusicPlayer.PLAY_STATUS_PASUE;
                }
                setPlayStatus(playStatus);
                LOG.i("HW", "播放");
                break;
            case R.id.iv_full_screen:
                // Opens the full-screen ASMR player with the card cached in AudioCacheHelp;
                // NEW_TASK is required because a Service is not an activity context.
                Intent intent = new Intent(getApplicationContext(), AsmrAudioActivity.class);
                intent.putExtra(Config.KEY.HYPNOSIS_CARD, AudioCacheHelp.getInstance().getHypnosisCard());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityStartUtils.startActivitySafely(this, intent);
                disMissWindow();
                LOG.i("HW", "全屏");
                break;
            case R.id.iv_close:
                // Listeners are told playback stopped and the cached card is cleared before
                // stopSelf, whose onDestroy then releases the player.
                EventBus.getDefault().post(new AsmrPlayStatusEvent(false));
                AudioCacheHelp.getInstance().setHypnosisCard(null);
                EventBus.getDefault().post(new AsmrCardPlayBus());
                stopSelf();
                LOG.i("HW", "退出");
                break;
        }
    }

    public void stopPlay() {
        // Marks the cached status as -1, cancels the alarm (which also clears the saved deadline),
        // destroys the shared player and shows the paused UI.
        AudioCacheHelp.getInstance().setPlayStatus(-1);
        cancelTimingOffAlarm();
        ElfAudioPlay.get().destroy();
        setPlayUi(MusicPlayer.PLAY_STATUS_PASUE);
        playStatus = MusicPlayer.PLAY_STATUS_PASUE;
    }

    /**
     * Scheduling and cancelling build the same action, target and request code, so cancel matches
     * the alarm that was set.
     */
    private PendingIntent getTimingOffPendingIntent(int flags) {
        Intent intent = new Intent(this, AudioTimingOffReceiver.class);
        intent.setAction(ACTION_AUDIO_TIMING_OFF);
        return NotificationUtil.getBroadcastPendingIntent(this, AUDIO_NOTIFICATION_ID + 1, intent, flags);
    }

    private void scheduleTimingOffAlarm() {
        // No timer set: any earlier alarm is cancelled instead.
        if (timingOffCount <= 0 || timingOffDeadlineAtMillis <= 0) {
            cancelTimingOffAlarm();
            return;
        }

        syncTimingOffStateWithDeadline(System.currentTimeMillis());
        // Nothing left on the countdown, so the service stops rather than arming a past alarm.
        if (timingOffCount - timingOffTime <= 0) {
            stopSelf();
            return;
        }

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        PendingIntent pendingIntent = getTimingOffPendingIntent(NotificationUtil.getIntentFlags());
        long triggerAt = timingOffDeadlineAtMillis;
        // On Android 12 and later without exact-alarm permission, an inexact alarm that may fire
        // while idle is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            return;
        }

        // Exact idle-allowed alarms exist from Android 6.0; earlier versions use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    /**
     * Cancels both the scheduled alarm and the PendingIntent itself, and clears the saved deadline
     * even when no AlarmManager is available.
     */
    private void cancelTimingOffAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            clearTimingOffDeadlineCache();
            return;
        }

        PendingIntent pendingIntent = getTimingOffPendingIntent(NotificationUtil.getIntentFlags());
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
        clearTimingOffDeadlineCache();
    }


    /**
     * 控制播放
     */
    public void setPlayStatus(int playStatus) {
        // Starting resumes the player and begins a tick loop only when none is pending; pausing
        // removes the pending tick so paused time is never counted, and start() later resets the
        // baseline.
        this.playStatus = playStatus;
        if (playStatus == MusicPlayer.PLAY_STATUS_START) {
            audioPlay.start();
            this.playStatus = MusicPlayer.PLAY_STATUS_START;
            if (!handler.hasMessages(TIME_ADD)) {
                start();
            }
            EventBus.getDefault().post(new AsmrPlayStatusEvent(true));
        } else {
            audioPlay.pause();
            handler.removeMessages(TIME_ADD);
            EventBus.getDefault().post(new AsmrPlayStatusEvent(false));
        }
        // UI and cached status update first, then the optional callback hears the new status.
        setPlayUi(playStatus);
        if (audioPlayCallBack != null) {
            audioPlayCallBack.onStatusChange(playStatus);
        }
    }


    /**
     * Also called straight from player events, which update the UI without touching the player or
     * the timer; each start writes the current epoch second into AudioCacheHelp.
     */
    public void setPlayUi(int playStatus) {
        this.playStatus = playStatus;
        if (playStatus == MusicPlayer.PLAY_STATUS_START) {
            setAnimation(true);
            LOG.i("HW", "audio开始啦啦啦啦");
            AudioCacheHelp.getInstance().setAudioStartTime((int) (new Date().getTime() / 1000));
            mBind.ivPlay.setImageResource(R.drawable.ic_elf_cp_audio_pause);
        } else {
            setAnimation(false);
            mBind.ivPlay.setImageResource(R.drawable.ic_elf_cp_audio_play);
            if (isAsmr) {
                setRecordTime();
            }
        }
        AudioCacheHelp.getInstance().setPlayStatus(playStatus);
    }

    public void setAudioPlayCallBack(AudioPlayCallBack audioPlayCallBack) {
        this.audioPlayCallBack = audioPlayCallBack;
    }

    /**
     * Within this service only onStatusChange is invoked, from setPlayStatus.
     */
    public interface AudioPlayCallBack {
        void timeChange(int time);

        void dataChanged(MediaPlayer player);

        void onPrepared(MediaPlayer mp);

        void onStatusChange(int playStatus);
    }


    /**
     * Returned from onBind; bound clients use it to reach the service and change its timing-off,
     * notification and lesson state.
     */
    public class AudioBinder extends Binder {
        public AudioWindowService getService() {
            return AudioWindowService.this;
        }


        public void setData(int status) {
            setPlayStatus(status);
        }


        /**
         * Example: 1800 sets the deadline to now + 1800000 ms, saves it and schedules the alarm; 0
         * or less zeroes the deadline and scheduleTimingOffAlarm cancels any alarm.
         */
        public void setTimingOffCount(int timingOffCount) {
            AudioWindowService.this.timingOffCount = timingOffCount;
            timingOffTime = 0;
            if (timingOffCount > 0) {
                timingOffDeadlineAtMillis = System.currentTimeMillis() + timingOffCount * 1000L;
                saveTimingOffDeadlineCache();
            } else {
                timingOffDeadlineAtMillis = 0;
            }
            scheduleTimingOffAlarm();
        }

        /**
         * Zeroes the duration as well as the deadline, so the tick loop skips the timing-off check
         * entirely.
         */
        public void clearTimingOffTime() {
            timingOffTime = 0;
            timingOffCount = 0;
            timingOffDeadlineAtMillis = 0;
            cancelTimingOffAlarm();

        }



        public void setIntentType(int type) {
            // The request code is the current second, so calls in different seconds get separate
            // PendingIntents instead of updating one.
            int requestCode = (int) (System.currentTimeMillis() / 1000);
            LOG.i("hgw", "ssssss+showNotification" + type);
            PendingIntent mPendingIntent = NotificationUtil.getActivityPendingIntent(
                AudioWindowService.this,
                requestCode,
                createNotificationClickIntent(type));
            // Once built, the notification is re-posted under id 13, the same id used for the
            // foreground start, with only the click target changed.
            if (notification != null) {
                notification.setContentIntent(mPendingIntent);
                manager.notify(13, notification.build());
            } else {
                showNotification(type);
            }
        }

        /**
         * Resets the second counter included in each timer broadcast without touching timeCount.
         */
        public void setRegularlySubmitTime(int time) {
            LOG.i("HW", "清空一下累计时间");
            regularlySubmitTime = time;
        }

        public StudyLesson getLesson() {
            return lesson;
        }

        public void setLesson(StudyLesson lesson) {
            AudioWindowService.this.lesson = lesson;
        }

        /**
         * Returns the service's own map, so changes made by the caller show up in later totals.
         */
        public Map<String, Integer> getStudyCountList() {
            return studyCountList;
        }

        /**
         * Replaces the map that addStudyTime writes into.
         */
        public void setStudyCountList(Map<String, Integer> studyCountList) {
            AudioWindowService.this.studyCountList = studyCountList;
        }

    }


    /**
     * Creates the silent high-importance channel on Android 8.0 and later, keeps the builder in
     * notification for setIntentType, and enters the foreground with id 13, adding the no-clear
     * and foreground-service flags.
     */
    public void showNotification(int type) {
        NotificationChannel mNotificationChannel;
        int requestCode = (int) (System.currentTimeMillis() / 1000);
        LOG.i("hgw", "ssssss+showNotification" + type);
        Intent intent1 = createNotificationClickIntent(type);
        PendingIntent mPendingIntent = NotificationUtil.getActivityPendingIntent(this, requestCode, intent1);

        String CHANNEL_NAME_ID = "CHANNEL_PLAY1";
        manager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        String CHANNEL_NAME4 = "播放通知";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationChannel = new NotificationChannel(
                    CHANNEL_NAME_ID,
                    CHANNEL_NAME4,
                    NotificationManager.IMPORTANCE_HIGH);
            mNotificationChannel.setDescription("hope");
            mNotificationChannel.setSound(null, null);
            mNotificationChannel.enableVibration(false);
            mNotificationChannel.setVibrationPattern(new long[]{0});
            manager.createNotificationChannel(mNotificationChannel);
        }

        notification = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_NAME_ID)
                .setChannelId(CHANNEL_NAME_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("hope语音正在播放")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(null)
                .setContentIntent(mPendingIntent)
                .setVibrate(new long[]{0});
        Notification foregroundNotification = notification.build();
        foregroundNotification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_FOREGROUND_SERVICE;
        ForegroundServiceTimeoutUtils.startMediaPlayback(this, 13, foregroundNotification);
        isShowNotification = false;
    }

    /**
     * Maps the notification type to a screen with its audio type extra; any other type opens
     * MainActivity, and CLEAR_TOP with SINGLE_TOP reuses an existing instance.
     */
    private Intent createNotificationClickIntent(int type) {
        Intent intent1;
        if (type == NotificationClickReceiver.INTENT_TYPE_STUDY) {
            intent1 = new Intent(this, ElfCpStudyActivity.class);
            intent1.putExtra(ElfCpConfig.AUDIO_TYPE, ElfCpConfig.AUDIO_TYPE_STUDY);
        } else if (type == NotificationClickReceiver.INTENT_TYPE_SLEEP) {
            intent1 = new Intent(this, ElfCpAudioActivity.class);
            intent1.putExtra(ElfCpConfig.AUDIO_TYPE, ElfCpConfig.AUDIO_TYPE_SLEEP);
        } else if (type == NotificationClickReceiver.INTENT_TYPE_PRESSURE) {
            intent1 = new Intent(this, ElfCpAudioActivity.class);
            intent1.putExtra(ElfCpConfig.AUDIO_TYPE, ElfCpConfig.AUDIO_TYPE_PRESSURE);
        } else {
            intent1 = new Intent(this, MainActivity.class);
        }
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent1;
    }

    /**
     * 监听悬浮时间接触
     */
    private class FloatingListener implements View.OnTouchListener {
        /**
         * On move, the window offset grows by the distance since the last position stored in
         * mLayout and is clamped to ±maxMove. Example: maxMoveX 300 and x 280 plus 40 gives 300.
         * Every event is also passed to the gesture detector.
         */
        @Override
        public boolean onTouch(View arg0, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //重置是否是点击事件flag
                    isMove = false;
                    //getRawX是触摸位置相对于屏幕的坐标，getX是相对于按钮的坐标
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX = (int) event.getX();
                    mStartY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    mTouchStartX = mLayout.getmTouchStartX();
                    mTouchStartY = mLayout.getmTouchStartY();
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    layoutParams.x += mTouchCurrentX - mLayout.getmTouchStartX();
                    layoutParams.y += mTouchCurrentY - mLayout.getmTouchStartY();

                    if (layoutParams.x >= maxMoveX) layoutParams.x = maxMoveX;
                    if (layoutParams.x <= -maxMoveX) layoutParams.x = -maxMoveX;
                    if (layoutParams.y >= maxMoveY) layoutParams.y = maxMoveY;
                    if (layoutParams.y <= -maxMoveY) layoutParams.y = -maxMoveY;
                    mWindowManager.updateViewLayout(mLayout, layoutParams);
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
     * Called when the ASMR card id changes and when ASMR playback leaves the started state; its
     * body only writes a log line.
     */
    public void setRecordTime() {

        LOG.i("HW", "暂时不统计时长");
    }
}
