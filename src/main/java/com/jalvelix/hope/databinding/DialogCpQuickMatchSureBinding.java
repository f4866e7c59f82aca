/*
 * Binds the views of the dialog_cp_quick_match_sure layout to typed fields, so callers reach its
 * buttons, title, image and containers without calling findViewById themselves. An instance comes
 * from inflate, which builds the layout and hands its root to bind, or from bind called directly
 * on a view tree that is already inflated. bind looks up each required child by id in a fixed
 * order and throws at the first one that is absent, naming its resource. Otherwise the constructor
 * stores every view once in final fields.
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

public final class DialogCpQuickMatchSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final LeafButton btnTop;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This is the same object that getRoot returns, because bind casts the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private DialogCpQuickMatchSureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBottom, @NonNull LeafButton btnTop, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivElf, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.llContent = llContent;
    this.rootContent = rootContent;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpQuickMatchSureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root element's layout_ attributes, and the returned
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpQuickMatchSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the inflated root rather than the
    // parent, while the parent still shapes the root's layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_cp_quick_match_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpQuickMatchSureBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message below.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so only
    // the first gap in this order is reported. For example, if btn_bottom is found but btn_top is
    // absent, the message names id/btn_top.
    missingId: {
      id = R.id.btn_bottom;
      TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_top;
      LeafButton btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout. That only
      // happens after the five lookups above have succeeded.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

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

      return new DialogCpQuickMatchSureBinding((ConstraintLayout) rootView, btnBottom, btnTop,
          clContent, ivElf, llContent, rootContent, tvTitle, viewTop);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
