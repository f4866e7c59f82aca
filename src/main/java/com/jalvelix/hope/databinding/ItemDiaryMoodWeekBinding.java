/*
 * Binds the item_diary_mood_week layout: a ConstraintLayout root with a FrameLayout flMood and a
 * plain View viewMood. inflate builds the layout and hands it to bind, which looks up both IDs.
 * bind returns the binding or throws a NullPointerException naming the first ID missing. It has
 * the same shape as ItemDiaryMoodMonthBinding but inflates its own layout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemDiaryMoodWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMood;

  @NonNull
  public final View viewMood;

  private ItemDiaryMoodWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMood, @NonNull View viewMood) {
    this.rootView = rootView;
    this.flMood = flMood;
    this.viewMood = viewMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryMoodWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryMoodWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the cell rather than the parent. The parent only supplies
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diary_mood_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryMoodWeekBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if fl_mood is found but view_mood is not, id holds
    // view_mood's ID when the block is left.
    missingId: {
      id = R.id.fl_mood;
      FrameLayout flMood = ViewBindings.findChildViewById(rootView, id);
      if (flMood == null) {
        break missingId;
      }

      id = R.id.view_mood;
      View viewMood = ViewBindings.findChildViewById(rootView, id);
      if (viewMood == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemDiaryMoodWeekBinding((ConstraintLayout) rootView, flMood, viewMood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
