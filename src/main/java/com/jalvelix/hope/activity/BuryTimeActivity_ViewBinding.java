/*
 * Connects a BuryTimeActivity to its layout: the constructor looks up the wheel picker and bottom
 * text view into the activity's fields and wires the rl_create_bottom container so a click calls
 * myFinish, and unbind reverses all of it. The one-argument constructor searches the window's
 * decor view.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.WheelView.LoopView;

public class BuryTimeActivity_ViewBinding implements Unbinder {
  private BuryTimeActivity target;

  /**
   * Kept only so unbind can detach the click listener from the container, which has no field on
   * the activity.
   */
  private View rlCreateBottom;

  @UiThread
  public BuryTimeActivity_ViewBinding(BuryTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuryTimeActivity_ViewBinding(final BuryTimeActivity target, View source) {
    this.target = target;

    View view;
    target.wheelTime = Utils.findRequiredViewAsType(source, R.id.wheel_time, "field 'wheelTime'", LoopView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_create_bottom, "method 'myFinish'");
    rlCreateBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuryTimeActivity target = this.target;
    // A second unbind call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelTime = null;
    target.tvBottom = null;

    rlCreateBottom.setOnClickListener(null);
    rlCreateBottom = null;
  }
}
