/*
 * Binds the three views of view_home_bar after adding them into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of the layout. inflate puts the layout's views
 * into parent and then runs bind on parent, which looks up each required ID and throws naming the
 * first one it cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewHomeBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final View viewHope;

  @NonNull
  public final View viewPoint;

  private ViewHomeBarBinding(@NonNull View rootView, @NonNull TextView tvHope,
      @NonNull View viewHope, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.tvHope = tvHope;
    this.viewHope = viewHope;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the layout is added straight into parent; this class has no
    // parentless overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_home_bar, parent);
    // Lookups search all of parent, so if parent already holds a view with tv_hope, view_hope or
    // view_point, for example from an earlier inflate, that view may be returned instead.
    return bind(parent);
  }

  @NonNull
  public static ViewHomeBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.view_hope;
      View viewHope = ViewBindings.findChildViewById(rootView, id);
      if (viewHope == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ViewHomeBarBinding(rootView, tvHope, viewHope, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
