/*
 * Connects ChatPresenter to the activity's views: a click on jmui_right_btn calls showPopup, and
 * unbind removes that listener and the references so the view and presenter can be released.
 */
package com.jalvelix.hope.activity.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChatPresenter_ViewBinding implements Unbinder {
  private ChatPresenter target;

  /**
   * This field keeps the button so unbind can detach the listener it set.
   */
  private View view2131362649;

  @UiThread
  public ChatPresenter_ViewBinding(final ChatPresenter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jmui_right_btn, "method 'showPopup'");
    view2131362649 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched, so showPopup is not stacked by fast double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362649.setOnClickListener(null);
    view2131362649 = null;
  }
}
