/*
 * Controls a looping timeline audio track and its on-screen play button, which shows the user's
 * avatar spinning. Construction finds the voice container in the activity, loads the avatar, and
 * builds the rotation. It then registers a player listener and a click handler and calls
 * checkPlay. Playback state lives in the shared TimelineAudioUtils instance, which counts its
 * users through addCount and removeCount. onRelease lowers that count and destroys the player only
 * at zero or below, so several presenters can share one track. Start, resume, completion, stop and
 * pause events all call bindView, which keeps the UI in step with the player.
 */
package com.jalvelix.hope.ui.presenter;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.service.AudioCacheHelp;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.mediaPlayUtils.TimelineAudioUtils;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.IPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public class TimeLinePlayPresenter {


    BaseActivity mActivity;

    ImageView ivPlay;
    CircleImageView ivMusic;

    /**
     * Built by initAnimation and set to null by onRelease; startAnimation rebuilds it when it is
     * null.
     */
    ObjectAnimator rotateAnimation;

    OnPlayerEventListener onPlayerEventListener;


    /**
     * Rotation progress saved by pauseAnimation, so the next start resumes at the same angle; it
     * is reset to 0 once applied.
     */
    long mCurrentPlayTime;

    public TimeLinePlayPresenter(BaseActivity context) {
        mActivity = context;
        init();
    }

    /**
     * The order matters. ivMusic and ivPlay must be found before initAnimation targets one and
     * initListener attaches to the other, and checkPlay runs last so any bindView it triggers sees
     * both.
     */
    public void init() {
        final View view = mActivity.findViewById(R.id.fl_voice);
        DimenUtils.dip2px(mActivity, 45);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LOG.i("Hw", "都爱你发送给给");

            }
        });
        ivMusic = view.findViewById(R.id.iv_music);
        ivPlay = view.findViewById(R.id.iv_play);

        ImageLoaderUtil.loadCircle(mActivity, UserSession.getUser().getHeadImgUrl(), ivMusic);
        // Puts a circular background in the transparent_dark_30 color behind the play and pause
        // icon.
        ivPlay.setBackground(Utils.getCircleDrawable(ContextCompat.getColor(mActivity.getApplicationContext(),
                R.color.transparent_dark_30)));

        initAnimation();
        initListener();
        checkPlay();
    }

    /**
     * Registers this presenter as a user of the shared player first, which matches the removeCount
     * in onRelease. Nothing more happens while AudioCacheHelp returns a non-null hypnosis card.
     * Otherwise a player that is not started gets the URL and starts, and the start event updates
     * the UI later. A player that is already playing only needs bindView now.
     */
    public void checkPlay() {
        TimelineAudioUtils.get().addCount();
        if (AudioCacheHelp.getInstance().getHypnosisCard() == null) {
            if (TimelineAudioUtils.get().getState() != IPlayer.STATE_STARTED) {
                TimelineAudioUtils.get().setPlayURL("http://media.example/static/timeline.mp3");
                TimelineAudioUtils.get().start();
                LOG.i("Hw", "设置播放了");
            } else {
                bindView();
            }

        }
    }

    /**
     * The playing state shows the pause icon, spins the avatar and keeps the screen on. Any other state
     * reverses all three.
     */
    public void bindView() {
        if (TimelineAudioUtils.get().getState() == IPlayer.STATE_STARTED) {
            ivPlay.setImageResource(R.drawable.ic_asmr_pause);
            startAnimation();
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            ivPlay.setImageResource(R.drawable.ic_asmr_play_video);
            pauseAnimation();
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    public void initListener() {
        onPlayerEventListener = new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                // Timer updates arrive again and again during playback, so they are kept out of
                // the log.
                if (eventCode != OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE) {
                    LOG.i("HW", "onPlayerEventonPlayerEvent" + eventCode);
                }

                switch (eventCode) {
                    case OnPlayerEventListener.PLAYER_EVENT_ON_AUDIO_RENDER_START:
                    case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                    case OnPlayerEventListener.PLAYER_EVENT_ON_START:
                        LOG.i("HW", "播放啊");
                        // Looping is turned on for each start event, whatever code began the
                        // playback.
                        TimelineAudioUtils.get().getPlay().setLooping(true);
                        bindView();
                        break;
                    case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                        LOG.i("HW", "重播啊");
                        bindView();

                        break;

                    case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                        LOG.i("HW", "播完了");
                        // On completion the player is started again, so the track keeps repeating
                        // even when looping was not in effect.
                        TimelineAudioUtils.get().start();
                        bindView();
                        break;
                    case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
                        LOG.i("HW", "停止了");

                        bindView();
                        break;

                    case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
                        LOG.i("HW", "涨停了");

                        bindView();
                        break;
                    default:
                        break;
                }
            }
        };
        TimelineAudioUtils.get().addOnPlayerEventListener(onPlayerEventListener);
        // The click toggles by state: started pauses, paused resumes, and any other state reloads
        // the URL with looping and starts again. The icon and rotation change only when the
        // resulting player event reaches the listener.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = TimelineAudioUtils.get().getState();
                if (state == IPlayer.STATE_STARTED) {
                    TimelineAudioUtils.get().pause();

                } else if (state == IPlayer.STATE_PAUSED) {
                    TimelineAudioUtils.get().resume();
                } else {
                    TimelineAudioUtils.get().setPlayURL("http://media.example/static/timeline.mp3");
                    TimelineAudioUtils.get().getPlay().setLooping(true);
                    TimelineAudioUtils.get().start();
                }
            }
        });

    }

    /**
     * Creates the rotation without starting it; startAnimation and pauseAnimation drive it from
     * bindView.
     */
    public void initAnimation() {
        //播放旋转
        rotateAnimation = ObjectAnimator.ofFloat(ivMusic, "rotation", 0f, 360f);
        // One full turn takes 6000 ms. It repeats without end, and the linear
        // interpolator keeps the speed steady.
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    /**
     * start() begins again from zero, so the saved play time is applied right after it. For
     * example, pausing 1500 ms into the 6000 ms turn resumes at 90 degrees.
     */
    public void startAnimation() {
        if (rotateAnimation == null) {
            initAnimation();
        }
        rotateAnimation.start();
        rotateAnimation.setCurrentPlayTime(mCurrentPlayTime);
        mCurrentPlayTime = 0;
    }


    /**
     * cancel leaves the avatar at its current angle, and the play time read just before is what
     * startAnimation later restores.
     */
    public void pauseAnimation() {
        if (rotateAnimation != null) {
            mCurrentPlayTime = rotateAnimation.getCurrentPlayTime();
            rotateAnimation.cancel();
        }

    }

    /**
     * Stops the rotation and unregisters this listener, so the shared player no longer calls into
     * this presenter's views. It then gives up this presenter's count, and destroy runs only when
     * no counted user remains.
     */
    public void onRelease() {
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
        TimelineAudioUtils.get().removePlayerEventListener(onPlayerEventListener);
        TimelineAudioUtils.get().removeCount();
        if (TimelineAudioUtils.get().getTimeLineCount() <= 0) {
            TimelineAudioUtils.get().destroy();
        }


    }

    /**
     * Pauses through the player; the resulting pause event then switches the icon, stops the
     * rotation and clears the keep-screen-on flag.
     */
    public void onPause() {
        TimelineAudioUtils.get().pause();
    }

    /**
     * Resumes only when the player is not already started; the resume event then refreshes the UI
     * through the listener.
     */
    public void onResume() {
        if (TimelineAudioUtils.get().getState() != IPlayer.STATE_STARTED) {
            TimelineAudioUtils.get().resume();

        }
    }
}
