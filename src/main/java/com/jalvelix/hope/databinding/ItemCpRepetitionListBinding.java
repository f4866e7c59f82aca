/*
 * Binds the item_cp_repetition_list layout to eleven child views: five ImageViews, a
 * RoundRectLayout from the app's own widget package, three TextViews and two plain Views. inflate
 * builds the tree and hands its root to bind, which resolves the ids in a fixed order. Only after
 * every id is found does bind call the private constructor, so every public field is non-null once
 * an instance exists. The first id that cannot be found stops binding and is named in a
 * NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundRectLayout;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 */
public final class ItemCpRepetitionListBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot; the eleven child fields all point to views
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEveryday;

  @NonNull
  public final ImageView ivImp;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * The element with id round_checked must be a RoundRectLayout from
   * com.jalvelix.hope.widght.roundedview, or a subclass of it.
   */
  @NonNull
  public final RoundRectLayout roundChecked;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTaskAttrTime;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewSelect;

  /**
   * Stores the views in the order bind resolves them; no lookup or check happens here.
   */
  private ItemCpRepetitionListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAuto,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEveryday, @NonNull ImageView ivImp,
      @NonNull ImageView ivUpdate, @NonNull RoundRectLayout roundChecked,
      @NonNull TextView tvContent, @NonNull TextView tvIndex, @NonNull TextView tvTaskAttrTime,
      @NonNull View viewEnd, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivAuto = ivAuto;
    this.ivDelete = ivDelete;
    this.ivEveryday = ivEveryday;
    this.ivImp = ivImp;
    this.ivUpdate = ivUpdate;
    this.roundChecked = roundChecked;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvTaskAttrTime = tvTaskAttrTime;
    this.viewEnd = viewEnd;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpRepetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpRepetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, so the returned view is the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_cp_repetition_list, parent, false);
    // A true attachToParent with a null parent makes the addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpRepetitionListBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks on null, so the block is left with id naming the first
    // missing view.
    missingId: {
      id = R.id.iv_auto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_everyday;
      ImageView ivEveryday = ViewBindings.findChildViewById(rootView, id);
      if (ivEveryday == null) {
        break missingId;
      }

      id = R.id.iv_imp;
      ImageView ivImp = ViewBindings.findChildViewById(rootView, id);
      if (ivImp == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.round_checked;
      // Because the variable is typed RoundRectLayout, a round_checked element of an unrelated
      // view class fails with ClassCastException at this assignment, not with the missing-view
      // error below.
      RoundRectLayout roundChecked = ViewBindings.findChildViewById(rootView, id);
      if (roundChecked == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_task_attr_time;
      TextView tvTaskAttrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAttrTime == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot; another root type throws
      // ClassCastException here.
      return new ItemCpRepetitionListBinding((ConstraintLayout) rootView, ivAuto, ivDelete,
          ivEveryday, ivImp, ivUpdate, roundChecked, tvContent, tvIndex, tvTaskAttrTime, viewEnd,
          viewSelect);
    }
    // Example: if the five image views and round_checked are found but tv_content is missing, the
    // seventh lookup breaks out and the message carries tv_content's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
