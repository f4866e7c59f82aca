/*
 * Binds a layout whose root is a FrameLayout and exposes no child views, so the binding holds only
 * that root. inflate builds the tree and hands it to bind, the single path to an instance.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class FragmentTrainCampWishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTrainCampWishBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainCampWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainCampWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The explicit addView attaches the root, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_train_camp_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainCampWishBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard, and it names the argument in
    // the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTrainCampWishBinding((FrameLayout) rootView);
  }
}
