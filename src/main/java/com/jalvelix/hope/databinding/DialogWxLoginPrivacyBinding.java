/*
 * Binds the dialog_wx_login_privacy layout, whose root is a ConstraintLayout. It exposes nine
 * child views and the root under its own id, which makes ten public fields. Inflating goes through
 * inflate into bind. bind resolves each ID in turn and throws a NullPointerException naming the
 * first one it cannot find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

/**
 * Built only by bind. Every field refers into the single tree passed to bind.
 */
public final class DialogWxLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LineNextView nextView;

  /**
   * Holds the same object as rootView, because bind casts the root for both. Code using
   * rootContent and code using getRoot therefore act on one view.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewPrivacy;

  @NonNull
  public final View viewTop;

  /**
   * The argument order must match the call in bind. Both ConstraintLayout parameters and the two
   * TextViews could be swapped without a compile error.
   */
  private DialogWxLoginPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
      @NonNull LineNextView nextView, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvPrivacy, @NonNull TextView tvServe, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout viewPrivacy, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.nextView = nextView;
    this.rootContent = rootContent;
    this.tvPrivacy = tvPrivacy;
    this.tvServe = tvServe;
    this.tvTitle = tvTitle;
    this.viewPrivacy = viewPrivacy;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false returns the root itself, with LayoutParams built for
    // the parent's type. Adding it is left to the next step.
    View root = inflater.inflate(R.layout.dialog_wx_login_privacy, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxLoginPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id set to the lookup that failed, and the throw after the
    // block uses it.
    missingId: {
      // Lookups run in this order, so cl_content is reported first when several IDs are missing.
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

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      // The root is not looked up by ID; the root view itself fills this field. A root that is not
      // a ConstraintLayout throws ClassCastException here, before the later lookups run.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_serve;
      TextView tvServe = ViewBindings.findChildViewById(rootView, id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      LinearLayout viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null.
      return new DialogWxLoginPrivacyBinding((ConstraintLayout) rootView, clContent, ivClose, ivElf,
          nextView, rootContent, tvPrivacy, tvServe, tvTitle, viewPrivacy, viewTop);
    }
    // Builds a readable name such as com.jalvelix.hope:id/view_top from the failed numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
