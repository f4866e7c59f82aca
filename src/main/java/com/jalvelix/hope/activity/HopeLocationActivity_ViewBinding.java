/*
 * Binds HopeLocationActivity's map view and six text views to their layout ids and clears them
 * again. The one-argument constructor searches the activity's decor view. The two-argument one
 * looks each id up in source with Utils.findRequiredViewAsType, passing a field description for
 * its error message. unbind nulls each bound field and the stored target.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.baidu.mapapi.map.MapView;

public class HopeLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private HopeLocationActivity target;

  @UiThread
  public HopeLocationActivity_ViewBinding(HopeLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HopeLocationActivity_ViewBinding(HopeLocationActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.baidu_map, "field 'mMapView'", MapView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.tvOpenStatus = Utils.findRequiredViewAsType(source, R.id.tv_open_status, "field 'tvOpenStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeLocationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvDistance = null;
    target.tvOpenTime = null;
    target.tvWaitTime = null;
    target.tvTime = null;
    target.tvLoadTime = null;
    target.tvOpenStatus = null;
  }
}
