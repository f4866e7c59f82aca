/*
 * Gives typed access to the views of the dialog_cp_no_scan layout. inflate builds the layout and
 * passes its root to bind, which checks that each required child id exists before constructing the
 * binding; any absent id ends in an exception naming it. The root view is exposed twice, through
 * getRoot and as rootContent.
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

public final class DialogCpNoScanBinding implements ViewBinding {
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

  /**
   * The same object as rootView: bind assigns the cast root here rather than searching for it,
   * because the child lookup never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the call at the end of bind; clContent and rootContent share a
   * type, so swapping them would still compile.
   */
  private DialogCpNoScanBinding(@NonNull ConstraintLayout rootView, @NonNull LineNextView btnNext,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivElf,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout rootContent, @NonNull View topView,
      @NonNull TextView tvTitle) {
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
  public static DialogCpNoScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpNoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_cp_no_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpNoScanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // code after the block can name that view.
    missingId: {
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

      // No lookup and no break here: the root is taken as it is, and the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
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

      return new DialogCpNoScanBinding((ConstraintLayout) rootView, btnNext, clContent, ivElf,
          llContent, rootContent, topView, tvTitle);
    }
    // The message gives the full resource name of the first missing id in lookup order; if both
    // btn_next and tv_title were absent, only btn_next would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
