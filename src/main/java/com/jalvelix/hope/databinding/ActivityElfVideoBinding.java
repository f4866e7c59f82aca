/*
 * Declares the typed handle for the activity_elf_video layout, holding a title bar, a web view and
 * several image, text and layout views as public final fields. The class is abstract; the data
 * binding library creates the concrete binding when the layout is inflated or bound, and the
 * protected constructor only stores the views it is given. The static inflate and bind overloads
 * differ only in whether a binding component is supplied; those without one use the default
 * component.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfGetNewView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityElfVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSmile;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStartCount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoInterest;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout menuGoStar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final HksztTextView tvShareCount;

  @NonNull
  public final HksztTextView tvStarCount;

  @NonNull
  public final TextView tvStartCount;

  @NonNull
  public final ElfGetNewView viewGetNew;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed local fields the concrete binding tracks; the view
   * arguments are stored in this order, which a subclass must follow when passing its slots.
   */
  protected ActivityElfVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, ImageView ivSmile, ImageView ivStar, ImageView ivStartCount,
      LinearLayout llContent, LinearLayout llNoInterest, LinearLayout llShare, LinearLayout llStart,
      LinearLayout menuGoStar, MyTitleBar titleBar, TextView tv, TextView tvContent,
      TextView tvError, TextView tvLoad, HksztTextView tvShareCount, HksztTextView tvStarCount,
      TextView tvStartCount, ElfGetNewView viewGetNew, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.ivSmile = ivSmile;
    this.ivStar = ivStar;
    this.ivStartCount = ivStartCount;
    this.llContent = llContent;
    this.llNoInterest = llNoInterest;
    this.llShare = llShare;
    this.llStart = llStart;
    this.menuGoStar = menuGoStar;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvLoad = tvLoad;
    this.tvShareCount = tvShareCount;
    this.tvStarCount = tvStarCount;
    this.tvStartCount = tvStartCount;
    this.viewGetNew = viewGetNew;
    this.webView = webView;
  }

  @NonNull
  public static ActivityElfVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which supplies any instance binding adapters the
    // layout needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityElfVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding created for the new view.
    return ViewDataBinding.<ActivityElfVideoBinding>inflateInternal(inflater, R.layout.activity_elf_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false for attach, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityElfVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the view stays detached.
    return ViewDataBinding.<ActivityElfVideoBinding>inflateInternal(inflater, R.layout.activity_elf_video, null, false, component);
  }

  public static ActivityElfVideoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityElfVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (ActivityElfVideoBinding)bind(component, view, R.layout.activity_elf_video);
  }
}
