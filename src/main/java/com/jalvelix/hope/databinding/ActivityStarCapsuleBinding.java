/*
 * Declares the typed data binding for the star capsule layout. Public fields expose twelve child
 * views and a bindable view-model slot, and a generated subclass supplies the rebind logic. Every
 * inflate and bind overload funnels into ViewDataBinding, which inflates activity_star_capsule or
 * maps an existing view and returns the subclass instance cast to this type. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.star.StarCapsuleViewModel;

public abstract class ActivityStarCapsuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final RecyclerView cardRecycler;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flPicture;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivMyBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView tvShareCount;

  /**
   * Holds the model passed to setData; getData returns it as is, so it reads null until setData is
   * called.
   */
  @Bindable
  protected StarCapsuleViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * arrive already resolved by the subclass.
   */
  protected ActivityStarCapsuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomRecycler, RecyclerView cardRecycler, ConstraintLayout clContent,
      FrameLayout flBottom, FrameLayout flPicture, FrameLayout flSearch, ImageView ivMyBack,
      ImageView ivSearch, LinearLayout llShare, ProgressBar progress, RelativeLayout rlCenter,
      TextView tvShareCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRecycler = bottomRecycler;
    this.cardRecycler = cardRecycler;
    this.clContent = clContent;
    this.flBottom = flBottom;
    this.flPicture = flPicture;
    this.flSearch = flSearch;
    this.ivMyBack = ivMyBack;
    this.ivSearch = ivSearch;
    this.llShare = llShare;
    this.progress = progress;
    this.rlCenter = rlCenter;
    this.tvShareCount = tvShareCount;
  }

  /**
   * Implemented by the generated subclass, which stores the value in mData.
   */
  public abstract void setData(@Nullable StarCapsuleViewModel data);

  @Nullable
  public StarCapsuleViewModel getData() {
    return mData;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityStarCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, passed unchanged to inflateInternal along with
   * this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityStarCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStarCapsuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_star_capsule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ActivityStarCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStarCapsuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_star_capsule, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_star_capsule, letting the base lookup select the
   * generated binding for that layout id.
   */
  public static ActivityStarCapsuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component, passed through unchanged to the base lookup.
   */
  @Deprecated
  public static ActivityStarCapsuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStarCapsuleBinding)bind(component, view, R.layout.activity_star_capsule);
  }
}
