/*
 * Binds the views of the dialog_hp_unlock_dig_count layout: a ConstraintLayout root holding text
 * views, two plain views named rectOne and rectTwo, and a LineNextView. inflate creates the view
 * tree and passes it to bind. bind resolves each id in order and builds the instance only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id. Once built,
 * every field is final and non-null.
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
import com.jalvelix.hope.widght.LineNextView;

public final class DialogHpUnlockDigCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LineNextView next;

  @NonNull
  public final View rectOne;

  @NonNull
  public final View rectTwo;

  /**
   * Points at the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewTop;

  /**
   * Private, so an instance can only come from bind, which supplies every view already checked.
   */
  private DialogHpUnlockDigCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivElf, @NonNull LineNextView next,
      @NonNull View rectOne, @NonNull View rectTwo, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvOne, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull TextView tvTwo, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.next = next;
    this.rectOne = rectOne;
    this.rectTwo = rectTwo;
    this.rootContent = rootContent;
    this.tvOne = tvOne;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvTwo = tvTwo;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHpUnlockDigCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without a parent, so the root's layout params from the XML are
    // not created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHpUnlockDigCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind expects.
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_hp_unlock_dig_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHpUnlockDigCountBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // After a break, id still holds the value set just before the failed lookup, and that is the
    // id the message reports.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.next;
      LineNextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rect_one;
      View rectOne = ViewBindings.findChildViewById(rootView, id);
      if (rectOne == null) {
        break missingId;
      }

      id = R.id.rect_two;
      View rectTwo = ViewBindings.findChildViewById(rootView, id);
      if (rectTwo == null) {
        break missingId;
      }

      // Taken by cast between the rect_two and tv_one lookups, so a root of another type fails
      // here with ClassCastException instead of the missing-view message.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView and rootContent both receive the same root view.
      return new DialogHpUnlockDigCountBinding((ConstraintLayout) rootView, clContent, ivElf, next,
          rectOne, rectTwo, rootContent, tvOne, tvTitle, tvTop, tvTwo, viewTop);
    }
    // If the next view is missing, the message names the resource in package:id/next form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
