/*
 * Binds the dialog_app_update layout to seven typed children under a ConstraintLayout root, with
 * btnUpdate held as a LineNextView. inflate produces the tree and passes its root to bind. bind
 * checks the ids in field order and constructs the binding only when none is missing.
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
import com.jalvelix.hope.widght.LineNextView;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  /**
   * Typed as LineNextView, so the view at btn_update must be of that class, or the assignment from
   * findChildViewById throws ClassCastException.
   */
  @NonNull
  public final LineNextView btnUpdate;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTitle;

  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull LineNextView btnUpdate,
      @NonNull ImageView ivElf, @NonNull Space space, @NonNull TextView tvInfo,
      @NonNull TextView tvJump, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.btnUpdate = btnUpdate;
    this.ivElf = ivElf;
    this.space = space;
    this.tvInfo = tvInfo;
    this.tvJump = tvJump;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own top view. addView below attaches it only
    // on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottom_content;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.btn_update;
      LineNextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven lookups succeed.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, bottomContent, btnUpdate,
          ivElf, space, tvInfo, tvJump, tvTitle);
    }
    // If btn_update is missing, only bottom_content was found, id is R.id.btn_update, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
