/*
 * Binds the fragment_cp_hoper_info layout, which exposes no child views, so the binding only wraps
 * the root: inflate builds the tree and passes its root to bind, which casts it to
 * ConstraintLayout and stores it for getRoot.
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

public final class FragmentCpHoperInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCpHoperInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpHoperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpHoperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cp_hoper_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpHoperInfoBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is annotated non-null, so a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCpHoperInfoBinding((ConstraintLayout) rootView);
  }
}
