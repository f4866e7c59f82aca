/*
 * Binds a small item layout whose FrameLayout root holds an ImageFilterView and a TextView;
 * inflate builds the tree, and bind resolves both children or throws a NullPointerException naming
 * the missing ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemCpScanUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvAge;

  private ItemCpScanUserBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView ivPhoto,
      @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpScanUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpScanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cp_scan_user, parent, false);
    // Requires a non-null parent when true; the one-argument inflate passes false and null, so it
    // never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpScanUserBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups: when iv_photo is present but tv_age is not, id ends as tv_age
    // and the message names that ID.
    missingId: {
      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // The children need no cast here because findChildViewById already returned them typed; only
      // the root is cast to FrameLayout.
      return new ItemCpScanUserBinding((FrameLayout) rootView, ivPhoto, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
