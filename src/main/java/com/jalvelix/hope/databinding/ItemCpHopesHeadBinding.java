/*
 * Wraps the item_cp_hopes_head layout and exposes only its ConstraintLayout root. inflate builds
 * the views and passes the root to bind, which checks it for null and stores it.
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

public final class ItemCpHopesHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCpHopesHeadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpHopesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpHopesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView, so the returned root is the item itself; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cp_hopes_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpHopesHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only checks are the null test above and this cast, which fails
    // for a root that is not a ConstraintLayout.
    return new ItemCpHopesHeadBinding((ConstraintLayout) rootView);
  }
}
