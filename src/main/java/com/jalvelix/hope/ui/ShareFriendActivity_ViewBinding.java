/*
 * Assigns the activity's annotated view fields from a root view and sends clicks on five share
 * rows to share(View), passing the clicked view so share can switch on its id. The row views are
 * kept so that unbind can remove their listeners and clear every assigned field.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ShareFriendActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which is how a second unbind call is detected.
   */
  private ShareFriendActivity target;

  /**
   * Kept only so unbind can take the listeners off these row views.
   */
  private View rlWxSpace;
  private View rlWx;
  private View rlQqSpace;
  private View rlQq;
  private View rlSina;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public ShareFriendActivity_ViewBinding(ShareFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from the root or the view has a different
   * type, so layout and fields must stay in step.
   */
  public ShareFriendActivity_ViewBinding(final ShareFriendActivity target, View source) {
    this.target = target;

    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", FrameLayout.class);
    target.tvWxSpace = Utils.findRequiredViewAsType(source, R.id.tv_wx_space, "field 'tvWxSpace'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvQqSpace = Utils.findRequiredViewAsType(source, R.id.tv_qq_space, "field 'tvQqSpace'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.ivLeaf = Utils.findRequiredViewAsType(source, R.id.iv_leaf, "field 'ivLeaf'", ImageView.class);
    target.tvThank = Utils.findRequiredViewAsType(source, R.id.tv_thank, "field 'tvThank'", TextView.class);
    target.ivWxSpace = Utils.findRequiredViewAsType(source, R.id.iv_wx_space, "field 'ivWxSpace'", ImageView.class);
    target.ivWxSpaceChecked = Utils.findRequiredViewAsType(source, R.id.iv_wx_space_checked, "field 'ivWxSpaceChecked'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivWxChecked = Utils.findRequiredViewAsType(source, R.id.iv_wx_checked, "field 'ivWxChecked'", ImageView.class);
    target.ivQqSpace = Utils.findRequiredViewAsType(source, R.id.iv_qq_space, "field 'ivQqSpace'", ImageView.class);
    target.ivQqSpaceChecked = Utils.findRequiredViewAsType(source, R.id.iv_qq_space_checked, "field 'ivQqSpaceChecked'", ImageView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.ivQqChecked = Utils.findRequiredViewAsType(source, R.id.iv_qq_checked, "field 'ivQqChecked'", ImageView.class);
    target.ivSina = Utils.findRequiredViewAsType(source, R.id.iv_sina, "field 'ivSina'", ImageView.class);
    target.tvSina = Utils.findRequiredViewAsType(source, R.id.tv_sina, "field 'tvSina'", TextView.class);
    target.ivSinaChecked = Utils.findRequiredViewAsType(source, R.id.iv_sina_checked, "field 'ivSinaChecked'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_wx_space, "method 'share'");
    rlWxSpace = view;
    // DebouncingOnClickListener drops a click that comes while an earlier click is still being
    // handled, so one tap starts at most one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'share'");
    rlWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq_space, "method 'share'");
    rlQqSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq, "method 'share'");
    rlQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sina, "method 'share'");
    rlSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.tvWxSpace = null;
    target.tvWx = null;
    target.tvQqSpace = null;
    target.tvQq = null;
    target.ivLeaf = null;
    target.tvThank = null;
    target.ivWxSpace = null;
    target.ivWxSpaceChecked = null;
    target.ivWx = null;
    target.ivWxChecked = null;
    target.ivQqSpace = null;
    target.ivQqSpaceChecked = null;
    target.ivQq = null;
    target.ivQqChecked = null;
    target.ivSina = null;
    target.tvSina = null;
    target.ivSinaChecked = null;

    rlWxSpace.setOnClickListener(null);
    rlWxSpace = null;
    rlWx.setOnClickListener(null);
    rlWx = null;
    rlQqSpace.setOnClickListener(null);
    rlQqSpace = null;
    rlQq.setOnClickListener(null);
    rlQq = null;
    rlSina.setOnClickListener(null);
    rlSina = null;
  }
}
