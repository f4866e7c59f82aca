/*
 * Drives a voice-note panel inside an activity: it records microphone audio to a file in the app's
 * voice folder, plays back either that file or a network address, and keeps a ring progress view,
 * a seconds label and several icons in step. The constructor binds the views with ButterKnife,
 * builds the animator and countdown, then sets the panel to match whether the file already exists.
 * A tap on the play icon either starts a take or toggles playback. A take is timed by an
 * ObjectAnimator whose start and end callbacks open and close the MediaRecorder, while playback
 * progress is polled by a java.util.Timer that posts to the UI thread. Most handlers branch on the
 * file's existence, the isRecording and isUpdate flags, and recodeTime, and onRelease stops the
 * recorder, playback and polling for teardown.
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
import android.view.WindowManager;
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

public class HopeInfoRecordPresenter {
    /**
     * Longest take in milliseconds, five minutes. It is the animator duration, the countdown
     * length and the denominator of every ring percent, so a 60000 ms voice fills 20% of the ring.
     */
    public static int TIME_COUNT = 300000;
    /**
     * Set by initNetData so that play and stop treat a network voice as present even though no
     * local file exists.
     */
    boolean isUpdate;
    /**
     * Whole seconds recorded so far, written by the countdown ticks and reset to 0 by initData and
     * initNetData. A value of 0 marks a take as too short to keep.
     */
    public int recodeTime=0;

    BaseActivity mActivity;
    @BindView(R.id.iv_my_voice_label)
    ImageView ivHopeInfoVoiceLabel;
    @BindView(R.id.rl_record)
    RelativeLayout mRlRecord;
    @BindView(R.id.ic_play)
    ImageView icPlay;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.circle_progress)
    ColorfulRingProgressView circleProgress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    /**
     * Marked nullable so binding still succeeds on layouts without this view, which is why each
     * use checks for null.
     */
    @BindView(R.id.iv_voice)
    @Nullable
    ImageView ivTalk;


    LinearLayout.LayoutParams rlContentParam;
    int mRlRecordHeight;
    ObjectAnimator animator;
    /**
     * Counts elapsed recording seconds for the label. It is separate from mTimer, which polls
     * playback position.
     */
    CountDownTimer timer;
    MusicPlayer musicPlayer;
    boolean canPlay;
    /**
     * Becomes true only after MediaRecorder.start succeeds and false only in the animator's end
     * callback.
     */
    public boolean isRecording = false;
    /**
     * Output file for a take. Its existence is the test used throughout for "a recorded voice is
     * present".
     */
    public File recAudioFile;
    private MediaRecorder mMediaRecorder;
    int hopeType;
    String voiceName;
    /**
     * Playback polling pair, created fresh for each playback and cancelled before a new playback
     * or a recording begins.
     */
    TimerTask mTimerTask;
    Timer mTimer;
    int timecount;
    AnimationDrawable playAnimation;
    int rlContentHeight;
    ViewOnClickListener viewOnClickListener;

    /**
     * The views must be bound before init, because the animator targets circleProgress and the
     * countdown writes to tvTime.
     */
    public HopeInfoRecordPresenter(BaseActivity mActivity, String voiceName) {
        this.mActivity = mActivity;
        this.voiceName = voiceName;
        ButterKnife.bind(this, mActivity);
        init();
        initData();
    }

    void init(){
        // ObjectAnimator drives the ring by calling setPercent with values from 0 to 100. Duration
        // and listeners are set in Recorder.
        animator = ObjectAnimator.ofFloat(circleProgress,"percent",0f,100f);
        timer = new CountDownTimer(TIME_COUNT,500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick fires at once with the full time left, giving 0. Adding 500
                // rounds elapsed time half up, so 1400 ms elapsed shows 1 and 1500 ms shows 2.
                int recordTime = (int)((TIME_COUNT+500-millisUntilFinished)/1000);
                tvTime.setText(recordTime+"''");
                recodeTime = recordTime;
                LOG.i("HW",(TIME_COUNT-millisUntilFinished)+"ddd");
            }

            @Override
            public void onFinish() {
                // The fixed text corresponds to the 300000 ms limit.
                tvTime.setText("300''");
            }
        };
        musicPlayer = new MusicPlayer(mActivity);
    }

    /**
     * Resets the panel to match the local file. Delete and OK visibility is only hidden here,
     * never shown.
     */
    public void initData(){
        recodeTime = 0;
        tvRecord.setText("点击录音");
        recAudioFile = new File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName);
        if (recAudioFile.exists()) {
            icPlay.setImageResource(R.drawable.ic_play_voice_3);
            circleProgress.setEnabled(true);
            tvTime.setVisibility(View.VISIBLE);
            tvRecord.setText("点击播放");
            // The length is read asynchronously and errors leave the label as it is. Treating the
            // value as milliseconds, 90000 gives "90''" and a 30% ring.
            Utils.getAudioLength(recAudioFile.getAbsolutePath(), new Observer<Integer>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Integer duranTime) {
                    tvTime.setText(duranTime / 1000 + "''");
                    circleProgress.setPercent(((duranTime + 0f) / TIME_COUNT) * 100);
                }
            });
            if(ivTalk!=null){
                ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
            }
        } else {
            icPlay.setImageResource(R.drawable.ic_record_voice);
            tvTime.setText("");
            ivDelete.setVisibility(View.GONE);
            tvOk.setVisibility(View.GONE);
            circleProgress.setPercent(0);
            if(ivTalk!=null){
                ivTalk.setImageResource(R.drawable.ic_create_voice);
            }

        }
    }

    /**
     * Type 0 puts a fixed notice into tvTime. A length callback from initData that arrives after
     * this call replaces that notice.
     */
    public void setType(int type){

        if(type==0){
            tvTime.setText("忠于原文，请勿评论");
            tvTime.setVisibility(View.VISIBLE);
            ivHopeInfoVoiceLabel.setVisibility(View.VISIBLE);
        }else {
            tvTime.setText("");
            ivHopeInfoVoiceLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces voiceName with the address, which play later recognises by the text "http".
     * recAudioFile keeps pointing at the old local name.
     */
    public void initNetData(String url){
        recodeTime = 0;
        tvRecord.setText("点击录音");
        voiceName = url;
        icPlay.setImageResource(R.drawable.ic_play_voice_3);
        circleProgress.setEnabled(true);
        tvTime.setVisibility(View.VISIBLE);
        tvRecord.setText("点击播放");
        Utils.getAudioLength(url, new Observer<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer duranTime) {
                tvTime.setText(duranTime / 1000 + "''");
                circleProgress.setPercent(((duranTime + 0f) / TIME_COUNT) * 100);
            }
        });
        if(ivTalk!=null){
            ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
        }
        isUpdate = true;
    }

    /**
     * Only an existing local file gets the confirm dialog. A network voice or an empty panel just
     * resets and shows a prompt.
     */
    @OnClick(R.id.iv_delete)
    public void deleteVoice(){
        if(recAudioFile.exists()){
            final HopeDialog dialog = new HopeDialog(mActivity);
            dialog.setTitle("确认删除吗？");
            dialog.setContent("删除后无法找回哦，确认吗？");
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    // Existence is checked again because the file may have gone while the dialog
                    // was open.
                    if(recAudioFile.exists()){
                        if(mTimer!=null){
                            mTimer.cancel();
                            mTimer = null;
                        }
                        if(mTimerTask!=null){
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
            dialog.show();
        }else {
            initData();
            mActivity.showText("你还没有语音，快去录制一个吧！");
        }
    }

    @OnClick(R.id.tv_ok)
    public void ok(){
        // Playback stops before the listener is told, so the host acts on a silent panel.
        stop();
        if (viewOnClickListener != null) {
            viewOnClickListener.sureClick();
        }
    }

    @OnClick(R.id.tv_cancel)
    public void cancle(){
        // Cancelling the animator fires its cancel and end callbacks, which stop the recorder and
        // clear isRecording. The direct AnimationCancel call that follows then finds the recorder
        // already released.
        if (isRecording) {
            if (circleProgress.getPercent() > 0) {
                icPlay.setImageResource(R.drawable.ic_play_voice_3);
            }
            animator.cancel();
            AnimationCancel();
        }
        // Any take, including one just stopped above, is discarded, so cancel always leaves no
        // local file.
        if(recAudioFile.exists()){
            if(mTimer!=null){
                mTimer.cancel();
                mTimer = null;
            }
            if(mTimerTask!=null){
                mTimerTask.cancel();
                mTimerTask = null;
            }
            musicPlayer.stopPlayer();
            recAudioFile.delete();
            initData();
        }
        if(viewOnClickListener!=null){
            viewOnClickListener.cancel();
        }
    }

    @OnClick(R.id.ic_play)
    public void play() {
        // 保持屏幕常亮
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        // While a take is running, the output file exists, so a second tap comes here and the
        // isRecording checks in the callbacks end the take instead of playing it.
        if (!recAudioFile.exists() && !isUpdate) {
            Recorder();
        } else {
            final String url;
            if(voiceName.contains("http")){
                url = voiceName;
            }else {
                url = recAudioFile.getAbsolutePath();
            }
            Utils.getAudioLength(url, new Observer<Integer>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // If the length of a file still being recorded cannot be read, the take is
                    // still ended and judged by its duration.
                    if (isRecording) {
                        checkedRecodeTime();
                    }
                }

                @Override
                public void onNext(final Integer duranTime) {
                    if (isRecording) {
                        // A recodeTime of 1 goes to checkedRecodeTime, which also keeps the take.
                        // Only 0, meaning stopped before the tick that reports one second, is
                        // discarded.
                        if (recodeTime > 1) {
                            if (circleProgress.getPercent() > 0) {
                                icPlay.setImageResource(R.drawable.ic_play_voice_3);
                            }
                            animator.cancel();
                            AnimationCancel();
                        } else {
                            checkedRecodeTime();
                        }
                    } else {
                        // With no player or an idle one this starts playback, otherwise the tap
                        // acts as stop.
                        if (musicPlayer.getPlayer() == null || !musicPlayer.getPlayer().isPlaying()) {
                            musicPlayer.playMicURL(url);
                            icPlay.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.animation_image_voice_play));
                            playAnimation = (AnimationDrawable) icPlay.getDrawable();
                            playAnimation.start();
                            tvRecord.setText("停止");
                            musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                                @Override
                                public void onStop(MediaPlayer player) {

                                }

                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    if(mTimer!=null){
                                        mTimer.cancel();
                                    }
                                    if(mTimerTask!=null){
                                        mTimerTask.cancel();
                                    }
                                    playAnimation.stop();
                                    playAnimation = null;
                                    icPlay.setImageResource(R.drawable.ic_play_voice_3);
                                    tvTime.setText(duranTime/1000+"''");
                                    tvRecord.setText("点击播放");
                                }

                                @Override
                                public void onPlayProgressTime(MediaPlayer player, long time) {

                                }
                            });
                            mTimer = new Timer();
                            // TimerTask runs on a background thread, so view updates go through
                            // runOnUiThread. Position 30000 of a 90000 ms voice gives a 10% ring
                            // and "60''".
                            mTimerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The ring is scaled to TIME_COUNT, not to the clip,
                                            // so a 90 s clip ends at 30%.
                                            circleProgress.setPercent(((musicPlayer.getCurrentPosition() + 0f) / TIME_COUNT) * 100);
                                            tvTime.setText((duranTime-musicPlayer.getCurrentPosition())/1000+"''");
                                        }
                                    });
                                }
                            };
                            mTimer.schedule(mTimerTask, 0, 100);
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
                            tvTime.setText(duranTime/1000+"''");
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    circleProgress.setPercent(((duranTime + 0f) / TIME_COUNT) * 100);

                                }
                            });
                        }
                    }
                }
            });

        }
    }

    /**
     * Stops playback only. The screen-on flag is always cleared, but nothing else happens unless a
     * local file or a network voice exists and is currently playing.
     */
    public void stop() {
        // 释放屏幕常亮
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!recAudioFile.exists() && !isUpdate) {
            return;
        }
        if (musicPlayer.getPlayer() != null && musicPlayer.getPlayer().isPlaying()) {
            // Reads the length synchronously, unlike the callback-based Utils.getAudioLength used
            // elsewhere. A network voice takes it from the playing player.
            final int duranTime = recAudioFile.exists() ? Utils.getRingDuring(recAudioFile.getAbsolutePath()) : musicPlayer.getPlayer().getDuration();
            if(mTimer!=null){
                mTimer.cancel();
                mTimer = null;
            }
            if(mTimerTask!=null){
                mTimerTask.cancel();
                mTimerTask = null;
            }
            musicPlayer.stopPlayer();
            playAnimation.stop();
            icPlay.setImageResource(R.drawable.ic_play_voice_3);
            tvRecord.setText("点击播放");
            tvTime.setText(duranTime/1000+"''");
            // A 150000 ms voice leaves the ring at 50%.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    circleProgress.setPercent(((duranTime + 0f) / TIME_COUNT) * 100);

                }
            });
        }
    }

    public void Recorder() {
        icPlay.setImageResource(R.drawable.ic_voice_recording);
        tvRecord.setText("停止");
        musicPlayer.stopPlayer();
        circleProgress.setPercent(0);
        // Linear over the whole limit, so ring percent equals elapsed time over TIME_COUNT. Old
        // listeners are removed so that they do not stack across takes.
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(TIME_COUNT);
        animator.setRepeatCount(0);
        animator.removeAllListeners();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                // The recorder starts inside the start callback so the ring and the take begin
                // together.
                startRecorder();
                if (!isRecording) {
                    // Cancelling fires the cancel and end callbacks synchronously. Deleting the
                    // file and calling initData afterwards makes the reset state win over the UI
                    // those callbacks set.
                    animator.cancel();
                    recAudioFile.delete();
                    initData();
                    return;
                }
                // The seconds countdown starts only once recording has really begun.
                timer.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LOG.i("hw", "onAnimationEnd");
                isRecording = false;
                stopRecorder();
                timer.cancel();
                tvRecord.setText("点击播放");
                if(recAudioFile.exists()){
                    ivDelete.setVisibility(View.VISIBLE);
                    tvOk.setVisibility(View.VISIBLE);
                    if(ivTalk!=null){
                        ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                LOG.i("hw", "onAnimationCancel");
                AnimationCancel();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                LOG.i("HW", animation.getDuration() + "TEIE");
            }
        });
        animator.start();
    }

    /**
     * Also called directly after animator.cancel, so it can run twice. The second stopRecorder is
     * then a no-op because the recorder reference is already null.
     */
    public void AnimationCancel() {
        tvRecord.setText("点击播放");
        timer.cancel();
        if(recAudioFile.exists()){
            ivDelete.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.VISIBLE);
            if(ivTalk!=null){
                ivTalk.setImageResource(R.drawable.ic_create_voice_checked);
            }
        }
        stopRecorder();

    }

    //开始录制
    private void startRecorder() {

        if (mTimer != null) {
            mTimerTask.cancel();
            mTimer.cancel();
        }
        timecount = 0;
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
            LOG.i("RRRR", "null");
        }
        if(recAudioFile.exists()){
            recAudioFile.delete();
        }
        // MediaRecorder needs this order: source, then format, then encoder, then output file,
        // then prepare, then start. Any other order throws IllegalStateException.
        mMediaRecorder.reset();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        mMediaRecorder.setAudioChannels(1);
        mMediaRecorder.setOutputFile(recAudioFile.getAbsolutePath());
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // Set only when start() succeeds. If preparing fails, isRecording stays false and
            // the animation start listener discards the take.
            isRecording = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止录音
     */
    public void stopRecorder() {
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                    @Override
                    public void onError(MediaRecorder mr, int what, int extra) {

                    }
                });
                // stop throws a RuntimeException when no valid audio has arrived, for example
                // after a very short take. The exception is caught so that release still runs.
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mMediaRecorder.release();
                // Clearing the reference makes later calls no-ops and makes startRecorder build a
                // new instance.
                mMediaRecorder = null;
            }
        }
    }

    /**
     * The recorder is stopped first, then playback. The timer pair is cleared here too because
     * stop only clears it while audio is playing.
     */
    public void onRelease(){

        stopRecorder();
        stop();
        if(mTimer!=null){
            mTimer.cancel();
            mTimer = null;
        }
        if(mTimerTask!=null){
            mTimerTask.cancel();
            mTimerTask = null;
        }


    }

    /**
     * Returns the same value as the field, which may be null.
     */
    public MusicPlayer getMediaPlayer() {
        if (musicPlayer != null) {
            return musicPlayer;
        }
        return null;
    }

    /**
     * Returns false when a take under one second was discarded with a "too short" message.
     * Otherwise it ends any take and keeps the file, showing delete and OK.
     */
    public boolean checkedRecodeTime() {
        boolean canPlay = true;
        if(isRecording&&recodeTime<1){
            mActivity.showText("时间太短了");
            animator.cancel();
            AnimationCancel();

            if(recAudioFile.exists()){
                musicPlayer.stopPlayer();
                recAudioFile.delete();
                initData();
            }
            canPlay = false;
        }else {
            if (circleProgress.getPercent() > 0) {
                icPlay.setImageResource(R.drawable.ic_play_voice_3);
            }
            animator.cancel();
            AnimationCancel();
        }

        return canPlay;
    }

    public void setViewOnClickListener(ViewOnClickListener viewOnClickListener) {
        this.viewOnClickListener = viewOnClickListener;
    }

    /**
     * sureClick follows OK after playback stops, and cancel follows the cancel button after any
     * local take is deleted.
     */
    public interface ViewOnClickListener {
        public void sureClick();
        public void cancel();
    }

    /**
     * ButterKnife attaches a click listener here, which makes the record panel clickable, so taps
     * on it are consumed and do nothing.
     */
    @OnClick(R.id.rl_record)
    public void click(){
    }
}
