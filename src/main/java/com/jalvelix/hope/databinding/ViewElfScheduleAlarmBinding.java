/*
 * Binds the view_elf_schedule_alarm layout, whose ConstraintLayout root holds seven required child
 * views. The inflate overloads create the tree and pass its root to bind. bind resolves each id in
 * a fixed order and stops at the first absent one, reporting it by resource name. Otherwise it
 * returns an object whose public fields reference those views for the life of the tree.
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

public final class ViewElfScheduleAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgWindow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ElfEmojiView ivEmoji;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View viewClose;

  private ViewElfScheduleAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgWindow, @NonNull ImageView ivClose, @NonNull ImageView ivElf,
      @NonNull ElfEmojiView ivEmoji, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.bgWindow = bgWindow;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.ivEmoji = ivEmoji;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfScheduleAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container layout params; the caller can attach it later
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElfScheduleAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens just below. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_elf_schedule_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElfScheduleAlarmBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are missing, only the first in this order is reported, because the block is
    // left at the first null: bg_window, iv_close, iv_elf, iv_emoji, iv_left, iv_right,
    // view_close.
    missingId: {
      id = R.id.bg_window;
      ImageView bgWindow = ViewBindings.findChildViewById(rootView, id);
      if (bgWindow == null) {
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

      id = R.id.iv_emoji;
      ElfEmojiView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.view_close;
      // view_close only has to be some View, so its layout element may be of any view class.
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      return new ViewElfScheduleAlarmBinding((ConstraintLayout) rootView, bgWindow, ivClose, ivElf,
          ivEmoji, ivLeft, ivRight, viewClose);
    }
    // id still holds the value set before the failed lookup; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
