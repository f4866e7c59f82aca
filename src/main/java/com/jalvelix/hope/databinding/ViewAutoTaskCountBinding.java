/*
 * Holds the triangle image and count text of the auto-task count layout, which is inflated into a
 * supplied parent rather than as a standalone tree. inflate attaches the layout to parent and
 * binds parent. bind needs both views present and fails on the first missing one.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewAutoTaskCountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvCount;

  private ViewAutoTaskCountBinding(@NonNull View rootView, @NonNull ImageView ivTriangle,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoTaskCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no flag, the layout attaches at once. Calling this twice on one
    // parent adds two copies, and bind picks up whichever iv_triangle and tv_count it meets first
    // among parent's children.
    inflater.inflate(R.layout.view_auto_task_count, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAutoTaskCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_triangle is missing, tv_count is not searched and the error names iv_triangle.
      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ViewAutoTaskCountBinding(rootView, ivTriangle, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
