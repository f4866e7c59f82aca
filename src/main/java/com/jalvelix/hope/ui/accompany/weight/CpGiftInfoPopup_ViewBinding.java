/*
 * Binds CpGiftInfoPopup's title, content and picture views and its topClose handler to the
 * inflated layout, and undoes this in unbind. Each lookup is required, so a layout without one of
 * these ids throws during binding. unbind nulls the three view fields, removes the listener and
 * throws if called a second time.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CpGiftInfoPopup_ViewBinding implements Unbinder {
  private CpGiftInfoPopup target;

  /**
   * Held only so unbind can remove the click listener set below.
   */
  private View topCloseView;

  @UiThread
  public CpGiftInfoPopup_ViewBinding(final CpGiftInfoPopup target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivElf = Utils.findRequiredViewAsType(source, R.id.iv_elf, "field 'ivElf'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_close, "method 'topClose'");
    topCloseView = view;
    // The debouncing listener drops rapid repeat taps, so topClose does not run twice from one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CpGiftInfoPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared is what turns a repeated unbind into an
    // IllegalStateException.
    this.target = null;

    target.tvContent = null;
    target.ivElf = null;
    target.tvTitle = null;

    topCloseView.setOnClickListener(null);
    topCloseView = null;
  }
}
