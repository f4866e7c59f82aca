/*
 * Binds FinishTaskActivity's views to its fields and sends debounced clicks on nv_next to the
 * activity's next(), which opens the share popup or finishes. The lookups throw on a missing or
 * mistyped view, so the layout must contain all four ids. unbind nulls the fields, detaches the
 * listener, and throws if it is called twice.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class FinishTaskActivity_ViewBinding implements Unbinder {
  private FinishTaskActivity target;

  private View nvNextView;

  @UiThread
  public FinishTaskActivity_ViewBinding(FinishTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishTaskActivity_ViewBinding(final FinishTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", PrinterTextView.class);
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", ELfGuideMessageView.class);
    // Fetched as a plain View first, because the same view is both the nvNext field and the source
    // of next() clicks.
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
    // A null target means the bindings were already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrinter = null;
    target.leftMessage = null;
    target.nvNext = null;
    target.tvPrinterSupper = null;

    // Removing the listener keeps a late tap from calling next(), which would otherwise show a
    // popup on an unbound activity.
    nvNextView.setOnClickListener(null);
    nvNextView = null;
  }
}
