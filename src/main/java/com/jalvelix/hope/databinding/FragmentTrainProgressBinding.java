/*
 * Binds a layout rooted in a CoordinatorLayout that contains an AppBarLayout, a
 * SmartRefreshLayout, a RecyclerView, custom ring and thermometer views, and several text views,
 * each kept in a typed, final field. inflate builds the view tree without letting the inflater
 * attach it, then bind looks up fourteen children in a fixed order. An instance is built only when
 * all fourteen are found. The first absent id ends the lookup with a NullPointerException that
 * names it, and the root is cast without a check, so the layout's root type and ids must match
 * this class.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.camp.customView.SmallThermometerView;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTrainProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the CoordinatorLayout type rather
   * than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout clHeader;

  @NonNull
  public final SmallThermometerView intimacy;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ColorfulRingProgressView progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvDayCount;

  @NonNull
  public final AppCompatTextView tvIntimacy;

  @NonNull
  public final AppCompatTextView tvIntimacyAdd;

  @NonNull
  public final AppCompatTextView tvTarget;

  @NonNull
  public final ConstraintLayout viewIntimacy;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final ConstraintLayout viewProgress;

  private FragmentTrainProgressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout clHeader,
      @NonNull SmallThermometerView intimacy, @NonNull ImageView ivProgress,
      @NonNull ColorfulRingProgressView progress, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvDayCount,
      @NonNull AppCompatTextView tvIntimacy, @NonNull AppCompatTextView tvIntimacyAdd,
      @NonNull AppCompatTextView tvTarget, @NonNull ConstraintLayout viewIntimacy,
      @NonNull TextView viewMore, @NonNull ConstraintLayout viewProgress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clHeader = clHeader;
    this.intimacy = intimacy;
    this.ivProgress = ivProgress;
    this.progress = progress;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvDayCount = tvDayCount;
    this.tvIntimacy = tvIntimacy;
    this.tvIntimacyAdd = tvIntimacyAdd;
    this.tvTarget = tvTarget;
    this.viewIntimacy = viewIntimacy;
    this.viewMore = viewMore;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView below attaches
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one stores its id first. A break therefore leaves id on
    // the first view not found, and views after it are never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_header;
      FrameLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.intimacy;
      // findChildViewById returns whatever type the variable asks for. A view with this id but a
      // different class fails here with a ClassCastException rather than the missing-view error.
      SmallThermometerView intimacy = ViewBindings.findChildViewById(rootView, id);
      if (intimacy == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ColorfulRingProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This id is written in camel case, and the missing-view message would show it in that same
      // form.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      AppCompatTextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      AppCompatTextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_add;
      AppCompatTextView tvIntimacyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyAdd == null) {
        break missingId;
      }

      id = R.id.tv_target;
      AppCompatTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.view_intimacy;
      ConstraintLayout viewIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (viewIntimacy == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ConstraintLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout rooted in anything but a CoordinatorLayout
      // fails here.
      return new FragmentTrainProgressBinding((CoordinatorLayout) rootView, appBar, clHeader,
          intimacy, ivProgress, progress, recycler, refreshLayout, tvDayCount, tvIntimacy,
          tvIntimacyAdd, tvTarget, viewIntimacy, viewMore, viewProgress);
    }
    // Worked case: if tv_target is the first absent view, id equals its resource id, and
    // getResourceName yields the full "package:id/tv_target" name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
