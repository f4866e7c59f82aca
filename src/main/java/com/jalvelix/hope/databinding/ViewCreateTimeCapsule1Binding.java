/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent, so the binding's
 * root is that parent. The only inflate path needs a non-null parent, adds the layout's views to
 * it, then binds the parent. The two required children are looked up inside it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewCreateTimeCapsule1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView label;

  private ViewCreateTimeCapsule1Binding(@NonNull View rootView, @NonNull ImageView ivCamera,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateTimeCapsule1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added straight into it. A null parent
    // fails at once with a NullPointerException naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attachToRoot argument, LayoutInflater attaches the result to the
    // parent, which is why the parent, and not a returned view, is bound next.
    inflater.inflate(R.layout.view_create_time_capsule_1, parent);
    // The parent becomes the binding root. getRoot() therefore returns the caller's ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ViewCreateTimeCapsule1Binding bind(@NonNull View rootView) {
    int id;
    // As in the other bindings, id names the lookup that failed when the block is left early.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view containing both IDs can serve
      // as the root.
      return new ViewCreateTimeCapsule1Binding(rootView, ivCamera, label);
    }
    // Reports the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
