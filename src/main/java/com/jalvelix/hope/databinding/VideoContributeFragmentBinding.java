/*
 * Declares the abstract data binding for the video_contribute_fragment layout, with eight public
 * view fields that a subclass fills through the protected constructor. The inflate overloads pass
 * the layout id to ViewDataBinding.inflateInternal. The bind overloads pass an existing view with
 * that id to ViewDataBinding.bind and cast the result. Overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.AutoTaskView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.ShadowLayout;

public abstract class VideoContributeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoTaskView autoTag;

  @NonNull
  public final LineNextView btnSubmit;

  @NonNull
  public final View clickTag;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView labelTag;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvQa;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The views are stored as given, with no null checks.
   */
  protected VideoContributeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoTaskView autoTag, LineNextView btnSubmit, View clickTag,
      EditText etContent, ImageView ivType, TextView labelTag, ShadowLayout shadowLayout,
      TextView tvQa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTag = autoTag;
    this.btnSubmit = btnSubmit;
    this.clickTag = clickTag;
    this.etContent = etContent;
    this.ivType = ivType;
    this.labelTag = labelTag;
    this.shadowLayout = shadowLayout;
    this.tvQa = tvQa;
  }

  @NonNull
  public static VideoContributeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, giving the same result as the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoContributeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoContributeFragmentBinding>inflateInternal(inflater, R.layout.video_contribute_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoContributeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoContributeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and receives no layout parameters.
    return ViewDataBinding.<VideoContributeFragmentBinding>inflateInternal(inflater, R.layout.video_contribute_fragment, null, false, component);
  }

  public static VideoContributeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoContributeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is a
    // VideoContributeFragmentBinding, so view should be a root inflated from
    // video_contribute_fragment.
    return (VideoContributeFragmentBinding)bind(component, view, R.layout.video_contribute_fragment);
  }
}
