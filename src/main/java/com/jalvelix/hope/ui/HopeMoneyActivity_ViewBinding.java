/*
 * Wires HopeMoneyActivity to its layout. The constructor finds the list, refresh layout, empty
 * label and balance text by id and assigns them to the activity's fields. unbind sets those fields
 * back to null and can run only once.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class HopeMoneyActivity_ViewBinding implements Unbinder {
  private HopeMoneyActivity target;

  public HopeMoneyActivity_ViewBinding(HopeMoneyActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HopeMoneyActivity_ViewBinding(HopeMoneyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, instead of
    // leaving the field null.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipyRefreshLayout.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.tvHopeCoin = Utils.findRequiredViewAsType(source, R.id.tv_hope_coin, "field 'tvHopeCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    HopeMoneyActivity target = this.target;
    // Throws if unbind has already run, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swipeRefresh = null;
    target.tvNotData = null;
    target.tvHopeCoin = null;
  }
}
