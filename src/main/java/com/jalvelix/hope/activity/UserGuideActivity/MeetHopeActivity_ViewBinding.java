/*
 * Binds MeetHopeActivity's two message views, the reminder printer and the next arrow. Taps on the
 * arrow go to next() through a debounced listener, so rapid repeat taps do not start
 * IncantationBeforeActivity twice. The arrow view is kept here only so unbind can remove that
 * listener; unbind also nulls the activity's four fields and throws if called a second time.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class MeetHopeActivity_ViewBinding implements Unbinder {
  private MeetHopeActivity target;

  private View view2131362512;

  @UiThread
  public MeetHopeActivity_ViewBinding(MeetHopeActivity target) {
    // Searches from the window's decor view, which holds the layout once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetHopeActivity_ViewBinding(final MeetHopeActivity target, View source) {
    this.target = target;

    View view;
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    target.ptRemind = Utils.findRequiredViewAsType(source, R.id.pt_remind, "field 'ptRemind'", PrinterTextView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
    // Throws if iv_next is missing, and the error message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view2131362512 = view;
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
    MeetHopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMessage = null;
    target.ptRemind = null;
    target.rightMessage = null;
    target.ivNext = null;

    view2131362512.setOnClickListener(null);
    view2131362512 = null;
  }
}
