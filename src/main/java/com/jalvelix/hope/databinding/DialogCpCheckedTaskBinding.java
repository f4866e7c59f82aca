/*
 * Gathers the seven required views of the dialog_cp_checked_task layout, plus its root, into one
 * typed object. The inflate overloads inflate the layout and call bind. bind finds each child by
 * id in order and passes them to the private constructor, or throws naming the first id it could
 * not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogCpCheckedTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot, and identical to rootContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * A plain View field, so any view class under top_view is accepted.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind creates instances, once all lookups have succeeded.
   */
  private DialogCpCheckedTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineNextView btnNext, @NonNull ConstraintLayout clContent, @NonNull ImageView ivElf,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout rootContent,
      @NonNull View topView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.llContent = llContent;
    this.rootContent = rootContent;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpCheckedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpCheckedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root while the parent only supplies layout params.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_cp_checked_task, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpCheckedTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if btn_next, cl_content and iv_elf are found but ll_content is not, id is
    // R.id.ll_content when the block is left.
    missingId: {
      id = R.id.btn_next;
      // Searches rootView's descendants only. A view of another class under btn_next throws
      // ClassCastException on assignment.
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Runs after four views are found. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the error below.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCpCheckedTaskBinding((ConstraintLayout) rootView, btnNext, clContent, ivElf,
          llContent, rootContent, topView, tvTitle);
    }
    // Only a break reaches here, so id is the missing one, and getResourceName renders it as
    // "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
