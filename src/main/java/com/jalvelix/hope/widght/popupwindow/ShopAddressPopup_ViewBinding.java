/*
 * Wires a ShopAddressPopup's view fields to views found in its inflated layout, and routes clicks
 * on the two price rows to choosePrice and on the two payment options to setChoosePay. The
 * constructor does every lookup and listener registration in one pass, and unbind reverses it by
 * nulling the popup's fields and removing the four click listeners. Between the two calls the
 * instance holds the target and the four clickable views, so unbind can succeed only once.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release these bindings when its view is torn
 * down.
 */
public class ShopAddressPopup_ViewBinding implements Unbinder {
  private ShopAddressPopup target;

  /**
   * Held only so unbind can detach the listener set on this view; the same goes for the next three
   * fields.
   */
  private View llPriceFiveClickView;
  private View llPriceTenClickView;
  private View wechatClickView;
  private View alipayClickView;

  public ShopAddressPopup_ViewBinding(final ShopAddressPopup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.ll_price_five, "field 'llPriceFive' and method 'choosePrice'");
    target.llPriceFive = Utils.castView(view, R.id.ll_price_five, "field 'llPriceFive'", LinearLayout.class);
    llPriceFiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so choosePrice can tell the five and ten rows apart by
        // which view fired.
        target.choosePrice(p0);
      }
    });
    target.tvPriceFive = Utils.findRequiredViewAsType(source, R.id.tv_price_five, "field 'tvPriceFive'", TextView.class);
    target.ivPriceFive = Utils.findRequiredViewAsType(source, R.id.iv_price_five, "field 'ivPriceFive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price_ten, "field 'llPriceTen' and method 'choosePrice'");
    target.llPriceTen = Utils.castView(view, R.id.ll_price_ten, "field 'llPriceTen'", LinearLayout.class);
    llPriceTenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePrice(p0);
      }
    });
    target.tvPriceTen = Utils.findRequiredViewAsType(source, R.id.tv_price_ten, "field 'tvPriceTen'", TextView.class);
    target.ivPriceTen = Utils.findRequiredViewAsType(source, R.id.iv_price_ten, "field 'ivPriceTen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'setChoosePay'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    wechatClickView = view;
    // Both payment options share setChoosePay, which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChoosePay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'setChoosePay'");
    target.tvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    alipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChoosePay(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAddressPopup target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.cardView = null;
    target.llPriceFive = null;
    target.tvPriceFive = null;
    target.ivPriceFive = null;
    target.llPriceTen = null;
    target.tvPriceTen = null;
    target.ivPriceTen = null;
    target.tvWechat = null;
    target.tvAlipay = null;

    // Listeners are removed as well as fields cleared, so the views stop holding handlers that
    // reference the popup.
    llPriceFiveClickView.setOnClickListener(null);
    llPriceFiveClickView = null;
    llPriceTenClickView.setOnClickListener(null);
    llPriceTenClickView = null;
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
  }
}
