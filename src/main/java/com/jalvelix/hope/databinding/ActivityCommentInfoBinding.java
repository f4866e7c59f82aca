/*
 * Declares the data-binding holder for activity_comment_info, with public fields for seven of its
 * views, one of which is the nested ItemLoadMoreBinding of an included layout. The static inflate
 * and bind overloads forward to ViewDataBinding's inflateInternal and bind, using
 * DataBindingUtil's default component when none is given. The resulting object is the concrete
 * subclass, which fills these fields through the protected constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityCommentInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flRecordView;

  @NonNull
  public final FrameLayout fragmentCenter;

  @NonNull
  public final ItemLoadMoreBinding loadView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View shadowLayout;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * _localFieldCount is the number of observable values this binding tracks; it is passed
   * unchanged to ViewDataBinding along with the root and component.
   */
  protected ActivityCommentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, FrameLayout flRecordView, FrameLayout fragmentCenter,
      ItemLoadMoreBinding loadView, RecyclerView recycler, View shadowLayout,
      MyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.flRecordView = flRecordView;
    this.fragmentCenter = fragmentCenter;
    this.loadView = loadView;
    this.recycler = recycler;
    this.shadowLayout = shadowLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object data binding maps to this
    // layout id; attachToRoot follows LayoutInflater's usual meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_info, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_comment_info, using the default component.
   */
  public static ActivityCommentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with this layout's id; the cast assumes the layout
    // maps to a subclass of this type.
    return (ActivityCommentInfoBinding)bind(component, view, R.layout.activity_comment_info);
  }
}
