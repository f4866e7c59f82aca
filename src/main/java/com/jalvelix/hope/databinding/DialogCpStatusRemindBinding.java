/*
 * Binds the dialog_cp_status_remind layout: an avatar, name, title, content and top and bottom
 * texts, a pair of buttons, close and add icons, and the containers around them. inflate builds
 * the layout and passes its root to bind. bind looks up seventeen child ids in a fixed order,
 * reuses the root itself as rootContent, and throws naming the first id that is absent. Once every
 * view is found, the private constructor stores them all in final public fields, and getRoot
 * returns the ConstraintLayout root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogCpStatusRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final LineNextView btnTop;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final ImageView ivAdd;

  /**
   * This is typed as the Material ShapeableImageView rather than a plain ImageView, so callers can
   * reach its shape API without casting.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This holds the root view itself, the same reference that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewTop;

  private DialogCpStatusRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBottom, @NonNull LineNextView btnTop, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flSecond, @NonNull ImageView ivAdd,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvBottom,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvTop, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.clContent = clContent;
    this.flSecond = flSecond;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.rootContent = rootContent;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpStatusRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpStatusRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the call returns the inflated root. The parent, when
    // given, supplies the root's layout params. addView then runs only on request and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_cp_status_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpStatusRemindBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message below.
    int id;
    // Every lookup records its id before searching. A null result breaks out with that id, so the
    // message after the block names only the first gap. For example, with btn_bottom, btn_top and
    // cl_content present but fl_second absent, it names id/fl_second.
    missingId: {
      id = R.id.btn_bottom;
      TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_top;
      LineNextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_second;
      FrameLayout flSecond = ViewBindings.findChildViewById(rootView, id);
      if (flSecond == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic findChildViewById casts on assignment, so a view with this id that is not a
      // ShapeableImageView throws ClassCastException rather than the missing-view exception.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws here, after the first ten lookups have
      // succeeded and before tv_bottom is checked.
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

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as rootContent.
      return new DialogCpStatusRemindBinding((ConstraintLayout) rootView, btnBottom, btnTop,
          clContent, flSecond, ivAdd, ivAvatar, ivClose, ivElf, llBtn, llContent, rootContent,
          tvBottom, tvContent, tvName, tvTitle, tvTop, viewTop);
    }
    // The int id is turned into its package:type/entry resource name so that the exception text
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
