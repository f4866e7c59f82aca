/*
 * Holds typed references to the five required child views of the item_time_line_right_one layout
 * under a RelativeLayout root: an ImageView and four TextViews. inflate builds the tree and
 * delegates to bind. bind looks each child up by ID and constructs the object only when every
 * lookup succeeds. The first missing ID is reported in a NullPointerException.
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

public final class ItemTimeLineRightOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTimeLineRightBg;

  @NonNull
  public final TextView label;

  /**
   * The fields label2 and label3 hold the views that bind finds under the resource IDs label_2 and
   * label_3.
   */
  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView tvNextRight;

  private ItemTimeLineRightOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTimeLineRightBg, @NonNull TextView label, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView tvNextRight) {
    this.rootView = rootView;
    this.ivTimeLineRightBg = ivTimeLineRightBg;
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
  public static ItemTimeLineRightOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineRightOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root instead of the parent, which
    // is what bind casts.
    View root = inflater.inflate(R.layout.item_time_line_right_one, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineRightOneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_time_line_right_bg;
      ImageView ivTimeLineRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLineRightBg == null) {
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

      // The cast requires a RelativeLayout root; another type throws ClassCastException.
      return new ItemTimeLineRightOneBinding((RelativeLayout) rootView, ivTimeLineRightBg, label,
          label2, label3, tvNextRight);
    }
    // getResourceName turns the failed integer ID into package:id/entry form; if label_2 were the
    // first absent view, that entry would be label_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
