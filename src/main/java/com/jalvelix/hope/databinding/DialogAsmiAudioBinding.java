/*
 * Binds the audio dialog layout, rooted at a MyFrameLayout, to fields for its close, full-screen
 * and play images, a round photo, a time label and a seek bar. Both inflate overloads inflate the
 * layout detached and route through bind. bind resolves the six children in the order written and
 * either returns a fully populated binding or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAsmiAudioBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SeekBar voiceSeekBar;

  private DialogAsmiAudioBinding(@NonNull MyFrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFullScreen, @NonNull CircleImageView ivPhoto,
      @NonNull ImageView ivPlay, @NonNull TextView tvTime, @NonNull SeekBar voiceSeekBar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFullScreen = ivFullScreen;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.tvTime = tvTime;
    this.voiceSeekBar = voiceSeekBar;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAsmiAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAsmiAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of the parent. The
    // optional attach happens in the next step.
    View root = inflater.inflate(R.layout.dialog_asmi_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAsmiAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      // The lookup result is cast to the declared type. A view with this id but another class
      // raises ClassCastException rather than the missing-view error.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.voice_seek_bar;
      SeekBar voiceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeekBar == null) {
        break missingId;
      }

      return new DialogAsmiAudioBinding((MyFrameLayout) rootView, ivClose, ivFullScreen, ivPhoto,
          ivPlay, tvTime, voiceSeekBar);
    }
    // id still holds the value assigned just before the break, which is the missing one. If only
    // voice_seek_bar is absent, the message ends in id/voice_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
