/*
 * Wraps the item_city_photo layout: a RelativeLayout root with a RecyclerView, a city-name
 * TextView and a plain View called viewTop. Callers obtain an instance through inflate or bind,
 * and bind is the one place where the child views are resolved. All three children must exist
 * under the root, or bind throws before any holder is created.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemCityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCityName;

  /**
   * Typed only as View, so any widget carrying the view_top ID satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private ItemCityPhotoBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView tvCityName, @NonNull View viewTop) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvCityName = tvCityName;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; attaching is left to the explicit addView below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_city_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The three IDs are checked in the order recycler, tv_city_name, view_top; if recycler is
    // present but tv_city_name is absent, id is left at tv_city_name and the exception reports it.
    missingId: {
      id = R.id.recycler;
      // Assigning the lookup result to a RecyclerView casts it, so a view of another class under
      // this ID throws ClassCastException rather than the missing-view error.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which must match the root element of the layout.
      return new ItemCityPhotoBinding((RelativeLayout) rootView, recycler, tvCityName, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
