/*
 * Declares typed references to the views of the dialog_hope_link_awards_show layout on top of the
 * data binding library's ViewDataBinding. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind call with this layout's resource ID. The non-deprecated
 * overloads simply supply DataBindingUtil.getDefaultComponent() as the binding component. A
 * concrete subclass passes the located views into the protected constructor, which stores each
 * once in a final field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public abstract class DialogHopeLinkAwardsShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBottoom;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * library should track; the subclass in this package passes 0.
   */
  protected DialogHopeLinkAwardsShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivClose, ImageView ivElf, LinearLayout llContent,
      LineNextView nextView, ConstraintLayout rootContent, View topView, TextView tvBottoom,
      TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.llContent = llContent;
    this.nextView = nextView;
    this.rootContent = rootContent;
    this.topView = topView;
    this.tvBottoom = tvBottoom;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHopeLinkAwardsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true and a non-null root, the library adds the inflated
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHopeLinkAwardsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogHopeLinkAwardsShowBinding>inflateInternal(inflater, R.layout.dialog_hope_link_awards_show, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogHopeLinkAwardsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHopeLinkAwardsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates without a parent, so the root view receives no layout parameters from a
    // container.
    return ViewDataBinding.<DialogHopeLinkAwardsShowBinding>inflateInternal(inflater, R.layout.dialog_hope_link_awards_show, null, false, bindingComponent);
  }

  @NonNull
  public static DialogHopeLinkAwardsShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHopeLinkAwardsShowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library returns the binding registered for this layout ID; the cast assumes that binding
    // is this class or a subclass of it.
    return (DialogHopeLinkAwardsShowBinding)bind(bindingComponent, view, R.layout.dialog_hope_link_awards_show);
  }
}
