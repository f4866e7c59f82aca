/*
 * Finds the view with id map_view in a source view and assigns it to CapsuleMapControl's mMapView,
 * failing if the view is missing; unbind clears that field again.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class CapsuleMapControl_ViewBinding implements Unbinder {
  private CapsuleMapControl target;

  public CapsuleMapControl_ViewBinding(CapsuleMapControl target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    CapsuleMapControl target = this.target;
    // Binding can be cleared only once; a second unbind throws because the target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
