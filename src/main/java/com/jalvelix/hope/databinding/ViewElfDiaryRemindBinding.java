/*
 * Binds the five child views of the view_elf_diary_remind layout, whose root is a
 * ConstraintLayout. inflate always inflates the layout without attaching it, adds it to the parent
 * only when asked, and then binds on the new root. bind looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find. getRoot returns the ConstraintLayout
 * typed as such.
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
import com.jalvelix.hope.ui.elfcp.customview.ElfEmojiView;

public final class ViewElfDiaryRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivElfOpen;

  @NonNull
  public final View viewClose;

  @NonNull
  public final ElfEmojiView viewEmoji;

  private ViewElfDiaryRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivElf, @NonNull ImageView ivElfOpen,
      @NonNull View viewClose, @NonNull ElfEmojiView viewEmoji) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.ivElfOpen = ivElfOpen;
    this.viewClose = viewClose;
    this.viewEmoji = viewEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfDiaryRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are ignored until the caller adds
    // the view somewhere with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElfDiaryRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching is done separately, so inflate returns
    // the inflated root rather than the parent and bind always searches that root. If
    // attachToParent is true while parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.view_elf_diary_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElfDiaryRemindBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break therefore leaves the missing view's id in it for the
    // message below.
    missingId: {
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

      id = R.id.iv_elf_open;
      ImageView ivElfOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivElfOpen == null) {
        break missingId;
      }

      // viewClose is typed as a plain View, so any view type in the layout with this id binds
      // without a cast.
      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_emoji;
      ElfEmojiView viewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (viewEmoji == null) {
        break missingId;
      }

      // The cast is reached only after all five children are found. It throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ViewElfDiaryRemindBinding((ConstraintLayout) rootView, ivClose, ivElf, ivElfOpen,
          viewClose, viewEmoji);
    }
    // The exception names the missing view's resource, for example one ending in ":id/view_emoji".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
