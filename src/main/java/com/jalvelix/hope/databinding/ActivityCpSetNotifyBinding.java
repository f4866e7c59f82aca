/*
 * Gives typed access to the activity_cp_set_notify layout, rooted at a ConstraintLayout, through
 * fields for nineteen child views. These include two WheelView instances, a SwitchView, a
 * LeafButton and a MyTitleBar. The inflate overloads create the root and pass it to bind, and bind
 * also accepts a root inflated elsewhere. bind resolves the children by ID in a fixed order and
 * either builds the binding, which never changes afterwards, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LeafButton;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.SwitchView;
import com.zyyoona7.wheel.WheelView;

public final class ActivityCpSetNotifyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, as are spaceCenter, topLine and viewNotification, so only View methods
   * are available on these fields without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final ImageView ivHopeSet;

  @NonNull
  public final ImageView ivSelfSet;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final View spaceCenter;

  @NonNull
  public final SwitchView svChoose;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvNotificationRemind;

  /**
   * The type here must match the widget the layout declares for tv_ok. The generic lookup casts
   * unchecked, so a different widget class in the layout fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final LeafButton tvOk;

  @NonNull
  public final TextView tvPopup;

  @NonNull
  public final TextView tvSelfSet;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  private ActivityCpSetNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull FrameLayout flMask, @NonNull ImageView ivHopeSet,
      @NonNull ImageView ivSelfSet, @NonNull LinearLayout llSwitch, @NonNull View spaceCenter,
      @NonNull SwitchView svChoose, @NonNull MyTitleBar titleBar, @NonNull View topLine,
      @NonNull TextView tvMenu, @NonNull TextView tvNotificationRemind, @NonNull LeafButton tvOk,
      @NonNull TextView tvPopup, @NonNull TextView tvSelfSet, @NonNull TextView tvSet,
      @NonNull TextView tvTip, @NonNull View viewNotification, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flMask = flMask;
    this.ivHopeSet = ivHopeSet;
    this.ivSelfSet = ivSelfSet;
    this.llSwitch = llSwitch;
    this.spaceCenter = spaceCenter;
    this.svChoose = svChoose;
    this.titleBar = titleBar;
    this.topLine = topLine;
    this.tvMenu = tvMenu;
    this.tvNotificationRemind = tvNotificationRemind;
    this.tvOk = tvOk;
    this.tvPopup = tvPopup;
    this.tvSelfSet = tvSelfSet;
    this.tvSet = tvSet;
    this.tvTip = tvTip;
    this.viewNotification = viewNotification;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpSetNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpSetNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always this layout's ConstraintLayout root
    // rather than the parent; attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_cp_set_notify, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpSetNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // findChildViewById searches below rootView only. A root that is not a ViewGroup makes the
    // first lookup return null, so bottom_line is reported.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fl_mask;
      FrameLayout flMask = ViewBindings.findChildViewById(rootView, id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.iv_hope_set;
      ImageView ivHopeSet = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeSet == null) {
        break missingId;
      }

      id = R.id.iv_self_set;
      ImageView ivSelfSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfSet == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.space_center;
      View spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.sv_choose;
      SwitchView svChoose = ViewBindings.findChildViewById(rootView, id);
      if (svChoose == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_notification_remind;
      TextView tvNotificationRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationRemind == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      LeafButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_popup;
      TextView tvPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvPopup == null) {
        break missingId;
      }

      id = R.id.tv_self_set;
      TextView tvSelfSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfSet == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_notification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      // Both wheels share the WheelView type and differ only by ID. Exchanging wheel_hour and
      // wheel_minute in the layout would swap the fields without any error.
      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // Cast only after all nineteen lookups succeed; a root of another ViewGroup type that still
      // contains them throws ClassCastException here.
      return new ActivityCpSetNotifyBinding((ConstraintLayout) rootView, bottomLine, flMask,
          ivHopeSet, ivSelfSet, llSwitch, spaceCenter, svChoose, titleBar, topLine, tvMenu,
          tvNotificationRemind, tvOk, tvPopup, tvSelfSet, tvSet, tvTip, viewNotification, wheelHour,
          wheelMinute);
    }
    // id is the ID of the failed lookup. If every view up to tv_ok exists but tv_popup does not,
    // the message names tv_popup, and tv_self_set and all later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
