/*
 * Declares the data-binding type for the activity_h_l_search layout: seventeen view fields and one
 * nested binding give typed access to the layout, and static inflate and bind overloads build
 * instances through ViewDataBinding. Overloads without a component argument forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(), so every path ends in
 * inflateInternal or the framework bind with this layout id. Fields are assigned once in the
 * protected constructor, which a subclass calls with views in parameter order.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.hopeLink.customView.BeFansFrameLayout;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHLSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFind;

  @NonNull
  public final ConstraintLayout cotent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final BeFansFrameLayout flBeFans;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final TextView menuList;

  @NonNull
  public final LineNextView nextFind;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvFansType;

  @NonNull
  public final TextView tvFindAll;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the binding of a nested layout rather than a view, so the views inside it are reached
   * through viewNoData's own fields.
   */
  @NonNull
  public final ViewSearchHopeLinkErrorBinding viewNoData;

  /**
   * _localFieldCount is handed to ViewDataBinding for tracking observable fields. The remaining
   * arguments are stored unchanged, so their order must match the parameter list.
   */
  protected ActivityHLSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFind, ConstraintLayout cotent, EditText etContent,
      BeFansFrameLayout flBeFans, CircleImageView ivAvatar, ImageView ivClose, ImageView ivContacts,
      ImageView ivFans, ImageView ivPopup, ImageView ivSex, ConstraintLayout llUserInfo,
      TextView menuList, LineNextView nextFind, MyTitleBar titleBar, TextView tvFansType,
      TextView tvFindAll, TextView tvName, ViewSearchHopeLinkErrorBinding viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFind = clFind;
    this.cotent = cotent;
    this.etContent = etContent;
    this.flBeFans = flBeFans;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivContacts = ivContacts;
    this.ivFans = ivFans;
    this.ivPopup = ivPopup;
    this.ivSex = ivSex;
    this.llUserInfo = llUserInfo;
    this.menuList = menuList;
    this.nextFind = nextFind;
    this.titleBar = titleBar;
    this.tvFansType = tvFansType;
    this.tvFindAll = tvFindAll;
    this.tvName = tvName;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static ActivityHLSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the registered default component, or null when none is set; the four-argument
    // overload accepts either.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHLSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the inflated layout is added to root; the binding returned is
    // for the layout, not for root.
    return ViewDataBinding.<ActivityHLSearchBinding>inflateInternal(inflater, R.layout.activity_h_l_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHLSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHLSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityHLSearchBinding>inflateInternal(inflater, R.layout.activity_h_l_search, null, false, component);
  }

  public static ActivityHLSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHLSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework bind chooses the binding class by layout id and returns a ViewDataBinding,
    // which is cast here to this type.
    return (ActivityHLSearchBinding)bind(component, view, R.layout.activity_h_l_search);
  }
}
