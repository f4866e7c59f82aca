/*
 * Gives typed access to the activity_entity_step_card_list layout: a ConstraintLayout root holding
 * two RecyclerViews, a MyTitleBar and a label. The inflate overloads create the views and delegate
 * to bind. bind looks up all four by id in declaration order and builds the instance only when
 * none is missing. Otherwise it throws NullPointerException carrying the first missing resource
 * name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityEntityStepCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvLabel;

  /**
   * recyclerTitle and recyclerView share a type, so the compiler would not catch them being
   * swapped here or in bind's constructor call.
   */
  private ActivityEntityStepCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTitle, @NonNull RecyclerView recyclerView,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.recyclerTitle = recyclerTitle;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntityStepCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntityStepCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed at false so the result is the layout root itself; when attaching is asked for, it is
    // done with addView before bind runs, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_entity_step_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntityStepCardListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ActivityEntityStepCardListBinding((ConstraintLayout) rootView, recyclerTitle,
          recyclerView, titleBar, tvLabel);
    }
    // Reached only through break. For example, a missing title_bar leaves id at R.id.title_bar
    // after both RecyclerViews were found, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
