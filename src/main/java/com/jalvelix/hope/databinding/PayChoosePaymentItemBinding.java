/*
 * Holds typed references to the select icon and type label of a payment-choice row. It is created
 * either by inflating its layout straight into a given parent or by binding an existing view.
 * Unlike the other bindings, the root here is the parent passed in, so getRoot returns that
 * container rather than a view of its own.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class PayChoosePaymentItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvType;

  private PayChoosePaymentItemBinding(@NonNull View rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChoosePaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it, and the parent then becomes
    // the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the two-argument inflate adds the inflated views
    // to parent, so both views are found under it.
    inflater.inflate(R.layout.pay_choose_payment_item, parent);
    return bind(parent);
  }

  @NonNull
  public static PayChoosePaymentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new PayChoosePaymentItemBinding(rootView, ivSelect, tvType);
    }
    // id still holds the last value assigned, so the message names exactly the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
