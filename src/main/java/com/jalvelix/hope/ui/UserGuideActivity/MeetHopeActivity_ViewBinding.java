/*
 * Wires MeetHopeActivity's three message views and the next arrow, whose debounced click calls
 * next(); unbind clears the fields, detaches the arrow's listener and throws if repeated.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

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

  private View ivNextClickTarget;

  public MeetHopeActivity_ViewBinding(MeetHopeActivity target) {
    // Decor view root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeetHopeActivity_ViewBinding(final MeetHopeActivity target, View source) {
    this.target = target;

    View view;
    // Throws naming the field if the id is missing or the view has another type.
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    target.ptRemind = Utils.findRequiredViewAsType(source, R.id.pt_remind, "field 'ptRemind'", PrinterTextView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextClickTarget = view;
    // Clicks arriving before the listener's reset on the main thread are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    MeetHopeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMessage = null;
    target.ptRemind = null;
    target.rightMessage = null;
    target.ivNext = null;

    // The listener is removed through the kept view, since ivNext on the activity is already null.
    ivNextClickTarget.setOnClickListener(null);
    ivNextClickTarget = null;
  }
}
