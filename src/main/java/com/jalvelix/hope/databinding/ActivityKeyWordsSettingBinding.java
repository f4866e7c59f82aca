/*
 * Wraps the views of the activity_key_words_setting layout, whose root is a RelativeLayout, in one
 * object with a typed field for each view. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or hand bind a view tree they already have.
 * bind resolves twenty-three child ids in a fixed order. It either returns an instance whose
 * fields all hold views it found, or throws NullPointerException naming the first id it could not
 * find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;

/**
 * Instances come only from bind, because the constructor is private, so a caller never sees a
 * half-filled binding.
 */
public final class ActivityKeyWordsSettingBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; it is the same object as
   * activityKeyWordsSetting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root itself, not by an id lookup, so it always refers to the same view
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityKeyWordsSetting;

  @NonNull
  public final TextView avatarLeftPoint;

  @NonNull
  public final TextView avatarRightPoint;

  @NonNull
  public final SwitchView avatarSvChoose;

  @NonNull
  public final EditText etKeyWords;

  @NonNull
  public final TextView imageLeftPoint;

  @NonNull
  public final TextView imageRightPoint;

  @NonNull
  public final SwitchView imageSvChoose;

  @NonNull
  public final ImageView ivTree;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelRule;

  @NonNull
  public final LinearLayout llSetAvatar;

  @NonNull
  public final LinearLayout llSetImage;

  @NonNull
  public final LinearLayout llSetNickName;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView nickNameLeftPoint;

  @NonNull
  public final TextView nickNameRightPoint;

  @NonNull
  public final SwitchView nickNameSvChoose;

  @NonNull
  public final RelativeLayout rlKeyWords;

  @NonNull
  public final ImageView sure;

  @NonNull
  public final TextView tvAvatarSetting;

  @NonNull
  public final TextView tvImageSet;

  @NonNull
  public final TextView tvNickNameSet;

  /**
   * Only stores references and does no checking of its own; bind has already rejected every
   * missing view before it calls this.
   */
  private ActivityKeyWordsSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityKeyWordsSetting, @NonNull TextView avatarLeftPoint,
      @NonNull TextView avatarRightPoint, @NonNull SwitchView avatarSvChoose,
      @NonNull EditText etKeyWords, @NonNull TextView imageLeftPoint,
      @NonNull TextView imageRightPoint, @NonNull SwitchView imageSvChoose,
      @NonNull ImageView ivTree, @NonNull TextView label, @NonNull TextView labelRule,
      @NonNull LinearLayout llSetAvatar, @NonNull LinearLayout llSetImage,
      @NonNull LinearLayout llSetNickName, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llTag, @NonNull TextView nickNameLeftPoint,
      @NonNull TextView nickNameRightPoint, @NonNull SwitchView nickNameSvChoose,
      @NonNull RelativeLayout rlKeyWords, @NonNull ImageView sure,
      @NonNull TextView tvAvatarSetting, @NonNull TextView tvImageSet,
      @NonNull TextView tvNickNameSet) {
    this.rootView = rootView;
    this.activityKeyWordsSetting = activityKeyWordsSetting;
    this.avatarLeftPoint = avatarLeftPoint;
    this.avatarRightPoint = avatarRightPoint;
    this.avatarSvChoose = avatarSvChoose;
    this.etKeyWords = etKeyWords;
    this.imageLeftPoint = imageLeftPoint;
    this.imageRightPoint = imageRightPoint;
    this.imageSvChoose = imageSvChoose;
    this.ivTree = ivTree;
    this.label = label;
    this.labelRule = labelRule;
    this.llSetAvatar = llSetAvatar;
    this.llSetImage = llSetImage;
    this.llSetNickName = llSetNickName;
    this.llSetting = llSetting;
    this.llTag = llTag;
    this.nickNameLeftPoint = nickNameLeftPoint;
    this.nickNameRightPoint = nickNameRightPoint;
    this.nickNameSvChoose = nickNameSvChoose;
    this.rlKeyWords = rlKeyWords;
    this.sure = sure;
    this.tvAvatarSetting = tvAvatarSetting;
    this.tvImageSet = tvImageSet;
    this.tvNickNameSet = tvNickNameSet;
  }

  /**
   * Returns the root as its concrete RelativeLayout type, narrowing the View return type declared
   * by the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root is left unattached and
   * gets no layout params from a parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityKeyWordsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and a non-null parent only supplies layout params
   * for the root. Attaching, when asked, is done afterwards with addView, so bind still receives
   * the layout's own root rather than the parent. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityKeyWordsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_key_words_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to RelativeLayout, which throws ClassCastException for a root of any other
   * type, then looks up each required child in turn and stops at the first one that is missing.
   */
  @NonNull
  public static ActivityKeyWordsSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared before the labelled block so that it stays in scope after break missingId and
    // still holds the id that failed. The label and the String declared after the block share a
    // name; Java keeps labels in their own namespace, so they don't clash.
    missingId: {
      // The root is bound by a cast, not by an id lookup, so it needs no null check.
      RelativeLayout activityKeyWordsSetting = (RelativeLayout) rootView;

      id = R.id.avatar_left_point;
      // findChildViewById returns null when no view under rootView has the id. Its generic return
      // is cast to the declared type on assignment, so a view of another class under that id fails
      // with ClassCastException rather than returning null.
      TextView avatarLeftPoint = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeftPoint == null) {
        break missingId;
      }

      id = R.id.avatar_right_point;
      TextView avatarRightPoint = ViewBindings.findChildViewById(rootView, id);
      if (avatarRightPoint == null) {
        break missingId;
      }

      id = R.id.avatar_sv_choose;
      SwitchView avatarSvChoose = ViewBindings.findChildViewById(rootView, id);
      if (avatarSvChoose == null) {
        break missingId;
      }

      // Example: if the layout has no et_key_words view, the block is left here with id still
      // equal to R.id.et_key_words, and none of the later lookups run.
      id = R.id.et_key_words;
      EditText etKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWords == null) {
        break missingId;
      }

      id = R.id.image_left_point;
      TextView imageLeftPoint = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftPoint == null) {
        break missingId;
      }

      id = R.id.image_right_point;
      TextView imageRightPoint = ViewBindings.findChildViewById(rootView, id);
      if (imageRightPoint == null) {
        break missingId;
      }

      id = R.id.image_sv_choose;
      SwitchView imageSvChoose = ViewBindings.findChildViewById(rootView, id);
      if (imageSvChoose == null) {
        break missingId;
      }

      id = R.id.iv_tree;
      ImageView ivTree = ViewBindings.findChildViewById(rootView, id);
      if (ivTree == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_rule;
      TextView labelRule = ViewBindings.findChildViewById(rootView, id);
      if (labelRule == null) {
        break missingId;
      }

      id = R.id.ll_set_avatar;
      LinearLayout llSetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llSetAvatar == null) {
        break missingId;
      }

      id = R.id.ll_set_image;
      LinearLayout llSetImage = ViewBindings.findChildViewById(rootView, id);
      if (llSetImage == null) {
        break missingId;
      }

      id = R.id.ll_set_nick_name;
      LinearLayout llSetNickName = ViewBindings.findChildViewById(rootView, id);
      if (llSetNickName == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.nick_name_left_point;
      TextView nickNameLeftPoint = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLeftPoint == null) {
        break missingId;
      }

      id = R.id.nick_name_right_point;
      TextView nickNameRightPoint = ViewBindings.findChildViewById(rootView, id);
      if (nickNameRightPoint == null) {
        break missingId;
      }

      id = R.id.nick_name_sv_choose;
      SwitchView nickNameSvChoose = ViewBindings.findChildViewById(rootView, id);
      if (nickNameSvChoose == null) {
        break missingId;
      }

      id = R.id.rl_key_words;
      RelativeLayout rlKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyWords == null) {
        break missingId;
      }

      id = R.id.sure;
      ImageView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_avatar_setting;
      TextView tvAvatarSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarSetting == null) {
        break missingId;
      }

      id = R.id.tv_image_set;
      TextView tvImageSet = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSet == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_set;
      TextView tvNickNameSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameSet == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes in twice, as rootView and as
      // activityKeyWordsSetting, and both arguments are the same object.
      return new ActivityKeyWordsSettingBinding((RelativeLayout) rootView,
          activityKeyWordsSetting, avatarLeftPoint, avatarRightPoint, avatarSvChoose, etKeyWords,
          imageLeftPoint, imageRightPoint, imageSvChoose, ivTree, label, labelRule, llSetAvatar,
          llSetImage, llSetNickName, llSetting, llTag, nickNameLeftPoint, nickNameRightPoint,
          nickNameSvChoose, rlKeyWords, sure, tvAvatarSetting, tvImageSet, tvNickNameSet);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // the example above, the message therefore ends in id/et_key_words rather than showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
