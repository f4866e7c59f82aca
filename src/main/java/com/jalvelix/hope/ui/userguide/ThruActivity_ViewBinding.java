/*
 * Binds ThruActivity's views and clicks to its annotated fields and methods, using Butterknife's
 * required-view lookups. The four view fields are assigned in the constructor. The next and back
 * clicks go to next() and back(). unbind() reverses all of it once.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class ThruActivity_ViewBinding implements Unbinder {
  private ThruActivity target;

  private View nvNextView;
  private View icBackView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ThruActivity_ViewBinding(ThruActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThruActivity_ViewBinding(final ThruActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type throws at bind time, and the message names the field.
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", PrinterTextView.class);
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", ELfGuideMessageView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", ELfGuideMessageView.class);
    // nv_next feeds both a field and the next() click, so the view is kept for clearing in unbind.
    view = Utils.findRequiredView(source, R.id.nv_next, "field 'nvNext' and method 'next'");
    target.nvNext = Utils.castView(view, R.id.nv_next, "field 'nvNext'", NextView.class);
    nvNextView = view;
    // The debouncing listener drops rapid repeat clicks before calling next().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // ic_back only needs a click handler; there is no field to assign.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'back'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ThruActivity target = this.target;
    // A second unbind throws instead of failing on the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrinter = null;
    target.leftMessage = null;
    target.rightMessage = null;
    target.nvNext = null;

    // Removing the listeners drops their references to the activity.
    nvNextView.setOnClickListener(null);
    nvNextView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
