/*
 * Holds typed references to the three child views of the voice box log screen. inflate loads the
 * layout and hands its root to bind, which looks up each view by id and builds the immutable
 * holder only when all three are present. A missing view stops binding with a NullPointerException
 * that names the absent id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityElfVoiceBoxLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityElfVoiceBoxLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTitle, @NonNull MyTitleBar titleBar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.recyclerTitle = recyclerTitle;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElfVoiceBoxLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElfVoiceBoxLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attaching is done by hand
    // afterward, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_elf_voice_box_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElfVoiceBoxLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, with id still holding the failed lookup.
    // For example, a layout without title_bar leaves id at R.id.title_bar, and the message names
    // that entry. Lookups run in order, so only the first missing view is reported.
    missingId: {
      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityElfVoiceBoxLogBinding((ConstraintLayout) rootView, recyclerTitle, titleBar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
