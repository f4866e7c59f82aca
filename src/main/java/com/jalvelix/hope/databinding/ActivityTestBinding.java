/*
 * Binds the activity_test layout to typed fields. The inflate overloads inflate the layout, which
 * has a RelativeLayout root, and hand that root to bind. bind resolves ten child views by id in
 * order and either returns the holder or throws naming the first missing id. The activityTest
 * field is the root itself, obtained by a cast rather than a search, so it and getRoot return the
 * same object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.universalvideoview.UniversalVideoView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it from the cast of the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout activityTest;

  @NonNull
  public final ImageView bgSoundAnimation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView playType;

  @NonNull
  public final Button startRecord;

  @NonNull
  public final Button startRecord2;

  @NonNull
  public final Button stopRecord;

  @NonNull
  public final Button stopRecord2;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final UniversalVideoView videoView;

  /**
   * Private so that instances only come from bind, after every child was found.
   */
  private ActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTest, @NonNull ImageView bgSoundAnimation,
      @NonNull ImageView ivPlay, @NonNull TextView loadingText, @NonNull TextView playType,
      @NonNull Button startRecord, @NonNull Button startRecord2, @NonNull Button stopRecord,
      @NonNull Button stopRecord2, @NonNull FrameLayout videoLayout,
      @NonNull UniversalVideoView videoView) {
    this.rootView = rootView;
    this.activityTest = activityTest;
    this.bgSoundAnimation = bgSoundAnimation;
    this.ivPlay = ivPlay;
    this.loadingText = loadingText;
    this.playType = playType;
    this.startRecord = startRecord;
    this.startRecord2 = startRecord2;
    this.stopRecord = stopRecord;
    this.stopRecord2 = stopRecord2;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so root stays the layout's own root, which is
    // what bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // parent must be non-null here, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById only searches below the
      // root. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup.
      RelativeLayout activityTest = (RelativeLayout) rootView;

      // id tracks the current lookup so the code after the block can report which one failed.
      // Example: a layout lacking start_record_2 passes five checks and exits at the sixth with id
      // = R.id.start_record_2.
      id = R.id.bg_sound_animation;
      ImageView bgSoundAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bgSoundAnimation == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.play_type;
      TextView playType = ViewBindings.findChildViewById(rootView, id);
      if (playType == null) {
        break missingId;
      }

      id = R.id.start_record;
      Button startRecord = ViewBindings.findChildViewById(rootView, id);
      if (startRecord == null) {
        break missingId;
      }

      id = R.id.start_record_2;
      Button startRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (startRecord2 == null) {
        break missingId;
      }

      id = R.id.stop_record;
      Button stopRecord = ViewBindings.findChildViewById(rootView, id);
      if (stopRecord == null) {
        break missingId;
      }

      id = R.id.stop_record_2;
      Button stopRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (stopRecord2 == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      UniversalVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only once all ten children are found; the root is passed twice, as the private
      // rootView and as activityTest.
      return new ActivityTestBinding((RelativeLayout) rootView, activityTest, bgSoundAnimation,
          ivPlay, loadingText, playType, startRecord, startRecord2, stopRecord, stopRecord2,
          videoLayout, videoView);
    }
    // Resolves the failing id to its resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
