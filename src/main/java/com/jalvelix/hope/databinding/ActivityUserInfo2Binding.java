/*
 * Declares the data-binding class for activity_user_info2, with typed references to forty-one
 * layout views and a bindable UserViewModel slot. The class is abstract: setViewModel is left to a
 * concrete subclass, and this class only holds the model in mViewModel for getViewModel to read.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. The non-deprecated overloads first fill in DataBindingUtil's default component. The
 * view references are final and set once by the constructor, which also hands the component, root
 * and local field count to ViewDataBinding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.user.customView.UserTraitBoxView;
import com.jalvelix.hope.ui.user.viewModel.UserViewModel;
import com.jalvelix.hope.widght.MyTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Contains no lookup code: views arrive already resolved through the protected constructor, which
 * only a subclass can call.
 */
public abstract class ActivityUserInfo2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final UserTraitBoxView boxMbti;

  @NonNull
  public final UserTraitBoxView boxNine;

  @NonNull
  public final UserTraitBoxView boxUser;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivFullUserInfo;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView labelBirthday;

  @NonNull
  public final TextView labelFullRemind;

  @NonNull
  public final TextView labelJob;

  @NonNull
  public final TextView labelSex;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final ConstraintLayout llTest;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llVirtualAvatar;

  @NonNull
  public final LinearLayout menuJobs;

  @NonNull
  public final LinearLayout menuNickName;

  @NonNull
  public final LinearLayout menuSexBirth;

  @NonNull
  public final LinearLayout menuSign;

  @NonNull
  public final FrameLayout menuUpdateMobile;

  @NonNull
  public final FrameLayout menuUpdatePwd;

  @NonNull
  public final FrameLayout menuVirtual;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickNameLength;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView signLength;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAvatarNoNull;

  @NonNull
  public final TextView tvDateCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHoperId;

  @NonNull
  public final TextView tvJobs;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewAvatar;

  @Bindable
  protected UserViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. The other forty-one map one-to-one
   * onto the fields in declaration order, so adding or removing a view changes this signature.
   */
  protected ActivityUserInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avatarContainer, UserTraitBoxView boxMbti, UserTraitBoxView boxNine,
      UserTraitBoxView boxUser, RadioGroup genderGroup, CircleImageView ivAvatar,
      ImageView ivFullUserInfo, ImageView ivSex, TextView labelBirthday, TextView labelFullRemind,
      TextView labelJob, TextView labelSex, LinearLayout llBirthday, LinearLayout llSex,
      ConstraintLayout llTest, LinearLayout llTime, LinearLayout llVirtualAvatar,
      LinearLayout menuJobs, LinearLayout menuNickName, LinearLayout menuSexBirth,
      LinearLayout menuSign, FrameLayout menuUpdateMobile, FrameLayout menuUpdatePwd,
      FrameLayout menuVirtual, TextView nickName, TextView nickNameLength, TextView phoneNumber,
      TextView signLength, MyTitleBar titleBar, TextView tvAvatarNoNull, TextView tvDateCount,
      TextView tvDay, TextView tvExit, TextView tvHoperId, TextView tvJobs, TextView tvMonth,
      TextView tvSex, TextView tvSign, TextView tvSuccess, TextView tvYear, View viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.boxMbti = boxMbti;
    this.boxNine = boxNine;
    this.boxUser = boxUser;
    this.genderGroup = genderGroup;
    this.ivAvatar = ivAvatar;
    this.ivFullUserInfo = ivFullUserInfo;
    this.ivSex = ivSex;
    this.labelBirthday = labelBirthday;
    this.labelFullRemind = labelFullRemind;
    this.labelJob = labelJob;
    this.labelSex = labelSex;
    this.llBirthday = llBirthday;
    this.llSex = llSex;
    this.llTest = llTest;
    this.llTime = llTime;
    this.llVirtualAvatar = llVirtualAvatar;
    this.menuJobs = menuJobs;
    this.menuNickName = menuNickName;
    this.menuSexBirth = menuSexBirth;
    this.menuSign = menuSign;
    this.menuUpdateMobile = menuUpdateMobile;
    this.menuUpdatePwd = menuUpdatePwd;
    this.menuVirtual = menuVirtual;
    this.nickName = nickName;
    this.nickNameLength = nickNameLength;
    this.phoneNumber = phoneNumber;
    this.signLength = signLength;
    this.titleBar = titleBar;
    this.tvAvatarNoNull = tvAvatarNoNull;
    this.tvDateCount = tvDateCount;
    this.tvDay = tvDay;
    this.tvExit = tvExit;
    this.tvHoperId = tvHoperId;
    this.tvJobs = tvJobs;
    this.tvMonth = tvMonth;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvSuccess = tvSuccess;
    this.tvYear = tvYear;
    this.viewAvatar = viewAvatar;
  }

  /**
   * Abstract here; the subclass decides how the model is stored and which bindings it refreshes.
   * The parameter accepts null.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null if none was registered, then
    // defers to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding as this type; with attachToRoot
    // true the view is also added to root.
    return ViewDataBinding.<ActivityUserInfo2Binding>inflateInternal(inflater, R.layout.activity_user_info2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's view is detached.
    return ViewDataBinding.<ActivityUserInfo2Binding>inflateInternal(inflater, R.layout.activity_user_info2, null, false, component);
  }

  @NonNull
  public static ActivityUserInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast; the layout id tells
    // it which binding to produce for view.
    return (ActivityUserInfo2Binding)bind(component, view, R.layout.activity_user_info2);
  }
}
