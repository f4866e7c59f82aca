/*
 * Gives typed access to the views of the view_camp_light_voice_leave_message layout: left and
 * right avatars, a play row holding a play icon, and an audio time label. Both inflate overloads
 * create the layout without attaching it, optionally add it to the parent, then pass the root to
 * bind. bind looks up the five children by id in a fixed order. It returns a binding only if every
 * lookup succeeds; otherwise it throws a NullPointerException that names the first missing id. The
 * fields are final and set once in the private constructor, so each binding stays tied to the one
 * view tree it was built from.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewCampLightVoiceLeaveMessageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the given root to be a FrameLayout and throws
   * ClassCastException on any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivLeftAvatar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ShapeableImageView ivRightAvatar;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final AppCompatTextView tvAudioTime;

  private ViewCampLightVoiceLeaveMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivLeftAvatar, @NonNull ImageView ivPlay,
      @NonNull ShapeableImageView ivRightAvatar, @NonNull LinearLayout llPlay,
      @NonNull AppCompatTextView tvAudioTime) {
    this.rootView = rootView;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivPlay = ivPlay;
    this.ivRightAvatar = ivRightAvatar;
    this.llPlay = llPlay;
    this.tvAudioTime = tvAudioTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCampLightVoiceLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCampLightVoiceLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only for layout params; when attachToParent is
    // true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_camp_light_voice_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCampLightVoiceLeaveMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports. For example, if both
      // iv_play and ll_play are absent, iv_play is checked first and is the one named.
      id = R.id.iv_left_avatar;
      ShapeableImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_right_avatar;
      ShapeableImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      AppCompatTextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      // Reached only after all five views were found.
      return new ViewCampLightVoiceLeaveMessageBinding((FrameLayout) rootView, ivLeftAvatar, ivPlay,
          ivRightAvatar, llPlay, tvAudioTime);
    }
    // Reached only through a break, with id holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
