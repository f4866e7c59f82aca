/*
 * Routes clicks on tv_dismiss and btn_give to the popup's dissmiss and getGive, and keeps both
 * views so unbind can detach their listeners. It assigns no popup fields. A second unbind throws
 * because target is already null.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class GiveGoodReputationPopup_ViewBinding implements Unbinder {
  private GiveGoodReputationPopup target;

  private View dismissView;

  private View giveView;

  public GiveGoodReputationPopup_ViewBinding(final GiveGoodReputationPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "method 'dissmiss'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_give, "method 'getGive'");
    giveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getGive();
      }
    });
  }

  @Override
  public void unbind() {
    // The null check turns a repeated unbind into an IllegalStateException instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that hold the popup.
    dismissView.setOnClickListener(null);
    dismissView = null;
    giveView.setOnClickListener(null);
    giveView = null;
  }
}
