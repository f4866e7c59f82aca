/*
 * Wraps an inflated activity_set_mobile layout in an object that holds its LinearLayout root and
 * eight typed child views. inflate builds the view tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up every child by id in a fixed order and returns a binding
 * only when all eight are found; otherwise it throws an exception naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * Bindings for activity_set_mobile. Every view listed must be present or bind throws.
 */
public final class ActivitySetMobileBinding implements ViewBinding {
  /**
   * This is the layout's own root, which getRoot returns; it is not the parent the layout may have
   * been added to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineNextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final LinearLayout viewInputPhone;

  /**
   * The constructor only stores the views; instances come from bind, which has already checked
   * every reference for null.
   */
  private ActivitySetMobileBinding(@NonNull LinearLayout rootView,
      @NonNull LineNextView btnLogin,
      @NonNull EditText etCode,
      @NonNull EditText etPhoneNumber,
      @NonNull FrameLayout flCode,
      @NonNull MyTitleBar myTitleBar,
      @NonNull TextView tvCode,
      @NonNull TextView tvPhoneNumber,
      @NonNull LinearLayout viewInputPhone) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.flCode = flCode;
    this.myTitleBar = myTitleBar;
    this.tvCode = tvCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.viewInputPhone = viewInputPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means inflate returns the layout root even when parent is given, and parent
    // still provides the layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_set_mobile, parent, false);
    // parent is dereferenced only on this branch, so it may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMobileBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, jumping past the return to the exception, with
    // id left on the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one, for example btn_login ahead of tv_code.
      id = R.id.btn_login;
      LineNextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.my_title_bar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_input_phone;
      LinearLayout viewInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewInputPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so rootView must be the root of this layout and not a
      // child view.
      return new ActivitySetMobileBinding((LinearLayout) rootView, btnLogin, etCode, etPhoneNumber, flCode, myTitleBar, tvCode, tvPhoneNumber, viewInputPhone);
    }
    // Example: if btn_login and et_code are found but et_phone_number is not, id is
    // R.id.et_phone_number and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
