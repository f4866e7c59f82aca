/*
 * Gives typed access to the dialog_support_get_coupon_loading layout, which exposes one child, a
 * RealtimeBlurView, besides its ConstraintLayout root. inflate creates the tree and passes its
 * root to bind. bind looks up blur_view and either returns the binding or throws naming the
 * missing ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.github.mmin18.widget.RealtimeBlurView;

public final class DialogSupportGetCouponLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  private DialogSupportGetCouponLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView) {
    this.rootView = rootView;
    this.blurView = blurView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportGetCouponLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportGetCouponLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that bind receives this layout's root, not the parent; attaching is
    // done by addView below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_support_get_coupon_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportGetCouponLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // With a single lookup, blur_view is the only ID that can reach the throw below.
      return new DialogSupportGetCouponLoadingBinding((ConstraintLayout) rootView, blurView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
