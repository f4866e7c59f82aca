/*
 * Binds the camp_dialog_other_user_match layout to typed references for its twenty-one child views
 * plus the ConstraintLayout root. Either inflate overload expands the layout and passes the root
 * to bind. bind resolves each view by id in alphabetical order and jumps out of a labelled block
 * at the first null. On success it builds the immutable holder through the private constructor. On
 * failure it throws a NullPointerException naming that id, so no partly bound instance can be
 * created.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CampDialogOtherUserMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgPopup;

  @NonNull
  public final ConstraintLayout bottomContent;

  /**
   * Although named like a button, it is bound as an ImageView; any click handling must be set by
   * callers.
   */
  @NonNull
  public final ImageView btnFollowUp;

  /**
   * A custom view type from the widght package; its behaviour lives in that class.
   */
  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final ImageView ivFollowSuccess;

  @NonNull
  public final ShapeableImageView ivOtherAvatar;

  @NonNull
  public final ImageView ivOtherSex;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final ImageView lineLeft;

  @NonNull
  public final ImageView lineRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvDayCount;

  /**
   * Bound as AppCompatTextView to match this layout's element. The lookup's unchecked cast would
   * throw ClassCastException if the layout declared a different class.
   */
  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final TextView tvFollowUp;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, with twenty-two positional parameters, many of the same type (ImageView, TextView,
   * AppCompatTextView). Reordering two same-typed arguments here or in bind compiles but assigns
   * the wrong views, so both lists must stay in step with the field order.
   */
  private CampDialogOtherUserMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgPopup, @NonNull ConstraintLayout bottomContent,
      @NonNull ImageView btnFollowUp, @NonNull LineNextView btnNext, @NonNull ImageView ivElf,
      @NonNull ImageView ivFollowStatus, @NonNull ImageView ivFollowSuccess,
      @NonNull ShapeableImageView ivOtherAvatar, @NonNull ImageView ivOtherSex,
      @NonNull ShapeableImageView ivUserAvatar, @NonNull ImageView ivUserSex,
      @NonNull ImageView lineLeft, @NonNull ImageView lineRight, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvDayCount, @NonNull AppCompatTextView tvEndDate,
      @NonNull TextView tvFollowUp, @NonNull TextView tvOtherName, @NonNull TextView tvRemind,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUserName) {
    // Each field is assigned once. All are final, so the holder cannot be rebound to other views
    // after construction.
    this.rootView = rootView;
    this.bgPopup = bgPopup;
    this.bottomContent = bottomContent;
    this.btnFollowUp = btnFollowUp;
    this.btnNext = btnNext;
    this.ivElf = ivElf;
    this.ivFollowStatus = ivFollowStatus;
    this.ivFollowSuccess = ivFollowSuccess;
    this.ivOtherAvatar = ivOtherAvatar;
    this.ivOtherSex = ivOtherSex;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserSex = ivUserSex;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvContent = tvContent;
    this.tvDayCount = tvDayCount;
    this.tvEndDate = tvEndDate;
    this.tvFollowUp = tvFollowUp;
    this.tvOtherName = tvOtherName;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampDialogOtherUserMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampDialogOtherUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. A non-null
    // parent still supplies layout params. Attachment is a separate addView, done only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.camp_dialog_other_user_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampDialogOtherUserMatchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is set before every lookup, so a break leaves the failing id behind for the error path.
    // Because the lookups are alphabetical, if bg_popup and tv_user_name are both missing, only
    // bg_popup is reported. Each assignment to a declared type casts the generic lookup result, so
    // a mismatched element class throws ClassCastException before the null check.
    missingId: {
      id = R.id.bg_popup;
      ImageView bgPopup = ViewBindings.findChildViewById(rootView, id);
      if (bgPopup == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.btn_follow_up;
      ImageView btnFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUp == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_follow_status;
      ImageView ivFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowStatus == null) {
        break missingId;
      }

      id = R.id.iv_follow_success;
      ImageView ivFollowSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowSuccess == null) {
        break missingId;
      }

      id = R.id.iv_other_avatar;
      ShapeableImageView ivOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_other_sex;
      ImageView ivOtherSex = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSex == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.line_left;
      ImageView lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      ImageView lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      AppCompatTextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_follow_up;
      TextView tvFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUp == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new CampDialogOtherUserMatchBinding((ConstraintLayout) rootView, bgPopup,
          bottomContent, btnFollowUp, btnNext, ivElf, ivFollowStatus, ivFollowSuccess,
          ivOtherAvatar, ivOtherSex, ivUserAvatar, ivUserSex, lineLeft, lineRight, tvContent,
          tvDayCount, tvEndDate, tvFollowUp, tvOtherName, tvRemind, tvTitle, tvUserName);
    }
    // getResourceName converts the integer id to its resource name, so a missing iv_elf appears in
    // the message under that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
