/*
 * Declares the abstract data-binding class for dialog_good_praise, holding thirteen typed views,
 * among them two of the app's HksztTextView and a constraint-layout ImageFilterView. Instances
 * come from the data binding library: the inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, each with
 * the layout ID. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take it. Unlike the view bindings above, this class does no per-view
 * lookup or missing-ID check; the views arrive through the protected constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public abstract class DialogGoodPraiseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageFilterView lineAcross;

  @NonNull
  public final View lineGray;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSurprise;

  @NonNull
  public final HksztTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final HksztTextView tvWelfare;

  @NonNull
  public final FrameLayout viewGo;

  @NonNull
  public final View viewTop;

  /**
   * Hands the binding component, the root and the local field count to ViewDataBinding, then
   * stores each view unchanged; being protected, it can only be called by subclasses.
   */
  protected DialogGoodPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivGo, ImageFilterView lineAcross, View lineGray,
      ConstraintLayout rootContent, TextView tvCancel, TextView tvGo, TextView tvSurprise,
      HksztTextView tvTime, AppCompatTextView tvTitle, HksztTextView tvWelfare, FrameLayout viewGo,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivGo = ivGo;
    this.lineAcross = lineAcross;
    this.lineGray = lineGray;
    this.rootContent = rootContent;
    this.tvCancel = tvCancel;
    this.tvGo = tvGo;
    this.tvSurprise = tvSurprise;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWelfare = tvWelfare;
    this.viewGo = viewGo;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogGoodPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogGoodPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_good_praise through the library, which creates the binding for that layout
    // and, when attachToRoot is true, attaches it to root.
    return ViewDataBinding.<DialogGoodPraiseBinding>inflateInternal(inflater, R.layout.dialog_good_praise, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogGoodPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attachment.
    return ViewDataBinding.<DialogGoodPraiseBinding>inflateInternal(inflater, R.layout.dialog_good_praise, null, false, component);
  }

  public static DialogGoodPraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodPraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding; the cast requires that the binding created for
    // dialog_good_praise be of this type.
    return (DialogGoodPraiseBinding)bind(component, view, R.layout.dialog_good_praise);
  }
}
