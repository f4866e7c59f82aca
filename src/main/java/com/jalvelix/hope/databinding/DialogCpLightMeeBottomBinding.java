/*
 * Gives typed access to the children of the dialog_cp_light_mee_bottom layout. These include a
 * RealtimeBlurView, a LineNextView, two image views and three text views. inflate loads the layout
 * and delegates to bind. bind fetches the nine required children in a fixed order, stops at the
 * first absent one, and otherwise builds the binding around the root ConstraintLayout. The fields
 * are final and set once, so a binding always reflects the tree it was made from.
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
import com.github.mmin18.widget.RealtimeBlurView;

public final class DialogCpLightMeeBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RealtimeBlurView, so the view with ID blur_view must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivPass;

  /**
   * Same object as rootView; it is kept under its own name next to the child fields.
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

  private DialogCpLightMeeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull LineNextView btnNext,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivElf, @NonNull ImageView ivPass,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvTop, @NonNull View viewTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.ivPass = ivPass;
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
  public static DialogCpLightMeeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that always inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpLightMeeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose. Attaching happens afterwards only when requested, so
    // the inflated root is what gets bound either way.
    View root = inflater.inflate(R.layout.dialog_cp_light_mee_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpLightMeeBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // blur_view is searched first and view_top last. When several IDs are missing, the one
      // earliest in this order is the one named in the exception.
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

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

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      // The root doubles as rootContent. A root that is not a ConstraintLayout raises
      // ClassCastException here, before tv_content, tv_title, tv_top and view_top are looked up.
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

      // All nine lookups succeeded, so the constructor receives only non-null views plus the root
      // twice.
      return new DialogCpLightMeeBottomBinding((ConstraintLayout) rootView, blurView, btnNext,
          clContent, ivElf, ivPass, rootContent, tvContent, tvTitle, tvTop, viewTop);
    }
    // id is whichever ID was assigned just before the failing lookup. For example, if iv_pass is
    // absent, the lookups stop there and the message reports iv_pass's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
