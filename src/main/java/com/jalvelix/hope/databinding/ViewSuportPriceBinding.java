/*
 * Binds the price layout with its six views. The inflate overloads create the tree, optionally add
 * it to a parent, and then hand the root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only once all six are found. The stored root is typed as
 * ConstraintLayout, so the layout's root must have that type.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewSuportPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewPrice;

  /**
   * Private, so an instance always comes from bind with all six views present.
   */
  private ViewSuportPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClub,
      @NonNull ImageView ivRecommend, @NonNull TextView tvExperience,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull View viewPrice) {
    this.rootView = rootView;
    this.ivClub = ivClub;
    this.ivRecommend = ivRecommend;
    this.tvExperience = tvExperience;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuportPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuportPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent given but attach false, the inflater sizes the root's layout params for that
    // parent. The root is added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_suport_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuportPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups go from iv_club to view_price. The first one that returns null leaves the block
    // with id still set to that lookup's id.
    missingId: {
      id = R.id.iv_club;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_price;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewSuportPriceBinding((ConstraintLayout) rootView, ivClub, ivRecommend,
          tvExperience, tvOriginalPrice, tvPrice, viewPrice);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
