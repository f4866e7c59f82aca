/*
 * Binds the dialog_cp_info_lake layout: a ConstraintLayout root holding text views, a LeafButton,
 * an image, a LinearLayout and a marker view. inflate creates the tree from the layout resource
 * and always ends in bind. bind resolves the eight required children and reuses the root as
 * rootContent. The resulting object only holds references and adds no behaviour beyond getRoot.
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

public final class DialogCpInfoLakeBinding implements ViewBinding {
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
   * Points at the same ConstraintLayout as rootView, not at a nested child.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private DialogCpInfoLakeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBottom,
      @NonNull LeafButton btnTop, @NonNull ConstraintLayout clContent, @NonNull ImageView ivElf,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvTitle, @NonNull View viewTop) {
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
  public static DialogCpInfoLakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is not attached and has no parent for
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpInfoLakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cp_info_lake, parent, false);
    // Attaching is done here instead of inside LayoutInflater.inflate, so bind always receives the
    // layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpInfoLakeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // btn_bottom is checked first and view_top last. If both iv_elf and tv_title were absent,
      // only iv_elf would be reported, because the block is left at the first failure.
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

      // The root is taken as-is, not searched for. If it is not a ConstraintLayout, this cast
      // fails before tv_title is looked up.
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

      // Reached only when every lookup returned non-null, so each @NonNull field holds a real
      // view.
      return new DialogCpInfoLakeBinding((ConstraintLayout) rootView, btnBottom, btnTop, clContent,
          ivElf, llContent, rootContent, tvTitle, viewTop);
    }
    // getResourceName turns the failed numeric ID into its resource name. The message then shows a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
