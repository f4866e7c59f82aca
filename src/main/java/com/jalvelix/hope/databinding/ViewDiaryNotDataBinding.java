/*
 * Wraps the view_diary_not_data layout, whose root FrameLayout is its only bound view, so bind
 * needs no lookups and is reached from both inflate overloads.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class ViewDiaryNotDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNotData;

  private ViewDiaryNotDataBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNotData) {
    this.rootView = rootView;
    this.flNotData = flNotData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiaryNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiaryNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when asked, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_diary_not_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiaryNotDataBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root fails here with the message
    // rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flNotData and the private root field are the same FrameLayout.
    FrameLayout flNotData = (FrameLayout) rootView;

    return new ViewDiaryNotDataBinding((FrameLayout) rootView, flNotData);
  }
}
