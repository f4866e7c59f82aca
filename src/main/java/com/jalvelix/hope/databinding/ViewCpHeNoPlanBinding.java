/*
 * Gives typed access to the child views of layout view_cp_he_no_plan. The inflate overloads
 * inflate that layout, add it to the parent only when asked, and pass the root to bind. bind looks
 * up each required child by ID in a fixed order and builds an instance only when every child is
 * found. The first child that is missing stops the lookup with a NullPointerException naming its
 * resource. All fields are final, so an instance always points at the same views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.TriangleCpView;
import com.jalvelix.hope.widght.MultiplTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field holds one view from the layout, named after its ID, and is never null once
 * bind returns.
 */
public final class ViewCpHeNoPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgRect;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final View ivMaskAvatar;

  @NonNull
  public final TriangleCpView triangle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayCount;

  /**
   * The view with ID tv_message is held as an ImageView, so text methods cannot be called on it.
   */
  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final MultiplTextView tvMonthDay;

  @NonNull
  public final TextView tvRemindHe;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * The constructor is private, so bind is the only way to build an instance; its lookups ensure
   * that no argument is null.
   */
  private ViewCpHeNoPlanBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRect,
      @NonNull CircleImageView ivAvatar, @NonNull View ivMaskAvatar,
      @NonNull TriangleCpView triangle, @NonNull TextView tvDay, @NonNull TextView tvDayCount,
      @NonNull ImageView tvMessage, @NonNull MultiplTextView tvMonthDay,
      @NonNull TextView tvRemindHe, @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bgRect = bgRect;
    this.ivAvatar = ivAvatar;
    this.ivMaskAvatar = ivMaskAvatar;
    this.triangle = triangle;
    this.tvDay = tvDay;
    this.tvDayCount = tvDayCount;
    this.tvMessage = tvMessage;
    this.tvMonthDay = tvMonthDay;
    this.tvRemindHe = tvRemindHe;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpHeNoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to resolve against until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpHeNoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment stays false. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.view_cp_he_no_plan, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpHeNoPlanBinding bind(@NonNull View rootView) {
    // The ID is declared outside the labelled block so that it still holds the failed ID after a
    // break and can be named in the error.
    int id;
    // Any failed lookup breaks out of this block; only the return below leaves it normally.
    missingId: {
      id = R.id.bg_rect;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // throws ClassCastException on assignment.
      View bgRect = ViewBindings.findChildViewById(rootView, id);
      if (bgRect == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mask_avatar;
      View ivMaskAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskAvatar == null) {
        break missingId;
      }

      id = R.id.triangle;
      TriangleCpView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      MultiplTextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_remind_he;
      TextView tvRemindHe = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindHe == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException here.
      return new ViewCpHeNoPlanBinding((ConstraintLayout) rootView, bgRect, ivAvatar, ivMaskAvatar,
          triangle, tvDay, tvDayCount, tvMessage, tvMonthDay, tvRemindHe, tvWeek, tvYear);
    }
    // For example, if tv_week is absent, the loop breaks with id = R.id.tv_week, and this returns
    // a name of the form package:id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
