/*
 * Binds camp_item_discussion_no_data: a ConstraintLayout whose root doubles as the contentView
 * field, with an InnerBordButton, an image and a text label inside. The inflate overloads create
 * the hierarchy and pass it to bind, which resolves the three children by id and reuses the root
 * for contentView. A missing child makes bind throw with that child's resource name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.layoutView.InnerBordButton;

public final class CampItemDiscussionNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InnerBordButton bordAddTask;

  /**
   * Same object as the root: bind fills it from rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivAddTask;

  @NonNull
  public final TextView tvContent;

  private CampItemDiscussionNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull InnerBordButton bordAddTask, @NonNull ConstraintLayout contentView,
      @NonNull ImageView ivAddTask, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bordAddTask = bordAddTask;
    this.contentView = contentView;
    this.ivAddTask = ivAddTask;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemDiscussionNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, and then needs a non-null parent. The inflater
   * itself never attaches.
   */
  @NonNull
  public static CampItemDiscussionNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camp_item_discussion_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemDiscussionNoDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bord_add_task;
      InnerBordButton bordAddTask = ViewBindings.findChildViewById(rootView, id);
      if (bordAddTask == null) {
        break missingId;
      }

      // The root is its own contentView, so it is cast rather than searched for; findChildViewById
      // only looks below the root and would not find it. The cast sits between lookups, so a root
      // that is not a ConstraintLayout throws ClassCastException after bord_add_task is found but
      // before iv_add_task is checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.iv_add_task;
      ImageView ivAddTask = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTask == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CampItemDiscussionNoDataBinding((ConstraintLayout) rootView, bordAddTask,
          contentView, ivAddTask, tvContent);
    }
    // id is the lookup that failed, never the content view, since that one is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
