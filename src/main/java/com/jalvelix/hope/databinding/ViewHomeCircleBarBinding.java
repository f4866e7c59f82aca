/*
 * Binds view_home_circle_bar, whose views are inflated straight into a required parent container
 * that then serves as the binding root. bind checks iv_circle_bar, view_circle and view_point in
 * that order, and it throws naming the first missing ID instead of returning a partly filled
 * binding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewHomeCircleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCircleBar;

  /**
   * Typed as ImageView, so the layout must declare view_circle as an ImageView or a subclass;
   * another view class there fails the implicit cast in bind.
   */
  @NonNull
  public final ImageView viewCircle;

  @NonNull
  public final View viewPoint;

  private ViewHomeCircleBarBinding(@NonNull View rootView, @NonNull ImageView ivCircleBar,
      @NonNull ImageView viewCircle, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.ivCircleBar = ivCircleBar;
    this.viewCircle = viewCircle;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCircleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root with the default attach behaviour adds the inflated views to parent,
    // which is why the next call binds parent rather than a returned view.
    inflater.inflate(R.layout.view_home_circle_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeCircleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_circle_bar;
      ImageView ivCircleBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleBar == null) {
        break missingId;
      }

      id = R.id.view_circle;
      ImageView viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ViewHomeCircleBarBinding(rootView, ivCircleBar, viewCircle, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
