/*
 * Connects TargetHopeShareActivity's share-card views to its fields and gives listeners to seven
 * views. The constructor looks up each view from the source root and fills the fields. It then
 * keeps every clickable view in clickViews, in a fixed order: the share entries first, then
 * iv_change, then tv_share_exit. unbind may run only once. It nulls the fields and walks
 * clickViews to detach all seven listeners, so the views stop calling back into the activity.
 */
package com.jalvelix.hope.ui.target;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds TargetHopeShareActivity's card views, routes the five share entries to share(View), iv_change to
 * change() and tv_share_exit to exit(); unbind clears them.
 */
public class TargetHopeShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private TargetHopeShareActivity target;

  /**
   * Slots 0 to 4 hold the share entries, slot 5 iv_change and slot 6 tv_share_exit. unbind reaches
   * the views through this array after the activity's fields are nulled.
   */
  private View[] clickViews;

  /**
   * Searches the whole window through its decor view, so the activity's content must already be
   * set. Each required lookup throws if its id is missing or the view has the wrong type.
   */
  public TargetHopeShareActivity_ViewBinding(TargetHopeShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TargetHopeShareActivity_ViewBinding(final TargetHopeShareActivity target, View source) {
    this.target = target;

    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.tvDictum = Utils.findRequiredViewAsType(source, R.id.tv_dictum, "field 'tvDictum'", TextView.class);
    target.ivBgShare = Utils.findRequiredViewAsType(source, R.id.iv_bg_share, "field 'ivBgShare'", ImageView.class);
    target.rlCardTop = Utils.findRequiredViewAsType(source, R.id.rl_card_top, "field 'rlCardTop'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.TvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'TvYear'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);

    // Slot i of clickViews takes ids[i]; with five ids the array gets 5 + 2 = 7 slots, leaving 5
    // and 6 for the change and exit views.
    int[] shares = {R.id.tv_qq, R.id.tv_qzone, R.id.tv_wechat, R.id.tv_wechatmoments, R.id.tv_weibo};
    clickViews = new View[shares.length + 2];
    for (int i = 0; i < shares.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, shares[i], "method 'share'");
      // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks before doClick runs.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view is passed through, so share receives the entry that was chosen rather
          // than a fixed one.
          target.share(p0);
        }
      });
    }
    // Reuses the ivChange field bound above instead of looking it up again, so that assignment
    // must run first. Storing it here lets unbind reach it after target.ivChange is nulled.
    clickViews[shares.length] = target.ivChange;
    target.ivChange.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change();
      }
    });
    clickViews[shares.length + 1] = Utils.findRequiredView(source, R.id.tv_share_exit, "method 'exit'");
    clickViews[shares.length + 1].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  public void unbind() {
    TargetHopeShareActivity target = this.target;
    // A second unbind throws here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.tvDictum = null;
    target.ivBgShare = null;
    target.rlCardTop = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvMonth = null;
    target.TvYear = null;
    target.tvTime = null;
    target.ivChange = null;
    target.llShare = null;
    target.cardView = null;

    // Detaches all seven listeners, including iv_change, whose field was already nulled above.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
