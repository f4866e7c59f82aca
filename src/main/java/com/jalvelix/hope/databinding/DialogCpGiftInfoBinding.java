/*
 * Holds typed references to the views of the dialog_cp_gift_info layout with the view binding
 * library, without data binding. The inflate methods build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names its resource. When every child is found,
 * the views go into the private constructor, and getRoot returns the root ConstraintLayout.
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

public final class DialogCpGiftInfoBinding implements ViewBinding {
  /**
   * The layout root. rootContent holds this same object under a second name.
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

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogCpGiftInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LineNextView btnNext,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivElf,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.llContent = llContent;
    this.rootContent = rootContent;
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
  public static DialogCpGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, while a non-null parent still supplies
    // layout parameters. Attachment happens below only when asked, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_cp_gift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpGiftInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is set before each lookup, so after a break it holds the missing one. For example, if
    // iv_elf is absent, btn_next and cl_content succeed, the block exits there, and the message
    // names iv_elf.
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

      // Uses the root itself instead of a child lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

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

      // Lookup order does not matter to the result; the constructor takes the views in field
      // order.
      return new DialogCpGiftInfoBinding((ConstraintLayout) rootView, btnNext, clContent, ivElf,
          llContent, rootContent, tvContent, tvTitle, viewTop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
