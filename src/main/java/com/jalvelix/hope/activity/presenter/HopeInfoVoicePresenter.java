/*
 * Drives the voice-reply area of a hope detail screen. It binds views from the host activity,
 * loads the hope from the server, and works out three states: whether a tape exists or is being
 * recorded, whether this user has listened to it, and how playback stands. setStatus turns those
 * states into visibility, images and labels. Loading runs getHopeById, then getVoiceStatus, then
 * isListened, plus getTapeAvgScore when a tape exists, and each async reply calls setStatus again.
 * Recording claims the server-side chance by posting status 2. Playback goes through the
 * activity's shared musicPlayer, and scores fetched separately feed the rating popup and the
 * delete rule.
 */
package com.jalvelix.hope.activity.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.BaseActivity;
import com.jalvelix.hope.activity.HopeInfoActivity;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PermissionUtils;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.HopeReplayEvaluationPopup;
import com.jalvelix.hope.widght.popupwindow.HopeReplayQaPopup;
import com.jalvelix.hope.widght.popupwindow.LeafNotEnoughPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Owns no views of its own: every bound field lives in the activity's layout, so it must be
 * created after the activity has set its content view.
 */
public class HopeInfoVoicePresenter {

    /**
     * Host activity, which supplies views, the current user, the hope, musicPlayer, preferences,
     * permission helpers and hopeRecordPresenter; getHopeById writes the refreshed hope back into
     * it.
     */
    HopeInfoActivity mActivity;

    @BindView(R.id.fl_record_view)
    FrameLayout flRecordView;
    @BindView(R.id.rl_hope_not_voice)
    RelativeLayout rlHopeNotVoice;
    @BindView(R.id.rl_hope_have_voice)
    RelativeLayout rlHopeHaveVoice;
    @BindView(R.id.iv_voice_qa)
    ImageView ivVoiceQa;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_play_status)
    ImageView ivPlayStatus;
    @BindView(R.id.iv_hope_label)
    ImageView ivHopeLabel;
    @BindView(R.id.tv_progress_time)
    TextView tvProgressTime;
    @BindView(R.id.tv_max_time)
    TextView tvMaxTime;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_hope_info_voice_label)
    TextView tvHopeInfoVoiceLabel;
    @BindView(R.id.iv_voice_mac)
    ImageView ivVoiceMac;
    @BindView(R.id.iv_voice_user_avatar)
    CircleImageView ivVoiceUserAvatar;
    @BindView(R.id.tv_voice_user_name)
    TextView tvVoiceUserName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.voice_seek_bar)
    SeekBar voiceSeekBar;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;

    /**
     * Starts at 2, so the constructor's first setStatus shows the "being recorded" layout until
     * the server reply from getVoiceStatus replaces it.
     */
    public int tapeStatus = 2;//录音状态 1空闲 2录音中 3已有录音
    public int redVoiceStatus = 1;                                //红点播放状态 1未播放 2已播放
    public int playStatus = 0;                                    //播放状态 0未播放 1播放中 2暂停播放
    /**
     * Tape length in seconds; the seek bar works in milliseconds, so 75 seconds gives a seek bar
     * max of 75000.
     */
    int maxTime;                                                    //录音时长

    boolean recordViewIsShow;                                           //录音界面是否显示

    Hope hope;

    /**
     * False while the user drags the seek bar, so playback progress callbacks don't move the thumb
     * out from under the finger.
     */
    boolean seekbarTouchIsStop = true;
    HopeReplayEvaluationPopup hopeReplayEvaluationPopup;
    /**
     * 是否是自己占用语音守护机会
     */
    public boolean isSelfChance;

    /**
     * Sent as is to listenTape; showName sets it to 2 for the owner or recorder and to 1 for
     * everyone else.
     */
    int needPayLeaf = 1;//是否需要支付一片叶子 1 支付 2不需要支付
    boolean showName = false;  //是否显示语音主人名称

    HopeInfoVoicePresenterListener hopeInfoVoicePresenterListener;

    //评分
    double score;
    //自己评分
    double selfScore;
    //语音管主分数
    double hopeMasterScore;

    /**
     * Binding comes first because setStatus touches views, and hope must be taken from the
     * activity before init, which reads hope.getId(). The closing setStatus runs synchronously
     * with the defaults and needs hope.getUser() to be non-null.
     */
    public HopeInfoVoicePresenter(HopeInfoActivity mActivity) {
        this.mActivity = mActivity;
        ButterKnife.bind(this, mActivity);
        hope = mActivity.hope;
        init();

        setStatus(tapeStatus, redVoiceStatus);
    }


    /**
     * Only swaps the reference; nothing is redrawn or reloaded.
     */
    public void setHope(Hope hope) {
        this.hope = hope;
    }

    public void setHopeInfoVoicePresenterListener(HopeInfoVoicePresenterListener hopeInfoVoicePresenterListener) {
        this.hopeInfoVoicePresenterListener = hopeInfoVoicePresenterListener;
    }

    /**
     * Reloads the hope and then, through the callback chain, its tape status, listened flag and
     * scores; addTapeSuccess reuses it after a recording is uploaded.
     */
    public void init() {
        getHopeById(hope.getId());
    }

    /**
     * The owner and user2 always get true. For anyone else, a master score above 0 gives false,
     * because the inner owner test can only pass for the owner, who has already returned. With no
     * master score, only the tape's recorder gets true. For example, the recorder gets true while
     * hopeMasterScore is 0 and false once it is 4.0. hopeMasterScore arrives asynchronously, so
     * the answer depends on whether getTapeScore(false) has replied yet.
     */
    public boolean canDelete() {
        if (mActivity.user.getId().equals(hope.getUser().getId())) {
            return true;
        }
        if (hope.getUser2() != null) {
            if (mActivity.user.getId().equals(hope.getUser2().getId())) {
                return true;
            }
        }

        if (hopeMasterScore > 0) {
            if (hopeMasterScore > 0 && hope.getUser().getId().equals(mActivity.user.getId())) {
                return true;
            } else {
                return false;
            }
        } else {
            if (hope.getTapeUser() != null && mActivity.user.getId().equals(hope.getTapeUser().getId())) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The flag is only ever set to true here, never back to false. It turns true when the current
     * user matches the hope's owner or the tape's recorder.
     */
    public void showName() {

        if (mActivity.user.getId().equals(hope.getUser().getId())) {
            showName = true;
        }
        if (hope.getUser2() != null) {
            if (mActivity.user.getId().equals(hope.getUser().getId())) {
                showName = true;
            }
        }
        if(hope.getTapeUser()!=null){
            if (mActivity.user.getId().equals(hope.getTapeUser().getId())) {
                showName = true;
            }
        }

        // Owner or recorder listens without paying and sees the recorder's nickname; anyone else
        // sees a pay-a-leaf prompt instead of a name.
        if (showName) {
            needPayLeaf = 2;
            tvVoiceUserName.setText(hope.getTapeUser().getNickName());
        } else {
            needPayLeaf = 1;
            tvVoiceUserName.setText("支付一片叶子听听");
        }
    }

    /**
     * A null server status counts as idle (1). A non-empty tapeUrl forces 3 whatever the server
     * said. The view is redrawn by isListened's callback rather than here, and the average score
     * is fetched only when a tape exists.
     */
    public void getVoiceStatus() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getTapeStatus(hope.getId()),
                new MySubscriber<Integer>(mActivity, null) {
                    @Override
                    public void onSuccess(Integer result) {
                        tapeStatus = result == null ? 1 : result;
                        if (!StringUtil.isEmpty(hope.getTapeUrl())) {
                            tapeStatus = 3;
                        }
                        isListened();
                        if (tapeStatus == 3) {
                            getTapeAvgScore();
                        }
                    }
                });
    }


    /**
     * Queries with the cached session user's id. On success it replaces both the presenter's and
     * the activity's hope, since listenTape, isListened and the score calls read mActivity.hope.
     */
    public void getHopeById(String hopeId) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHopeV2(UserSession.getCacheUser().getId(), hopeId),
                new MySubscriber<Hope>(mActivity, "") {
                    @Override
                    public void onSuccess(Hope hope1) {
                        hope = hope1;
                        mActivity.hope = hope;
                        // Hides the record panel on every reload, including the one after a tape
                        // upload.
                        flRecordView.setVisibility(View.INVISIBLE);
                        getVoiceStatus();
                        maxTime = hope.getTapeDuration();
                        tvPlayTime.setText(Utils.secondToMinute(maxTime));
                        tvMaxTime.setText(Utils.secondToMinute(maxTime));
                        // Scaled to milliseconds to match the time values musicPlayer reports and
                        // accepts in seekTo.
                        voiceSeekBar.setMax(maxTime * 1000);
                        // Set again on every reload, replacing the previous listener.
                        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                                seekbarTouchIsStop = false;

                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // Seeking happens only when the finger lifts, using the final
                                // progress in milliseconds.
                                seekbarTouchIsStop = true;
                                if (seekbarTouchIsStop && mActivity.musicPlayer != null) {
                                    mActivity.musicPlayer.seekTo(seekBar.getProgress());
                                }
                            }
                        });
                        // The owner's score and then the user's own score are requested as two
                        // independent calls; they may complete in either order.
                        getTapeScore(false);
                        getTapeScore(true);

                    }
                });
    }

    /**
     * Pure rendering from status and isRed plus the fields playStatus and hope; it changes no
     * state except what showName sets.
     */
    public void setStatus(int status, int isRed) {

        LOG.i("HW", " status   " + status + "    isRed   " + isRed);

        // The owner sees the swipe panel only once a tape exists; everyone else always sees it.
        if (hope.getUser().getId().equals(mActivity.user.getId()) && status!=3) {
            swipeLayout.setVisibility(View.GONE);
        } else {
            swipeLayout.setVisibility(View.VISIBLE);
        }
        // Idle: the record button is shown selected and swipe is off, so nothing can be deleted.
        if (status == 1) {         //空闲
            ivVoiceQa.setImageResource(R.drawable.ic_hope_content_voice_qa);
            rlHopeNotVoice.setVisibility(View.VISIBLE);
            rlHopeHaveVoice.setVisibility(View.GONE);
            ivStatus.setSelected(true);
            tvHopeInfoVoiceLabel.setText("抢占语音守护机会\n给主人一个惊喜");
            swipeLayout.setSwipeEnabled(false);
        } else if (status == 2) { //录音中
            swipeLayout.setSwipeEnabled(false);
            rlHopeNotVoice.setVisibility(View.VISIBLE);
            rlHopeHaveVoice.setVisibility(View.GONE);
            ivStatus.setSelected(false);
            tvHopeInfoVoiceLabel.setText("语音守护机会已被抢占\n神秘人正在录制中…");
            ivVoiceQa.setImageResource(R.drawable.ic_hope_content_voice_qa_orange);

        } else if (status == 3) {      //已有录音

            // showName runs first because it also sets needPayLeaf, which the next listenTape call
            // sends, and swipe-to-delete follows canDelete.
            showName();
            swipeLayout.setSwipeEnabled(canDelete());

            ivVoiceQa.setImageResource(R.drawable.ic_hope_content_voice_qa);
            rlHopeNotVoice.setVisibility(View.GONE);
            rlHopeHaveVoice.setVisibility(View.VISIBLE);
            // Not yet listened: only the mic icon shows, hiding the player controls, name and
            // avatar until a play starts.
            if (isRed == 1) {
                ivPlayStatus.setVisibility(View.INVISIBLE);
                ivVoiceMac.setVisibility(View.VISIBLE);
                ivHopeLabel.setVisibility(View.GONE);
                voiceSeekBar.setVisibility(View.GONE);
                tvProgressTime.setVisibility(View.GONE);
                tvMaxTime.setVisibility(View.GONE);
            } else {

                // Listened: shows the recorder's nickname and avatar, which requires
                // hope.getTapeUser() to be non-null here.
                ivPlayStatus.setVisibility(View.VISIBLE);
                ivHopeLabel.setVisibility(View.VISIBLE);
                tvPlayTime.setVisibility(View.VISIBLE);
                tvVoiceUserName.setText(hope.getTapeUser().getNickName());
                Glide.with(mActivity).load(hope.getTapeUser().getHeadImgUrl()).into(ivVoiceUserAvatar);
                ivVoiceMac.setVisibility(View.GONE);
                ivHopeLabel.setVisibility(View.VISIBLE);
                ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_start_orange);
                // Not played shows just the total length; playing swaps it for the running time,
                // total time and seek bar with a pause icon.
                if (playStatus == 0) {      //未播放
                    tvProgressTime.setVisibility(View.GONE);
                    tvMaxTime.setVisibility(View.GONE);
                    voiceSeekBar.setVisibility(View.GONE);
                    tvPlayTime.setVisibility(View.VISIBLE);
                } else if (playStatus == 1) {   //播放中
                    tvPlayTime.setVisibility(View.GONE);
                    tvProgressTime.setVisibility(View.VISIBLE);
                    tvMaxTime.setVisibility(View.VISIBLE);
                    voiceSeekBar.setVisibility(View.VISIBLE);
                    ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_pause);
                } else if (playStatus == 2) {   //暂停播放
                    tvPlayTime.setVisibility(View.GONE);
                    ivPlayStatus.setImageResource(R.drawable.ic_hope_content_voice_start_orange);

                }
            }
        }
    }


    /**
     * Shows the profile of the tape's recorder, not the hope's owner.
     */
    @OnClick(R.id.iv_voice_user_avatar)
    public void showAvatar() {
        UserInfoPopup userInfoPopup = new UserInfoPopup(hope.getTapeUser());
        userInfoPopup.show(mActivity.getSupportFragmentManager(), "userInfoPopup");
    }

    /**
     * Passes the average, own and owner scores through the fragment arguments. The popup is kept
     * in a field so deleteHopeVoice can dismiss it after a delete. After a new rating, all three
     * scores are fetched again.
     */
    @OnClick(R.id.tv_score)
    public void show() {
        hopeReplayEvaluationPopup = new HopeReplayEvaluationPopup();
        Bundle bundle = new Bundle();
        bundle.putDouble("score", score);
        bundle.putDouble("selfScore", selfScore);
        bundle.putDouble("hopeMasterScore", hopeMasterScore);
        hopeReplayEvaluationPopup.setArguments(bundle);
        hopeReplayEvaluationPopup.setHope(hope);
        hopeReplayEvaluationPopup.setHopeReplayEvaluationClickListener(new HopeReplayEvaluationPopup.HopeReplayEvaluationClickListener() {
            @Override
            public void deleteTape() {
                deleteHopeVoice();
            }

            @Override
            public void createHopeTapeScoreSuccess() {
                getTapeScore(false);
                getTapeScore(true);
                getTapeAvgScore();
            }
        });
        hopeReplayEvaluationPopup.show(mActivity.getSupportFragmentManager(), "hopeReplayEvaluationPopup");
    }

    @OnClick(R.id.iv_voice_qa)
    public void showQa() {
        HopeReplayQaPopup hopeReplayQaPopup = new HopeReplayQaPopup();
        hopeReplayQaPopup.show(mActivity.getSupportFragmentManager(), "hopeReplayQaPopup");
    }

    /**
     * On Android M and later, a missing storage permission is requested but does not stop the
     * flow. A missing record-audio permission is requested instead of recording, so the user must
     * tap again after granting it. Below M, or with the permission held, PermissionUtils gives the
     * final check.
     */
    @OnClick(R.id.iv_status)
    public void clickRecord() {
        if (BaseActivity.isAndroidM() &&
                !mActivity.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            mActivity.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", 10001);
        }
        if (BaseActivity.isAndroidM() && !mActivity.hasPermission("android.permission.RECORD_AUDIO")) {
            mActivity.requestPermission("android.permission.RECORD_AUDIO", 10002);
        } else if (PermissionUtils.checkAudioPermission(mActivity)) {
            startRecord();
        } else {
            // 给出权限申请失败的提示，这里使用Toast简单表示
            Toast.makeText(mActivity, "请打开录音权限，否则将不继续录音", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The local guard stops taps unless the chance looks free. The server is then asked again so a
     * chance claimed by another user since loading isn't taken twice.
     */
    public void startRecord() {
        if (tapeStatus != 1) {
            return;
        }
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getTapeStatus(hope.getId()),
                new MySubscriber<Integer>(mActivity, null) {
                    @Override
                    public void onSuccess(Integer result) {
                        tapeStatus = result == null ? 1 : result;
                        if (tapeStatus == 1) {
                            // The help popup opens automatically only the first time; the
                            // preference flag is cleared synchronously with commit.
                            if (mActivity.mPreferences.getBoolean("FIRST_SHOW_VOICE", true)) {
                                mActivity.mPreferences.edit().putBoolean("FIRST_SHOW_VOICE", false).commit();
                                showQa();
                            }
                            // Sets up the activity's record presenter and send type before the
                            // record panel slides in.
                            mActivity.hopeRecordPresenter.setType(0);
                            mActivity.sendVoiceType = 1;
                            if (tapeStatus == 1) {
                                RecordViewAnimation(true);
                                // isSelfChance marks this user as the claimant so destroy can
                                // release the chance. setTapeStatus(2) posts the claim and redraws
                                // once the server confirms.
                                isSelfChance = true;
                                setTapeStatus(2);
                            }
                        } else {
                            // The chance is taken or a tape exists, so the view is simply redrawn
                            // with the server's status.
                            setStatus(tapeStatus, redVoiceStatus);
                        }
                    }
                });
    }


    /**
     * The whole have-voice area acts as a play/pause toggle, but only once a tape exists.
     */
    @OnClick(R.id.rl_hope_have_voice)
    public void red() {
        LOG.i("HW", " tapeStatus" + tapeStatus + " redVoiceStatus " + redVoiceStatus);
        if (tapeStatus == 3) {
            startPlay();
        }
    }

    /**
     * startPlay does its own status check, so these extra tap targets need no guard.
     */
    @OnClick(R.id.tv_play_time)
    public void playTime() {
        startPlay();
    }

    @OnClick(R.id.iv_voice_mac)
    public void voiceMacClick() {
        startPlay();
    }

    /**
     * Each call advances the playback state one step: 0 goes to 1 and plays from the start, 1 goes
     * to 2 and pauses, 2 goes back to 1 and resumes.
     */
    public void startPlay() {
        if (tapeStatus == 3) {             //已有录音

            // A viewer who is neither owner nor recorder, hasn't listened yet and has no leaves
            // gets the leaf popup, and no state changes.
            if (redVoiceStatus == 1 && !showName && mActivity.user.getLeafCount() <= 0) {
                LeafNotEnoughPopup leafNotEnoughPopup = new LeafNotEnoughPopup();
                leafNotEnoughPopup.show(mActivity.getSupportFragmentManager(), "leafNotEnoughPopup");
                return;
            }
            // The first play reports the listen, and any payment, to the server; that call runs
            // alongside playback instead of before it.
            if (redVoiceStatus == 1) {       //红点状态 未播放
                listenTape();
            }
            if (playStatus == 0) {          //播放状态 未播放
                // Marked as listened locally right away so the redraw below shows the player
                // controls without waiting for listenTape's reply.
                redVoiceStatus = 2;
                playStatus = 1;
                play();
            } else if (playStatus == 1) {//播放状态 播放中
                playStatus = 2;
                pasue();
            } else if (playStatus == 2) {//播放状态 暂停播放
                playStatus = 1;
                rePlayMusic();
            }
            if (hopeInfoVoicePresenterListener != null) {
                hopeInfoVoicePresenterListener.startPlayListener();
            }
            setStatus(tapeStatus, redVoiceStatus);
        }
    }

    /**
     * Any playback already running on the shared player is stopped before the tape is streamed.
     * The completion listener is replaced on every play, so it always refers to this presenter's
     * state.
     */
    public void play() {
        seekbarTouchIsStop = true;
        mActivity.musicPlayer.stopPlayer();
        mActivity.musicPlayer.playMicURL(hope.getTapeUrl());
        mActivity.musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // Finishing returns to not-played, so the next tap restarts from the beginning.
                seekbarTouchIsStop = true;
                playStatus = 0;
                setStatus(tapeStatus, redVoiceStatus);
                // When the owner finishes listening and hasn't rated yet (score not above 0), the
                // rating popup opens by itself.
                if (hopeMasterScore <= 0) {
                    if (hope.getUser().getId().equals(mActivity.user.getId())) {
                        show();
                    }
                }
            }

            @Override
            public void onStop(MediaPlayer player) {
                seekbarTouchIsStop = true;
                playStatus = 0;
                setStatus(tapeStatus, redVoiceStatus);
            }

            @Override
            public void onPlayProgressTime(MediaPlayer player, final long time) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvProgressTime.setText(Utils.secondToMinute((int) (time / 1000)));
                        if (seekbarTouchIsStop) {
                            voiceSeekBar.setProgress((int) time);
                        }
                    }
                });

            }
        });
    }

    /**
     * Takes a position in milliseconds, the same unit as the seek bar.
     */
    public void seekPlayPositiom(int positiom) {
        LOG.i("tag,", "设置播放位置");
        mActivity.musicPlayer.seekTo(positiom);
    }

    public void rePlayMusic() {
        LOG.i("tag", "继续播放音乐");
        mActivity.musicPlayer.reStart();
    }

    public void pasue() {
        LOG.i("tag", "暂停播放音乐");
        mActivity.musicPlayer.pause();
    }


    /**
     * Sets "has tape, not listened" locally, then init reloads the hope; getVoiceStatus and
     * isListened will recompute both values from the server.
     */
    public void addTapeSuccess(Hope hope1) {
        hope = hope1;
        tapeStatus = 3;
        redVoiceStatus = 1;
        init();
    }

    /**
     * 录音界面动画
     *
     * @param show 是否显示录音界面
     */
    public void RecordViewAnimation(final boolean show) {
        // Repeated show or hide requests are ignored; recordViewIsShow is updated only when an
        // animation ends.
        if (!show && !recordViewIsShow) {
            return;
        }
        if (show && recordViewIsShow) {
            return;
        }
        // The not-voice area stays disabled for the 300 ms slide and is re-enabled in
        // onAnimationEnd.
        rlHopeNotVoice.setEnabled(false);
        flRecordView.setVisibility(View.VISIBLE);


        // Showing slides the panel up from one panel-height below to its place; hiding slides it
        // back down. The view stays VISIBLE after hiding and is only moved out of place.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                flRecordView,
                "translationY",
                show ? flRecordView.getHeight() : 0,
                !show ? flRecordView.getHeight() : 0
        );

        objectAnimator.setRepeatCount(0);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                rlHopeNotVoice.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                recordViewIsShow = show;
                rlHopeNotVoice.setEnabled(true);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }


    /**
     * Told after each play, pause or resume toggle in startPlay.
     */
    public interface HopeInfoVoicePresenterListener {
        void startPlayListener();
    }

    /**
     * Deletes only after the dialog is confirmed. On success it closes the rating popup if one was
     * opened, and returns the view to idle and unlistened, also writing the idle status into hope.
     */
    @OnClick(R.id.tv_delete)
    public void deleteHopeVoice() {
        HopeDialog hopeDialog = new HopeDialog(mActivity);
        hopeDialog.setTitle("立即删除吗");
        hopeDialog.setContent("删除录音后无法找回哦，确定吗？");
        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {

                BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().delHopeTape(hope.getId()),
                        new MySubscriber<Void>(mActivity, "") {
                            @Override
                            public void onSuccess(Void aVoid) {
                                if (hopeReplayEvaluationPopup != null) {
                                    hopeReplayEvaluationPopup.dismiss();
                                }
                                LOG.i("hw", "删除成功");
                                tapeStatus = 1;
                                redVoiceStatus = 1;
                                hope.setTapeStatus(tapeStatus);
                                setStatus(tapeStatus, redVoiceStatus);

                            }
                        });
            }

            @Override
            public void OnClickExit() {

            }
        });
        hopeDialog.show();
    }

    /**
     * Releases a chance this user claimed but never turned into a tape, by posting idle status to
     * the server; it does nothing when a tape exists or someone else holds the chance.
     */
    public void destroy() {
        if (tapeStatus != 3) {
            if (isSelfChance) {
                setTapeStatus(1);
            }
        }
    }

    /**
     * Local state changes only after the server confirms; if the call fails, tapeStatus keeps its
     * old value.
     */
    public void setTapeStatus(final int status) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().setTapeStatus(hope.getId(), status),
                new MySubscriber<Void>(mActivity, null) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        tapeStatus = status;
                        setStatus(tapeStatus, redVoiceStatus);
                    }
                });
    }


    /**
     * On success, marks the tape as listened, lowers the cached leaf count by one (3 becomes 2),
     * and saves the user back to the session so other screens see the new count.
     */
    public void listenTape() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().listenTape(mActivity.hope.getId(), mActivity.user.getId(), needPayLeaf),
                new MySubscriber<Integer>(mActivity, null) {
                    @Override
                    public void onSuccess(Integer integer) {
                        redVoiceStatus = 2;
                        setStatus(tapeStatus, redVoiceStatus);
                        mActivity.user.setLeafCount(mActivity.user.getLeafCount() - 1);
                        UserSession.setCacheUser(mActivity.user);
                    }
                });
    }

    /**
     * A count above 0 means listened. Status errors and network errors both fall back to
     * unlistened, and every outcome redraws.
     */
    public void isListened() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().isListened(mActivity.hope.getId(),
                mActivity.user.getId()), new MySubscriber<Integer>(mActivity, null) {
            @Override
            public void onSuccess(Integer integer) {
                if (integer > 0) {
                    redVoiceStatus = 2;
                } else {
                    redVoiceStatus = 1;
                }
                setStatus(tapeStatus, redVoiceStatus);
            }

            @Override
            public void onStatusError(BaseJsonModel<Integer> baseJsonModel) {
                super.onStatusError(baseJsonModel);
                redVoiceStatus = 1;
                setStatus(tapeStatus, redVoiceStatus);


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                redVoiceStatus = 1;
                setStatus(tapeStatus, redVoiceStatus);

            }
        });
    }

    /**
     * A null average counts as 0. The value is shown with one decimal in the default locale, so
     * 4.26 displays as "4.3".
     */
    public void getTapeAvgScore() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().
                        getTapeAvgScore(mActivity.hope.getId()),
                new MySubscriber<Double>(mActivity, null) {
                    @Override
                    public void onSuccess(Double score) {
                        HopeInfoVoicePresenter.this.score = score == null ? 0 : score;
                        tvScore.setText(String.format("%.1f", HopeInfoVoicePresenter.this.score));
                    }
                });
    }

    /**
     * isSelf picks the current user's own rating; otherwise it fetches the hope owner's rating,
     * which canDelete, the auto-rating prompt and the popup depend on. A null reply is stored as
     * 0.
     */
    public void getTapeScore(boolean isSelf) {
        String userId = isSelf ? mActivity.user.getId() : mActivity.hope.getUser().getId();
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                        .getTapeScore(mActivity.hope.getId(), userId),
                new MySubscriber<Double>(mActivity, null) {
                    @Override
                    public void onSuccess(Double score) {
                        if (isSelf) {
                            HopeInfoVoicePresenter.this.selfScore = score == null ? 0 : score;
                        } else {
                            HopeInfoVoicePresenter.this.hopeMasterScore = score == null ? 0 : score;
                        }
                    }
                });
    }
}
