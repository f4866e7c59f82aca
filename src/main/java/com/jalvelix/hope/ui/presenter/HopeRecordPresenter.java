/*
 * Records an MP3 clip to a file, plays it back from that file or from a remote URL, and deletes
 * it, keeping an icon, a label, a seconds readout and a progress ring in step with each state. A
 * tap on the play view records when there is no clip; otherwise it fetches the clip length and
 * then stops a recording, starts playback or stops playback, depending on isRecording and whether
 * the player is playing. During a recording, a CountDownTimer updates the seconds and stops at
 * TIME_COUNT, while an ObjectAnimator fills the ring; during playback, a java.util.Timer polls the
 * player position every 500 ms. The views must be bound before init and initData run, and only
 * initData rebuilds recAudioFile. Callers learn of confirm taps, deletions and finished recordings
 * through three listener interfaces.
 */
package com.jalvelix.hope.ui.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HopeDialog;
import com.lebanban.mp3library.MP3Recorder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class HopeRecordPresenter {


    /**
     * Recording limit in milliseconds (300000 ms, five minutes), and also the full scale of the
     * ring: a clip's percent is its length in ms divided by this, times 100, so a 30000 ms clip
     * fills 10%.
     */
    public int TIME_COUNT = 300000;

    /**
     * Folder of the local clip; init replaces whatever it holds with the app's voice directory,
     * and setName may change it later.
     */
    String parentName;

    CountDownTimer timer;

    /**
     * Local clip, rebuilt from parentName and voiceName by each initData call; whether it exists
     * decides if the widget is in the record or the play state.
     */
    public File recAudioFile;

    /**
     * Clip file name inside parentName, or after initNetData a full path or URL; play treats it as
     * remote when it contains http.
     */
    String voiceName;

    int hopeType;

    int rlContentHeight;

    @BindView(R.id.ic_play)
    ImageView icPlay;

    @BindView(R.id.tv_record)
    TextView tvRecord;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.iv_ok)
    ImageView ivOk;

    @BindView(R.id.iv_voice)
    ImageView ivTalk;

    @BindView(R.id.rl_record)
    RelativeLayout mRlRecord;

    /**
     * Icon for the voice view when no clip exists; initData restores it, and setVoiceNormalSrc can
     * replace it.
     */
    int voiceNormalSrc = R.drawable.ic_create_voice;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.circle_progress)
    ColorfulRingProgressView circleProgress;

    /**
     * Whole seconds recorded so far, written by the countdown's onTick and reset to 0 by initData
     * and initNetData; takes under 2 seconds are rejected.
     */
    public int recodeTime = 0;

    /**
     * Moves the ring's percent property from 0 to 100 over TIME_COUNT during a recording.
     */
    ObjectAnimator animator;

    /**
     * True only between a successful MP3Recorder start and stopRecorder.
     */
    public boolean isRecording = false;

    private MP3Recorder mp3Recorder;

    BaseActivity mActivity;

    ViewOnClickListener viewOnClickListener;

    boolean canPlay;

    AnimationDrawable playAnimation;

    DeleteClickListener deleteClickListener;

    /**
     * Set by initNetData so that play and stop proceed for a remote clip with no local file;
     * nothing in this class clears it.
     */
    boolean isUpdate;

    /**
     * Playback poller shared by play, stop, deleteVoice and startRecorder; each cancels it first,
     * so no stale task keeps moving the ring.
     */
    Timer mTimer;
    TimerTask mTimerTask;

    /**
     * File names with a leading slash, usable as voiceFileName; new File(parent, name) still
     * places them under parentName.
     */
    public static String VOICE_HOPE_PHOTO = "/hope_photo.mp3";

    public static String VOICE_HOPE_SELF = "/hope_self.mp3";

    public static String UPDATE_DIARY = "/update_diary.mp3";

    /**
     * Whether the record panel is slid in; recordViewAnimation updates it only when a slide ends.
     */
    boolean recordViewIsShow;

    int mRlRecordHeight;

    LinearLayout.LayoutParams rlContentParam;

    RecordFinishListener recordFinishListener;

    /**
     * Binds the annotated views inside the given view, then builds the timers and player and shows
     * the state of voiceFileName in the app's voice directory; binding must come first because
     * init and initData touch the views.
     */
    public HopeRecordPresenter(BaseActivity activity, View view, String voiceFileName) {
        mActivity = activity;
        voiceName = voiceFileName;
        ButterKnife.bind(this, view);
        init();
        initData();
    }

    /**
     * Same as the other constructor, but binds the views from the activity's own layout.
     */
    public HopeRecordPresenter(BaseActivity activity, String voiceFileName) {
        mActivity = activity;
        voiceName = voiceFileName;
        ButterKnife.bind(this, activity);
        init();
        initData();
    }

    /**
     * Asks for confirmation before deleting an existing clip, and checks again on confirm because
     * the file may be gone by then. The poller and player are stopped first, and the listener gets
     * the path while the file still exists; initData then returns the widget to the record state.
     * With no clip, it only resets the views and shows a prompt.
     */
    @OnClick(R.id.iv_delete)
    public void deleteVoice() {
        if (recAudioFile.exists()) {
            HopeDialog dialog = new HopeDialog(mActivity);
            dialog.setTitle("确认删除吗？");
            dialog.setContent("删除后无法找回哦，确认吗？");
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    if (recAudioFile.exists()) {
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                        if (mTimerTask != null) {
                            mTimerTask.cancel();
                            mTimerTask = null;
                        }
                        musicPlayer.stopPlayer();
                        if (deleteClickListener!=null) {
                            deleteClickListener.deleteClick(recAudioFile.getAbsolutePath());
                        }
                        recAudioFile.delete();

                        initData();
                    }
                }

                @Override
                public void OnClickExit() {

                }
            });
            dialog.show();
        } else {
            initData();
            mActivity.showText("你还没有语音，快去录制一个吧！");
        }
    }

    /**
     * Forwards a tap on the confirm view, which stopRecorder reveals after a clip is saved, to the
     * listener if one is set.
     */
    @OnClick(R.id.iv_ok)
    public void ok() {
        if (viewOnClickListener != null) {
            viewOnClickListener.sureClick();
        }
    }

    /**
     * Builds the ring animator, the recording countdown and the player, and overwrites parentName
     * with the app's voice directory, so any setName must come after construction.
     */
    void init() {
        animator = ObjectAnimator.ofFloat(circleProgress, "percent", 0, 100);//第一个参数是实例 第二个参数是属性名在实例中定义后外部引用 第三个参数为可变参数填入参数值
        timer = new CountDownTimer(TIME_COUNT, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed whole seconds, shifted by one 100 ms tick: with millisUntilFinished at
                // 298900, (300000 + 100 - 298900) / 1000 = 1.
                int time = (int) ((TIME_COUNT + 100 - millisUntilFinished) / 1000);
                tvTime.setText(time + "″");
                recodeTime = time;
            }

            @Override
            public void onFinish() {
                if (isRecording) {
                    LOG.i("HW", "暂停录制onAnimationEnd");
                    stopRecorder();
                }
                tvTime.setText(TIME_COUNT / 1000 + "″");
            }
        };

        musicPlayer = new MusicPlayer(mActivity);
        parentName = ExternalStorageUtils.getAppVoiceDir(mActivity).getAbsolutePath();
    }

    /**
     * Only stores the names; recAudioFile keeps pointing at the old file until the next initData.
     */
    public void setName(String parentName, String voiceName) {
        this.parentName = parentName;
        this.voiceName = voiceName;
        LOG.i("hw", "setName" + voiceName);
    }

    /**
     * Resets the recorded seconds, rebuilds recAudioFile and shows one of two states. With a file,
     * it shows the play icon, the delete view and the clip length, with the ring at length over
     * TIME_COUNT. Without one, it shows the record icon, an empty readout and an empty ring, with
     * delete and confirm hidden.
     */
    public void initData() {
        recodeTime = 0;
        tvRecord.setText("点击录音");
        recAudioFile = new File(parentName, voiceName);
        if (recAudioFile.exists()) {
            ivDelete.setVisibility(View.VISIBLE);
            icPlay.setImageResource(R.drawable.ic_play_voice_3);
            circleProgress.setEnabled(true);
            tvTime.setVisibility(View.VISIBLE);
            tvRecord.setText("点击播放");
            // The length arrives through the Observer: a 45000 ms clip shows 45 and sets the ring
            // to 45000 / 300000 * 100 = 15. On error the readout is left as it was.
            Utils.getAudioLength(recAudioFile.getAbsolutePath(), new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Integer duranTime) {
                    tvTime.setText(duranTime / 1000 + "″");
                    float p = (duranTime + 0.0f) / TIME_COUNT * 100.0f;
                    circleProgress.setPercent(p);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

            if (ivTalk != null) {
                ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
            }
        } else {
            icPlay.setImageResource(R.drawable.ic_record_voice);
            tvTime.setText("");
            ivDelete.setVisibility(View.GONE);
            ivOk.setVisibility(View.GONE);
            circleProgress.setPercent(0);
            if (ivTalk != null) {
                ivTalk.setImageResource(voiceNormalSrc);
            }
        }
    }

    /**
     * Stores the no-clip icon and applies it at once, unless a clip file exists, in which case the
     * checked icon stays.
     */
    public void setVoiceNormalSrc(int resId) {
        voiceNormalSrc = resId;
        if (recAudioFile != null && recAudioFile.exists()) {
            if (ivTalk != null) {
                ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
            }
        } else {
            if (ivTalk != null) {
                ivTalk.setImageResource(resId);
            }
        }
    }

    /**
     * Shows a clip at the given path in the play state without touching recAudioFile. voiceName
     * becomes the path, so play streams it when it contains http, and isUpdate lets play and stop
     * proceed without a local file.
     */
    public void initNetData(final String path) {
        recodeTime = 0;
        tvRecord.setText("点击录音");
        voiceName = path;
        icPlay.setImageResource(R.drawable.ic_play_voice_3);
        circleProgress.setEnabled(true);
        tvTime.setVisibility(View.VISIBLE);
        tvRecord.setText("点击播放");
        Utils.getAudioLength(path, new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer duranTime) {
                tvTime.setText(duranTime / 1000 + "″");
                float p = (duranTime + 0.0f) / TIME_COUNT * 100.0f;
                circleProgress.setPercent(p);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        if (ivTalk != null) {
            ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
        }
        isUpdate = true;
    }

    /**
     * Toggles between recording, playing and stopping. Rapid taps are dropped, and any playback
     * poller is cancelled before branching. With neither a local file nor a remote clip, it starts
     * recording; otherwise it asks for the clip length and acts inside the callback, once the
     * length is known.
     */
    @OnClick(R.id.ic_play)
    public void play() {
        MusicPlayer.setKeepScreenOn(true, mActivity);
        //限制快速点击
        if (!Utils.ViewClickable()){
            return;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (recAudioFile.exists() || isUpdate) {
            String url;
            // A voiceName containing http comes from initNetData and is streamed directly;
            // otherwise the local file path is played.
            if (voiceName.contains("http")) {
                url = voiceName;
            } else {
                url = recAudioFile.getAbsolutePath();
            }

            Utils.getAudioLength(url, new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(final Integer duranTime) {
                    // A tap during recording ends the take: over 1 second it is stopped and kept,
                    // otherwise checkedRecodeTime rejects it as too short.
                    if (isRecording) {
                        if (recodeTime > 1) {
                            animator.cancel();
                            stopRecorder();
                        } else {
                            checkedRecodeTime();
                        }
                    } else {
                        // Nothing is playing, so start playback with the animated icon and the
                        // stop label.
                        if (!(musicPlayer.getPlayer() != null && musicPlayer.getPlayer().isPlaying())) {
                            MusicPlayer.setKeepScreenOn(true, mActivity);
                            musicPlayer.playMicURL(url);
                            icPlay.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.animation_image_voice_play));
                            playAnimation = (AnimationDrawable) icPlay.getDrawable();
                            playAnimation.start();
                            tvRecord.setText("停止");
                            // On natural completion, the poller and animation stop, and the
                            // readout returns to the full length, for example 12 for a 12000 ms
                            // clip.
                            musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                    }
                                    if (mTimerTask != null) {
                                        mTimerTask.cancel();
                                    }
                                    if (playAnimation != null) {
                                        playAnimation.stop();
                                        playAnimation = null;
                                    }
                                    icPlay.setImageResource(R.drawable.ic_play_voice_3);
                                    tvTime.setText(duranTime / 1000 + "″");
                                    tvRecord.setText("点击播放");
                                    MusicPlayer.setKeepScreenOn(false, mActivity);

                                }

                                @Override
                                public void onStop(MediaPlayer mp) {

                                }

                                @Override
                                public void onPlayProgressTime(MediaPlayer mp, long current) {

                                }
                            });
                            // Polls every 500 ms on the Timer's own thread and posts the view
                            // updates to the UI thread. For a 12000 ms clip at position 4500, the
                            // readout shows (12000 - 4500) / 1000 = 7 and the ring 4500 / 300000 *
                            // 100 = 1.5.
                            mTimer = new Timer();
                            mTimerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Any exception from reading the position is printed,
                                            // and that tick's update is skipped.
                                            try {
                                                float p = (musicPlayer.getCurrentPosition() + 0.0f) / TIME_COUNT * 100.0f;
                                                circleProgress.setPercent(p);
                                                tvTime.setText((duranTime - musicPlayer.getCurrentPosition()) / 1000 + "″");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            };
                            mTimer.schedule(mTimerTask, 0, 500);
                        } else {
                            if (mTimer != null) {
                                mTimer.cancel();
                                mTimer = null;
                            }
                            if (mTimerTask != null) {
                                mTimerTask.cancel();
                                mTimerTask = null;
                            }
                            musicPlayer.stopPlayer();
                            playAnimation.stop();
                            icPlay.setImageResource(R.drawable.ic_play_voice_3);
                            tvRecord.setText("点击播放");
                            tvTime.setText(duranTime / 1000 + "″");
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    float p = (duranTime + 0.0f) / TIME_COUNT * 100.0f;
                                    circleProgress.setPercent(p);
                                }
                            });

                        }
                    }
                }

                // If the length cannot be read, the animator is cancelled and stopRecorder is
                // called, which changes nothing but the keep-screen-on flag unless a take is
                // running.
                @Override
                public void onError(Throwable e) {
                    animator.cancel();
                    stopRecorder();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            Recorder();
        }
    }

    /**
     * Stops playback and restores the idle play state; it returns early when there is neither a
     * local file nor a remote clip, and does nothing more unless the player is playing.
     */
    public void stop() {
        MusicPlayer.setKeepScreenOn(false, mActivity);
        // isUpdate, set by initNetData, means a remote clip may be playing without a local file.
        if (!recAudioFile.exists() && !isUpdate) {
            return;
        }
        if (musicPlayer.getPlayer() != null && musicPlayer.getPlayer().isPlaying()) {
            // The duration of the clip being played, for the label and ring restored after
            // stopping: a remote clip's from the player, a local file's read from the file.
            final int duranTime = voiceName.contains("http") ? musicPlayer.getPlayer().getDuration() : Utils.getRingDuring(recAudioFile.getAbsolutePath());
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            musicPlayer.stopPlayer();
            if (playAnimation != null) {
                playAnimation.stop();
            }
            icPlay.setImageResource(R.drawable.ic_play_voice_3);
            tvRecord.setText("点击播放");
            tvTime.setText(duranTime / 1000 + "″");
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    float p = (duranTime + 0.0f) / TIME_COUNT * 100.0f;
                    circleProgress.setPercent(p);
                }
            });

        }
    }

    /**
     * Starts a take: switches to the recording icon and stop label, stops any playback, empties
     * the ring and sets a linear fill lasting TIME_COUNT. If startRecorder failed, isRecording is
     * false, so the partial file is deleted, the views reset and a failure message is shown;
     * otherwise the seconds countdown and the ring animation start together.
     */
    public void Recorder() {
        icPlay.setImageResource(R.drawable.ic_voice_recording);
        tvRecord.setText("停止");
        musicPlayer.stopPlayer();
        circleProgress.setPercent(0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(TIME_COUNT);
        startRecorder();
        if (!isRecording) {
            if (recAudioFile.exists())
                recAudioFile.delete();
            initData();
            mActivity.showText("录音失败");
            return;
        }
        timer.start();
        // This listener only logs; stopping at the limit is handled by the countdown's onFinish.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LOG.i("hw", "onAnimationEnd");

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                LOG.i("hw", "onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                LOG.i("HW", animation.getDuration() + "TEIE");
            }
        });
        animator.start();
    }

    int timecount;

    /**
     * Cancels the playback poller so it cannot move the ring during recording, removes any old
     * file and starts a fresh MP3Recorder. isRecording becomes true only when start returns
     * normally; on an exception it is left unchanged, and Recorder checks it.
     */
    private void startRecorder() {
        if (mTimer != null) {
            mTimerTask.cancel();
            mTimer.cancel();
        }
        timecount = 0;
        LOG.i("RRRR", "null");
        if (recAudioFile.exists()) {
            recAudioFile.delete();
        }
        // A new recorder for every take, bound to the File that is current now, so a setName and
        // initData since the last take are followed.
        //实例化录音
        mp3Recorder = new MP3Recorder(recAudioFile);

        try {
            mp3Recorder.start();
            isRecording = true;
            return;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends a take if one is running; otherwise it only clears the keep-screen-on flag. It stops
     * the recorder and the countdown but not the ring animator, which callers such as play and
     * checkedRecodeTime cancel themselves. When a file was written, the delete and confirm views
     * appear.
     */
    public void stopRecorder() {
        MusicPlayer.setKeepScreenOn(false, mActivity);
        if (isRecording) {
            if (mp3Recorder != null) {
                mp3Recorder.stop();
            }

            // The play icon is shown only if the ring has moved past zero.
            if (circleProgress.getPercent() > 0) {
                icPlay.setImageResource(R.drawable.ic_play_voice_3);
            }
            LOG.i("HW", "录制完毕");
            isRecording = false;
            timer.cancel();
            tvRecord.setText("点击播放");
            if (recAudioFile.exists()) {
                ivDelete.setVisibility(View.VISIBLE);
                ivOk.setVisibility(View.VISIBLE);
                if (ivTalk != null) {
                    ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
                }
                // A take under 2 seconds is deleted by checkedRecodeTime, so it is not reported.
                if (recordFinishListener!=null && recodeTime >= 2){
                    recordFinishListener.recordFinish(recAudioFile.getAbsolutePath());
                }
            }
        }
    }

    MusicPlayer musicPlayer;

    /**
     * Returns the player created in init.
     */
    public MusicPlayer getMediaPlayer() {
        if (musicPlayer != null) {
            return musicPlayer;
        }
        return null;
    }

    /**
     * Ends a recording and reports whether it is kept. Under 2 seconds, it shows a too-short
     * message, stops, deletes the file and resets the views, returning false; for example, a take
     * with recodeTime 1 is dropped. Otherwise, including when nothing is recording, it stops and
     * returns true.
     */
    public boolean checkedRecodeTime() {
        if (isRecording && recodeTime < 2) {
            mActivity.showText("时间太短了");
            animator.cancel();
            stopRecorder();
            if (recAudioFile.exists()) {
                musicPlayer.stopPlayer();
                recAudioFile.delete();
                initData();
            }
            return false;
        } else {
            if (circleProgress.getPercent() > 0) {
                icPlay.setImageResource(R.drawable.ic_play_voice_3);
            }
            animator.cancel();
            stopRecorder();
            return true;
        }
    }

    public void setViewOnClickListener(ViewOnClickListener viewOnClickListener) {
        this.viewOnClickListener = viewOnClickListener;
    }

    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Receives taps on the confirm view.
     */
    public interface ViewOnClickListener {
        void sureClick();
    }

    /**
     * Receives the clip path just before the file is deleted.
     */
    public interface DeleteClickListener {
        void deleteClick(String voicePath);
    }


    /**
     * Slides the panel by its own height over 300 ms: showing moves translationY from the height
     * to 0, and hiding moves it from 0 to the height. A request matching the current state is
     * ignored, but recordViewIsShow changes only when the slide ends, so a repeat request during a
     * slide still runs. The panel is made visible in both directions and, after hiding, is moved
     * off only by the translation.
     */
    public void recordViewAnimation(final boolean show, View flRecordView) {
        if (!show && !recordViewIsShow)
            return;
        else if (show && recordViewIsShow)
            return;
        flRecordView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(flRecordView, "translationY", new float[]{show ? flRecordView.getHeight() : 0, !show ? flRecordView.getHeight() : 0});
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

    /**
     * Receives the path of each recording kept at 2 seconds or more.
     */
    public interface RecordFinishListener {
        void recordFinish(String voicePath);
    }

    public void setRecordFinishListener(RecordFinishListener recordFinishListener) {
        this.recordFinishListener = recordFinishListener;
    }

}
