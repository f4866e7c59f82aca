/*
 * Typed view binding for the activity_hope_location layout, whose RelativeLayout root holds a map
 * view, a card, several images and several text views. inflate builds the hierarchy from
 * R.layout.activity_hope_location and optionally adds it to a parent. bind then looks up every
 * required child by id in a fixed order and passes them all to the private constructor. As a
 * result, a binding object exists only when all twenty-one children were found. A missing child
 * ends the lookup at once and is reported by its resource name in a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DashView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Implements ViewBinding so that callers holding only a ViewBinding can still reach the root view
 * through getRoot.
 */
public final class ActivityHopeLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityHopeLocation;

  @NonNull
  public final MapView baiduMap;

  @NonNull
  public final ImageFilterView bgClockRound;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivLocationHourglass;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivZipper;

  @NonNull
  public final DashView lineBottom;

  @NonNull
  public final ConstraintLayout openCapsuleView;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvOpenStatus;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewPoint;

  @NonNull
  public final LinearLayout viewRefresh;

  @NonNull
  public final FrameLayout viewTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityHopeLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHopeLocation, @NonNull MapView baiduMap,
      @NonNull ImageFilterView bgClockRound, @NonNull CardView cardView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFinger, @NonNull ImageView ivLocationHourglass, @NonNull ImageView ivLock,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivTip, @NonNull ImageView ivTriangle,
      @NonNull ImageView ivZipper, @NonNull DashView lineBottom,
      @NonNull ConstraintLayout openCapsuleView, @NonNull TextView tvLoadTime,
      @NonNull TextView tvOpenStatus, @NonNull TextView tvRefresh, @NonNull TextView tvRemind,
      @NonNull TextView tvTime, @NonNull View viewPoint, @NonNull LinearLayout viewRefresh,
      @NonNull FrameLayout viewTitle) {
    this.rootView = rootView;
    this.activityHopeLocation = activityHopeLocation;
    this.baiduMap = baiduMap;
    this.bgClockRound = bgClockRound;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.ivFinger = ivFinger;
    this.ivLocationHourglass = ivLocationHourglass;
    this.ivLock = ivLock;
    this.ivRefresh = ivRefresh;
    this.ivTip = ivTip;
    this.ivTriangle = ivTriangle;
    this.ivZipper = ivZipper;
    this.lineBottom = lineBottom;
    this.openCapsuleView = openCapsuleView;
    this.tvLoadTime = tvLoadTime;
    this.tvOpenStatus = tvOpenStatus;
    this.tvRefresh = tvRefresh;
    this.tvRemind = tvRemind;
    this.tvTime = tvTime;
    this.viewPoint = viewPoint;
    this.viewRefresh = viewRefresh;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHopeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHopeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot stays false
    // so that attaching is decided separately below.
    View root = inflater.inflate(R.layout.activity_hope_location, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs the same lookups as for a view inflated elsewhere, so a layout missing any required
    // child fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityHopeLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast throws ClassCastException, before any child lookup, if bind receives a root that
      // is not a RelativeLayout.
      RelativeLayout activityHopeLocation = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so after a break it holds the id that was not found.
      // The lookups run in field order, and only the first missing child is reported.
      id = R.id.baidu_map;
      MapView baiduMap = ViewBindings.findChildViewById(rootView, id);
      if (baiduMap == null) {
        break missingId;
      }

      id = R.id.bg_clock_round;
      ImageFilterView bgClockRound = ViewBindings.findChildViewById(rootView, id);
      if (bgClockRound == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_location_hourglass;
      ImageView ivLocationHourglass = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationHourglass == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.iv_zipper;
      ImageView ivZipper = ViewBindings.findChildViewById(rootView, id);
      if (ivZipper == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      DashView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.open_capsule_view;
      ConstraintLayout openCapsuleView = ViewBindings.findChildViewById(rootView, id);
      if (openCapsuleView == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      TextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_open_status;
      TextView tvOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      LinearLayout viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      id = R.id.view_title;
      FrameLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as the activityHopeLocation field.
      return new ActivityHopeLocationBinding((RelativeLayout) rootView, activityHopeLocation,
          baiduMap, bgClockRound, cardView, ivBack, ivFinger, ivLocationHourglass, ivLock, ivRefresh,
          ivTip, ivTriangle, ivZipper, lineBottom, openCapsuleView, tvLoadTime, tvOpenStatus,
          tvRefresh, tvRemind, tvTime, viewPoint, viewRefresh, viewTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example,
    // R.id.tv_time becomes a name ending in id/tv_time. An id unknown to the resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers always get either a non-null binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
