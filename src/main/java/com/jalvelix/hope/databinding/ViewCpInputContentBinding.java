/*
 * Gives typed access to the six required child views of layout view_cp_input_content. The inflate
 * overloads inflate the layout, attach it only on request, and hand the root to bind. bind looks
 * up the children one by one and builds the instance only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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

public final class ViewCpInputContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * et_content is looked up as a plain TextView, so EditText-only methods need a cast by the
   * caller.
   */
  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvIndex;

  /**
   * The constructor is private, so every instance comes from bind with all six views found.
   */
  private ViewCpInputContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etContent,
      @NonNull ImageView ivSubmit, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull TextView tvFirst, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSubmit = ivSubmit;
    this.line = line;
    this.llContent = llContent;
    this.tvFirst = tvFirst;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpInputContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied until the view is added to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpInputContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout root rather than the
    // parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_cp_input_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpInputContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing, the error names the earliest
    // one, e.g. et_content before line.
    missingId: {
      id = R.id.et_content;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewCpInputContentBinding((ConstraintLayout) rootView, etContent, ivSubmit, line,
          llContent, tvFirst, tvIndex);
    }
    // id still holds the ID whose lookup failed, so this resolves its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
