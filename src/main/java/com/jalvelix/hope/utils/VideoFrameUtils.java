package com.jalvelix.hope.utils;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.jalvelix.hope.ui.BaseActivity;

/**
 * Scales a view so a video fits inside the area with its aspect ratio kept.
 */
public class VideoFrameUtils {

	/**
	 * Resizes the view so the video fits the screen while keeping its aspect ratio.
	 * @param textureView
	 * @param mediaPlayer
	 * @param rotation
	 */
	public static void makeUpVideoPlayingSize(View textureView,MediaPlayer mediaPlayer,int rotation){
		int screenWidth;
		int screenHeight;
		// Any non-zero rotation swaps width and height, not only 90 or 270.
		if (rotation == 0) {
			screenWidth = BaseActivity.mScreenWidth;
			screenHeight = BaseActivity.mScreenHeight;
		} else {
			screenWidth = BaseActivity.mScreenHeight;
			screenHeight = BaseActivity.mScreenWidth;
		}
		// Ratios are height over width; larger means taller.
		float screenRatio = screenHeight / (float) screenWidth;
		LOG.i("makeUpVideoPlayingSize","Screen size: " + screenWidth + " × " + screenHeight);

		// The player must already know the video size; a width of 0 makes the ratio non-finite.
		int videoWidth = mediaPlayer.getVideoWidth();
		int videoHeight = mediaPlayer.getVideoHeight();
		float videoRatio = videoHeight / (float) videoWidth;
		LOG.i("makeUpVideoPlayingSize","Video size: " + videoWidth + " × " + videoHeight);

		int finalVideoWidth;
		int finalVideoHeight;
		// Fit to whichever side limits, so neither result exceeds the area. E.g. area 1080×1920
		// (ratio 1.78) and video 1280×720 (0.5625): width 1080, height 1080 / 1280 × 720 = 607.5,
		// truncated to 607.
		if (screenRatio > videoRatio) {
			// The screen is higher than the video.
			finalVideoHeight = (int) (screenWidth / (float) videoWidth * videoHeight);
			finalVideoWidth = screenWidth;
		} else {
			// The screen is wider than the video.
			finalVideoWidth = (int) (screenHeight / (float) videoHeight * videoWidth);
			finalVideoHeight = screenHeight;
		}

		// The view must already have layout params; requestLayout applies the new size.
		ViewGroup.LayoutParams params = textureView.getLayoutParams();
		params.width = finalVideoWidth;
		params.height = finalVideoHeight;
		textureView.requestLayout();
	}

	/**
	 * Resizes the view so a video of the given size fits the given layout size while keeping its aspect ratio.
	 * @param v
	 * @param videoSize
	 * @param layoutSize
	 * @param rotation
	 */
	public static void makeUpVideoPlayingSize(View v,int[] videoSize,int[] layoutSize,int rotation){
		// Both arrays are {width, height}.
		int screenWidth;
		int screenHeight;
		if (rotation == 0) {
			screenWidth = layoutSize[0];
			screenHeight = layoutSize[1];
		} else {
			screenWidth = layoutSize[1];
			screenHeight = layoutSize[0];
		}
		float screenRatio = screenHeight / (float) screenWidth;
		LOG.i("makeUpVideoPlayingSize","Screen size: " + screenWidth + " × " + screenHeight);

		int videoWidth = videoSize[0];
		int videoHeight = videoSize[1];
		float videoRatio = videoHeight / (float) videoWidth;
		LOG.i("makeUpVideoPlayingSize","Video size: " + videoWidth + " × " + videoHeight);

		int finalVideoWidth;
		int finalVideoHeight;
		if (screenRatio > videoRatio) {
			// The screen is higher than the video.
			finalVideoHeight = (int) (screenWidth / (float) videoWidth * videoHeight);
			finalVideoWidth = screenWidth;
		} else {
			// The screen is wider than the video.
			finalVideoWidth = (int) (screenHeight / (float) videoHeight * videoWidth);
			finalVideoHeight = screenHeight;
		}

		ViewGroup.LayoutParams params = v.getLayoutParams();
		params.width = finalVideoWidth;
		params.height = finalVideoHeight;
		v.requestLayout();
	}

}
