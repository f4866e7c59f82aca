/*
 * Plays a guide audio clip in a full-screen dialog with a bottom panel that slides up, a spinning
 * avatar, a seek bar and elapsed and total time labels. init runs from onCreateView. It starts
 * playback at once, connects the player's callbacks to the seek bar and labels, and starts the
 * rotation. Tapping the avatar pauses or resumes the audio and the rotation together. The back key
 * and the close button slide the panel down, and the dialog is dismissed only when that animation
 * ends. onDestroy unbinds the views, stops the player and cancels the rotation.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class CpGuideVoicePopup extends BaseDialogFragment {


    ImmersionBar immersionBar; //沉浸式对象
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.voice_seek_bar)
    SeekBar voiceSeekBar;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.bottom)
    ConstraintLayout bottom;
    Unbinder unbinder;
    MusicPlayer musicPlaye;
    /**
     * False while the user drags the thumb, so progress callbacks do not move the seek bar under
     * their finger.
     */
    private boolean seekbarTouchIsStop = true;
    boolean alredyPlay = false;

    ObjectAnimator rotateAnimation;
    /**
     * Milliseconds into the rotation animation, saved on pause so the avatar resumes at the same
     * angle.
     */
    long mCurrentPlayTime = 0;//动画当前执行进度

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_cp_guide_voice, container, false);
        unbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAlphaAnimation);
        init();
        return view;
    }


    public void init() {

        // bottom's height is 0 until it is laid out. Waiting for the first global layout gives the
        // real height for the slide-up offset, and removing the listener makes this run only once.
        bottom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bottom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                bottomAnimation(true, bottom);
            }
        });

        // Returning true consumes the back key, so the dialog is not closed at once;
        // bottomAnimation dismisses it after the slide-down ends.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                bottomAnimation(false, bottom);
                return true;
            }
            return false;
        });
        // Shows the pause icon because playback starts straight away.
        ivPlay.setImageResource(R.drawable.ic_asmr_pause);
        musicPlaye = new MusicPlayer(mActivity);
        musicPlaye.playMicURL("http://media.example/static/guide-1.mp3");
        // The screen stays on during playback and is released on completion or stop.
        MusicPlayer.setKeepScreenOn(true, mActivity);

        musicPlaye.setOnPreparedListener(mp -> {
            // Duration is in milliseconds, so seek bar progress is in milliseconds too; a 95000 ms
            // clip sets max 95000 and passes 95 seconds to secondToMinute.
            voiceSeekBar.setMax(mp.getDuration());
            tvTime.setText(Utils.secondToMinute(mp.getDuration() / 1000));
        });

        musicPlaye.setOnErrorListener((mp, what, extra) -> {
            musicPlaye.stopPlayer();
        });
        musicPlaye.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Rewinds to the start so the next resume plays from the beginning.
                mp.seekTo(0);
                pauseAnimation();
                ivPlay.setImageResource(R.drawable.ic_asmr_play_video);
                MusicPlayer.setKeepScreenOn(false, mActivity);
            }

            @Override
            public void onStop(MediaPlayer mp) {
                MusicPlayer.setKeepScreenOn(false, mActivity);
            }

            @Override
            public void onPlayProgressTime(MediaPlayer mp, final long time) {
                // Views may only be changed on the UI thread, so the update is posted there. The
                // null checks cover callbacks that arrive after unbind has nulled the views.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(tvPlayTime != null){
                            // Converts milliseconds to whole seconds, so 61500 ms becomes 61.
                            tvPlayTime.setText(Utils.secondToMinute((int) (time / 1000)));

                        }
                        if (seekbarTouchIsStop) {
                            if (voiceSeekBar != null) {
                                voiceSeekBar.setProgress((int) (time));
                            }
                        }
                    }
                });

            }
        });

        //拖动进度条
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
                seekbarTouchIsStop = true;
                if (seekbarTouchIsStop) {
                    if (musicPlaye != null) {
                        // Seeks to the dragged position, which is in milliseconds because the seek
                        // bar max was set from the duration.
                        musicPlaye.seekTo(seekBar.getProgress());
                    }
                }
            }
        });

        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPause() false means audio is playing, so this tap pauses it; otherwise it
                // resumes audio and rotation.
                if (!musicPlaye.isPause()) {
                    musicPlaye.pause();
                    ivPlay.setImageResource(R.drawable.ic_asmr_play_video);
                    pauseAnimation();
                } else {
                    startAnimation();
                    ivPlay.setImageResource(R.drawable.ic_asmr_pause);
                    musicPlaye.reStart();
                    if (!alredyPlay) {
                        alredyPlay = true;
                    }
                    musicPlaye.seekPlayProgress();
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomAnimation(false, bottom);
            }
        });

        startAnimation();
    }

    private void initAnimation() {
        // One full 0 to 360 degree turn every 6000 ms, repeated forever at constant speed.
        rotateAnimation = ObjectAnimator.ofFloat(ivAvatar, "rotation", 0f, 360f);
        rotateAnimation.setDuration((long) 6000);//设置动画时间
        rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);//设置动画循环次数
        rotateAnimation.setInterpolator(new LinearInterpolator());//动画时间线性渐变
    }

    private void startAnimation() {
        if (rotateAnimation == null) {
            initAnimation();
        }
        rotateAnimation.start();
        // Applied after start so the animator jumps to the saved point; a pause at 1500 ms resumes
        // at 1500/6000 × 360 = 90 degrees.
        rotateAnimation.setCurrentPlayTime(mCurrentPlayTime);
    }

    private void pauseAnimation() {
        if (rotateAnimation != null) {
            // Read before cancel, which stops the animation.
            mCurrentPlayTime = rotateAnimation.getCurrentPlayTime();//获取当前执行进度
            rotateAnimation.cancel();//取消动画
        }
    }

    private void bottomAnimation(boolean isShow, View view) {
        // Showing moves the view from one full height below its place up to 0, and hiding does the
        // reverse; with a height of 400 px, showing goes from 400 to 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, isShow ? view.getHeight() : 0, isShow ? 0 : view.getHeight());
        translateAnimation.setDuration(300);
        view.setAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the hide animation closes the dialog, so back and close dismiss after the
                // panel has slid out.
                if (!isShow) {
                    dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(translateAnimation);
        view.setVisibility(View.VISIBLE);
    }


    @Override
    public void onStart() {
        setDimAmount(0f);
        setFullScreen();
        // Makes the status and navigation bars transparent for the full-screen layout.
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar().init();
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // After unbind the views are null, which the null checks in the progress callback guard
        // against.
        unbinder.unbind();
        musicPlaye.stopPlayer();
        pauseAnimation();
        LOG.i("Hw", "销毁了");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        LOG.i("Hw", "onDestroyView");
        super.onDestroyView();
    }
}
