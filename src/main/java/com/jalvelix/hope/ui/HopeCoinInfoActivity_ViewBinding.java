/*
 * Binds the views of a HopeCoinInfoActivity layout into the activity's fields, and wires three row
 * clicks to its hopeWealth, hopeLocation and rankInfo methods. The constructor looks up each id
 * under a root view and casts it to the field's type. For the three clickable rows it also keeps
 * the raw view here, so unbind can detach the listener later. unbind does the reverse: it nulls
 * every bound field on the activity and removes the three listeners, and it may run only once.
 */
package com.jalvelix.hope.ui;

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

  /**
   * Kept only so unbind can remove the click listener, since the activity's own field is nulled
   * there before this is used.
   */
  private View rlWealthValueView;

  private View rlIndexView;

  private View rlRankView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public HopeCoinInfoActivity_ViewBinding(HopeCoinInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HopeCoinInfoActivity_ViewBinding(final HopeCoinInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.viewCircle = Utils.findRequiredView(source, R.id.viewCircle, "field 'viewCircle'");
    // One lookup serves both the field and the click handler, and the description names both so an
    // error about a missing view points at each use.
    view = Utils.findRequiredView(source, R.id.rl_wealth_value, "field 'rlWealthValue' and method 'hopeWealth'");
    target.rlWealthValue = Utils.castView(view, R.id.rl_wealth_value, "field 'rlWealthValue'", RelativeLayout.class);
    rlWealthValueView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the main thread has
    // handled the previous one, so a quick double tap does not run hopeWealth twice.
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
    // A second unbind call fails here because the first call set target to null, and that happens
    // before any field is cleared.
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

    // Removing the listeners drops the anonymous classes' hold on the target activity, which
    // nulling its fields alone would not release.
    rlWealthValueView.setOnClickListener(null);
    rlWealthValueView = null;
    rlIndexView.setOnClickListener(null);
    rlIndexView = null;
    rlRankView.setOnClickListener(null);
    rlRankView = null;
  }
}
