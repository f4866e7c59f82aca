/*
 * Gives typed access to the item_foot_print_photo_not_data layout, a FrameLayout root with a
 * ConstraintLayout container and two text views. inflate inflates the layout and passes the root
 * to bind, which finds the three children by ID and throws on the first one missing, naming it in
 * the message.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemFootPrintPhotoNotDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clNotData;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNow;

  private ItemFootPrintPhotoNotDataBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNotData, @NonNull TextView textView, @NonNull TextView tvNow) {
    this.rootView = rootView;
    this.clNotData = clNotData;
    this.textView = textView;
    this.tvNow = tvNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootPrintPhotoNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootPrintPhotoNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_foot_print_photo_not_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootPrintPhotoNotDataBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this labelled block with id set to the missing ID; the cast to
    // FrameLayout happens only after all three views are found and throws ClassCastException for
    // any other root type.
    missingId: {
      id = R.id.cl_not_data;
      ConstraintLayout clNotData = ViewBindings.findChildViewById(rootView, id);
      if (clNotData == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      return new ItemFootPrintPhotoNotDataBinding((FrameLayout) rootView, clNotData, textView,
          tvNow);
    }
    // For example, a layout lacking tv_now gets past cl_not_data and textView, then reports the
    // resource name of tv_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
