/*
 * Binds the views of an item layout rooted in a ViewpagerScrollView: a ConstraintLayout, a
 * CircleImageView, an ImageView, a LinearLayout, a ColorfulRingProgressView and two TextViews.
 * inflate creates the tree and defers to bind, which resolves the seven children in field order
 * and stops at the first missing one with a NullPointerException. The fields are final and set
 * once in the private constructor, so a returned binding has every view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.ViewpagerScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCpRightThreeBinding implements ViewBinding {
  @NonNull
  private final ViewpagerScrollView rootView;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final CircleImageView ivCenter;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final ColorfulRingProgressView progress;

  @NonNull
  public final TextView tvLeftBack;

  @NonNull
  public final TextView tvTime;

  private ItemCpRightThreeBinding(@NonNull ViewpagerScrollView rootView,
      @NonNull ConstraintLayout clVoice, @NonNull CircleImageView ivCenter,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llTitle1,
      @NonNull ColorfulRingProgressView progress, @NonNull TextView tvLeftBack,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clVoice = clVoice;
    this.ivCenter = ivCenter;
    this.ivPlay = ivPlay;
    this.llTitle1 = llTitle1;
    this.progress = progress;
    this.tvLeftBack = tvLeftBack;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ViewpagerScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpRightThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpRightThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cp_right_three, parent, false);
    // Attached by hand after inflating, so bind receives the new root rather than the parent that
    // the inflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpRightThreeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks to the throw below, with
    // id still holding that lookup's ID.
    missingId: {
      id = R.id.cl_voice;
      ConstraintLayout clVoice = ViewBindings.findChildViewById(rootView, id);
      if (clVoice == null) {
        break missingId;
      }

      id = R.id.iv_center;
      CircleImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_title_1;
      LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById is generic, so the cast to ColorfulRingProgressView happens at this
      // assignment; a view of another class under this ID throws ClassCastException instead of
      // reaching the missing-ID path.
      ColorfulRingProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_left_back;
      TextView tvLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a root of the wrong class
      // fails with ClassCastException, not the missing-view message.
      return new ItemCpRightThreeBinding((ViewpagerScrollView) rootView, clVoice, ivCenter, ivPlay,
          llTitle1, progress, tvLeftBack, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
