/*
 * Gives typed access to the views of the item_foot_print_city_right layout. An instance is made by
 * inflate, which inflates the layout and then binds it, or by bind on a root inflated elsewhere.
 * bind resolves each child by ID one after another and stops with an exception at the first absent
 * one, so every public field of a returned object is non-null. The v_earth container is exposed as
 * a nested ViewFootPrintCityEarthBinding rather than as a plain view.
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

public final class ItemFootPrintCityRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind stores the root view itself here, so content and getRoot() return one
   * object.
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

  /**
   * Private, so instances are only built by bind after every view has been found.
   */
  private ItemFootPrintCityRightBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFootPrintCityRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPrintCityRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the addView call below, while parent still lets the
    // inflater produce layout params that fit it; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_foot_print_city_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPrintCityRightBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this labelled block with id set to the ID not found, which the code
    // after the block reports.
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup.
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
      // Wraps the found container in its own binding; only the container itself was checked for
      // null above.
      ViewFootPrintCityEarthBinding binding_vEarth = ViewFootPrintCityEarthBinding.bind(vEarth);

      id = R.id.v_hope_count;
      View vHopeCount = ViewBindings.findChildViewById(rootView, id);
      if (vHopeCount == null) {
        break missingId;
      }

      return new ItemFootPrintCityRightBinding((ConstraintLayout) rootView, content, ivCorrugation,
          space, tvCloseCount, tvOpenCount, binding_vEarth, vHopeCount);
    }
    // getResourceName gives a readable name, such as one ending in id/v_hope_count when that
    // lookup failed, so the exception text points to the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
