/*
 * Declares the data-binding holder for dialog_life_add_task: ten final view references that a
 * subclass fills through the protected constructor. The static inflate and bind overloads all
 * route into ViewDataBinding's own inflate or bind with this layout id. The overloads without a
 * component use DataBindingUtil's default component. No per-view null check or id search happens
 * here; the subclass takes the views from an array that has already been filled.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.man.customView.LifeAddTaskTitleView;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogLifeAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final RoundAngleFrameLayout flContent;

  @NonNull
  public final LinearLayout llTitleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LifeAddTaskTitleView titleHistory;

  @NonNull
  public final LifeAddTaskTitleView titleRoutine;

  @NonNull
  public final TextView tvAnimaiton;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields it can
   * track; the subclass shown passes 0.
   */
  protected DialogLifeAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, RoundAngleFrameLayout flContent, LinearLayout llTitleView,
      TabLayout tabLayout, LifeAddTaskTitleView titleHistory, LifeAddTaskTitleView titleRoutine,
      TextView tvAnimaiton, View viewBg, ViewPager2 viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.flContent = flContent;
    this.llTitleView = llTitleView;
    this.tabLayout = tabLayout;
    this.titleHistory = titleHistory;
    this.titleRoutine = titleRoutine;
    this.tvAnimaiton = tvAnimaiton;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogLifeAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLifeAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes attachToRoot straight to the inflater, whereas the plain view
    // bindings add the root themselves after inflating.
    return ViewDataBinding.<DialogLifeAddTaskBinding>inflateInternal(inflater, R.layout.dialog_life_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLifeAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLifeAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach are passed, so the root comes back detached.
    return ViewDataBinding.<DialogLifeAddTaskBinding>inflateInternal(inflater, R.layout.dialog_life_add_task, null, false, component);
  }

  public static DialogLifeAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLifeAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view should be the root of an inflated
    // dialog_life_add_task.
    return (DialogLifeAddTaskBinding)bind(component, view, R.layout.dialog_life_add_task);
  }
}
