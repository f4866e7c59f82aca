/*
 * Wraps the content_h_l_list layout, whose ConstraintLayout root is the only view it exposes.
 * inflate builds the tree and bind casts the root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class ContentHLListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentHLListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHLListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHLListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_h_l_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHLListBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast. A root that is not a ConstraintLayout throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentHLListBinding((ConstraintLayout) rootView);
  }
}
