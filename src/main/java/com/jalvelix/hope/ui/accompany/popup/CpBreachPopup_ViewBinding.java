/*
 * Stores the popup's quote views on the popup by id and routes two clicks: btn_top calls top() and
 * tv_close calls close(). unbind() nulls the fields, removes both listeners and can run only once.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.LeafButton;

/**
 * Binds CpBreachPopup's quote views, routes btn_top to top() and tv_close to close(). A missing id
 * throws while binding.
 */
public class CpBreachPopup_ViewBinding implements Unbinder {
  private CpBreachPopup target;

  /**
   * The two clickable views are kept so unbind() can take their listeners off.
   */
  private View btnTopView;

  private View tvCloseView;

  public CpBreachPopup_ViewBinding(final CpBreachPopup target, View source) {
    this.target = target;

    View view;
    // btn_top both fills btnTop, as a LeafButton, and triggers top().
    view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'top'");
    target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", LeafButton.class);
    btnTopView = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.top();
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvContent has to be an HksztTextView in the layout; a plain TextView would fail the cast and
    // throw.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", HksztTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivElf = Utils.findRequiredViewAsType(source, R.id.iv_elf, "field 'ivElf'", ImageView.class);
    // tv_close is bound only for its click; the popup has no field for it, so unbind() clears just
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'close'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    CpBreachPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind() finds it null and throws.
    this.target = null;

    target.btnTop = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvName = null;
    target.ivElf = null;

    btnTopView.setOnClickListener(null);
    btnTopView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
