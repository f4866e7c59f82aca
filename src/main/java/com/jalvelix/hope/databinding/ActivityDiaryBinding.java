/*
 * Binds the views of the activity_diary layout, whose root is a DrawerLayout, to public final
 * fields so callers reach each view without lookups of their own. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required id in a fixed order, stops
 * at the first one that is absent and throws with that id's resource name. The constructor only
 * stores what bind found, so every field is set once and is non-null for the life of the binding.
 * The drawerLayout field and getRoot return the same object, the root view itself.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per required view; instances come only from bind, because the constructor is
 * private.
 */
public final class ActivityDiaryBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind passes the same cast root here as it passes for drawerLayout, so
   * the two fields hold one object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout activityWriteDiaryLeft;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clDiary;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View clickMonth;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout diaryNotData;

  /**
   * Not found by id lookup: bind sets it to the root view cast to DrawerLayout, so it can never
   * cause a missing-view failure.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout flDiaryCount;

  @NonNull
  public final FrameLayout flRecordView;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final SmartRefreshHorizontal horizontalRefreshLayout;

  @NonNull
  public final ImageView ivMonthClose;

  @NonNull
  public final ImageView ivOpenStatus;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final ConstraintLayout llMonthCount;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Toolbar miniBar;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAge;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RelativeLayout timeTitle;

  @NonNull
  public final AppCompatTextView tvAgeDiaryCount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDiaryCount;

  @NonNull
  public final TextView tvMonthCount;

  @NonNull
  public final TextSwitcher tvNoDiary;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvNowCount;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvNowTimeYear;

  @NonNull
  public final TextView tvNowWordCount;

  @NonNull
  public final TextView tvOpenDayCount;

  @NonNull
  public final View viewMonthClose;

  /**
   * Stores each argument unchanged; bind supplies them already null-checked, so no checks are
   * repeated here.
   */
  private ActivityDiaryBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout activityWriteDiaryLeft, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout clDiary, @NonNull ConstraintLayout clReport,
      @NonNull ConstraintLayout clTitle, @NonNull View clickMonth,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout diaryNotData, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout flDiaryCount, @NonNull FrameLayout flRecordView,
      @NonNull FrameLayout flReport, @NonNull SmartRefreshHorizontal horizontalRefreshLayout,
      @NonNull ImageView ivMonthClose, @NonNull ImageView ivOpenStatus, @NonNull ImageView ivQa,
      @NonNull ImageView ivTriangle, @NonNull ImageView ivWrite,
      @NonNull ConstraintLayout llMonthCount, @NonNull LinearLayout llTime,
      @NonNull ProgressBar loadingProgress, @NonNull Toolbar miniBar,
      @NonNull MyTitleBar myTitleBar, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerAge, @NonNull RecyclerView recyclerDate,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull RelativeLayout timeTitle,
      @NonNull AppCompatTextView tvAgeDiaryCount, @NonNull TextView tvBack,
      @NonNull TextView tvDiaryCount, @NonNull TextView tvMonthCount,
      @NonNull TextSwitcher tvNoDiary, @NonNull TextView tvNoMore, @NonNull TextView tvNowCount,
      @NonNull TextView tvNowTime, @NonNull TextView tvNowTimeYear,
      @NonNull TextView tvNowWordCount, @NonNull TextView tvOpenDayCount,
      @NonNull View viewMonthClose) {
    this.rootView = rootView;
    this.activityWriteDiaryLeft = activityWriteDiaryLeft;
    this.appbar = appbar;
    this.clDiary = clDiary;
    this.clReport = clReport;
    this.clTitle = clTitle;
    this.clickMonth = clickMonth;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.diaryNotData = diaryNotData;
    this.drawerLayout = drawerLayout;
    this.flDiaryCount = flDiaryCount;
    this.flRecordView = flRecordView;
    this.flReport = flReport;
    this.horizontalRefreshLayout = horizontalRefreshLayout;
    this.ivMonthClose = ivMonthClose;
    this.ivOpenStatus = ivOpenStatus;
    this.ivQa = ivQa;
    this.ivTriangle = ivTriangle;
    this.ivWrite = ivWrite;
    this.llMonthCount = llMonthCount;
    this.llTime = llTime;
    this.loadingProgress = loadingProgress;
    this.miniBar = miniBar;
    this.myTitleBar = myTitleBar;
    this.recycler = recycler;
    this.recyclerAge = recyclerAge;
    this.recyclerDate = recyclerDate;
    this.smartRefresh = smartRefresh;
    this.timeTitle = timeTitle;
    this.tvAgeDiaryCount = tvAgeDiaryCount;
    this.tvBack = tvBack;
    this.tvDiaryCount = tvDiaryCount;
    this.tvMonthCount = tvMonthCount;
    this.tvNoDiary = tvNoDiary;
    this.tvNoMore = tvNoMore;
    this.tvNowCount = tvNowCount;
    this.tvNowTime = tvNowTime;
    this.tvNowTimeYear = tvNowTimeYear;
    this.tvNowWordCount = tvNowWordCount;
    this.tvOpenDayCount = tvOpenDayCount;
    this.viewMonthClose = viewMonthClose;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use DrawerLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the layout is inflated standalone
   * and is never added to any container.
   */
  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root from it. attachToRoot
    // false makes inflate return the layout's own root rather than parent, and bind needs that
    // root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_diary, parent, false);
    // With the one-argument overload's arguments, a null parent and false, this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after the root has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id. The root must be a DrawerLayout, or the
   * casts below throw ClassCastException. Lookups run in field order, and the first one that
   * returns null decides which id the exception names: if both appbar and cl_title were absent,
   * the message would name appbar.
   */
  @NonNull
  public static ActivityDiaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break jumps past this block to the throw and skips the return. The block itself always
    // ends in return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.activity_write_diary_left;
      // findChildViewById searches the views beneath rootView and yields null when no view carries
      // the id; each check that follows tests for that null.
      FrameLayout activityWriteDiaryLeft = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteDiaryLeft == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_diary;
      CoordinatorLayout clDiary = ViewBindings.findChildViewById(rootView, id);
      if (clDiary == null) {
        break missingId;
      }

      id = R.id.cl_report;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // clickMonth and viewMonthClose are looked up as plain View, so a view of any type carrying
      // these ids passes the check.
      id = R.id.click_month;
      View clickMonth = ViewBindings.findChildViewById(rootView, id);
      if (clickMonth == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.diary_not_data;
      FrameLayout diaryNotData = ViewBindings.findChildViewById(rootView, id);
      if (diaryNotData == null) {
        break missingId;
      }

      // The root is the drawer itself, so it is taken by cast instead of lookup. id is left
      // unchanged because this step cannot produce a missing view.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_diary_count;
      LinearLayout flDiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (flDiaryCount == null) {
        break missingId;
      }

      id = R.id.fl_record_view;
      FrameLayout flRecordView = ViewBindings.findChildViewById(rootView, id);
      if (flRecordView == null) {
        break missingId;
      }

      id = R.id.fl_report;
      FrameLayout flReport = ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.horizontal_refreshLayout;
      SmartRefreshHorizontal horizontalRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRefreshLayout == null) {
        break missingId;
      }

      id = R.id.iv_month_close;
      ImageView ivMonthClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthClose == null) {
        break missingId;
      }

      id = R.id.iv_open_status;
      ImageView ivOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenStatus == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.ll_month_count;
      ConstraintLayout llMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (llMonthCount == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.mini_bar;
      Toolbar miniBar = ViewBindings.findChildViewById(rootView, id);
      if (miniBar == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_age;
      RecyclerView recyclerAge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAge == null) {
        break missingId;
      }

      id = R.id.recycler_date;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.time_title;
      RelativeLayout timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // The only text field typed as AppCompatTextView rather than TextView, so the view at this
      // id has to be one for the assignment to succeed.
      id = R.id.tv_age_diary_count;
      AppCompatTextView tvAgeDiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeDiaryCount == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_diary_count;
      TextView tvDiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryCount == null) {
        break missingId;
      }

      id = R.id.tv_month_count;
      TextView tvMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCount == null) {
        break missingId;
      }

      id = R.id.tv_no_diary;
      // TextSwitcher is a view group rather than a TextView, so its text is changed through the
      // switcher's own methods.
      TextSwitcher tvNoDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDiary == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_now_count;
      TextView tvNowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNowCount == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_now_time_year;
      TextView tvNowTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTimeYear == null) {
        break missingId;
      }

      id = R.id.tv_now_word_count;
      TextView tvNowWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNowWordCount == null) {
        break missingId;
      }

      id = R.id.tv_open_day_count;
      TextView tvOpenDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDayCount == null) {
        break missingId;
      }

      id = R.id.view_month_close;
      View viewMonthClose = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthClose == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here for the private
      // root, and drawerLayout is the same object.
      return new ActivityDiaryBinding((DrawerLayout) rootView, activityWriteDiaryLeft, appbar,
          clDiary, clReport, clTitle, clickMonth, collapsingToolbarLayout, diaryNotData,
          drawerLayout, flDiaryCount, flRecordView, flReport, horizontalRefreshLayout,
          ivMonthClose, ivOpenStatus, ivQa, ivTriangle, ivWrite, llMonthCount, llTime,
          loadingProgress, miniBar, myTitleBar, recycler, recyclerAge, recyclerDate, smartRefresh,
          timeTitle, tvAgeDiaryCount, tvBack, tvDiaryCount, tvMonthCount, tvNoDiary, tvNoMore,
          tvNowCount, tvNowTime, tvNowTimeYear, tvNowWordCount, tvOpenDayCount, viewMonthClose);
    }
    // At this point id always comes from R, so getResourceName resolves a full name in
    // "package:type/entry" form, for example "com.jalvelix.hope:id/appbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind or inflate either get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
