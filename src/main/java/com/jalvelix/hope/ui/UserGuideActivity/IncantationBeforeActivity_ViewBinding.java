/*
 * Binds IncantationBeforeActivity's six views and the ivNext click to a layout, and clears them on
 * unbind. The constructor looks each view up by id under the root and stores it in the activity,
 * and iv_next both fills ivNext and routes clicks to next(). unbind() nulls the fields and removes
 * that listener.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class IncantationBeforeActivity_ViewBinding implements Unbinder {
  private IncantationBeforeActivity target;

  /**
   * Kept only so unbind() can detach the iv_next click listener.
   */
  private View view7f0b0536;

  @UiThread
  public IncantationBeforeActivity_ViewBinding(IncantationBeforeActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncantationBeforeActivity_ViewBinding(final IncantationBeforeActivity target, View source) {
    this.target = target;

    View view;
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    target.ptRemind = Utils.findRequiredViewAsType(source, R.id.pt_remind, "field 'ptRemind'", PrinterTextView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
    // iv_next is looked up once and serves both the ivNext field and the click binding; a missing
    // id or a wrong view type throws IllegalStateException naming the quoted field.
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view7f0b0536 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.ptRemind2 = Utils.findRequiredViewAsType(source, R.id.pt_remind_2, "field 'ptRemind2'", PrinterTextView.class);
    target.llTwoFoot = Utils.findRequiredViewAsType(source, R.id.ll_two_foot, "field 'llTwoFoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncantationBeforeActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMessage = null;
    target.ptRemind = null;
    target.rightMessage = null;
    target.ivNext = null;
    target.ptRemind2 = null;
    target.llTwoFoot = null;

    view7f0b0536.setOnClickListener(null);
    view7f0b0536 = null;
  }
}
