/*
 * Wraps the float_view_home_elf layout, whose ConstraintLayout root must contain one required
 * ImageView with ID iv_moon. The inflate overloads create the tree and pass it to bind. bind
 * either returns a binding holding the root and ivMoon or throws a NullPointerException naming
 * iv_moon.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class FloatViewHomeElfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoon;

  private FloatViewHomeElfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMoon) {
    this.rootView = rootView;
    this.ivMoon = ivMoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewHomeElfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewHomeElfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_view_home_elf, parent, false);
    // Attachment happens after inflation but before binding, so a layout missing iv_moon is still
    // left added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewHomeElfBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FloatViewHomeElfBinding((ConstraintLayout) rootView, ivMoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
