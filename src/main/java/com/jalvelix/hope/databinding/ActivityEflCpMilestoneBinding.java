/*
 * Declares typed, non-null references to the views of the activity_efl_cp_milestone layout and the
 * static entry points that turn that layout into a binding. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal, and both bind overloads funnel into ViewDataBinding.bind, each
 * with the same fixed layout id. The result is typed as this abstract class; the shown concrete
 * subclass is ActivityEflCpMilestoneBindingImpl. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), which is null unless one has been set. The fields are
 * final and assigned once in the constructor, so the view references cannot change for the life of
 * the binding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityEflCpMilestoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivTimeTriangle;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final HksztTextView tvBook;

  @NonNull
  public final HksztTextView tvMilestone;

  @NonNull
  public final HksztTextView tvNoTime;

  @NonNull
  public final HksztTextView tvTalk;

  @NonNull
  public final HksztTextView tvTime;

  /**
   * A plain TextView, unlike the HksztTextView fields around it, so any methods specific to that
   * widget are not available here.
   */
  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ConstraintLayout viewCenter;

  @NonNull
  public final View viewMilestone;

  @NonNull
  public final View viewTime;

  /**
   * Protected so only subclasses build it. _localFieldCount goes to ViewDataBinding as the number
   * of observed local fields, and the remaining views are stored by position. A subclass must pass
   * them in exactly this order, because several share a type (for example the HksztTextView ones),
   * and a swap would compile but bind the wrong view.
   */
  protected ActivityEflCpMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, ConstraintLayout content, ShapeableImageView ivAvatar,
      ImageView ivBubble, ImageView ivElf, ImageView ivTimeTriangle, ImageView ivTriangle,
      LineNextView nextView, MyTitleBar titleBar, HksztTextView tvBook, HksztTextView tvMilestone,
      HksztTextView tvNoTime, HksztTextView tvTalk, HksztTextView tvTime, TextView tvTop,
      ConstraintLayout viewCenter, View viewMilestone, View viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.ivBubble = ivBubble;
    this.ivElf = ivElf;
    this.ivTimeTriangle = ivTimeTriangle;
    this.ivTriangle = ivTriangle;
    this.nextView = nextView;
    this.titleBar = titleBar;
    this.tvBook = tvBook;
    this.tvMilestone = tvMilestone;
    this.tvNoTime = tvNoTime;
    this.tvTalk = tvTalk;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.viewCenter = viewCenter;
    this.viewMilestone = viewMilestone;
    this.viewTime = viewTime;
  }

  @NonNull
  public static ActivityEflCpMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in Application class.
   * A dev should always pass an instance of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEflCpMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Because the layout id is fixed, this cannot
    // inflate any other layout into this type.
    return ViewDataBinding.<ActivityEflCpMilestoneBinding>inflateInternal(inflater, R.layout.activity_efl_cp_milestone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEflCpMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in Application class.
   * A dev should always pass an instance of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEflCpMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is always left detached and the caller
    // must add getRoot() to a container or pass it to setContentView.
    return ViewDataBinding.<ActivityEflCpMilestoneBinding>inflateInternal(inflater, R.layout.activity_efl_cp_milestone, null, false, component);
  }

  public static ActivityEflCpMilestoneBinding bind(@NonNull View view) {
    // Falls back to the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid cyclic dependencies in Application class.
   * A dev should always pass an instance of DataBindingComponent.
   */
  @Deprecated
  public static ActivityEflCpMilestoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast down; view should be the root
    // of an activity_efl_cp_milestone tree.
    return (ActivityEflCpMilestoneBinding)bind(component, view, R.layout.activity_efl_cp_milestone);
  }
}
