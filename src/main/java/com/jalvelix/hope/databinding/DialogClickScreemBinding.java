/*
 * Wraps a FrameLayout-rooted layout holding three arrow images, their LinearLayout and a TextView,
 * and exposes each as a typed field. The inflate overloads inflate the layout and pass its root to
 * bind, which checks the five children in a fixed order and throws on the first one not found. The
 * content field is the root itself rather than a looked-up child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogClickScreemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final TextView tvClickScreen;

  private DialogClickScreemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull LinearLayout llArrow, @NonNull TextView tvClickScreen) {
    this.rootView = rootView;
    this.content = content;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.llArrow = llArrow;
    this.tvClickScreen = tvClickScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickScreemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickScreemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so attachToParent alone decides attachment; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_click_screem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickScreemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for content, so rootView must itself be a FrameLayout or this cast
      // throws ClassCastException.
      FrameLayout content = (FrameLayout) rootView;
      // Each step stores its id before the lookup, so if iv_arrow_2 is missing, for example, the
      // message names iv_arrow_2 and the later views are not checked.
      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.tv_click_screen;
      TextView tvClickScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvClickScreen == null) {
        break missingId;
      }

      return new DialogClickScreemBinding((FrameLayout) rootView, content, ivArrow1, ivArrow2,
          ivArrow3, llArrow, tvClickScreen);
    }
    // getResourceName turns the last stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
