/*
 * Looks up the views of FootPrintPhotoActivity under a given root view, stores them in the
 * activity's fields, and wires six views to activity methods through debounced click listeners.
 * The constructor does every lookup at once, so a missing id or a view of the wrong class fails at
 * bind time rather than at first use. The six clickable views are also kept in private fields,
 * because unbind needs them to detach the listeners after it has cleared all of the activity's
 * bound fields. unbind may run only once per binding.
 */
package com.jalvelix.hope.ui;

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
import com.baidu.mapapi.map.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FootPrintPhotoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private FootPrintPhotoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next five fields serve the same
   * purpose for their views.
   */
  private View llTitleViewRef;

  private View rlTitleViewRef;

  private View cameraViewRef;

  private View capsuleViewRef;

  private View mapMaskViewRef;

  private View menuViewRef;

  /**
   * Uses the window's decor view as the lookup root, so every id may sit anywhere in the
   * activity's view hierarchy.
   */
  public FootPrintPhotoActivity_ViewBinding(FootPrintPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent, and the AsType and castView variants also
   * throw if the view is not of the requested class; the quoted string only names the field or
   * method in that error.
   */
  public FootPrintPhotoActivity_ViewBinding(FootPrintPhotoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    View view;
    // This view is both stored and clickable, so it is looked up once as a plain View and then
    // cast, which leaves a single reference for the listener.
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'ShowChooseArea'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    llTitleViewRef = view;
    // The debouncing listener filters rapid repeat clicks, so a fast double tap does not call
    // ShowChooseArea twice.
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
    // The id is given as a literal number rather than an R constant; the lookup works the same
    // way.
    target.noMore = Utils.findRequiredViewAsType(source, 2131430681, "field 'noMore'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rlLeftType = Utils.findRequiredViewAsType(source, R.id.rl_left_type, "field 'rlLeftType'", RelativeLayout.class);
    target.rlRightType = Utils.findRequiredViewAsType(source, R.id.rl_right_type, "field 'rlRightType'", RelativeLayout.class);
    // This id comes from another module's R class, so the layout must contain a view carrying that
    // module's id.
    target.line = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.line, "field 'line'");
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'ChooseType'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    rlTitleViewRef = view;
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
    // This view and the next three get only a click handler and no activity field, so their
    // ViewRef field is their only reference.
    view = Utils.findRequiredView(source, R.id.view_camera, "method 'intentTakePhoto'");
    cameraViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentTakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_capsule, "method 'intentCapsule'");
    capsuleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentCapsule();
      }
    });
    // A tap on the map mask calls initMap on the activity; binding itself never calls it.
    view = Utils.findRequiredView(source, R.id.map_mask, "method 'initMap'");
    mapMaskViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.initMap();
      }
    });
    view = Utils.findRequiredView(source, 2131428725, "method 'showMenu'");
    menuViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the rest of the method can still clear
    // the activity's fields.
    FootPrintPhotoActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds no views, and any of these fields read later is null.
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

    // Removing each listener stops the views from calling back into the activity through the
    // anonymous listeners, which capture target.
    llTitleViewRef.setOnClickListener(null);
    llTitleViewRef = null;
    rlTitleViewRef.setOnClickListener(null);
    rlTitleViewRef = null;
    cameraViewRef.setOnClickListener(null);
    cameraViewRef = null;
    capsuleViewRef.setOnClickListener(null);
    capsuleViewRef = null;
    mapMaskViewRef.setOnClickListener(null);
    mapMaskViewRef = null;
    menuViewRef.setOnClickListener(null);
    menuViewRef = null;
  }
}
