/*
 * Binds the views of the dialog_self_today_finish_simple layout into typed, non-null fields. The
 * root is a ConstraintLayout and holds a blur view, two circular avatars each with a finish image,
 * and two AppCompatTextView texts. Either inflate method inflates the layout and calls bind. bind
 * resolves the seven ids and throws NullPointerException naming the first one missing. Only when
 * all seven are found does the private constructor run, so every public field is non-null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.github.mmin18.widget.RealtimeBlurView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogSelfTodayFinishSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RealtimeBlurView bgBlue;

  @NonNull
  public final CircleImageView ivOtherAvatar;

  @NonNull
  public final ImageFilterView ivOtherFinish;

  @NonNull
  public final CircleImageView ivSelfAvatar;

  @NonNull
  public final ImageFilterView ivSelfFinish;

  /**
   * Both text fields are typed AppCompatTextView, so their views must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDownTime;

  private DialogSelfTodayFinishSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView bgBlue, @NonNull CircleImageView ivOtherAvatar,
      @NonNull ImageFilterView ivOtherFinish, @NonNull CircleImageView ivSelfAvatar,
      @NonNull ImageFilterView ivSelfFinish, @NonNull AppCompatTextView tvDays,
      @NonNull AppCompatTextView tvDownTime) {
    this.rootView = rootView;
    this.bgBlue = bgBlue;
    this.ivOtherAvatar = ivOtherAvatar;
    this.ivOtherFinish = ivOtherFinish;
    this.ivSelfAvatar = ivSelfAvatar;
    this.ivSelfFinish = ivSelfFinish;
    this.tvDays = tvDays;
    this.tvDownTime = tvDownTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfTodayFinishSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfTodayFinishSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. If attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_self_today_finish_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfTodayFinishSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in field-name order starting with bg_blue. With both iv_self_avatar and
      // tv_days absent, the message names iv_self_avatar.
      id = R.id.bg_blue;
      RealtimeBlurView bgBlue = ViewBindings.findChildViewById(rootView, id);
      if (bgBlue == null) {
        break missingId;
      }

      id = R.id.iv_other_avatar;
      CircleImageView ivOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_other_finish;
      ImageFilterView ivOtherFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherFinish == null) {
        break missingId;
      }

      id = R.id.iv_self_avatar;
      CircleImageView ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfAvatar == null) {
        break missingId;
      }

      id = R.id.iv_self_finish;
      ImageFilterView ivSelfFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfFinish == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      AppCompatTextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a
      // non-ConstraintLayout root throws ClassCastException only when all children exist.
      return new DialogSelfTodayFinishSimpleBinding((ConstraintLayout) rootView, bgBlue,
          ivOtherAvatar, ivOtherFinish, ivSelfAvatar, ivSelfFinish, tvDays, tvDownTime);
    }
    // getResourceName returns package:type/entry, so a missing tv_down_time yields a message
    // ending in id/tv_down_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
