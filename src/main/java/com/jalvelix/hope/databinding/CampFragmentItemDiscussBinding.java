/*
 * Gives typed access to the eight views of the camp_fragment_item_discuss layout, whose root is a
 * ConstraintLayout. inflate creates the layout and delegates to bind, which looks up each view
 * under the root in a fixed order. The binding is built only once all eight are found; the first
 * missing one ends the call with a NullPointerException naming its id. The app's own view classes
 * InnerBordButton and CampMessageDownTimeView are matched by type through the same assignment cast
 * as the platform widgets.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.camp.customView.CampMessageDownTimeView;
import com.jalvelix.hope.widght.layoutView.InnerBordButton;

public final class CampFragmentItemDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InnerBordButton bordAddTask;

  @NonNull
  public final CampMessageDownTimeView campDownView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llElfQaTime;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CampFragmentItemDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull InnerBordButton bordAddTask, @NonNull CampMessageDownTimeView campDownView,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivAdd, @NonNull LinearLayout llElfQaTime,
      @NonNull RecyclerView recycleView, @NonNull AppCompatTextView tvPublish,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bordAddTask = bordAddTask;
    this.campDownView = campDownView;
    this.flBottom = flBottom;
    this.ivAdd = ivAdd;
    this.llElfQaTime = llElfQaTime;
    this.recycleView = recycleView;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampFragmentItemDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's layout_ attributes are not turned into params until the caller adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampFragmentItemDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camp_fragment_item_discuss, parent, false);
    // addView is called only here, so the root is attached at most once; a null parent with
    // attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampFragmentItemDiscussBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so only the first missing id is ever reported, even when several
    // views are absent.
    missingId: {
      id = R.id.bord_add_task;
      InnerBordButton bordAddTask = ViewBindings.findChildViewById(rootView, id);
      if (bordAddTask == null) {
        break missingId;
      }

      id = R.id.camp_down_view;
      // CampMessageDownTimeView is checked only at this assignment; a view of another type under
      // camp_down_view throws ClassCastException instead of the missing-view error.
      CampMessageDownTimeView campDownView = ViewBindings.findChildViewById(rootView, id);
      if (campDownView == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_elf_qa_time;
      LinearLayout llElfQaTime = ViewBindings.findChildViewById(rootView, id);
      if (llElfQaTime == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new CampFragmentItemDiscussBinding((ConstraintLayout) rootView, bordAddTask,
          campDownView, flBottom, ivAdd, llElfQaTime, recycleView, tvPublish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
