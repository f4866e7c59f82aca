/*
 * Binds the start-tip screen's layout to typed fields. inflate turns R.layout.activity_start_tip
 * into a view tree, and bind looks up each required child by id, then hands them all to the
 * private constructor. The root must be a NestedScrollView, and it is stored twice: as the private
 * root and as clInitCp. If a required child is absent, bind stops at the first one missing and
 * throws, so callers get either a binding with every field non-null or an exception.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityStartTipBinding implements ViewBinding {
  /**
   * Same object as clInitCp; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView clInitCp;

  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final LineNextView tvOpen;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final FrameLayout viewOpen;

  private ActivityStartTipBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView clInitCp, @NonNull View clickView, @NonNull ImageView ivInner,
      @NonNull ImageView ivOut, @NonNull MyTitleBar titleBar, @NonNull TextView tvBottom,
      @NonNull LineNextView tvOpen, @NonNull AppCompatTextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTop, @NonNull FrameLayout viewOpen) {
    this.rootView = rootView;
    this.clInitCp = clInitCp;
    this.clickView = clickView;
    this.ivInner = ivInner;
    this.ivOut = ivOut;
    this.titleBar = titleBar;
    this.tvBottom = tvBottom;
    this.tvOpen = tvOpen;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTop = tvTop;
    this.viewOpen = viewOpen;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent without adding it. The add happens below only on request, and when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_start_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartTipBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      // The root itself becomes this field; a root of any other type makes this cast throw
      // ClassCastException before any child lookup runs.
      NestedScrollView clInitCp = (NestedScrollView) rootView;
      id = R.id.click_View;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_open;
      LineNextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_open;
      FrameLayout viewOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewOpen == null) {
        break missingId;
      }

      return new ActivityStartTipBinding((NestedScrollView) rootView, clInitCp, clickView, ivInner,
          ivOut, titleBar, tvBottom, tvOpen, tvTip, tvTip2, tvTop, viewOpen);
    }
    // Example: if every lookup before tv_bottom succeeds and tv_bottom is absent, id is
    // R.id.tv_bottom here and the message ends with that resource's full name. The ids after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
