/*
 * Binds a DiaryActivity's views and click handlers. The constructor looks up each required view by
 * id under a source view, casts it into the activity's field, and attaches debounced click
 * listeners that call history, showRemind, write, showObeYear, showHistory and showMenu on the
 * activity. The six clickable views are also kept in this object's own fields so unbind can detach
 * their listeners. unbind clears the activity's fields and these references and works once per
 * binding; a second call throws.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class DiaryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared,
   * which unbind checks first.
   */
  private DiaryActivity target;

  /**
   * Views that carry click listeners, held only so unbind can remove those listeners; iv_history
   * and hide_view are held only here because the activity has no field for them.
   */
  private View rlHistoryView;
  private View tvOpenDateView;
  private View btnWriteView;
  private View cardViewView;
  private View ivHistoryView;
  private View hideView;

  @UiThread
  public DiaryActivity_ViewBinding(DiaryActivity target) {
    // Uses the window's decor view as the lookup root, so each id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaryActivity_ViewBinding(final DiaryActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScroll'", NestedScrollView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipyRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, then
    // reused for its listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_history, "field 'rlHistory' and method 'history'");
    target.rlHistory = Utils.castView(view, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    rlHistoryView = view;
    // The debouncing listener drops a repeated tap that arrives while one click is still being
    // handled, so history() is not run twice from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.history();
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.tvDiaryCount = Utils.findRequiredViewAsType(source, R.id.tv_diary_count, "field 'tvDiaryCount'", TextView.class);
    target.tvDiaryFountCount = Utils.findRequiredViewAsType(source, R.id.tv_diary_fount_count, "field 'tvDiaryFountCount'", TextView.class);
    target.tvVoiceCount = Utils.findRequiredViewAsType(source, R.id.tv_voice_count, "field 'tvVoiceCount'", TextView.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tvVideoCount'", TextView.class);
    target.tvPictureCount = Utils.findRequiredViewAsType(source, R.id.tv_picture_count, "field 'tvPictureCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_date, "field 'tvOpenDate' and method 'showRemind'");
    target.tvOpenDate = Utils.castView(view, R.id.tv_open_date, "field 'tvOpenDate'", TextView.class);
    tvOpenDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRemind();
      }
    });
    target.tvBigMonth = Utils.findRequiredViewAsType(source, R.id.tv_big_month, "field 'tvBigMonth'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvBackGround = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBackGround'", TextView.class);
    target.slSwipeLayout = Utils.findRequiredViewAsType(source, R.id.sl_swipe_layout, "field 'slSwipeLayout'", SwipeLayout.class);
    target.diaryLeft = Utils.findRequiredViewAsType(source, R.id.activity_write_diary_left, "field 'diaryLeft'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_write, "field 'btnWrite' and method 'write'");
    target.btnWrite = Utils.castView(view, R.id.btn_write, "field 'btnWrite'", TextView.class);
    btnWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.write();
      }
    });
    target.recyclerMonth = Utils.findRequiredViewAsType(source, R.id.recycler_month, "field 'recyclerMonth'", RecyclerView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.rlHistoryTitle = Utils.findRequiredViewAsType(source, R.id.rl_history_title, "field 'rlHistoryTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'showObeYear'");
    target.cardView = Utils.castView(view, R.id.card_view, "field 'cardView'", CardView.class);
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showObeYear();
      }
    });
    // These two views are bound only for their click handlers; nothing is written into the
    // activity for them.
    view = Utils.findRequiredView(source, R.id.iv_history, "method 'showHistory'");
    ivHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_view, "method 'showMenu'");
    hideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryActivity target = this.target;
    // Reading target into a local and clearing the field before any other work means a second
    // unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity's view tree be collected after the window
    // goes away.
    target.recycler = null;
    target.nestedScroll = null;
    target.swipeRefresh = null;
    target.drawerLayout = null;
    target.rlHistory = null;
    target.calendarView = null;
    target.tvDiaryCount = null;
    target.tvDiaryFountCount = null;
    target.tvVoiceCount = null;
    target.tvVideoCount = null;
    target.tvPictureCount = null;
    target.tvOpenDate = null;
    target.tvBigMonth = null;
    target.tvMonth = null;
    target.tvNowTime = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.rlTitle = null;
    target.tvBackGround = null;
    target.slSwipeLayout = null;
    target.diaryLeft = null;
    target.btnWrite = null;
    target.recyclerMonth = null;
    target.tvYear = null;
    target.rlHistoryTitle = null;
    target.cardView = null;

    // Each listener captured the activity through target, so it is removed as well; a view kept
    // alive elsewhere would otherwise still hold the activity.
    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
    tvOpenDateView.setOnClickListener(null);
    tvOpenDateView = null;
    btnWriteView.setOnClickListener(null);
    btnWriteView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
    ivHistoryView.setOnClickListener(null);
    ivHistoryView = null;
    hideView.setOnClickListener(null);
    hideView = null;
  }
}
