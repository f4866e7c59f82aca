/*
 * Wires HopeLocationActivity to its layout. The two-argument constructor finds each required view
 * by id, assigns it to the activity's field and routes clicks on the tip icon to showTip through a
 * debouncing listener. unbind clears those fields and the click listener again.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.baidu.mapapi.map.MapView;

public class HopeLocationActivity_ViewBinding implements Unbinder {
  private HopeLocationActivity target;

  private View view7f0b05d6;

  public HopeLocationActivity_ViewBinding(HopeLocationActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public HopeLocationActivity_ViewBinding(final HopeLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.baidu_map, "field 'mMapView'", MapView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.tvOpenStatus = Utils.findRequiredViewAsType(source, R.id.tv_open_status, "field 'tvOpenStatus'", TextView.class);
    // Looks the view up for the showTip click only. It is stored so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'showTip'");
    view7f0b05d6 = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps opens the tip
    // popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTip();
      }
    });
  }

  @Override
  public void unbind() {
    HopeLocationActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvDistance = null;
    target.tvOpenTime = null;
    target.tvWaitTime = null;
    target.tvTime = null;
    target.tvLoadTime = null;
    target.tvOpenStatus = null;

    view7f0b05d6.setOnClickListener(null);
    view7f0b05d6 = null;
  }
}
