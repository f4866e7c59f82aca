/*
 * Declares the data-binding type for the activity_hope_link layout. It has one final field for
 * each view with an id, plus a bindable HopeLinkReportViewModel variable. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_hope_link. The concrete subclass that the binding framework returns fills the
 * fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers never need to supply one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.hopeLink.viewModel.HopeLinkReportViewModel;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.ResizableImageView;

public abstract class ActivityHopeLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCompanion;

  @NonNull
  public final FrameLayout flFans;

  @NonNull
  public final FrameLayout flFriend;

  @NonNull
  public final ResizableImageView ivBottom;

  @NonNull
  public final ImageView ivCompanion;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final Space spaceSearch;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCompanionCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvSearch;

  /**
   * Holds the view model last passed to setData, which getData returns. It stays null until a
   * subclass stores one.
   */
  @Bindable
  protected HopeLinkReportViewModel mData;

  /**
   * Receives every view already located in the inflated hierarchy, in the same order as the
   * fields, plus the count of observable local fields for the base class's change tracking. A
   * subclass must pass the views in exactly this parameter order.
   */
  protected ActivityHopeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCompanion, FrameLayout flFans, FrameLayout flFriend,
      ResizableImageView ivBottom, ImageView ivCompanion, ImageView ivInvitation, ImageView ivLine,
      ImageView ivQa, LinearLayout llGift, Space spaceSearch, MyTitleBar titleBar,
      TextView tvCompanionCount, TextView tvFansCount, TextView tvFriendCount, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompanion = clCompanion;
    this.flFans = flFans;
    this.flFriend = flFriend;
    this.ivBottom = ivBottom;
    this.ivCompanion = ivCompanion;
    this.ivInvitation = ivInvitation;
    this.ivLine = ivLine;
    this.ivQa = ivQa;
    this.llGift = llGift;
    this.spaceSearch = spaceSearch;
    this.titleBar = titleBar;
    this.tvCompanionCount = tvCompanionCount;
    this.tvFansCount = tvFansCount;
    this.tvFriendCount = tvFriendCount;
    this.tvSearch = tvSearch;
  }

  /**
   * The concrete binding implements this and decides whether setting the variable schedules a
   * rebind.
   */
  public abstract void setData(@Nullable HopeLinkReportViewModel data);

  @Nullable
  public HopeLinkReportViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHopeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which makes it the overload to prefer over the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHopeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHopeLinkBinding>inflateInternal(inflater, R.layout.activity_hope_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHopeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHopeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout params from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityHopeLinkBinding>inflateInternal(inflater, R.layout.activity_hope_link, null, false, component);
  }

  public static ActivityHopeLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHopeLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast relies on that
    // view having come from activity_hope_link.
    return (ActivityHopeLinkBinding)bind(component, view, R.layout.activity_hope_link);
  }
}
