/*
 * Binds a layout whose ConstraintLayout root holds an ImageView, a plain View, a SeekBar and two
 * text views, and also exposes that root a second time as viewGuidePlay. inflate builds the tree
 * and hands it to bind. bind looks up the five children by id, stops at the first absent one, and
 * constructs the instance only when all five are present.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class GuideVoicePlayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View roundGuidePlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAudioTime;

  @NonNull
  public final TextView tvSetAudio;

  @NonNull
  public final ConstraintLayout viewGuidePlay;

  private GuideVoicePlayViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
      @NonNull View roundGuidePlay, @NonNull SeekBar seekBar,
      @NonNull AppCompatTextView tvAudioTime, @NonNull TextView tvSetAudio,
      @NonNull ConstraintLayout viewGuidePlay) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.roundGuidePlay = roundGuidePlay;
    this.seekBar = seekBar;
    this.tvAudioTime = tvAudioTime;
    this.tvSetAudio = tvSetAudio;
    this.viewGuidePlay = viewGuidePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideVoicePlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideVoicePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does that when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_voice_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideVoicePlayViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view among
    // the five.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.round_guide_play;
      View roundGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (roundGuidePlay == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      AppCompatTextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_set_audio;
      TextView tvSetAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAudio == null) {
        break missingId;
      }

      // The layout's root itself carries the view_guide_play id.
      ConstraintLayout viewGuidePlay = (ConstraintLayout) rootView;

      // rootView is passed twice, as the root and as viewGuidePlay, so both fields refer to the
      // same ConstraintLayout. It is not looked up like the others because findChildViewById skips
      // the view it is given and searches only its descendants.
      return new GuideVoicePlayViewBinding((ConstraintLayout) rootView, ivPlay, roundGuidePlay,
          seekBar, tvAudioTime, tvSetAudio, viewGuidePlay);
    }
    // Only a break reaches this line. For example, if seek_bar is the first absent view, the
    // message ends with its full resource name, "package:id/seek_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
