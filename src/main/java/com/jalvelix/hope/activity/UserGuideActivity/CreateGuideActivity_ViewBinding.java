/*
 * Connects the guide activity's annotated fields to its layout views. The constructor looks up
 * each required view from the given root and assigns it into the activity, and it routes nv_next
 * clicks to next(). unbind reverses this: it nulls every field, detaches the click listener and
 * drops the activity reference. A second call to unbind throws.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class CreateGuideActivity_ViewBinding implements Unbinder {
  private CreateGuideActivity target;

  private View viewNext;

  @UiThread
  public CreateGuideActivity_ViewBinding(CreateGuideActivity target) {
    // With no explicit root, it searches the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGuideActivity_ViewBinding(final CreateGuideActivity target, View source) {
    this.target = target;

    View view;
    target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
    target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", PrinterTextView.class);
    // Looked up once as a plain View because it is both a field and a click target. It is kept in
    // viewNext so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.nv_next, "field 'nvNext' and method 'next'");
    target.nvNext = Utils.castView(view, R.id.nv_next, "field 'nvNext'", NextView.class);
    viewNext = view;
    // The debouncing listener from Butter Knife filters rapid repeat taps, so next() is not
    // started twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.flNext = Utils.findRequiredViewAsType(source, R.id.fl_next, "field 'flNext'", FrameLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGuideActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightMessage = null;
    target.tvPrinter = null;
    target.nvNext = null;
    target.ivNext = null;
    target.flNext = null;
    target.nestedScrollView = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
