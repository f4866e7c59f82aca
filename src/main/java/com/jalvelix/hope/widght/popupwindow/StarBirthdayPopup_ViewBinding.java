/*
 * Binds StarBirthdayPopup's three text fields to its layout and calls look or share when btn_look
 * or btn_thank is clicked. The constructor does the lookups and sets the listeners. unbind,
 * allowed once, clears the fields and detaches both listeners.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class StarBirthdayPopup_ViewBinding implements Unbinder {
  private StarBirthdayPopup target;

  private View btnLookView;
  private View btnThankView;

  public StarBirthdayPopup_ViewBinding(final StarBirthdayPopup target, View source) {
    this.target = target;

    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    View view;
    // The button is held only as a listener holder, not as a popup field, so unbind detaches it
    // through btnLookView.
    view = Utils.findRequiredView(source, R.id.btn_look, "method 'look'");
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_thank, "method 'share'");
    btnThankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    StarBirthdayPopup target = this.target;
    // Guards against a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAge = null;
    target.tvLabel = null;
    target.tvBottom = null;

    // Removing the listeners stops the buttons from holding a reference to the popup.
    btnLookView.setOnClickListener(null);
    btnLookView = null;
    btnThankView.setOnClickListener(null);
    btnThankView = null;
  }
}
