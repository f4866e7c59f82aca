/*
 * Holds typed references to the views of the dialog_cp_info_not_qualified layout, including a
 * LineNextView and three text views. The control path is: an inflate overload builds the views,
 * bind checks that each required ID exists under the root, then the private constructor stores
 * them. A missing child ends in a NullPointerException naming its resource, and a root that is not
 * a ConstraintLayout ends in a ClassCastException.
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

public final class DialogCpInfoNotQualifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineNextView btnSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  /**
   * Holds the root ConstraintLayout again under a second name; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Arguments arrive in the order bind resolves them, with rootView and rootContent set to the
   * same object.
   */
  private DialogCpInfoNotQualifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineNextView btnSubmit, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivElf, @NonNull ConstraintLayout rootContent, @NonNull TextView tvBottom,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.rootContent = rootContent;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpInfoNotQualifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpInfoNotQualifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; the parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.dialog_cp_info_not_qualified, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpInfoNotQualifiedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run btn_submit, cl_content, iv_elf, then the root, then tv_bottom, tv_content,
      // tv_title and view_top. This order decides which ID appears in the error when more than one
      // is missing.
      id = R.id.btn_submit;
      LineNextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      // Comes from a cast, not from findChildViewById, so this step has no null check and no
      // break.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The first argument repeats the cast of rootView; it is the same object as rootContent.
      return new DialogCpInfoNotQualifiedBinding((ConstraintLayout) rootView, btnSubmit, clContent,
          ivElf, rootContent, tvBottom, tvContent, tvTitle, viewTop);
    }
    // At this point id is the last ID assigned before the break, which is the one that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
