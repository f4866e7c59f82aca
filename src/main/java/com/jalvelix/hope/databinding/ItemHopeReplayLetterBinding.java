/*
 * Binds the item_hope_replay_letter layout to typed fields, including the AudioPlayUIView and
 * HopeRelayLetterImageGroup views and a Material ShapeableImageView. inflate creates the view tree
 * and passes its root to bind. bind finds each required child below the root in a fixed order and
 * calls the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The clLetterContent field is the root itself,
 * not a separate child.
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
import com.jalvelix.hope.ui.hope.widget.customView.HopeRelayLetterImageGroup;
import com.jalvelix.hope.widght.AudioPlayUIView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHopeReplayLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioPlayUIView audioPlayUiView;

  /**
   * The same object as rootView and getRoot(); bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout clLetterContent;

  /**
   * Declared as a specific view class, so the layout's group_image element must be that class or a
   * subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final HopeRelayLetterImageGroup groupImage;

  @NonNull
  public final ImageView ivLetterMenu;

  @NonNull
  public final ImageView ivTape;

  @NonNull
  public final ShapeableImageView ivWAvatar;

  @NonNull
  public final TextView labelWriteBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvWriteInfo;

  @NonNull
  public final TextView tvWriteTime;

  /**
   * Only bind calls this, and it checks every argument for null beforehand.
   */
  private ItemHopeReplayLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayUIView audioPlayUiView, @NonNull ConstraintLayout clLetterContent,
      @NonNull HopeRelayLetterImageGroup groupImage, @NonNull ImageView ivLetterMenu,
      @NonNull ImageView ivTape, @NonNull ShapeableImageView ivWAvatar,
      @NonNull TextView labelWriteBack, @NonNull TextView tvAddress, @NonNull TextView tvWriteInfo,
      @NonNull TextView tvWriteTime) {
    this.rootView = rootView;
    this.audioPlayUiView = audioPlayUiView;
    this.clLetterContent = clLetterContent;
    this.groupImage = groupImage;
    this.ivLetterMenu = ivLetterMenu;
    this.ivTape = ivTape;
    this.ivWAvatar = ivWAvatar;
    this.labelWriteBack = labelWriteBack;
    this.tvAddress = tvAddress;
    this.tvWriteInfo = tvWriteInfo;
    this.tvWriteTime = tvWriteTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHopeReplayLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeReplayLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. With a parent, the root gets
    // LayoutParams from it but is not attached yet.
    View root = inflater.inflate(R.layout.item_hope_replay_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeReplayLetterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // The lookup order decides which id is reported. For example, if audio_play_ui_view is present
    // but group_image and iv_tape are both absent, the exception names group_image only.
    missingId: {
      id = R.id.audio_play_ui_view;
      AudioPlayUIView audioPlayUiView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayUiView == null) {
        break missingId;
      }

      // The root is cast after the first lookup, so a missing audio_play_ui_view is reported
      // before a wrong root type would be.
      ConstraintLayout clLetterContent = (ConstraintLayout) rootView;

      id = R.id.group_image;
      HopeRelayLetterImageGroup groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.iv_letter_menu;
      ImageView ivLetterMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivLetterMenu == null) {
        break missingId;
      }

      id = R.id.iv_tape;
      ImageView ivTape = ViewBindings.findChildViewById(rootView, id);
      if (ivTape == null) {
        break missingId;
      }

      id = R.id.iv_w_avatar;
      ShapeableImageView ivWAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWAvatar == null) {
        break missingId;
      }

      id = R.id.label_write_back;
      TextView labelWriteBack = ViewBindings.findChildViewById(rootView, id);
      if (labelWriteBack == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_write_info;
      TextView tvWriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteInfo == null) {
        break missingId;
      }

      id = R.id.tv_write_time;
      TextView tvWriteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteTime == null) {
        break missingId;
      }

      return new ItemHopeReplayLetterBinding((ConstraintLayout) rootView, audioPlayUiView,
          clLetterContent, groupImage, ivLetterMenu, ivTape, ivWAvatar, labelWriteBack, tvAddress,
          tvWriteInfo, tvWriteTime);
    }
    // id is the last value assigned before the break, which is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
