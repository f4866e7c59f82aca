/*
 * Declares the data-binding holder for the activity_elf_cp_contribute layout, exposing its
 * TabLayout, title bar and ViewPager2 as final fields. Every static inflate and bind overload
 * passes this layout id to ViewDataBinding, which builds the concrete subclass. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityElfCpContributeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only a subclass constructor reaches this, so the three views are always supplied together with
   * the root.
   */
  protected ActivityElfCpContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, MyTitleBar titleBar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityElfCpContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot then decides whether the view is
    // added to it.
    return ViewDataBinding.<ActivityElfCpContributeBinding>inflateInternal(inflater, R.layout.activity_elf_cp_contribute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ActivityElfCpContributeBinding>inflateInternal(inflater, R.layout.activity_elf_cp_contribute, null, false, component);
  }

  public static ActivityElfCpContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpContributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this type.
    return (ActivityElfCpContributeBinding)bind(component, view, R.layout.activity_elf_cp_contribute);
  }
}
