/*
 * Gives typed access to the item_history_task layout: its ConstraintLayout root, an inner
 * ConstraintLayout and three text views. inflate builds the tree, and bind resolves the four
 * looked-up children, stopping with a NullPointerException on the first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemHistoryTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final TextView tvMore;

  private ItemHistoryTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout llContent,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvIndex, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.content = content;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_history_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTaskBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type raises ClassCastException even
    // when child IDs are also missing.
    ConstraintLayout content = (ConstraintLayout) rootView;

    int id;
    // id tracks the current lookup so the throw below can report which view was absent.
    missingId: {
      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView and content are passed as the same object, and the cast here repeats the one at
      // the start of bind.
      return new ItemHistoryTaskBinding((ConstraintLayout) rootView, content, llContent, tvContent,
          tvIndex, tvMore);
    }
    // For example, with ll_content and tv_content present but tv_index missing, id is still
    // R.id.tv_index and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
