/*
 * Wraps the item_home_raise_one layout in a typed holder so callers reach its views through fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind checks that the single image child exists and returns one instance holding the root,
 * content and that image.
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

public final class ItemHomeRaiseOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind casts the root itself into this field, so content and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageFilterView ivOne;

  private ItemHomeRaiseOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageFilterView ivOne) {
    this.rootView = rootView;
    this.content = content;
    this.ivOne = ivOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRaiseOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRaiseOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while false keeps the view
    // detached; attaching happens just below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_raise_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRaiseOneBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block reports exactly the
    // view that was absent.
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_one;
      ImageFilterView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      return new ItemHomeRaiseOneBinding((ConstraintLayout) rootView, content, ivOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
