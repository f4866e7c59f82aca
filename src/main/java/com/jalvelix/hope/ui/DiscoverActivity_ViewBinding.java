/*
 * Connects views in DiscoverActivity's layout to the activity's fields and click handlers, and
 * later removes those links. The constructor finds each required view by resource ID, casts it,
 * and stores it on the activity. For clickable views it also installs a listener that calls an
 * activity method. unbind reverses this by setting the fields to null and removing the listeners.
 * The binding must be built after the activity's layout is set, and unbind may run only once.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BaiduMapRectView;
import com.jalvelix.hope.widght.CircleShadowMap;
import com.baidu.mapapi.map.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DiscoverActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null in unbind, where it also shows whether the bindings are still in place.
   */
  private DiscoverActivity target;

  /**
   * Each View field keeps a clickable view only so that unbind can remove its listener later; five
   * of them (order-by, back, capsule count, identify button, flag) have no matching field on the
   * activity.
   */
  private View view2131429025;

  private View view2131428179;

  private View view2131429855;

  private View view2131427894;

  private View view2131427385;

  private View view2131428176;

  private View view2131428184;

  private View view2131427682;

  private View view2131427621;

  private View view2131428607;

  /**
   * Starts every lookup at the window's decor view, so any view in the activity's content can be
   * found; calling this before the layout is inflated makes the first required lookup throw.
   */
  public DiscoverActivity_ViewBinding(DiscoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing ID or a wrong view type throws IllegalStateException that names the field or method
   * from the description string, so a layout change that drops one of these IDs fails here instead
   * of later with a null field.
   */
  public DiscoverActivity_ViewBinding(final DiscoverActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // Views needed only as fields use findRequiredViewAsType, which finds and casts in one call;
    // the quoted text is used only in the error message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchContent'", EditText.class);
    // Found first as a plain View so that the same reference can be cast for the field and also
    // kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'search'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131429025 = view;
    // The debouncing listener ignores further clicks, on this view or any other view using it,
    // until a re-enable posted to the main thread runs, so a fast double tap calls search only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the method through the final constructor parameter, not this.target, so the
        // listener keeps the activity reachable until unbind detaches it.
        target.search();
      }
    });
    target.tvChooseFlag = Utils.findRequiredViewAsType(source, R.id.tv_choose_flag, "field 'tvChooseFlag'", TextView.class);
    target.ivChooseFlag = Utils.findRequiredViewAsType(source, R.id.iv_choose_flag, "field 'ivChooseFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_columbus, "field 'llFindColumbus' and method 'findClose'");
    target.llFindColumbus = Utils.castView(view, R.id.ll_find_columbus, "field 'llFindColumbus'", LinearLayout.class);
    view2131428179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.findClose();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvChooseArea = Utils.findRequiredViewAsType(source, R.id.tv_choose_area, "field 'tvChooseArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'ShowChooseArea'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view2131429855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ShowChooseArea();
      }
    });
    target.rlHopeLeft = Utils.findRequiredViewAsType(source, R.id.rl_hope, "field 'rlHopeLeft'", RelativeLayout.class);
    target.ivShowLeftHope = Utils.findRequiredViewAsType(source, R.id.iv_show_left_hope, "field 'ivShowLeftHope'", CircleImageView.class);
    target.rlBaiduMap = Utils.findRequiredViewAsType(source, R.id.rl_baidu_map, "field 'rlBaiduMap'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rect_view, "field 'rectView' and method 'temp'");
    // The layout must declare BaiduMapRectView, or a subclass of it, at rect_view; any other view
    // class makes castView throw.
    target.rectView = Utils.castView(view, R.id.rect_view, "field 'rectView'", BaiduMapRectView.class);
    view2131427894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.temp();
      }
    });
    target.llcreateHope = Utils.findRequiredViewAsType(source, R.id.ll_create_hope, "field 'llcreateHope'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_center, "field 'ivBackCenter' and method 'backCenter'");
    target.ivBackCenter = Utils.castView(view, R.id.iv_back_center, "field 'ivBackCenter'", ImageView.class);
    view2131427385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backCenter();
      }
    });
    target.circleShadowMap = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'circleShadowMap'", CircleShadowMap.class);
    target.rlBottomHope = Utils.findRequiredViewAsType(source, R.id.rl_bottom_hope, "field 'rlBottomHope'", RelativeLayout.class);
    target.rlContentHope = Utils.findRequiredViewAsType(source, R.id.rl_content_hope, "field 'rlContentHope'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCapsuleCount = Utils.findRequiredViewAsType(source, R.id.tv_capsule_count, "field 'tvCapsuleCount'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // From here on, views are bound only for clicks; the activity has no field for them, so the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_order_by, "method 'showOrderBy'");
    view2131428176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrderBy();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131428184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_capsule_count, "method 'showHopeList'");
    view2131427682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHopeList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_identify, "method 'createColumbus'");
    view2131427621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createColumbus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flag, "method 'refreshLeft'");
    view2131428607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshLeft();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local variable so the field can be set to null first; a second call
    // then finds null and throws.
    DiscoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no reference to any bound view.
    target.mMapView = null;
    target.searchContent = null;
    target.ivSearch = null;
    target.tvChooseFlag = null;
    target.ivChooseFlag = null;
    target.llFindColumbus = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.tvChooseArea = null;
    target.tvFilter = null;
    target.rlHopeLeft = null;
    target.ivShowLeftHope = null;
    target.rlBaiduMap = null;
    target.rectView = null;
    target.llcreateHope = null;
    target.ivBackCenter = null;
    target.circleShadowMap = null;
    target.rlBottomHope = null;
    target.rlContentHope = null;
    target.rlTitle = null;
    target.tvCapsuleCount = null;
    target.ivArrow = null;

    // Removing each listener breaks its hold on the activity, and setting the field to null makes
    // this binding release the view as well.
    view2131429025.setOnClickListener(null);
    view2131429025 = null;
    view2131428179.setOnClickListener(null);
    view2131428179 = null;
    view2131429855.setOnClickListener(null);
    view2131429855 = null;
    view2131427894.setOnClickListener(null);
    view2131427894 = null;
    view2131427385.setOnClickListener(null);
    view2131427385 = null;
    view2131428176.setOnClickListener(null);
    view2131428176 = null;
    view2131428184.setOnClickListener(null);
    view2131428184 = null;
    view2131427682.setOnClickListener(null);
    view2131427682 = null;
    view2131427621.setOnClickListener(null);
    view2131427621 = null;
    view2131428607.setOnClickListener(null);
    // Every field set in the constructor is now null, so this object holds nothing from the
    // activity or its layout.
    view2131428607 = null;
  }
}
