/*
 * Collects the nine child views of the item_city_photo_item layout under its ConstraintLayout
 * root: a content frame, six ImageViews, a type LinearLayout and a time TextView. inflate creates
 * the tree and hands it to bind; bind resolves every child by ID before the private constructor
 * stores them. Because every lookup must succeed, a holder returned from here never has a null
 * field, and the layout must keep all nine IDs for it to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemCityPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same fl_content ID as ItemCityPhotoAddItemBinding; each holder searches only its own
   * root, so the two never conflict.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView icPhoto;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvTime;

  private ItemCityPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView icPhoto, @NonNull ImageView ivAudio,
      @NonNull ImageView ivClose, @NonNull ImageView ivOpen, @NonNull ImageView ivText,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.icPhoto = icPhoto;
    this.ivAudio = ivAudio;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.ivText = ivText;
    this.ivVideo = ivVideo;
    this.llType = llType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; with attachToParent true the view is added by
    // hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_city_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block id names the view
    // that failed; with fl_content, ic_photo and iv_audio present but iv_close absent, the message
    // names iv_close and the remaining five lookups are skipped.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ic_photo;
      // The generic lookup result is cast to the declared type on assignment, so a view of a
      // different class under this ID throws ClassCastException instead of the missing-view
      // exception.
      ImageView icPhoto = ViewBindings.findChildViewById(rootView, id);
      if (icPhoto == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all nine lookups return non-null views; the constructor stores them in
      // the same order as the parameters.
      return new ItemCityPhotoItemBinding((ConstraintLayout) rootView, flContent, icPhoto, ivAudio,
          ivClose, ivOpen, ivText, ivVideo, llType, tvTime);
    }
    // The failing ID is converted to its resource name so the exception text identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
