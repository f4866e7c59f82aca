/*
 * Binds the activity_cp_look_photo layout under a FrameLayout root and keeps references to an
 * ImageView, a LinearLayout, a MyTitleBar and a TextView. Both inflate overloads end in bind. bind
 * resolves the four ids in the order iv_avatar, ll_lock, title_bar, tv_content, and throws naming
 * the first one that is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityCpLookPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  private ActivityCpLookPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llLock, @NonNull MyTitleBar titleBar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llLock = llLock;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpLookPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params for the root. The add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cp_look_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpLookPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new ActivityCpLookPhotoBinding((FrameLayout) rootView, ivAvatar, llLock, titleBar,
          tvContent);
    }
    // If a layout lacks ll_lock, id still holds R.id.ll_lock, so the message ends with
    // com.jalvelix.hope:id/ll_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
