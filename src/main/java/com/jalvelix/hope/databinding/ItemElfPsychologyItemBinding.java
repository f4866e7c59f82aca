/*
 * Holds typed references to the four views of the item_elf_psychology_item layout: two divider
 * views and two text views. Either inflate overload builds the tree and passes its root to bind.
 * bind resolves every child by ID and throws if any is absent, so a returned binding never has a
 * null field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemElfPsychologyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineRight;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvIndex;

  private ItemElfPsychologyItemBinding(@NonNull ConstraintLayout rootView, @NonNull View lineBottom,
      @NonNull View lineRight, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvIndex) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineRight = lineRight;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElfPsychologyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater size the root from the parent's
   * layout params without adding it. addView then runs only on request, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemElfPsychologyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_elf_psychology_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the IDs up in the order line_bottom, line_right, tv_content, tv_index, and id holds the
   * one just tried. So a missing tv_content, with both lines present, is what the error reports,
   * and tv_index is never searched.
   */
  @NonNull
  public static ItemElfPsychologyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ItemElfPsychologyItemBinding((ConstraintLayout) rootView, lineBottom, lineRight,
          tvContent, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
