/*
 * Binds the dialog_cp_lost_voice layout, the largest of these dialogs. It has thirteen child
 * references: two buttons of different types, a FrameLayout, two image views, two LinearLayouts,
 * three text views, a content ConstraintLayout and a marker view. Callers obtain it through
 * inflate or bind. bind checks each required ID under the root before the private constructor
 * stores the references, and getRoot exposes the root ConstraintLayout. A missing child stops
 * binding with an exception naming the resource, so callers never receive partly filled fields.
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
import com.jalvelix.hope.widght.LeafButton;

public final class DialogCpLostVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBottom;

  /**
   * Declared as LeafButton while btnBottom is a plain TextView, so the two views under btn_top and
   * btn_bottom must have those respective types.
   */
  @NonNull
  public final LeafButton btnTop;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Another reference to the root ConstraintLayout, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewTop;

  /**
   * Parameter order follows the lookup order in bind, with rootContent placed between llContent
   * and tvContent.
   */
  private DialogCpLostVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBottom, @NonNull LeafButton btnTop,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flSecond,
      @NonNull ImageView ivClose, @NonNull ImageView ivElf, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.clContent = clContent;
    this.flSecond = flSecond;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.rootContent = rootContent;
    this.tvContent = tvContent;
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
  public static DialogCpLostVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpLostVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_cp_lost_voice, parent, false);
    if (attachToParent) {
      // Done only on request and requires parent to be non-null then; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpLostVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The twelve lookups run from btn_bottom to view_top, and the root is taken directly in
      // between. If fl_second and ll_btn are both missing, the exception names fl_second because
      // it is checked earlier.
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

      id = R.id.fl_second;
      FrameLayout flSecond = ViewBindings.findChildViewById(rootView, id);
      if (flSecond == null) {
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

      // This step cannot fail on null, since rootView is @NonNull. It can fail with
      // ClassCastException if the root is another ViewGroup type.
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

      // Only reached when all twelve looked-up children exist; rootView is cast again and passed
      // alongside rootContent, which is the same object.
      return new DialogCpLostVoiceBinding((ConstraintLayout) rootView, btnBottom, btnTop, clContent,
          flSecond, ivClose, ivElf, llBtn, llContent, rootContent, tvContent, tvTitle, tvTop,
          viewTop);
    }
    // The break leaves id at the failing lookup's ID. For example, if tv_top is missing after
    // btn_bottom through tv_title were found, the message contains tv_top's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
