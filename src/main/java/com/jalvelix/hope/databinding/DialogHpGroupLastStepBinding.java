/*
 * Gives typed, null-checked access to every view of the dialog_hp_group_last_step layout,
 * including three SealCapsuleTime views and a ShadowLayout. Callers either use one of the inflate
 * methods, which inflate the layout and then pass the new view to bind, or call bind on a view
 * they already hold. bind looks up each child by id in a fixed order and constructs an instance
 * only once every lookup succeeds, so all public fields are non-null and never change afterwards.
 * The root must be a ConstraintLayout, and it is exposed both through getRoot and as rootContent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SealCapsuleTime;
import com.jalvelix.hope.widght.ShadowLayout;

public final class DialogHpGroupLastStepBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SealCapsuleTime ctHour;

  @NonNull
  public final SealCapsuleTime ctMinute;

  @NonNull
  public final SealCapsuleTime ctSecond;

  @NonNull
  public final ImageView ivBottomBoard;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * needs no id of its own inside the layout.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final AppCompatTextView tvStepOne;

  @NonNull
  public final AppCompatTextView tvStepThree;

  @NonNull
  public final AppCompatTextView tvStepTwo;

  @NonNull
  public final View viewShare;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is ever null
   * here.
   */
  private DialogHpGroupLastStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ConstraintLayout clContent,
      @NonNull SealCapsuleTime ctHour, @NonNull SealCapsuleTime ctMinute,
      @NonNull SealCapsuleTime ctSecond, @NonNull ImageView ivBottomBoard,
      @NonNull ImageView ivElf, @NonNull LinearLayout llTime,
      @NonNull ConstraintLayout rootContent, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvLast, @NonNull TextView tvResidue, @NonNull TextView tvShare,
      @NonNull AppCompatTextView tvStepOne, @NonNull AppCompatTextView tvStepThree,
      @NonNull AppCompatTextView tvStepTwo, @NonNull View viewShare, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.clContent = clContent;
    this.ctHour = ctHour;
    this.ctMinute = ctMinute;
    this.ctSecond = ctSecond;
    this.ivBottomBoard = ivBottomBoard;
    this.ivElf = ivElf;
    this.llTime = llTime;
    this.rootContent = rootContent;
    this.shadowLayout = shadowLayout;
    this.tvLast = tvLast;
    this.tvResidue = tvResidue;
    this.tvShare = tvShare;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.viewShare = viewShare;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has nothing to build the root's layout params from,
   * its layout_ attributes are not applied, and the view is left detached.
   */
  @NonNull
  public static DialogHpGroupLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHpGroupLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the inflated root itself;
    // passing parent still lets the inflater build the root's layout params from it. Attaching is
    // then done by hand, so a non-null parent is required whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_hp_group_last_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHpGroupLastStepBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed; each step assigns it before searching.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ct_hour;
      SealCapsuleTime ctHour = ViewBindings.findChildViewById(rootView, id);
      if (ctHour == null) {
        break missingId;
      }

      id = R.id.ct_minute;
      SealCapsuleTime ctMinute = ViewBindings.findChildViewById(rootView, id);
      if (ctMinute == null) {
        break missingId;
      }

      id = R.id.ct_second;
      SealCapsuleTime ctSecond = ViewBindings.findChildViewById(rootView, id);
      if (ctSecond == null) {
        break missingId;
      }

      id = R.id.iv_bottom_board;
      ImageView ivBottomBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBoard == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before shadow_layout and the later ids are checked.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      AppCompatTextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      AppCompatTextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      AppCompatTextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.view_share;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and rootContent end up
      // as the same object.
      return new DialogHpGroupLastStepBinding((ConstraintLayout) rootView, bgImage, clContent,
          ctHour, ctMinute, ctSecond, ivBottomBoard, ivElf, llTime, rootContent, shadowLayout,
          tvLast, tvResidue, tvShare, tvStepOne, tvStepThree, tvStepTwo, viewShare, viewTop);
    }
    // getResourceName gives the full package:type/entry form, so a missing ct_minute yields a
    // message ending in id/ct_minute. If several views are missing, only the first in lookup order
    // is named: with tv_last and view_top both absent, tv_last is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
