/*
 * Declares the abstract data-binding class for the heard_view_news layout. It holds final
 * references to the layout's views, including loadView, which is itself an ItemLoadMoreBinding for
 * a nested layout. Its static entry points inflate or bind that layout. Each inflate overload
 * passes the layout id to ViewDataBinding.inflateInternal, and each bind overload passes it to the
 * inherited ViewDataBinding.bind, which supply the concrete instance. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones that take a component explicitly.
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

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public abstract class HeardViewNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llNoInterest;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStart;

  /**
   * A binding of its own rather than a view, so the nested layout's views are reached through it.
   */
  @NonNull
  public final ItemLoadMoreBinding loadView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvReplayCount;

  @NonNull
  public final HksztTextView tvShareCount;

  @NonNull
  public final HksztTextView tvStarCount;

  /**
   * Protected, so instances come from subclasses. The first three arguments go unchanged to
   * ViewDataBinding, and the rest only fill the final fields.
   */
  protected HeardViewNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivShare, ImageView ivSmile, ImageView ivStar,
      LinearLayout llNoInterest, LinearLayout llShare, LinearLayout llStart,
      ItemLoadMoreBinding loadView, TextView tv, TextView tvError, TextView tvReplayCount,
      HksztTextView tvShareCount, HksztTextView tvStarCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivShare = ivShare;
    this.ivSmile = ivSmile;
    this.ivStar = ivStar;
    this.llNoInterest = llNoInterest;
    this.llShare = llShare;
    this.llStart = llStart;
    this.loadView = loadView;
    this.tv = tv;
    this.tvError = tvError;
    this.tvReplayCount = tvReplayCount;
    this.tvShareCount = tvShareCount;
    this.tvStarCount = tvStarCount;
  }

  /**
   * root and attachToRoot are passed through unchanged; only the default component is added.
   */
  @NonNull
  public static HeardViewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeardViewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment is left to inflateInternal here, with no separate addView call.
    return ViewDataBinding.<HeardViewNewsBinding>inflateInternal(inflater, R.layout.heard_view_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no root and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static HeardViewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeardViewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeardViewNewsBinding>inflateInternal(inflater, R.layout.heard_view_news, null, false, component);
  }

  /**
   * Expects a view already inflated from heard_view_news, and uses the default component.
   */
  @NonNull
  public static HeardViewNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeardViewNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding by layout id and returns a ViewDataBinding, hence
    // the cast. This overload, unlike the others, is not marked @NonNull.
    return (HeardViewNewsBinding)bind(component, view, R.layout.heard_view_news);
  }
}
