/*
 * Binds the dialog_hp_upload_video_progress layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, so there is no rootContent field and getRoot returns a FrameLayout. Its views
 * include a SeekBar, a progress text view and two ConstraintLayout views, viewLoading and
 * viewCancel. inflate creates the tree and calls bind, which searches eleven ids in order and
 * throws a NullPointerException naming the first one missing. Only a complete set produces an
 * instance.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogHpUploadVideoProgressBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast bind applies to the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineNextView btnCancelUp;

  @NonNull
  public final TextView btnHideCancel;

  @NonNull
  public final TextView btnShowCancel;

  @NonNull
  public final LineNextView btnSure;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final AppCompatTextView tvCancelTitle;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewCancel;

  @NonNull
  public final ConstraintLayout viewLoading;

  /**
   * Only bind calls this, with all eleven views already found.
   */
  private DialogHpUploadVideoProgressBinding(@NonNull FrameLayout rootView,
      @NonNull LineNextView btnCancelUp, @NonNull TextView btnHideCancel,
      @NonNull TextView btnShowCancel, @NonNull LineNextView btnSure, @NonNull SeekBar seekBar,
      @NonNull TextView textView8, @NonNull AppCompatTextView tvCancelTitle,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout viewCancel, @NonNull ConstraintLayout viewLoading) {
    this.rootView = rootView;
    this.btnCancelUp = btnCancelUp;
    this.btnHideCancel = btnHideCancel;
    this.btnShowCancel = btnShowCancel;
    this.btnSure = btnSure;
    this.seekBar = seekBar;
    this.textView8 = textView8;
    this.tvCancelTitle = tvCancelTitle;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.viewCancel = viewCancel;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHpUploadVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not built and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHpUploadVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the FrameLayout root itself for bind. A
    // true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_hp_upload_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHpUploadVideoProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is written before each search so that after a break it names the lookup that failed.
    missingId: {
      id = R.id.btn_cancel_up;
      LineNextView btnCancelUp = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUp == null) {
        break missingId;
      }

      id = R.id.btn_hide_cancel;
      TextView btnHideCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnHideCancel == null) {
        break missingId;
      }

      id = R.id.btn_show_cancel;
      TextView btnShowCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      LineNextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // tv_cancel_title, tv_progress and tv_title must each be AppCompatTextView instances, since
      // the typed assignments throw ClassCastException otherwise.
      id = R.id.tv_cancel_title;
      AppCompatTextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      ConstraintLayout viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.view_loading;
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings above, the root is cast only here, after all children
      // are found, so a root of another type fails with ClassCastException only once every id is
      // present.
      return new DialogHpUploadVideoProgressBinding((FrameLayout) rootView, btnCancelUp,
          btnHideCancel, btnShowCancel, btnSure, seekBar, textView8, tvCancelTitle, tvProgress,
          tvTitle, viewCancel, viewLoading);
    }
    // With view_cancel and view_loading both absent, only view_cancel is named, because it comes
    // first in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
