/*
 * Wraps the apps layout, which contributes a single GridView, for inflation straight into an
 * existing parent. inflate adds the layout to parent and binds parent, so getRoot yields that same
 * parent and gvApps is found among its children.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewAppsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GridView gvApps;

  private ViewAppsBinding(@NonNull View rootView, @NonNull GridView gvApps) {
    this.rootView = rootView;
    this.gvApps = gvApps;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_apps, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_apps;
      GridView gvApps = ViewBindings.findChildViewById(rootView, id);
      if (gvApps == null) {
        break missingId;
      }

      return new ViewAppsBinding(rootView, gvApps);
    }
    // Reached only when gv_apps was not found; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
