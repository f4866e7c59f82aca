/*
 * Sets MapCityPopu's recyclerView from the layout's recyclerView id and nulls it again on unbind.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds MapCityPopu's address list; unbind clears it.
 */
public class MapCityPopu_ViewBinding implements Unbinder {
  private MapCityPopu target;

  public MapCityPopu_ViewBinding(MapCityPopu target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MapCityPopu target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
