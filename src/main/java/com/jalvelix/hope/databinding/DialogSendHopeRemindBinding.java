/*
 * Holds typed, non-null references to the views of the dialog_send_hope_remind layout, whose root
 * must be a ConstraintLayout. Both inflate methods inflate the layout and pass the root to bind.
 * bind checks eleven child ids in field-name order, throws NullPointerException naming the first
 * missing one, and only then builds the instance. A twelfth field, rootContent, is the root
 * itself, not a looked-up child, so it always matches getRoot().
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
import com.jalvelix.hope.widght.LineNextView;

public final class DialogSendHopeRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final TextView labelCanSend;

  @NonNull
  public final LineNextView next;

  @NonNull
  public final View rectOne;

  @NonNull
  public final View rectTwo;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewTop;

  private DialogSendHopeRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivElf,
      @NonNull TextView labelCanSend, @NonNull LineNextView next, @NonNull View rectOne,
      @NonNull View rectTwo, @NonNull ConstraintLayout rootContent, @NonNull TextView tvBack,
      @NonNull TextView tvCost, @NonNull TextView tvSend, @NonNull TextView tvTop,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.labelCanSend = labelCanSend;
    this.next = next;
    this.rectOne = rectOne;
    this.rectTwo = rectTwo;
    this.rootContent = rootContent;
    this.tvBack = tvBack;
    this.tvCost = tvCost;
    this.tvSend = tvSend;
    this.tvTop = tvTop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendHopeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendHopeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true it must be non-null,
    // because addView is called on it afterwards.
    View root = inflater.inflate(R.layout.dialog_send_hope_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendHopeRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field-name order, so with both rect_one and rect_two missing, rect_one is
    // reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.label_can_send;
      TextView labelCanSend = ViewBindings.findChildViewById(rootView, id);
      if (labelCanSend == null) {
        break missingId;
      }

      id = R.id.next;
      LineNextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rect_one;
      // Found by id as a plain View, so any widget type with id rect_one satisfies this check.
      View rectOne = ViewBindings.findChildViewById(rootView, id);
      if (rectOne == null) {
        break missingId;
      }

      id = R.id.rect_two;
      View rectTwo = ViewBindings.findChildViewById(rootView, id);
      if (rectTwo == null) {
        break missingId;
      }

      // Casting here, between the rect_two and tv_back lookups, means a root of the wrong type
      // throws ClassCastException before tv_back, tv_cost, tv_send, tv_top and view_top are
      // checked.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DialogSendHopeRemindBinding((ConstraintLayout) rootView, clContent, ivElf,
          labelCanSend, next, rectOne, rectTwo, rootContent, tvBack, tvCost, tvSend, tvTop,
          viewTop);
    }
    // getResourceName gives package:type/entry, so a missing tv_cost produces a message ending in
    // id/tv_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
