/*
 * Shows a mood card in a dialog. A serialized MoodCard argument supplies the card text and the
 * optional voice length, and an index argument picks both the background drawable and the wave
 * color. Tapping the voice icon moves playStatus on in play(). setPlayStatus() then turns each
 * state into calls on the shared MusicPlayer, the rotating ivMagic animation, the wave helper and
 * the icon image. Player callbacks keep the seek bar and the remaining-time label in step, and
 * releasing the seek bar seeks the player. The share, praise and opposite labels count taps
 * locally, and destroying the fragment stops playback and opens a GuideTakePhoto dialog.
 */
package com.jalvelix.hope.ui.smileLab;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.MoodCard;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.VerticalTextView;
import com.jalvelix.hope.widght.WaveHelper;
import com.jalvelix.hope.widght.WaveView;

public class MoodCureCardPopup extends DialogFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_en_name)
    VerticalTextView tvEnName;
    @BindView(R.id.bg_card)
    ImageView bgCard;
    @BindView(R.id.tv_no)
    VerticalTextView tvNo;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.iv_magic)
    ImageView ivMagic;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.voice_seek_bar)
    SeekBar voiceSeekBar;
    @BindView(R.id.wave_view)
    WaveView waveView;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_opposite)
    TextView tvOpposite;
    Unbinder unbinder;
    /**
     * Mood index from the arguments, defaulting to 0. It indexes bgCards, so it must be 0 to 4,
     * and it also indexes MoodAnimationPresent.moodColors.
     */
    int TodayMoodIndex;
    MusicPlayer musicPlayer;
    WaveHelper waveHelper;
    /**
     * Card backgrounds in mood-index order, for example index 2 shows ic_mood_sign_fear.
     */
    int[] bgCards={R.drawable.ic_mood_sign_happy,R.drawable.ic_mood_sign_anger,
            R.drawable.ic_mood_sign_fear,R.drawable.ic_mood_sign_decline,R.drawable.ic_mood_sign_normal};
    /**
     * Set false when a drag on the seek bar starts and true when it ends, and the player is only
     * seeked on release.
     */
    boolean seekBarTouchIsStop=false;
    /**
     * Transitions in play(): STOP goes to START, START or RESTART goes to PASUE, and any other
     * state goes to RESTART.
     */
    int playStatus=MusicPlayer.PLAY_STATUS_STOP;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_mood_sign, null);
        // Binding fills the annotated fields and click handlers from the inflated layout, and
        // bindData below reads those fields, so binding must come first.
        unbinder = ButterKnife.bind(this,view);

        // getArguments() must be non-null. A missing card gives null, which bindData tolerates,
        // while a missing index falls back to 0.
        MoodCard moodCard=(MoodCard)getArguments().getSerializable(Config.KEY.MOOD_CURE_CARD);
        TodayMoodIndex=getArguments().getInt(Config.KEY.INDEX,0);

        bindData(moodCard);

        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }



    /**
     * Creates a new MusicPlayer and WaveHelper on each call and registers the only listeners that
     * move the seek bar and the time label.
     */
    public void bindData(MoodCard moodCard){
        if (!DimenUtils.isAllScreen()){
            // The size is read inside post() because the view has no measured size until after
            // layout. On screens that are not all-screen the card shrinks to 95%, for example
            // 600x1000 px becomes 570x950.
            cardView.post(new Runnable() {
                @Override
                public void run() {
                    ConstraintLayout.LayoutParams params=(ConstraintLayout.LayoutParams)cardView.getLayoutParams();
                    params.height=(int)(cardView.getHeight()*0.95);
                    params.width=(int)(cardView.getWidth()*0.95);
                    cardView.setLayoutParams(params);
                }
            });
        }
        if (moodCard!=null){
            tvEnName.setText(moodCard.getEnInfo());
            tvName.setText(moodCard.getInfo());
        }
        musicPlayer=new MusicPlayer(getContext());
        waveHelper = new WaveHelper(waveView);
        // The same mood color is used for both wave layers, so moodColors must have an entry at
        // TodayMoodIndex.
        int color = ContextCompat.getColor(getContext(),MoodAnimationPresent.moodColors[TodayMoodIndex]);
        waveView.setWaveColor(
                color,
                color);
        waveView.setBorder(0 , 0);
        waveView.setShapeType(WaveView.ShapeType.SQUARE);

        bgCard.setImageResource(bgCards[TodayMoodIndex]);


        if (moodCard!=null){
            tvVoiceTime.setText(Utils.secondToMinute(moodCard.getVoiceTime(),true));
        }
        //播放准备回调
        musicPlayer.setOnPreparedListener(new MusicPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The seek bar range is the track length in milliseconds, so progress values and
                // seeks below are in milliseconds too.
                voiceSeekBar.setMax(mp.getDuration());
            }
        });
        musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LOG.i("Hw","播放完了哈哈哈");
                // Completion sets PASUE so the icon, rotation and wave stop. Rewinding to 0 means
                // the next tap, which goes from PASUE to RESTART in play(), replays from the
                // start.
                playStatus=MusicPlayer.PLAY_STATUS_PASUE;
                setPlayStatus();
                mp.seekTo(0);

            }

            @Override
            public void onPlayProgressTime(MediaPlayer mp, final long time) {
                // Skipped once the fragment is detached, since there is no activity to post to.
                // Otherwise the view update is posted to the UI thread.
                if (getActivity()!=null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Remaining seconds are (max - elapsed) / 1000 with integer division,
                            // so max 65000 and time 5000 give 60.
                            tvVoiceTime.setText(Utils.secondToMinute((int) ((voiceSeekBar.getMax() - time) / 1000), true));
                            voiceSeekBar.setProgress((int) time);
                        }
                    });
                }
            }

            @Override
            public void onStop(MediaPlayer mp) {

            }
        });
        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarTouchIsStop = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekBarTouchIsStop = true;
                // Seeks to the released position in milliseconds.
                if (seekBarTouchIsStop && musicPlayer != null) {
                    musicPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }




    @OnClick(R.id.iv_voice)
    public void play(){
        if (playStatus==MusicPlayer.PLAY_STATUS_START||playStatus==MusicPlayer.PLAY_STATUS_RESTART){
            playStatus=MusicPlayer.PLAY_STATUS_PASUE;
        }else if (playStatus==MusicPlayer.PLAY_STATUS_STOP){
            playStatus=MusicPlayer.PLAY_STATUS_START;
        }else{
            playStatus=MusicPlayer.PLAY_STATUS_RESTART;
        }
        setPlayStatus();

    }
    /**
     * START loads the remote track from scratch, and RESTART resumes the paused player. PASUE
     * pauses the player and keeps the rotation position. Any other value stops the player. Each
     * branch also sets the matching icon and starts or cancels the wave.
     */
    public void setPlayStatus(){
        if (playStatus==MusicPlayer.PLAY_STATUS_START){
            musicPlayer.playMicURL("http://imgs.example/hopeStaticResource/timeline.mp3");
            startAnimation();
            waveHelper.start();
            ivVoice.setImageResource(R.drawable.ic_mood_pause);
        }else if (playStatus==MusicPlayer.PLAY_STATUS_PASUE){
            musicPlayer.pause();
            pauseAnimation();
            waveHelper.cancel();
            ivVoice.setImageResource(R.drawable.ic_hope_content_voice_mac);
        }else if (playStatus==MusicPlayer.PLAY_STATUS_RESTART){
            musicPlayer.reStart();
            startAnimation();
            ivVoice.setImageResource(R.drawable.ic_mood_pause);
            waveHelper.start();
        }else {
            ivVoice.setImageResource(R.drawable.ic_hope_content_voice_mac);
            musicPlayer.stopPlayer();
            waveHelper.cancel();
            pauseAnimation();
        }
    }


    /**
     * The single rotation animator for ivMagic, created lazily by startAnimation.
     */
    ObjectAnimator rotateAnimation;
    /**
     * Play time saved at the last pause and replayed by startAnimation. For example, 2500 ms into
     * the 10000 ms cycle is a 90 degree turn.
     */
    long mCurrentPlayTime;
    public void initAnimation(View view){
        // Any earlier animator is cancelled and its target's rotation is reset to 0 before a new
        // one replaces it.
        if (rotateAnimation!= null) {
            ((View) rotateAnimation.getTarget()).setRotation(0);
            rotateAnimation.cancel();
        }
        // One full turn every 10 s, linear and repeating without end.
        rotateAnimation = ObjectAnimator.ofFloat(view, "rotation", 0,360);
        rotateAnimation.setDuration(10000);
        rotateAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.start();
    }
    public void startAnimation() {
        if (rotateAnimation == null) {
            initAnimation(ivMagic);
        }
        // Seeks to the saved pause time before starting, which is 0 before any pause.
        rotateAnimation.setCurrentPlayTime(mCurrentPlayTime);
        rotateAnimation.start();
    }
    public void pauseAnimation() {
        if (rotateAnimation!= null) {
            mCurrentPlayTime = rotateAnimation.getCurrentPlayTime();
            rotateAnimation.cancel();
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so later lifecycle steps must not touch them.
        unbinder.unbind();
        LOG.i("Hw","onDestroyView");
    }

    @Override
    public void onDestroy() {
        LOG.i("Hw","onDestroy");
        // musicPlayer is null if bindData never ran.
        if (musicPlayer!=null){
            musicPlayer.stopPlayer();
        }
        pauseAnimation();
        // Destroying this dialog opens the GuideTakePhoto dialog on the host activity, so
        // getActivity() must still be non-null here.
        new GuideTakePhoto().show(getActivity().getSupportFragmentManager(),"guideTakePhoto");
        super.onDestroy();
    }

    @OnClick({R.id.iv_close, R.id.tv_share, R.id.tv_praise, R.id.tv_opposite})
    public void onViewClicked(View view) {
        // Close dismisses the dialog. Each counter label holds a plain integer that is parsed,
        // incremented and written back, so "12" becomes "13", and its top icon switches to the
        // orange variant. The counts live only in the labels.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_share:
                tvShare.setText(""+(Integer.parseInt(tvShare.getText().toString())+1));
                tvShare.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_mood_share_orange,0,0);
                break;
            case R.id.tv_praise:
                tvPraise.setText(""+(Integer.parseInt(tvPraise.getText().toString())+1));
                tvPraise.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_mood_praise_orange,0,0);
                break;
            case R.id.tv_opposite:
                tvOpposite.setText(""+(Integer.parseInt(tvOpposite.getText().toString())+1));
                tvOpposite.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_mood_opposite_orange,0,0);
                break;
        }
    }
}
