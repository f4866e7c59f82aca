/*
 * Binds the item_diary_top resource, whose root is a LinearLayout, to two HksztTextView children
 * found by id; inflate builds the tree and passes it to bind, which checks both lookups before
 * constructing the object.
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
import com.jalvelix.hope.widght.HksztTextView;

public final class ItemDiaryTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HksztTextView tvDay;

  @NonNull
  public final HksztTextView tvMonthNumber;

  private ItemDiaryTopBinding(@NonNull LinearLayout rootView, @NonNull HksztTextView tvDay,
      @NonNull HksztTextView tvMonthNumber) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMonthNumber = tvMonthNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the layout's own root is returned; parent only shapes its layout
   * params, and attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static ItemDiaryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diary_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // tv_day is looked up before tv_month_number, so if both are absent the exception names
    // tv_day.
    missingId: {
      id = R.id.tv_day;
      HksztTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month_number;
      HksztTextView tvMonthNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, that is, not the
      // root of item_diary_top.
      return new ItemDiaryTopBinding((LinearLayout) rootView, tvDay, tvMonthNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
