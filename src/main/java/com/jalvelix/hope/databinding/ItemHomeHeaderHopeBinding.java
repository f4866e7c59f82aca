/*
 * Binds the eight views of the item_home_header_hope layout, including a MultiplTextView and a
 * Space, to public final fields. The inflate methods build the layout and call bind on its root.
 * bind finds each child by ID in a fixed order and calls the private constructor only once all are
 * found, so no field is ever null.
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
import com.jalvelix.hope.widght.MultiplTextView;

public final class ItemHomeHeaderHopeBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot; bind casts it to FrameLayout, so any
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
  public final LinearLayout llBottom;

  @NonNull
  public final Space spaceTree;

  @NonNull
  public final MultiplTextView tvCount;

  @NonNull
  public final TextView tvType;

  private ItemHomeHeaderHopeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivSold, @NonNull ImageView ivTree,
      @NonNull ImageView ivType, @NonNull LinearLayout llBottom, @NonNull Space spaceTree,
      @NonNull MultiplTextView tvCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.content = content;
    this.ivSold = ivSold;
    this.ivTree = ivTree;
    this.ivType = ivType;
    this.llBottom = llBottom;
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
  public static ItemHomeHeaderHopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it; attachToParent
    // is handled by the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_header_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderHopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each records its ID in id first; if iv_type is absent, for
    // example, content, ivSold and ivTree have already been found, the block ends at the break,
    // and llBottom, spaceTree, tvCount and tvType are never searched.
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.space_tree;
      Space spaceTree = ViewBindings.findChildViewById(rootView, id);
      if (spaceTree == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MultiplTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded.
      return new ItemHomeHeaderHopeBinding((FrameLayout) rootView, content, ivSold, ivTree, ivType,
          llBottom, spaceTree, tvCount, tvType);
    }
    // id still holds the ID of the missing child, and its resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
