/*
 * Binds the activity_time_good_luck_explain layout, whose root must be a LinearLayout, to a
 * FrameLayout with id fragment and a MyTitleBar. inflate builds the view tree and hands it to
 * bind. bind finds both children by id and throws, naming whichever is absent first.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityTimeGoodLuckExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityTimeGoodLuckExplainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeGoodLuckExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned LinearLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeGoodLuckExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout root that bind casts and searches.
    View root = inflater.inflate(R.layout.activity_time_good_luck_explain, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeGoodLuckExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the current lookup for the error path. Example: a tree with fragment but no
    // title_bar breaks at the second check with id = R.id.title_bar.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both children
      // exist.
      return new ActivityTimeGoodLuckExplainBinding((LinearLayout) rootView, fragment, titleBar);
    }
    // Converts the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
