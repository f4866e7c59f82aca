/*
 * Holds typed references for view_cp_pay_success, whose root ConstraintLayout is inflated as its
 * own tree rather than merged into a parent. The root is exposed twice, as getRoot and as
 * clPaySuccess. The other four views are looked up by id under that root, and the first missing
 * one aborts the bind.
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

public final class ViewCpPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaySuccess;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LineNextView tvNext;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessLabel;

  private ViewCpPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaySuccess, @NonNull ImageView ivBg,
      @NonNull LineNextView tvNext, @NonNull TextView tvSuccess,
      @NonNull TextView tvSuccessLabel) {
    this.rootView = rootView;
    this.clPaySuccess = clPaySuccess;
    this.ivBg = ivBg;
    this.tvNext = tvNext;
    this.tvSuccess = tvSuccess;
    this.tvSuccessLabel = tvSuccessLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so inflate returns the layout's own root instead of
    // parent; any attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.view_cp_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes clPaySuccess, so a root that isn't a ConstraintLayout fails here
      // with ClassCastException before any id lookup runs.
      ConstraintLayout clPaySuccess = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      // For example, if iv_bg is absent, the break happens here with id still set to R.id.iv_bg,
      // and tv_next and the later ids are never looked up.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_next;
      LineNextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_label;
      TextView tvSuccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessLabel == null) {
        break missingId;
      }

      // The same cast root fills both rootView and clPaySuccess, so the two fields always refer to
      // one object.
      return new ViewCpPaySuccessBinding((ConstraintLayout) rootView, clPaySuccess, ivBg, tvNext,
          tvSuccess, tvSuccessLabel);
    }
    // Builds the message from the resource name of the first id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
