/*
 * Binds the audio_voice_play_ui layout to typed view references. inflate expands the layout and
 * passes its root to bind. bind looks up five child views by id, reuses the ConstraintLayout root
 * itself as viewGuidePlay, and builds an immutable holder. Lookups run in a fixed order and stop
 * at the first missing view, which is then reported by resource name in a NullPointerException.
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

public final class AudioVoicePlayUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from this field without
   * casting.
   */
  @NonNull
  public final View roundGuidePlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAudioTime;

  @NonNull
  public final TextView tvSetAudio;

  /**
   * Refers to the same object as rootView, as bind shows, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout viewGuidePlay;

  /**
   * Private, so every instance comes from bind after all lookups succeeded.
   */
  private AudioVoicePlayUiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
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
  public static AudioVoicePlayUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioVoicePlayUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params but never auto-attached. The
    // root is added only when attachToParent is true, which requires a non-null parent. Without
    // this, bind would receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.audio_voice_play_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioVoicePlayUiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup. A break therefore leaves the failing id in place for
    // the error path after the block.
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

      // The root is not looked up by id; it is taken by casting rootView, because
      // findChildViewById searches only below the given view. This cast and the one on the next
      // statement both throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewGuidePlay = (ConstraintLayout) rootView;

      return new AudioVoicePlayUiBinding((ConstraintLayout) rootView, ivPlay, roundGuidePlay,
          seekBar, tvAudioTime, tvSetAudio, viewGuidePlay);
    }
    // Converts the integer id to its resource name for the message. For example, a missing
    // seek_bar is reported by that name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
