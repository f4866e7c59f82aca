/*
 * Holds typed references to the nine views of the login_pwd_fragment layout, along with static
 * methods that inflate that layout or attach to an inflated tree. Each overload hands
 * R.layout.login_pwd_fragment to the data binding runtime, which resolves the views and passes
 * them to the protected constructor. When no component is given, the overloads use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

/**
 * Both password and phoneNumber are EditText here, so the field types alone do not tell them
 * apart; only the constructor's argument order does.
 */
public abstract class LoginPwdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LineNextView btnLogin;

  @NonNull
  public final FrameLayout flPsw;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final View viewBottomHeight;

  /**
   * _localFieldCount sets how many observable fields the runtime tracks; the subclass passes the
   * views already cast to these declared types.
   */
  protected LoginPwdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineNextView btnLogin, FrameLayout flPsw, TextView forgetPassword, LinearLayout loginContainer,
      EditText password, EditText phoneNumber, ConstraintLayout rlContent, TextView tvLoginType,
      View viewBottomHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.flPsw = flPsw;
    this.forgetPassword = forgetPassword;
    this.loginContainer = loginContainer;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.rlContent = rlContent;
    this.tvLoginType = tvLoginType;
    this.viewBottomHeight = viewBottomHeight;
  }

  @NonNull
  public static LoginPwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and takes the same path as the explicit-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned detached, without container layout
    // params.
    return ViewDataBinding.<LoginPwdFragmentBinding>inflateInternal(inflater, R.layout.login_pwd_fragment, null, false, component);
  }

  @NonNull
  public static LoginPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets it supply layout params; attachToRoot true also makes the new tree its
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPwdFragmentBinding>inflateInternal(inflater, R.layout.login_pwd_fragment, root, attachToRoot, component);
  }

  public static LoginPwdFragmentBinding bind(@NonNull View view) {
    // For a hierarchy inflated elsewhere; the layout id selects the binding the runtime builds for
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPwdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginPwdFragmentBinding)bind(component, view, R.layout.login_pwd_fragment);
  }
}
