/*
 * Binds MeetHopeActivity's two messages, reminder text and next image from its layout, and routes
 * debounced clicks on the image to next. unbind nulls those fields and detaches the one listener
 * it kept.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class MeetHopeActivity_ViewBinding implements Unbinder {
  private MeetHopeActivity target;

  private View ivNextView;

  /**
   * Looks views up from the window's decor view, so the content must be set first.
   */
  public MeetHopeActivity_ViewBinding(MeetHopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetHopeActivity_ViewBinding(final MeetHopeActivity target, View source) {
    this.target = target;

    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", ELfGuideMessageView.class);
    target.ptRemind = Utils.findRequiredViewAsType(source, R.id.pt_remind, "field 'ptRemind'", PrinterTextView.class);
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", ELfGuideMessageView.class);
    // The same view becomes both the ivNext field and the click target.
    View view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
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
    // Throws on a second call, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMessage = null;
    target.ptRemind = null;
    target.rightMessage = null;
    target.ivNext = null;

    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
