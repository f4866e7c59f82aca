/*
 * Fills ShareColumbusPopup's four view fields and routes clicks on tv_share to setChoosePay. The
 * click goes through DebouncingOnClickListener, which drops further clicks until it re-enables
 * itself on the main thread. unbind clears the fields and removes the listener, and may run only
 * once.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvelix.hope.R;

/**
 * Binds ShareColumbusPopup's @BindView fields and @OnClick method (what butterknife-compiler generates for them).
 */
public class ShareColumbusPopup_ViewBinding implements Unbinder {
  private ShareColumbusPopup target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewSetChoosePay;

  public ShareColumbusPopup_ViewBinding(final ShareColumbusPopup target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // One lookup serves both the tvShare field and the click handler; the description names both
    // for the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'setChoosePay'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewSetChoosePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChoosePay(p0);
      }
    });
    target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
    target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareColumbusPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tvShare = null;
    target.tvLongitude = null;
    target.tvLatitude = null;

    viewSetChoosePay.setOnClickListener(null);
    viewSetChoosePay = null;
  }
}
