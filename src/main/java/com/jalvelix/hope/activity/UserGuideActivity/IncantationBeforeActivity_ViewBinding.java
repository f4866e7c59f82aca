/*
 * Attaches IncantationBeforeActivity's six view fields to views found under a root and routes
 * clicks on iv_next to its next method. unbind clears the fields and the listener, and may run
 * only once.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class IncantationBeforeActivity_ViewBinding implements Unbinder {
  private IncantationBeforeActivity target;

  private View view2131362512;

  @UiThread
  public IncantationBeforeActivity_ViewBinding(IncantationBeforeActivity target) {
    // The decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncantationBeforeActivity_ViewBinding(final IncantationBeforeActivity target,
      View source) {
    this.target = target;

    View view;
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    target.ptRemind = Utils.findRequiredViewAsType(source, R.id.pt_remind, "field 'ptRemind'", PrinterTextView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
    // iv_next serves as both a field and a click target; it is kept in view2131362512 so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view2131362512 = view;
    // Debouncing drops quick repeat taps, so one burst of taps advances index only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // These lookups are required as well; a missing id stops the binding with an error.
    target.ptRemind2 = Utils.findRequiredViewAsType(source, R.id.pt_remind_2, "field 'ptRemind2'", PrinterTextView.class);
    target.llTwoFoot = Utils.findRequiredViewAsType(source, R.id.ll_two_foot, "field 'llTwoFoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncantationBeforeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMessage = null;
    target.ptRemind = null;
    target.rightMessage = null;
    target.ivNext = null;
    target.ptRemind2 = null;
    target.llTwoFoot = null;

    // Removing the listener drops the reference the anonymous class holds to the activity.
    view2131362512.setOnClickListener(null);
    view2131362512 = null;
  }
}
