/*
 * Binds the views of ShareFriendActivity's layout to the activity's fields and routes clicks on
 * five rows to its share method, then undoes all of it in unbind. The constructor looks up each
 * view by id under a source view and fails if a view is missing or has the wrong class. It keeps
 * the five clickable rows in its own fields so their listeners can be removed later. unbind must
 * run once after construction: it nulls the activity's fields, detaches the listeners and clears
 * target, so a second call throws.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ShareFriendActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ShareFriendActivity target;

  /**
   * Row view kept only so unbind can remove the listener set on it. The other four fields like
   * this do the same for the other rows.
   */
  private View view2131363214;

  private View view2131363213;

  private View view2131363173;

  private View view2131363172;

  private View view2131363190;

  @UiThread
  public ShareFriendActivity_ViewBinding(ShareFriendActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFriendActivity_ViewBinding(final ShareFriendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", FrameLayout.class);
    target.labelShare = Utils.findRequiredViewAsType(source, R.id.label_share, "field 'labelShare'", TextView.class);
    target.labelShareExplain = Utils.findRequiredViewAsType(source, R.id.label_share_explain, "field 'labelShareExplain'", TextView.class);
    target.tvWxSpace = Utils.findRequiredViewAsType(source, R.id.tv_wx_space, "field 'tvWxSpace'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvQqSpace = Utils.findRequiredViewAsType(source, R.id.tv_qq_space, "field 'tvQqSpace'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.ivLeaf = Utils.findRequiredViewAsType(source, R.id.iv_leaf, "field 'ivLeaf'", ImageView.class);
    target.tvThank = Utils.findRequiredViewAsType(source, R.id.tv_thank, "field 'tvThank'", TextView.class);
    target.ivWxSpace = Utils.findRequiredViewAsType(source, R.id.iv_wx_space, "field 'ivWxSpace'", ImageView.class);
    target.ivWxSpaceChecked = Utils.findRequiredViewAsType(source, R.id.iv_wx_space_checked, "field 'ivWxSpaceChecked'", ImageView.class);
    // Clickable rows are looked up as a plain View first, so the same reference can be cast into
    // the field and also get a listener. The description names both the field and the method for
    // error messages.
    view = Utils.findRequiredView(source, R.id.rl_wx_space, "field 'rlWxSpace' and method 'share'");
    target.rlWxSpace = Utils.castView(view, R.id.rl_wx_space, "field 'rlWxSpace'", RelativeLayout.class);
    view2131363214 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same share with the clicked view, so share has to tell the
        // platforms apart from the view it receives.
        target.share(p0);
      }
    });
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivWxChecked = Utils.findRequiredViewAsType(source, R.id.iv_wx_checked, "field 'ivWxChecked'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'share'");
    target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    view2131363213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    target.ivQqSpace = Utils.findRequiredViewAsType(source, R.id.iv_qq_space, "field 'ivQqSpace'", ImageView.class);
    target.ivQqSpaceChecked = Utils.findRequiredViewAsType(source, R.id.iv_qq_space_checked, "field 'ivQqSpaceChecked'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qq_space, "field 'rlQqSpace' and method 'share'");
    target.rlQqSpace = Utils.castView(view, R.id.rl_qq_space, "field 'rlQqSpace'", RelativeLayout.class);
    view2131363173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.ivQqChecked = Utils.findRequiredViewAsType(source, R.id.iv_qq_checked, "field 'ivQqChecked'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'share'");
    target.rlQq = Utils.castView(view, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
    view2131363172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    target.ivSina = Utils.findRequiredViewAsType(source, R.id.iv_sina, "field 'ivSina'", ImageView.class);
    target.tvSina = Utils.findRequiredViewAsType(source, R.id.tv_sina, "field 'tvSina'", TextView.class);
    target.ivSinaChecked = Utils.findRequiredViewAsType(source, R.id.iv_sina_checked, "field 'ivSinaChecked'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sina, "field 'rlSina' and method 'share'");
    target.rlSina = Utils.castView(view, R.id.rl_sina, "field 'rlSina'", RelativeLayout.class);
    view2131363190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFriendActivity target = this.target;
    // Guards against a second call, because target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on a later call even if a step
    // below throws.
    this.target = null;

    // Nulling the activity's view fields releases its references to the view tree.
    target.titleBar = null;
    target.top = null;
    target.labelShare = null;
    target.labelShareExplain = null;
    target.tvWxSpace = null;
    target.tvWx = null;
    target.tvQqSpace = null;
    target.tvQq = null;
    target.ivLeaf = null;
    target.tvThank = null;
    target.ivWxSpace = null;
    target.ivWxSpaceChecked = null;
    target.rlWxSpace = null;
    target.ivWx = null;
    target.ivWxChecked = null;
    target.rlWx = null;
    target.ivQqSpace = null;
    target.ivQqSpaceChecked = null;
    target.rlQqSpace = null;
    target.ivQq = null;
    target.ivQqChecked = null;
    target.rlQq = null;
    target.ivSina = null;
    target.tvSina = null;
    target.ivSinaChecked = null;
    target.rlSina = null;

    // Removing each listener drops the anonymous listener's reference to target, which would
    // otherwise keep the activity reachable from the views.
    view2131363214.setOnClickListener(null);
    view2131363214 = null;
    view2131363213.setOnClickListener(null);
    view2131363213 = null;
    view2131363173.setOnClickListener(null);
    view2131363173 = null;
    view2131363172.setOnClickListener(null);
    view2131363172 = null;
    view2131363190.setOnClickListener(null);
    view2131363190 = null;
  }
}
