/*
 * Gathers the required views of the dialog_cp_breach layout into one object, so callers reach each
 * child through a typed final field instead of repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind. bind finds every required child by id, stops at the first
 * one that is absent, and otherwise hands them all to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. A missing view makes bind throw, so no partly
 * filled binding is ever returned.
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
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.LeafButton;

public final class DialogCpBreachBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object that is stored in
   * rootContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeafButton btnTop;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Holds the root view itself, cast to ConstraintLayout in bind, not a separate child found by
   * id.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final HksztTextView tvContent;

  @NonNull
  public final HksztTextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null
   * there.
   */
  private DialogCpBreachBinding(@NonNull ConstraintLayout rootView, @NonNull LeafButton btnTop,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llBtn,
      @NonNull ConstraintLayout rootContent, @NonNull HksztTextView tvContent,
      @NonNull HksztTextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.ivPhoto = ivPhoto;
    this.llBtn = llBtn;
    this.rootContent = rootContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpBreachBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is added to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpBreachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params and inflate returns
    // the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_cp_breach, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpBreachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order. For example, if btn_top is found but cl_content is not, the break
    // leaves id as R.id.cl_content and the code after the block reports that view.
    missingId: {
      id = R.id.btn_top;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result takes the variable's type, so a view of another class under this id
      // throws ClassCastException.
      LeafButton btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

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

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, and only after the first six views were found.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HksztTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCpBreachBinding((ConstraintLayout) rootView, btnTop, clContent, ivClose,
          ivElf, ivPhoto, llBtn, rootContent, tvContent, tvName, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" form, so the message ends with something
    // like "<package>:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so id always holds the id of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
