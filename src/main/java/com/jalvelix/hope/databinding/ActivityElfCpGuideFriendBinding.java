/*
 * Abstract base binding for activity_elf_cp_guide_friend. The static inflate methods inflate that
 * layout and the bind methods wrap an existing view of it; both paths return the subclass that
 * data binding selects for the layout. The protected constructor stores the view references handed
 * over by that subclass, so the fields are final and fixed for the binding's life.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfBubbleView;
import com.jalvelix.hope.widght.LineNextView;

/**
 * Views of R.layout.activity_elf_cp_guide_friend: bubbleView, ivCenter, ivElf, nextView. Every
 * reference is set once in the constructor.
 */
public abstract class ActivityElfCpGuideFriendBinding extends ViewDataBinding {
  @NonNull
  public final ElfBubbleView bubbleView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LineNextView nextView;

  /**
   * Called only by a subclass; _localFieldCount is the number of observables that subclass tracks.
   */
  protected ActivityElfCpGuideFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElfBubbleView bubbleView,
      ImageView ivCenter,
      ImageView ivElf,
      LineNextView nextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView = bubbleView;
    this.ivCenter = ivCenter;
    this.ivElf = ivElf;
    this.nextView = nextView;
  }

  @NonNull
  public static ActivityElfCpGuideFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpGuideFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityElfCpGuideFriendBinding>inflateInternal(inflater, R.layout.activity_elf_cp_guide_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpGuideFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, and the root's layout_ attributes get no
    // parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpGuideFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElfCpGuideFriendBinding>inflateInternal(inflater, R.layout.activity_elf_cp_guide_friend, null, false, component);
  }

  public static ActivityElfCpGuideFriendBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_elf_cp_guide_friend layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpGuideFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout id.
    return (ActivityElfCpGuideFriendBinding)bind(component, view, R.layout.activity_elf_cp_guide_friend);
  }
}
