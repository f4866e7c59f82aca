/*
 * Binds the views of the dialog_diary_unlock layout, a ConstraintLayout root with three
 * ImageViews, a SeekBar and four TextViews. inflate builds the tree without attaching it and
 * passes it to bind. bind resolves each child by ID in a fixed order and creates the binding only
 * when all eight are found. Otherwise it throws with the resource name of the first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogDiaryUnlockBinding implements ViewBinding {
  /**
   * The root is the only view here that is not found by ID; it comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final TextView labelUnlock;

  /**
   * The lookup's assignment requires a SeekBar under seek_bar; a different view class throws
   * ClassCastException.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogDiaryUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivElf,
      @NonNull ImageView ivInner, @NonNull ImageView ivOut, @NonNull TextView labelUnlock,
      @NonNull SeekBar seekBar, @NonNull TextView tvSubtitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivElf = ivElf;
    this.ivInner = ivInner;
    this.ivOut = ivOut;
    this.labelUnlock = labelUnlock;
    this.seekBar = seekBar;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params while deferring the attach.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_diary_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id holding that view's ID. Example: if seek_bar is
    // missing, the four views before it are found, id becomes R.id.seek_bar, and tv_subtitle
    // onward is never searched.
    missingId: {
      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.label_unlock;
      TextView labelUnlock = ViewBindings.findChildViewById(rootView, id);
      if (labelUnlock == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element. Arguments follow the constructor's
      // parameter order, and several of them share the TextView type.
      return new DialogDiaryUnlockBinding((ConstraintLayout) rootView, ivElf, ivInner, ivOut,
          labelUnlock, seekBar, tvSubtitle, tvTime, tvTitle);
    }
    // Only reached after a break, so the message always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
