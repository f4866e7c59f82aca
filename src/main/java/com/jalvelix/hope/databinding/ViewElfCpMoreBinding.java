package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * A view data binding for the {@code com.jalvelix.hope.R.layout.view_elf_cp_more} layout file.
 *
 * @see DataBindingUtil
 */
public abstract class ViewElfCpMoreBinding extends ViewDataBinding {

  /**
   * The view with the {@code android:id} of {@code next_view}.
   */
  @NonNull
  public final ImageView nextView;

  /**
   * The view with the {@code android:id} of {@code recycler}.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The view with the {@code android:id} of {@code title_bar}.
   */
  @NonNull
  public final MyTitleBar titleBar;

  /**
   * The view with the {@code android:id} of {@code tv_more_title}.
   */
  @NonNull
  public final AppCompatTextView tvMoreTitle;

  /**
   * The view with the {@code android:id} of {@code view_more}.
   */
  @NonNull
  public final ConstraintLayout viewMore;

  /**
   * Stores the five views found by the subclass. viewMore is the layout root, so it and getRoot()
   * are the same view.
   */
  protected ViewElfCpMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextView, RecyclerView recycler, MyTitleBar titleBar, AppCompatTextView tvMoreTitle,
      ConstraintLayout viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextView = nextView;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvMoreTitle = tvMoreTitle;
    this.viewMore = viewMore;
  }

  /**
   * Uses the default component from DataBindingUtil. With a null root, attachToRoot has to be
   * false.
   */
  @NonNull
  public static ViewElfCpMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_elf_cp_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewElfCpMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates view_elf_cp_more, so the returned binding matches this type.
    return ViewDataBinding.<ViewElfCpMoreBinding>inflateInternal(inflater, R.layout.view_elf_cp_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The returned root still has to be added to a
   * hierarchy.
   */
  @NonNull
  public static ViewElfCpMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_elf_cp_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewElfCpMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the layout's root params unresolved until the view is added to a parent.
    return ViewDataBinding.<ViewElfCpMoreBinding>inflateInternal(inflater, R.layout.view_elf_cp_more, null, false, component);
  }

  /**
   * view must be the root of an inflated view_elf_cp_more layout.
   */
  public static ViewElfCpMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElfCpMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found for this exact layout id, so a view from another layout fails the cast.
    return (ViewElfCpMoreBinding)bind(component, view, R.layout.view_elf_cp_more);
  }
}
