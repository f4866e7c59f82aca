/*
 * Binds the item_home_card_asmr layout, whose root must be a FrameLayout. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds eight required child views by id and
 * stores them in final fields. Any id that cannot be found stops bind with a NullPointerException
 * carrying that id's resource name, so every field of a returned binding is non-null.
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

public final class ItemHomeCardAsmrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ConstraintLayout with id content is found by searching under the FrameLayout root, so it
   * is a descendant of the root and never the root itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivSold;

  @NonNull
  public final ImageView ivTree;

  @NonNull
  public final ImageView ivType;

  /**
   * A Space draws nothing. Holding it as a field lets callers change its size or visibility at
   * runtime.
   */
  @NonNull
  public final Space spaceTree;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  private ItemHomeCardAsmrBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivEnd, @NonNull ImageView ivSold,
      @NonNull ImageView ivTree, @NonNull ImageView ivType, @NonNull Space spaceTree,
      @NonNull TextView tvCount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.content = content;
    this.ivEnd = ivEnd;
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
  public static ItemHomeCardAsmrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardAsmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. false keeps the inflater from attaching, so root is
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_home_card_asmr, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardAsmrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks out of this block on null. Falling out means id holds the first id, in
    // the order below, that was not found.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the descendants of rootView. Assigning its generic result to
      // ConstraintLayout throws ClassCastException if the view with this id has another class.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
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

      // The cast to FrameLayout runs only after all eight lookups succeed.
      return new ItemHomeCardAsmrBinding((FrameLayout) rootView, content, ivEnd, ivSold, ivTree,
          ivType, spaceTree, tvCount, tvType);
    }
    // For a layout without iv_sold, getResourceName yields the full package:id/iv_sold name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
