/*
 * Connects IncantationActivity's view fields to views found under a given root, and sends clicks
 * on the next and back views to its next and back methods. The constructor looks up each required
 * view by id and casts it to the field's type. unbind reverses this by nulling the fields and
 * detaching both click listeners, and it may run only once.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class IncantationActivity_ViewBinding implements Unbinder {
  private IncantationActivity target;

  private View view2131362052;

  private View view2131362335;

  @UiThread
  public IncantationActivity_ViewBinding(IncantationActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncantationActivity_ViewBinding(final IncantationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.etIncantation = Utils.findRequiredViewAsType(source, R.id.et_incantation, "field 'etIncantation'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_incantation, "field 'rootView'", NestedScrollView.class);
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", PrinterTextView.class);
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
    target.flIncantation = Utils.findRequiredViewAsType(source, R.id.fl_incantation, "field 'flIncantation'", FrameLayout.class);
    // btn_next is fetched once, cast for the field, and kept in view2131362052 so unbind can
    // remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", ImageButton.class);
    view2131362052 = view;
    // DebouncingOnClickListener drops repeat clicks made in quick succession, so a double tap runs
    // next once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // ic_back has no field; only its listener is set, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'back'");
    view2131362335 = view;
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
    // A second unbind throws, because the first one sets target to null.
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

    // Removing the listeners drops the anonymous classes that hold the activity through target.
    view2131362052.setOnClickListener(null);
    view2131362052 = null;
    view2131362335.setOnClickListener(null);
    view2131362335 = null;
  }
}
