/*
 * Gives typed access to the views of the activity_new_main layout so callers don't look up each
 * view by id themselves. The inflate methods build the view tree from that layout and hand its
 * root to bind. bind looks up every required view in a fixed order and either builds the binding
 * or throws as soon as one is absent. The resulting object only holds references; the views
 * themselves remain owned by the hierarchy under the root, which getRoot returns. The root must be
 * a RelativeLayout, and the drawerLayout field points to that same root object.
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

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.NewGuidelineView;
import com.jalvelix.hope.widght.OneYearLine;

public final class ActivityNewMainBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, also exposed through getRoot; every other field refers to a view
   * found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View because bind does no cast for it, so any view class placed under base_line
   * in the layout is accepted.
   */
  @NonNull
  public final View baseLine;

  @NonNull
  public final ImageView bgMapView;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final ConstraintLayout clSandLock;

  @NonNull
  public final ClockPasswordView clockSetPassword;

  @NonNull
  public final ClockView clockView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final NewGuidelineView elfTask;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flRecycle;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final ImageView ivGoodLuck;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Like baseLine, kept as plain View with no cast, so its concrete class in the layout doesn't
   * matter.
   */
  @NonNull
  public final View ivLocationPoint;

  @NonNull
  public final ImageView ivMagazine;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNewbieTask;

  @NonNull
  public final ImageView ivSand;

  @NonNull
  public final ImageView ivSandLockLeft;

  @NonNull
  public final ImageView ivSandLockRight;

  @NonNull
  public final ImageView ivTopSand;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final LinearLayout llTimeLine;

  @NonNull
  public final OneYearLine oneYearLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout rlMyCount;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final Space spaceCenterBottom;

  @NonNull
  public final Space spaceTask;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhotoSize;

  @NonNull
  public final TextView tvTimeLine;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvVivo;

  /**
   * Plain View; bind finds it under the vew_location_foot id as spelled in the layout.
   */
  @NonNull
  public final View vewLocationFoot;

  @NonNull
  public final View viewGoodTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here; the
   * constructor just stores each reference without further checks.
   */
  private ActivityNewMainBinding(@NonNull RelativeLayout rootView, @NonNull View baseLine,
      @NonNull ImageView bgMapView, @NonNull RelativeLayout center,
      @NonNull ConstraintLayout clSandLock, @NonNull ClockPasswordView clockSetPassword,
      @NonNull ClockView clockView, @NonNull RelativeLayout drawerLayout,
      @NonNull NewGuidelineView elfTask, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flRecycle, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull ImageView ivGoodLuck, @NonNull ImageView ivLocation,
      @NonNull View ivLocationPoint, @NonNull ImageView ivMagazine, @NonNull ImageView ivMenu,
      @NonNull ImageView ivNewbieTask, @NonNull ImageView ivSand,
      @NonNull ImageView ivSandLockLeft, @NonNull ImageView ivSandLockRight,
      @NonNull ImageView ivTopSand, @NonNull LinearLayout llMove, @NonNull LinearLayout llTimeLine,
      @NonNull OneYearLine oneYearLine, @NonNull RecyclerView recycler,
      @NonNull FrameLayout rlMyCount, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlTop, @NonNull Space spaceCenter, @NonNull Space spaceCenterBottom,
      @NonNull Space spaceTask, @NonNull Space spaceTop, @NonNull TextView tvLocation,
      @NonNull TextView tvPhotoSize, @NonNull TextView tvTimeLine, @NonNull TextView tvToday,
      @NonNull TextView tvVivo, @NonNull View vewLocationFoot, @NonNull View viewGoodTime) {
    // Parameter order must match the argument order in bind's return statement exactly, since many
    // parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.bgMapView = bgMapView;
    this.center = center;
    this.clSandLock = clSandLock;
    this.clockSetPassword = clockSetPassword;
    this.clockView = clockView;
    this.drawerLayout = drawerLayout;
    this.elfTask = elfTask;
    this.flBottom = flBottom;
    this.flRecycle = flRecycle;
    this.horizontalScroll = horizontalScroll;
    this.ivGoodLuck = ivGoodLuck;
    this.ivLocation = ivLocation;
    this.ivLocationPoint = ivLocationPoint;
    this.ivMagazine = ivMagazine;
    this.ivMenu = ivMenu;
    this.ivNewbieTask = ivNewbieTask;
    this.ivSand = ivSand;
    this.ivSandLockLeft = ivSandLockLeft;
    this.ivSandLockRight = ivSandLockRight;
    this.ivTopSand = ivTopSand;
    this.llMove = llMove;
    this.llTimeLine = llTimeLine;
    this.oneYearLine = oneYearLine;
    this.recycler = recycler;
    this.rlMyCount = rlMyCount;
    this.rlPassword = rlPassword;
    this.rlTop = rlTop;
    this.spaceCenter = spaceCenter;
    this.spaceCenterBottom = spaceCenterBottom;
    this.spaceTask = spaceTask;
    this.spaceTop = spaceTop;
    this.tvLocation = tvLocation;
    this.tvPhotoSize = tvPhotoSize;
    this.tvTimeLine = tvTimeLine;
    this.tvToday = tvToday;
    this.tvVivo = tvVivo;
    this.vewLocationFoot = vewLocationFoot;
    this.viewGoodTime = viewGoodTime;
  }

  /**
   * Satisfies ViewBinding; the activity or fragment passes this view to setContentView or returns
   * it as its own view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot create LayoutParams for the root, so the root's own
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's root rather than the parent; bind
    // needs that root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the exact view that was
    // not found and feeds the error message.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the exception at the end.
    missingId: {
      id = R.id.base_line;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id binds whichever view the search reaches first.
      View baseLine = rootView.findViewById(id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.bg_map_view;
      // The cast runs before the null check; a null result passes the cast unchanged, while a view
      // of another class throws ClassCastException instead of the missing-id error.
      ImageView bgMapView = (ImageView) rootView.findViewById(id);
      if (bgMapView == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = (RelativeLayout) rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.cl_sand_lock;
      ConstraintLayout clSandLock = (ConstraintLayout) rootView.findViewById(id);
      if (clSandLock == null) {
        break missingId;
      }

      id = R.id.clock_set_password;
      // Custom view classes are cast the same way, so the layout must declare these ids on exactly
      // these classes or a subclass.
      ClockPasswordView clockSetPassword = (ClockPasswordView) rootView.findViewById(id);
      if (clockSetPassword == null) {
        break missingId;
      }

      id = R.id.clock_view;
      ClockView clockView = (ClockView) rootView.findViewById(id);
      if (clockView == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills this field, and the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.elf_task;
      NewGuidelineView elfTask = (NewGuidelineView) rootView.findViewById(id);
      if (elfTask == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = (FrameLayout) rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_recycle;
      FrameLayout flRecycle = (FrameLayout) rootView.findViewById(id);
      if (flRecycle == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.iv_good_luck;
      ImageView ivGoodLuck = (ImageView) rootView.findViewById(id);
      if (ivGoodLuck == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_point;
      // No cast here, so only absence can fail this step.
      View ivLocationPoint = rootView.findViewById(id);
      if (ivLocationPoint == null) {
        break missingId;
      }

      id = R.id.iv_magazine;
      ImageView ivMagazine = (ImageView) rootView.findViewById(id);
      if (ivMagazine == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = (ImageView) rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_newbie_task;
      ImageView ivNewbieTask = (ImageView) rootView.findViewById(id);
      if (ivNewbieTask == null) {
        break missingId;
      }

      id = R.id.iv_sand;
      ImageView ivSand = (ImageView) rootView.findViewById(id);
      if (ivSand == null) {
        break missingId;
      }

      id = R.id.iv_sand_lock_left;
      ImageView ivSandLockLeft = (ImageView) rootView.findViewById(id);
      if (ivSandLockLeft == null) {
        break missingId;
      }

      id = R.id.iv_sand_lock_right;
      ImageView ivSandLockRight = (ImageView) rootView.findViewById(id);
      if (ivSandLockRight == null) {
        break missingId;
      }

      id = R.id.iv_top_sand;
      ImageView ivTopSand = (ImageView) rootView.findViewById(id);
      if (ivTopSand == null) {
        break missingId;
      }

      id = R.id.ll_move;
      LinearLayout llMove = (LinearLayout) rootView.findViewById(id);
      if (llMove == null) {
        break missingId;
      }

      id = R.id.ll_time_line;
      LinearLayout llTimeLine = (LinearLayout) rootView.findViewById(id);
      if (llTimeLine == null) {
        break missingId;
      }

      id = R.id.one_year_line;
      OneYearLine oneYearLine = (OneYearLine) rootView.findViewById(id);
      if (oneYearLine == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is only located here; adapter and layout manager setup happen outside
      // this binding.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_my_count;
      FrameLayout rlMyCount = (FrameLayout) rootView.findViewById(id);
      if (rlMyCount == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = (RelativeLayout) rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = (Space) rootView.findViewById(id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.space_center_bottom;
      Space spaceCenterBottom = (Space) rootView.findViewById(id);
      if (spaceCenterBottom == null) {
        break missingId;
      }

      id = R.id.space_task;
      Space spaceTask = (Space) rootView.findViewById(id);
      if (spaceTask == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = (Space) rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_photo_size;
      TextView tvPhotoSize = (TextView) rootView.findViewById(id);
      if (tvPhotoSize == null) {
        break missingId;
      }

      id = R.id.tv_time_line;
      TextView tvTimeLine = (TextView) rootView.findViewById(id);
      if (tvTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = (TextView) rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_vivo;
      TextView tvVivo = (TextView) rootView.findViewById(id);
      if (tvVivo == null) {
        break missingId;
      }

      id = R.id.vew_location_foot;
      View vewLocationFoot = rootView.findViewById(id);
      if (vewLocationFoot == null) {
        break missingId;
      }

      id = R.id.view_good_time;
      View viewGoodTime = rootView.findViewById(id);
      if (viewGoodTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the private root
      // field, the same object already stored in drawerLayout.
      return new ActivityNewMainBinding((RelativeLayout) rootView, baseLine, bgMapView, center,
          clSandLock, clockSetPassword, clockView, drawerLayout, elfTask, flBottom, flRecycle,
          horizontalScroll, ivGoodLuck, ivLocation, ivLocationPoint, ivMagazine, ivMenu,
          ivNewbieTask, ivSand, ivSandLockLeft, ivSandLockRight, ivTopSand, llMove, llTimeLine,
          oneYearLine, recycler, rlMyCount, rlPassword, rlTop, spaceCenter, spaceCenterBottom,
          spaceTask, spaceTop, tvLocation, tvPhotoSize, tvTimeLine, tvToday, tvVivo, vewLocationFoot,
          viewGoodTime);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry. For
    // example, if tv_today is absent, id still holds R.id.tv_today and the message ends in
    // id/tv_today. An id unknown to these resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a view the binding promises as non-null is absent, so
    // callers fail here rather than on a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
