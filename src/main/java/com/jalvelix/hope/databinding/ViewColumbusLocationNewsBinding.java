/*
 * Gives typed access to the four TextViews of the view_columbus_location_news layout, with ids
 * tc_columbus_name, tv_address, tv_area and tv_name, under a LinearLayout root. Each inflate
 * overload creates the layout unattached, optionally adds it to a parent, then delegates to bind.
 * bind resolves each id in turn and builds the binding only when all four exist. The first id it
 * cannot find stops the lookup and is named in the thrown NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewColumbusLocationNewsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the given root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tcColumbusName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  private ViewColumbusLocationNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tcColumbusName, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tcColumbusName = tcColumbusName;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColumbusLocationNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone root with no parent, so no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColumbusLocationNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params while attachment is
    // done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_columbus_location_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColumbusLocationNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups run in this order, so if tv_address and tv_name are both absent, the error names
      // tv_address.
      id = R.id.tc_columbus_name;
      TextView tcColumbusName = ViewBindings.findChildViewById(rootView, id);
      if (tcColumbusName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; a root of any type other than LinearLayout
      // throws ClassCastException here.
      return new ViewColumbusLocationNewsBinding((LinearLayout) rootView, tcColumbusName, tvAddress,
          tvArea, tvName);
    }
    // Only reachable through a break, so id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
