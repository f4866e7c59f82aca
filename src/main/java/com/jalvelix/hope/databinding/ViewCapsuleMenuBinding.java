/*
 * Gives typed access to two images and two text views of the view_capsule_menu layout. Unlike an
 * inflate that returns a new root, this inflates the layout straight into a caller-supplied parent
 * and then binds the parent itself, so that parent becomes the binding's root. bind looks up the
 * four ids in a fixed order below the root. It throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewCapsuleMenuBinding implements ViewBinding {
  /**
   * This is the parent from inflate, or whatever view was given to bind; it stays a plain View
   * because no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMenuStatus;

  @NonNull
  public final ImageView ivMenuType;

  @NonNull
  public final TextView tvMenuCount;

  @NonNull
  public final TextView tvMenuType;

  private ViewCapsuleMenuBinding(@NonNull View rootView, @NonNull ImageView ivMenuStatus,
      @NonNull ImageView ivMenuType, @NonNull TextView tvMenuCount, @NonNull TextView tvMenuType) {
    this.rootView = rootView;
    this.ivMenuStatus = ivMenuStatus;
    this.ivMenuType = ivMenuType;
    this.tvMenuCount = tvMenuCount;
    this.tvMenuType = tvMenuType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCapsuleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here, with
    // the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent.
    inflater.inflate(R.layout.view_capsule_menu, parent);
    // The parent is bound rather than the inflate result, so the children just added to it are
    // searched for below the parent.
    return bind(parent);
  }

  @NonNull
  public static ViewCapsuleMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.iv_menu_status;
      ImageView ivMenuStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuStatus == null) {
        break missingId;
      }

      id = R.id.iv_menu_type;
      ImageView ivMenuType = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuType == null) {
        break missingId;
      }

      id = R.id.tv_menu_count;
      TextView tvMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCount == null) {
        break missingId;
      }

      id = R.id.tv_menu_type;
      TextView tvMenuType = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuType == null) {
        break missingId;
      }

      // Reached once all four views are found; rootView is stored without a cast, so any view type
      // is accepted as root.
      return new ViewCapsuleMenuBinding(rootView, ivMenuStatus, ivMenuType, tvMenuCount,
          tvMenuType);
    }
    // Reached only by a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
