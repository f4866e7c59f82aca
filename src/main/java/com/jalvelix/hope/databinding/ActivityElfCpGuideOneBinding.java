/*
 * Declares typed handles to the views of the activity_elf_cp_guide_one layout, plus the static
 * factories that inflate that layout or attach to a tree that is already inflated. A concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one in
 * a final field. The overloads without a component fill in DataBindingUtil's default component and
 * forward to ViewDataBinding.inflateInternal or bind.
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

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfBubbleView;

/**
 * Views of R.layout.activity_elf_cp_guide_one: bottom, bubble2, tvBubble, tvNext, tvOne. Every
 * reference is set once in the constructor.
 */
public abstract class ActivityElfCpGuideOneBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included circle layout rather than a View, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutElfCpGuideCircleBinding bottom;

  @NonNull
  public final ElfBubbleView bubble2;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOne;

  protected ActivityElfCpGuideOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutElfCpGuideCircleBinding bottom,
      ElfBubbleView bubble2,
      TextView tvBubble,
      TextView tvNext,
      TextView tvOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bubble2 = bubble2;
    this.tvBubble = tvBubble;
    this.tvNext = tvNext;
    this.tvOne = tvOne;
  }

  @NonNull
  public static ActivityElfCpGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters for the top view.
    return ViewDataBinding.<ActivityElfCpGuideOneBinding>inflateInternal(inflater, R.layout.activity_elf_cp_guide_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout parameters have no parent to resolve against
    // and the tree is not attached anywhere.
    return ViewDataBinding.<ActivityElfCpGuideOneBinding>inflateInternal(inflater, R.layout.activity_elf_cp_guide_one, null, false, component);
  }

  public static ActivityElfCpGuideOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpGuideOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from
    // R.layout.activity_elf_cp_guide_one, because the lookup is keyed by that layout id.
    return (ActivityElfCpGuideOneBinding)bind(component, view, R.layout.activity_elf_cp_guide_one);
  }
}
