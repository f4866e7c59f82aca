/*
 * Binds the success screen's number text and wires both back controls, ib_back and btn_back, to
 * close. The two clickable views are stored so unbind can remove their listeners.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChangeMobileSuccessActivity_ViewBinding implements Unbinder {
  private ChangeMobileSuccessActivity target;

  private View view7f0b048b;

  private View view7f0b0139;

  public ChangeMobileSuccessActivity_ViewBinding(ChangeMobileSuccessActivity target) {
    // Searches from the window's decor view, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMobileSuccessActivity_ViewBinding(final ChangeMobileSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // These views are looked up only for their clicks and are not stored in activity fields, so
    // unbind clears only their listeners.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'close'");
    view7f0b048b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'close'");
    view7f0b0139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMobileSuccessActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;

    // Detaching the listeners removes their references to the activity.
    view7f0b048b.setOnClickListener(null);
    view7f0b048b = null;
    view7f0b0139.setOnClickListener(null);
    view7f0b0139 = null;
  }
}
