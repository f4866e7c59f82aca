/*
 * Binds the eleven named child views of the item_voice layout to public final fields under a
 * ConstraintLayout root. These cover the play controls, a ColorfulRingProgressView, several text
 * views and the star and share images. Construction runs from inflate to bind to the private
 * constructor: inflate creates the tree, bind resolves each id in field order, and the constructor
 * only stores the results. Because bind exits at the first lookup that returns null, a returned
 * instance always has every field set. A layout missing any id throws a NullPointerException
 * naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.HksztTextView;

public final class ItemVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any class with id bg_select satisfies the lookup.
   */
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
  public final HksztTextView tvLeft;

  @NonNull
  public final HksztTextView tvRight;

  @NonNull
  public final ImageView viewStar;

  /**
   * Private so that instances come only from bind, where each argument has been checked for null;
   * the constructor performs no checks itself.
   */
  private ItemVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSelect,
      @NonNull FrameLayout flPlay, @NonNull ImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout llContent, @NonNull ColorfulRingProgressView progress,
      @NonNull HksztTextView tvContent, @NonNull TextView tvCreateTime,
      @NonNull HksztTextView tvLeft, @NonNull HksztTextView tvRight, @NonNull ImageView viewStar) {
    this.rootView = rootView;
    this.bgSelect = bgSelect;
    this.flPlay = flPlay;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewStar = viewStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params can be produced for root. Attachment happens
    // through addView below, so the returned binding's root is the inflated item and not the
    // parent.
    View root = inflater.inflate(R.layout.item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // fl_play and view_star were absent, the message would name fl_play.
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

      id = R.id.tv_left;
      HksztTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      HksztTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_star;
      ImageView viewStar = ViewBindings.findChildViewById(rootView, id);
      if (viewStar == null) {
        break missingId;
      }

      // Casting requires the item_voice root to be a ConstraintLayout; a different root type
      // throws ClassCastException here rather than a NullPointerException.
      return new ItemVoiceBinding((ConstraintLayout) rootView, bgSelect, flPlay, ivPlay, ivShare,
          llContent, progress, tvContent, tvCreateTime, tvLeft, tvRight, viewStar);
    }
    // getResourceName turns the int id into a package:type/entry name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
