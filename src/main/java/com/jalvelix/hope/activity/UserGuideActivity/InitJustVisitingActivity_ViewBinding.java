/*
 * Attaches InitJustVisitingActivity's four view fields to views found under a root and routes
 * clicks on btn_next to next. unbind clears the fields and the listener, and may run only once.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class InitJustVisitingActivity_ViewBinding implements Unbinder {
  private InitJustVisitingActivity target;

  private View view2131362052;

  @UiThread
  public InitJustVisitingActivity_ViewBinding(InitJustVisitingActivity target) {
    // The decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitJustVisitingActivity_ViewBinding(final InitJustVisitingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and cast to the field's type; a missing id or a wrong type stops the
    // binding with an error.
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
    target.bgNext = Utils.findRequiredViewAsType(source, R.id.bg_next, "field 'bgNext'", ImageView.class);
    target.flNext = Utils.findRequiredViewAsType(source, R.id.fl_next, "field 'flNext'", FrameLayout.class);
    // btn_next has no field here, only a click handler; it is kept in view2131362052 so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view2131362052 = view;
    // Debouncing drops quick repeat taps, so the next screen is not launched twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InitJustVisitingActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemind = null;
    target.rightMessage = null;
    target.bgNext = null;
    target.flNext = null;

    // Removing the listener drops the reference the anonymous class holds to the activity.
    view2131362052.setOnClickListener(null);
    view2131362052 = null;
  }
}
