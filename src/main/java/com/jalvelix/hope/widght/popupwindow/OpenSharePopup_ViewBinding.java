/*
 * Connects OpenSharePopup to its inflated layout. The constructor, reached through
 * ButterKnife.bind, looks up each required view by id, stores six of them in the popup's fields
 * and attaches click handlers that forward to task or share. The seven clickable views are kept so
 * that unbind can detach their handlers and drop the references in one pass.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public class OpenSharePopup_ViewBinding implements Unbinder {
  private OpenSharePopup target;

  private View viewGoodCommend;

  private View viewShare;

  private View viewGiveAReward;

  private View viewWechat;

  private View viewWechatMoments;

  private View viewQq;

  private View viewQzone;

  /**
   * findRequiredViewAsType throws when the id is missing or the view has a different class, and
   * the description string names the field or method in that error.
   */
  public OpenSharePopup_ViewBinding(final OpenSharePopup target, View source) {
    this.target = target;

    View view;
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.flTask = Utils.findRequiredViewAsType(source, R.id.fl_task, "field 'flTask'", FrameLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvlabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvlabel'", HksztTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_commend, "method 'task'");
    viewGoodCommend = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled; all
    // three views in this group call task, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.task(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'task'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.task(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_give_a_reward, "method 'task'");
    viewGiveAReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.task(p0);
      }
    });
    // The four share buttons all forward to share, which picks the platform from the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'share'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechatmoments, "method 'share'");
    viewWechatMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'share'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qzone, "method 'share'");
    viewQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenSharePopup target = this.target;
    // A second unbind fails fast; target is cleared right after the check so that any later call
    // hits it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTop = null;
    target.flTask = null;
    target.llShare = null;
    target.flContent = null;
    target.tvlabel = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // popup.
    viewGoodCommend.setOnClickListener(null);
    viewGoodCommend = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewGiveAReward.setOnClickListener(null);
    viewGiveAReward = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewWechatMoments.setOnClickListener(null);
    viewWechatMoments = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewQzone.setOnClickListener(null);
    viewQzone = null;
  }
}
