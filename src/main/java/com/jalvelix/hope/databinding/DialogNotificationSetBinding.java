/*
 * Binds the dialog_notification_set layout to typed fields for its views and exposes its
 * ConstraintLayout root. inflate delegates to bind after optional attachment. bind fills the
 * fields in a fixed order and stops at the first missing id. rootContent is the root view itself,
 * not a child, so it and rootView are always the same object when built by bind.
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

public final class DialogNotificationSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flSecond;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the same ConstraintLayout as rootView; both names point to the layout root.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvSet;

  private DialogNotificationSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flSecond,
      @NonNull ImageView ivClose, @NonNull ImageView ivElf, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout rootContent, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flSecond = flSecond;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.llContent = llContent;
    this.rootContent = rootContent;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_notification_set, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      // The lookup covers descendants only, and its unchecked generic result is cast on
      // assignment; a view with this id but another class throws ClassCastException.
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root carries the root_content id and is outside the child search, so it is taken by
      // cast. Because this happens before tv_set is checked, a non-ConstraintLayout root throws
      // ClassCastException even when tv_set is missing.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      return new DialogNotificationSetBinding((ConstraintLayout) rootView, clContent, flSecond,
          ivClose, ivElf, llContent, rootContent, tvSet);
    }
    // Example: if every view up to ll_content is found but tv_set is not, id is R.id.tv_set and
    // the message ends with package:id/tv_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
