/*
 * Binds view_video_play, a ConstraintLayout-rooted player layout, to a TextureView, the play and
 * orientation ImageViews, the bar LinearLayout, the played-time and max-time TextViews and a
 * SeekBar. inflate creates the root, adds it to parent only when asked, and passes it to bind.
 * bind tries the seven ids in a fixed order. It either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChangeOrientation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final TextureView texture;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final SeekBar videoSeekBar;

  private ViewVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChangeOrientation, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llBar, @NonNull TextureView texture, @NonNull TextView tvMaxTime,
      @NonNull TextView tvPlayTime, @NonNull SeekBar videoSeekBar) {
    this.rootView = rootView;
    this.ivChangeOrientation = ivChangeOrientation;
    this.ivPlay = ivPlay;
    this.llBar = llBar;
    this.texture = texture;
    this.tvMaxTime = tvMaxTime;
    this.tvPlayTime = tvPlayTime;
    this.videoSeekBar = videoSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and its layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false regardless of attachToParent so that root is the inflated ConstraintLayout,
    // not parent; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run from iv_change_orientation to video_seek_bar, and a break at any step skips the
    // rest; with texture and tv_max_time both missing, the error names texture.
    missingId: {
      id = R.id.iv_change_orientation;
      ImageView ivChangeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeOrientation == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.texture;
      TextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      SeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ViewVideoPlayBinding((ConstraintLayout) rootView, ivChangeOrientation, ivPlay,
          llBar, texture, tvMaxTime, tvPlayTime, videoSeekBar);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
