/*
 * Binds IncantationActivity's views and click handlers to a layout, and clears them again on
 * unbind. The constructor looks up each view by id under a root view and stores it in the
 * activity's fields, then wires btn_next to next() and ic_back to back(). unbind() reverses each
 * of these. The two View fields keep the clicked views so that their listeners can be removed
 * later.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class IncantationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), which uses the null to tell that the bindings
   * are already cleared.
   */
  private IncantationActivity target;

  private View view7f0b0150;

  private View view7f0b03ce;

  @UiThread
  public IncantationActivity_ViewBinding(IncantationActivity target) {
    // With no root given, the whole window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncantationActivity_ViewBinding(final IncantationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type, so a layout without these ids fails at bind time.
    target.etIncantation = Utils.findRequiredViewAsType(source, R.id.et_incantation, "field 'etIncantation'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_incantation, "field 'rootView'", NestedScrollView.class);
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", PrinterTextView.class);
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
    target.flIncantation = Utils.findRequiredViewAsType(source, R.id.fl_incantation, "field 'flIncantation'", FrameLayout.class);
    // btn_next is looked up once and serves both the btnNext field and the click binding to
    // next().
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", LineNextView.class);
    view7f0b0150 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so fast double taps reach next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'back'");
    view7f0b03ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncantationActivity target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIncantation = null;
    target.rootView = null;
    target.tvPrinter = null;
    target.leftMessage = null;
    target.rightMessage = null;
    target.tvRemind = null;
    target.flIncantation = null;
    target.btnNext = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners after unbind.
    view7f0b0150.setOnClickListener(null);
    view7f0b0150 = null;
    view7f0b03ce.setOnClickListener(null);
    view7f0b03ce = null;
  }
}
