/*
 * Plays one of two fixed background tracks on the write-diary screen and spins the matching image
 * while it plays. Clicking an image starts that track from the beginning, or, when it is already
 * the current track, toggles between pause and resume. playType holds the current track and
 * playStatus its state. One ObjectAnimator is shared by both images; pausing saves its play time
 * and cancels it, and resuming restarts it from that time. Completion loops the track, onPause and
 * onReume follow the activity lifecycle, and onRelease stops playback.
 */
package com.jalvelix.hope.ui.diary.control;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.WriteDiaryActivity;
import com.jalvelix.hope.utils.MusicPlayer;

public class DiaryPlayPresenter {

    @BindView(R.id.iv_play_1)
    ImageView ivPlayOne;
    @BindView(R.id.iv_play_2)
    ImageView ivPlayTwo;
    /**
     * Starts stopped; after the first click it switches between start and pause.
     */
    int playStatus=MusicPlayer.PLAY_STATUS_STOP;
    MusicPlayer musicPlayer;
    WriteDiaryActivity mActivity;
    /**
     * 0 until the first click, then 1 or 2 for the track last clicked.
     */
    int playType;
    ObjectAnimator rotateAnimation;
  public DiaryPlayPresenter(WriteDiaryActivity context) {
      mActivity=context;
      ButterKnife.bind(this,context);
      init();
  }
  public void init(){
    musicPlayer=new MusicPlayer(mActivity);
    initPlayLinstener();
  }
  public  void initPlayLinstener(){
      musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mp) {
              mp.seekTo(0);
              mp.start();
          }

          @Override
          public void onStop(MediaPlayer mp) {
          }

          @Override
          public void onPlayProgressTime(MediaPlayer mp, long currentProgress) {

          }
      });
  }
  /**
   * Animator time saved by pauseAnimation and used by restarAnimation; both tracks share it.
   */
  long mCurrentPlayTime;
    @OnClick(R.id.iv_play_1)
  public  void playOne(){
      // A different track, or the first click, starts fresh whatever playStatus holds.
      if (playType!=1){
          musicPlayer.playMicURL("http://imgs.diaryapp.example/hopeStaticResource/diary1.mp3");
          playStatus=MusicPlayer.PLAY_STATUS_START;
          startAnimation(ivPlayOne);
      }else {
          // Same track: a playing track pauses, and a paused or stopped one resumes.
          if (playStatus==MusicPlayer.PLAY_STATUS_START){
              playStatus=MusicPlayer.PLAY_STATUS_PASUE;
              musicPlayer.pause();
              pauseAnimation();
          }else {
              musicPlayer.reStart();
              playStatus=MusicPlayer.PLAY_STATUS_START;
              restarAnimation();
          }
      }
       // Set only after the branch, so the check above still sees the previous track.
       playType=1;
  }
  @OnClick(R.id.iv_play_2)
  public  void playTwo(){
    // Same logic as playOne, for the second track and image.
    if (playType!=2){
        musicPlayer.playMicURL("http://imgs.diaryapp.example/hopeStaticResource/diary2.mp3");
        playStatus=MusicPlayer.PLAY_STATUS_START;
        startAnimation(ivPlayTwo);
    }else {
        if (playStatus==MusicPlayer.PLAY_STATUS_START){
            playStatus=MusicPlayer.PLAY_STATUS_PASUE;
            musicPlayer.pause();
            pauseAnimation();
        }else {
            musicPlayer.reStart();
            playStatus=MusicPlayer.PLAY_STATUS_START;
            restarAnimation();
        }
    }
    playType=2;
  }
  public void startAnimation(View view){
      // The previous image is set back to 0 degrees before cancelling, so the image whose track
      // was replaced does not stay tilted mid-turn.
      if (rotateAnimation != null) {
          ((View) rotateAnimation.getTarget()).setRotation(0f);
          rotateAnimation.cancel();
      }
      rotateAnimation = ObjectAnimator.ofFloat(view, "rotation", 0f, 360.0f);
      // One full turn every 10000 ms, repeated forever at constant speed.
      rotateAnimation.setDuration(10000);
      rotateAnimation.setRepeatCount(ValueAnimator.INFINITE); // 设置反复次数
      rotateAnimation.setInterpolator(new LinearInterpolator());   //不停顿
      rotateAnimation.start();
  }
  public void restarAnimation(){
      if (rotateAnimation != null) {
            // Seeking before start resumes from the saved angle; for example, time saved at 2500
            // ms resumes at 90 degrees.
            rotateAnimation.setCurrentPlayTime(mCurrentPlayTime);
            rotateAnimation.start();
      }
  }
  public void pauseAnimation(){
      if (rotateAnimation != null) {
          // The time is read before cancel, since cancel ends the run.
          mCurrentPlayTime= rotateAnimation.getCurrentPlayTime();
          rotateAnimation.cancel();
      }
  }
  public void onRelease(){
      // Once the animator is dropped, later restarAnimation and pauseAnimation calls find null and
      // do nothing.
      musicPlayer.stopPlayer();
      if (rotateAnimation != null) {
          rotateAnimation.cancel();
          rotateAnimation=null;
      }
  }
  public void onReume(){
      // Any PASUE status resumes here, including a track the user paused by clicking.
      if ((musicPlayer!=null)&&playStatus==MusicPlayer.PLAY_STATUS_PASUE){
          musicPlayer.reStart();
          restarAnimation();
          playStatus=MusicPlayer.PLAY_STATUS_START;
      }
  }
  public void onPause(){
      // Only a playing track is paused; it is marked PASUE so onReume can resume it.
      if ((musicPlayer!=null)&&playStatus==MusicPlayer.PLAY_STATUS_START){
          musicPlayer.pause();
          pauseAnimation();
          playStatus=MusicPlayer.PLAY_STATUS_PASUE;
      }
  }
}
