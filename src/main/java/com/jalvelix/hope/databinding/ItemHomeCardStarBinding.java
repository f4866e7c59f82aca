/*
 * Binds the item_home_card_star layout, whose FrameLayout root holds eight required child views.
 * The inflate overloads inflate the layout and delegate to bind. bind finds each view by id in a
 * fixed order, and stops with a NullPointerException naming the first id it cannot find. A
 * returned binding therefore has every field set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeCardStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivSold;

  @NonNull
  public final ImageView ivTree;

  /**
   * Unlike the RoundedImageView under iv_type in ItemHomeCardBinding, this layout's iv_type must
   * be a CircleImageView. A different class fails the cast in bind.
   */
  @NonNull
  public final CircleImageView ivType;

  /**
   * Both Space fields draw nothing. They are exposed so their size or visibility can be changed
   * from code.
   */
  @NonNull
  public final Space spaceTree;

  @NonNull
  public final Space spaceType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  private ItemHomeCardStarBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView ivSold, @NonNull ImageView ivTree, @NonNull CircleImageView ivType,
      @NonNull Space spaceTree, @NonNull Space spaceType, @NonNull TextView tvCount,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.content = content;
    this.ivSold = ivSold;
    this.ivTree = ivTree;
    this.ivType = ivType;
    this.spaceTree = spaceTree;
    this.spaceType = spaceType;
    this.tvCount = tvCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCardStarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes do not become LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. With attaching disabled, the inflater returns the
    // layout root, and the root is added by hand when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_card_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardStarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block. id then still holds the id that was not found,
    // and only a complete pass reaches the return.
    missingId: {
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared local type on assignment.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_sold;
      ImageView ivSold = ViewBindings.findChildViewById(rootView, id);
      if (ivSold == null) {
        break missingId;
      }

      id = R.id.iv_tree;
      ImageView ivTree = ViewBindings.findChildViewById(rootView, id);
      if (ivTree == null) {
        break missingId;
      }

      // A view with id iv_type that is not a CircleImageView throws ClassCastException here, not
      // the missing-id exception.
      id = R.id.iv_type;
      CircleImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.space_tree;
      Space spaceTree = ViewBindings.findChildViewById(rootView, id);
      if (spaceTree == null) {
        break missingId;
      }

      id = R.id.space_type;
      Space spaceType = ViewBindings.findChildViewById(rootView, id);
      if (spaceType == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all eight views were found.
      return new ItemHomeCardStarBinding((FrameLayout) rootView, content, ivSold, ivTree, ivType,
          spaceTree, spaceType, tvCount, tvType);
    }
    // For example, if space_type is absent, the message ends with the resource name for
    // space_type, because that was the last id set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
