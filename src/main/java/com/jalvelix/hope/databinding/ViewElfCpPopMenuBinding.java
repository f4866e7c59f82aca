/*
 * Gives typed access to the four views of the view_elf_cp_pop_menu layout. inflate adds the
 * layout's views straight into a required parent and then binds on that parent, so getRoot returns
 * the parent the caller passed in. bind looks up each child by id in a fixed order and builds the
 * binding only when all four are found. At the first missing view it throws a NullPointerException
 * naming that view's resource.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public final class ViewElfCpPopMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bgPopup;

  @NonNull
  public final ImageFilterView ivCircle;

  @NonNull
  public final ImageView ivPopMenu;

  @NonNull
  public final HksztTextView tvPopMenu;

  private ViewElfCpPopMenuBinding(@NonNull View rootView, @NonNull ConstraintLayout bgPopup,
      @NonNull ImageFilterView ivCircle, @NonNull ImageView ivPopMenu,
      @NonNull HksztTextView tvPopMenu) {
    this.rootView = rootView;
    this.bgPopup = bgPopup;
    this.ivCircle = ivCircle;
    this.ivPopMenu = ivPopMenu;
    this.tvPopMenu = tvPopMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfCpPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at run time, so a null parent is rejected
    // here. Without a parent the inflated views would have nowhere to go and bind would have no
    // root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The search below therefore
    // runs from parent, and parent becomes the binding's root.
    inflater.inflate(R.layout.view_elf_cp_pop_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewElfCpPopMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break thus leaves id holding the missing view's
    // id, while success returns from inside the block and skips the throw.
    missingId: {
      id = R.id.bg_popup;
      ConstraintLayout bgPopup = ViewBindings.findChildViewById(rootView, id);
      if (bgPopup == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageFilterView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_pop_menu;
      ImageView ivPopMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivPopMenu == null) {
        break missingId;
      }

      id = R.id.tv_pop_menu;
      HksztTextView tvPopMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMenu == null) {
        break missingId;
      }

      return new ViewElfCpPopMenuBinding(rootView, bgPopup, ivCircle, ivPopMenu, tvPopMenu);
    }
    // getResourceName turns the numeric id into a readable name. A missing iv_circle, for example,
    // gives a message ending in the package's ":id/iv_circle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
