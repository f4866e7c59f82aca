/*
 * Wraps the item_home_raise_video layout, whose root is a RoundAngleFrameLayout, in a typed
 * holder. The inflate overloads create that tree and delegate to bind. bind requires the play
 * icon, the image and view3 to be present, in that order, and otherwise throws naming the first
 * one absent. The resulting fields give callers direct access to the thumbnail and play overlay
 * views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

public final class ItemHomeRaiseVideoBinding implements ViewBinding {
  @NonNull
  private final RoundAngleFrameLayout rootView;

  /**
   * This is the same object as the root; bind casts rootView into both fields.
   */
  @NonNull
  public final RoundAngleFrameLayout content;

  @NonNull
  public final ImageView ivLessonPlay;

  @NonNull
  public final ImageView ivOne;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view3;

  private ItemHomeRaiseVideoBinding(@NonNull RoundAngleFrameLayout rootView,
      @NonNull RoundAngleFrameLayout content, @NonNull ImageView ivLessonPlay,
      @NonNull ImageView ivOne, @NonNull View view3) {
    this.rootView = rootView;
    this.content = content;
    this.ivLessonPlay = ivLessonPlay;
    this.ivOne = ivOne;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RoundAngleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRaiseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRaiseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_raise_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRaiseVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast requires the layout's root to be a RoundAngleFrameLayout; any other root type
      // throws ClassCastException here.
      RoundAngleFrameLayout content = (RoundAngleFrameLayout) rootView;

      id = R.id.iv_lesson_play;
      ImageView ivLessonPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonPlay == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The constructor runs only after all three lookups return non-null, so no field of a bound
      // instance is ever null.
      return new ItemHomeRaiseVideoBinding((RoundAngleFrameLayout) rootView, content, ivLessonPlay,
          ivOne, view3);
    }
    // This is reached only through a break; id still holds the failed id, for example R.id.view3
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
