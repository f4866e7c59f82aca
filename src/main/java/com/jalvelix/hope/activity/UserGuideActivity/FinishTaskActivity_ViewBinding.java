/*
 * Binds FinishTaskActivity's printer text, message bubble and next button from the layout. Clicks
 * on the next button reach next() through a debouncing listener. unbind() nulls the three fields
 * and detaches that listener.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class FinishTaskActivity_ViewBinding implements Unbinder {
  private FinishTaskActivity target;

  /**
   * Only the next button has a click handler, so it is the only view kept for unbind().
   */
  private View viewNext;

  @UiThread
  public FinishTaskActivity_ViewBinding(FinishTaskActivity target) {
    // The decor view is the search root, so the bound IDs must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishTaskActivity_ViewBinding(final FinishTaskActivity target, View source) {
    this.target = target;

    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", PrinterTextView.class);
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    View view;
    view = Utils.findRequiredView(source, R.id.nv_next, "field 'nvNext' and method 'next'");
    target.nvNext = Utils.castView(view, R.id.nv_next, "field 'nvNext'", NextView.class);
    viewNext = view;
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
    FinishTaskActivity target = this.target;
    // Stops a second unbind() from running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrinter = null;
    target.leftMessage = null;
    target.nvNext = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
