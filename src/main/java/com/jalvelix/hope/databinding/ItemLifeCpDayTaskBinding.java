/*
 * Holds the views of one item_life_cp_day_task row, a ConstraintLayout whose root doubles as the
 * content field. The row also has an inner llContent layout, a finish icon, content and index
 * texts, and a plain View named viewSelectDone. bind casts the root first and then requires each
 * of five children by ID, throwing NullPointerException with the name of the first absent one. The
 * inflate overloads inflate the layout and call bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemLifeCpDayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final View viewSelectDone;

  private ItemLifeCpDayTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivFinish,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvIndex, @NonNull View viewSelectDone) {
    this.rootView = rootView;
    this.content = content;
    this.ivFinish = ivFinish;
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
  public static ItemLifeCpDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeCpDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The addView below does the attaching and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_life_cp_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeCpDayTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout content = (ConstraintLayout) rootView;

    // content was cast from the root above, before any lookup, so a root of another type throws
    // ClassCastException before any missing ID can be reported.
    int id;
    // Lookup order is iv_finish, ll_content, tv_content, tv_index, view_select_done. If tv_index
    // and view_select_done are both absent, tv_index is the one named.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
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
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_select_done;
      View viewSelectDone = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectDone == null) {
        break missingId;
      }

      return new ItemLifeCpDayTaskBinding((ConstraintLayout) rootView, content, ivFinish,
          llContent, tvContent, tvIndex, viewSelectDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
