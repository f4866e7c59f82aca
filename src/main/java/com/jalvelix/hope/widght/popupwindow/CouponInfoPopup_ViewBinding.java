/*
 * Looks up four required TextViews in the given root view and assigns them to the popup's tvYear,
 * tvHour, tvTop and tvInfo fields. unbind may run only once and nulls all four fields along with
 * the target.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CouponInfoPopup_ViewBinding implements Unbinder {
  private CouponInfoPopup target;

  @UiThread
  public CouponInfoPopup_ViewBinding(CouponInfoPopup target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not a TextView. A failure on a later
    // lookup leaves the earlier fields already assigned.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponInfoPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.tvHour = null;
    target.tvTop = null;
    target.tvInfo = null;
  }
}
