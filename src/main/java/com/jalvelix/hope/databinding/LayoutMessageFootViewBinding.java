/*
 * Binds the layout_message_foot_view layout, a LinearLayout root with a plain View and a TextView,
 * into typed fields. The inflate methods pass the new root to bind, which casts the root, looks up
 * rectangle and then tv_foot, and throws naming whichever is missing first.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class LayoutMessageFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFoot;

  /**
   * Typed as a plain View, so a view of any class with the rectangle id satisfies bind.
   */
  @NonNull
  public final View rectangle;

  @NonNull
  public final TextView tvFoot;

  private LayoutMessageFootViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFoot, @NonNull View rectangle, @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.llFoot = llFoot;
    this.rectangle = rectangle;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageFootViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // llFoot is the root itself, cast before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout llFoot = (LinearLayout) rootView;

      id = R.id.rectangle;
      View rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as llFoot, so both fields share one object.
      return new LayoutMessageFootViewBinding((LinearLayout) rootView, llFoot, rectangle, tvFoot);
    }
    // If both children are missing, only rectangle is named, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
