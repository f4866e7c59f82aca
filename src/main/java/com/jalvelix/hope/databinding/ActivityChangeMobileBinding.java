/*
 * Wraps the change-mobile layout so callers reach its eight child views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind,
 * which must find every required child before the private constructor stores them. Callers take
 * getRoot as the screen's content view and then use the public fields; no field changes after
 * construction.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class ActivityChangeMobileBinding implements ViewBinding {
  /**
   * The same object bind received; bind casts it to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView labelVerificationCode;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvGetNumber;

  @NonNull
  public final TextView tvHaveUser;

  @NonNull
  public final TextView tvNowMobile;

  @NonNull
  public final TextView tvRemind;

  private ActivityChangeMobileBinding(@NonNull LinearLayout rootView,
      @NonNull LineNextView btnNext, @NonNull EditText etMobile,
      @NonNull TextView labelVerificationCode, @NonNull TextView tvAreaCode,
      @NonNull TextView tvGetNumber, @NonNull TextView tvHaveUser, @NonNull TextView tvNowMobile,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etMobile = etMobile;
    this.labelVerificationCode = labelVerificationCode;
    this.tvAreaCode = tvAreaCode;
    this.tvGetNumber = tvGetNumber;
    this.tvHaveUser = tvHaveUser;
    this.tvNowMobile = tvNowMobile;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater apply the parent's layout
    // params while still returning the layout's own root; inflating with attach true would return
    // the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      // The target type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException rather than being reported as missing.
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        // Leaves the block with id still holding btn_next, so every later lookup is skipped and
        // only the first missing view in this order is named.
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.label_verification_code;
      TextView labelVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (labelVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_get_number;
      TextView tvGetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNumber == null) {
        break missingId;
      }

      id = R.id.tv_have_user;
      TextView tvHaveUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveUser == null) {
        break missingId;
      }

      id = R.id.tv_now_mobile;
      TextView tvNowMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvNowMobile == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views.
      return new ActivityChangeMobileBinding((LinearLayout) rootView, btnNext, etMobile,
          labelVerificationCode, tvAreaCode, tvGetNumber, tvHaveUser, tvNowMobile, tvRemind);
    }
    // getResourceName turns the numeric id left by the failing lookup into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
