/*
 * Exposes the sixteen views of the activity_elf_cp_study_time layout as final, non-null fields and
 * provides the factories that produce them. The parameterless and root-taking inflate overloads
 * delegate to the Object-component variants with DataBindingUtil.getDefaultComponent(). Those
 * variants call ViewDataBinding.inflateInternal with the layout id. The bind overloads follow the
 * same two-step path to ViewDataBinding.bind and are for a tree that is already inflated. The
 * concrete subclass looks up the views once and passes them to the constructor; after that the
 * references never change.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public abstract class ActivityElfCpStudyTimeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View clickType;

  @NonNull
  public final FrameLayout dayLoading;

  /**
   * A horizontal refresh container from an external library. The binding only holds the reference;
   * it attaches no listener.
   */
  @NonNull
  public final SmartRefreshHorizontal dayRefreshLayout;

  @NonNull
  public final FrameLayout flDayContent;

  @NonNull
  public final ImageView ivErw;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final RecyclerView recyclerLesson;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvDayNotData;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView typeTitle;

  /**
   * Parameters follow alphabetical field order, and subclasses must match it exactly. Four
   * TextViews, three ImageViews and two RecyclerViews share types, so a swapped pair compiles but
   * wires fields to the wrong views. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityElfCpStudyTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View clickType, FrameLayout dayLoading,
      SmartRefreshHorizontal dayRefreshLayout, FrameLayout flDayContent, ImageView ivErw,
      ImageView ivShare, ImageView ivType, RecyclerView recyclerDay, RecyclerView recyclerLesson,
      TabLayout tabLayout, MyTitleBar titleBar, TextView tvDayNotData, TextView tvStudy,
      TextView tvType, TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clickType = clickType;
    this.dayLoading = dayLoading;
    this.dayRefreshLayout = dayRefreshLayout;
    this.flDayContent = flDayContent;
    this.ivErw = ivErw;
    this.ivShare = ivShare;
    this.ivType = ivType;
    this.recyclerDay = recyclerDay;
    this.recyclerLesson = recyclerLesson;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDayNotData = tvDayNotData;
    this.tvStudy = tvStudy;
    this.tvType = tvType;
    this.typeTitle = typeTitle;
  }

  /**
   * attachToRoot true adds the new tree to root. False uses root only for layout params, and with
   * a null root the tree is left detached.
   */
  @NonNull
  public static ActivityElfCpStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityElfCpStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the framework builds, so it must be
    // activity_elf_cp_study_time to match this class's fields.
    return ViewDataBinding.<ActivityElfCpStudyTimeBinding>inflateInternal(inflater, R.layout.activity_elf_cp_study_time, root, attachToRoot, component);
  }

  /**
   * Suited to activity content: the result has no parent and must be attached by the caller, for
   * example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityElfCpStudyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityElfCpStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the same detached result as the parameterless overload.
    return ViewDataBinding.<ActivityElfCpStudyTimeBinding>inflateInternal(inflater, R.layout.activity_elf_cp_study_time, null, false, component);
  }

  /**
   * Binds to an existing tree instead of inflating one. The view must be the root of
   * activity_elf_cp_study_time, because the layout id below selects the binding.
   */
  public static ActivityElfCpStudyTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityElfCpStudyTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the framework to this type.
    return (ActivityElfCpStudyTimeBinding)bind(component, view, R.layout.activity_elf_cp_study_time);
  }
}
