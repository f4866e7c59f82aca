/*
 * Exposes typed references to the four views of dialog_home_color_remind: a LineNextView, an image
 * and two text views. The static factories never construct this class directly. They pass
 * R.layout.dialog_home_color_remind to ViewDataBinding, which has the data binding library build
 * the matching concrete binding and hand it back cast to this type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

/**
 * Views of R.layout.dialog_home_color_remind: btnNext, ivColorStyle, tvContent, tvTitle. Every
 * reference is set once in the constructor.
 */
public abstract class DialogHomeColorRemindBinding extends ViewDataBinding {
  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final ImageView ivColorStyle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken by position in the order btnNext, ivColorStyle, tvContent, tvTitle. Swapping
   * the two TextView arguments would still compile but would bind the wrong views.
   */
  protected DialogHomeColorRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineNextView btnNext,
      ImageView ivColorStyle,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivColorStyle = ivColorStyle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHomeColorRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to the inflater unchanged, so with a non-null root and true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeColorRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeColorRemindBinding>inflateInternal(inflater, R.layout.dialog_home_color_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeColorRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeColorRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeColorRemindBinding>inflateInternal(inflater, R.layout.dialog_home_color_remind, null, false, component);
  }

  public static DialogHomeColorRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeColorRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeColorRemindBinding)bind(component, view, R.layout.dialog_home_color_remind);
  }
}
