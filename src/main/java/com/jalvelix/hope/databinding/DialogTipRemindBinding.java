/*
 * Declares typed, non-null fields for the views of the dialog_tip_remind layout as an abstract
 * data binding type, and a concrete subclass fills them in through the protected constructor.
 * Static factories either inflate the layout or attach to an existing view. Every factory funnels
 * into the data binding library with this layout id and casts the result back to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take an explicit component.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class DialogTipRemindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  protected DialogTipRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContent, TextView btnCancel, ConstraintLayout btnNext,
      TextView btnSure, ImageView ivArrow, ImageView ivClose, ImageView ivElf, Space space,
      TextView tvInfo, TextView tvTitle, View viewTop) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks, while
    // the view fields below are plain assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContent = bottomContent;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnSure = btnSure;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.space = space;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogTipRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the layout is added to root
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipRemindBinding>inflateInternal(inflater, R.layout.dialog_tip_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the result is a detached view tree that the caller
    // must add to a container itself.
    return ViewDataBinding.<DialogTipRemindBinding>inflateInternal(inflater, R.layout.dialog_tip_remind, null, false, component);
  }

  public static DialogTipRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view under this layout id, and the cast relies on
    // that binding belonging to this type.
    return (DialogTipRemindBinding)bind(component, view, R.layout.dialog_tip_remind);
  }
}
