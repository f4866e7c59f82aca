/*
 * Drives a voice-clip widget: it records an MP3 into a named file in the app voice directory,
 * plays back either that file or a remote URL, and shows progress as a ring percentage plus a
 * seconds label. Each constructor binds the views, then init() builds the ring animator, the
 * five-minute countdown and the player, and initData() chooses the local or the remote state. Taps
 * on the play icon, delete, ok and cancel all work through shared state: recAudioFile,
 * isRecording, isUpdate, netName/voiceName, the playback poll timer and the ring animator.
 * setNetName only takes effect on the next initData() call.
 */
package com.jalvelix.hope.ui.presenter;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.utils.permission.PermissionUtils;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HopeDialog;
import com.lebanban.mp3library.MP3Recorder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class HopeInfoRecordPresenter {
    @BindView(R.id.iv_my_voice_label)
    ImageView ivHopeInfoVoiceLabel;
    @BindView(R.id.circle_progress)
    ColorfulRingProgressView circleProgress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.fl_ok)
    FrameLayout flOk;
    @BindView(R.id.ic_play)
    ImageView icPlay;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.fl_delete)
    FrameLayout flDelete;
    @BindView(R.id.fl_cancel)
    FrameLayout flCancel;
    @BindView(R.id.rl_record)
    RelativeLayout mRlRecord;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_voice)
    ImageView ivTalk;
    /**
     * A new recorder is created for each recording in startRecorder; stopRecorder only stops it
     * when it is not null.
     */
    private MP3Recorder mp3Recorder;
    BaseActivity mActivity;
    AnimationDrawable playAnimation;
    LinearLayout.LayoutParams rlContentParam;
    int rlContentHeight;
    int mRlRecordHeight;
    int hopeType;
    /**
     * 1000 * 60 * 5 = 300000 ms, the recording cap. Every ring percentage is milliseconds /
     * TIME_COUNT * 100, so 30000 ms shows as 10%. init() reads this value once for the countdown,
     * while Recorder() reads it again on each call for the animator duration.
     */
    public static int TIME_COUNT = 1000 * 60 * 5;
    /**
     * Local clip location, rebuilt by every initData() call that does not take the remote branch.
     */
    public File recAudioFile;
    /**
     * Whole seconds recorded so far. onTick writes it, and play() and checkedRecodeTime() compare
     * it with miniLength.
     */
    public int recodeTime = 0;
    int timecount;
    String fileName;
    String netName;
    /**
     * Set just before the recorder starts. It is cleared by stopRecorder, or in startRecorder when
     * start() throws.
     */
    public boolean isRecording = false;
    MusicPlayer musicPlayer;
    /**
     * True once bindNetData has shown a remote voice, so play() plays that voice instead of
     * starting a recording even though no local file exists.
     */
    boolean isUpdate;
    ObjectAnimator animator;
    /**
     * Read when the delete button is shown again, in bindNetData and stopRecorder.
     */
    boolean showDelete = true;
    /**
     * Only bindNetData reads this, and it can show the ok button but never hides it.
     */
    boolean netPathShowSubmit = false;
    /**
     * Minimum clip length in seconds, measured against recodeTime and not milliseconds.
     */
    private int miniLength = 2;
    /**
     * Play-icon image used while there is no clip.
     */
    private int voiceMacSrc = R.drawable.ic_record_voice;
    /**
     * Drives the elapsed-seconds label while recording and ends the recording when it runs out.
     */
    CountDownTimer timer;

    /**
     * Playback progress poller. It is cancelled and nulled before each new play, delete, cancel or
     * release so that only one poller updates the ring.
     */
    Timer mTimer;
    TimerTask mTimerTask;

    /**
     * Last known clip length in milliseconds. stop() uses it for a remote voice, which has no
     * local file to measure.
     */
    long audioTime;

    /**
     * voiceName and fileName are set before init()/initData() because initData() builds
     * recAudioFile from fileName.
     */
    public HopeInfoRecordPresenter(BaseActivity mActivity, String fileName) {
        this.mActivity = mActivity;
        this.voiceName = fileName;
        this.fileName = fileName;
        ButterKnife.bind(this, mActivity);
        init();
        initData();
    }

    /**
     * The icon changes at once only while no local clip exists; otherwise the new image is used at
     * the next reset to the empty state.
     */
    public void setVoiceMacSrc(int voiceMacSrc) {
        this.voiceMacSrc = voiceMacSrc;
        if (recAudioFile != null && !recAudioFile.exists()) {
            icPlay.setImageResource(voiceMacSrc);
        }
    }

    /**
     * Binds against the given view and takes the activity from the fragment's mActivity field.
     */
    public HopeInfoRecordPresenter(BaseDialogFragment mActivity, View view, String fileName) {
        this.mActivity = mActivity.mActivity;
        this.voiceName = fileName;
        this.fileName = fileName;
        ButterKnife.bind(this, view);
        init();
        initData();
    }

    public HopeInfoRecordPresenter(BaseActivity mActivity, View view, String fileName) {
        this.mActivity = mActivity;
        this.voiceName = fileName;
        this.fileName = fileName;
        ButterKnife.bind(this, view);
        init();
        initData();
    }

    ViewOnClickListener viewOnClickListener;
    OnViewClickListener onViewClickListener;
    public static String VOICE_UP_ANSWER = "/interact_answer.mp3";


    void init() {
        this.animator = ObjectAnimator.ofFloat(circleProgress, "percent", 0f, 100);
        // Ticks every 500 ms for TIME_COUNT ms, and Recorder() starts it.
        timer = new CountDownTimer(TIME_COUNT, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed time rounded to the nearest second: at 298500 ms remaining, (300000 +
                // 500 - 298500) / 1000 = 2.
                int time = (int) ((TIME_COUNT + 500 - millisUntilFinished) / 1000);
                tvTime.setText(time + "″");
                recodeTime = time;
                LOG.i("HW", TIME_COUNT - millisUntilFinished + "ddd");
            }

            @Override
            public void onFinish() {
                // At the five-minute cap the label shows 300″ and any recording still running is
                // stopped.
                tvTime.setText(TIME_COUNT / 1000 + "″");
                if (isRecording)
                    stopRecorder();
            }
        };
        musicPlayer = new MusicPlayer(mActivity);

    }

    public void initData() {
        recodeTime = 0;
        tvRecord.setText("录音");
        // A remote voice wins: bindNetData handles it and the local file path is left as it was.
        if (netName != null && netName.contains("http")) {
            bindNetData(netName);
            return;
        }
        // voiceName returns to the local file name, which undoes any earlier setNetName.
        isUpdate = false;
        voiceName = fileName;
        recAudioFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);

        if (recAudioFile.exists()) {
            icPlay.setImageResource(R.drawable.ic_play_voice_3);
            circleProgress.setEnabled(true);
            tvTime.setVisibility(View.VISIBLE);
            tvRecord.setText("播放");

            // The length arrives through the observer. onNext shows it, for example 45000 ms gives
            // "45″" and a ring at 15%, and errors leave the label unchanged.
            Utils.getAudioLength(recAudioFile.getAbsolutePath(), new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {


                }

                @Override
                public void onNext(Integer integer) {
                    setAudioTime(integer);
                    tvTime.setText(integer / 1000 + "″");
                    circleProgress.setPercent(((integer + 0f) / TIME_COUNT) * 100);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

            if (ivTalk != null) ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
        } else {
            // No clip: the ring returns to empty and the delete and ok buttons are hidden until a
            // recording finishes.
            icPlay.setImageResource(voiceMacSrc);
            tvTime.setText("");
            flDelete.setVisibility(View.GONE);
            flOk.setVisibility(View.GONE);
            circleProgress.setPercent(0);
            if (ivTalk != null) ivTalk.setImageResource(R.drawable.ic_create_voice);
        }
    }

    /**
     * Removes the file only; callers call initData() afterwards to refresh the views.
     */
    public void deleteFile(){
        if(recAudioFile.exists())
        recAudioFile.delete();
    }

    /**
     * Passing false hides the button at once, while passing true only shows it at the next
     * bindNetData or stopRecorder.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        if (!showDelete) flDelete.setVisibility(View.GONE);
    }

    public void setNetPathShowSubmit(boolean netPathShowSubmit) {
        this.netPathShowSubmit = netPathShowSubmit;
    }

    /**
     * Doesn't refresh the views. deleteVoice passes null and then calls initData(), which puts the
     * widget back in local mode.
     */
    public void setNetName(String netName) {
        this.netName = netName;
        this.voiceName = netName;
    }

    /**
     * 布局是否显示
     */
    boolean recordViewIsShow;

    public boolean isRecordViewIsShow() {
        return recordViewIsShow;
    }

    /**
     * Type 0 puts a prompt text into the time label and shows the label icon; types 1 and 2 clear
     * both; other values change nothing.
     */
    public void setType(int type) {
        if (type == 0) {
            tvTime.setText("读胶囊 or 评论，你的声音都很温暖\n（20秒以上，质量越高奖励越大）");
            tvTime.setVisibility(View.VISIBLE);
            ivHopeInfoVoiceLabel.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            tvTime.setText("");
            ivHopeInfoVoiceLabel.setVisibility(View.GONE);
        } else if (type == 2) {
            tvTime.setText("");
            ivHopeInfoVoiceLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a remote clip as playable without touching recAudioFile. The isUpdate flag set at the
     * end is what makes play() use the URL.
     */
    public void bindNetData(String netPath) {

        recodeTime = 0;
        tvRecord.setText("录音");
        icPlay.setImageResource(R.drawable.ic_play_voice_3);
        circleProgress.setEnabled(true);
        tvTime.setVisibility(View.VISIBLE);
        tvRecord.setText("播放");
        if (showDelete) flDelete.setVisibility(View.VISIBLE);
        else flDelete.setVisibility(View.GONE);
        if (netPathShowSubmit) flOk.setVisibility(View.VISIBLE);

        // Same length handling as the local branch of initData(). The stored length lets stop()
        // later restore the label for a remote clip.
        Utils.getAudioLength(netPath, new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(Integer integer) {
                setAudioTime(integer);
                tvTime.setText(integer / 1000 + "″");
                circleProgress.setPercent(((integer + 0f) / TIME_COUNT) * 100);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        if (ivTalk != null) ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
        isUpdate = true;
    }

    /**
     * Holds either the local file name or the remote URL; play() uses it as the path only when it
     * contains "http".
     */
    String voiceName;

    /**
     * With neither a local file nor a remote name, the widget is reset and a toast is shown with
     * no dialog. Otherwise deletion waits for confirmation in the dialog.
     */
    @OnClick(R.id.fl_delete)
    public void deleteVoice() {
        if (!recAudioFile.exists() && !StringUtils.isNotEmpty(netName)) {
            initData();
            mActivity.showText("你还没有语音，快去录制一个吧！");
            return;
        }
        HopeDialog dialog = new HopeDialog(mActivity);
        dialog.setTitle("确认删除吗？");
        dialog.setContent("删除后无法找回哦，确认吗？");
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {

            @Override
            public void OnClickSure() {
                // Polling and playback stop before the clip goes away, so the poller doesn't read
                // a released player.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (mTimerTask != null) {
                    mTimerTask.cancel();
                    mTimerTask = null;
                }
                musicPlayer.stopPlayer();
                // A remote clip is not deleted here; the listener gets VIEW_DELETE to handle it,
                // and the name is cleared so initData() returns to local mode.
                if (StringUtils.isNotEmpty(netName)) {
                    if (onViewClickListener != null)
                        onViewClickListener.onViewClick(null, VIEW_DELETE);
                    setNetName(null);
                    initData();
                } else {
                    deleteFile();
                    initData();
                }
            }

            @Override
            public void OnClickExit() {

            }
        });
        dialog.show();
    }

    /**
     * Playback is stopped and its views are reset before the listener's sureClick runs.
     */
    @OnClick(R.id.fl_ok)
    public void ok() {
        stop();
        if (viewOnClickListener != null)
            viewOnClickListener.sureClick();
    }

    /**
     * Cancel throws the clip away: a recording in progress is stopped first, and then any local
     * file, including the one just recorded, is deleted and the widget reset.
     */
    @OnClick(R.id.fl_cancel)
    public void cancle() {
        if (isRecording) {
            if (circleProgress.getPercent() > 0)
                icPlay.setImageResource(R.drawable.ic_play_voice_3);
            animator.cancel();
            stopRecorder();
        }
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
            recAudioFile.delete();
            initData();
        }
        // The listener is notified even when there was nothing to discard.
        if (viewOnClickListener != null)
            viewOnClickListener.cancel();
    }


    /**
     * Asks for the record-audio permission. When it is granted, play() runs again on the UI
     * thread, so the original tap carries on.
     */
    private void checked() {
        String[] qj_checked = new String[]{
                Manifest.permission.RECORD_AUDIO,
        };

        new PermissionExplainUtils(mActivity)
                .checkPermission(mActivity,
                        PermissionType.TYPE_AUDIO, qj_checked, granted -> {
                            if (granted) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        play();
                                    }
                                });

                            } else {
                                mActivity.showText("开启hope录音权限，才可以录音哦");
                            }
                        });

    }

    @OnClick(R.id.ic_play)
    public void play() {
        // The screen stays on for recording or playback; stop() and stopRecorder clear the flag.
        MusicPlayer.setKeepScreenOn(true, mActivity);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        // Without the permission nothing else runs; checked() calls play() again once it is
        // granted.
        if (!PermissionUtils.hasPermission(mActivity, Manifest.permission.RECORD_AUDIO)) {

            checked();
            return;
        }

        // No local clip and no remote one means this tap starts a recording, and the listener
        // receives "isRecord".
        if (!recAudioFile.exists() && !isUpdate) {
            Recorder();
            if (onViewClickListener != null)
                onViewClickListener.onViewClick("isRecord", R.id.circle_progress);
            return;
        }
        if (onViewClickListener != null)
            onViewClickListener.onViewClick("isPlay", R.id.circle_progress);
        // A URL is played as it is, and any other name is replaced by the local file path.
        String path = voiceName;
        if (!path.contains("http")) {
            path = recAudioFile.getAbsolutePath();
        }
        // 正在录音时点击则结束录音，录音过短时放弃
        if (isRecording) {
            // A tap while recording stops it. A clip shorter than miniLength (default 2) goes
            // through checkedRecodeTime, which discards it.
            if (recodeTime >= miniLength) {
                animator.cancel();
                stopRecorder();
            } else {
                checkedRecodeTime();
            }
        } else {
            String finalPath = path;
            // Playback toggles only after the length has been read. If the player is playing, it
            // is stopped and the full length is shown again; otherwise playback starts.
            Utils.getAudioLength(finalPath,new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Integer duranTime) {

                    //播放状态
                    if (musicPlayer.getPlayer() != null && musicPlayer.getPlayer().isPlaying()) {
                        // Stop branch: the poller is torn down so it can't overwrite the restored
                        // length label.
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
                        tvRecord.setText("播放");

                        tvTime.setText(duranTime / 1000 + "″");
                        setAudioTime(duranTime);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circleProgress.setPercent(((duranTime + 0f) / TIME_COUNT) * 100);
                            }
                        });
                        return;
                    }
                    // Start branch: the icon changes to an animated drawable and the label to the
                    // stop text.
                    musicPlayer.playMicURL(finalPath);
                    icPlay.setImageDrawable(ContextCompat
                            .getDrawable(mActivity, R.drawable.animation_image_voice_play));
                    // The drawable set just above is cast so that it can be started and stopped as
                    // an animation.
                    playAnimation = (AnimationDrawable) icPlay.getDrawable();
                    playAnimation.start();
                    tvRecord.setText("停止");
                    musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                        @Override
                        public void onPlayProgressTime(MediaPlayer mp, long currentMillis) {

                        }

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // At the end of playback polling stops and the full length is shown
                            // again. The timer fields are not nulled here; the next play() cancels
                            // and nulls them.
                            if (mTimer != null)
                                mTimer.cancel();
                            if (mTimerTask != null)
                                mTimerTask.cancel();
                            if (playAnimation != null) {
                                playAnimation.stop();
                                playAnimation = null;
                            }

                            icPlay.setImageResource(R.drawable.ic_play_voice_3);
                            tvTime.setText(duranTime / 1000 + "″");
                            tvRecord.setText("播放");
                        }

                        @Override
                        public void onStop(MediaPlayer mp) {
                        }
                    });
                    // Polls every 100 ms and updates on the UI thread. With a 45000 ms clip at
                    // position 12300 the label shows (45000 - 12300) / 1000 = 32″ and the ring
                    // shows 12300 / 300000 * 100 = 4.1%.
                    mTimer = new Timer();
                    mTimerTask = new TimerTask() {

                        @Override
                        public void run() {

                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    circleProgress.setPercent(((musicPlayer.getCurrentPosition() + 0f) / TIME_COUNT) * 100);
                                    tvTime.setText((duranTime - musicPlayer
                                            .getCurrentPosition()) / 1000 + "″");
                                }
                            });
                        }

                    };
                    mTimer.schedule(mTimerTask, 0L, 100L);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed length read means nothing plays; only a toast is shown.
                    mActivity.showText("语音加载失败");
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Resets the views to the played state with the full clip length. The recorder itself is not
     * stopped here; onRelease calls stopRecorder before this.
     */
    public void stop() {
        MusicPlayer.setKeepScreenOn(false, mActivity);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Without a local file or a remote voice, only the keep-screen-on flag is cleared; no
        // player or timer is touched.
        if (!recAudioFile.exists() && !isUpdate) return;
        // Reads the duration synchronously, unlike the Observer-based reads elsewhere. A remote
        // voice uses the length bindNetData stored.
        int duranTime = recAudioFile.exists() ? Utils.getRingDuring(recAudioFile.getAbsolutePath()) : (int) audioTime;
        //播放状态
        if ((musicPlayer.getPlayer() != null && musicPlayer.getPlayer().isPlaying()) || isRecording) {
            // Runs while playing or recording; a poller left from an earlier playback is also
            // cancelled.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
            if (musicPlayer.getPlayer() != null && musicPlayer.getPlayer().isPlaying()) {
                musicPlayer.stopPlayer();
                playAnimation.stop();
            }
            icPlay.setImageResource(R.drawable.ic_play_voice_3);
            tvRecord.setText("播放");

            tvTime.setText(duranTime / 1000 + "″");

            // A zero length is ignored by setAudioTime, so a failed read keeps the previous value.
            setAudioTime(duranTime);
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    circleProgress.setPercent(((duranTime + 0f) / TIME_COUNT) * 100);
                }
            });
        }
    }


    /**
     * Starts a recording and its progress display. The ring is reset and the animator configured
     * before startRecorder, so if the recorder fails to start, initData() can restore the idle
     * state.
     */
    public void Recorder() {
        icPlay.setImageResource(R.drawable.ic_voice_recording);
        tvRecord.setText("停止");
        if (recAudioFile.exists()) musicPlayer.stopPlayer();
        circleProgress.setPercent(0);
        animator.setInterpolator(new LinearInterpolator());
        // Equal to the countdown length, so the ring reaches 100% when onFinish stops the
        // recording.
        animator.setDuration(TIME_COUNT);
        startRecorder();
        if (!isRecording) {
            initData();
            return;
        }
        // Countdown and ring start only after the recorder has started.
        timer.start();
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

    public void setSureText(String sureText) {
        tvOk.setText(sureText);
    }

    public void setSureVisibility(int visibility) {
        flOk.setVisibility(visibility);
    }

    /**
     * View id passed to onViewClick when a remote clip is deleted.
     */
    public static int VIEW_DELETE = 10;

    /**
     * Any old file is deleted so MP3Recorder writes a fresh clip. isRecording is set before
     * start() and cleared again if start() throws; otherwise only stopRecorder() clears it.
     */
    private void startRecorder() {
        MusicPlayer.setKeepScreenOn(true, mActivity);
        if (mTimer != null) {
            // Playback polling stops because recording reuses the same ring and label.
            mTimerTask.cancel();
            mTimer.cancel();
        }
        timecount = 0;
        if (recAudioFile.exists()) {
            recAudioFile.delete();
        }
        // The recorder writes to recAudioFile, and any old clip there was deleted above.
        mp3Recorder = new MP3Recorder(recAudioFile);
        isRecording = true;
        try {
            mp3Recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            isRecording = false;
            MusicPlayer.setKeepScreenOn(false, mActivity);
            if (recAudioFile.exists()) recAudioFile.delete();
            mActivity.showText("录音失败");
        }

    }

    /**
     * When not recording it only clears the keep-screen-on flag. The ring animator is not
     * cancelled here; play(), cancle() and checkedRecodeTime() cancel it before calling.
     */
    public void stopRecorder() {
        MusicPlayer.setKeepScreenOn(false, mActivity);
        if (isRecording) {
            isRecording = false;
            if (mp3Recorder != null)
                mp3Recorder.stop();
            // The play icon comes back only if the ring moved, meaning some recording happened.
            if (circleProgress.getPercent() > 0)
                icPlay.setImageResource(R.drawable.ic_play_voice_3);
            tvRecord.setText("播放");
            timer.cancel();
            // Delete and ok appear only when the recorder produced a file.
            if (recAudioFile.exists()) {
                if (showDelete) flDelete.setVisibility(View.VISIBLE);
                else flDelete.setVisibility(View.GONE);
                flOk.setVisibility(View.VISIBLE);
                if (ivTalk != null)
                    ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
            }
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        }
    }


    /**
     * Teardown order: polling stops, then any recording, then playback and the screen flag are
     * reset through stop().
     */
    public void onRelease() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        stopRecorder();
        stop();
    }

    public MusicPlayer getMediaPlayer() {
        if (musicPlayer != null) return musicPlayer;
        return null;
    }

    public void setMiniLength(int miniLength) {
        this.miniLength = miniLength;
    }

    /**
     * Ends a recording. A clip under miniLength seconds is deleted and false returned. With
     * miniLength 2, a stop at recodeTime 1 discards the clip, while recodeTime 2 keeps it and
     * returns true. When not recording, it returns true and stopRecorder changes nothing.
     */
    public boolean checkedRecodeTime() {
        //时间太短，放弃录音
        if (isRecording && recodeTime < miniLength) {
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
            // Keep branch: same stop sequence as play() uses for a long enough clip.
            if (circleProgress.getPercent() > 0)
                icPlay.setImageResource(R.drawable.ic_play_voice_3);
            animator.cancel();
            stopRecorder();
            return true;
        }
    }

    public void setViewOnClickListener(ViewOnClickListener viewOnClickListener) {
        this.viewOnClickListener = viewOnClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener onClickListener) {
        this.onViewClickListener = onClickListener;
    }

    /**
     * 动画播放页面
     *
     * @param show
     */
    public void RecordViewAnimation(final boolean show, View flRecordView) {
        // Returns early when the view is already in the requested state. The flag only changes
        // when the animation ends, so a repeat call during the 300 ms still passes these checks.
        if (!show && !recordViewIsShow) return;
        if (show && recordViewIsShow) return;
        flRecordView.setVisibility(View.VISIBLE);
        // Showing slides from one view height below up to 0; hiding slides from 0 down by the
        // height. The view stays VISIBLE after it hides.
        ObjectAnimator animator = ObjectAnimator.ofFloat(flRecordView, "translationY", show ? flRecordView.getHeight() : 0, !show ? flRecordView.getHeight() : 0);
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
     * Callback for the ok and cancel buttons, called after this class has handled its own playback
     * or recording state.
     */
    public interface ViewOnClickListener {
        void sureClick();

        void cancel();
    }

    @OnClick(R.id.tv_cancel)
    public void click() {
    }

    /**
     * 音频播放时间
     */
    public long getAudioTime() {
        // Milliseconds of the last non-zero length that was read or measured.
        return audioTime;
    }

    public void setAudioTime(long audioTime) {
        // Zero is ignored so that an empty read keeps the previous length.
        if (audioTime == 0) return;
        this.audioTime = audioTime;
    }
}
