/*
 * Binds the camp_dialog_confirm_signed layout to typed references for its fifteen child views plus
 * the ConstraintLayout root. Control runs from either inflate overload through bind to the private
 * constructor. bind checks each view in turn, so a holder only exists when every field is
 * non-null. A missing view aborts with a NullPointerException carrying the resource name of the
 * first id not found. The result is immutable, and callers read views through its public final
 * fields.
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

public final class CampDialogConfirmSignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgRound;

  /**
   * A nested ConstraintLayout found among the root's descendants. It is distinct from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomContent;

  /**
   * A custom view type from the widght package; its behaviour is defined in that class, not here.
   */
  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final ShapeableImageView ivOtherAvatar;

  @NonNull
  public final ImageView ivOtherSex;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final AppCompatTextView tvCampDay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvDayCount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewTop;

  /**
   * Arguments are positional, and many share a type (six ImageView-or-ShapeableImageView, eight
   * text views). Swapping two of the same type still compiles but wires fields to the wrong views,
   * so the order must match bind's call exactly.
   */
  private CampDialogConfirmSignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgRound, @NonNull ConstraintLayout bottomContent,
      @NonNull LineNextView btnNext, @NonNull ShapeableImageView ivOtherAvatar,
      @NonNull ImageView ivOtherSex, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull ImageView ivUserSex, @NonNull AppCompatTextView tvCampDay,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvDayCount,
      @NonNull TextView tvEndDate, @NonNull TextView tvOtherName, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvUserName, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bgRound = bgRound;
    this.bottomContent = bottomContent;
    this.btnNext = btnNext;
    this.ivOtherAvatar = ivOtherAvatar;
    this.ivOtherSex = ivOtherSex;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserSex = ivUserSex;
    this.tvCampDay = tvCampDay;
    this.tvContent = tvContent;
    this.tvDayCount = tvDayCount;
    this.tvEndDate = tvEndDate;
    this.tvOtherName = tvOtherName;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampDialogConfirmSignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampDialogConfirmSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that bind receives the layout root. It is
    // added to parent only when attachToParent is true, which needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.camp_dialog_confirm_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampDialogConfirmSignedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are checked in alphabetical order of their ids. For example, if both tv_title and
    // view_top are missing, the loop stops at tv_title and only that name reaches the exception.
    // The assignment to each declared type performs an unchecked cast on the generic lookup
    // result. A layout element of a different class throws ClassCastException here rather than the
    // missing-view error.
    missingId: {
      id = R.id.bg_round;
      ImageView bgRound = ViewBindings.findChildViewById(rootView, id);
      if (bgRound == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.tv_camp_day;
      AppCompatTextView tvCampDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCampDay == null) {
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
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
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

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast still throws if the
      // layout's top element is not a ConstraintLayout.
      return new CampDialogConfirmSignedBinding((ConstraintLayout) rootView, bgRound, bottomContent,
          btnNext, ivOtherAvatar, ivOtherSex, ivUserAvatar, ivUserSex, tvCampDay, tvContent,
          tvDayCount, tvEndDate, tvOtherName, tvTitle, tvUserName, viewTop);
    }
    // id holds the first id whose lookup failed; getResourceName turns that integer into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
