/*
 * Declares typed handles to the seventeen views of the activity_forget_password layout, plus the
 * static factories that inflate that layout or attach to a tree that is already inflated. A
 * concrete subclass finds the views and passes them to the protected constructor in a fixed order,
 * and the constructor stores each one in a final field. The overloads without a component fill in
 * DataBindingUtil's default component and forward to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_forget_password.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Views of R.layout.activity_forget_password: bgIamge, btnNext, etEmail, flPsw, forgetPassword,
 * fragment, ivSuccess, myTitleBar, rlContent, tvBack, tvBindType, tvRemind, tvSuccess,
 * viewBottomHeight, viewFind, viewInput, viewSuccess. Every reference is set once in the
 * constructor.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIamge;

  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final FrameLayout flPsw;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Typed only as View, so a caller needs a cast to use anything beyond View's own methods.
   */
  @NonNull
  public final View myTitleBar;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBindType;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Like myTitleBar, this is typed only as View.
   */
  @NonNull
  public final View viewBottomHeight;

  @NonNull
  public final ConstraintLayout viewFind;

  @NonNull
  public final LinearLayout viewInput;

  @NonNull
  public final LinearLayout viewSuccess;

  /**
   * The parameters must arrive in field order. Many of them share a type: five TextViews, and two
   * each of ImageView, FrameLayout, ConstraintLayout, LinearLayout and View. So if a subclass
   * swaps a same-typed pair, the code still compiles and the wrong view lands in a field.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIamge,
      LineNextView btnNext,
      EditText etEmail,
      FrameLayout flPsw,
      TextView forgetPassword,
      FrameLayout fragment,
      ImageView ivSuccess,
      View myTitleBar,
      ConstraintLayout rlContent,
      TextView tvBack,
      TextView tvBindType,
      TextView tvRemind,
      TextView tvSuccess,
      View viewBottomHeight,
      ConstraintLayout viewFind,
      LinearLayout viewInput,
      LinearLayout viewSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIamge = bgIamge;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.flPsw = flPsw;
    this.forgetPassword = forgetPassword;
    this.fragment = fragment;
    this.ivSuccess = ivSuccess;
    this.myTitleBar = myTitleBar;
    this.rlContent = rlContent;
    this.tvBack = tvBack;
    this.tvBindType = tvBindType;
    this.tvRemind = tvRemind;
    this.tvSuccess = tvSuccess;
    this.viewBottomHeight = viewBottomHeight;
    this.viewFind = viewFind;
    this.viewInput = viewInput;
    this.viewSuccess = viewSuccess;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters for the top view.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout parameters have no parent to resolve against
    // and the tree is attached nowhere.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from
    // R.layout.activity_forget_password, because the lookup is keyed by that layout id.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
