/*
 * Binds the views of the activity_diary_backups layout to typed final fields, so an activity can
 * reach every one of them without looking each up by id. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind finds each required view by id and builds the binding only when all
 * of them are found. Otherwise it throws, naming the first id that was not found. The root must
 * itself be a DrawerLayout, because bind casts it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Every field is final and assigned once in the private constructor, so a binding never changes
 * after bind returns. The only way to get an instance is through bind.
 */
public final class ActivityDiaryBackupsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout activityWriteDiaryLeft;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnWrite;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This is the same object as rootView, not a child found by id. bind casts the root and passes
   * it in twice.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flRecordView;

  @NonNull
  public final TextView ivHistory;

  @NonNull
  public final ViewpagerScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBigMonth;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNowTime;

  private ActivityDiaryBackupsBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout activityWriteDiaryLeft, @NonNull AppBarLayout appBar,
      @NonNull TextView btnWrite, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flRecordView,
      @NonNull TextView ivHistory, @NonNull ViewpagerScrollView nestedScroll,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull SwipyRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvBack, @NonNull TextView tvBigMonth,
      @NonNull TextView tvMonth, @NonNull TextView tvNowTime) {
    this.rootView = rootView;
    this.activityWriteDiaryLeft = activityWriteDiaryLeft;
    this.appBar = appBar;
    this.btnWrite = btnWrite;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.drawerLayout = drawerLayout;
    this.flRecordView = flRecordView;
    this.ivHistory = ivHistory;
    this.nestedScroll = nestedScroll;
    this.recycler = recycler;
    this.rlTitle = rlTitle;
    this.smartRefresh = smartRefresh;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvBigMonth = tvBigMonth;
    this.tvMonth = tvMonth;
    this.tvNowTime = tvNowTime;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout that was given to bind, the same instance that drawerLayout
    // exposes.
    return rootView;
  }

  @NonNull
  public static ActivityDiaryBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params have no parent to be resolved
    // against, and the inflated view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so a non-null parent only supplies layout params
    // here. Attaching is done by hand just below. If attachToParent is true while parent is null,
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_diary_backups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryBackupsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any break out of this labeled block jumps to the throw below, with id still holding the
    // lookup that failed. Only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.activity_write_diary_left;
      // findChildViewById returns null when no descendant of the root carries this id. That null
      // is what triggers the break.
      FrameLayout activityWriteDiaryLeft = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteDiaryLeft == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_write;
      TextView btnWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnWrite == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // No lookup is made here and id is not updated. If the root is not a DrawerLayout, this cast
      // throws ClassCastException rather than the missing-view error, and it does so only after
      // the four lookups above it have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_record_view;
      FrameLayout flRecordView = ViewBindings.findChildViewById(rootView, id);
      if (flRecordView == null) {
        break missingId;
      }

      id = R.id.iv_history;
      TextView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      ViewpagerScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipyRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_big_month;
      TextView tvBigMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvBigMonth == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTime == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and the first missing view wins. For example, if
      // recycler and tv_back were both absent, the error would name recycler, because it is
      // checked first.
      return new ActivityDiaryBackupsBinding((DrawerLayout) rootView, activityWriteDiaryLeft,
          appBar, btnWrite, collapsingToolbarLayout, drawerLayout, flRecordView, ivHistory,
          nestedScroll, recycler, rlTitle, smartRefresh, swipeRefresh, toolbar, tvBack, tvBigMonth,
          tvMonth, tvNowTime);
    }
    // getResourceName returns the full name in the form package:type/entry, for example a name
    // ending in ":id/tv_now_time". That gives a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message reads "Missing required view with ID: " followed by that full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
