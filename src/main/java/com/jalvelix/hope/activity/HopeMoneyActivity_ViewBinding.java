/*
 * Binds the coin screen's list, its pull-to-refresh layout and two text views into
 * HopeMoneyActivity by id, and unbind clears them again. Binding fails if a required view is
 * missing or has the wrong type. A second unbind throws because the stored target is already null.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class HopeMoneyActivity_ViewBinding implements Unbinder {
  private HopeMoneyActivity target;

  @UiThread
  public HopeMoneyActivity_ViewBinding(HopeMoneyActivity target) {
    // Searching from the decor view needs the content layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HopeMoneyActivity_ViewBinding(HopeMoneyActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipyRefreshLayout.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.tvHopeCoin = Utils.findRequiredViewAsType(source, R.id.tv_hope_coin, "field 'tvHopeCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeRefresh = null;
    target.tvNotData = null;
    // These fields stay null until the activity is bound again.
    target.tvHopeCoin = null;
  }
}
