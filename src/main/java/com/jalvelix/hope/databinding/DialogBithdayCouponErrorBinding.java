/*
 * Gives typed access to the eleven views with ids in the dialog_bithday_coupon_error layout, using
 * the data binding library's ViewDataBinding. The inflate methods pass an inflater, an optional
 * parent and the layout resource to inflateInternal. The bind methods wrap a view that is already
 * inflated. Either way the library builds the concrete subclass, which fills the final fields
 * through the protected constructor. Methods without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class DialogBithdayCouponErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final TextView spaceLeft;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentZh;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final LinearLayout viewProgress;

  @NonNull
  public final SeekBar voiceSeekBar;

  /**
   * Only the concrete subclass calls this, with views it has already located. _localFieldCount
   * goes to the base class and counts the observable fields the subclass listens to.
   */
  protected DialogBithdayCouponErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, ImageView ivPlay, ImageView nextView, TextView spaceLeft,
      MyTitleBar titleBar, TextView tvAllTime, TextView tvContent, TextView tvContentZh,
      TextView tvPlayTime, LinearLayout viewProgress, SeekBar voiceSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.nextView = nextView;
    this.spaceLeft = spaceLeft;
    this.titleBar = titleBar;
    this.tvAllTime = tvAllTime;
    this.tvContent = tvContent;
    this.tvContentZh = tvContentZh;
    this.tvPlayTime = tvPlayTime;
    this.viewProgress = viewProgress;
    this.voiceSeekBar = voiceSeekBar;
  }

  @NonNull
  public static DialogBithdayCouponErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view. The view is attached to root only
    // when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBithdayCouponErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBithdayCouponErrorBinding>inflateInternal(inflater, R.layout.dialog_bithday_coupon_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBithdayCouponErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBithdayCouponErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes produce no layout parameters until the caller
    // adds the view to a container.
    return ViewDataBinding.<DialogBithdayCouponErrorBinding>inflateInternal(inflater, R.layout.dialog_bithday_coupon_error, null, false, component);
  }

  public static DialogBithdayCouponErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBithdayCouponErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind gets the view and this layout id and builds the matching subclass. The cast is
    // needed because that call returns a plain ViewDataBinding.
    return (DialogBithdayCouponErrorBinding)bind(component, view, R.layout.dialog_bithday_coupon_error);
  }
}
