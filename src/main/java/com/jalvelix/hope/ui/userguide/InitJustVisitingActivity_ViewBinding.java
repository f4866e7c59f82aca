/*
 * Attaches InitJustVisitingActivity's fields to views looked up by id and routes btn_next clicks
 * to next(). unbind() detaches all of it once. If any id is missing or has the wrong type,
 * butterknife throws while binding.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class InitJustVisitingActivity_ViewBinding implements Unbinder {
  private InitJustVisitingActivity target;

  /**
   * The button is not stored in any activity field, so this reference is the only way unbind() can
   * remove its listener.
   */
  private View btnNextView;

  public InitJustVisitingActivity_ViewBinding(InitJustVisitingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitJustVisitingActivity_ViewBinding(final InitJustVisitingActivity target, View view) {
    this.target = target;

    target.tvRemind = Utils.findRequiredViewAsType(view, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
    target.rightMessage = Utils.findRequiredViewAsType(view, R.id.right_message, "field 'rightMessage'", ELfGuideMessageView.class);
    target.ivInner = Utils.findRequiredViewAsType(view, R.id.iv_inner, "field 'ivInner'", ImageView.class);
    target.ivOut = Utils.findRequiredViewAsType(view, R.id.iv_out, "field 'ivOut'", ImageView.class);
    target.flNext = Utils.findRequiredViewAsType(view, R.id.fl_next, "field 'flNext'", FrameLayout.class);
    // Reuses the view parameter to hold the button, which is safe only because every field lookup
    // has already run.
    view = Utils.findRequiredView(view, R.id.btn_next, "method 'next'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    InitJustVisitingActivity target = this.target;
    // A second call throws rather than clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemind = null;
    target.rightMessage = null;
    target.ivInner = null;
    target.ivOut = null;
    target.flNext = null;

    // Removes the listener so the button no longer holds the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
