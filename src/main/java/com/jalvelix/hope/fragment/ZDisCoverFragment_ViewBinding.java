/*
 * Binds the discovery screen's map, search box, list, refresh layout and assorted controls to
 * fragment fields, and routes nine views' clicks to fragment methods. The constructor walks the
 * layout under source in a fixed order, throwing if any required id is missing or of the wrong
 * type. It saves each clickable view in a private field. unbind clears the fragment's seventeen
 * view fields, then uses those saved views to remove every listener. Construction must come first,
 * and unbind may be called only once.
 */
package com.jalvelix.hope.fragment;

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
import com.baidu.mapapi.map.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ZDisCoverFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is kept only while bound. Setting it to null in unbind is the guard against a
   * repeated unbind.
   */
  private ZDisCoverFragment target;

  /**
   * Each of these nine View fields backs one click listener. They remain valid after the
   * fragment's fields are cleared, which lets unbind detach the listeners afterwards.
   */
  private View view2131362551;

  private View view2131362751;

  private View view2131363455;

  private View view2131362567;

  private View view2131363054;

  private View view2131363267;

  private View view2131362405;

  private View view2131362063;

  private View view2131362752;

  /**
   * This runs on the UI thread and expects source to contain every listed id. A click on any wired
   * view calls straight into target, even before this constructor returns.
   */
  @UiThread
  public ZDisCoverFragment_ViewBinding(final ZDisCoverFragment target, View source) {
    this.target = target;

    View view;
    // The map view is cast to the Baidu MapView class, so the bmapView element must be that widget
    // or a subclass of it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchContent'", EditText.class);
    // This single lookup supplies both the ivSearch field and the search click handler.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'search'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131362551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.tvChooseFlag = Utils.findRequiredViewAsType(source, R.id.tv_choose_flag, "field 'tvChooseFlag'", TextView.class);
    target.ivChooseFlag = Utils.findRequiredViewAsType(source, R.id.iv_choose_flag, "field 'ivChooseFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_find_columbus, "field 'llFindColumbus' and method 'findClose'");
    target.llFindColumbus = Utils.castView(view, R.id.ll_find_columbus, "field 'llFindColumbus'", LinearLayout.class);
    view2131362751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findClose();
      }
    });
    target.recyclerHope = Utils.findRequiredViewAsType(source, R.id.recycler_hope, "field 'recyclerHope'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'tvChooseArea' and method 'ShowChooseArea'");
    target.tvChooseArea = Utils.castView(view, R.id.tv_choose_area, "field 'tvChooseArea'", TextView.class);
    view2131363455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowChooseArea();
      }
    });
    target.rlHopeLeft = Utils.findRequiredViewAsType(source, R.id.rl_hope, "field 'rlHopeLeft'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_show_left_hope, "field 'ivShowLeftHope' and method 'ShowLeftHope'");
    // The view is typed as CircleImageView rather than ImageView, so the layout element must be
    // that class.
    target.ivShowLeftHope = Utils.castView(view, R.id.iv_show_left_hope, "field 'ivShowLeftHope'", CircleImageView.class);
    view2131362567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowLeftHope();
      }
    });
    target.rlBaiduMap = Utils.findRequiredViewAsType(source, R.id.rl_baidu_map, "field 'rlBaiduMap'", RelativeLayout.class);
    // rect_view is bound as a BaiduMapRectView and clicks on it call temp.
    view = Utils.findRequiredView(source, R.id.rect_view, "field 'rectView' and method 'temp'");
    target.rectView = Utils.castView(view, R.id.rect_view, "field 'rectView'", BaiduMapRectView.class);
    view2131363054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.temp();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_hope_image, "field 'showHopeImage' and method 'showHopeImage'");
    target.showHopeImage = Utils.castView(view, R.id.show_hope_image, "field 'showHopeImage'", LinearLayout.class);
    view2131363267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHopeImage();
      }
    });
    target.ivShowHopeImage = Utils.findRequiredViewAsType(source, R.id.iv_show_hope_image, "field 'ivShowHopeImage'", ImageView.class);
    target.llcreateHope = Utils.findRequiredViewAsType(source, R.id.ll_create_hope, "field 'llcreateHope'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_center, "field 'ivBackCenter' and method 'backCenter'");
    target.ivBackCenter = Utils.castView(view, R.id.iv_back_center, "field 'ivBackCenter'", ImageView.class);
    view2131362405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backCenter();
      }
    });
    // btn_to_identify and ll_flag (below) are bound only for their clicks and have no fragment
    // field. The saved View is their sole reference.
    view = Utils.findRequiredView(source, R.id.btn_to_identify, "method 'createColumbus'");
    view2131362063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createColumbus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flag, "method 'refreshLeft'");
    view2131362752 = view;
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
    ZDisCoverFragment target = this.target;
    // A repeated unbind stops here with an exception and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared so the fragment no longer refers to the views after unbind.
    // Code that reads these fields afterwards will see null.
    target.mMapView = null;
    target.searchContent = null;
    target.ivSearch = null;
    target.tvChooseFlag = null;
    target.ivChooseFlag = null;
    target.llFindColumbus = null;
    target.recyclerHope = null;
    target.swipeRefresh = null;
    target.tvChooseArea = null;
    target.rlHopeLeft = null;
    target.ivShowLeftHope = null;
    target.rlBaiduMap = null;
    target.rectView = null;
    target.showHopeImage = null;
    target.ivShowHopeImage = null;
    target.llcreateHope = null;
    target.ivBackCenter = null;

    // Each listener set in the constructor is removed here. Without this, the view's listener
    // would keep a reference to the fragment through the captured target.
    view2131362551.setOnClickListener(null);
    view2131362551 = null;
    view2131362751.setOnClickListener(null);
    view2131362751 = null;
    view2131363455.setOnClickListener(null);
    view2131363455 = null;
    view2131362567.setOnClickListener(null);
    view2131362567 = null;
    view2131363054.setOnClickListener(null);
    view2131363054 = null;
    view2131363267.setOnClickListener(null);
    view2131363267 = null;
    view2131362405.setOnClickListener(null);
    view2131362405 = null;
    view2131362063.setOnClickListener(null);
    view2131362063 = null;
    view2131362752.setOnClickListener(null);
    view2131362752 = null;
  }
}
