/*
 * Exposes the five views of activity_hl_choose_parallel as public final fields and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. A concrete
 * subclass supplies the resolved views through the protected constructor. Each non-deprecated
 * factory forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and every
 * path ends in ViewDataBinding, which picks the binding class from the layout id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * Views of R.layout.activity_hl_choose_parallel: titleBar, tvAccompanyCount, tvFansCount,
 * tvFriendCount, viewPager2. Every reference is set once in the constructor.
 */
public abstract class ActivityHlChooseParallelBinding extends ViewDataBinding {
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAccompanyCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The views arrive already resolved, so this constructor only stores them; _localFieldCount is
   * passed through to ViewDataBinding as the number of local fields it may observe.
   */
  protected ActivityHlChooseParallelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleBar titleBar,
      TextView tvAccompanyCount,
      TextView tvFansCount,
      TextView tvFriendCount,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAccompanyCount = tvAccompanyCount;
    this.tvFansCount = tvFansCount;
    this.tvFriendCount = tvFriendCount;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityHlChooseParallelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot unchanged and only adds the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHlChooseParallelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding registered for this layout id, cast to this type.
    return ViewDataBinding.<ActivityHlChooseParallelBinding>inflateInternal(inflater, R.layout.activity_hl_choose_parallel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHlChooseParallelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHlChooseParallelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is inflated detached and no parent layout params are applied, so
    // the caller must add the root itself.
    return ViewDataBinding.<ActivityHlChooseParallelBinding>inflateInternal(inflater, R.layout.activity_hl_choose_parallel, null, false, component);
  }

  public static ActivityHlChooseParallelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHlChooseParallelBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by this layout id, so the cast holds only if view
    // is the root of activity_hl_choose_parallel.
    return (ActivityHlChooseParallelBinding)bind(component, view, R.layout.activity_hl_choose_parallel);
  }
}
