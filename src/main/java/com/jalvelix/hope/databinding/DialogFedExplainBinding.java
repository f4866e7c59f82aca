/*
 * Binds the dialog_fed_explain layout to typed fields for its six required children plus its
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind resolves
 * each child by id in field order and leaves the labeled block on the first absent one, reporting
 * that id in an exception. Otherwise it returns a binding whose rootContent and getRoot both give
 * the root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogFedExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llCollected;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final ConstraintLayout rootContent;

  private DialogFedExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
      @NonNull LinearLayout llAward, @NonNull LinearLayout llCollected,
      @NonNull LinearLayout llPraise, @NonNull ConstraintLayout rootContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.llAward = llAward;
    this.llCollected = llCollected;
    this.llPraise = llPraise;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFedExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFedExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's root, not parent. parent still shapes
    // the root's layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fed_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFedExplainBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return at the end of this block, which is the only way to reach the
    // code that throws.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.ll_award;
      LinearLayout llAward = ViewBindings.findChildViewById(rootView, id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.ll_collected;
      LinearLayout llCollected = ViewBindings.findChildViewById(rootView, id);
      if (llCollected == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type shows up
      // as ClassCastException only when every child exists.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      return new DialogFedExplainBinding((ConstraintLayout) rootView, clContent, ivClose, ivElf,
          llAward, llCollected, llPraise, rootContent);
    }
    // For example, if ll_award is missing, cl_content, iv_close and iv_elf are found first, id
    // stays R.id.ll_award, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
