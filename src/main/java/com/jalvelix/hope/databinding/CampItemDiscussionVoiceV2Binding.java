/*
 * Binds the views of the camp_item_discussion_voice_v2 layout, rooted in a ConstraintLayout, to
 * typed fields. Both inflate overloads inflate that layout and end in bind, and callers holding an
 * inflated root may call bind directly. bind resolves five child views in a fixed order and
 * returns a binding only when all are found. Otherwise it throws with the resource name of the
 * first missing id. The root is stored twice, as rootView behind getRoot and as the public
 * contentView.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemDiscussionVoiceV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a child; bind assigns it from the same cast as rootView.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final FrameLayout messageItemAudioContainer;

  @NonNull
  public final AppCompatTextView messageItemAudioDuration;

  @NonNull
  public final ImageView messageItemAudioPlayingAnimation;

  @NonNull
  public final SeekBar messageItemAudioSeekBar;

  /**
   * Private; bind is the only caller, after it has checked each child for null.
   */
  private CampItemDiscussionVoiceV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivPraise,
      @NonNull FrameLayout messageItemAudioContainer,
      @NonNull AppCompatTextView messageItemAudioDuration,
      @NonNull ImageView messageItemAudioPlayingAnimation,
      @NonNull SeekBar messageItemAudioSeekBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivPraise = ivPraise;
    this.messageItemAudioContainer = messageItemAudioContainer;
    this.messageItemAudioDuration = messageItemAudioDuration;
    this.messageItemAudioPlayingAnimation = messageItemAudioPlayingAnimation;
    this.messageItemAudioSeekBar = messageItemAudioSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemDiscussionVoiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemDiscussionVoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attaching is done by the addView call
    // below rather than by inflate.
    View root = inflater.inflate(R.layout.camp_item_discussion_voice_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemDiscussionVoiceV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      // Cast first, so a wrongly typed root throws ClassCastException before any child lookup.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // iv_praise is checked first; if it is absent the block ends at once, and the error names
      // iv_praise even when later ids are also missing.
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.message_item_audio_container;
      FrameLayout messageItemAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioContainer == null) {
        break missingId;
      }

      id = R.id.message_item_audio_duration;
      AppCompatTextView messageItemAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioDuration == null) {
        break missingId;
      }

      id = R.id.message_item_audio_playing_animation;
      ImageView messageItemAudioPlayingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioPlayingAnimation == null) {
        break missingId;
      }

      id = R.id.message_item_audio_seek_bar;
      SeekBar messageItemAudioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioSeekBar == null) {
        break missingId;
      }

      return new CampItemDiscussionVoiceV2Binding((ConstraintLayout) rootView, contentView,
          ivPraise, messageItemAudioContainer, messageItemAudioDuration,
          messageItemAudioPlayingAnimation, messageItemAudioSeekBar);
    }
    // Runs only after a break, with id left at the lookup that failed; getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
