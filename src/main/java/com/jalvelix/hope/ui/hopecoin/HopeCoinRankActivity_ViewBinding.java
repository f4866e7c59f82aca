/*
 * A ButterKnife binder. The constructor looks up each view by id in source and assigns it to the
 * activity's field, and unbind nulls the same eight fields. The one-argument constructor uses the
 * window's decor view as source, so it must run after the activity's content view is set.
 * findRequiredViewAsType throws when an id is missing or its view has another type.
 */
package com.jalvelix.hope.ui.hopecoin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Wires the eight views of HopeCoinRankActivity and releases them in unbind.
 */
public class HopeCoinRankActivity_ViewBinding implements Unbinder {
  private HopeCoinRankActivity target;

  public HopeCoinRankActivity_ViewBinding(HopeCoinRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HopeCoinRankActivity_ViewBinding(HopeCoinRankActivity target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvWealth = Utils.findRequiredViewAsType(source, R.id.tv_wealth, "field 'tvWealth'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
  }

  @Override
  public void unbind() {
    HopeCoinRankActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the binder no longer holds the activity after unbind.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvRank = null;
    target.tvWealth = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.ivCrown = null;
  }
}
