/*
 * Holds the views of the activity_elf_cp_summon layout plus a nested binding for its included
 * guide-circle layout, and provides static ways to create it. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads lead to ViewDataBinding.bind, both keyed
 * by the layout id. When no component is given, DataBindingUtil.getDefaultComponent() is used. The
 * concrete subclass looks up every view once and hands it to the constructor; the final fields
 * keep those references for the binding's lifetime.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfBubbleView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.WaveView;

public abstract class ActivityElfCpSummonBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View. The included layout's views are reached through it, and the
   * subclass treats it as an observed object.
   */
  @NonNull
  public final LayoutElfCpGuideCircleBinding bottom;

  @NonNull
  public final ElfBubbleView bubbleView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout flSummon;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivSummon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final AppCompatTextView tvLanding;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSummon;

  @NonNull
  public final WaveView waveView;

  /**
   * Subclasses must pass arguments in this order. The two ConstraintLayouts, two ImageViews and
   * four TextView types (three plain, one AppCompatTextView) leave room for swaps that compile but
   * bind the wrong view. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ActivityElfCpSummonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutElfCpGuideCircleBinding bottom, ElfBubbleView bubbleView,
      ConstraintLayout clProgress, ConstraintLayout flSummon, ImageView ivElf, ImageView ivSummon,
      SeekBar seekBar, MyTitleBar titleBar, TextView tvDown, AppCompatTextView tvLanding,
      TextView tvProgress, TextView tvSummon, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bubbleView = bubbleView;
    this.clProgress = clProgress;
    this.flSummon = flSummon;
    this.ivElf = ivElf;
    this.ivSummon = ivSummon;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvDown = tvDown;
    this.tvLanding = tvLanding;
    this.tvProgress = tvProgress;
    this.tvSummon = tvSummon;
    this.waveView = waveView;
  }

  /**
   * attachToRoot true puts the tree inside root. False only borrows root's layout params, and a
   * null root leaves it detached.
   */
  @NonNull
  public static ActivityElfCpSummonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityElfCpSummonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding the framework returns, so it must match this class.
    return ViewDataBinding.<ActivityElfCpSummonBinding>inflateInternal(inflater, R.layout.activity_elf_cp_summon, root, attachToRoot, component);
  }

  /**
   * The result has no parent; the caller attaches binding.getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityElfCpSummonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityElfCpSummonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false make this the same as the parameterless overload.
    return ViewDataBinding.<ActivityElfCpSummonBinding>inflateInternal(inflater, R.layout.activity_elf_cp_summon, null, false, component);
  }

  /**
   * Wraps an already inflated activity_elf_cp_summon tree, including its included layout, instead
   * of creating new views.
   */
  public static ActivityElfCpSummonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityElfCpSummonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the framework's ViewDataBinding result to this type.
    return (ActivityElfCpSummonBinding)bind(component, view, R.layout.activity_elf_cp_summon);
  }
}
