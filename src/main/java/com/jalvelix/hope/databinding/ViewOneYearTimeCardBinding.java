/*
 * Gives typed access to the seven id-tagged views of view_one_year_time_card, a layout that is
 * inflated straight into a caller's parent, so the parent itself becomes the binding's root.
 * inflate attaches the layout's children to that parent and then binds against the parent. bind
 * can also be called on any existing view that already contains these children, and it throws
 * naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewOneYearTimeCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgWhite;

  @NonNull
  public final FrameLayout flChecked;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  private ViewOneYearTimeCardBinding(@NonNull View rootView, @NonNull View bgWhite,
      @NonNull FrameLayout flChecked, @NonNull ImageView ivChecked, @NonNull LinearLayout llCard,
      @NonNull TextView tvDistance, @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bgWhite = bgWhite;
    this.flChecked = flChecked;
    this.ivChecked = ivChecked;
    this.llCard = llCard;
    this.tvDistance = tvDistance;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the detached overloads, this one requires a parent, because the layout's children only
   * exist once they are attached to a container.
   */
  @NonNull
  public static ViewOneYearTimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail at once with the message "parent", rather than somewhere
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the new children to it, so the lookups in
    // bind search the whole parent; views with the same ids that the parent already holds can be
    // matched instead of the new ones.
    inflater.inflate(R.layout.view_one_year_time_card, parent);
    // Binding the parent, not the inflated view, is what makes getRoot return the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static ViewOneYearTimeCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first one that returns null jumps straight to the
    // error path with id still set to that view's id.
    missingId: {
      id = R.id.bg_white;
      View bgWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgWhite == null) {
        break missingId;
      }

      id = R.id.fl_checked;
      FrameLayout flChecked = ViewBindings.findChildViewById(rootView, id);
      if (flChecked == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as plain View, so any container type is
      // accepted.
      return new ViewOneYearTimeCardBinding(rootView, bgWhite, flChecked, ivChecked, llCard,
          tvDistance, tvMonth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
