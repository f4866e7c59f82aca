/*
 * Typed handle for the view_new_guidelines layout: a ConstraintLayout root holding ivElfTask and
 * tvElfTask. inflate inflates the layout detached, attaches it to parent on request and calls
 * bind. bind finds both children by id and either builds the instance or throws, naming the first
 * one that is missing.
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

public final class ViewNewGuidelinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivElfTask;

  @NonNull
  public final TextView tvElfTask;

  private ViewNewGuidelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivElfTask, @NonNull TextView tvElfTask) {
    this.rootView = rootView;
    this.ivElfTask = ivElfTask;
    this.tvElfTask = tvElfTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.view_new_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // iv_elf_task is searched first, so if both views are absent the error names iv_elf_task.
    missingId: {
      id = R.id.iv_elf_task;
      ImageView ivElfTask = ViewBindings.findChildViewById(rootView, id);
      if (ivElfTask == null) {
        break missingId;
      }

      id = R.id.tv_elf_task;
      TextView tvElfTask = ViewBindings.findChildViewById(rootView, id);
      if (tvElfTask == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ViewNewGuidelinesBinding((ConstraintLayout) rootView, ivElfTask, tvElfTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
