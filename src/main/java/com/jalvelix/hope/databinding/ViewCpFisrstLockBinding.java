/*
 * Binds the view_cp_fisrst_lock layout to typed fields: a root ConstraintLayout, an image, three
 * text views and a ColorfulRingProgressView. inflate builds the tree, optionally adds it to a
 * parent, and hands it to bind. bind checks the child ids in order and throws, naming the first
 * one missing. The root itself also fills the clInitCp field, so that field and getRoot refer to
 * the same object.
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
import com.jalvelix.hope.widght.ColorfulRingProgressView;

@SuppressWarnings("unused")
public final class ViewCpFisrstLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clInitCp;

  @NonNull
  public final ImageView ivChild;

  @NonNull
  public final TextView labelBegin;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ColorfulRingProgressView viewCircle;

  private ViewCpFisrstLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInitCp, @NonNull ImageView ivChild, @NonNull TextView labelBegin,
      @NonNull TextView tvBegin, @NonNull TextView tvContent,
      @NonNull ColorfulRingProgressView viewCircle) {
    this.rootView = rootView;
    this.clInitCp = clInitCp;
    this.ivChild = ivChild;
    this.labelBegin = labelBegin;
    this.tvBegin = tvBegin;
    this.tvContent = tvContent;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpFisrstLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpFisrstLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so root is always the layout root. parent only helps resolve layout
    // params.
    View root = inflater.inflate(R.layout.view_cp_fisrst_lock, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpFisrstLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is not looked up by id, so this cast runs before any check. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout clInitCp = (ConstraintLayout) rootView;

      id = R.id.iv_child;
      ImageView ivChild = ViewBindings.findChildViewById(rootView, id);
      if (ivChild == null) {
        break missingId;
      }

      id = R.id.label_begin;
      TextView labelBegin = ViewBindings.findChildViewById(rootView, id);
      if (labelBegin == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_circle;
      ColorfulRingProgressView viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // rootView and clInitCp go in as two arguments but are the same object.
      return new ViewCpFisrstLockBinding((ConstraintLayout) rootView, clInitCp, ivChild, labelBegin,
          tvBegin, tvContent, viewCircle);
    }
    // Reached only through a break, with id naming the failed lookup. For example, it names
    // R.id.view_circle if only the ring view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
