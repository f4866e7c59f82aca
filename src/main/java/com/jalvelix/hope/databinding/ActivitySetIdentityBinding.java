/*
 * Declares the typed view fields for the activity_set_identity layout as an abstract data binding,
 * leaving the rebinding logic to a concrete subclass. The static inflate and bind overloads all
 * route into ViewDataBinding, either through inflateInternal with the layout id or through its
 * bind lookup. Each uses DataBindingUtil's default component unless one is given explicitly.
 * Callers receive this abstract type and read the nine view fields directly.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;

public abstract class ActivitySetIdentityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ELfGuideMessageView leftMessage;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout lookMore;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRemind;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it for its tracking of observed
   * fields; the view arguments arrive already resolved by the subclass.
   */
  protected ActivitySetIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivBack, ELfGuideMessageView leftMessage, FrameLayout llContent,
      LinearLayout lookMore, LineNextView nextView, RecyclerView recycler, TextView tvMore,
      TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.leftMessage = leftMessage;
    this.llContent = llContent;
    this.lookMore = lookMore;
    this.nextView = nextView;
    this.recycler = recycler;
    this.tvMore = tvMore;
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static ActivitySetIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only by supplying
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root when attachToRoot is true,
    // returning the binding created for the inflated view.
    return ViewDataBinding.<ActivitySetIdentityBinding>inflateInternal(inflater, R.layout.activity_set_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetIdentityBinding>inflateInternal(inflater, R.layout.activity_set_identity, null, false, component);
  }

  public static ActivitySetIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type; bind returns the binding
    // built for the view with that layout.
    return (ActivitySetIdentityBinding)bind(component, view, R.layout.activity_set_identity);
  }
}
