/*
 * Binds the views of the activity_temp layout to typed fields. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up each required child by id in a fixed order
 * and builds a holder whose fields are all set, or throws naming the first id it could not find.
 * The root must be a FrameLayout, because bind casts it. Callers keep the returned object and read
 * its public fields instead of repeating findViewById.
 */
package com.jalvelix.hope.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.FocusIndicator;

public final class ActivityTempBinding implements ViewBinding {
  /**
   * Reached through getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final TextView change;

  @NonNull
  public final ConstraintLayout clContentInfo;

  @NonNull
  public final FocusIndicator focusIndicator;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final GLSurfaceView preview;

  @NonNull
  public final TextView take;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSenderNick;

  @NonNull
  public final TextView tvTargeterNick;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a
   * constructed instance is null.
   */
  private ActivityTempBinding(@NonNull FrameLayout rootView, @NonNull Button btnDownload,
      @NonNull Button btnPause, @NonNull TextView change, @NonNull ConstraintLayout clContentInfo,
      @NonNull FocusIndicator focusIndicator, @NonNull ImageView ivUserLevel,
      @NonNull GLSurfaceView preview, @NonNull TextView take, @NonNull TextView tvProgress,
      @NonNull TextView tvSenderNick, @NonNull TextView tvTargeterNick, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnPause = btnPause;
    this.change = change;
    this.clContentInfo = clContentInfo;
    this.focusIndicator = focusIndicator;
    this.ivUserLevel = ivUserLevel;
    this.preview = preview;
    this.take = take;
    this.tvProgress = tvProgress;
    this.tvSenderNick = tvSenderNick;
    this.tvTargeterNick = tvTargeterNick;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against any container, and
    // nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the View it returns is the layout root rather
    // than the parent; a non-null parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.activity_temp, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a FrameLayout holding all twelve ids below.
   * ViewBindings.findChildViewById returns null for an absent id instead of throwing, which is
   * what lets each step test for a miss.
   */
  @NonNull
  public static ActivityTempBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break still holds the id that failed. Example: if
    // btn_download and btn_pause exist but change does not, the block exits at the third check
    // with id = R.id.change.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.cl_content_info;
      ConstraintLayout clContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clContentInfo == null) {
        break missingId;
      }

      id = R.id.focus_indicator;
      FocusIndicator focusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (focusIndicator == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.preview;
      GLSurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.take;
      TextView take = ViewBindings.findChildViewById(rootView, id);
      if (take == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_sender_nick;
      TextView tvSenderNick = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderNick == null) {
        break missingId;
      }

      id = R.id.tv_targeter_nick;
      TextView tvTargeterNick = ViewBindings.findChildViewById(rootView, id);
      if (tvTargeterNick == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityTempBinding((FrameLayout) rootView, btnDownload, btnPause, change,
          clContentInfo, focusIndicator, ivUserLevel, preview, take, tvProgress, tvSenderNick,
          tvTargeterNick, tvTip);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
