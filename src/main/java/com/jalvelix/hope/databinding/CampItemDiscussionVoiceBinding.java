/*
 * Binds the views of the camp_item_discussion_voice layout, whose root is a LinearLayout, to typed
 * fields. Both inflate paths inflate that layout and hand the root to bind. bind resolves four
 * child views in order and returns a binding with all fields non-null, or throws naming the first
 * missing id. The root appears twice: as the private rootView returned by getRoot and as the
 * public contentView.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemDiscussionVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, published as a field so callers can reach the root under this
   * name.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FrameLayout messageItemAudioContainer;

  @NonNull
  public final AppCompatTextView messageItemAudioDuration;

  @NonNull
  public final ImageView messageItemAudioPlayingAnimation;

  @NonNull
  public final SeekBar messageItemAudioSeekBar;

  private CampItemDiscussionVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull FrameLayout messageItemAudioContainer,
      @NonNull AppCompatTextView messageItemAudioDuration,
      @NonNull ImageView messageItemAudioPlayingAnimation,
      @NonNull SeekBar messageItemAudioSeekBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.messageItemAudioContainer = messageItemAudioContainer;
    this.messageItemAudioDuration = messageItemAudioDuration;
    this.messageItemAudioPlayingAnimation = messageItemAudioPlayingAnimation;
    this.messageItemAudioSeekBar = messageItemAudioSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemDiscussionVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemDiscussionVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.camp_item_discussion_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemDiscussionVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check runs.
      LinearLayout contentView = (LinearLayout) rootView;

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

      // Every lookup has succeeded at this point; rootView and contentView receive the same
      // LinearLayout.
      return new CampItemDiscussionVoiceBinding((LinearLayout) rootView, contentView,
          messageItemAudioContainer, messageItemAudioDuration, messageItemAudioPlayingAnimation,
          messageItemAudioSeekBar);
    }
    // Reached only through a break, so id is the last id tried. For example, a missing seek bar
    // leaves id at message_item_audio_seek_bar, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
