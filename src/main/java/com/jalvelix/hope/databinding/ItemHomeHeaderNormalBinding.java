/*
 * Binds the seven child views of the item_home_header_normal layout to public final fields. Its
 * fields match the hope header binding without llBottom, and with a plain TextView for tvCount.
 * inflate builds the layout and calls bind, which looks children up in field order and constructs
 * the binding only after all seven are found.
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

public final class ItemHomeHeaderNormalBinding implements ViewBinding {
  /**
   * Backing value for getRoot, taken from the view passed to bind after a cast to FrameLayout; any
   * other root type throws a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivSold;

  @NonNull
  public final ImageView ivTree;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final Space spaceTree;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  private ItemHomeHeaderNormalBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivSold, @NonNull ImageView ivTree,
      @NonNull ImageView ivType, @NonNull Space spaceTree, @NonNull TextView tvCount,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.content = content;
    this.ivSold = ivSold;
    this.ivTree = ivTree;
    this.ivType = ivType;
    this.spaceTree = spaceTree;
    this.tvCount = tvCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params, so the caller must add the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so layout params are built for it, while attaching is left to the addView
    // step below; that step dereferences parent, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home_header_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written into id before its search, so breaking out leaves id on the first child
    // not found; if space_tree is missing, the four views before it were found, and tvCount and
    // tvType are never searched.
    missingId: {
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

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.space_tree;
      Space spaceTree = ViewBindings.findChildViewById(rootView, id);
      if (spaceTree == null) {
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

      return new ItemHomeHeaderNormalBinding((FrameLayout) rootView, content, ivSold, ivTree,
          ivType, spaceTree, tvCount, tvType);
    }
    // Only reached after a break; the name of the missing ID is looked up for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
