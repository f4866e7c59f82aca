/*
 * Holds typed references to the views of the dialog_elf_audio_play layout so callers reach them
 * without repeated lookups. Each inflate overload builds the view tree and hands it to bind. bind
 * casts the root into both the root and flContent fields, looks up the six child views by id, and
 * throws at once if any of them is absent. The resulting object never changes, and getRoot returns
 * the frame that was passed to bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.MarqueeTextView;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.MyFrameLayout;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

public final class DialogElfAudioPlayBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout rootView;

  @NonNull
  public final MyFrameLayout flContent;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundAngleFrameLayout roundView;

  @NonNull
  public final HksztTextView tvName;

  @NonNull
  public final HksztTextView tvTime;

  @NonNull
  public final MarqueeTextView tvType;

  private DialogElfAudioPlayBinding(@NonNull MyFrameLayout rootView,
      @NonNull MyFrameLayout flContent, @NonNull ImageFilterView ivPhoto,
      @NonNull ImageView ivPlay, @NonNull RoundAngleFrameLayout roundView,
      @NonNull HksztTextView tvName, @NonNull HksztTextView tvTime,
      @NonNull MarqueeTextView tvType) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.roundView = roundView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public MyFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElfAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElfAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, when given, only supplies layout
    // params, and the view is added explicitly below. A true attachToParent therefore needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_elf_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElfAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path while id still holds
    // the id being searched. For example, if iv_play is absent, id equals R.id.iv_play and the
    // message ends with a resource name such as com.jalvelix.hope:id/iv_play.
    missingId: {
      // The root itself serves as flContent. A root that is not a MyFrameLayout throws
      // ClassCastException here, before any child lookup runs.
      MyFrameLayout flContent = (MyFrameLayout) rootView;

      id = R.id.iv_photo;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.round_view;
      RoundAngleFrameLayout roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HksztTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      HksztTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MarqueeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as flContent, so both refer
      // to the same frame.
      return new DialogElfAudioPlayBinding((MyFrameLayout) rootView, flContent, ivPhoto, ivPlay,
          roundView, tvName, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
