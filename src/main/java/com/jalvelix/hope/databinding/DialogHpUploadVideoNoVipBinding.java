/*
 * Binds the dialog_hp_upload_video_no_vip layout: a ConstraintLayout root holding two LineNextView
 * buttons, a second ConstraintLayout named qaView, an AppCompatTextView for the price and several
 * plain text views. Views come either from inflate, which delegates to bind, or from bind called
 * on an existing tree. bind resolves fifteen child ids in a fixed order and creates the instance
 * only when all are found, after which its fields are final and non-null. A missing id ends
 * binding with a NullPointerException that names it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogHpUploadVideoNoVipBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor and returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final LineNextView btnQaNext;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBackQa;

  @NonNull
  public final TextView labelUnit;

  /**
   * Found among the root's descendants by id and bound like any other child, even though it is
   * itself a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout qaView;

  /**
   * Same object as rootView, set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  /**
   * bind declares this lookup with the AppCompatTextView type, so the view with id tv_price must
   * be one, or the typed assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvQaInfo;

  @NonNull
  public final TextView tvQaTitle;

  @NonNull
  public final TextView tvSizeTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Reached only from bind, once all fifteen lookups have returned views.
   */
  private DialogHpUploadVideoNoVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineNextView btnNext, @NonNull LineNextView btnQaNext,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBackQa,
      @NonNull TextView labelUnit, @NonNull ConstraintLayout qaView,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvBottom,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvPrice, @NonNull TextView tvQa,
      @NonNull TextView tvQaInfo, @NonNull TextView tvQaTitle, @NonNull TextView tvSizeTip,
      @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnQaNext = btnQaNext;
    this.clContent = clContent;
    this.ivBackQa = ivBackQa;
    this.labelUnit = labelUnit;
    this.qaView = qaView;
    this.rootContent = rootContent;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvQa = tvQa;
    this.tvQaInfo = tvQaInfo;
    this.tvQaTitle = tvQaTitle;
    this.tvSizeTip = tvSizeTip;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHpUploadVideoNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and its XML layout params are not
    // built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHpUploadVideoNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root equal to the layout's own root for bind.
    // addView then attaches it by hand and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_hp_upload_video_no_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHpUploadVideoNoVipBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores the id before searching, so a break leaves id set to the first view not
    // found.
    missingId: {
      id = R.id.btn_next;
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_qa_next;
      LineNextView btnQaNext = ViewBindings.findChildViewById(rootView, id);
      if (btnQaNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_back_qa;
      ImageView ivBackQa = ViewBindings.findChildViewById(rootView, id);
      if (ivBackQa == null) {
        break missingId;
      }

      id = R.id.label_unit;
      TextView labelUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelUnit == null) {
        break missingId;
      }

      id = R.id.qa_view;
      ConstraintLayout qaView = ViewBindings.findChildViewById(rootView, id);
      if (qaView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after qa_view is
      // found and before tv_bottom is searched.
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

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_qa_info;
      TextView tvQaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvQaInfo == null) {
        break missingId;
      }

      id = R.id.tv_qa_title;
      TextView tvQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTitle == null) {
        break missingId;
      }

      id = R.id.tv_size_tip;
      TextView tvSizeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTip == null) {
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

      // rootView and rootContent are filled from the same root object.
      return new DialogHpUploadVideoNoVipBinding((ConstraintLayout) rootView, btnNext, btnQaNext,
          clContent, ivBackQa, labelUnit, qaView, rootContent, tvBottom, tvContent, tvPrice, tvQa,
          tvQaInfo, tvQaTitle, tvSizeTip, tvTitle, viewTop);
    }
    // Reports only the first gap in lookup order: with btn_next and view_top both absent, the
    // message ends in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
