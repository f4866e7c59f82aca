/*
 * Wires a CapsuleCouponPopup to its inflated layout. The constructor stores the target and fills
 * its image, list and bottom-text fields from the source view. It also routes clicks on the next
 * and close views to the target's next() and close() through debouncing listeners, which drop
 * rapid repeat taps. unbind() reverses all of this and may run only once.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CapsuleCouponPopup_ViewBinding implements Unbinder {
  private CapsuleCouponPopup target;

  private View viewClose;

  private View viewNext;

  public CapsuleCouponPopup_ViewBinding(final CapsuleCouponPopup target, View source) {
    this.target = target;

    View view;
    target.ivElf = Utils.findRequiredViewAsType(source, R.id.iv_elf, "field 'ivElf'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // The clicked views are kept in fields only so unbind() can later detach their listeners. Each
    // required lookup throws if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    CapsuleCouponPopup target = this.target;
    // A second unbind() call finds target already null and throws, rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivElf = null;
    target.recyclerView = null;
    target.tvBottom = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
