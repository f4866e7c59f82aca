/*
 * Fills FinishTaskActivity's two printer views, speech bubble and next button from the layout by
 * id, and sends debounced clicks on the next button to next(). Only the next button gets a
 * listener, so unbind() detaches just that one while clearing all four fields. Calling unbind()
 * twice throws.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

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
   * Kept only so unbind() can detach its click listener.
   */
  private View nvNextView;

  @UiThread
  public FinishTaskActivity_ViewBinding(FinishTaskActivity target) {
    // Looks the views up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishTaskActivity_ViewBinding(final FinishTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", PrinterTextView.class);
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    view = Utils.findRequiredView(source, R.id.nv_next, "field 'nvNext' and method 'next'");
    target.nvNext = Utils.castView(view, R.id.nv_next, "field 'nvNext'", NextView.class);
    nvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.tvPrinterSupper = Utils.findRequiredViewAsType(source, R.id.tv_printer_supper, "field 'tvPrinterSupper'", PrinterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrinter = null;
    target.leftMessage = null;
    target.nvNext = null;
    target.tvPrinterSupper = null;

    nvNextView.setOnClickListener(null);
    nvNextView = null;
  }
}
