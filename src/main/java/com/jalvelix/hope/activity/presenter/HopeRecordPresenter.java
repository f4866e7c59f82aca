/*
 * Drives one voice-clip widget: tapping the ring records from the microphone into a file in the
 * app's voice directory, or plays back an existing local or http clip. Recording is paced by an
 * ObjectAnimator that sweeps the ring's "percent" property from 0 to 100 over TIME_COUNT. The
 * animator's start listener opens the MediaRecorder, its end and cancel listeners close it, and a
 * CountDownTimer updates the seconds label meanwhile. Playback goes through MusicPlayer, with a
 * java.util.Timer posting progress to the UI thread every 100 ms. Views must be bound before init
 * and initData run, and initData sets recAudioFile, which the delete, play, stop and recording
 * paths dereference.
 */
package com.jalvelix.hope.activity.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.BaseActivity;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HopeDialog;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observer;

public class HopeRecordPresenter {

    /**
     * Maximum recording length in milliseconds (180 s), also the denominator of every ring
     * percentage: a 45000 ms clip shows as 25 percent.
     */
    public static int TIME_COUNT = 1000 * 180;
    @BindView(R.id.rl_record)
    RelativeLayout mRlRecord;
    @BindView(R.id.circle_progress)
    ColorfulRingProgressView circleProgress;
    @BindView(R.id.ic_play)
    ImageView icPlay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    /**
     * Optional binding: a layout without iv_voice leaves ivTalk null, hence the null check before
     * each use.
     */
    @Nullable
    @BindView(R.id.iv_voice)
    ImageView ivTalk;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    CountDownTimer timer;
    AnimationDrawable playAnimation;
    /**
     * Whole seconds elapsed in the current recording, written by the CountDownTimer and read by
     * play and checkedRecodeTime to reject clips that are too short.
     */
    public int recodeTime = 0;
    ObjectAnimator animator;
    public boolean isRecording = false;
    BaseActivity mActivity;
    int hopeType;
    /**
     * Set only by initNetData, so that play treats a remote clip as playable even though no local
     * file exists.
     */
    boolean isUpdate;
    boolean canPlay;
    int mRlRecordHeight;
    int rlContentHeight;
    LinearLayout.LayoutParams rlContentParam;
    /**
     * A file name inside the app voice directory, or after initNetData a URL; play tells them
     * apart by the substring "http".
     */
    String voiceName;

    /**
     * Binds against the activity's own layout; both constructors bind first because init and
     * initData touch bound views.
     */
    public HopeRecordPresenter(BaseActivity activity, String voiceName){
        mActivity = activity;
        this.voiceName = voiceName;

        ButterKnife.bind(this,mActivity);
        init();
        initData();
    }

    public HopeRecordPresenter(BaseActivity activity,View view, String voiceName){
        mActivity = activity;
        this.voiceName = voiceName;
        ButterKnife.bind(this,view);

        init();
        initData();
    }

    void init() {
        // Only the property range is fixed here; Recorder sets duration, interpolator and
        // listeners before each start.
        animator = ObjectAnimator.ofFloat(circleProgress,"percent",0,100);

        timer = new CountDownTimer(TIME_COUNT, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 100 makes the count reach a second one tick earlier: with 178950 ms left,
                // (180000 + 100 - 178950) / 1000 = 1150 / 1000 = 1.
                int time =  (int) ((TIME_COUNT + 100 - millisUntilFinished) / 1000);
                tvTime.setText(time + "''");
                recodeTime = time;
                LOG.i("HW",(TIME_COUNT - millisUntilFinished )+ "ddd");
            }
            @Override
            public void onFinish() {
                // The last tick can arrive before the timer ends, so the label is pinned to the
                // full limit on finish.
                tvTime.setText("180''");
            }
        };
        musicPlayer = new MusicPlayer(mActivity);

    }

    /**
     * Rebuilds recAudioFile from voiceName and resets the UI from whether that file exists; a
     * missing file means idle, with delete and ok hidden and the ring cleared.
     */
    public void initData(){
        recodeTime = 0;
        tvRecord.setText("点击录音");
        recAudioFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity),voiceName);
        if (recAudioFile.exists()){
            icPlay.setImageResource(R.drawable.ic_play_voice_3);
            circleProgress.setEnabled(true);
            tvTime.setVisibility(View.VISIBLE);
            tvRecord.setText("点击播放");
            // The length arrives asynchronously and is treated as milliseconds: 90000 gives "90''"
            // and a ring at 50 percent.
            Utils.getAudioLength(recAudioFile.getAbsolutePath(), new Observer<Integer>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer integer) {
                    tvTime.setText(integer/1000 + "''");
                    circleProgress.setPercent((integer + 0.0f)/TIME_COUNT * 100);

                }
            });
            if (ivTalk != null)
                ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
        }else{
            icPlay.setImageResource(R.drawable.ic_record_voice);
            tvTime.setText("");
            ivDelete.setVisibility(View.GONE);
            ivOk.setVisibility(View.GONE);
            circleProgress.setPercent(0);
            if (ivTalk != null)
                ivTalk.setImageResource(R.drawable.ic_create_voice);
        }
    }

    /**
     * Switches the widget to a remote clip without touching recAudioFile; the URL goes into
     * voiceName and isUpdate stops play from starting a recording.
     */
    public void initNetData(String netDataVoiceUrl){

        recodeTime = 0;
        tvRecord.setText("点击录音");
        voiceName = netDataVoiceUrl;
        icPlay.setImageResource(R.drawable.ic_play_voice_3);
        circleProgress.setEnabled(true);
        tvTime.setVisibility(View.VISIBLE);
        tvRecord.setText("点击播放");
        Utils.getAudioLength(voiceName, new Observer<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                tvTime.setText(integer/1000 + "''");
                circleProgress.setPercent((integer + 0.0f)/TIME_COUNT * 100);

            }
        });
        if (ivTalk != null)
            ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
        isUpdate = true;

    }
    public interface ViewOnClickListener{
        void sureClick();
    }
    ViewOnClickListener viewOnClickListener;
    public void setViewOnClickListener(ViewOnClickListener onClickListener){
        viewOnClickListener = onClickListener;
    }

    /**
     * Output of the recorder and source of local playback; null until initData runs.
     */
    public File recAudioFile;
    MusicPlayer musicPlayer;
    /**
     * 删除录音
     */
    @OnClick(R.id.iv_delete)
    public void deleteVoice(){
        if (recAudioFile.exists()){
            HopeDialog hopeDialog = new HopeDialog(mActivity);
            hopeDialog.setTitle("确认删除吗？");
            hopeDialog.setContent("删除后无法找回哦，确认吗？");
            hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    // Checked again because the file can change while the dialog is open.
                    if (recAudioFile.exists()){
                        // The progress poller and player are stopped before deleting so nothing
                        // keeps reading or showing a file that is gone.
                        if (mTimer != null){
                            mTimer.cancel();
                            mTimer =  null;
                        }
                        if (mTimerTask != null){
                            mTimerTask.cancel();
                            mTimerTask = null;
                        }
                        musicPlayer.stopPlayer();
                        recAudioFile.delete();
                        initData();
                    }
                }

                @Override
                public void OnClickExit() {

                }
            });
            hopeDialog.show();
        }else{
            initData();
            mActivity.showText("你还没有语音，快去录制一个吧！");
        }

    }

    @OnClick(R.id.iv_ok)
    public void ok(){
        if (viewOnClickListener != null)
            viewOnClickListener.sureClick();
    }

    /**
     * Playback progress poller; every path that starts or stops playback cancels and nulls both
     * first so at most one runs.
     */
    Timer mTimer;
    TimerTask mTimerTask;

    @OnClick(R.id.circle_progress)
    public void play(){
        if (mTimer != null){
            mTimer.cancel();
            mTimer =  null;
        }
        if (mTimerTask != null){
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (!recAudioFile.exists() && !isUpdate){
            Recorder();
        }else{
            String voiceName;
            // Remote clips play by URL, local ones by absolute path.
            if (this.voiceName.contains("http"))
                voiceName = this.voiceName;
            else
                voiceName = recAudioFile.getAbsolutePath();
            Utils.getAudioLength(voiceName, new Observer<Integer>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer duranTime) {
                    // A tap made while recording ends it: after at least 2 whole seconds the
                    // animator is cancelled directly, otherwise checkedRecodeTime discards a
                    // 0-second clip or ends a 1-second one.
                    if (isRecording){
                        if (recodeTime > 1){
                            if (circleProgress.getPercent() > 0)
                                icPlay.setImageResource(R.drawable.ic_play_voice_3);
                            // Cancelling makes the animator call onAnimationCancel and then
                            // onAnimationEnd, which stop the recorder and clear isRecording.
                            animator.cancel();
                        }else
                            checkedRecodeTime();
                    } else if (musicPlayer.getPlayer() != null && musicPlayer.getPlayer().isPlaying()){
                        if (mTimer != null){
                            mTimer.cancel();
                            mTimer =  null;
                        }
                        if (mTimerTask != null){
                            mTimerTask.cancel();
                            mTimerTask = null;
                        }
                        musicPlayer.stopPlayer();
                        playAnimation.stop();
                        icPlay.setImageResource(R.drawable.ic_play_voice_3);
                        tvRecord.setText("点击播放");
                        tvTime.setText(duranTime/1000 + "''");
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows the full length on the ring: 90000 ms gives 50 percent.
                                circleProgress.setPercent((duranTime + 0.0f)/TIME_COUNT * 100);
                            }
                        });

                    }else{
                        musicPlayer.playMicURL(voiceName);
                        icPlay.setImageDrawable(ContextCompat.getDrawable(mActivity,R.drawable.animation_image_voice_play));
                        playAnimation = (AnimationDrawable) icPlay.getDrawable();
                        playAnimation.start();
                        tvRecord.setText("停止");
                        // Restores the idle UI when the clip ends; the timers are cancelled but
                        // left non-null, and the next play call nulls them.
                        musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (mTimer != null)
                                    mTimer.cancel();
                                if (mTimerTask != null)
                                    mTimerTask.cancel();
                                playAnimation.stop();
                                playAnimation = null;
                                icPlay.setImageResource(R.drawable.ic_play_voice_3);
                                tvTime.setText(duranTime/1000 + "''");
                                tvRecord.setText("点击播放");

                            }

                            @Override
                            public void onStop(MediaPlayer mp) {

                            }

                            @Override
                            public void onPlayProgressTime(MediaPlayer mp, long playProgressTime) {

                            }
                        });
                        // The first run is immediate, then every 100 ms; it runs on the Timer
                        // thread and so posts to the UI thread. The ring grows with the position
                        // while the label counts down: length 30000, position 12000 gives about
                        // 6.67 percent and "18''".
                        mTimer = new Timer();
                        mTimerTask = new TimerTask() {
                            @Override
                            public void run() {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        circleProgress.setPercent((musicPlayer.getCurrentPosition() + 0.0f)/TIME_COUNT * 100);
                                        tvTime.setText((duranTime - musicPlayer.getCurrentPosition()) /1000 + "''");

                                    }
                                });

                            }

                        };
                        mTimer.schedule(mTimerTask, 0, 100);
                    }
                }
            });
        }

    }

    /**
     * Stops local playback from outside, for example when the screen goes away; it does nothing
     * without a local file and does not end a recording. The length is read synchronously here
     * rather than through an Observer.
     */
    public void stop(){
        if (!recAudioFile.exists())
            return;
        final int duranTime = Utils.getRingDuring(recAudioFile.getAbsolutePath());
        if (musicPlayer.getPlayer() != null && musicPlayer.getPlayer().isPlaying()){
            if (mTimer != null){
                mTimer.cancel();
                mTimer =  null;
            }
            if (mTimerTask != null){
                mTimerTask.cancel();
                mTimerTask = null;
            }
            musicPlayer.stopPlayer();
            playAnimation.stop();
            icPlay.setImageResource(R.drawable.ic_play_voice_3);
            tvRecord.setText("点击播放");
            tvTime.setText(duranTime / 1000 + "''");
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    circleProgress.setPercent((duranTime + 0.0f)/TIME_COUNT * 100);
                }
            });

        }
    }

    /**
     * Ties the recorder's lifetime to one linear pass of the animator over TIME_COUNT.
     */
    public void Recorder(){

        icPlay.setImageResource(R.drawable.ic_voice_recording);
        tvRecord.setText("停止");
        musicPlayer.stopPlayer();
        circleProgress.setPercent(0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(TIME_COUNT);
        animator.setRepeatCount(0);
        // Earlier calls added their own listeners, so they are cleared to keep one set per
        // recording.
        animator.removeAllListeners();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                startRecorder();
                // isRecording still false means startRecorder failed; the partial file is removed
                // and the idle UI restored.
                if (!isRecording){
                    animator.cancel();
                    if (recAudioFile.exists())
                        recAudioFile.delete();
                    initData();
                    mActivity.showText("录音失败");
                    return;
                }
                // The seconds counter starts only once the recorder is running.
                timer.start();

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LOG.i("hw", "onAnimationEnd");

                isRecording = false;
                stopRecorder();
                timer.cancel();
                tvRecord.setText("点击播放");
                if (recAudioFile.exists()){
                    ivDelete.setVisibility(View.VISIBLE);
                    ivOk.setVisibility(View.VISIBLE);
                    if (ivTalk != null)
                        ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                LOG.i("hw", "onAnimationCancel");
                stopRecorder();
                tvRecord.setText("点击播放");
                timer.cancel();
                if (recAudioFile.exists()){
                    ivDelete.setVisibility(View.VISIBLE);
                    ivOk.setVisibility(View.VISIBLE);
                    if (ivTalk != null)
                        ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
                }

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                LOG.i("HW",animation.getDuration() + "TEIE");

            }
        });
        animator.start();

    }

    /**
     * Created lazily and nulled by a successful stopRecorder, so the next recording after that
     * gets a new instance.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * Sets isRecording only when prepare and start both succeed; on an exception it stays false,
     * which onAnimationStart checks.
     */
    private void startRecorder() {
        if (mTimer != null){
            mTimerTask.cancel();
            mTimer.cancel();
        }
        timecount = 0;

        if (mMediaRecorder == null){
            mMediaRecorder = new MediaRecorder();
            LOG.i("RRRR","null");
        }

        // An existing clip is replaced, not appended to.
        if (recAudioFile.exists()) {
            recAudioFile.delete();
        }
        // reset returns a reused instance to its initial state; MediaRecorder then needs source,
        // format, encoder and output file set before prepare.
        mMediaRecorder.reset();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//录制的音源为麦克风
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);//设置生成的录音文件的输出格式(必须在设置声音编码格式之前设置)
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);//设置声音编码的格式
        mMediaRecorder.setAudioChannels(1);//设置录音的声道,1为单声道，2为立体声。
        mMediaRecorder.setOutputFile(recAudioFile.getAbsolutePath());//设置录音的输出路径
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRecording = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    int timecount = 0;

    /**
     * MediaRecorder.stop throws a RuntimeException when no valid audio was captured; that is
     * caught, and the instance is then not released or nulled.
     */
    public void stopRecorder() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                    @Override
                    public void onError(MediaRecorder mr, int what, int extra) {

                    }
                });
                mMediaRecorder.stop();
                mMediaRecorder.release();
                mMediaRecorder = null;
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public MusicPlayer getMediaPlayer(){
        // init sets musicPlayer during construction, so after construction this returns it.
        if (musicPlayer != null)
            return musicPlayer;
        return null;
    }

    /**
     * Returns false and discards the clip when a recording has lasted under one whole second
     * (recodeTime 0); otherwise it ends any recording through the animator and returns true.
     */
    public boolean checkedRecodeTime(){
        if (isRecording){
            if (recodeTime < 1){
                mActivity.showText("时间太短了");
                animator.cancel();
                if (recAudioFile.exists()){
                    musicPlayer.stopPlayer();
                    recAudioFile.delete();
                    initData();
                }
                return false;
            }
        }
        // The play icon is shown only if the ring has advanced, that is, something was recorded.
        if (circleProgress.getPercent() > 0)
            icPlay.setImageResource(R.drawable.ic_play_voice_3);
        animator.cancel();
        return true;
    }
}
