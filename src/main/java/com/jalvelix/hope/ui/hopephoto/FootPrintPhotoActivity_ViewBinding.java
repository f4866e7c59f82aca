/*
 * Binds the footprint photo screen's views to fields of a FootPrintPhotoActivity, sends clicks on
 * six views to the activity's handler methods, and undoes both in unbind. The constructor looks up
 * each view by resource id under a root view and stores it in the matching activity field. For
 * each clickable view it attaches a debouncing listener that calls an activity method. It also
 * keeps those six views in its own fields, so unbind can detach the listeners after the activity
 * fields are cleared. unbind may run only once per binder.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class FootPrintPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private FootPrintPhotoActivity target;

  /**
   * Views that carry click listeners, held only so unbind can remove those listeners; view_camera,
   * view_capsule, map_mask and iv_qa have no activity field, so these are the only references the
   * binder keeps to them.
   */
  private View llTitleView;
  private View rlTitleView;
  private View viewCameraView;
  private View viewCapsuleView;
  private View mapMaskView;
  private View ivQaView;

  /**
   * Searches the window's decor view, so the activity's content layout must already be inflated,
   * or the first required lookup throws.
   */
  public FootPrintPhotoActivity_ViewBinding(FootPrintPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another class in a typed lookup, raises
   * an IllegalStateException whose message names the quoted field or method, so a layout that
   * drops one of these ids fails here at bind time rather than later with a null field.
   */
  public FootPrintPhotoActivity_ViewBinding(final FootPrintPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    // A view that is both a field and a click target is found untyped first and then cast, so the
    // same View object can also be kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'ShowChooseArea'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    llTitleView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls ShowChooseArea once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowChooseArea();
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipyRefreshLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
    target.tvDistanceType = Utils.findRequiredViewAsType(source, R.id.tv_distance_type, "field 'tvDistanceType'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.noMore = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'noMore'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rlLeftType = Utils.findRequiredViewAsType(source, R.id.rl_left_type, "field 'rlLeftType'", RelativeLayout.class);
    target.rlRightType = Utils.findRequiredViewAsType(source, R.id.rl_right_type, "field 'rlRightType'", RelativeLayout.class);
    // line and titleCenter are bound as plain View, so no class check is applied to them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'ChooseType'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    rlTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChooseType();
      }
    });
    target.titleCenter = Utils.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // view_camera, view_capsule, map_mask and iv_qa only have click handlers; the quoted text
    // names just the method, which is what an error message would show.
    view = Utils.findRequiredView(source, R.id.view_camera, "method 'intentTakePhoto'");
    viewCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentTakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_capsule, "method 'intentCapsule'");
    viewCapsuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentCapsule();
      }
    });
    // Each click on map_mask calls initMap again; debouncing only suppresses rapid repeats, not
    // later taps.
    view = Utils.findRequiredView(source, R.id.map_mask, "method 'initMap'");
    mapMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qa, "method 'showMenu'");
    ivQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before any work makes a second unbind throw
    // instead of touching the activity again.
    FootPrintPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references into the view tree bound above.
    target.recyclerView = null;
    target.mMapView = null;
    target.llTitle = null;
    target.swipeRefresh = null;
    target.refreshLayout = null;
    target.tvPersonType = null;
    target.tvDistanceType = null;
    target.drawerLayout = null;
    target.llRight = null;
    target.noMore = null;
    target.progressBar = null;
    target.rlLeftType = null;
    target.rlRightType = null;
    target.line = null;
    target.tvCityName = null;
    target.tvLocation = null;
    target.rlTitle = null;
    target.titleCenter = null;
    target.tvTitleType = null;
    target.toolbarLayout = null;
    target.appBar = null;

    // Removing the listeners matters because each anonymous listener holds the activity through
    // the captured target.
    llTitleView.setOnClickListener(null);
    llTitleView = null;
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
    viewCameraView.setOnClickListener(null);
    viewCameraView = null;
    viewCapsuleView.setOnClickListener(null);
    viewCapsuleView = null;
    mapMaskView.setOnClickListener(null);
    mapMaskView = null;
    ivQaView.setOnClickListener(null);
    ivQaView = null;
  }
}
