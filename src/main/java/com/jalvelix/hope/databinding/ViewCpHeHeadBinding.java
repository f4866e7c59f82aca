/*
 * Declares typed view fields for the view_cp_he_head layout under the data binding library, which
 * goes through ViewDataBinding's inflate and bind machinery rather than direct id lookups. Each
 * static factory ends in ViewDataBinding.inflateInternal or bind with this layout resource. The
 * library returns the concrete subclass it maps to that layout, such as ViewCpHeHeadBindingImpl,
 * and the result is cast here. Overloads without a component argument pass DataBindingUtil's
 * default component. The subclass supplies every view reference through the protected constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalvelix.hope.widght.MultiplTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewCpHeHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoCp;

  @NonNull
  public final FrameLayout flNotData;

  @NonNull
  public final CircleImageView ivMeAvatar;

  @NonNull
  public final ImageView ivNoCp;

  @NonNull
  public final ImageView ivNoCpAdd;

  @NonNull
  public final CircleImageView ivOtherAvatar;

  @NonNull
  public final LinearLayout llPlanCount;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final MultiplTextView tvMeCount;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final MultiplTextView tvOtherCount;

  @NonNull
  public final MultiplTextView tvOtherSum;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final View viewMeMask;

  @NonNull
  public final View viewOtherMask;

  /**
   * The subclass shown passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ViewCpHeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoCp, FrameLayout flNotData, CircleImageView ivMeAvatar, ImageView ivNoCp,
      ImageView ivNoCpAdd, CircleImageView ivOtherAvatar, LinearLayout llPlanCount, TextView tvMe,
      MultiplTextView tvMeCount, TextView tvNow, TextView tvOther, MultiplTextView tvOtherCount,
      MultiplTextView tvOtherSum, TextView tvPlanCount, TextView tvRead, View viewMeMask,
      View viewOtherMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoCp = clNoCp;
    this.flNotData = flNotData;
    this.ivMeAvatar = ivMeAvatar;
    this.ivNoCp = ivNoCp;
    this.ivNoCpAdd = ivNoCpAdd;
    this.ivOtherAvatar = ivOtherAvatar;
    this.llPlanCount = llPlanCount;
    this.tvMe = tvMe;
    this.tvMeCount = tvMeCount;
    this.tvNow = tvNow;
    this.tvOther = tvOther;
    this.tvOtherCount = tvOtherCount;
    this.tvOtherSum = tvOtherSum;
    this.tvPlanCount = tvPlanCount;
    this.tvRead = tvRead;
    this.viewMeMask = viewMeMask;
    this.viewOtherMask = viewOtherMask;
  }

  /**
   * Passes the default component, so callers need not supply one.
   */
  @NonNull
  public static ViewCpHeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component instead of the default; it is marked deprecated.
   */
  @NonNull
  @Deprecated
  public static ViewCpHeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library maps this layout to a subclass of this type.
    return (ViewCpHeHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_cp_he_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCpHeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, with a null root and no attaching.
   */
  @NonNull
  @Deprecated
  public static ViewCpHeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same cast as the attaching variant, with the same mapping requirement.
    return (ViewCpHeHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_cp_he_head, null, false, component);
  }

  /**
   * view must be the root of an inflated view_cp_he_head layout, because the binding class is
   * chosen by that layout id.
   */
  public static ViewCpHeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCpHeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component first and the layout id last.
    return (ViewCpHeHeadBinding)bind(component, view, R.layout.view_cp_he_head);
  }
}
