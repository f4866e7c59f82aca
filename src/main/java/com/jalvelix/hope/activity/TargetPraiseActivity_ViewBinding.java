/*
 * Connects TargetPraiseActivity's view fields and click handlers to the views under a root view,
 * and later removes that wiring. The constructor finds each required view by id, casts it to the
 * field's type, and attaches debouncing click listeners that call the activity's methods. Every
 * view with a listener is also kept in a field here, so unbind can detach it. Call unbind once
 * after construction: it clears target first, so a second call throws.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomProgressBar;

public class TargetPraiseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TargetPraiseActivity target;

  /**
   * These four views hold listeners; send, show-input and share have no activity field, so these
   * references are the only way unbind can reach them.
   */
  private View viewAvatar;
  private View viewSend;
  private View viewShowInput;
  private View viewShare;

  @UiThread
  public TargetPraiseActivity_ViewBinding(TargetPraiseActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetPraiseActivity_ViewBinding(final TargetPraiseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text goes into that error message.
    target.recyclerTarget = Utils.findRequiredViewAsType(source, R.id.recycler_target, "field 'recyclerTarget'", RecyclerView.class);
    target.recyclerReplay = Utils.findRequiredViewAsType(source, R.id.recycler_replay, "field 'recyclerReplay'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // The avatar is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'showUserinfo'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    viewAvatar = view;
    // The debouncing listener ignores extra clicks until it resets itself, so a fast double tap
    // calls showUserinfo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserinfo();
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CustomProgressBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.llAvatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.activityTargetPraise = Utils.findRequiredViewAsType(source, R.id.activity_target_praise, "field 'activityTargetPraise'", RelativeLayout.class);
    // The send button has only a handler and no activity field.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'sendMessage'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_input, "method 'showinput'");
    viewShowInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showinput();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetPraiseActivity target = this.target;
    // A second unbind fails fast here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTarget = null;
    target.recyclerReplay = null;
    target.tvName = null;
    target.avatar = null;
    target.tvProgress = null;
    target.progress = null;
    target.tvDate = null;
    target.rlInput = null;
    target.etInput = null;
    target.llAvatar = null;
    target.tvCommentCount = null;
    target.activityTargetPraise = null;

    // Removing listeners drops the anonymous classes' references to the activity, so these views
    // no longer keep it reachable.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewShowInput.setOnClickListener(null);
    viewShowInput = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
