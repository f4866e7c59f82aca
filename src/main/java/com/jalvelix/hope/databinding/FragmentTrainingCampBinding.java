/*
 * Binds a layout rooted in a RelativeLayout and exposes three of its children: one plain View and
 * two FrameLayouts. inflate builds the tree and passes it to bind, which looks each child up by id
 * and throws on the first one absent. An instance therefore always has all three.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class FragmentTrainingCampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgMask;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flUnlock;

  private FragmentTrainingCampBinding(@NonNull RelativeLayout rootView, @NonNull View bgMask,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flUnlock) {
    this.rootView = rootView;
    this.bgMask = bgMask;
    this.flContent = flContent;
    this.flUnlock = flUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below attaches when asked, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_training_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingCampBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it holds the first absent id in the order
    // bg_mask, fl_content, fl_unlock. If bg_mask is missing, the other two are never searched.
    missingId: {
      id = R.id.bg_mask;
      View bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_unlock;
      FrameLayout flUnlock = ViewBindings.findChildViewById(rootView, id);
      if (flUnlock == null) {
        break missingId;
      }

      // The cast is unchecked, so the layout's root must be a RelativeLayout.
      return new FragmentTrainingCampBinding((RelativeLayout) rootView, bgMask, flContent, flUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
