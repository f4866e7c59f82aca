/*
 * Connects IncantationActivity to its layout: eight views are found by id and cast into the
 * activity's fields, and the btn_next and ic_back views get debounced click listeners that call
 * next() and back(). Only those two views are kept here, because unbind must later remove their
 * listeners. unbind also nulls every bound field and can run only once.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class IncantationActivity_ViewBinding implements Unbinder {
  private IncantationActivity target;

  private View btnNextView;

  private View icBackView;

  public IncantationActivity_ViewBinding(IncantationActivity target) {
    // The window's decor view is the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public IncantationActivity_ViewBinding(final IncantationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // change shows up at bind time.
    target.etIncantation = Utils.findRequiredViewAsType(source, R.id.et_incantation, "field 'etIncantation'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_incantation, "field 'rootView'", NestedScrollView.class);
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", PrinterTextView.class);
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", ELfGuideMessageView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", ELfGuideMessageView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
    target.flIncantation = Utils.findRequiredViewAsType(source, R.id.fl_incantation, "field 'flIncantation'", FrameLayout.class);
    // btn_next is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", LineNextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // ic_back is bound only for its click; no activity field holds it.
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
    IncantationActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after.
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

    // Detaching the listeners stops clicks from reaching next() or back() on a finished activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
