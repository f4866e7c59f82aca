/*
 * Binds the item_hope_message_load_more layout, whose root must be a ConstraintLayout, to two
 * typed fields: a ProgressBar and a TextView. inflate builds the tree and passes its root to bind,
 * which checks both ids in order and builds the object only if both are found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemHopeMessageLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView tvExpand;

  private ItemHopeMessageLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHopeMessageLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeMessageLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching, when requested, happens on the next
    // lines. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_hope_message_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeMessageLoadMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // There are only two checks: if loading_view is missing, tv_expand is never looked up and the
    // error names loading_view.
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The root is not looked up; a root that is not a ConstraintLayout throws ClassCastException
      // here, after both children were found.
      return new ItemHopeMessageLoadMoreBinding((ConstraintLayout) rootView, loadingView, tvExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
