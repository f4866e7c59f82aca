/*
 * Declares the typed view fields for the dialog_choose_smilestone layout in an abstract class that
 * extends ViewDataBinding. The constructor stores fourteen view references and passes the binding
 * component, root and local field count to the superclass. Every inflate and bind overload uses
 * DataBindingUtil.getDefaultComponent() unless a component is given. Inflation and binding go to
 * ViewDataBinding's inflateInternal and bind with R.layout.dialog_choose_smilestone, so the object
 * returned is whatever the data binding library maps that layout to.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.WheelView.LoopView;

public abstract class DialogChooseSmilestoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustom;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LoopView lvContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HksztTextView tvTalk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Protected, so instances come only through a subclass. The view arguments are stored as given,
   * with no null checks here, and _localFieldCount goes to the superclass unchanged.
   */
  protected DialogChooseSmilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCustom, ConstraintLayout content, EditText etContent,
      FrameLayout flContent, ImageView ivBack, ImageView ivBubble, ImageView ivElf,
      ImageView ivSubmit, LinearLayout llContent, LoopView lvContent, RecyclerView recycler,
      HksztTextView tvTalk, TextView tvTitle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustom = clCustom;
    this.content = content;
    this.etContent = etContent;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivBubble = ivBubble;
    this.ivElf = ivElf;
    this.ivSubmit = ivSubmit;
    this.llContent = llContent;
    this.lvContent = lvContent;
    this.recycler = recycler;
    this.tvTalk = tvTalk;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogChooseSmilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseSmilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so attaching to root is handled by the library
    // rather than by an explicit addView in this class.
    return ViewDataBinding.<DialogChooseSmilestoneBinding>inflateInternal(inflater, R.layout.dialog_choose_smilestone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseSmilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseSmilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseSmilestoneBinding>inflateInternal(inflater, R.layout.dialog_choose_smilestone, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of a dialog_choose_smilestone layout,
   * since that layout id is passed with it.
   */
  public static DialogChooseSmilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseSmilestoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so a binding of another class for this view
    // would fail with ClassCastException.
    return (DialogChooseSmilestoneBinding)bind(component, view, R.layout.dialog_choose_smilestone);
  }
}
