/*
 * Gives typed access to the three WheelView children (day, month, year) of the view_pick_view
 * layout, whose root must be a LinearLayout. The inflate overloads build the layout detached, add
 * it to a parent only on request, and then call bind. bind finds the three wheels by id in the
 * order day, month, year, and throws naming the first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.zyyoona7.wheel.WheelView;

public final class ViewPickViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView year;

  private ViewPickViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView month, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view; adding it to the parent is a
    // separate step.
    View root = inflater.inflate(R.layout.view_pick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day;
      // Each wheel is cast to WheelView on assignment, so a view of another class at one of these
      // ids fails with a ClassCastException.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here.
      return new ViewPickViewBinding((LinearLayout) rootView, day, month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
