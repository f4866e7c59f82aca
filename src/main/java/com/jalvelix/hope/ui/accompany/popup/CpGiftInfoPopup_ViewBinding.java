/*
 * Connects CpGiftInfoPopup to its inflated layout. The constructor looks up two text views and a
 * button in source, stores them on the popup's fields and wires the button's clicks to the popup.
 * unbind() undoes all of it. The constructor needs the layout already inflated, and unbind() can
 * run only once afterwards.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds CpGiftInfoPopup's tv_content and tv_title and routes btn_next to topClose(). A missing id
 * throws while binding.
 */
public class CpGiftInfoPopup_ViewBinding implements Unbinder {
  private CpGiftInfoPopup target;

  /**
   * Kept only so that unbind() can take the click listener off the same button later.
   */
  private View btnNextView;

  public CpGiftInfoPopup_ViewBinding(final CpGiftInfoPopup target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'topClose'");
    btnNextView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches topClose() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topClose();
      }
    });
  }

  @Override
  public void unbind() {
    CpGiftInfoPopup target = this.target;
    // Because target is cleared before the fields, a second unbind() throws instead of quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTitle = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
