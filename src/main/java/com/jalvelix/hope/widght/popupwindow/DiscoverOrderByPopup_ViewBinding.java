/*
 * Connects a DiscoverOrderByPopup to the views under source. It fills the popup's fields by id and
 * routes clicks: the three sort options go to onclick, iv_exit to back and iv_submit to submit. It
 * keeps each clickable view so unbind can detach its listener. The required-view lookups throw if
 * an id is missing from the layout, and every click passes through DebouncingOnClickListener.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class DiscoverOrderByPopup_ViewBinding implements Unbinder {
  private DiscoverOrderByPopup target;

  private View view7f090432;

  private View view7f090205;

  private View view7f090202;

  private View view7f0901ba;

  private View view7f09022b;

  public DiscoverOrderByPopup_ViewBinding(final DiscoverOrderByPopup target, View source) {
    this.target = target;

    View view;
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // One lookup serves two purposes: the view is stored in a field and also used as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onclick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onclick can branch on its id; all three sort options
        // share that handler.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onclick'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onclick'");
    target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Exit and submit have no fields, only click handlers, so the view is kept only so unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'back'");
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'submit'");
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverOrderByPopup target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
    target.tvTime = null;
    target.tvDistance = null;
    target.tvDefault = null;
    target.tvTips = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the popup.
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
  }
}
