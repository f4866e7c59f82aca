/*
 * Binds the layout_message_top_view layout, a RelativeLayout root with an ImageView and an
 * AppCompatTextView, into typed fields. Inflation gives the root to bind, which finds iv_write and
 * then tv_message_count, stopping at the first absent one, and only then casts the root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class LayoutMessageTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final AppCompatTextView tvMessageCount;

  private LayoutMessageTopViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWrite,
      @NonNull AppCompatTextView tvMessageCount) {
    this.rootView = rootView;
    this.ivWrite = ivWrite;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the addView call
    // below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_message_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_write;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      // The view with this id must be an AppCompatTextView or a subclass of it; a view of another
      // class fails the cast in this assignment.
      AppCompatTextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      return new LayoutMessageTopViewBinding((RelativeLayout) rootView, ivWrite, tvMessageCount);
    }
    // id holds whichever lookup failed, so tv_message_count is reported only when iv_write was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
