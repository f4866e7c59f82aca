/*
 * Binds the view_entity_explain_right layout, a FrameLayout root that is also exposed as
 * drawerRight, with five required children found by id. inflate creates the tree and passes its
 * root to bind. bind either returns an object holding all six references or throws naming the
 * first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewEntityExplainRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout drawerRight;

  @NonNull
  public final ImageView ivHope;

  @NonNull
  public final TextView labelEntityExplain1;

  @NonNull
  public final ImageView labelEntityExplain2;

  @NonNull
  public final TextView labelEntityExplain3;

  @NonNull
  public final TextView tvByHope;

  private ViewEntityExplainRightBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout drawerRight, @NonNull ImageView ivHope,
      @NonNull TextView labelEntityExplain1, @NonNull ImageView labelEntityExplain2,
      @NonNull TextView labelEntityExplain3, @NonNull TextView tvByHope) {
    this.rootView = rootView;
    this.drawerRight = drawerRight;
    this.ivHope = ivHope;
    this.labelEntityExplain1 = labelEntityExplain1;
    this.labelEntityExplain2 = labelEntityExplain2;
    this.labelEntityExplain3 = labelEntityExplain3;
    this.tvByHope = tvByHope;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEntityExplainRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEntityExplainRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. When attachToParent is true the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_entity_explain_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEntityExplainRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, not lookup, because findChildViewById searches only below
      // rootView. A root that is not a FrameLayout fails with ClassCastException, not the
      // missing-id exception, even though this cast sits inside the block.
      FrameLayout drawerRight = (FrameLayout) rootView;

      id = R.id.iv_hope;
      ImageView ivHope = ViewBindings.findChildViewById(rootView, id);
      if (ivHope == null) {
        break missingId;
      }

      id = R.id.label_entity_explain_1;
      TextView labelEntityExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (labelEntityExplain1 == null) {
        break missingId;
      }

      // label_entity_explain_2 must be an ImageView while the labels around it are TextViews. A
      // view of another class with this id fails at this assignment with ClassCastException.
      id = R.id.label_entity_explain_2;
      ImageView labelEntityExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (labelEntityExplain2 == null) {
        break missingId;
      }

      id = R.id.label_entity_explain_3;
      TextView labelEntityExplain3 = ViewBindings.findChildViewById(rootView, id);
      if (labelEntityExplain3 == null) {
        break missingId;
      }

      id = R.id.tv_by_hope;
      TextView tvByHope = ViewBindings.findChildViewById(rootView, id);
      if (tvByHope == null) {
        break missingId;
      }

      return new ViewEntityExplainRightBinding((FrameLayout) rootView, drawerRight, ivHope,
          labelEntityExplain1, labelEntityExplain2, labelEntityExplain3, tvByHope);
    }
    // Lookup order is iv_hope, the three labels, then tv_by_hope. For example, with both
    // label_entity_explain_3 and tv_by_hope absent, only label_entity_explain_3 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
