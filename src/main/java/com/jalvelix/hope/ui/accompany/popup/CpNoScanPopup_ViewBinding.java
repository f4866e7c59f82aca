/*
 * Binds CpNoScanPopup's ivElf image field and two clickable views: top_view calls close and
 * btn_next calls top, both through debouncing listeners. unbind clears the image field and both
 * listeners, and only one call is allowed before it throws.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CpNoScanPopup_ViewBinding implements Unbinder {
  private CpNoScanPopup target;

  private View topViewView;

  private View btnNextView;

  public CpNoScanPopup_ViewBinding(final CpNoScanPopup target, View source) {
    this.target = target;

    View view;
    target.ivElf = Utils.findRequiredViewAsType(source, R.id.iv_elf, "field 'ivElf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_view, "method 'close'");
    topViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // btn_next is wired to the target's top method; the view ID and the method name do not match.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'top'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.top();
      }
    });
  }

  @Override
  public void unbind() {
    CpNoScanPopup target = this.target;
    // The null check makes a second unbind throw rather than clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivElf = null;

    topViewView.setOnClickListener(null);
    topViewView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
