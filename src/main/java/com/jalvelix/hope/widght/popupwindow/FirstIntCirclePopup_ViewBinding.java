/*
 * Fills FirstIntCirclePopup's ivExit, bgCircle and clContent fields from the inflated view and
 * attaches debounced click listeners; unbind() clears those fields and listeners and may run only
 * once. A lookup throws during construction if a required id is missing or the view has the wrong
 * type.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds FirstIntCirclePopup. Both iv_exit and the field-less my_content call exit(), and
 * cl_content calls the empty onContentClick().
 */
public class FirstIntCirclePopup_ViewBinding implements Unbinder {
  private FirstIntCirclePopup target;

  private View ivExitView;

  private View clContentView;

  /**
   * my_content has no field on the popup, so this reference is the only handle for removing its
   * listener.
   */
  private View myContentView;

  public FirstIntCirclePopup_ViewBinding(final FirstIntCirclePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'exit'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    ivExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    target.bgCircle = Utils.findRequiredView(source, R.id.bg_circle, "field 'bgCircle'");
    view = Utils.findRequiredView(source, R.id.cl_content, "field 'clContent' and method 'onContentClick'");
    target.clContent = Utils.castView(view, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    clContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContentClick();
      }
    });
    // With no field to fill, the view only has to exist; no type check is made.
    view = Utils.findRequiredView(source, R.id.my_content, "method 'exit'");
    myContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  public void unbind() {
    FirstIntCirclePopup target = this.target;
    // A second unbind() throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExit = null;
    target.bgCircle = null;
    target.clContent = null;

    // Removing the listeners drops the anonymous classes that hold the popup.
    ivExitView.setOnClickListener(null);
    ivExitView = null;
    clContentView.setOnClickListener(null);
    clContentView = null;
    myContentView.setOnClickListener(null);
    myContentView = null;
  }
}
