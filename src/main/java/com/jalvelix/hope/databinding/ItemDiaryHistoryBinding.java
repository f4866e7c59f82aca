/*
 * Wraps one diary-history row: a RelativeLayout root holding two image views, an index text and
 * five text labels, with direct references to each of them. Callers either inflate the
 * item_diary_history layout through inflate, which then calls bind, or pass an existing root
 * straight to bind. bind resolves every child ID once, so later code reads the public fields
 * instead of searching the tree. If the layout lacks any required view, bind fails at once with
 * that view's resource name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;

public final class ItemDiaryHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final MultiplTextView tvIndex;

  @NonNull
  public final TextView tvPictureCount;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVoiceCount;

  private ItemDiaryHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView ivType, @NonNull MultiplTextView tvIndex,
      @NonNull TextView tvPictureCount, @NonNull TextView tvReport, @NonNull TextView tvTime,
      @NonNull TextView tvVideoCount, @NonNull TextView tvVoiceCount) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.ivType = ivType;
    this.tvIndex = tvIndex;
    this.tvPictureCount = tvPictureCount;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
    this.tvVideoCount = tvVideoCount;
    this.tvVoiceCount = tvVoiceCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because LayoutInflater would then return the parent
    // instead of the row, and bind must receive the row. A parent passed here still supplies
    // layout parameters. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_diary_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving this labelled block early leaves id holding
    // the first view not found. The lookups search below rootView, and their order decides which
    // ID is reported when several are absent.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_index;
      MultiplTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_picture_count;
      TextView tvPictureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureCount == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_count;
      TextView tvVoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCount == null) {
        break missingId;
      }

      return new ItemDiaryHistoryBinding((RelativeLayout) rootView, bgImage, ivType, tvIndex,
          tvPictureCount, tvReport, tvTime, tvVideoCount, tvVoiceCount);
    }
    // getResourceName gives the full package:type/entry name, so a row lacking tv_time fails with
    // a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
