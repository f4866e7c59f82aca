/*
 * Gives typed access to the four child views of the item_cp_achieve_head layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind, which looks up
 * space, tv_count, tv_index and tv_ratio in that order and throws on the first one absent. Once
 * built, the references are fixed for the life of the binding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;

public final class ItemCpAchieveHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final MultiplTextView tvCount;

  @NonNull
  public final MultiplTextView tvIndex;

  @NonNull
  public final TextView tvRatio;

  private ItemCpAchieveHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull MultiplTextView tvCount, @NonNull MultiplTextView tvIndex,
      @NonNull TextView tvRatio) {
    this.rootView = rootView;
    this.space = space;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.tvRatio = tvRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpAchieveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the XML root are ignored until the caller
    // attaches the root with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpAchieveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that root stays
    // the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_cp_achieve_head, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpAchieveHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // If space is found but tv_count is not, id still holds R.id.tv_count at the break, so that id
    // is reported and tv_index and tv_ratio are never looked up.
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MultiplTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      MultiplTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type gives a ClassCastException only after
      // all four children have been found.
      return new ItemCpAchieveHeadBinding((ConstraintLayout) rootView, space, tvCount, tvIndex,
          tvRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
