/*
 * Collects the views of one item_level row under its RelativeLayout root: two DashView lines, top
 * and bottom, and three text views for the level and its details. An instance comes from bind,
 * called directly on an existing view or through inflate, and is built only when all five children
 * are found. Otherwise a NullPointerException names the first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DashView;

public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DashView lineBottom;

  @NonNull
  public final DashView lineTop;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailRight;

  @NonNull
  public final TextView tvLevel;

  private ItemLevelBinding(@NonNull RelativeLayout rootView, @NonNull DashView lineBottom,
      @NonNull DashView lineTop, @NonNull TextView tvDetail, @NonNull TextView tvDetailRight,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvDetail = tvDetail;
    this.tvDetailRight = tvDetailRight;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added below only when asked, and that
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bottom line, top line, then the three text views. With only line_top and
    // tv_level absent, id is line_top when the block breaks.
    missingId: {
      id = R.id.line_bottom;
      DashView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      DashView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_right;
      TextView tvDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRight == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a different root type throws
      // ClassCastException once every child has been found.
      return new ItemLevelBinding((RelativeLayout) rootView, lineBottom, lineTop, tvDetail,
          tvDetailRight, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
