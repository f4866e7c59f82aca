/*
 * Plays one remote video in a UniversalVideoView stretched to full width and to the stored screen
 * height. init finds the view and registers this activity as its callback. initData then queues
 * the sizing and playback, so init must run first, because initData uses mVideoView.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.ViewGroup;

import com.jalvelix.hope.R;
import com.universalvideoview.UniversalVideoView;

public class TestActivity extends BaseActivity implements UniversalVideoView.VideoViewCallback {

  UniversalVideoView mVideoView;
  /**
   * Height given to the video view, copied from BaseActivity.mScreenHeight when the posted task
   * runs.
   */
  private int cachedHeight;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public static void open(Context context) {
    context.startActivity(new Intent(context, TestActivity.class));
  }

  @Override
  public int setContentLayout() {
    return R.layout.activity_test;
  }

  @Override
  public void init() {
    mVideoView = (UniversalVideoView) findViewById(R.id.videoView);
    // Registers this activity, so the callback overrides below receive player events.
    mVideoView.setVideoViewCallback(this);
  }

  @Override
  public void initData() {
    String video = "http://media.example/hopeVideos/f634f9c3-a744-4dff-a433-af4fcceef7f2.mp4";
    setVideoAreaSize(video);
  }

  private void setVideoAreaSize(final String video) {
      // post queues the task on the view's message queue, so sizing and playback run after the
      // current setup call returns.
      mVideoView.post(new Runnable() {
        @Override
        public void run() {
          mVideoView.getWidth();
          // The height comes from the screen height and not from the view's own measured size.
          cachedHeight = BaseActivity.mScreenHeight;
          ViewGroup.LayoutParams videoLayoutParams = mVideoView.getLayoutParams();
          videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
          videoLayoutParams.height = cachedHeight;
          // Setting the params again is what asks the view to lay itself out with the new size.
          mVideoView.setLayoutParams(videoLayoutParams);
          // The path is set before start so the player has a source to begin.
          mVideoView.setVideoPath(video);
          mVideoView.requestFocus();

          ViewGroup.LayoutParams videoLayoutParams2 = mVideoView.getLayoutParams();
          videoLayoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
          videoLayoutParams2.height = cachedHeight;

          mVideoView.start();
        }
      });

  }

  /**
   * Fullscreen and player events are accepted but leave the layout and state unchanged.
   */
  @Override
  public void onScaleChange(boolean isFullscreen) {

  }

  @Override
  public void onPause(MediaPlayer mediaPlayer) {

  }

  @Override
  public void onStart(MediaPlayer mediaPlayer) {

  }

  @Override
  public void onBufferingStart(MediaPlayer mediaPlayer) {

  }

  @Override
  public void onBufferingEnd(MediaPlayer mediaPlayer) {

  }
}
