/*
 * Gathers the required views of the dialog_cp_buy_sure layout into one object, with a typed final
 * field for each of fourteen children plus the root. The inflate overloads create the tree and
 * pass it to bind. bind looks up every child by id in a fixed order, and then either builds the
 * binding through the private constructor or throws, naming the first view it could not find. The
 * object only holds references and does no work after construction.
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
import com.jalvelix.hope.widght.LeafButton;

public final class DialogCpBuySureBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as rootContent, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeafButton btnTop;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llSecond;

  /**
   * The root view cast to ConstraintLayout, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under view_top satisfies the check in bind.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private: bind is the only caller, and it passes only references it has already checked against
   * null.
   */
  private DialogCpBuySureBinding(@NonNull ConstraintLayout rootView, @NonNull LeafButton btnTop,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clFirst,
      @NonNull ImageView ivClose, @NonNull ImageView ivElf, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llSecond,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvContent,
      @NonNull TextView tvContentTop, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.clContent = clContent;
    this.clFirst = clFirst;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.ivPhoto = ivPhoto;
    this.llBtn = llBtn;
    this.llSecond = llSecond;
    this.rootContent = rootContent;
    this.tvContent = tvContent;
    this.tvContentTop = tvContentTop;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpBuySureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpBuySureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, while the parent
    // still supplies layout params. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_cp_buy_sure, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpBuySureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. For example, with the first thirteen views present and view_top
    // absent, the break leaves id as R.id.view_top and the thrown message names that view.
    missingId: {
      id = R.id.btn_top;
      // findChildViewById only searches below rootView, never rootView itself. A view of the wrong
      // class under this id fails with ClassCastException on assignment.
      LeafButton btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_first;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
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

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      // This cast runs after the eight views before it are found. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException instead of the NullPointerException
      // below.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_top;
      TextView tvContentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The first argument and rootContent are the same object, cast twice.
      return new DialogCpBuySureBinding((ConstraintLayout) rootView, btnTop, clContent, clFirst,
          ivClose, ivElf, ivPhoto, llBtn, llSecond, rootContent, tvContent, tvContentTop, tvName,
          tvTitle, viewTop);
    }
    // Only a break from the block reaches here, so id is the id that failed. getResourceName turns
    // it into "package:id/entry" text.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used to report a missing view, not a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
