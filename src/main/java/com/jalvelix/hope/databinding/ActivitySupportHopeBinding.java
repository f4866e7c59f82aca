/*
 * Binds the support screen, whose root is a DrawerLayout, to typed fields. Plain children are
 * looked up by id, while the pay-success, right-hand and need-pay children are each wrapped by
 * their own binding's bind call. inflate builds R.layout.activity_support_hope and delegates to
 * bind, which either returns a fully populated binding or throws on the first missing id.
 * drawerLayout is the root view itself, not a separate child.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivitySupportHopeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Wraps the view found at cl_pay_success; its own fields come from ViewCpPaySuccessBinding.bind,
   * not from this class.
   */
  @NonNull
  public final ViewCpPaySuccessBinding clPaySuccess;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivNoDecision;

  @NonNull
  public final LayoutMainRightBinding llRight;

  @NonNull
  public final ViewSupportPayBinding rlNeedPay;

  private ActivitySupportHopeBinding(@NonNull DrawerLayout rootView,
      @NonNull ViewCpPaySuccessBinding clPaySuccess, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flView, @NonNull ImageView ivNoDecision,
      @NonNull LayoutMainRightBinding llRight, @NonNull ViewSupportPayBinding rlNeedPay) {
    this.rootView = rootView;
    this.clPaySuccess = clPaySuccess;
    this.drawerLayout = drawerLayout;
    this.flView = flView;
    this.ivNoDecision = ivNoDecision;
    this.llRight = llRight;
    this.rlNeedPay = rlNeedPay;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportHopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but the root is added only below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportHopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_pay_success;
      View clPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (clPaySuccess == null) {
        break missingId;
      }
      // Each nested bind runs only after its child view was found. It can itself throw if that
      // included layout lacks its own required views, so an exception may come from inside one of
      // these calls rather than from the message below.
      ViewCpPaySuccessBinding binding_clPaySuccess = ViewCpPaySuccessBinding.bind(clPaySuccess);

      // This cast happens after the first lookup, so a missing cl_pay_success is reported before a
      // wrong root type would raise ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_view;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.iv_no_decision;
      ImageView ivNoDecision = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDecision == null) {
        break missingId;
      }

      id = R.id.ll_right;
      View llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }
      LayoutMainRightBinding binding_llRight = LayoutMainRightBinding.bind(llRight);

      id = R.id.rl_need_pay;
      View rlNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (rlNeedPay == null) {
        break missingId;
      }
      ViewSupportPayBinding binding_rlNeedPay = ViewSupportPayBinding.bind(rlNeedPay);

      return new ActivitySupportHopeBinding((DrawerLayout) rootView, binding_clPaySuccess,
          drawerLayout, flView, ivNoDecision, binding_llRight, binding_rlNeedPay);
    }
    // id still holds the lookup that failed; for example, a missing ll_right leaves R.id.ll_right
    // here, and it is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
