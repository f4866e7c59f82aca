/*
 * Binds ChatPresenter to a view tree: finds the required jmui_right_btn view and gives it a
 * debouncing click listener that calls showPopup. unbind clears the target and removes the
 * listener, and throws if called a second time.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChatPresenter_ViewBinding implements Unbinder {
  private ChatPresenter target;

  private View view2131429360;

  public ChatPresenter_ViewBinding(final ChatPresenter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jmui_right_btn, "method 'showPopup'");
    view2131429360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopup();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131429360.setOnClickListener(null);
    view2131429360 = null;
  }
}
