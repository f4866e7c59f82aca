/*
 * Holds typed references to the four views of the layout_elf_cp_guide_circle layout on top of the
 * data binding base class. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads go through ViewDataBinding.bind. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The four fields are final and
 * set once by the protected constructor, so a subclass must supply the views already resolved.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutElfCpGuideCircleBinding extends ViewDataBinding {
  @NonNull
  public final View guideBottomCircle;

  @NonNull
  public final ImageView ivAvatarElf;

  @NonNull
  public final ShapeableImageView ivCircleAvatar;

  @NonNull
  public final RelativeLayout rlCircleContent;

  /**
   * Passes the component, root and local field count up to ViewDataBinding before storing the
   * views, and the stored references cannot change for the life of the binding.
   */
  protected LayoutElfCpGuideCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideBottomCircle, ImageView ivAvatarElf, ShapeableImageView ivCircleAvatar,
      RelativeLayout rlCircleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBottomCircle = guideBottomCircle;
    this.ivAvatarElf = ivAvatarElf;
    this.ivCircleAvatar = ivCircleAvatar;
    this.rlCircleContent = rlCircleContent;
  }

  @NonNull
  public static LayoutElfCpGuideCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutElfCpGuideCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutElfCpGuideCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutElfCpGuideCircleBinding>inflateInternal(inflater, R.layout.layout_elf_cp_guide_circle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutElfCpGuideCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the returned root
    // is left without a parent.
    return ViewDataBinding.<LayoutElfCpGuideCircleBinding>inflateInternal(inflater, R.layout.layout_elf_cp_guide_circle, null, false, component);
  }

  public static LayoutElfCpGuideCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutElfCpGuideCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The object returned by ViewDataBinding.bind is cast to this type, so the view must belong to
    // this layout or the cast throws ClassCastException.
    return (LayoutElfCpGuideCircleBinding)bind(component, view, R.layout.layout_elf_cp_guide_circle);
  }
}
