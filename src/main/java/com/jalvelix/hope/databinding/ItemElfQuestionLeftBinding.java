/*
 * Wraps the item_elf_question_left layout, whose root FrameLayout contains a single
 * ElfFeedLeftBoxView under box_view. inflate builds the tree and defers to bind. bind can also be
 * called directly on a root inflated by other means, as long as that root is a FrameLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.growElf.widgetView.ElfFeedLeftBoxView;

public final class ItemElfQuestionLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ElfFeedLeftBoxView boxView;

  private ItemElfQuestionLeftBinding(@NonNull FrameLayout rootView,
      @NonNull ElfFeedLeftBoxView boxView) {
    this.rootView = rootView;
    this.boxView = boxView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElfQuestionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added with addView only
   * after inflating.
   */
  @NonNull
  public static ItemElfQuestionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_elf_question_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child, a missing box_view is the only failure, and it is reported by the
   * resource name of R.id.box_view. The root must be a FrameLayout for the cast to succeed.
   */
  @NonNull
  public static ItemElfQuestionLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box_view;
      ElfFeedLeftBoxView boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      return new ItemElfQuestionLeftBinding((FrameLayout) rootView, boxView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
