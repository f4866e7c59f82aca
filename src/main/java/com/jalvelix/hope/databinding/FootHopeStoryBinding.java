/*
 * Binds the foot_hope_story layout, a RelativeLayout root that includes one nested block with ID
 * fl_random. bind does not expose that block as a plain view; it hands it to
 * ViewRandomButtonBinding.bind and stores the resulting binding in flRandom. Callers therefore
 * reach the block's inner views through flRandom.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class FootHopeStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewRandomButtonBinding flRandom;

  private FootHopeStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewRandomButtonBinding flRandom) {
    this.rootView = rootView;
    this.flRandom = flRandom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootHopeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootHopeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_hope_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootHopeStoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.fl_random;
      View flRandom = ViewBindings.findChildViewById(rootView, id);
      if (flRandom == null) {
        break missingId;
      }
      // The outer check only proves that fl_random exists. Any failure inside the nested bind
      // comes from ViewRandomButtonBinding and propagates out of this method unchanged.
      ViewRandomButtonBinding binding_flRandom = ViewRandomButtonBinding.bind(flRandom);

      // Requires the root to be a RelativeLayout, matching the type getRoot declares.
      return new FootHopeStoryBinding((RelativeLayout) rootView, binding_flRandom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
