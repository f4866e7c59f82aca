/*
 * Declares the data-binding holder for the activity_elf_cp_choose layout: public final references
 * to its title bar, bubble, three model cards, check box and other views, plus static factories.
 * Each factory passes this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the library creates the concrete subclass that fills the fields. Callers receive it typed as
 * this abstract class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfBubbleView;
import com.jalvelix.hope.ui.elfcp.customview.ElfModelCard;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityElfCpChooseBinding extends ViewDataBinding {
  @NonNull
  public final ElfBubbleView bubbleView;

  @NonNull
  public final ElfModelCard cardCool;

  @NonNull
  public final ElfModelCard cardCute;

  @NonNull
  public final ElfModelCard cardLively;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clElf;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvTop;

  /**
   * Fields are set only here, in parameter order, so a subclass must supply views of matching
   * types in that order. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed fields.
   */
  protected ActivityElfCpChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElfBubbleView bubbleView, ElfModelCard cardCool, ElfModelCard cardCute,
      ElfModelCard cardLively, CheckBox checkBox, ConstraintLayout clElf, LinearLayout llRemind,
      LineNextView nextView, MyTitleBar titleBar, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView = bubbleView;
    this.cardCool = cardCool;
    this.cardCute = cardCute;
    this.cardLively = cardLively;
    this.checkBox = checkBox;
    this.clElf = clElf;
    this.llRemind = llRemind;
    this.nextView = nextView;
    this.titleBar = titleBar;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityElfCpChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated view, and with attachToRoot
    // true it also becomes the view's parent.
    return ViewDataBinding.<ActivityElfCpChooseBinding>inflateInternal(inflater, R.layout.activity_elf_cp_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, with no parent and no attachment, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityElfCpChooseBinding>inflateInternal(inflater, R.layout.activity_elf_cp_choose, null, false, component);
  }

  public static ActivityElfCpChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout; the cast assumes the
    // result is this type.
    return (ActivityElfCpChooseBinding)bind(component, view, R.layout.activity_elf_cp_choose);
  }
}
