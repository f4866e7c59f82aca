/*
 * Binds the dialog_app_tip layout, a ConstraintLayout root, to ten typed children. These are two
 * nested ConstraintLayouts (bottomContent and btnNext), three ImageViews, a Space and four
 * TextViews. Callers either inflate a new tree through an inflate overload or wrap an existing one
 * with bind. Both routes end in the same ordered lookup and the private constructor.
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

public final class DialogAppTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  /**
   * btnNext is typed as a ConstraintLayout, so without a cast only ConstraintLayout and ViewGroup
   * methods are available on it.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private DialogAppTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull ConstraintLayout btnNext,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
      @NonNull Space space, @NonNull TextView tvInfo, @NonNull TextView tvJump,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.btnNext = btnNext;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.space = space;
    this.tvInfo = tvInfo;
    this.tvJump = tvJump;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without container layout params; attach it through
   * getRoot() when needed.
   */
  @NonNull
  public static DialogAppTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, and that root is what bind
    // must receive. The parent argument still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.dialog_app_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as it holds every id below and its root is a
   * ConstraintLayout.
   */
  @NonNull
  public static DialogAppTipBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottom_content;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      // The Space draws nothing but is still required: if it is missing, the whole bind fails just
      // as it would for a missing text view.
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order matches the fields, and all ten references are non-null at this point.
      return new DialogAppTipBinding((ConstraintLayout) rootView, bottomContent, btnNext, ivArrow,
          ivClose, ivElf, space, tvInfo, tvJump, tvText, tvTitle);
    }
    // With tv_jump absent, the first seven lookups pass, id is R.id.tv_jump, and the message
    // carries its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
