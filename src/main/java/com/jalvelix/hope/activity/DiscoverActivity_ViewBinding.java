/*
 * Connects DiscoverActivity's map, search, list and hope panels to its fields, and eleven of those
 * views to its click methods; unbind reverses this. The two-argument constructor looks up every
 * view by resource id under a root view. For a field it checks the view's type before storing it
 * on the activity. For a click method it attaches a debounced listener that calls that method on
 * the activity. Each clicked view is also kept in a private field here, because unbind needs it to
 * detach the listener. unbind is meant to run once: it clears the target, nulls every bound
 * activity field, then clears the listeners and drops the kept views.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
   * Null after unbind; that null is the only guard against a second unbind call.
   */
  private DiscoverActivity target;

  /**
   * Each of the eleven view fields below holds one clicked view, kept only so unbind can set its
   * listener back to null.
   */
  private View view2131624357;

  private View view2131624405;

  private View view2131624411;

  private View view2131624410;

  private View view2131624399;

  private View view2131624403;

  private View view2131624408;

  private View view2131624414;

  private View view2131624412;

  private View view2131624415;

  private View view2131624416;

  @UiThread
  public DiscoverActivity_ViewBinding(DiscoverActivity target) {
    // Uses the decor view as the root, so lookups cover the whole window; setContentView must have
    // run, or a required view is missing and the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverActivity_ViewBinding(final DiscoverActivity target, View source) {
    // target is final so the anonymous listeners below can capture it and call its methods.
    this.target = target;

    View view;
    // MapView is a Baidu map widget; like every required lookup here, this fails with an error
    // naming the field if the id is absent or the type differs.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchContent'", EditText.class);
    // One lookup serves both the ivSearch field and the search click handler; the view is cast for
    // the field and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'search'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131624357 = view;
    // DebouncingOnClickListener from ButterKnife routes clicks to doClick and drops rapid repeat
    // clicks, so search is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.tvChooseFlag = Utils.findRequiredViewAsType(source, R.id.tv_choose_flag, "field 'tvChooseFlag'", TextView.class);
    target.ivChooseFlag = Utils.findRequiredViewAsType(source, R.id.iv_choose_flag, "field 'ivChooseFlag'", ImageView.class);
    // The whole llFindColumbus row is clickable and calls findClose.
    view = Utils.findRequiredView(source, R.id.ll_find_columbus, "field 'llFindColumbus' and method 'findClose'");
    target.llFindColumbus = Utils.castView(view, R.id.ll_find_columbus, "field 'llFindColumbus'", LinearLayout.class);
    view2131624411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findClose();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvChooseArea = Utils.findRequiredViewAsType(source, R.id.tv_choose_area, "field 'tvChooseArea'", TextView.class);
    // Clicking the filter text calls ShowChooseArea; its name is called exactly as spelled on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'ShowChooseArea'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view2131624399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowChooseArea();
      }
    });
    target.rlHopeLeft = Utils.findRequiredViewAsType(source, R.id.rl_hope, "field 'rlHopeLeft'", RelativeLayout.class);
    target.ivShowLeftHope = Utils.findRequiredViewAsType(source, R.id.iv_show_left_hope, "field 'ivShowLeftHope'", CircleImageView.class);
    target.rlBaiduMap = Utils.findRequiredViewAsType(source, R.id.rl_baidu_map, "field 'rlBaiduMap'", RelativeLayout.class);
    // rectView is a BaiduMapRectView; a click on it calls temp.
    view = Utils.findRequiredView(source, R.id.rect_view, "field 'rectView' and method 'temp'");
    target.rectView = Utils.castView(view, R.id.rect_view, "field 'rectView'", BaiduMapRectView.class);
    view2131624403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.temp();
      }
    });
    // llcreateHope is only stored, with no click handler bound to it here.
    target.llcreateHope = Utils.findRequiredViewAsType(source, R.id.ll_create_hope, "field 'llcreateHope'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_center, "field 'ivBackCenter' and method 'backCenter'");
    target.ivBackCenter = Utils.castView(view, R.id.iv_back_center, "field 'ivBackCenter'", ImageView.class);
    view2131624408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backCenter();
      }
    });
    // The view with id rl_circle is stored as a CircleShadowMap, so the layout must declare that
    // type under this id.
    target.circleShadowMap = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'circleShadowMap'", CircleShadowMap.class);
    target.rlBottomHope = Utils.findRequiredViewAsType(source, R.id.rl_bottom_hope, "field 'rlBottomHope'", RelativeLayout.class);
    target.rlContentHope = Utils.findRequiredViewAsType(source, R.id.rl_content_hope, "field 'rlContentHope'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCapsuleCount = Utils.findRequiredViewAsType(source, R.id.tv_capsule_count, "field 'tvCapsuleCount'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The lookMyLocation view is bound after several plain fields, but it is still kept here and
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.iv_location_level, "field 'ivLocationLevel' and method 'lookMyLocation'");
    target.ivLocationLevel = Utils.castView(view, R.id.iv_location_level, "field 'ivLocationLevel'", ImageView.class);
    view2131624405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMyLocation();
      }
    });
    // From here to the end, each view gets a click method only; the activity has no field for
    // iv_order_by, iv_back, ll_capsule_count, btn_to_identify or ll_flag.
    view = Utils.findRequiredView(source, R.id.iv_order_by, "method 'showOrderBy'");
    view2131624410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrderBy();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131624414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Clicking the capsule count row calls showHopeList.
    view = Utils.findRequiredView(source, R.id.ll_capsule_count, "method 'showHopeList'");
    view2131624412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHopeList();
      }
    });
    // btn_to_identify calls createColumbus rather than a method named after the id.
    view = Utils.findRequiredView(source, R.id.btn_to_identify, "method 'createColumbus'");
    view2131624415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createColumbus();
      }
    });
    // ll_flag calls refreshLeft, the last of the eleven click bindings.
    view = Utils.findRequiredView(source, R.id.ll_flag, "method 'refreshLeft'");
    view2131624416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshLeft();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverActivity target = this.target;
    // Nulling the target before the fields are cleared means a call that throws partway still
    // leaves this binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 view fields set by the constructor are nulled, so the activity holds none of these
    // views after unbind.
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
    target.ivLocationLevel = null;

    // Each kept view has its listener removed, which drops the listener's reference to the
    // activity, and then the view is dropped as well; the order here differs from the declarations
    // but covers all eleven.
    view2131624357.setOnClickListener(null);
    view2131624357 = null;
    view2131624411.setOnClickListener(null);
    view2131624411 = null;
    view2131624399.setOnClickListener(null);
    view2131624399 = null;
    view2131624403.setOnClickListener(null);
    view2131624403 = null;
    view2131624408.setOnClickListener(null);
    view2131624408 = null;
    view2131624405.setOnClickListener(null);
    view2131624405 = null;
    view2131624410.setOnClickListener(null);
    view2131624410 = null;
    view2131624414.setOnClickListener(null);
    view2131624414 = null;
    view2131624412.setOnClickListener(null);
    view2131624412 = null;
    view2131624415.setOnClickListener(null);
    view2131624415 = null;
    view2131624416.setOnClickListener(null);
    // After this line, this binding holds no views and no activity.
    view2131624416 = null;
  }
}
