/*
 * Binds the views of the fragment_home layout to one object that holds a typed, non-null reference
 * to each named view. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view tree they already have. bind looks up every id in
 * a fixed order and stops at the first one it cannot find. It then throws a NullPointerException
 * that names that id, so a binding it returns never holds a null view. The root must be a
 * RelativeLayout; it is exposed through getRoot and is also stored in the drawerLayout field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.man.customView.HomeRoundLayout;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.NewGuidelineView;
import com.jalvelix.hope.widght.OneYearLine;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is final and is set once by the private constructor, so an instance always points at
 * the view tree it was built from; a freshly inflated tree needs a new instance.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind receives, and that object
   * is stored again in drawerLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the avatar id must name that class
   * or a subclass in the layout.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * Declared as plain View, as are clickShowBottom, ivLocationPoint, vewLocationFoot, viewGoodTime
   * and viewMask, so any widget type with that id binds and callers get only View methods without
   * a cast.
   */
  @NonNull
  public final View baseLine;

  @NonNull
  public final ImageView bgMapView;

  @NonNull
  public final ImageView bgNoiseMask;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final ConstraintLayout clSandLock;

  @NonNull
  public final View clickShowBottom;

  @NonNull
  public final ClockPasswordView clockSetPassword;

  @NonNull
  public final ClockView clockView;

  /**
   * Not found by id: bind fills it by casting the root, so it is always the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final NewGuidelineView elfTask;

  @NonNull
  public final LinearLayout flActivity;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ConstraintLayout flHead;

  @NonNull
  public final FrameLayout flRecycle;

  @NonNull
  public final HomeRoundLayout homeRound;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final ImageView ivGoodLuck;

  @NonNull
  public final ImageView ivH5Test;

  @NonNull
  public final ImageView ivHopeActivity;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Typed View despite its iv prefix, so no ImageView methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final View ivLocationPoint;

  @NonNull
  public final ImageView ivMagazine;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNewbieTask;

  @NonNull
  public final ImageView ivPigment;

  @NonNull
  public final ImageView ivSand;

  @NonNull
  public final ImageView ivSandLockLeft;

  @NonNull
  public final ImageView ivSandLockRight;

  @NonNull
  public final ImageView ivTopSand;

  @NonNull
  public final ConstraintLayout llMenuList;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final LinearLayout llTimeLine;

  @NonNull
  public final TextView menuDig;

  @NonNull
  public final TextView menuHope;

  @NonNull
  public final TextView menuLocation;

  @NonNull
  public final TextView menuSide;

  @NonNull
  public final TextView menuSrar;

  @NonNull
  public final OneYearLine oneYearLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCity;

  @NonNull
  public final RelativeLayout rlHomeMask;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Space draws nothing, so with these four fields code can only adjust layout params, visibility
   * or position, not content.
   */
  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final Space spaceCenterBottom;

  @NonNull
  public final Space spaceTask;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvActivity;

  /**
   * Both alarm text fields use HksztTextView from the app's widght package, while every other tv
   * field is a plain TextView.
   */
  @NonNull
  public final HksztTextView tvAlarm;

  @NonNull
  public final HksztTextView tvAlarmType;

  @NonNull
  public final TextView tvAtDay;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTimeLine;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvVivo;

  @NonNull
  public final View vewLocationFoot;

  @NonNull
  public final FrameLayout viewAlarm;

  @NonNull
  public final View viewGoodTime;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ImageView viewShowBottom;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull View baseLine, @NonNull ImageView bgMapView, @NonNull ImageView bgNoiseMask,
      @NonNull ImageView blurView, @NonNull RelativeLayout center,
      @NonNull ConstraintLayout clSandLock, @NonNull View clickShowBottom,
      @NonNull ClockPasswordView clockSetPassword, @NonNull ClockView clockView,
      @NonNull RelativeLayout drawerLayout, @NonNull NewGuidelineView elfTask,
      @NonNull LinearLayout flActivity, @NonNull FrameLayout flBottom,
      @NonNull ConstraintLayout flHead, @NonNull FrameLayout flRecycle,
      @NonNull HomeRoundLayout homeRound, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull ImageView ivGoodLuck, @NonNull ImageView ivH5Test, @NonNull ImageView ivHopeActivity,
      @NonNull ImageView ivLocation, @NonNull View ivLocationPoint, @NonNull ImageView ivMagazine,
      @NonNull ImageView ivMedal, @NonNull ImageView ivMenu, @NonNull ImageView ivNewbieTask,
      @NonNull ImageView ivPigment, @NonNull ImageView ivSand, @NonNull ImageView ivSandLockLeft,
      @NonNull ImageView ivSandLockRight, @NonNull ImageView ivTopSand,
      @NonNull ConstraintLayout llMenuList, @NonNull LinearLayout llMove,
      @NonNull LinearLayout llTimeLine, @NonNull TextView menuDig, @NonNull TextView menuHope,
      @NonNull TextView menuLocation, @NonNull TextView menuSide, @NonNull TextView menuSrar,
      @NonNull OneYearLine oneYearLine, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerCity, @NonNull RelativeLayout rlHomeMask,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlTop,
      @NonNull Space spaceCenter, @NonNull Space spaceCenterBottom, @NonNull Space spaceTask,
      @NonNull Space spaceTop, @NonNull TextView tvActivity, @NonNull HksztTextView tvAlarm,
      @NonNull HksztTextView tvAlarmType, @NonNull TextView tvAtDay, @NonNull TextView tvLocation,
      @NonNull TextView tvTimeLine, @NonNull TextView tvToday, @NonNull TextView tvVivo,
      @NonNull View vewLocationFoot, @NonNull FrameLayout viewAlarm, @NonNull View viewGoodTime,
      @NonNull View viewMask, @NonNull ImageView viewShowBottom) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baseLine = baseLine;
    this.bgMapView = bgMapView;
    this.bgNoiseMask = bgNoiseMask;
    this.blurView = blurView;
    this.center = center;
    this.clSandLock = clSandLock;
    this.clickShowBottom = clickShowBottom;
    this.clockSetPassword = clockSetPassword;
    this.clockView = clockView;
    this.drawerLayout = drawerLayout;
    this.elfTask = elfTask;
    this.flActivity = flActivity;
    this.flBottom = flBottom;
    this.flHead = flHead;
    this.flRecycle = flRecycle;
    this.homeRound = homeRound;
    this.horizontalScroll = horizontalScroll;
    this.ivGoodLuck = ivGoodLuck;
    this.ivH5Test = ivH5Test;
    this.ivHopeActivity = ivHopeActivity;
    this.ivLocation = ivLocation;
    this.ivLocationPoint = ivLocationPoint;
    this.ivMagazine = ivMagazine;
    this.ivMedal = ivMedal;
    this.ivMenu = ivMenu;
    this.ivNewbieTask = ivNewbieTask;
    this.ivPigment = ivPigment;
    this.ivSand = ivSand;
    this.ivSandLockLeft = ivSandLockLeft;
    this.ivSandLockRight = ivSandLockRight;
    this.ivTopSand = ivTopSand;
    this.llMenuList = llMenuList;
    this.llMove = llMove;
    this.llTimeLine = llTimeLine;
    this.menuDig = menuDig;
    this.menuHope = menuHope;
    this.menuLocation = menuLocation;
    this.menuSide = menuSide;
    this.menuSrar = menuSrar;
    this.oneYearLine = oneYearLine;
    this.recycler = recycler;
    this.recyclerCity = recyclerCity;
    this.rlHomeMask = rlHomeMask;
    this.rlPassword = rlPassword;
    this.rlTop = rlTop;
    this.spaceCenter = spaceCenter;
    this.spaceCenterBottom = spaceCenterBottom;
    this.spaceTask = spaceTask;
    this.spaceTop = spaceTop;
    this.tvActivity = tvActivity;
    this.tvAlarm = tvAlarm;
    this.tvAlarmType = tvAlarmType;
    this.tvAtDay = tvAtDay;
    this.tvLocation = tvLocation;
    this.tvTimeLine = tvTimeLine;
    this.tvToday = tvToday;
    this.tvVivo = tvVivo;
    this.vewLocationFoot = vewLocationFoot;
    this.viewAlarm = viewAlarm;
    this.viewGoodTime = viewGoodTime;
    this.viewMask = viewMask;
    this.viewShowBottom = viewShowBottom;
  }

  /**
   * Returns the layout root itself, the RelativeLayout handed to bind, which is narrower than the
   * View return type that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes go unused until the view is added
   * to a container that supplies params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching, because with true LayoutInflater returns parent
    // instead of the new root, and bind needs the layout root. Passing parent still lets the
    // inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same tree as letting the inflater
      // attach, and it keeps root in hand for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout that contains all the ids below, whether
   * this class inflated it or not. Lookups run in declaration order and each result is checked
   * before the next one starts. The first null ends the search, so only one missing id is reported
   * even when several are absent.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Labeled block: break missingId skips all remaining lookups and the constructor call and
    // lands on the code after the block, which builds the error.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. Its generic result is cast to the declared type on assignment, so
      // a view with the right id but the wrong class throws ClassCastException instead of taking
      // the missing-view path.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.base_line;
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.bg_map_view;
      ImageView bgMapView = ViewBindings.findChildViewById(rootView, id);
      if (bgMapView == null) {
        break missingId;
      }

      id = R.id.bg_noise_mask;
      ImageView bgNoiseMask = ViewBindings.findChildViewById(rootView, id);
      if (bgNoiseMask == null) {
        break missingId;
      }

      id = R.id.blur_view;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.cl_sand_lock;
      ConstraintLayout clSandLock = ViewBindings.findChildViewById(rootView, id);
      if (clSandLock == null) {
        break missingId;
      }

      id = R.id.click_show_bottom;
      View clickShowBottom = ViewBindings.findChildViewById(rootView, id);
      if (clickShowBottom == null) {
        break missingId;
      }

      id = R.id.clock_set_password;
      ClockPasswordView clockSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clockSetPassword == null) {
        break missingId;
      }

      id = R.id.clock_view;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      // The root is used directly, with no lookup or null check. The cast comes after ten lookups,
      // so a root of the wrong type with avatar absent reports the missing view first, while a
      // wrong-type root that holds those ten ids throws ClassCastException here.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.elf_task;
      NewGuidelineView elfTask = ViewBindings.findChildViewById(rootView, id);
      if (elfTask == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      LinearLayout flActivity = ViewBindings.findChildViewById(rootView, id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_head;
      ConstraintLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_recycle;
      FrameLayout flRecycle = ViewBindings.findChildViewById(rootView, id);
      if (flRecycle == null) {
        break missingId;
      }

      id = R.id.home_round;
      HomeRoundLayout homeRound = ViewBindings.findChildViewById(rootView, id);
      if (homeRound == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.iv_good_luck;
      ImageView ivGoodLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodLuck == null) {
        break missingId;
      }

      id = R.id.iv_h5_test;
      ImageView ivH5Test = ViewBindings.findChildViewById(rootView, id);
      if (ivH5Test == null) {
        break missingId;
      }

      id = R.id.iv_hope_activity;
      ImageView ivHopeActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeActivity == null) {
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

      id = R.id.iv_magazine;
      ImageView ivMagazine = ViewBindings.findChildViewById(rootView, id);
      if (ivMagazine == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_newbie_task;
      ImageView ivNewbieTask = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieTask == null) {
        break missingId;
      }

      id = R.id.iv_pigment;
      ImageView ivPigment = ViewBindings.findChildViewById(rootView, id);
      if (ivPigment == null) {
        break missingId;
      }

      id = R.id.iv_sand;
      ImageView ivSand = ViewBindings.findChildViewById(rootView, id);
      if (ivSand == null) {
        break missingId;
      }

      id = R.id.iv_sand_lock_left;
      ImageView ivSandLockLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSandLockLeft == null) {
        break missingId;
      }

      id = R.id.iv_sand_lock_right;
      ImageView ivSandLockRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSandLockRight == null) {
        break missingId;
      }

      id = R.id.iv_top_sand;
      ImageView ivTopSand = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSand == null) {
        break missingId;
      }

      id = R.id.ll_menu_list;
      ConstraintLayout llMenuList = ViewBindings.findChildViewById(rootView, id);
      if (llMenuList == null) {
        break missingId;
      }

      id = R.id.ll_move;
      LinearLayout llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
        break missingId;
      }

      id = R.id.ll_time_line;
      LinearLayout llTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLine == null) {
        break missingId;
      }

      id = R.id.menu_dig;
      TextView menuDig = ViewBindings.findChildViewById(rootView, id);
      if (menuDig == null) {
        break missingId;
      }

      id = R.id.menu_hope;
      TextView menuHope = ViewBindings.findChildViewById(rootView, id);
      if (menuHope == null) {
        break missingId;
      }

      id = R.id.menu_location;
      TextView menuLocation = ViewBindings.findChildViewById(rootView, id);
      if (menuLocation == null) {
        break missingId;
      }

      id = R.id.menu_side;
      TextView menuSide = ViewBindings.findChildViewById(rootView, id);
      if (menuSide == null) {
        break missingId;
      }

      id = R.id.menu_srar;
      TextView menuSrar = ViewBindings.findChildViewById(rootView, id);
      if (menuSrar == null) {
        break missingId;
      }

      id = R.id.one_year_line;
      OneYearLine oneYearLine = ViewBindings.findChildViewById(rootView, id);
      if (oneYearLine == null) {
        break missingId;
      }

      // recycler and recycler_city share the RecyclerView type, so swapping their ids in the
      // layout would still bind without error, with each field pointing at the other list.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_city;
      RecyclerView recyclerCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCity == null) {
        break missingId;
      }

      id = R.id.rl_home_mask;
      RelativeLayout rlHomeMask = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeMask == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.space_center_bottom;
      Space spaceCenterBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenterBottom == null) {
        break missingId;
      }

      id = R.id.space_task;
      Space spaceTask = ViewBindings.findChildViewById(rootView, id);
      if (spaceTask == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      // The views with tv_alarm and tv_alarm_type must be HksztTextView or a subclass; a plain
      // TextView there raises ClassCastException, not the missing-view exception.
      id = R.id.tv_alarm;
      HksztTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type;
      HksztTextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_at_day;
      TextView tvAtDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAtDay == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time_line;
      TextView tvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_vivo;
      TextView tvVivo = ViewBindings.findChildViewById(rootView, id);
      if (tvVivo == null) {
        break missingId;
      }

      id = R.id.vew_location_foot;
      View vewLocationFoot = ViewBindings.findChildViewById(rootView, id);
      if (vewLocationFoot == null) {
        break missingId;
      }

      id = R.id.view_alarm;
      FrameLayout viewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (viewAlarm == null) {
        break missingId;
      }

      id = R.id.view_good_time;
      View viewGoodTime = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodTime == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // This is the 62nd and last lookup; control reaches the constructor only when every one of
      // them has returned a view.
      id = R.id.view_show_bottom;
      ImageView viewShowBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewShowBottom == null) {
        break missingId;
      }

      // Every local here has passed its null check and drawerLayout is the root, so the new
      // instance has no null field. rootView is cast again because the parameter is typed View;
      // that cast cannot fail at this point, since the same cast already succeeded for
      // drawerLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, avatar, baseLine, bgMapView,
          bgNoiseMask, blurView, center, clSandLock, clickShowBottom, clockSetPassword, clockView,
          drawerLayout, elfTask, flActivity, flBottom, flHead, flRecycle, homeRound,
          horizontalScroll, ivGoodLuck, ivH5Test, ivHopeActivity, ivLocation, ivLocationPoint,
          ivMagazine, ivMedal, ivMenu, ivNewbieTask, ivPigment, ivSand, ivSandLockLeft,
          ivSandLockRight, ivTopSand, llMenuList, llMove, llTimeLine, menuDig, menuHope,
          menuLocation, menuSide, menuSrar, oneYearLine, recycler, recyclerCity, rlHomeMask,
          rlPassword, rlTop, spaceCenter, spaceCenterBottom, spaceTask, spaceTop, tvActivity,
          tvAlarm, tvAlarmType, tvAtDay, tvLocation, tvTimeLine, tvToday, tvVivo, vewLocationFoot,
          viewAlarm, viewGoodTime, viewMask, viewShowBottom);
    }
    // Reached only through a break, so id holds the one lookup that came back null.
    // getResourceName gives the full "package:type/entry" form. A missing avatar would read
    // "Missing required view with ID: com.jalvelix.hope:id/avatar". An id that the resources cannot
    // name throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and both inflate methods
    // pass it on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
