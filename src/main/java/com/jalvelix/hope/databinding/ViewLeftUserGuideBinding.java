/*
 * Binds a layout rooted at a ConstraintLayout, holding an ImageView and two TextViews, to typed
 * fields. Both inflate overloads end in bind. bind resolves ic_arrow, show_view and tv_tip in that
 * order. It returns a complete instance or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewLeftUserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView showView;

  @NonNull
  public final TextView tvTip;

  private ViewLeftUserGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icArrow,
      @NonNull TextView showView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.showView = showView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent without attaching; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_left_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftUserGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If show_view and tv_tip are both absent, the break at show_view leaves id there, so only
    // show_view is reported.
    missingId: {
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.show_view;
      TextView showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new ViewLeftUserGuideBinding((ConstraintLayout) rootView, icArrow, showView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
