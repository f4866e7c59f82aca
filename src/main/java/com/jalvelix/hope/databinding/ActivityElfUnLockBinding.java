/*
 * Wraps the activity_elf_un_lock layout, exposing only its ConstraintLayout root and no child
 * views. inflate builds the view tree and adds it to a parent only when asked, and bind turns that
 * root into the wrapper.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class ActivityElfUnLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityElfUnLockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElfUnLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElfUnLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_elf_un_lock, parent, false);
    // parent must be non-null here; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElfUnLockBinding bind(@NonNull View rootView) {
    // Null is rejected with the parameter name as the message; a root that is not a
    // ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityElfUnLockBinding((ConstraintLayout) rootView);
  }
}
