/*
 * Wires the views of a DiscoverFragment layout into that fragment's fields and routes clicks on
 * ten of them to fragment methods. The constructor looks up each view by resource id under the
 * given root and stores it on the target. For each clickable view it also keeps the view in a
 * private field and attaches a listener that calls back into the target. unbind reverses this: it
 * clears every view field it set on the fragment, then detaches each listener, and may be called
 * only once per instance.
 */
package com.jalvelix.hope.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BaiduMapRectView;
import com.jalvelix.hope.widght.CircleShadowMap;
import com.jalvelix.hope.widght.moveView.MoveView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class DiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DiscoverFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the fragment's fields
   * could not reach the three click targets that have no field of their own.
   */
  private View mFlFindColumbusView;

  private View mTvFilterView;

  private View mRectViewView;

  private View mBackCenterView;

  private View mCapsuleCountView;

  private View mFootPrintView;

  private View mNotPermissionView;

  private View mBackView;

  private View mOrderByView;

  private View mFlagView;

  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view is of another type, so a mismatched layout fails here at
    // bind time rather than later as a null.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tvChooseFlag = Utils.findRequiredViewAsType(source, R.id.tv_choose_flag, "field 'tvChooseFlag'", TextView.class);
    target.ivChooseFlag = Utils.findRequiredViewAsType(source, R.id.iv_choose_flag, "field 'ivChooseFlag'", ImageView.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast separately, cached
    // for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.fl_find_columbus, "field 'fl_find_columbus' and method 'createClb'");
    target.fl_find_columbus = Utils.castView(view, R.id.fl_find_columbus, "field 'fl_find_columbus'", FrameLayout.class);
    mFlFindColumbusView = view;
    // The listener captures the final target parameter, so the fragment stays reachable from this
    // view until unbind detaches it; the debouncing base class collapses rapid repeated clicks
    // into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createClb();
      }
    });
    target.ivFindColumbusCircle = Utils.findRequiredViewAsType(source, R.id.iv_find_columbus_circle, "field 'ivFindColumbusCircle'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'ShowChooseArea'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    mTvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowChooseArea();
      }
    });
    target.rlBaiduMap = Utils.findRequiredViewAsType(source, R.id.rl_baidu_map, "field 'rlBaiduMap'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rect_view, "field 'rectView' and method 'temp'");
    target.rectView = Utils.castView(view, R.id.rect_view, "field 'rectView'", BaiduMapRectView.class);
    mRectViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.temp();
      }
    });
    target.rectViewAdd = Utils.findRequiredViewAsType(source, R.id.rect_view_add, "field 'rectViewAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_center, "field 'ivBackCenter' and method 'backCenter'");
    target.ivBackCenter = Utils.castView(view, R.id.iv_back_center, "field 'ivBackCenter'", ImageView.class);
    mBackCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backCenter();
      }
    });
    target.circleShadowMap = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'circleShadowMap'", CircleShadowMap.class);
    view = Utils.findRequiredView(source, R.id.ll_capsule_count, "field 'llCapsuleCount' and method 'showHopeList'");
    target.llCapsuleCount = Utils.castView(view, R.id.ll_capsule_count, "field 'llCapsuleCount'", LinearLayout.class);
    mCapsuleCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHopeList();
      }
    });
    target.rlBottomHope = Utils.findRequiredViewAsType(source, R.id.rl_bottom_hope, "field 'rlBottomHope'", RelativeLayout.class);
    target.rlContentHope = Utils.findRequiredViewAsType(source, R.id.rl_content_hope, "field 'rlContentHope'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvCapsuleCount = Utils.findRequiredViewAsType(source, R.id.tv_capsule_count, "field 'tvCapsuleCount'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rlSearchRecycle = Utils.findRequiredViewAsType(source, R.id.rl_search_recycle, "field 'rlSearchRecycle'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_footprint, "field 'ivFootPrint' and method 'goBeautiful'");
    target.ivFootPrint = Utils.castView(view, R.id.iv_footprint, "field 'ivFootPrint'", ImageView.class);
    mFootPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBeautiful();
      }
    });
    // The field takes the view exactly as found, with no cast, so any view type under this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.view_not_permission, "field 'viewNotPermission' and method 'getLocPermission'");
    target.viewNotPermission = view;
    mNotPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLocPermission();
      }
    });
    target.moveView = Utils.findRequiredViewAsType(source, R.id.move_view, "field 'moveView'", MoveView.class);
    // No field is bound for this id; the view is held only by mBackView so its click handler can
    // be removed later, and the next two bindings follow the same pattern.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_by, "method 'showOrderBy'");
    mOrderByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrderBy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flag, "method 'refreshLeft'");
    mFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshLeft();
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy and nulls the field before clearing anything, so a second call finds null
    // and throws instead of working on views that are already cleared.
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor set, so the fragment object no longer holds the view
    // hierarchy after unbind.
    target.mMapView = null;
    target.tvChooseFlag = null;
    target.ivChooseFlag = null;
    target.fl_find_columbus = null;
    target.ivFindColumbusCircle = null;
    target.recyclerView = null;
    target.tvFilter = null;
    target.rlBaiduMap = null;
    target.rectView = null;
    target.rectViewAdd = null;
    target.ivBackCenter = null;
    target.circleShadowMap = null;
    target.llCapsuleCount = null;
    target.rlBottomHope = null;
    target.rlContentHope = null;
    target.rlTitle = null;
    target.tvCapsuleCount = null;
    target.ivArrow = null;
    target.rlSearchRecycle = null;
    target.progressBar = null;
    target.ivFootPrint = null;
    target.viewNotPermission = null;
    target.moveView = null;

    // Removing each listener drops the anonymous class's reference to the fragment; these cached
    // fields are non-null here because the constructor either assigned all of them or threw.
    mFlFindColumbusView.setOnClickListener(null);
    mFlFindColumbusView = null;
    mTvFilterView.setOnClickListener(null);
    mTvFilterView = null;
    mRectViewView.setOnClickListener(null);
    mRectViewView = null;
    mBackCenterView.setOnClickListener(null);
    mBackCenterView = null;
    mCapsuleCountView.setOnClickListener(null);
    mCapsuleCountView = null;
    mFootPrintView.setOnClickListener(null);
    mFootPrintView = null;
    mNotPermissionView.setOnClickListener(null);
    mNotPermissionView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mOrderByView.setOnClickListener(null);
    mOrderByView = null;
    mFlagView.setOnClickListener(null);
    mFlagView = null;
  }
}
