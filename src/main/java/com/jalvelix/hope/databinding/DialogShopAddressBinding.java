/*
 * Binds the dialog_shop_address layout: a LinearLayout root and thirteen named children, among
 * them a CardView and two parallel groups of views for the "five" and "ten" price options. Callers
 * get a binding by inflating the layout through either inflate overload or by passing an existing
 * root to bind. Both paths end in bind, which looks up each child by id in a fixed order and
 * throws on the first one missing. Only if each child is found does bind call the private
 * constructor. The binding holds references and keeps no other state.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogShopAddressBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPriceFive;

  @NonNull
  public final ImageView ivPriceTen;

  /**
   * Typed as plain View, so whatever widget carries the line id satisfies the lookup in bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPriceFive;

  @NonNull
  public final LinearLayout llPriceTen;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvPriceFive;

  @NonNull
  public final TextView tvPriceTen;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so a binding can be built only by bind, which null-checks each argument first.
   */
  private DialogShopAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardView, @NonNull ImageView ivPriceFive, @NonNull ImageView ivPriceTen,
      @NonNull View line, @NonNull LinearLayout llPriceFive, @NonNull LinearLayout llPriceTen,
      @NonNull TextView tvAlipay, @NonNull TextView tvPriceFive, @NonNull TextView tvPriceTen,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.ivPriceFive = ivPriceFive;
    this.ivPriceTen = ivPriceTen;
    this.line = line;
    this.llPriceFive = llPriceFive;
    this.llPriceTen = llPriceTen;
    this.tvAlipay = tvAlipay;
    this.tvPriceFive = tvPriceFive;
    this.tvPriceTen = tvPriceTen;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value on the layout root rather than parent, which bind
    // requires; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_shop_address, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id, so after a break id identifies the missing view; e.g. if
    // the first seven lookups succeed and tv_alipay is absent, id ends as R.id.tv_alipay.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_view;
      // findChildViewById returns a generic type, so a view of another class under card_view
      // throws ClassCastException on this assignment instead of yielding null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_price_five;
      ImageView ivPriceFive = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceFive == null) {
        break missingId;
      }

      id = R.id.iv_price_ten;
      ImageView ivPriceTen = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceTen == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_price_five;
      LinearLayout llPriceFive = ViewBindings.findChildViewById(rootView, id);
      if (llPriceFive == null) {
        break missingId;
      }

      id = R.id.ll_price_ten;
      LinearLayout llPriceTen = ViewBindings.findChildViewById(rootView, id);
      if (llPriceTen == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_price_five;
      TextView tvPriceFive = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFive == null) {
        break missingId;
      }

      id = R.id.tv_price_ten;
      TextView tvPriceTen = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTen == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout, even though each of the
      // thirteen children was found.
      return new DialogShopAddressBinding((LinearLayout) rootView, back, cardView, ivPriceFive,
          ivPriceTen, line, llPriceFive, llPriceTen, tvAlipay, tvPriceFive, tvPriceTen, tvSubmit,
          tvTitle, tvWechat);
    }
    // Reached only from a break; getResourceName gives the id's package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
