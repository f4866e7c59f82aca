/*
 * Binds an ImageView, a TextView and a plain View from view_home_bottom_bar after the layout's
 * views are inflated directly into a required parent. Because inflate attaches to parent and then
 * binds parent, getRoot returns the caller's container, and bind fails with a NullPointerException
 * naming the first of iv_bar, tv_hope and view_point that is absent.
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

public final class ViewHomeBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final View viewPoint;

  private ViewHomeBottomBarBinding(@NonNull View rootView, @NonNull ImageView ivBar,
      @NonNull TextView tvHope, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.tvHope = tvHope;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, and its return value is not kept;
    // parent is bound instead.
    inflater.inflate(R.layout.view_home_bottom_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bar;
      ImageView ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.tv_hope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ViewHomeBottomBarBinding(rootView, ivBar, tvHope, viewPoint);
    }
    // id still holds the ID whose lookup returned null, e.g. R.id.tv_hope when iv_bar was found
    // but tv_hope was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
