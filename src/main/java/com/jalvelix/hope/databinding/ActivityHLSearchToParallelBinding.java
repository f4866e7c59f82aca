/*
 * Declares typed handles to the fourteen members of the activity_h_l_search_to_parallel layout:
 * thirteen views and one included layout binding. It also provides the static factories that
 * inflate the layout or attach to a tree that is already inflated. A concrete subclass finds the
 * members and passes them to the protected constructor, which stores each one in a final field.
 * The overloads without a component fill in DataBindingUtil's default component and forward to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.activity_h_l_search_to_parallel: clFind, etContent, ivAvatar, ivClose,
 * ivContacts, ivFans, ivPopup, ivSex, llUserInfo, nextFind, tvFansType, tvFindAll, tvName,
 * viewNoData. Every reference is set once in the constructor.
 */
public abstract class ActivityHLSearchToParallelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFind;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final LineNextView nextFind;

  @NonNull
  public final TextView tvFansType;

  @NonNull
  public final TextView tvFindAll;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the binding of the included layout rather than a View, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ViewSearchHopeLinkErrorBinding viewNoData;

  /**
   * The parameters follow field order. Five ImageViews come in a row and three TextViews come in a
   * row, so if a subclass swaps two of them, the code still compiles and the wrong view lands in a
   * field.
   */
  protected ActivityHLSearchToParallelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFind,
      EditText etContent,
      CircleImageView ivAvatar,
      ImageView ivClose,
      ImageView ivContacts,
      ImageView ivFans,
      ImageView ivPopup,
      ImageView ivSex,
      ConstraintLayout llUserInfo,
      LineNextView nextFind,
      TextView tvFansType,
      TextView tvFindAll,
      TextView tvName,
      ViewSearchHopeLinkErrorBinding viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFind = clFind;
    this.etContent = etContent;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivContacts = ivContacts;
    this.ivFans = ivFans;
    this.ivPopup = ivPopup;
    this.ivSex = ivSex;
    this.llUserInfo = llUserInfo;
    this.nextFind = nextFind;
    this.tvFansType = tvFansType;
    this.tvFindAll = tvFindAll;
    this.tvName = tvName;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static ActivityHLSearchToParallelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHLSearchToParallelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters for the top view.
    return ViewDataBinding.<ActivityHLSearchToParallelBinding>inflateInternal(inflater, R.layout.activity_h_l_search_to_parallel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHLSearchToParallelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHLSearchToParallelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout parameters have no parent to resolve against
    // and the tree is attached nowhere.
    return ViewDataBinding.<ActivityHLSearchToParallelBinding>inflateInternal(inflater, R.layout.activity_h_l_search_to_parallel, null, false, component);
  }

  public static ActivityHLSearchToParallelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHLSearchToParallelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from
    // R.layout.activity_h_l_search_to_parallel, because the lookup is keyed by that layout id.
    return (ActivityHLSearchToParallelBinding)bind(component, view, R.layout.activity_h_l_search_to_parallel);
  }
}
