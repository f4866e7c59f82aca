/*
 * Connects HopeCoinRankActivity to its views: the constructor stores each required view in its
 * activity field, and unbind nulls them. No click listeners are attached, so unbind only clears
 * fields. The binding can be used once; a second unbind throws.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HopeCoinRankActivity_ViewBinding implements Unbinder {
    private HopeCoinRankActivity target;

    @UiThread
    public HopeCoinRankActivity_ViewBinding(HopeCoinRankActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HopeCoinRankActivity_ViewBinding(HopeCoinRankActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing under source or the view has a different type,
        // so the layout must contain all eight ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
        target.tvWealth = Utils.findRequiredViewAsType(source, R.id.tv_wealth, "field 'tvWealth'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HopeCoinRankActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of leaving fields half
        // cleared.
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
