/*
 * Wraps the item_home_vertical_card layout in a typed holder whose root is a FrameLayout. The
 * inflate overloads build the tree and hand it to bind. bind finds five children by id, including
 * the inner content container, and throws if any is absent. The returned instance keeps the root
 * and those children as final fields for callers that set the image, type text, count and mask.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundedImageView;

public final class ItemHomeVerticalCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here content is a real child found by id, not the root, so getRoot() and content are different
   * views.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RoundedImageView ivType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewMask;

  private ItemHomeVerticalCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RoundedImageView ivType,
      @NonNull TextView tvCount, @NonNull TextView tvType, @NonNull View viewMask) {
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
  public static ItemHomeVerticalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVerticalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; it joins parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_vertical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVerticalCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is checked first, so a layout missing both it and iv_type reports content.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_type;
      RoundedImageView ivType = ViewBindings.findChildViewById(rootView, id);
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
      // viewMask only has to exist with this id; any View subclass satisfies the lookup.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast to FrameLayout runs last, after every child lookup has succeeded.
      return new ItemHomeVerticalCardBinding((FrameLayout) rootView, content, ivType, tvCount,
          tvType, viewMask);
    }
    // This is reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
