/*
 * Gives field access to the seven child views of the dialog_open_hope layout, whose root must be a
 * RelativeLayout. The inflate overloads create the tree and pass its root to bind, which checks
 * each id in turn, stops at the first one it can't find and builds the binding only when all seven
 * are present. circleProgress is typed as ColorfulRingProgressView, so the view under
 * circle_progress must be that class or a subclass for bind to succeed.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;

public final class DialogOpenHopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgWindow;

  @NonNull
  public final ColorfulRingProgressView circleProgress;

  @NonNull
  public final ImageView imageOpen;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  /**
   * Reached only from bind, after every argument has passed its null check, so no field of a
   * returned binding is null.
   */
  private DialogOpenHopeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgWindow,
      @NonNull ColorfulRingProgressView circleProgress, @NonNull ImageView imageOpen,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlContent, @NonNull TextView tvContent,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.bgWindow = bgWindow;
    this.circleProgress = circleProgress;
    this.imageOpen = imageOpen;
    this.ivPhoto = ivPhoto;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
  }

  /**
   * Returns the root as RelativeLayout, the type bind cast it to, rather than the plain View of
   * the interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenHopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params of the parent's
    // type while keeping the return value the new root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_open_hope, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order, bg_window first and tv_progress last, so when several ids are
   * absent the message names the earliest; for example, lacking both iv_photo and tv_content
   * reports iv_photo.
   */
  @NonNull
  public static DialogOpenHopeBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bg_window;
      LinearLayout bgWindow = ViewBindings.findChildViewById(rootView, id);
      if (bgWindow == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      ColorfulRingProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.image_open;
      ImageView imageOpen = ViewBindings.findChildViewById(rootView, id);
      if (imageOpen == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // rl_content is a RelativeLayout found below the root, a different view from the
      // RelativeLayout root itself.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a root that isn't a RelativeLayout throws
      // ClassCastException only once every id has been found.
      return new DialogOpenHopeBinding((RelativeLayout) rootView, bgWindow, circleProgress,
          imageOpen, ivPhoto, rlContent, tvContent, tvProgress);
    }
    // The message carries the full resource name, for example "com.jalvelix.hope:id/tv_progress",
    // not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
