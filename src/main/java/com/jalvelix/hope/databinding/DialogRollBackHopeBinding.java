/*
 * Wraps the views of the dialog_roll_back_hope layout in typed, non-null fields so callers need no
 * repeated lookups. Both inflate methods inflate the layout and hand its root to bind, and a
 * caller may also pass an already inflated root to bind directly. bind resolves every required
 * child id and stops at the first one that is absent. It calls the private constructor only when
 * every id is found, so an instance never holds a null view. The root must be a ConstraintLayout,
 * and rootContent refers to that same root object, not to a child.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogRollBackHopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group groupRefundMoney;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final TextView labelBack;

  @NonNull
  public final TextView labelUnit;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private DialogRollBackHopeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull LineNextView btnNext, @NonNull ConstraintLayout clContent,
      @NonNull Group groupRefundMoney, @NonNull ImageView ivElf, @NonNull TextView labelBack,
      @NonNull TextView labelUnit, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvBottom, @NonNull TextView tvMoney, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.groupRefundMoney = groupRefundMoney;
    this.ivElf = ivElf;
    this.labelBack = labelBack;
    this.labelUnit = labelUnit;
    this.rootContent = rootContent;
    this.tvBottom = tvBottom;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRollBackHopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRollBackHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters built from it, and attaching is
    // done by hand below. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_roll_back_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRollBackHopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in field-name order, so when several views are missing the message names the
    // earliest. For example, with both tv_money and view_top absent, tv_money is reported.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches below the root, and the found view must be a TextView, or the
      // assignment throws ClassCastException.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_refund_money;
      Group groupRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (groupRefundMoney == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.label_back;
      TextView labelBack = ViewBindings.findChildViewById(rootView, id);
      if (labelBack == null) {
        break missingId;
      }

      id = R.id.label_unit;
      TextView labelUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelUnit == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type throws ClassCastException here,
      // before tv_bottom and the later ids are checked.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DialogRollBackHopeBinding((ConstraintLayout) rootView, btnBack, btnNext, clContent,
          groupRefundMoney, ivElf, labelBack, labelUnit, rootContent, tvBottom, tvMoney, tvTitle,
          viewTop);
    }
    // getResourceName gives the id in package:type/entry form, so a missing btn_back yields a
    // message ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
