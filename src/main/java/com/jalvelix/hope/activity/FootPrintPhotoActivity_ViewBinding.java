/*
 * Links FootPrintPhotoActivity's view fields to the views in its layout and wires two click
 * handlers. The two-argument constructor looks up each id under a root view, casts it to the
 * field's type and stores it on the activity. The one-argument form uses the window's decor view
 * as that root. Views that carry listeners are also held in this object's own fields so unbind can
 * detach them. unbind nulls each activity field set here and may run only once.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.baidu.mapapi.map.MapView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FootPrintPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the binding is already
   * released.
   */
  private FootPrintPhotoActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's own llTitle field is cleared
   * separately.
   */
  private View llTitle;

  private View showMenu;

  @UiThread
  public FootPrintPhotoActivity_ViewBinding(FootPrintPhotoActivity target) {
    // Binding against the decor view searches the whole window, so the layout must already be set
    // or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootPrintPhotoActivity_ViewBinding(final FootPrintPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout change fails here rather than as a later null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    View view;
    // ll_title is both a field and a click target, so the raw view is found once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle' and method 'ShowChooseArea'");
    target.llTitle = Utils.castView(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    llTitle = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself after
    // a handled click, so a burst of taps calls ShowChooseArea once.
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
    // line is bound as a plain View, so no type check is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // iv_show_menu has no field on the activity; only its click is wired, so the view is kept here
    // for unbind alone.
    view = Utils.findRequiredView(source, R.id.iv_show_menu, "method 'showMenu'");
    showMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintPhotoActivity target = this.target;
    // this.target is nulled before anything else, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.toolbarLayout = null;
    target.appBar = null;

    // The anonymous listeners capture target, so they are detached from both views to stop the
    // views keeping the activity reachable.
    llTitle.setOnClickListener(null);
    llTitle = null;
    showMenu.setOnClickListener(null);
    showMenu = null;
  }
}
