/*
 * Collects the views of the dialog_self_today_finish layout into typed, non-null fields. The
 * fields cover two parallel sets of widgets, self and other, each with an avatar, a name, a sex
 * image and a finish image, plus a blur view, a day text, a content text and a finish container.
 * Inflation through either inflate method ends in bind. bind looks up all twelve child ids in
 * alphabetical order of field name and builds the binding only when every one is found. The root
 * must be a FrameLayout, which getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogSelfTodayFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView ivOtherFinish;

  @NonNull
  public final ImageView ivOtherSex;

  @NonNull
  public final ImageView ivSelfFinish;

  @NonNull
  public final ImageView ivSelfSex;

  @NonNull
  public final ShapeableImageView otherAvatar;

  @NonNull
  public final ShapeableImageView selfAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvSelfName;

  @NonNull
  public final FrameLayout viewFinish;

  private DialogSelfTodayFinishBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ImageView ivOtherFinish,
      @NonNull ImageView ivOtherSex, @NonNull ImageView ivSelfFinish, @NonNull ImageView ivSelfSex,
      @NonNull ShapeableImageView otherAvatar, @NonNull ShapeableImageView selfAvatar,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvDay, @NonNull TextView tvOtherName,
      @NonNull TextView tvSelfName, @NonNull FrameLayout viewFinish) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ivOtherFinish = ivOtherFinish;
    this.ivOtherSex = ivOtherSex;
    this.ivSelfFinish = ivSelfFinish;
    this.ivSelfSex = ivSelfSex;
    this.otherAvatar = otherAvatar;
    this.selfAvatar = selfAvatar;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvOtherName = tvOtherName;
    this.tvSelfName = tvSelfName;
    this.viewFinish = viewFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfTodayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into layout parameters
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfTodayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and attachToRoot stays false. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_self_today_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfTodayFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow field-name order, so with both self_avatar and tv_day missing, the message
    // names self_avatar.
    missingId: {
      id = R.id.blur_view;
      // findChildViewById searches the root's descendants, so an id placed on the root element
      // itself would not be found here.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.iv_other_finish;
      ImageView ivOtherFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherFinish == null) {
        break missingId;
      }

      id = R.id.iv_other_sex;
      ImageView ivOtherSex = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSex == null) {
        break missingId;
      }

      id = R.id.iv_self_finish;
      ImageView ivSelfFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfFinish == null) {
        break missingId;
      }

      id = R.id.iv_self_sex;
      ImageView ivSelfSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfSex == null) {
        break missingId;
      }

      id = R.id.other_avatar;
      ShapeableImageView otherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherAvatar == null) {
        break missingId;
      }

      id = R.id.self_avatar;
      ShapeableImageView selfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (selfAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_self_name;
      TextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfName == null) {
        break missingId;
      }

      id = R.id.view_finish;
      FrameLayout viewFinish = ViewBindings.findChildViewById(rootView, id);
      if (viewFinish == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only after all twelve lookups succeed, so a missing
      // child is always reported before a wrong root type.
      return new DialogSelfTodayFinishBinding((FrameLayout) rootView, blurView, ivOtherFinish,
          ivOtherSex, ivSelfFinish, ivSelfSex, otherAvatar, selfAvatar, tvContent, tvDay,
          tvOtherName, tvSelfName, viewFinish);
    }
    // getResourceName returns the id in package:type/entry form, so a missing view_finish gives a
    // message ending in id/view_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
