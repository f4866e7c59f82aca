/*
 * Binds InitJustVisitingActivity's four views and the btn_next click to a layout, and clears them
 * on unbind. The constructor finds each view by id under the root, and btn_next gets only a click
 * binding to next(), with no field. unbind() nulls the fields and removes that listener.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class InitJustVisitingActivity_ViewBinding implements Unbinder {
  private InitJustVisitingActivity target;

  /**
   * Kept only so unbind() can detach the btn_next listener.
   */
  private View view7f0b0150;

  @UiThread
  public InitJustVisitingActivity_ViewBinding(InitJustVisitingActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitJustVisitingActivity_ViewBinding(final InitJustVisitingActivity target, View source) {
    this.target = target;

    View view;
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
    target.bgNext = Utils.findRequiredViewAsType(source, R.id.bg_next, "field 'bgNext'", ImageView.class);
    target.flNext = Utils.findRequiredViewAsType(source, R.id.fl_next, "field 'flNext'", FrameLayout.class);
    // A missing id makes this throw IllegalStateException naming next(), so the layout must
    // contain btn_next.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    view7f0b0150 = view;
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
    InitJustVisitingActivity target = this.target;
    // A second unbind() throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemind = null;
    target.rightMessage = null;
    target.bgNext = null;
    target.flNext = null;

    view7f0b0150.setOnClickListener(null);
    view7f0b0150 = null;
  }
}
