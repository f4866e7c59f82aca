/*
 * Binds the dialog_shop_address_status layout: a LinearLayout root and nine child views, including
 * a CardView, an image and text for pay status, and several labels. Either inflate overload
 * inflates the layout and passes its root to bind, or callers pass an existing root to bind
 * themselves. bind looks up each child by id in declaration order. It throws on the first id it
 * cannot find and otherwise calls the private constructor, so a returned binding never holds a
 * null view.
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

public final class DialogShopAddressStatusBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvGetCount;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once each view has passed its null check.
   */
  private DialogShopAddressStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardView, @NonNull ImageView ivPayStatus, @NonNull LinearLayout llCenter,
      @NonNull TextView tvGetCount, @NonNull TextView tvPayStatus, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.ivPayStatus = ivPayStatus;
    this.llCenter = llCenter;
    this.tvGetCount = tvGetCount;
    this.tvPayStatus = tvPayStatus;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopAddressStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no attachment and no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopAddressStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_shop_address_status, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopAddressStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so when one fails it still names that view; e.g. with back
    // through tv_submit present and tv_tips missing, the check after seven successes breaks and id
    // equals R.id.tv_tips.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_pay_status;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_get_count;
      TextView tvGetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogShopAddressStatusBinding((LinearLayout) rootView, back, cardView, ivPayStatus,
          llCenter, tvGetCount, tvPayStatus, tvSubmit, tvTips, tvTitle);
    }
    // Only a failed lookup gets here; the id is resolved to its resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
