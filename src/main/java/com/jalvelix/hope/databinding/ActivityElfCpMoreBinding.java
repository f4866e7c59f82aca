/*
 * Holds typed references to the two id views of the activity_elf_cp_more layout: a MyTitleBar and
 * a ViewPager2. The static inflate methods build the tree from R.layout.activity_elf_cp_more
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take an
 * explicit component.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityElfCpMoreBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount is forwarded to the superclass unchanged. The two views are stored once and
   * never reassigned.
   */
  protected ActivityElfCpMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleBar titleBar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityElfCpMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityElfCpMoreBinding>inflateInternal(inflater, R.layout.activity_elf_cp_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no parent layout params until it is attached.
    return ViewDataBinding.<ActivityElfCpMoreBinding>inflateInternal(inflater, R.layout.activity_elf_cp_more, null, false, component);
  }

  public static ActivityElfCpMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top view of an inflated activity_elf_cp_more tree. The cast relies on the
    // layout id passed here.
    return (ActivityElfCpMoreBinding)bind(component, view, R.layout.activity_elf_cp_more);
  }
}
