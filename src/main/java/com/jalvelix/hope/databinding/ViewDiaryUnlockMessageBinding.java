/*
 * Binds the layout R.layout.view_diary_unlock_message, a RelativeLayout root, to typed fields.
 * These cover an avatar, a mood image inside a frame, a play image, a rounded message frame and a
 * PrinterTextView. Callers use an inflate overload, which inflates detached, optionally adds the
 * result to a parent, and then calls bind; or they call bind directly on an existing view. bind
 * needs all six children and stops at the first one it cannot find, reporting that id in a
 * NullPointerException. The root is cast to RelativeLayout only after every lookup passes.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewDiaryUnlockMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageFilterView ivMood;

  @NonNull
  public final CircleImageView ivPlay;

  @NonNull
  public final RoundAngleFrameLayout messageLayout;

  @NonNull
  public final PrinterTextView tvMessage;

  @NonNull
  public final FrameLayout viewMood;

  /**
   * Private, so instances only come from bind after all six views are known to be non-null.
   */
  private ViewDiaryUnlockMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageFilterView ivMood,
      @NonNull CircleImageView ivPlay, @NonNull RoundAngleFrameLayout messageLayout,
      @NonNull PrinterTextView tvMessage, @NonNull FrameLayout viewMood) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMood = ivMood;
    this.ivPlay = ivPlay;
    this.messageLayout = messageLayout;
    this.tvMessage = tvMessage;
    this.viewMood = viewMood;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree with no parent layout params.
   */
  @NonNull
  public static ViewDiaryUnlockMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiaryUnlockMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here; attaching happens in the branch below when
    // requested.
    View root = inflater.inflate(R.layout.view_diary_unlock_message, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are missing. If both iv_play and
   * tv_message are absent, the exception names iv_play, because it is checked first.
   */
  @NonNull
  public static ViewDiaryUnlockMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id pointing at that view, skipping
    // construction.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      ImageFilterView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.iv_play;
      CircleImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RoundAngleFrameLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      PrinterTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_mood;
      FrameLayout viewMood = ViewBindings.findChildViewById(rootView, id);
      if (viewMood == null) {
        break missingId;
      }

      // All six children exist at this point. A root that is not a RelativeLayout still fails here
      // with a ClassCastException.
      return new ViewDiaryUnlockMessageBinding((RelativeLayout) rootView, ivAvatar, ivMood, ivPlay,
          messageLayout, tvMessage, viewMood);
    }
    // The resource name gives the package:type/entry form of the missing id, which is more
    // readable in a crash report than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
