/*
 * Maps the eleven named views of the item_voice_box_log layout onto public final fields under a
 * ConstraintLayout root. These include the play and share images, a ColorfulRingProgressView and
 * the creation-time, status and voice-time text views. Instances come from bind, called either
 * directly on an existing tree or through inflate, which first builds the tree from the layout
 * resource. bind resolves the ids in field order and calls the private constructor only after all
 * eleven are found, so every field of a returned binding is non-null. The first missing id ends
 * the lookups and is reported in a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HksztTextView;

public final class ItemVoiceBoxLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgSelect;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ColorfulRingProgressView progress;

  @NonNull
  public final HksztTextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as AppCompatTextView, so the view with id tv_voice_time must be that class or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvVoiceTime;

  @NonNull
  public final ImageView viewStar;

  private ItemVoiceBoxLogBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSelect,
      @NonNull FrameLayout flPlay, @NonNull ImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout llContent, @NonNull ColorfulRingProgressView progress,
      @NonNull HksztTextView tvContent, @NonNull TextView tvCreateTime, @NonNull TextView tvStatus,
      @NonNull AppCompatTextView tvVoiceTime, @NonNull ImageView viewStar) {
    this.rootView = rootView;
    this.bgSelect = bgSelect;
    this.flPlay = flPlay;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvStatus = tvStatus;
    this.tvVoiceTime = tvVoiceTime;
    this.viewStar = viewStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBoxLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no container to supply layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBoxLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The attach step below uses addView so that root remains the item
    // view rather than parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_box_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBoxLogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow field order, so with tv_status and view_star both absent, the error names
      // tv_status.
      id = R.id.bg_select;
      View bgSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ColorfulRingProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HksztTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      AppCompatTextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view_star;
      ImageView viewStar = ViewBindings.findChildViewById(rootView, id);
      if (viewStar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemVoiceBoxLogBinding((ConstraintLayout) rootView, bgSelect, flPlay, ivPlay,
          ivShare, llContent, progress, tvContent, tvCreateTime, tvStatus, tvVoiceTime, viewStar);
    }
    // Uses the resources of rootView's context to turn the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
