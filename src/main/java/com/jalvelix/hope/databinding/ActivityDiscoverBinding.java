/*
 * Turns the activity_discover layout into an object that holds typed references to its views,
 * including a map view, three lists and several custom widgets. The inflate methods build the view
 * tree and pass its root to bind. bind checks 36 child ids in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Otherwise it passes every view to the
 * private constructor. The class only holds these references and makes no calls on the views
 * beyond the lookups.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BaiduMapRectView;
import com.jalvelix.hope.widght.CircleShadowMap;
import com.jalvelix.hope.widght.SearchView;
import com.jalvelix.hope.widght.moveView.MoveView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * The constructor is private, so instances come only from bind, after every required view has been
 * found.
 */
public final class ActivityDiscoverBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It is the same object as the public root field, because
   * bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The map SDK's MapView is held here only as a reference. Nothing in this class forwards
   * lifecycle calls to it.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flFindColumbus;

  /**
   * This field is declared as RelativeLayout, so the view with id fl_search must be a
   * RelativeLayout or the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout flSearch;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackCenter;

  @NonNull
  public final ImageView ivChooseFlag;

  @NonNull
  public final ImageView ivCloseAddress;

  @NonNull
  public final ImageView ivFindColumbusCircle;

  @NonNull
  public final ImageView ivFootprint;

  @NonNull
  public final ImageView ivOrderBy;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchCenter;

  @NonNull
  public final LinearLayout llCapsuleCount;

  @NonNull
  public final LinearLayout llFlag;

  /**
   * This field's type is the project's own SearchView widget, imported from
   * com.jalvelix.hope.widght.
   */
  @NonNull
  public final SearchView llSearch;

  @NonNull
  public final MoveView moveView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final BaiduMapRectView rectView;

  @NonNull
  public final ImageView rectViewAdd;

  /**
   * This is one of three RecyclerViews, along with searchAddress and searchCity. The binding sets
   * no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBaiduMap;

  @NonNull
  public final RelativeLayout rlBottomHope;

  @NonNull
  public final CircleShadowMap rlCircle;

  @NonNull
  public final RelativeLayout rlContentHope;

  @NonNull
  public final RelativeLayout rlSearchRecycle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * This is not found by id: it is the root view cast to RelativeLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView searchAddress;

  @NonNull
  public final RecyclerView searchCity;

  @NonNull
  public final TextView tvCapsuleCount;

  @NonNull
  public final TextView tvChooseFlag;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNotPermission;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout viewNotPermission;

  /**
   * The constructor assigns all 38 references as given. Its parameter order must match the
   * argument order in bind exactly, because many parameters share a type.
   */
  private ActivityDiscoverBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
      @NonNull EditText etSearch, @NonNull FrameLayout flFindColumbus,
      @NonNull RelativeLayout flSearch, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackCenter, @NonNull ImageView ivChooseFlag,
      @NonNull ImageView ivCloseAddress, @NonNull ImageView ivFindColumbusCircle,
      @NonNull ImageView ivFootprint, @NonNull ImageView ivOrderBy, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchCenter, @NonNull LinearLayout llCapsuleCount,
      @NonNull LinearLayout llFlag, @NonNull SearchView llSearch, @NonNull MoveView moveView,
      @NonNull ProgressBar progress, @NonNull BaiduMapRectView rectView,
      @NonNull ImageView rectViewAdd, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlBaiduMap, @NonNull RelativeLayout rlBottomHope,
      @NonNull CircleShadowMap rlCircle, @NonNull RelativeLayout rlContentHope,
      @NonNull RelativeLayout rlSearchRecycle, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout root, @NonNull RecyclerView searchAddress,
      @NonNull RecyclerView searchCity, @NonNull TextView tvCapsuleCount,
      @NonNull TextView tvChooseFlag, @NonNull TextView tvFilter, @NonNull TextView tvNotPermission,
      @NonNull TextView tvSearch, @NonNull LinearLayout viewNotPermission) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.etSearch = etSearch;
    this.flFindColumbus = flFindColumbus;
    this.flSearch = flSearch;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBackCenter = ivBackCenter;
    this.ivChooseFlag = ivChooseFlag;
    this.ivCloseAddress = ivCloseAddress;
    this.ivFindColumbusCircle = ivFindColumbusCircle;
    this.ivFootprint = ivFootprint;
    this.ivOrderBy = ivOrderBy;
    this.ivSearch = ivSearch;
    this.ivSearchCenter = ivSearchCenter;
    this.llCapsuleCount = llCapsuleCount;
    this.llFlag = llFlag;
    this.llSearch = llSearch;
    this.moveView = moveView;
    this.progress = progress;
    this.rectView = rectView;
    this.rectViewAdd = rectViewAdd;
    this.recycler = recycler;
    this.rlBaiduMap = rlBaiduMap;
    this.rlBottomHope = rlBottomHope;
    this.rlCircle = rlCircle;
    this.rlContentHope = rlContentHope;
    this.rlSearchRecycle = rlSearchRecycle;
    this.rlTitle = rlTitle;
    this.root = root;
    this.searchAddress = searchAddress;
    this.searchCity = searchCity;
    this.tvCapsuleCount = tvCapsuleCount;
    this.tvChooseFlag = tvChooseFlag;
    this.tvFilter = tvFilter;
    this.tvNotPermission = tvNotPermission;
    this.tvSearch = tvSearch;
    this.viewNotPermission = viewNotPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes from the layout file are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the layout root.
    // Passing false lets a non-null parent still supply layout params while the attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_discover, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups start at once, with no cast of the root first. A root of the wrong type is only
      // detected further down, after earlier children have been found.
      id = R.id.bmapView;
      // findChildViewById searches the descendants of rootView and returns the first match. The
      // result is cast to MapView, so a view of another type here throws ClassCastException rather
      // than breaking out.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The order of these checks decides the reported id. For example, if both rect_view and
      // tv_filter are missing, only rect_view is named, because its check comes first and the
      // break skips the rest.
      id = R.id.fl_find_columbus;
      FrameLayout flFindColumbus = ViewBindings.findChildViewById(rootView, id);
      if (flFindColumbus == null) {
        break missingId;
      }

      id = R.id.fl_search;
      RelativeLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_center;
      ImageView ivBackCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCenter == null) {
        break missingId;
      }

      id = R.id.iv_choose_flag;
      ImageView ivChooseFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFlag == null) {
        break missingId;
      }

      id = R.id.iv_close_address;
      ImageView ivCloseAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAddress == null) {
        break missingId;
      }

      id = R.id.iv_find_columbus_circle;
      ImageView ivFindColumbusCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFindColumbusCircle == null) {
        break missingId;
      }

      id = R.id.iv_footprint;
      ImageView ivFootprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFootprint == null) {
        break missingId;
      }

      id = R.id.iv_order_by;
      ImageView ivOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderBy == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_center;
      ImageView ivSearchCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCenter == null) {
        break missingId;
      }

      id = R.id.ll_capsule_count;
      LinearLayout llCapsuleCount = ViewBindings.findChildViewById(rootView, id);
      if (llCapsuleCount == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // SearchView here is com.jalvelix.hope.widght.SearchView, not the platform widget; a platform
      // SearchView under ll_search would fail the cast.
      SearchView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.move_view;
      MoveView moveView = ViewBindings.findChildViewById(rootView, id);
      if (moveView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rect_view;
      // This custom view must be a BaiduMapRectView, as named by that type. A plain View under
      // rect_view would fail the cast.
      BaiduMapRectView rectView = ViewBindings.findChildViewById(rootView, id);
      if (rectView == null) {
        break missingId;
      }

      id = R.id.rect_view_add;
      ImageView rectViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (rectViewAdd == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_baidu_map;
      RelativeLayout rlBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (rlBaiduMap == null) {
        break missingId;
      }

      id = R.id.rl_bottom_hope;
      RelativeLayout rlBottomHope = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomHope == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      // The view under rl_circle must be a CircleShadowMap, not the RelativeLayout its rl prefix
      // might suggest.
      CircleShadowMap rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.rl_content_hope;
      RelativeLayout rlContentHope = ViewBindings.findChildViewById(rootView, id);
      if (rlContentHope == null) {
        break missingId;
      }

      id = R.id.rl_search_recycle;
      RelativeLayout rlSearchRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchRecycle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast sits at the position of its field in the list. So a root that is not a
      // RelativeLayout throws ClassCastException only after the first 28 lookups succeed. If a
      // child before this point is missing, the NullPointerException for that child comes first.
      RelativeLayout root = (RelativeLayout) rootView;

      // These remaining checks run only after the root cast succeeded, so a failure from here on
      // implies the root is a RelativeLayout.
      id = R.id.search_address;
      RecyclerView searchAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAddress == null) {
        break missingId;
      }

      id = R.id.search_city;
      RecyclerView searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      id = R.id.tv_capsule_count;
      TextView tvCapsuleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCapsuleCount == null) {
        break missingId;
      }

      id = R.id.tv_choose_flag;
      TextView tvChooseFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFlag == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_not_permission;
      TextView tvNotPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPermission == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_not_permission;
      LinearLayout viewNotPermission = ViewBindings.findChildViewById(rootView, id);
      if (viewNotPermission == null) {
        break missingId;
      }

      // This line is reached only when all 36 lookups and the root cast succeed. rootView is
      // passed twice, once as rootView and once as root.
      return new ActivityDiscoverBinding((RelativeLayout) rootView, bmapView, etSearch,
          flFindColumbus, flSearch, ivArrow, ivBack, ivBackCenter, ivChooseFlag, ivCloseAddress,
          ivFindColumbusCircle, ivFootprint, ivOrderBy, ivSearch, ivSearchCenter, llCapsuleCount,
          llFlag, llSearch, moveView, progress, rectView, rectViewAdd, recycler, rlBaiduMap,
          rlBottomHope, rlCircle, rlContentHope, rlSearchRecycle, rlTitle, root, searchAddress,
          searchCity, tvCapsuleCount, tvChooseFlag, tvFilter, tvNotPermission, tvSearch,
          viewNotPermission);
    }
    // id holds the value set just before the failed check. getResourceName gives the
    // package:type/entry form, so the message ends in something like id/rect_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name. No binding is
    // returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
