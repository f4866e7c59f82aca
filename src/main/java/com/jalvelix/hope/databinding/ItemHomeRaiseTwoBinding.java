/*
 * Wraps the item_home_raise_two layout, which has two image children, in a typed holder. inflate
 * creates the view tree, optionally adds it to a parent, and delegates to bind. bind looks up both
 * images by id and builds the instance only when each one is present.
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

public final class ItemHomeRaiseTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This aliases the root view, which bind casts into place, so it is not a nested container.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageFilterView ivOne;

  @NonNull
  public final ImageFilterView ivTwo;

  private ItemHomeRaiseTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageFilterView ivOne,
      @NonNull ImageFilterView ivTwo) {
    this.rootView = rootView;
    this.content = content;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRaiseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRaiseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with parent for layout params but always unattached; it is added manually
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_raise_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRaiseTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      // iv_one is checked before iv_two, so when both are absent the exception names iv_one.
      id = R.id.iv_one;
      ImageFilterView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageFilterView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      return new ItemHomeRaiseTwoBinding((ConstraintLayout) rootView, content, ivOne, ivTwo);
    }
    // The resource name of the last id tried turns the numeric id into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
