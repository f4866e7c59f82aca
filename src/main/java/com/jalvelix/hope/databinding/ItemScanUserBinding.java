/*
 * Holds typed references to the avatar, distance, name and rate views of the item_scan_user
 * layout, and offers static factories that inflate or bind that layout through ViewDataBinding.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one, and those hand the layout id to
 * ViewDataBinding. The class is abstract, and its constructor only stores the views a subclass has
 * already found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class ItemScanUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvRate;

  /**
   * Subclasses pass the four views taken from the inflated layout, and _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ItemScanUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivAvatar, TextView tvDistance, TextView tvName, AppCompatTextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @NonNull
  public static ItemScanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding does the inflation for R.layout.item_scan_user, so root and attachToRoot
    // keep their LayoutInflater meaning.
    return ViewDataBinding.<ItemScanUserBinding>inflateInternal(inflater, R.layout.item_scan_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, and the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ItemScanUserBinding>inflateInternal(inflater, R.layout.item_scan_user, null, false, component);
  }

  public static ItemScanUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_scan_user layout.
    return (ItemScanUserBinding)bind(component, view, R.layout.item_scan_user);
  }
}
