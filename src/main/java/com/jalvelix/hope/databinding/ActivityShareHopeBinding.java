/*
 * Binds the activity_share_hope layout, rooted in a RelativeLayout, to typed fields. inflate
 * creates and optionally attaches the tree. bind then casts the root, finds fourteen children by
 * id in order, and either builds the holder or throws naming the first missing id. getRoot and
 * activityShareHope return the same view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HopeHomeImageView;

public final class ActivityShareHopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root by cast, so it is the same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout activityShareHope;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgSwitch;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final HopeHomeImageView ivBackground;

  @NonNull
  public final ImageView ivHopeIsOpen;

  /**
   * Despite its prefix, ivOpen holds a RelativeLayout, and so does llPhoto below; callers must use
   * both as layouts, not image views.
   */
  @NonNull
  public final RelativeLayout ivOpen;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout llPhoto;

  @NonNull
  public final ImageView lookHopeContent;

  @NonNull
  public final RelativeLayout rlHope;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind once every lookup is done. Arguments must follow this order,
   * since several neighbours share a type and a swap would still compile.
   */
  private ActivityShareHopeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityShareHope, @NonNull ImageView back,
      @NonNull ImageView bgSwitch, @NonNull TextView btnShare,
      @NonNull HopeHomeImageView ivBackground, @NonNull ImageView ivHopeIsOpen,
      @NonNull RelativeLayout ivOpen, @NonNull ImageView ivPhoto,
      @NonNull RelativeLayout llPhoto, @NonNull ImageView lookHopeContent,
      @NonNull RelativeLayout rlHope, @NonNull TextView tvLabel, @NonNull TextView tvOpenTime,
      @NonNull TextView tvRemind, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.activityShareHope = activityShareHope;
    this.back = back;
    this.bgSwitch = bgSwitch;
    this.btnShare = btnShare;
    this.ivBackground = ivBackground;
    this.ivHopeIsOpen = ivHopeIsOpen;
    this.ivOpen = ivOpen;
    this.ivPhoto = ivPhoto;
    this.llPhoto = llPhoto;
    this.lookHopeContent = lookHopeContent;
    this.rlHope = rlHope;
    this.tvLabel = tvLabel;
    this.tvOpenTime = tvOpenTime;
    this.tvRemind = tvRemind;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareHopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the new root is returned; attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareHopeBinding bind(@NonNull View rootView) {
    // id is unset while the root is cast and is first assigned before the back lookup; the throw
    // path reads it only after a break, when it is always set.
    int id;
    missingId: {
      // This cast runs before any lookup and outside the missing-view path, so a root of another
      // class throws ClassCastException, not the NullPointerException below.
      RelativeLayout activityShareHope = (RelativeLayout) rootView;

      id = R.id.back;
      // Null means no view below the root carries this id and sends control to the throw; a view
      // with the id but of another class fails the assignment with ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_switch;
      ImageView bgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bgSwitch == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_background;
      HopeHomeImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_hope_is_open;
      ImageView ivHopeIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeIsOpen == null) {
        break missingId;
      }

      id = R.id.iv_open;
      RelativeLayout ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      RelativeLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.look_hope_content;
      ImageView lookHopeContent = ViewBindings.findChildViewById(rootView, id);
      if (lookHopeContent == null) {
        break missingId;
      }

      id = R.id.rl_hope;
      RelativeLayout rlHope = ViewBindings.findChildViewById(rootView, id);
      if (rlHope == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held as
      // activityShareHope.
      return new ActivityShareHopeBinding((RelativeLayout) rootView, activityShareHope, back,
          bgSwitch, btnShare, ivBackground, ivHopeIsOpen, ivOpen, ivPhoto, llPhoto,
          lookHopeContent, rlHope, tvLabel, tvOpenTime, tvRemind, tvTime);
    }
    // id is the value from the step that broke out. getResourceName turns it into a name such as
    // "com.jalvelix.hope:id/tv_time" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is built on failure, so views found before the missing one are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
