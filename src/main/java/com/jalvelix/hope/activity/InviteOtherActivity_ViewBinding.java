/*
 * Binds InviteOtherActivity's tv_btn view to its tvBtn field and sends clicks on it to invite
 * through a debouncing listener. The one-argument constructor binds against the window's decor
 * view. unbind clears the field and the stored view's listener, and calling it a second time
 * throws IllegalStateException.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class InviteOtherActivity_ViewBinding implements Unbinder {
  private InviteOtherActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view2131363442;

  @UiThread
  public InviteOtherActivity_ViewBinding(InviteOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteOtherActivity_ViewBinding(final InviteOtherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'invite'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view2131363442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtn = null;

    view2131363442.setOnClickListener(null);
    view2131363442 = null;
  }
}
