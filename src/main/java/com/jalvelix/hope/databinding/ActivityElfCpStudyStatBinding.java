/*
 * Gives typed, non-null handles to the fourteen views of the activity_elf_cp_study_stat layout,
 * along with the static entry points that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The framework then returns the binding registered for the layout, and that
 * binding fills the fields in its constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final, so the view references are fixed
 * once construction ends.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityElfCpStudyStatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgCcie;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivErw;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView labelTimeCount;

  @NonNull
  public final View leftLine;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sendOrganization;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each view the subclass has already located. _localFieldCount is the number of observed
   * objects the subclass tracks and goes straight to ViewDataBinding. Subclasses must pass views
   * in exactly this order. Several parameters share a type (four TextViews, two Views, two
   * ImageViews), so swapping two of them still compiles but points the fields at the wrong views.
   */
  protected ActivityElfCpStudyStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgCcie, View bottomLine, ConstraintLayout clCard, CircleImageView ivAvatar,
      ImageView ivErw, ImageView ivShare, TextView labelTimeCount, View leftLine,
      LineNextView nextView, RecyclerView recycler, TextView sendOrganization, TextView sendTime,
      MyTitleBar titleBar, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCcie = bgCcie;
    this.bottomLine = bottomLine;
    this.clCard = clCard;
    this.ivAvatar = ivAvatar;
    this.ivErw = ivErw;
    this.ivShare = ivShare;
    this.labelTimeCount = labelTimeCount;
    this.leftLine = leftLine;
    this.nextView = nextView;
    this.recycler = recycler;
    this.sendOrganization = sendOrganization;
    this.sendTime = sendTime;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params, and a null root gives a detached tree.
   */
  @NonNull
  public static ActivityElfCpStudyStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityElfCpStudyStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here picks which binding the framework returns, so it must name the same
    // layout this class describes.
    return ViewDataBinding.<ActivityElfCpStudyStatBinding>inflateInternal(inflater, R.layout.activity_elf_cp_study_stat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to the
   * window or a container, for example with setContentView.
   */
  @NonNull
  public static ActivityElfCpStudyStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityElfCpStudyStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false here match the parameterless inflate above.
    return ViewDataBinding.<ActivityElfCpStudyStatBinding>inflateInternal(inflater, R.layout.activity_elf_cp_study_stat, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_elf_cp_study_stat instead of
   * inflating a new one. The view must come from that layout, because the layout id passed below
   * decides which binding is built.
   */
  public static ActivityElfCpStudyStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityElfCpStudyStatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the framework returns.
    return (ActivityElfCpStudyStatBinding)bind(component, view, R.layout.activity_elf_cp_study_stat);
  }
}
