/*
 * Declares the abstract data-binding class for the dialog_dig_capsule layout. It has final fields
 * for twenty-five views plus view2, the binding of an included layout, all set once by the
 * protected constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent(). The subclass
 * DialogDigCapsuleBindingImpl supplies the views from its slot array and tracks changes to view2.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogDigCapsuleBinding extends ViewDataBinding {
  /**
   * Binding of the included dialog_treasure_capsule_open layout rather than a plain view. It keeps
   * its own fields, and the subclass forwards invalidation, lifecycle owner and rebinding to it.
   */
  @NonNull
  public final DialogTreasureCapsuleOpenBinding view2;

  @NonNull
  public final ConstraintLayout clAgg;

  @NonNull
  public final ImageView ivAgg;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDigLabelRemind;

  @NonNull
  public final ImageView ivGray;

  @NonNull
  public final ImageView ivOrange;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivShovel;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView point;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvBits;

  @NonNull
  public final TextView tvCapsule;

  @NonNull
  public final TextView tvChangeKeyWord;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvGetAgg;

  @NonNull
  public final TextView tvKeyWord;

  @NonNull
  public final TextView tvKeyWords;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenAgg;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvThank;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable local fields; the
   * subclass passes 1, for view2. The views arrive already cast by the subclass, which reads them
   * from its slot-indexed array.
   */
  protected DialogDigCapsuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAgg, ImageView ivAgg, CircleImageView ivAvatar,
      ImageView ivDigLabelRemind, ImageView ivGray, ImageView ivOrange, ImageView ivProgress,
      ImageView ivShovel, RelativeLayout llContent, TextView percent, TextView point,
      RelativeLayout rlBottom, RelativeLayout rlContent, RelativeLayout rlProgress, TextView tvBits,
      TextView tvCapsule, TextView tvChangeKeyWord, TextView tvFind, TextView tvGetAgg,
      TextView tvKeyWord, TextView tvKeyWords, TextView tvName, TextView tvOpenAgg, TextView tvTen,
      TextView tvThank, DialogTreasureCapsuleOpenBinding view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAgg = clAgg;
    this.ivAgg = ivAgg;
    this.ivAvatar = ivAvatar;
    this.ivDigLabelRemind = ivDigLabelRemind;
    this.ivGray = ivGray;
    this.ivOrange = ivOrange;
    this.ivProgress = ivProgress;
    this.ivShovel = ivShovel;
    this.llContent = llContent;
    this.percent = percent;
    this.point = point;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlProgress = rlProgress;
    this.tvBits = tvBits;
    this.tvCapsule = tvCapsule;
    this.tvChangeKeyWord = tvChangeKeyWord;
    this.tvFind = tvFind;
    this.tvGetAgg = tvGetAgg;
    this.tvKeyWord = tvKeyWord;
    this.tvKeyWords = tvKeyWords;
    this.tvName = tvName;
    this.tvOpenAgg = tvOpenAgg;
    this.tvTen = tvTen;
    this.tvThank = tvThank;
    this.view2 = view2;
  }

  @NonNull
  public static DialogDigCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDigCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, treating root and
    // attachToRoot as LayoutInflater does.
    return ViewDataBinding.<DialogDigCapsuleBinding>inflateInternal(inflater, R.layout.dialog_dig_capsule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDigCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDigCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDigCapsuleBinding>inflateInternal(inflater, R.layout.dialog_dig_capsule, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from dialog_dig_capsule, since the binding is looked up by
   * that layout id.
   */
  public static DialogDigCapsuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDigCapsuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being a DialogDigCapsuleBinding.
    return (DialogDigCapsuleBinding)bind(component, view, R.layout.dialog_dig_capsule);
  }
}
