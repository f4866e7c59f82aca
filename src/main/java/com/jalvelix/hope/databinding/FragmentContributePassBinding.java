/*
 * Gives typed references to the eight views of fragment_contribute_pass, three images and five
 * text views, on top of the data binding base class. All inflate and bind factories pass this
 * layout id to ViewDataBinding. The library constructs the concrete binding for it, and the result
 * is cast back to this type. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Views of R.layout.fragment_contribute_pass: ivImage1, ivImage2, ivImage3, tvContent, tvReplay,
 * tvStatus, tvTag, tvTime. Every reference is set once in the constructor.
 */
public abstract class FragmentContributePassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are taken by position: ivImage1 to ivImage3, then tvContent, tvReplay, tvStatus, tvTag,
   * tvTime. The five TextView parameters share a type, so passing them out of order would still
   * compile but would bind the wrong fields.
   */
  protected FragmentContributePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage1,
      ImageView ivImage2,
      ImageView ivImage3,
      TextView tvContent,
      TextView tvReplay,
      TextView tvStatus,
      TextView tvTag,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.tvContent = tvContent;
    this.tvReplay = tvReplay;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentContributePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContributePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given. Passing a parent with false still lets
    // the inflated root take layout params from it without being added.
    return ViewDataBinding.<FragmentContributePassBinding>inflateInternal(inflater, R.layout.fragment_contribute_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContributePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContributePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContributePassBinding>inflateInternal(inflater, R.layout.fragment_contribute_pass, null, false, component);
  }

  public static FragmentContributePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContributePassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContributePassBinding)bind(component, view, R.layout.fragment_contribute_pass);
  }
}
