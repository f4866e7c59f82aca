/*
 * Binds the view_elf_problem_choose layout. The inflate overloads build the view tree and hand its
 * root to bind. bind looks up six child views by id and keeps them as final fields alongside the
 * root. Callers read the public fields afterwards and nothing is looked up again, so the
 * references stay tied to that one inflated tree. If the layout lacks any required id, bind throws
 * rather than returning a partly filled object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.growElf.widgetView.ElfFeedDialogBoxView;
import com.jalvelix.hope.ui.growElf.widgetView.OptionRadioGroup;
import com.jalvelix.hope.widght.HksztTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewElfProblemChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ElfFeedDialogBoxView dialogBox;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final OptionRadioGroup optGroup;

  @NonNull
  public final HksztTextView tvContent;

  private ViewElfProblemChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout clContent,
      @NonNull ElfFeedDialogBoxView dialogBox, @NonNull ImageView ivChecked,
      @NonNull OptionRadioGroup optGroup, @NonNull HksztTextView tvContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clContent = clContent;
    this.dialogBox = dialogBox;
    this.ivChecked = ivChecked;
    this.optGroup = optGroup;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfProblemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElfProblemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params from it, and false stops the inflater
    // from attaching; attaching happens below only on request. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_elf_problem_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElfProblemChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent view
    // in this order. A view that has the id but is of another class fails at the assignment with
    // ClassCastException instead.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dialog_box;
      ElfFeedDialogBoxView dialogBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogBox == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.opt_group;
      OptionRadioGroup optGroup = ViewBindings.findChildViewById(rootView, id);
      if (optGroup == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ConstraintLayout fails
      // here with ClassCastException after all six lookups have succeeded.
      return new ViewElfProblemChooseBinding((ConstraintLayout) rootView, avatar, clContent,
          dialogBox, ivChecked, optGroup, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
