/*
 * Binds the five required children of the dialog_write_diary_unlock layout, whose root is a
 * ConstraintLayout, into non-null fields. inflate builds the tree and calls bind. bind finds each
 * child by id in order, casts it to the field's type and hands all five to the private
 * constructor. If a child is missing, it throws an exception naming the first id it could not
 * find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.github.mmin18.widget.RealtimeBlurView;

public final class DialogWriteDiaryUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RealtimeBlurView from the mmin18 blur library. The layout's view with this id must be of
   * that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final TextView btnOpenVoice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView scroll;

  private DialogWriteDiaryUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull TextView btnOpenVoice,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnOpenVoice = btnOpenVoice;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteDiaryUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteDiaryUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout parameters while the root, not the
    // parent, is returned. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_write_diary_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteDiaryUnlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any failed lookup breaks here with id holding that lookup's id. For example, with blur_view
    // and btn_open_voice present but iv_close absent, the message names iv_close.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btn_open_voice;
      TextView btnOpenVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVoice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new DialogWriteDiaryUnlockBinding((ConstraintLayout) rootView, blurView, btnOpenVoice,
          ivClose, llContent, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
