/*
 * Connects HopeLocationActivity's layout views to its fields and wires three click targets: the
 * open control, the tip icon and the refresh area. Each click goes through a
 * DebouncingOnClickListener to the matching activity method. unbind reverses all of this once and
 * throws if it is called again.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class HopeLocationActivity_ViewBinding implements Unbinder {
  private HopeLocationActivity target;

  private View openCapsuleClickView;
  private View tipClickView;
  private View refreshClickView;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  public HopeLocationActivity_ViewBinding(HopeLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with the quoted field or method name when the id is missing or
   * has the wrong type.
   */
  public HopeLocationActivity_ViewBinding(final HopeLocationActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.baidu_map, "field 'mMapView'", MapView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.tvOpenStatus = Utils.findRequiredViewAsType(source, R.id.tv_open_status, "field 'tvOpenStatus'", TextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    View view;
    // The open control is both a field and a click target, so the same view is stored in two
    // places.
    view = Utils.findRequiredView(source, R.id.open_capsule_view, "field 'openCapsuleView' and method 'openHope'");
    target.openCapsuleView = view;
    openCapsuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHope();
      }
    });
    target.ivFinger = Utils.findRequiredView(source, R.id.iv_finger, "field 'ivFinger'");
    target.ivZipper = Utils.findRequiredView(source, R.id.iv_zipper, "field 'ivZipper'");
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'showTip'");
    tipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_refresh, "method 'refresh'");
    refreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
  }

  /**
   * target is cleared first, so a second call fails the null check. Then each view field and each
   * click listener is dropped so the views no longer point back to the activity.
   */
  @Override
  public void unbind() {
    HopeLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvTime = null;
    target.tvLoadTime = null;
    target.tvOpenStatus = null;
    target.ivRefresh = null;
    target.openCapsuleView = null;
    target.ivFinger = null;
    target.ivZipper = null;

    openCapsuleClickView.setOnClickListener(null);
    openCapsuleClickView = null;
    tipClickView.setOnClickListener(null);
    tipClickView = null;
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
  }
}
