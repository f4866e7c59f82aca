/*
 * Binds the activity_level_detail layout, a RelativeLayout root holding a Toolbar, to typed
 * fields. inflate hands off to bind, which casts the root and requires a child with the id
 * toolbar. When that child is missing, bind throws NullPointerException carrying the id's name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivityLevelDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, because it comes from casting the root.
   */
  @NonNull
  public final RelativeLayout activityLevelDetail;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLevelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLevelDetail, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityLevelDetail = activityLevelDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is a separate addView that
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RelativeLayout activityLevelDetail = (RelativeLayout) rootView;

      // The field type is the androidx.appcompat Toolbar, so a view of any other Toolbar class
      // under this id fails the implicit cast with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLevelDetailBinding((RelativeLayout) rootView, activityLevelDetail,
          toolbar);
    }
    // With only one lookup, id can only be R.id.toolbar here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
