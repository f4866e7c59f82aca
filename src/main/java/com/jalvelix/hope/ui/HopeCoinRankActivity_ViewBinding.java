/*
 * Binds the eight views of the ranking screen into HopeCoinRankActivity's fields, looking up each
 * id under a root view and casting it to the field's type; unbind clears them again. No click
 * handlers are wired here, so unbind only nulls fields.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HopeCoinRankActivity_ViewBinding implements Unbinder {
  private HopeCoinRankActivity target;

  /**
   * The decor view is used as the root, so the layout must already be set on the window.
   */
  public HopeCoinRankActivity_ViewBinding(HopeCoinRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HopeCoinRankActivity_ViewBinding(HopeCoinRankActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
    target.tvWealth = Utils.findRequiredViewAsType(source, R.id.tv_wealth, "field 'tvWealth'", TextView.class);
  }

  @Override
  public void unbind() {
    HopeCoinRankActivity target = this.target;
    // Unbinding works only once: the first call nulls target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvName = null;
    target.ivAvatar = null;
    target.tvDate = null;
    target.tvRank = null;
    target.ivCrown = null;
    target.tvWealth = null;
  }
}
