/*
 * Binds camp_item_discussion_no_data_other: a FrameLayout whose root is also exposed as
 * contentView, holding an arrow image and two text labels. Both inflate overloads end in bind,
 * which casts the root first and then resolves the three children by id. No instance is built
 * unless all three are present.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemDiscussionNoDataOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as the root, so getRoot and contentView give the same view.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTaskType;

  private CampItemDiscussionNoDataOtherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull ImageView ivArrow, @NonNull TextView tvTaskInfo,
      @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivArrow = ivArrow;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTaskType = tvTaskType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemDiscussionNoDataOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps the inflater from attaching and calls addView itself, so the returned binding's root is
   * the row even when attached. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CampItemDiscussionNoDataOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camp_item_discussion_no_data_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemDiscussionNoDataOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException without reaching the missing-view check.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_task_info;
      TextView tvTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfo == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same object, which ends up in
      // both rootView and contentView.
      return new CampItemDiscussionNoDataOtherBinding((FrameLayout) rootView, contentView, ivArrow,
          tvTaskInfo, tvTaskType);
    }
    // If tv_task_info is absent, for example, id is R.id.tv_task_info here and that name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
