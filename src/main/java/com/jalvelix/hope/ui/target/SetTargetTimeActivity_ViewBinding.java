/*
 * Routes taps on the submit view of a SetTargetTimeActivity to its submit method and detaches that
 * listener on unbind.
 */
package com.jalvelix.hope.ui.target;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class SetTargetTimeActivity_ViewBinding implements Unbinder {
  private SetTargetTimeActivity target;

  private View submitClickable;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before this
   * runs, or submit is not found and the lookup throws.
   */
  @UiThread
  public SetTargetTimeActivity_ViewBinding(SetTargetTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTargetTimeActivity_ViewBinding(SetTargetTimeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  /**
   * Callable once; target is nulled first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetTargetTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    submitClickable.setOnClickListener(null);
    submitClickable = null;
  }
}
