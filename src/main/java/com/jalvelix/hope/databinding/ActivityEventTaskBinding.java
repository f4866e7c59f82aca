/*
 * Binds the activity_event_task layout, whose root is a ConstraintLayout, to five typed child
 * references. inflate builds the layout and passes it to bind. bind looks up each id in turn and
 * either constructs the binding or throws naming the first id not found, so every field of a
 * returned instance is non-null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.google.android.material.internal.BaselineLayout;

public final class ActivityEventTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaselineLayout baseLine;

  @NonNull
  public final ImageView ivNext;

  /**
   * Typed as PrinterTextView, so a view with this id of any other class makes bind fail with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final PrinterTextView tvContent;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNotJoin;

  private ActivityEventTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseLine, @NonNull ImageView ivNext,
      @NonNull PrinterTextView tvContent, @NonNull TextView tvJoin, @NonNull TextView tvNotJoin) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.ivNext = ivNext;
    this.tvContent = tvContent;
    this.tvJoin = tvJoin;
    this.tvNotJoin = tvNotJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself. parent only
    // supplies layout params; attachment happens below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id set to the missing view. For
    // example, a missing tv_join reaches the throw with id equal to R.id.tv_join.
    missingId: {
      id = R.id.base_line;
      BaselineLayout baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_content;
      PrinterTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_not_join;
      TextView tvNotJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotJoin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a wrong root
      // type is reported as ClassCastException.
      return new ActivityEventTaskBinding((ConstraintLayout) rootView, baseLine, ivNext, tvContent,
          tvJoin, tvNotJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
