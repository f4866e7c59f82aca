/*
 * Holds typed references to the seven views of the login_phone_fragment layout, with static
 * methods that inflate that layout or bind to an existing view tree. Every overload passes
 * R.layout.login_phone_fragment to the data binding runtime, which supplies the resolved views to
 * the protected constructor. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

/**
 * Here phoneNumber is a plain EditText. Each field is final and assigned once in the constructor.
 */
public abstract class LoginPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LineNextView btnLogin;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvLoginWx;

  @NonNull
  public final View viewBottomHeight;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks for this binding; the
   * views are expected already cast to these types.
   */
  protected LoginPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineNextView btnLogin, LinearLayout loginContainer, EditText phoneNumber,
      ConstraintLayout rlContent, TextView tvLoginType, TextView tvLoginWx, View viewBottomHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.loginContainer = loginContainer;
    this.phoneNumber = phoneNumber;
    this.rlContent = rlContent;
    this.tvLoginType = tvLoginType;
    this.tvLoginWx = tvLoginWx;
    this.viewBottomHeight = viewBottomHeight;
  }

  @NonNull
  public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, so both one-argument paths reach the same inflateInternal
    // call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is left detached and without container
    // layout params.
    return ViewDataBinding.<LoginPhoneFragmentBinding>inflateInternal(inflater, R.layout.login_phone_fragment, null, false, component);
  }

  @NonNull
  public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given root provides layout params; attachToRoot true also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPhoneFragmentBinding>inflateInternal(inflater, R.layout.login_phone_fragment, root, attachToRoot, component);
  }

  public static LoginPhoneFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated hierarchy; the layout id tells the runtime which binding class it
    // needs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginPhoneFragmentBinding)bind(component, view, R.layout.login_phone_fragment);
  }
}
