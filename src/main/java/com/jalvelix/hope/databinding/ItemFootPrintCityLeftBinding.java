/*
 * Gives typed access to the views of the item_foot_print_city_left layout. Instances come from
 * inflate, which inflates the layout and passes its root to bind, or from bind called directly on
 * a root inflated elsewhere. bind looks up each required child by ID in a fixed order and throws
 * on the first one missing, so a returned object never holds a null field. The v_earth child is
 * wrapped in its own ViewFootPrintCityEarthBinding and reached through vEarth.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemFootPrintCityLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivCorrugation;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCloseCount;

  @NonNull
  public final TextView tvOpenCount;

  @NonNull
  public final ViewFootPrintCityEarthBinding vEarth;

  @NonNull
  public final View vHopeCount;

  private ItemFootPrintCityLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivCorrugation, @NonNull Space space,
      @NonNull TextView tvCloseCount, @NonNull TextView tvOpenCount,
      @NonNull ViewFootPrintCityEarthBinding vEarth, @NonNull View vHopeCount) {
    this.rootView = rootView;
    this.content = content;
    this.ivCorrugation = ivCorrugation;
    this.space = space;
    this.tvCloseCount = tvCloseCount;
    this.tvOpenCount = tvOpenCount;
    this.vEarth = vEarth;
    this.vHopeCount = vHopeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootPrintCityLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPrintCityLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false leaves attaching
    // to the step below; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_foot_print_city_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPrintCityLeftBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing ID,
    // which skips the constructor and reaches the throw.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_corrugation;
      ImageView ivCorrugation = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrugation == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_close_count;
      TextView tvCloseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCount == null) {
        break missingId;
      }

      id = R.id.tv_open_count;
      TextView tvOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCount == null) {
        break missingId;
      }

      id = R.id.v_earth;
      View vEarth = ViewBindings.findChildViewById(rootView, id);
      if (vEarth == null) {
        break missingId;
      }
      // Only the container view is null-checked here; binding its inner views is handed to
      // ViewFootPrintCityEarthBinding.bind.
      ViewFootPrintCityEarthBinding binding_vEarth = ViewFootPrintCityEarthBinding.bind(vEarth);

      id = R.id.v_hope_count;
      View vHopeCount = ViewBindings.findChildViewById(rootView, id);
      if (vHopeCount == null) {
        break missingId;
      }

      return new ItemFootPrintCityLeftBinding((ConstraintLayout) rootView, content, ivCorrugation,
          space, tvCloseCount, tvOpenCount, binding_vEarth, vHopeCount);
    }
    // Turns the int ID into its resource name, such as one ending in id/tv_open_count, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
