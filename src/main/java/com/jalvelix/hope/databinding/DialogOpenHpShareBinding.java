/*
 * Exposes the children of the dialog_open_hp_share layout as typed fields under a ConstraintLayout
 * root. Both inflate overloads pass the new root to bind, which looks up eleven ids in a fixed
 * order, stops at the first one it can't find, and builds the binding only when all are present.
 * One field, rootContent, is not looked up at all: bind takes it from the root itself, so it and
 * getRoot() are always the same object.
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

public final class DialogOpenHpShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Same object as rootView, not a separate child; bind fills it by casting the root, so changes
   * made through rootContent apply to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHopeVip;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so view_top may be any widget class; bind only checks that it exists.
   */
  @NonNull
  public final View viewTop;

  private DialogOpenHpShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivElf, @NonNull ImageView ivShare,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llShare,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvContent,
      @NonNull TextView tvHopeVip, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.ivShare = ivShare;
    this.llPraise = llPraise;
    this.llShare = llShare;
    this.rootContent = rootContent;
    this.tvContent = tvContent;
    this.tvHopeVip = tvHopeVip;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenHpShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenHpShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params while keeping it
    // the value handed to bind.
    View root = inflater.inflate(R.layout.dialog_open_hp_share, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenHpShareBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The root itself is used, with no lookup and no null check. The cast runs after the six
      // lookups above, so a root that is not a ConstraintLayout but holds bg_image through
      // ll_share throws ClassCastException here, before tv_content is searched; if one of those
      // six is absent, the missing-view exception comes first.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hope_vip;
      TextView tvHopeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeVip == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      // This second cast of the same root always succeeds, because the cast above already passed.
      return new DialogOpenHpShareBinding((ConstraintLayout) rootView, bgImage, clContent, ivElf,
          ivShare, llPraise, llShare, rootContent, tvContent, tvHopeVip, tvShare, tvTitle, viewTop);
    }
    // Reached only by a break from the block, with id holding the first absent resource; for
    // example, a tree without ll_praise reports ll_praise even if tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
