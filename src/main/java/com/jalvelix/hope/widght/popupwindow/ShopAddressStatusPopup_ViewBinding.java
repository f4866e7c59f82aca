/*
 * Fills ShopAddressStatusPopup's six view fields, including an androidx CardView, from the
 * inflated layout and nulls them on unbind.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jalvelix.hope.R;

/**
 * Binds ShopAddressStatusPopup's @BindView fields (what butterknife-compiler generates for them).
 */
public class ShopAddressStatusPopup_ViewBinding implements Unbinder {
  private ShopAddressStatusPopup target;

  public ShopAddressStatusPopup_ViewBinding(final ShopAddressStatusPopup target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type, so the
    // layout must contain all six ids.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.ivPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'ivPayStatus'", ImageView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvGetCount = Utils.findRequiredViewAsType(source, R.id.tv_get_count, "field 'tvGetCount'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopAddressStatusPopup target = this.target;
    // target is nulled on the first unbind, so this guard makes any second call throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views after unbind.
    target.cardView = null;
    target.ivPayStatus = null;
    target.tvPayStatus = null;
    target.tvGetCount = null;
    target.tvTips = null;
    target.tvSubmit = null;
  }
}
