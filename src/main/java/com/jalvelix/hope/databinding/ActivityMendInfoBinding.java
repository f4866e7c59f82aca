/*
 * Binds activity_mend_info, whose root is a ConstraintLayout, to fourteen typed fields: background
 * views, check-mark images, a title bar, several labels and a LineNextView. bind resolves each
 * view in a fixed order and builds the binding only when all fourteen exist. The first absent view
 * ends the search and is named in a NullPointerException. inflate only creates the view tree and
 * leaves every lookup to bind, so both paths check the views the same way.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityMendInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id is accepted.
   */
  @NonNull
  public final View bgCircle;

  @NonNull
  public final ImageView bgOneYear;

  @NonNull
  public final ImageView bgUserInfo;

  /**
   * This is android.widget.Space, not the androidx.legacy Space used in ActivityMainBinding, so a
   * layout using the other class fails the cast in bind.
   */
  @NonNull
  public final Space centerSpace;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivOneYearChecked;

  @NonNull
  public final ImageView ivUserChecked;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvBottomRemind;

  /**
   * Typed as LineNextView, so the view with id tv_next must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LineNextView tvNext;

  @NonNull
  public final TextView tvOneYear;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopRemind;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Private; only bind calls it, after checking that each argument is non-null.
   */
  private ActivityMendInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCircle,
      @NonNull ImageView bgOneYear, @NonNull ImageView bgUserInfo, @NonNull Space centerSpace,
      @NonNull ImageView ivElf, @NonNull ImageView ivOneYearChecked, @NonNull ImageView ivUserChecked,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvBottomRemind, @NonNull LineNextView tvNext,
      @NonNull TextView tvOneYear, @NonNull TextView tvTop, @NonNull TextView tvTopRemind,
      @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.bgOneYear = bgOneYear;
    this.bgUserInfo = bgUserInfo;
    this.centerSpace = centerSpace;
    this.ivElf = ivElf;
    this.ivOneYearChecked = ivOneYearChecked;
    this.ivUserChecked = ivUserChecked;
    this.titleBar = titleBar;
    this.tvBottomRemind = tvBottomRemind;
    this.tvNext = tvNext;
    this.tvOneYear = tvOneYear;
    this.tvTop = tvTop;
    this.tvTopRemind = tvTopRemind;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * Returns the same root that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view itself, so bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_mend_info, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMendInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, and id is updated before each one. For example, if both
      // tv_top and tv_user_info are absent, tv_top is the one reported.
      id = R.id.bg_circle;
      View bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.bg_one_year;
      ImageView bgOneYear = ViewBindings.findChildViewById(rootView, id);
      if (bgOneYear == null) {
        break missingId;
      }

      id = R.id.bg_user_info;
      ImageView bgUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgUserInfo == null) {
        break missingId;
      }

      id = R.id.center_space;
      // Assigning the result to android.widget.Space throws ClassCastException if the layout uses
      // a different Space class.
      Space centerSpace = ViewBindings.findChildViewById(rootView, id);
      if (centerSpace == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      // iv_elf is also an id in activity_main; each binding searches only its own root, so the two
      // lookups do not clash.
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_one_year_checked;
      ImageView ivOneYearChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivOneYearChecked == null) {
        break missingId;
      }

      id = R.id.iv_user_checked;
      ImageView ivUserChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivUserChecked == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_remind;
      TextView tvBottomRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRemind == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // The generic lookup casts to LineNextView at this assignment.
      LineNextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_one_year;
      TextView tvOneYear = ViewBindings.findChildViewById(rootView, id);
      if (tvOneYear == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_remind;
      TextView tvTopRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRemind == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast assumes the layout root
      // is a ConstraintLayout.
      return new ActivityMendInfoBinding((ConstraintLayout) rootView, bgCircle, bgOneYear,
          bgUserInfo, centerSpace, ivElf, ivOneYearChecked, ivUserChecked, titleBar, tvBottomRemind,
          tvNext, tvOneYear, tvTop, tvTopRemind, tvUserInfo);
    }
    // Reached only through a break, with id still holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
