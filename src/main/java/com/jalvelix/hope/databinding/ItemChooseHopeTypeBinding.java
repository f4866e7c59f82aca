/*
 * Binds the item_choose_hope_type layout to six typed child references plus its FrameLayout root.
 * Callers either inflate, which creates the view tree and may add it to a parent, or call bind on
 * an existing view. Both paths end in bind, which checks the children in a fixed order. It throws
 * naming the first missing id, or otherwise constructs the binding. The instance only stores
 * references and keeps no other state.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemChooseHopeTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Plain View type, so the bg_view element may be any view class.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView icType;

  /**
   * The rl_item element must be a RelativeLayout or a subclass, or the typed lookup in bind fails
   * with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeDetails;

  private ItemChooseHopeTypeBinding(@NonNull FrameLayout rootView, @NonNull View bgView,
      @NonNull ImageView icType, @NonNull RelativeLayout rlItem, @NonNull TextView tvCount,
      @NonNull TextView tvType, @NonNull TextView tvTypeDetails) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.icType = icType;
    this.rlItem = rlItem;
    this.tvCount = tvCount;
    this.tvType = tvType;
    this.tvTypeDetails = tvTypeDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseHopeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseHopeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_hope_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseHopeTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, with id still
    // set to the view that was not found. On success the method returns from inside the block, so
    // the throw is reached only on a miss.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ic_type;
      ImageView icType = ViewBindings.findChildViewById(rootView, id);
      if (icType == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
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

      id = R.id.tv_type_details;
      TextView tvTypeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDetails == null) {
        break missingId;
      }

      return new ItemChooseHopeTypeBinding((FrameLayout) rootView, bgView, icType, rlItem, tvCount,
          tvType, tvTypeDetails);
    }
    // getResourceName yields the full "package:id/entry" form, so a missing tv_count ends the
    // message with ":id/tv_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
