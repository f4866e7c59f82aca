/*
 * Binds the layout R.layout.view_diary_wealth_mood by inflating its children straight into a
 * caller-supplied parent. That parent then serves as the binding's root. bind requires three
 * children, a triangle image, a weather image and a weather label, and throws a
 * NullPointerException naming the first one missing.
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

public final class ViewDiaryWealthMoodBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind; it is never cast to a
   * narrower type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvWeather;

  private ViewDiaryWealthMoodBinding(@NonNull View rootView, @NonNull ImageView ivTriangle,
      @NonNull ImageView ivWeather, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.ivWeather = ivWeather;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiaryWealthMoodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with a named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent, so their ids can then be found
    // under parent.
    inflater.inflate(R.layout.view_diary_wealth_mood, parent);
    // Binding the parent, not an inflated view, is required because the children were added to it
    // directly.
    return bind(parent);
  }

  @NonNull
  public static ViewDiaryWealthMoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // Reached only when iv_triangle, iv_weather and tv_weather were all found.
      return new ViewDiaryWealthMoodBinding(rootView, ivTriangle, ivWeather, tvWeather);
    }
    // id still holds the failed lookup, so a missing iv_weather, for instance, produces a message
    // ending in ":id/iv_weather".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
