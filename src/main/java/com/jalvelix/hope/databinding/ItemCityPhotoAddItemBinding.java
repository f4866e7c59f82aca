/*
 * Binds the item_city_photo_add_item layout, a ConstraintLayout root holding the flContent frame
 * and the icAdd image, into one object with final fields. inflate builds the views and delegates
 * to bind. bind resolves the two children by ID and fails fast, naming the first one that is
 * absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemCityPhotoAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView icAdd;

  private ItemCityPhotoAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView icAdd) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.icAdd = icAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPhotoAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPhotoAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; when attachToParent is true the view is
    // added explicitly, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_city_photo_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPhotoAddItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, fl_content then ic_add, and stop at the first miss; id still
    // holds that ID when control leaves the block.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ic_add;
      ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field of the new holder is non-null.
      return new ItemCityPhotoAddItemBinding((ConstraintLayout) rootView, flContent, icAdd);
    }
    // getResourceName turns the failing integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
