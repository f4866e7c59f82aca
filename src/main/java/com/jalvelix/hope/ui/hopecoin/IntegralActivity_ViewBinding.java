/*
 * Binds IntegralActivity's list, count label, swipe layout and empty label, and sends taps on both
 * ll_top and tv_explain to intentInfo; unbind reverses all of this.
 */
package com.jalvelix.hope.ui.hopecoin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View llTop;

  private View tvExplain;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // With no root given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipyRefreshLayout.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'intentInfo'");
    // Each clickable view is kept in its own field so that unbind can detach the listener it was
    // given.
    llTop = view;
    // The debouncing listener ignores taps that come in quick succession, so a fast double tap
    // does not run intentInfo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'intentInfo'");
    tvExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentInfo();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // The first call clears target, so any later unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvIntegral = null;
    target.swipeRefresh = null;
    target.tvNotData = null;

    // Removing the listeners drops their reference to the activity, so it can be collected.
    llTop.setOnClickListener(null);
    llTop = null;
    tvExplain.setOnClickListener(null);
    tvExplain = null;
  }
}
