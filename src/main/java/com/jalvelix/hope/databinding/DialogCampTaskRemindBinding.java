/*
 * Binds five child views of the dialog_camp_task_remind layout, among them a RecyclerView, to
 * typed fields under a ConstraintLayout root. Callers either inflate the layout or pass an
 * existing tree to bind. bind resolves each id in order and either returns a fully populated
 * binding or throws, naming the first id it could not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * Binding class for {@code R.layout.dialog_camp_task_remind}.
 */
public final class DialogCampTaskRemindBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivArrow;

  public final ImageView ivQa;

  public final LinearLayout llTask;

  /**
   * Exposed exactly as found; no adapter or layout manager is set here, so the caller supplies
   * them.
   */
  public final RecyclerView rvContent;

  public final TextView tvFinish;

  private DialogCampTaskRemindBinding(ConstraintLayout rootView, ImageView ivArrow, ImageView ivQa,
      LinearLayout llTask, RecyclerView rvContent, TextView tvFinish) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivQa = ivQa;
    this.llTask = llTask;
    this.rvContent = rvContent;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent, so the root gets no parent-derived layout
   * params and nothing is attached.
   */
  @NonNull
  public static DialogCampTaskRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampTaskRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camp_task_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampTaskRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run iv_arrow, iv_qa, ll_task, rv_content, tv_finish. A null result breaks to the
    // throw with id unchanged, so if only tv_finish is absent, the message names tv_finish.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only when all five views are non-null; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new DialogCampTaskRemindBinding((ConstraintLayout) rootView, ivArrow, ivQa, llTask,
          rvContent, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
