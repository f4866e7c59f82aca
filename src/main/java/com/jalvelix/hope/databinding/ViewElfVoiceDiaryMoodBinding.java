/*
 * Binds the view_elf_voice_diary_mood layout. inflate builds the tree, and bind finds the week
 * label and the mood row by id and returns them with the root. The moodLayout field is the root
 * view itself, so it and getRoot give the same object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewElfVoiceDiaryMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelWeek;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final ConstraintLayout moodLayout;

  private ViewElfVoiceDiaryMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelWeek, @NonNull LinearLayout llMood,
      @NonNull ConstraintLayout moodLayout) {
    this.rootView = rootView;
    this.labelWeek = labelWeek;
    this.llMood = llMood;
    this.moodLayout = moodLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfVoiceDiaryMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElfVoiceDiaryMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_elf_voice_diary_mood, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElfVoiceDiaryMoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_week;
      TextView labelWeek = ViewBindings.findChildViewById(rootView, id);
      if (labelWeek == null) {
        break missingId;
      }

      id = R.id.ll_mood;
      LinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      // moodLayout is not looked up by id. findChildViewById searches only below the root, so the
      // root is obtained by casting rootView instead.
      ConstraintLayout moodLayout = (ConstraintLayout) rootView;

      return new ViewElfVoiceDiaryMoodBinding((ConstraintLayout) rootView, labelWeek, llMood,
          moodLayout);
    }
    // This is reached only by a break, with id set to whichever of label_week or ll_mood was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
