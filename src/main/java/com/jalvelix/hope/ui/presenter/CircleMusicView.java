/*
 * Shows the user's avatar in a circle with a play/pause button over it; the avatar rotates while
 * audio plays. playStatus (stop, pause or start) is the shared state: the prepared callback, the
 * button click and onPause/onResume change it, and bindView turns it into the button icon and the
 * animation state. start(url) plays only when AudioCacheHelp holds no hypnosis card, and registers
 * listeners that mark playback started once prepared and loop the track on completion. onRelease
 * stops the player and drops the animator.
 */
package com.jalvelix.hope.ui.presenter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.service.AudioCacheHelp;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleMusicView extends FrameLayout {

    CircleImageView ivMusic;
    ImageView ivPlay;

    int playStatus = MusicPlayer.PLAY_STATUS_STOP;
    ObjectAnimator rotateAnimation;

    MusicPlayer musicPlayer;
    /**
     * Holds the animator's play time captured at pause; startAnimation consumes it and resets it
     * to zero.
     */
    long mCurrentPlayTime;

    public CircleMusicView(Context context) {
        this(context, null);
    }

    public CircleMusicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMusicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void init() {
        inflate(getContext(), R.layout.view_time_line_play, this);
        ivMusic = findViewById(R.id.iv_music);
        ivPlay = findViewById(R.id.iv_play);
        // Requires a logged-in user, since the avatar URL is read from UserSession.getUser()
        // during inflation.
        ImageLoaderUtil.loadCircle(getContext(), UserSession.getUser().getHeadImgUrl(), ivMusic);
        ivPlay.setBackground(Utils.getCircleDrawable(ContextCompat.getColor(getContext().getApplicationContext(), R.color.transparent_dark_30)));

        initAnimation();
        musicPlayer = new MusicPlayer(getContext());
        initListener();
    }


    public void start(String url) {
        // When a hypnosis card is present, nothing is played, but the listeners below are still
        // registered.
        if (AudioCacheHelp.getInstance().getHypnosisCard() == null) {
            musicPlayer.playMicURL(url);
        }
        musicPlayer.setOnPreparedListener(new MusicPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                playStatus = MusicPlayer.PLAY_STATUS_START;
                bindView();
            }
        });

        musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Seeking to 0 and restarting loops the track indefinitely, so playStatus stays
                // START and the rotation keeps running.
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
            }

            @Override
            public void onPlayProgressTime(MediaPlayer mediaPlayer, long l) {

            }

            @Override
            public void onStop(MediaPlayer mediaPlayer) {

            }
        });
    }

    public void bindView() {
        if (playStatus == MusicPlayer.PLAY_STATUS_START) {
            ivPlay.setImageResource(R.drawable.ic_asmr_pause);
            startAnimation();
        } else {
            ivPlay.setImageResource(R.drawable.ic_asmr_play_video);
            pauseAnimation();
        }

    }

    public void initListener() {
        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // START pauses. STOP starts the fixed timeline track from the beginning. PASUE
                // resumes through reStart. Every branch ends in bindView so the icon and rotation
                // follow the new state.
                if (playStatus == MusicPlayer.PLAY_STATUS_START) {
                    playStatus = MusicPlayer.PLAY_STATUS_PASUE;
                    musicPlayer.pause();
                } else {
                    if (playStatus == MusicPlayer.PLAY_STATUS_STOP) {
                        musicPlayer.playMicURL("http://imgs.media.example/hopeStaticResource/timeline.mp3");
                    } else {
                        musicPlayer.reStart();
                    }
                    playStatus = MusicPlayer.PLAY_STATUS_START;
                }
                bindView();
            }
        });

    }

    public void initAnimation() {
        // One full turn takes 6000 ms and repeats forever at constant speed.
        rotateAnimation = ObjectAnimator.ofFloat(ivMusic, "rotation", 0, 360.0f);
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    public void startAnimation() {
        // The animator is rebuilt here after onRelease has set it to null.
        if (rotateAnimation == null) {
            initAnimation();
        }
        rotateAnimation.start();
        // Seeking after start resumes from the saved angle; a pause at 1500 ms restarts at
        // 1500/6000 × 360 = 90 degrees.
        rotateAnimation.setCurrentPlayTime(mCurrentPlayTime);
        mCurrentPlayTime = 0;
    }

    public void pauseAnimation() {
        if (rotateAnimation != null) {
            // The play time is recorded, so startAnimation resumes the rotation from this angle.
            mCurrentPlayTime = rotateAnimation.getCurrentPlayTime();
            rotateAnimation.cancel();
        }
    }


    public void onRelease() {
        musicPlayer.stopPlayer();
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }
    }

    public void onPause() {
        // Acts only while playing or paused; a stopped player is left alone, and an already paused
        // one just re-records the animation time.
        if (musicPlayer != null && playStatus != MusicPlayer.PLAY_STATUS_STOP) {
            playStatus = MusicPlayer.PLAY_STATUS_PASUE;
            musicPlayer.pause();
            pauseAnimation();
        }
    }


    public void onResume() {
        // Resumes only from the paused state, so after an activity resume this also restarts audio
        // that the user paused with the button.
        if (musicPlayer != null && playStatus == MusicPlayer.PLAY_STATUS_PASUE) {
            musicPlayer.reStart();
            playStatus = MusicPlayer.PLAY_STATUS_START;
            bindView();
        }
    }
}
