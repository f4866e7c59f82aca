/*
 * Binds the five child views of the item_home_header_horizontal layout, among them a plain View
 * called viewMask, to public final fields. inflate creates the layout and passes its root to bind.
 * bind must find every child before the private constructor is called, so callers never see a
 * partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemHomeHeaderHorizontalBinding implements ViewBinding {
  /**
   * Root of the layout as seen by getRoot; it must be a FrameLayout, because bind casts to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewMask;

  private ItemHomeHeaderHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivType, @NonNull TextView tvCount,
      @NonNull TextView tvType, @NonNull View viewMask) {
    this.rootView = rootView;
    this.content = content;
    this.ivType = ivType;
    this.tvCount = tvCount;
    this.tvType = tvType;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater uses parent only for layout params, and the
    // view is added by the next step instead, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_home_header_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing child breaks out with id still set to its ID; with content and ivType
    // present but tv_count absent, tvType and viewMask are skipped and the error names tv_count.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new ItemHomeHeaderHorizontalBinding((FrameLayout) rootView, content, ivType, tvCount,
          tvType, viewMask);
    }
    // The resource name of the missing ID becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
