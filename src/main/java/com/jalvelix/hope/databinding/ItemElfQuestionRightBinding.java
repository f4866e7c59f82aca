/*
 * Wraps the item_elf_question_right layout, a FrameLayout root holding one
 * ElfFeedProblemChooseView. It uses the same box_view ID as the left-hand question item but a
 * different view type, so each binding must be paired with its own layout. inflate here always
 * uses item_elf_question_right before handing the root to bind.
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
import com.jalvelix.hope.ui.growElf.widgetView.ElfFeedProblemChooseView;

public final class ItemElfQuestionRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ElfFeedProblemChooseView boxView;

  private ItemElfQuestionRightBinding(@NonNull FrameLayout rootView,
      @NonNull ElfFeedProblemChooseView boxView) {
    this.rootView = rootView;
    this.boxView = boxView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElfQuestionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater for layout params only. Adding to it happens afterwards
   * and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemElfQuestionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_elf_question_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming box_view when that child is absent; a FrameLayout
   * root is required for the cast.
   */
  @NonNull
  public static ItemElfQuestionRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box_view;
      ElfFeedProblemChooseView boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      return new ItemElfQuestionRightBinding((FrameLayout) rootView, boxView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
