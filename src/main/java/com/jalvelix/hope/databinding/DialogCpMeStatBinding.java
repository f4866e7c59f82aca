/*
 * Holds typed references to the views of the dialog_cp_me_stat layout, so callers reach them
 * without repeated lookups. inflate builds the layout from resources and hands its root to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent; only when all are found does it call the private constructor. The fields come in
 * matching finish and undone pairs: frame, label, count text, menu, list, refresh layout and
 * no-data text.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.MeStatMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so an instance always refers to the views
 * of one inflated layout, and after bind succeeds none of the public references is null.
 */
public final class DialogCpMeStatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind itself, not a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final FrameLayout flFinish;

  @NonNull
  public final FrameLayout flUndone;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivPresent;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llLost;

  /**
   * MeStatMenu is a view type of this app; bind finds it by id like the framework views, and a
   * view of another class under that id would throw ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MeStatMenu menuFinish;

  @NonNull
  public final MeStatMenu menuUndone;

  @NonNull
  public final RecyclerView recyclerFinish;

  @NonNull
  public final RecyclerView recyclerUndone;

  /**
   * SmartRefreshLayout comes from the SmartRefresh library rather than the platform, but it is
   * looked up and required exactly like the other views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutFinish;

  @NonNull
  public final SmartRefreshLayout refreshLayoutUndone;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvNotDataFinish;

  @NonNull
  public final TextView tvNotDataUndone;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUndone;

  @NonNull
  public final TextView tvUndoneCount;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, such as eight TextViews and two of each pair, so the order must
   * match the call at the end of bind; a swap would still compile but wire the wrong view to a
   * field.
   */
  private DialogCpMeStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clProgress,
      @NonNull FrameLayout flFinish, @NonNull FrameLayout flUndone, @NonNull ImageView ivFlag,
      @NonNull ImageView ivPresent, @NonNull LinearLayout llFinish, @NonNull LinearLayout llLost,
      @NonNull MeStatMenu menuFinish, @NonNull MeStatMenu menuUndone,
      @NonNull RecyclerView recyclerFinish, @NonNull RecyclerView recyclerUndone,
      @NonNull SmartRefreshLayout refreshLayoutFinish,
      @NonNull SmartRefreshLayout refreshLayoutUndone, @NonNull Space spaceBottom,
      @NonNull Space spaceLeft, @NonNull Space spaceRight, @NonNull TextView tvFinish,
      @NonNull TextView tvFinishCount, @NonNull TextView tvNotDataFinish,
      @NonNull TextView tvNotDataUndone, @NonNull TextView tvProgress, @NonNull TextView tvUndone,
      @NonNull TextView tvUndoneCount, @NonNull View viewProgress, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clProgress = clProgress;
    this.flFinish = flFinish;
    this.flUndone = flUndone;
    this.ivFlag = ivFlag;
    this.ivPresent = ivPresent;
    this.llFinish = llFinish;
    this.llLost = llLost;
    this.menuFinish = menuFinish;
    this.menuUndone = menuUndone;
    this.recyclerFinish = recyclerFinish;
    this.recyclerUndone = recyclerUndone;
    this.refreshLayoutFinish = refreshLayoutFinish;
    this.refreshLayoutUndone = refreshLayoutUndone;
    this.spaceBottom = spaceBottom;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.tvFinish = tvFinish;
    this.tvFinishCount = tvFinishCount;
    this.tvNotDataFinish = tvNotDataFinish;
    this.tvNotDataUndone = tvNotDataUndone;
    this.tvProgress = tvProgress;
    this.tvUndone = tvUndone;
    this.tvUndoneCount = tvUndoneCount;
    this.viewProgress = viewProgress;
    this.viewTop = viewTop;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, returning the same
   * view that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root are not applied until the view is added to
   * a container; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static DialogCpMeStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpMeStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is then done by hand, so
    // bind always receives the ConstraintLayout root.
    View root = inflater.inflate(R.layout.dialog_cp_me_stat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view whose root must be a ConstraintLayout; otherwise the cast in
   * the final constructor call throws ClassCastException, even after every lookup has passed.
   */
  @NonNull
  public static DialogCpMeStatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup either succeeds and falls through to the next one or breaks out of this block.
    // The block ends in a return, so the code after it runs only after a break, and it only
    // reports the failure.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view carries the id.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.fl_finish;
      FrameLayout flFinish = ViewBindings.findChildViewById(rootView, id);
      if (flFinish == null) {
        break missingId;
      }

      id = R.id.fl_undone;
      FrameLayout flUndone = ViewBindings.findChildViewById(rootView, id);
      if (flUndone == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_present;
      ImageView ivPresent = ViewBindings.findChildViewById(rootView, id);
      if (ivPresent == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_lost;
      LinearLayout llLost = ViewBindings.findChildViewById(rootView, id);
      if (llLost == null) {
        break missingId;
      }

      id = R.id.menu_finish;
      MeStatMenu menuFinish = ViewBindings.findChildViewById(rootView, id);
      if (menuFinish == null) {
        break missingId;
      }

      id = R.id.menu_undone;
      MeStatMenu menuUndone = ViewBindings.findChildViewById(rootView, id);
      if (menuUndone == null) {
        break missingId;
      }

      id = R.id.recycler_finish;
      RecyclerView recyclerFinish = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFinish == null) {
        break missingId;
      }

      id = R.id.recycler_undone;
      RecyclerView recyclerUndone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUndone == null) {
        break missingId;
      }

      id = R.id.refresh_layout_finish;
      SmartRefreshLayout refreshLayoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutFinish == null) {
        break missingId;
      }

      id = R.id.refresh_layout_undone;
      SmartRefreshLayout refreshLayoutUndone = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutUndone == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish_count;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tv_not_data_finish;
      TextView tvNotDataFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDataFinish == null) {
        break missingId;
      }

      id = R.id.tv_not_data_undone;
      TextView tvNotDataUndone = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDataUndone == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_undone;
      TextView tvUndone = ViewBindings.findChildViewById(rootView, id);
      if (tvUndone == null) {
        break missingId;
      }

      id = R.id.tv_undone_count;
      TextView tvUndoneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUndoneCount == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the root is cast here and not looked
      // up.
      return new DialogCpMeStatBinding((ConstraintLayout) rootView, clContent, clProgress, flFinish,
          flUndone, ivFlag, ivPresent, llFinish, llLost, menuFinish, menuUndone, recyclerFinish,
          recyclerUndone, refreshLayoutFinish, refreshLayoutUndone, spaceBottom, spaceLeft,
          spaceRight, tvFinish, tvFinishCount, tvNotDataFinish, tvNotDataUndone, tvProgress,
          tvUndone, tvUndoneCount, viewProgress, viewTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // tv_progress and view_top were both absent, the lookups stop at tv_progress, id still equals
    // R.id.tv_progress, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking a required view fails at bind time
    // instead of later, where a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
