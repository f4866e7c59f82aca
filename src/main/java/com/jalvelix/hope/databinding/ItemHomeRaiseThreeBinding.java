/*
 * Wraps the item_home_raise_three layout, which holds three image children, in a typed holder. The
 * inflate overloads create the view tree and pass it to bind. bind looks up iv_one, iv_three and
 * iv_two in that order and stops at the first one missing. A bound instance exposes every view as
 * a non-null final field, so callers can fill all three images without checking for null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemHomeRaiseThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageFilterView ivOne;

  @NonNull
  public final ImageFilterView ivThree;

  @NonNull
  public final ImageFilterView ivTwo;

  private ItemHomeRaiseThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageFilterView ivOne,
      @NonNull ImageFilterView ivThree, @NonNull ImageFilterView ivTwo) {
    this.rootView = rootView;
    this.content = content;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRaiseThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRaiseThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_raise_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRaiseThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast up front, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception below.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_one;
      ImageFilterView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      // Lookups stop at the first gap: if iv_one is found but iv_three is absent, the break leaves
      // id set to iv_three, and iv_two is never searched for.
      id = R.id.iv_three;
      ImageFilterView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageFilterView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      return new ItemHomeRaiseThreeBinding((ConstraintLayout) rootView, content, ivOne, ivThree,
          ivTwo);
    }
    // This is reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
