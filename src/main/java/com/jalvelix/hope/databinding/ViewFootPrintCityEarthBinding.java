/*
 * Inflates or wraps the view_foot_print_city_earth layout and exposes its ConstraintLayout root
 * and seven child views as final fields. Both inflate overloads end in bind. bind is the only
 * caller of the private constructor, so every instance it returns holds non-null references to all
 * seven children. Callers either inflate a new tree or pass an already inflated root to bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewFootPrintCityEarthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCircle;

  @NonNull
  public final CircleImageView ivCity;

  @NonNull
  public final ImageView ivIsGo;

  @NonNull
  public final ImageView ivLand;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvTime;

  private ViewFootPrintCityEarthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCircle, @NonNull CircleImageView ivCity, @NonNull ImageView ivIsGo,
      @NonNull ImageView ivLand, @NonNull ImageView ivSupport, @NonNull TextView tvCityName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgCircle = bgCircle;
    this.ivCity = ivCity;
    this.ivIsGo = ivIsGo;
    this.ivLand = ivLand;
    this.ivSupport = ivSupport;
    this.tvCityName = tvCityName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFootPrintCityEarthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is left detached and the layout has no
    // parent from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFootPrintCityEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for building the root's layout params. The inflater is always told
    // not to attach; attaching happens below through addView. When attachToParent is true, parent
    // must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.view_foot_print_city_earth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFootPrintCityEarthBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A break jumps past this block with id still set to the lookup that just failed. Reaching the
    // return inside the block means all seven lookups succeeded.
    missingId: {
      id = R.id.bg_circle;
      ImageView bgCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.iv_city;
      CircleImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_is_go;
      ImageView ivIsGo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsGo == null) {
        break missingId;
      }

      id = R.id.iv_land;
      ImageView ivLand = ViewBindings.findChildViewById(rootView, id);
      if (ivLand == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ViewFootPrintCityEarthBinding((ConstraintLayout) rootView, bgCircle, ivCity,
          ivIsGo, ivLand, ivSupport, tvCityName, tvTime);
    }
    // Example: if only tv_time is missing, the first six lookups pass and id holds R.id.tv_time.
    // The message then ends with that ID's full resource name, in package:id/tv_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
