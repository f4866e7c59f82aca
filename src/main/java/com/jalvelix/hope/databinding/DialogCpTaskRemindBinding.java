/*
 * Binds the dialog_cp_task_remind layout, whose root is a LinearLayout holding a live blur view, a
 * rounded frame, a RecyclerView list, close, popup and image icons, and a top view. inflate builds
 * the layout and delegates to bind. bind looks up eight child ids in a fixed order and throws
 * naming the first absent one. Unlike the ConstraintLayout-rooted bindings, no rootContent field
 * is kept, so the root is reached only through getRoot.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;
import com.github.mmin18.widget.RealtimeBlurView;

public final class DialogCpTaskRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as RealtimeBlurView from the com.github.mmin18 library, so callers can configure
   * the blur without casting.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundAngleFrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivPopup;

  /**
   * This is the list view, and it is returned with no adapter or layout manager set here. Callers
   * must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View viewTop;

  private DialogCpTaskRemindBinding(@NonNull LinearLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ConstraintLayout clContent,
      @NonNull RoundAngleFrameLayout flContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivElf, @NonNull ImageView ivPopup, @NonNull RecyclerView recycler,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clContent = clContent;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.ivPopup = ivPopup;
    this.recycler = recycler;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpTaskRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpTaskRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root comes back, while a given parent still shapes its
    // layout params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_cp_task_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpTaskRemindBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message below.
    int id;
    // Each break carries the id of the first view that was not found, so a single exception
    // reports one gap even if several views are missing.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_content;
      // The generic lookup casts on assignment, so a child with this id that is not a
      // RoundAngleFrameLayout throws ClassCastException instead of the missing-view exception.
      RoundAngleFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_popup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups. A root of another
      // class fails with ClassCastException, not with the missing-id message.
      return new DialogCpTaskRemindBinding((LinearLayout) rootView, blurView, clContent, flContent,
          ivClose, ivElf, ivPopup, recycler, viewTop);
    }
    // getResourceName gives the full package:type/entry form of the saved id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
