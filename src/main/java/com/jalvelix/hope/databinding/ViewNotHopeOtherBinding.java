/*
 * Typed handle for the view_not_hope_other layout, whose ConstraintLayout root holds one TextView
 * found by id. viewNotDataOther is not looked up: it is the root cast to ConstraintLayout, so it
 * and getRoot() return the same view. inflate inflates detached, attaches on request and calls
 * bind, which throws a NullPointerException naming tv_not_data_type_remind if that child is
 * absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewNotHopeOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotDataTypeRemind;

  @NonNull
  public final ConstraintLayout viewNotDataOther;

  private ViewNotHopeOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNotDataTypeRemind, @NonNull ConstraintLayout viewNotDataOther) {
    this.rootView = rootView;
    this.tvNotDataTypeRemind = tvNotDataTypeRemind;
    this.viewNotDataOther = viewNotDataOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotHopeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotHopeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_not_hope_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotHopeOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_not_data_type_remind;
      TextView tvNotDataTypeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDataTypeRemind == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the same cast is repeated
      // for rootView below.
      ConstraintLayout viewNotDataOther = (ConstraintLayout) rootView;

      return new ViewNotHopeOtherBinding((ConstraintLayout) rootView, tvNotDataTypeRemind,
          viewNotDataOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
