/*
 * Binds the three children of view_me_stat_menu, which are inflated directly into a
 * caller-supplied container. There is no detached inflate form: inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that container. bind finds checkedView,
 * ivDelete and ivMenu in order and throws with the name of the first one that is missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewMeStatMenuBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view was bound; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkedView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMenu;

  private ViewMeStatMenuBinding(@NonNull View rootView, @NonNull CheckBox checkedView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMenu) {
    this.rootView = rootView;
    this.checkedView = checkedView;
    this.ivDelete = ivDelete;
    this.ivMenu = ivMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeStatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails at once with the message parent instead of inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind searches parent's
    // descendants for them.
    inflater.inflate(R.layout.view_me_stat_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMeStatMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that could not be found.
    missingId: {
      id = R.id.checked_view;
      CheckBox checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new ViewMeStatMenuBinding(rootView, checkedView, ivDelete, ivMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
