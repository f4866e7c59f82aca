/*
 * Gives typed, final access to the views of the dialog_jump_invitation layout, whose root is a
 * ConstraintLayout. The inflate overloads produce that root and pass it to bind. bind searches for
 * seven required children by id in a fixed order, takes content from the root itself, and throws
 * naming the first child that is missing. Only after every lookup succeeds does it call the
 * private constructor, so callers never see a null field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogJumpInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ConstraintLayout in this layout; the generic lookup result is cast on assignment, so
   * any other class throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bottomContent;

  /**
   * Not an id lookup: bind stores the root here, so content and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final View viewTop;

  private DialogJumpInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull ConstraintLayout content,
      @NonNull ImageView ivClose, @NonNull ImageView ivElf, @NonNull Space space,
      @NonNull TextView tvHi, @NonNull TextView tvInit, @NonNull TextView tvWrite,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.content = content;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.space = space;
    this.tvHi = tvHi;
    this.tvInit = tvInit;
    this.tvWrite = tvWrite;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no LayoutParams taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jump_invitation, parent, false);
    // parent must be non-null when attachToParent is true; addView is called before bind checks
    // the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpInvitationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_content;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      // This cast runs only after bottom_content is found, so a missing bottom_content is reported
      // by name before a wrong root class could show up.
      ConstraintLayout content = (ConstraintLayout) rootView;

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

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_init;
      TextView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new DialogJumpInvitationBinding((ConstraintLayout) rootView, bottomContent, content,
          ivClose, ivElf, space, tvHi, tvInit, tvWrite, viewTop);
    }
    // id still holds the constant of the lookup that failed; for example, if only tv_hi is absent
    // it holds R.id.tv_hi, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
