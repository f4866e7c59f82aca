/*
 * Binds the item_cp_me_stat_task layout to its CheckBox, an inner ConstraintLayout, two TextViews
 * and a plain View. inflate produces the tree and defers to bind, which looks up the five ids in
 * order. bind builds the holder only when all five are present; otherwise it reports the first
 * missing id in a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemCpMeStatTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CheckBox is only held here; its checked state and any listeners are left to the code that
   * uses this binding.
   */
  @NonNull
  public final CheckBox checked;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View viewSelectDone;

  private ItemCpMeStatTaskBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checked,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvContent, @NonNull TextView tvIndex,
      @NonNull View viewSelectDone) {
    this.rootView = rootView;
    this.checked = checked;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.viewSelectDone = viewSelectDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpMeStatTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpMeStatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the item root to bind.
    View root = inflater.inflate(R.layout.item_cp_me_stat_task, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpMeStatTaskBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so later ids are never searched once one is
    // missing.
    missingId: {
      id = R.id.checked;
      CheckBox checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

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
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_select_done;
      View viewSelectDone = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectDone == null) {
        break missingId;
      }

      // Both rootView and llContent are ConstraintLayouts; the root cast fails with
      // ClassCastException if the layout's root has another type.
      return new ItemCpMeStatTaskBinding((ConstraintLayout) rootView, checked, llContent, tvContent,
          tvIndex, viewSelectDone);
    }
    // Example: if checked and ll_content exist but tv_content does not, the third lookup breaks
    // out, id equals R.id.tv_content, and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
