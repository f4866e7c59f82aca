/*
 * Wraps the item_main_right_one layout: it either inflates the layout or takes a view already
 * inflated, finds one ImageView and four TextViews inside it by id, and keeps them in final fields
 * next to the RelativeLayout root. Both inflate overloads end in bind, so the lookups and the
 * missing-view check run the same way whichever entry point a caller uses.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemMainRightOneBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoRight;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView tvNextRight;

  private ItemMainRightOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideoRight,
      @NonNull TextView label, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView tvNextRight) {
    this.rootView = rootView;
    this.ivVideoRight = ivVideoRight;
    this.label = label;
    this.label2 = label2;
    this.label3 = label3;
    this.tvNextRight = tvNextRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainRightOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout parameters are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainRightOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so bind receives the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_right_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainRightOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_video_right;
      ImageView ivVideoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoRight == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.tv_next_right;
      TextView tvNextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRight == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new ItemMainRightOneBinding((RelativeLayout) rootView, ivVideoRight, label, label2,
          label3, tvNextRight);
    }
    // id still holds the lookup that failed. For example, a missing label_2 puts the name of
    // R.id.label_2, in package:type/entry form, into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
