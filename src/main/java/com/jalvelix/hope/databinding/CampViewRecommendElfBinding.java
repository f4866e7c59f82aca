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

/**
 * Bindings for camp_view_recommend_elf (a <merge> layout: the views are looked up under the parent
 * they were inflated into). Every view listed must be present or bind throws.
 */
public final class CampViewRecommendElfBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final TextView tvNoData;

  private CampViewRecommendElfBinding(@NonNull View rootView,
      @NonNull ImageView ivElf,
      @NonNull ImageView ivPopup,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivElf = ivElf;
    this.ivPopup = ivPopup;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CampViewRecommendElfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.camp_view_recommend_elf, parent);
    return bind(parent);
  }

  @NonNull
  public static CampViewRecommendElfBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_popup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new CampViewRecommendElfBinding(rootView, ivElf, ivPopup, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
