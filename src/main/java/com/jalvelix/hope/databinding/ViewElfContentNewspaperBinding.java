/*
 * Gives typed access to the seven views of view_elf_content_newspaper. The inflate overloads
 * create the tree and the bind overloads wrap an existing one. Both go through the data-binding
 * base, which builds the concrete subclass and passes the views into the protected constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * Views of R.layout.view_elf_content_newspaper: ivImageBottom, ivImageTop, shadowLayout, tvDate,
 * tvNewsContent, tvNewsName, tvNewsTitle. Every reference is set once in the constructor.
 */
public abstract class ViewElfContentNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageBottom;

  @NonNull
  public final ImageView ivImageTop;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvNewsName;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * The parameters follow field order, not the subclass's slot order. For example, ivImageBottom
   * comes first but is taken from slot 7.
   */
  protected ViewElfContentNewspaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageBottom,
      ImageView ivImageTop,
      ShadowLayout shadowLayout,
      TextView tvDate,
      TextView tvNewsContent,
      TextView tvNewsName,
      TextView tvNewsTitle) {
    // _localFieldCount is how many observable fields the base tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageBottom = ivImageBottom;
    this.ivImageTop = ivImageTop;
    this.shadowLayout = shadowLayout;
    this.tvDate = tvDate;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsName = tvNewsName;
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Delegates using the default component from DataBindingUtil, which is null unless one has been
   * set.
   */
  @NonNull
  public static ViewElfContentNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the inflated view is not added
   * to it.
   */
  @NonNull
  @Deprecated
  public static ViewElfContentNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewElfContentNewspaperBinding>inflateInternal(inflater, R.layout.view_elf_content_newspaper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewElfContentNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout_ attributes of the root view are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElfContentNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewElfContentNewspaperBinding>inflateInternal(inflater, R.layout.view_elf_content_newspaper, null, false, component);
  }

  /**
   * Takes a view tree already inflated from view_elf_content_newspaper and wraps it in a binding.
   */
  public static ViewElfContentNewspaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElfContentNewspaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewElfContentNewspaperBinding)bind(component, view, R.layout.view_elf_content_newspaper);
  }
}
