/*
 * Connects HopeCoinInfoActivity's annotated fields to views in its layout and routes clicks on the
 * three blocks to hopeWealth, hopeLocation and rankInfo through debouncing listeners. The
 * constructor must run after the content view is set, because every lookup is required and fails
 * when an id is absent. The three clickable views are kept in fields so unbind can detach their
 * listeners. unbind then nulls every bound field and can succeed only once.
 */
package com.jalvelix.hope.ui.hopecoin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeCoinInfoActivity_ViewBinding implements Unbinder {
  private HopeCoinInfoActivity target;

  private View rlWealthValueView;
  private View rlIndexView;
  private View rlRankView;

  public HopeCoinInfoActivity_ViewBinding(HopeCoinInfoActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HopeCoinInfoActivity_ViewBinding(final HopeCoinInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.viewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'viewCircle'");
    // The same view is both stored on the activity and given a listener, so its lookup message
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_wealth_value, "field 'rlWealthValue' and method 'hopeWealth'");
    target.rlWealthValue = Utils.castView(view, R.id.rl_wealth_value, "field 'rlWealthValue'", RelativeLayout.class);
    rlWealthValueView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a rapid double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hopeWealth();
      }
    });
    target.ivIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'ivIndex'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_index, "field 'rlIndex' and method 'hopeLocation'");
    target.rlIndex = Utils.castView(view, R.id.rl_index, "field 'rlIndex'", RelativeLayout.class);
    rlIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hopeLocation();
      }
    });
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvWealth = Utils.findRequiredViewAsType(source, R.id.tv_wealth, "field 'tvWealth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rank, "field 'rlRank' and method 'rankInfo'");
    target.rlRank = Utils.castView(view, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
    rlRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rankInfo();
      }
    });
    target.tvAddressCount = Utils.findRequiredViewAsType(source, R.id.tv_address_count, "field 'tvAddressCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HopeCoinInfoActivity target = this.target;
    // Bindings are released only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivAvatar = null;
    target.viewCircle = null;
    target.rlWealthValue = null;
    target.ivIndex = null;
    target.tvIndex = null;
    target.tvRemind = null;
    target.rlIndex = null;
    target.ivRank = null;
    target.tvRank = null;
    target.tvWealth = null;
    target.rlRank = null;
    target.tvAddressCount = null;

    // Listeners are detached through the saved views, since the activity fields were nulled just
    // above.
    rlWealthValueView.setOnClickListener(null);
    rlWealthValueView = null;
    rlIndexView.setOnClickListener(null);
    rlIndexView = null;
    rlRankView.setOnClickListener(null);
    rlRankView = null;
  }
}
