/*
 * Binds the dialog_next_task layout to typed fields for its named views and returns the
 * ConstraintLayout root. inflate inflates the layout and optionally attaches it, then hands the
 * root to bind. bind walks the ids in a fixed order and throws on the first one missing. The
 * content field is not a child: it is the root itself, so rootView and content always refer to the
 * same object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogNextTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineNextView btnRandom;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final View jump;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvLabel;

  /**
   * When built by bind, content and rootView receive the same instance.
   */
  private DialogNextTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineNextView btnRandom, @NonNull ConstraintLayout content,
      @NonNull FrameLayout flNext, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
      @NonNull View jump, @NonNull RelativeLayout rlContent, @NonNull TextView tvJump,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnRandom = btnRandom;
    this.content = content;
    this.flNext = flNext;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.jump = jump;
    this.rlContent = rlContent;
    this.tvJump = tvJump;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNextTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNextTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given; the parent only contributes LayoutParams. Attaching is done afterwards by
    // hand.
    View root = inflater.inflate(R.layout.dialog_next_task, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNextTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_random;
      LineNextView btnRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnRandom == null) {
        break missingId;
      }

      // The content id belongs to the root, which the child search does not cover, so the root is
      // reused by a cast. This cast runs before the remaining lookups, so a non-ConstraintLayout
      // root throws ClassCastException even if later views are also missing.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.fl_next;
      FrameLayout flNext = ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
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

      id = R.id.jump;
      // Declared as plain View, so a widget of any class carrying the jump id passes this check.
      View jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The second cast targets the same object as content, so it cannot fail once the earlier
      // cast has succeeded.
      return new DialogNextTaskBinding((ConstraintLayout) rootView, btnRandom, content, flNext,
          ivClose, ivElf, jump, rlContent, tvJump, tvLabel);
    }
    // Example: if btn_random and fl_next exist but iv_close does not, id is R.id.iv_close. Its
    // name in package:id/iv_close form becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
