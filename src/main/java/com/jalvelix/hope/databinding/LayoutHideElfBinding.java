/*
 * Binds the layout_hide_elf layout, a FrameLayout root with one TextView. The root is also exposed
 * as flHide, so flHide and getRoot() give the same object, and only the text view is looked up by
 * id. inflate inflates detached, attaches to the parent only on request, and always ends in bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class LayoutHideElfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHide;

  @NonNull
  public final TextView tvHide;

  private LayoutHideElfBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHide,
      @NonNull TextView tvHide) {
    this.rootView = rootView;
    this.flHide = flHide;
    this.tvHide = tvHide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHideElfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHideElfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_hide_elf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHideElfBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup block, so a root that is not a FrameLayout throws
    // ClassCastException before tv_hide is searched for.
    FrameLayout flHide = (FrameLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      return new LayoutHideElfBinding((FrameLayout) rootView, flHide, tvHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
