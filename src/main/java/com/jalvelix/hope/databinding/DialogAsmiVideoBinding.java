/*
 * Gives typed access to the video dialog's close, full-screen and play images and to a FrameLayout
 * container, all under a MyFrameLayout root. Every inflate path ends in bind, which checks the
 * four ids in order. bind throws a NullPointerException naming the first id it cannot find.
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
import com.jalvelix.hope.widght.MyFrameLayout;

public final class DialogAsmiVideoBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout playerContainer;

  private DialogAsmiVideoBinding(@NonNull MyFrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPlay,
      @NonNull FrameLayout playerContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFullScreen = ivFullScreen;
    this.ivPlay = ivPlay;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAsmiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAsmiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root. A parent is added only
    // on request, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_asmi_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAsmiVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // This id is camel-case while the others use underscores. The lookup matches only the exact
      // name R.id.playerContainer.
      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another class therefore
      // ends in ClassCastException, not the missing-view error.
      return new DialogAsmiVideoBinding((MyFrameLayout) rootView, ivClose, ivFullScreen, ivPlay,
          playerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
