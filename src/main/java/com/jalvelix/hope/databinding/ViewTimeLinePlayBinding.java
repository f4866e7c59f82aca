/*
 * Binds the view_time_line_play layout, whose FrameLayout root is exposed both as the root and as
 * flVoice, plus two required image views found beneath it. inflate builds the layout and passes it
 * to bind. bind checks iv_music and then iv_play, and throws with the name of the first one
 * missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewTimeLinePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final CircleImageView ivMusic;

  @NonNull
  public final ImageView ivPlay;

  private ViewTimeLinePlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVoice,
      @NonNull CircleImageView ivMusic, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.flVoice = flVoice;
    this.ivMusic = ivMusic;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeLinePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeLinePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached here; it is added to parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_line_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeLinePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flVoice is the root view itself, so it needs no lookup; a root of another type fails this
      // cast with ClassCastException.
      FrameLayout flVoice = (FrameLayout) rootView;

      id = R.id.iv_music;
      CircleImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ViewTimeLinePlayBinding((FrameLayout) rootView, flVoice, ivMusic, ivPlay);
    }
    // Only reached after a break. id still holds iv_music or iv_play, whichever lookup returned
    // null, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
