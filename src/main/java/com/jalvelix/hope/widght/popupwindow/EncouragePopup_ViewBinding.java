/*
 * Connects an EncouragePopup to its inflated view for Butterknife. Each of the nine fields is
 * filled from its id, and the three encourage icons get debounced listeners that pass the tapped
 * view to onClick, which tells them apart by id. unbind() nulls the fields, removes the three
 * listeners and may be called only once. A lookup throws during construction if an id is missing
 * or the view has the wrong type.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class EncouragePopup_ViewBinding implements Unbinder {
  private EncouragePopup target;

  /**
   * These references let unbind() remove the icon listeners after the popup's fields have been
   * nulled.
   */
  private View icEncourage1View;

  private View icEncourage2View;

  private View icEncourage3View;

  public EncouragePopup_ViewBinding(final EncouragePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_encourage_1, "field 'icEncourage1' and method 'onClick'");
    target.icEncourage1 = Utils.castView(view, R.id.ic_encourage_1, "field 'icEncourage1'", ImageView.class);
    icEncourage1View = view;
    // The debouncing listener ignores further taps until the main thread has run its re-enable
    // step, so taps landing in the same burst reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_encourage_2, "field 'icEncourage2' and method 'onClick'");
    target.icEncourage2 = Utils.castView(view, R.id.ic_encourage_2, "field 'icEncourage2'", ImageView.class);
    icEncourage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_encourage_3, "field 'icEncourage3' and method 'onClick'");
    target.icEncourage3 = Utils.castView(view, R.id.ic_encourage_3, "field 'icEncourage3'", ImageView.class);
    icEncourage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound without listeners; the popup toggles llChoose and
    // RlSendSuccess after a send.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llEncounter = Utils.findRequiredViewAsType(source, R.id.ll_encounter, "field 'llEncounter'", LinearLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.RlSendSuccess = Utils.findRequiredViewAsType(source, R.id.rl_send_success, "field 'RlSendSuccess'", RelativeLayout.class);
    target.tvSendNumber = Utils.findRequiredViewAsType(source, R.id.tv_send_number, "field 'tvSendNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    EncouragePopup target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icEncourage1 = null;
    target.icEncourage2 = null;
    target.icEncourage3 = null;
    target.tvTitle = null;
    target.llEncounter = null;
    target.tvLabel = null;
    target.llChoose = null;
    target.RlSendSuccess = null;
    target.tvSendNumber = null;

    icEncourage1View.setOnClickListener(null);
    icEncourage1View = null;
    icEncourage2View.setOnClickListener(null);
    icEncourage2View = null;
    icEncourage3View.setOnClickListener(null);
    icEncourage3View = null;
  }
}
