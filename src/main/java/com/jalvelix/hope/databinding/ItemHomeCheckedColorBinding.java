/*
 * Binds the item_home_checked_color layout: a FrameLayout root with four required ImageView
 * children. The inflate overloads inflate the layout and call bind. bind resolves each image by id
 * and returns a binding with every field non-null, or throws a NullPointerException naming the
 * first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemHomeCheckedColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name follows the layout id image, which bind looks up like the other three.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMedal;

  private ItemHomeCheckedColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivChecked, @NonNull ImageView ivLock, @NonNull ImageView ivMedal) {
    this.rootView = rootView;
    this.image = image;
    this.ivChecked = ivChecked;
    this.ivLock = ivLock;
    this.ivMedal = ivMedal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCheckedColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCheckedColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater build LayoutParams while still returning
    // the layout root for bind. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_checked_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCheckedColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks to the code after this block, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.image;
      // Each child must be an ImageView or a subclass. Another class with this id fails the cast
      // on assignment.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      // Only reached after all four views are found. The root is then cast to FrameLayout.
      return new ItemHomeCheckedColorBinding((FrameLayout) rootView, image, ivChecked, ivLock,
          ivMedal);
    }
    // If iv_lock were missing, the message would carry its full resource name instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
