/*
 * Binds the layout R.layout.view_diary_top, whose root is a LinearLayout, to typed fields for its
 * calendar, hide view, shadow layout and swipe layout. The inflate overloads build the view tree
 * detached and add it to a parent only on request; both end in bind. bind looks up the four
 * children in order and throws a NullPointerException naming the first missing id. If all are
 * found, it casts the root to LinearLayout and wraps everything in a new instance.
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
import com.jalvelix.hope.widght.ShadowLayout;
import com.daimajia.swipe.SwipeLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ViewDiaryTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout hideView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SwipeLayout slSwipeLayout;

  private ViewDiaryTopBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull LinearLayout hideView,
      @NonNull ShadowLayout shadowLayout, @NonNull SwipeLayout slSwipeLayout) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.hideView = hideView;
    this.shadowLayout = shadowLayout;
    this.slSwipeLayout = slSwipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a view tree with no parent and no parent-derived layout params; the caller must add
   * getRoot somewhere to display it.
   */
  @NonNull
  public static ViewDiaryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiaryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the layout params without attaching, so
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.view_diary_top, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiaryTopBinding bind(@NonNull View rootView) {
    int id;
    // A break here leaves id set to the child that could not be found.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.hide_view;
      LinearLayout hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.sl_swipe_layout;
      SwipeLayout slSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (slSwipeLayout == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // with a ClassCastException rather than the missing-id message.
      return new ViewDiaryTopBinding((LinearLayout) rootView, calendarView, hideView, shadowLayout,
          slSwipeLayout);
    }
    // Turns the numeric id into its resource name, so the exception reads, for example,
    // "...:id/hide_view" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
