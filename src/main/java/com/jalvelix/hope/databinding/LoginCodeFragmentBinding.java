/*
 * Holds typed references to the twelve views of the login_code_fragment layout, and offers static
 * entry points that either inflate that layout or attach to a view tree that is already inflated.
 * Every inflate and bind overload ends in the data binding runtime with
 * R.layout.login_code_fragment, so the runtime can build the binding for that layout and pass the
 * resolved views to the protected constructor. The overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent().
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * The fields are final and set once in the constructor, so a binding instance keeps pointing at
 * the same view objects for as long as it lives.
 */
public abstract class LoginCodeFragmentBinding extends ViewDataBinding {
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
  public final AutoCompleteTextView phoneNumber;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvLoginWx;

  @NonNull
  public final View viewBottomHeight;

  /**
   * _localFieldCount goes to the runtime as the number of observable fields this binding tracks.
   * The views arrive already cast to the declared types, so a type mismatch shows up as a
   * ClassCastException where the cast is made, not here.
   */
  protected LoginCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineNextView btnLogin, FrameLayout flPsw, TextView forgetPassword, LinearLayout loginContainer,
      EditText password, AutoCompleteTextView phoneNumber, ConstraintLayout rlContent,
      MyTitleBar titleBar, TextView tvCode, TextView tvLoginType, TextView tvLoginWx,
      View viewBottomHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.flPsw = flPsw;
    this.forgetPassword = forgetPassword;
    this.loginContainer = loginContainer;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.rlContent = rlContent;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvLoginType = tvLoginType;
    this.tvLoginWx = tvLoginWx;
    this.viewBottomHeight = viewBottomHeight;
  }

  @NonNull
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, so the one-argument and two-argument forms share one inflate
    // path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no layout params from a
    // container and stays detached until the caller adds it somewhere.
    return ViewDataBinding.<LoginCodeFragmentBinding>inflateInternal(inflater, R.layout.login_code_fragment, null, false, component);
  }

  @NonNull
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies the layout params for the inflated tree and, when attachToRoot is true,
    // also receives that tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginCodeFragmentBinding>inflateInternal(inflater, R.layout.login_code_fragment, root, attachToRoot, component);
  }

  public static LoginCodeFragmentBinding bind(@NonNull View view) {
    // Used for a view hierarchy that was inflated elsewhere; the layout id tells the runtime which
    // binding to produce for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginCodeFragmentBinding)bind(component, view, R.layout.login_code_fragment);
  }
}
