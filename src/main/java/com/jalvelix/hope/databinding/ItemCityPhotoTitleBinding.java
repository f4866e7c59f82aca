/*
 * Binds item_city_photo_title, whose root is a single TextView with no children. bind checks
 * rootView for null and exposes the root both through getRoot and as tvCityName.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class ItemCityPhotoTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCityName;

  private ItemCityPhotoTitleBinding(@NonNull TextView rootView, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPhotoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPhotoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_photo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPhotoTitleBinding bind(@NonNull View rootView) {
    // This explicit check replaces the ID lookups the other holders use, since there is no child
    // to search for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCityName is the root itself, not a child, so it and getRoot return the same TextView; a
    // root of any other type throws ClassCastException here.
    TextView tvCityName = (TextView) rootView;

    return new ItemCityPhotoTitleBinding((TextView) rootView, tvCityName);
  }
}
