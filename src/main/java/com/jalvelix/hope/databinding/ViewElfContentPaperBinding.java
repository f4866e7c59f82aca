/*
 * Gives typed access to the five views of view_elf_content_paper. The inflate overloads create the
 * tree and the bind overloads wrap an existing one. Both reach the data-binding base, which builds
 * the concrete subclass and passes the views into the protected constructor, where each final
 * field is set once.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * Views of R.layout.view_elf_content_paper: shadowLayout, tvPaperAuthor, tvPaperContent,
 * tvPaperTitle, tvType. Every reference is set once in the constructor.
 */
public abstract class ViewElfContentPaperBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvPaperAuthor;

  @NonNull
  public final TextView tvPaperContent;

  @NonNull
  public final TextView tvPaperTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The parameters are in field order, and the subclass reorders its slots to fit. tvType, last
   * here, comes from slot 2.
   */
  protected ViewElfContentPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout,
      TextView tvPaperAuthor,
      TextView tvPaperContent,
      TextView tvPaperTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.tvPaperAuthor = tvPaperAuthor;
    this.tvPaperContent = tvPaperContent;
    this.tvPaperTitle = tvPaperTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ViewElfContentPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElfContentPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given root's layout
    // params.
    return ViewDataBinding.<ViewElfContentPaperBinding>inflateInternal(inflater, R.layout.view_elf_content_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ViewElfContentPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElfContentPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes are dropped, and the caller must add the
    // view itself.
    return ViewDataBinding.<ViewElfContentPaperBinding>inflateInternal(inflater, R.layout.view_elf_content_paper, null, false, component);
  }

  /**
   * Takes a view tree already inflated from view_elf_content_paper and wraps it in a binding.
   */
  public static ViewElfContentPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElfContentPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewElfContentPaperBinding)bind(component, view, R.layout.view_elf_content_paper);
  }
}
