/*
 * Fills DiaryHistoryPresenter's five view fields by id from the given root view, checking each
 * one's type, and unbind nulls them again so the presenter no longer holds the views.
 */
package com.jalvelix.hope.activity.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DiaryHistoryRecycleView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class DiaryHistoryPresenter_ViewBinding implements Unbinder {
  private DiaryHistoryPresenter target;

  @UiThread
  public DiaryHistoryPresenter_ViewBinding(DiaryHistoryPresenter target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout or the view has a different type, so the layout must contain all five ids.
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", DiaryHistoryRecycleView.class);
    target.tvStatisticsDay = Utils.findRequiredViewAsType(source, R.id.tv_statistics_day, "field 'tvStatisticsDay'", TextView.class);
    target.tvStatisticsCount = Utils.findRequiredViewAsType(source, R.id.tv_statistics_count, "field 'tvStatisticsCount'", TextView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.historySwipeRefresh = Utils.findRequiredViewAsType(source, R.id.history_swipe_refresh, "field 'historySwipeRefresh'", SwipyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled afterwards, and a second unbind call throws.
    DiaryHistoryPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHistory = null;
    target.tvStatisticsDay = null;
    target.tvStatisticsCount = null;
    target.rlHistory = null;
    target.historySwipeRefresh = null;
  }
}
