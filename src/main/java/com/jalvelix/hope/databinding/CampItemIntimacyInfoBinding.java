/*
 * Binds the views of the camp_item_intimacy_info layout to typed fields: four ShapeableImageViews,
 * a LinearLayout and three text views, all under a ConstraintLayout root. Both inflate overloads
 * end in bind, which also takes an existing root. bind looks up the eight children in a fixed
 * order. A binding is returned only when all eight are present; otherwise a NullPointerException
 * names the first id not found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CampItemIntimacyInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and never reassigned; every public field below is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivOtherAvatar;

  @NonNull
  public final ShapeableImageView ivOtherTask;

  @NonNull
  public final ShapeableImageView ivSelfAvatar;

  @NonNull
  public final ShapeableImageView ivSelfTask;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * Only bind calls this, and only once all eight lookups have returned non-null views.
   */
  private CampItemIntimacyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivOtherAvatar, @NonNull ShapeableImageView ivOtherTask,
      @NonNull ShapeableImageView ivSelfAvatar, @NonNull ShapeableImageView ivSelfTask,
      @NonNull LinearLayout llAvatar, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.ivOtherAvatar = ivOtherAvatar;
    this.ivOtherTask = ivOtherTask;
    this.ivSelfAvatar = ivSelfAvatar;
    this.ivSelfTask = ivSelfTask;
    this.llAvatar = llAvatar;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created detached and its own layout parameters are not
   * applied against any container.
   */
  @NonNull
  public static CampItemIntimacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemIntimacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the layout. When attachToParent is true, addView attaches it,
    // so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.camp_item_intimacy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemIntimacyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The labeled block lets each null check jump straight to the error path, with id already set
    // to the failing lookup.
    missingId: {
      id = R.id.iv_other_avatar;
      ShapeableImageView ivOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_other_task;
      ShapeableImageView ivOtherTask = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherTask == null) {
        break missingId;
      }

      id = R.id.iv_self_avatar;
      ShapeableImageView ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfAvatar == null) {
        break missingId;
      }

      id = R.id.iv_self_task;
      ShapeableImageView ivSelfTask = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfTask == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup, so a root of another type
      // yields ClassCastException, not the missing-view message.
      return new CampItemIntimacyInfoBinding((ConstraintLayout) rootView, ivOtherAvatar, ivOtherTask,
          ivSelfAvatar, ivSelfTask, llAvatar, tvDate, tvScore, tvWeek);
    }
    // For example, if tv_score is absent, id still holds R.id.tv_score here and tv_week is never
    // looked up; the message ends with the full resource name of tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
