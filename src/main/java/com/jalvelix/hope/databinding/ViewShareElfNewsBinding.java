/*
 * Declares the abstract data-binding type for the shared news layout, with public fields for its
 * content FrameLayout and the ImageView ivEwm. The inflate and bind overloads without a component
 * use the default component from DataBindingUtil. They then pass the work to the ViewDataBinding
 * helpers with this layout's id, and the library's lookup for that id creates the concrete
 * binding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class ViewShareElfNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivEwm;

  protected ViewShareElfNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivEwm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivEwm = ivEwm;
  }

  @NonNull
  public static ViewShareElfNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareElfNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The
    // attachToRoot flag decides whether the view is added to root.
    return ViewDataBinding.<ViewShareElfNewsBinding>inflateInternal(inflater, R.layout.view_share_elf_news, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShareElfNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareElfNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShareElfNewsBinding>inflateInternal(inflater, R.layout.view_share_elf_news, null, false, component);
  }

  @NonNull
  public static ViewShareElfNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareElfNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so a view inflated from a different layout will not
    // produce this binding.
    return (ViewShareElfNewsBinding)bind(component, view, R.layout.view_share_elf_news);
  }
}
