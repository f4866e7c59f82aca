/*
 * Binds the dialog_cp_diary_leaf_award layout, which holds leaf and count text views, a frame, a
 * shadow container and a spacer, into final fields. The inflate overloads differ only in the
 * parent they pass, and both finish in bind. bind checks each required child in turn, aborts with
 * the ID of the first one it cannot find, and otherwise builds the binding through the private
 * constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

public final class DialogCpDiaryLeafAwardBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. rootContent holds this same ConstraintLayout
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLeaf;

  @NonNull
  public final FrameLayout flNoLeaf;

  @NonNull
  public final ImageView leaf;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * A custom container type from the app's widget package. bind requires a view of this type under
   * the shadow_layout ID.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddCount;

  @NonNull
  public final TextView tvDiaryCount;

  @NonNull
  public final TextView tvLeafCount;

  private DialogCpDiaryLeafAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clLeaf,
      @NonNull FrameLayout flNoLeaf, @NonNull ImageView leaf, @NonNull LinearLayout llCount,
      @NonNull ConstraintLayout rootContent, @NonNull ShadowLayout shadowLayout,
      @NonNull Space space, @NonNull TextView tv, @NonNull TextView tvAddCount,
      @NonNull TextView tvDiaryCount, @NonNull TextView tvLeafCount) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clLeaf = clLeaf;
    this.flNoLeaf = flNoLeaf;
    this.leaf = leaf;
    this.llCount = llCount;
    this.rootContent = rootContent;
    this.shadowLayout = shadowLayout;
    this.space = space;
    this.tv = tv;
    this.tvAddCount = tvAddCount;
    this.tvDiaryCount = tvDiaryCount;
    this.tvLeafCount = tvLeafCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpDiaryLeafAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so nothing
    // is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpDiaryLeafAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and attaching happens below through addView. This means bind
    // always receives the inflated root itself, whether or not it was attached. A null parent
    // combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dialog_cp_diary_leaf_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpDiaryLeafAwardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error below.
    int id;
    // The labelled block lets every failed lookup jump to the error path with id set to the view
    // that was not found. Falling out of the block without returning happens only through such a
    // break.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_leaf;
      ConstraintLayout clLeaf = ViewBindings.findChildViewById(rootView, id);
      if (clLeaf == null) {
        break missingId;
      }

      id = R.id.fl_no_leaf;
      FrameLayout flNoLeaf = ViewBindings.findChildViewById(rootView, id);
      if (flNoLeaf == null) {
        break missingId;
      }

      id = R.id.leaf;
      ImageView leaf = ViewBindings.findChildViewById(rootView, id);
      if (leaf == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      // The root view doubles as rootContent. Casting it requires the layout's top element to be a
      // ConstraintLayout, otherwise ClassCastException is thrown before the remaining lookups run.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.space;
      // Space is the framework's empty spacer view, yet it is still required: if it is absent,
      // bind fails like any other missing view.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_add_count;
      TextView tvAddCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCount == null) {
        break missingId;
      }

      id = R.id.tv_diary_count;
      TextView tvDiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryCount == null) {
        break missingId;
      }

      id = R.id.tv_leaf_count;
      TextView tvLeafCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeafCount == null) {
        break missingId;
      }

      // Every local here is non-null at this point, which satisfies the constructor's NonNull
      // parameters.
      return new DialogCpDiaryLeafAwardBinding((ConstraintLayout) rootView, clContent, clLeaf,
          flNoLeaf, leaf, llCount, rootContent, shadowLayout, space, tv, tvAddCount, tvDiaryCount,
          tvLeafCount);
    }
    // Builds the error text from the resource name of the failed ID. For example, a missing
    // fl_no_leaf produces a message ending in id/fl_no_leaf, and it is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
