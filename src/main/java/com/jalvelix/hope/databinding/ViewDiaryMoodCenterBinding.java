/*
 * Connects the view_diary_mood_center layout to typed fields. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up the required children by id in a fixed order and
 * hands them to the private constructor. Each step writes the id it is about to look up before the
 * lookup, so breaking out of the labeled block leaves the id of the first missing view for the
 * exception message. The root view is stored twice, as getRoot's value and as centerRoot.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewDiaryMoodCenterBinding implements ViewBinding {
  /**
   * Same object as centerRoot, because bind casts the root to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCenterMood;

  @NonNull
  public final View centerBottomLine;

  @NonNull
  public final ConstraintLayout centerRoot;

  @NonNull
  public final View centerTopLine;

  @NonNull
  public final ConstraintLayout clCenterMood;

  @NonNull
  public final ImageView ivCenterMood;

  @NonNull
  public final Space spaceCenterMood;

  @NonNull
  public final TextView tvCenterMoodRemind;

  private ViewDiaryMoodCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgCenterMood, @NonNull View centerBottomLine,
      @NonNull ConstraintLayout centerRoot, @NonNull View centerTopLine,
      @NonNull ConstraintLayout clCenterMood, @NonNull ImageView ivCenterMood,
      @NonNull Space spaceCenterMood, @NonNull TextView tvCenterMoodRemind) {
    this.rootView = rootView;
    this.bgCenterMood = bgCenterMood;
    this.centerBottomLine = centerBottomLine;
    this.centerRoot = centerRoot;
    this.centerTopLine = centerTopLine;
    this.clCenterMood = clCenterMood;
    this.ivCenterMood = ivCenterMood;
    this.spaceCenterMood = spaceCenterMood;
    this.tvCenterMoodRemind = tvCenterMoodRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiaryMoodCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned binding's root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiaryMoodCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. The
    // optional attach is done by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_diary_mood_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiaryMoodCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks to the code after this block with id naming that view.
    // All seven lookups must succeed to reach the return.
    missingId: {
      id = R.id.bg_center_mood;
      View bgCenterMood = ViewBindings.findChildViewById(rootView, id);
      if (bgCenterMood == null) {
        break missingId;
      }

      id = R.id.center_bottom_line;
      View centerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (centerBottomLine == null) {
        break missingId;
      }

      // The root is not searched for but cast directly. A root that is not a ConstraintLayout
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout centerRoot = (ConstraintLayout) rootView;

      id = R.id.center_top_line;
      View centerTopLine = ViewBindings.findChildViewById(rootView, id);
      if (centerTopLine == null) {
        break missingId;
      }

      id = R.id.cl_center_mood;
      ConstraintLayout clCenterMood = ViewBindings.findChildViewById(rootView, id);
      if (clCenterMood == null) {
        break missingId;
      }

      id = R.id.iv_center_mood;
      ImageView ivCenterMood = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMood == null) {
        break missingId;
      }

      id = R.id.space_center_mood;
      Space spaceCenterMood = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenterMood == null) {
        break missingId;
      }

      id = R.id.tv_center_mood_remind;
      TextView tvCenterMoodRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterMoodRemind == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving the same object as centerRoot.
      return new ViewDiaryMoodCenterBinding((ConstraintLayout) rootView, bgCenterMood,
          centerBottomLine, centerRoot, centerTopLine, clCenterMood, ivCenterMood, spaceCenterMood,
          tvCenterMoodRemind);
    }
    // Produces a readable name such as "com.jalvelix.hope:id/iv_center_mood" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
