/*
 * Gives typed access to the three id-tagged child views of the view_not_hope_other_open layout,
 * whose root must be a ConstraintLayout. Both inflate overloads build the layout detached, add it
 * to the parent only on request, then pass the root to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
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

public final class ViewNotHopeOtherOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNotElf;

  @NonNull
  public final TextView tvNotIndex;

  @NonNull
  public final TextView tvOpenNotDataTypeRemind;

  private ViewNotHopeOtherOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNotElf, @NonNull TextView tvNotIndex,
      @NonNull TextView tvOpenNotDataTypeRemind) {
    this.rootView = rootView;
    this.flNotElf = flNotElf;
    this.tvNotIndex = tvNotIndex;
    this.tvOpenNotDataTypeRemind = tvOpenNotDataTypeRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotHopeOtherOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotHopeOtherOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, while
    // the parent can still supply layout params; the add, if wanted, happens just below.
    View root = inflater.inflate(R.layout.view_not_hope_other_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotHopeOtherOpenBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block, and id still holds the id just tried, so
    // the error names the first missing view.
    missingId: {
      id = R.id.fl_not_elf;
      FrameLayout flNotElf = ViewBindings.findChildViewById(rootView, id);
      if (flNotElf == null) {
        break missingId;
      }

      id = R.id.tv_not_index;
      TextView tvNotIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvNotIndex == null) {
        break missingId;
      }

      id = R.id.tv_open_not_data_type_remind;
      TextView tvOpenNotDataTypeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotDataTypeRemind == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ViewNotHopeOtherOpenBinding((ConstraintLayout) rootView, flNotElf, tvNotIndex,
          tvOpenNotDataTypeRemind);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so a missing
    // tv_not_index is reported by a name ending in id/tv_not_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
