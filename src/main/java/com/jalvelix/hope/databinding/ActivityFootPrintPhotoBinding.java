/*
 * Binds the views of the activity_foot_print_photo layout to typed final fields. The layout's root
 * is a DrawerLayout, and the bound views include an app bar, a collapsing toolbar layout, a
 * toolbar, a map view, two refresh containers, a scroll view and a recycler. Both inflate
 * overloads inflate the layout and hand its root to bind. bind resolves each required child by id
 * in a fixed order, stops at the first one that is absent, and otherwise passes all views to the
 * private constructor. A successful bind therefore guarantees that every field is non-null, and a
 * broken layout surfaces as an exception naming the missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ViewpagerScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityFootPrintPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot for ViewBinding; the drawerLayout field holds the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a plain View, as are line, mapMask, titleCenter, viewCamera, viewCapsule and
   * ivLocationPoint, so the layout may use any widget class for these ids without a cast failure
   * in bind.
   */
  @NonNull
  public final View baseLine;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final View ivLocationPoint;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final ImageView ivSelf;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View mapMask;

  /**
   * Bound like any other child; this class makes no calls on it, so any setup the map view needs
   * happens outside the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ViewpagerScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Two refresh containers of different library types are bound, refreshLayout and swipeRefresh;
   * each is looked up under its own id, and both must be present.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLeftType;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlRightType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final View titleCenter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDistanceType;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPersonType;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final View viewCamera;

  @NonNull
  public final View viewCapsule;

  /**
   * Private, so only bind can build an instance. Arguments are matched by position, and several
   * share the types View, ImageView, RelativeLayout or TextView, so swapping two would compile yet
   * bind the wrong widgets.
   */
  private ActivityFootPrintPhotoBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View baseLine,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivAll, @NonNull ImageView ivCamera, @NonNull ImageView ivLocation,
      @NonNull View ivLocationPoint, @NonNull ImageView ivQa, @NonNull ImageView ivSelf,
      @NonNull View line, @NonNull LinearLayout llTitle, @NonNull View mapMask,
      @NonNull MapView mapView, @NonNull ViewpagerScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlLeftType,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlRightType,
      @NonNull RelativeLayout rlTitle, @NonNull SwipyRefreshLayout swipeRefresh,
      @NonNull View titleCenter, @NonNull Toolbar toolbar, @NonNull TextView tvCityName,
      @NonNull TextView tvDistanceType, @NonNull TextView tvLast, @NonNull TextView tvLocation,
      @NonNull TextView tvPersonType, @NonNull TextView tvTitleType, @NonNull View viewCamera,
      @NonNull View viewCapsule) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.baseLine = baseLine;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.drawerLayout = drawerLayout;
    this.ivAll = ivAll;
    this.ivCamera = ivCamera;
    this.ivLocation = ivLocation;
    this.ivLocationPoint = ivLocationPoint;
    this.ivQa = ivQa;
    this.ivSelf = ivSelf;
    this.line = line;
    this.llTitle = llTitle;
    this.mapMask = mapMask;
    this.mapView = mapView;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlLeftType = rlLeftType;
    this.rlLocation = rlLocation;
    this.rlRightType = rlRightType;
    this.rlTitle = rlTitle;
    this.swipeRefresh = swipeRefresh;
    this.titleCenter = titleCenter;
    this.toolbar = toolbar;
    this.tvCityName = tvCityName;
    this.tvDistanceType = tvDistanceType;
    this.tvLast = tvLast;
    this.tvLocation = tvLocation;
    this.tvPersonType = tvPersonType;
    this.tvTitleType = tvTitleType;
    this.viewCamera = viewCamera;
    this.viewCapsule = viewCapsule;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The same root that bind received; callers attach or display this view, not the inner ones.
    return rootView;
  }

  @NonNull
  public static ActivityFootPrintPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes its layout params only from its own attributes
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootPrintPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; with true it would return
    // the parent. The parent still supplies layout params, and attaching happens below only when
    // asked.
    View root = inflater.inflate(R.layout.activity_foot_print_photo, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout. Lookups run in the order written, so with
   * both map_view and toolbar missing, the message names map_view, the earlier one.
   */
  @NonNull
  public static ActivityFootPrintPhotoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, the lookup finds no children and returns null, so the
      // error then names app_bar, the first id checked.
      id = R.id.app_bar;
      // The lookup result is cast to AppBarLayout on assignment; a view with this id but another
      // class throws ClassCastException rather than the missing-view exception.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.base_line;
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The child lookup never returns the root, so the drawer comes from casting rootView. This
      // runs after app_bar, base_line and collapsing_toolbar_layout have been found, and a root
      // that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_point;
      View ivLocationPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPoint == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.iv_self;
      ImageView ivSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.map_mask;
      View mapMask = ViewBindings.findChildViewById(rootView, id);
      if (mapMask == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      ViewpagerScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours; the R.id constant must match the
      // layout's spelling exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_left_type;
      RelativeLayout rlLeftType = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftType == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_right_type;
      RelativeLayout rlRightType = ViewBindings.findChildViewById(rootView, id);
      if (rlRightType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipyRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_center;
      View titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_distance_type;
      TextView tvDistanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceType == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_person_type;
      TextView tvPersonType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonType == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.view_camera;
      View viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.view_capsule;
      View viewCapsule = ViewBindings.findChildViewById(rootView, id);
      if (viewCapsule == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same object as drawerLayout.
      return new ActivityFootPrintPhotoBinding((DrawerLayout) rootView, appBar, baseLine,
          collapsingToolbarLayout, drawerLayout, ivAll, ivCamera, ivLocation, ivLocationPoint, ivQa,
          ivSelf, line, llTitle, mapMask, mapView, nestedScroll, progressBar, recycler,
          refreshLayout, rlLeftType, rlLocation, rlRightType, rlTitle, swipeRefresh, titleCenter,
          toolbar, tvCityName, tvDistanceType, tvLast, tvLocation, tvPersonType, tvTitleType,
          viewCamera, viewCapsule);
    }
    // id still holds the lookup that failed. getResourceName turns it into package:id/entry form,
    // for example "com.jalvelix.hope:id/map_view", so the message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception carries the resolved name, removing or renaming any of these ids in
    // the layout fails as soon as bind runs, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
