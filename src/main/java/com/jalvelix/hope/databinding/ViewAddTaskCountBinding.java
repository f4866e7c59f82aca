/*
 * Wraps the add-task-count layout, a FrameLayout holding one text view, so callers reach
 * tvAddCount without findViewById. Both inflate forms build a fresh view tree and pass its own
 * root to bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewAddTaskCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAddCount;

  private ViewAddTaskCountBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddCount) {
    this.rootView = rootView;
    this.tvAddCount = tvAddCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddTaskCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddTaskCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's LayoutParams
    // from parent; attaching is left to addView. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.view_add_task_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddTaskCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_add_count;
      TextView tvAddCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCount == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewAddTaskCountBinding((FrameLayout) rootView, tvAddCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
