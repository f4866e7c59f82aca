/*
 * Declares typed view fields for the activity_set_milestone layout as an abstract data binding,
 * with a concrete subclass supplying the rebinding logic. Every inflate and bind overload ends in
 * ViewDataBinding. Each passes the layout id and either an explicit component or DataBindingUtil's
 * default one. Callers work through this type and its seven public view fields.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.SQLFlowLayout;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;

public abstract class ActivitySetMilestoneBinding extends ViewDataBinding {
  /**
   * idLine is a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SQLFlowLayout layoutFlow;

  @NonNull
  public final ELfGuideMessageView leftMessage;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final AppCompatTextView tvChooseContent;

  /**
   * The constructor only stores references supplied by the subclass and forwards the binding
   * component, root and local field count to ViewDataBinding.
   */
  protected ActivitySetMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View idLine, ImageView ivBack, SQLFlowLayout layoutFlow, ELfGuideMessageView leftMessage,
      FrameLayout llContent, LineNextView nextView, AppCompatTextView tvChooseContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLine = idLine;
    this.ivBack = ivBack;
    this.layoutFlow = layoutFlow;
    this.leftMessage = leftMessage;
    this.llContent = llContent;
    this.nextView = nextView;
    this.tvChooseContent = tvChooseContent;
  }

  @NonNull
  public static ActivitySetMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; the returned binding is the
    // one created for that inflated view.
    return ViewDataBinding.<ActivitySetMilestoneBinding>inflateInternal(inflater, R.layout.activity_set_milestone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ActivitySetMilestoneBinding>inflateInternal(inflater, R.layout.activity_set_milestone, null, false, component);
  }

  public static ActivitySetMilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetMilestoneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the view against this layout id; the cast assumes the view was
    // inflated from activity_set_milestone.
    return (ActivitySetMilestoneBinding)bind(component, view, R.layout.activity_set_milestone);
  }
}
