/*
 * Wraps the about-hope-story layout, whose root is a NestedScrollView with no child views exposed.
 * inflate builds the layout and bind only casts the root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class ContentAboutHopeStoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ContentAboutHopeStoryBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAboutHopeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAboutHopeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.content_about_hope_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAboutHopeStoryBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, null is rejected explicitly here. A root of any other type
    // throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentAboutHopeStoryBinding((NestedScrollView) rootView);
  }
}
