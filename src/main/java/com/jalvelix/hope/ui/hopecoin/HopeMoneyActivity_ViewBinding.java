/*
 * Connects the hope money screen's views to HopeMoneyActivity's fields and sends taps on tv_qa to
 * intentQa; unbind undoes both.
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

public class HopeMoneyActivity_ViewBinding implements Unbinder {
  private HopeMoneyActivity target;

  private View tvQa;

  public HopeMoneyActivity_ViewBinding(HopeMoneyActivity target) {
    // With no root given, every lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HopeMoneyActivity_ViewBinding(final HopeMoneyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // the layout and these fields must stay in step.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipyRefreshLayout.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.tvHopeCoin = Utils.findRequiredViewAsType(source, R.id.tv_hope_coin, "field 'tvHopeCoin'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_qa, "method 'intentQa'");
    tvQa = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap runs
    // intentQa once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentQa();
      }
    });
  }

  @Override
  public void unbind() {
    HopeMoneyActivity target = this.target;
    // The first unbind clears target, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeRefresh = null;
    target.tvNotData = null;
    target.tvHopeCoin = null;

    // The listener holds the activity, so removing it lets the activity be collected.
    tvQa.setOnClickListener(null);
    tvQa = null;
  }
}
