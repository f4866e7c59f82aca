/*
 * Binds the view_trancamp_content layout, whose root is a ConstraintLayout, to typed references
 * for its three TrainCampBar views, its title containers, the finish text and a ViewPager2. Both
 * inflate overloads end in bind, which looks up every child by id in a fixed order and builds an
 * instance only when all nine are found. The first id that yields no view stops the lookup and is
 * named in a NullPointerException, so a layout edit that drops or renames one of these ids fails
 * at bind time rather than when a field is read.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.man.customView.TrainCampBar;

/**
 * Fields are set once in the private constructor, so a binding never changes which views it points
 * to; callers get instances only through inflate or bind.
 */
public final class ViewTrancampContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrainCampBar discussionBar;

  @NonNull
  public final FrameLayout discussionTitle;

  @NonNull
  public final TrainCampBar finishBar;

  @NonNull
  public final AppCompatTextView finishContent;

  @NonNull
  public final FrameLayout progressTitle;

  @NonNull
  public final TrainCampBar todayBar;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final LinearLayoutCompat viewTitle;

  @NonNull
  public final LinearLayout wishTitle;

  private ViewTrancampContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrainCampBar discussionBar, @NonNull FrameLayout discussionTitle,
      @NonNull TrainCampBar finishBar, @NonNull AppCompatTextView finishContent,
      @NonNull FrameLayout progressTitle, @NonNull TrainCampBar todayBar,
      @NonNull ViewPager2 viewPager2, @NonNull LinearLayoutCompat viewTitle,
      @NonNull LinearLayout wishTitle) {
    this.rootView = rootView;
    this.discussionBar = discussionBar;
    this.discussionTitle = discussionTitle;
    this.finishBar = finishBar;
    this.finishContent = finishContent;
    this.progressTitle = progressTitle;
    this.todayBar = todayBar;
    this.viewPager2 = viewPager2;
    this.viewTitle = viewTitle;
    this.wishTitle = wishTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrancampContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached and the caller must
    // add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrancampContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the inflated ConstraintLayout rather than
    // the parent; addView then does the attaching, which is why attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_trancamp_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrancampContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and the block cannot fall
    // through because it ends in a return.
    missingId: {
      id = R.id.discussion_bar;
      TrainCampBar discussionBar = ViewBindings.findChildViewById(rootView, id);
      if (discussionBar == null) {
        break missingId;
      }

      id = R.id.discussion_title;
      FrameLayout discussionTitle = ViewBindings.findChildViewById(rootView, id);
      if (discussionTitle == null) {
        break missingId;
      }

      id = R.id.finish_bar;
      TrainCampBar finishBar = ViewBindings.findChildViewById(rootView, id);
      if (finishBar == null) {
        break missingId;
      }

      id = R.id.finish_content;
      AppCompatTextView finishContent = ViewBindings.findChildViewById(rootView, id);
      if (finishContent == null) {
        break missingId;
      }

      id = R.id.progress_title;
      FrameLayout progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.today_bar;
      TrainCampBar todayBar = ViewBindings.findChildViewById(rootView, id);
      if (todayBar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_title;
      LinearLayoutCompat viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.wish_title;
      LinearLayout wishTitle = ViewBindings.findChildViewById(rootView, id);
      if (wishTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; any other root type gives a
      // ClassCastException rather than the missing-view error.
      return new ViewTrancampContentBinding((ConstraintLayout) rootView, discussionBar,
          discussionTitle, finishBar, finishContent, progressTitle, todayBar, viewPager2, viewTitle,
          wishTitle);
    }
    // Only reached through a break, so id holds the first id in lookup order with no match; with
    // finish_bar and today_bar both absent, the message names finish_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
