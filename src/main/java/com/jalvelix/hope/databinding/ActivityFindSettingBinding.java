/*
 * Binds the activity_find_setting layout to typed fields without data binding. inflate creates the
 * view tree and always goes through bind, which looks up each required child by id and hands them
 * all to the private constructor. The root LinearLayout is also exposed as activityFindSetting, so
 * both that field and rootView point at the same view. Lookups run in a fixed order inside a
 * labelled block, and the first id not found leaves the block and becomes a NullPointerException
 * naming that id. A binding is therefore either complete or not created.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HopeSwitch;

public final class ActivityFindSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as activityFindSetting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityFindSetting;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llStranger;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView showAvatar;

  @NonNull
  public final TextView showAvatarFriend;

  @NonNull
  public final TextView showImage;

  @NonNull
  public final TextView showImageFriend;

  @NonNull
  public final TextView showNickName;

  @NonNull
  public final TextView showNickNameFriend;

  @NonNull
  public final HopeSwitch strangerSvChoose;

  @NonNull
  public final HopeSwitch switchFriend;

  @NonNull
  public final TextView tvFriendLook;

  @NonNull
  public final ImageView tvSave;

  @NonNull
  public final TextView tvStrangerLook;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityFindSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFindSetting, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llStranger, @NonNull RelativeLayout rlTips, @NonNull TextView showAvatar,
      @NonNull TextView showAvatarFriend, @NonNull TextView showImage,
      @NonNull TextView showImageFriend, @NonNull TextView showNickName,
      @NonNull TextView showNickNameFriend, @NonNull HopeSwitch strangerSvChoose,
      @NonNull HopeSwitch switchFriend, @NonNull TextView tvFriendLook, @NonNull ImageView tvSave,
      @NonNull TextView tvStrangerLook, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.activityFindSetting = activityFindSetting;
    this.llFriend = llFriend;
    this.llStranger = llStranger;
    this.rlTips = rlTips;
    this.showAvatar = showAvatar;
    this.showAvatarFriend = showAvatarFriend;
    this.showImage = showImage;
    this.showImageFriend = showImageFriend;
    this.showNickName = showNickName;
    this.showNickNameFriend = showNickNameFriend;
    this.strangerSvChoose = strangerSvChoose;
    this.switchFriend = switchFriend;
    this.tvFriendLook = tvFriendLook;
    this.tvSave = tvSave;
    this.tvStrangerLook = tvStrangerLook;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters. The tree is
    // added by hand below when attachToParent is true, and bind always runs on the inflated root,
    // not on parent.
    View root = inflater.inflate(R.layout.activity_find_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSettingBinding bind(@NonNull View rootView) {
    // The root itself is the activityFindSetting view, so it needs no lookup; the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout activityFindSetting = (LinearLayout) rootView;

    // id holds the last looked-up id, so the code after the block can report which view was
    // missing.
    int id;
    // Each break leaves this block early; only the return at its end skips the exception below.
    // For example, if rl_tips is absent, ll_friend and ll_stranger resolve, id is left at
    // R.id.rl_tips, and the exception names that id.
    missingId: {
      id = R.id.ll_friend;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_stranger;
      LinearLayout llStranger = ViewBindings.findChildViewById(rootView, id);
      if (llStranger == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.show_avatar;
      TextView showAvatar = ViewBindings.findChildViewById(rootView, id);
      if (showAvatar == null) {
        break missingId;
      }

      id = R.id.show_avatar_friend;
      TextView showAvatarFriend = ViewBindings.findChildViewById(rootView, id);
      if (showAvatarFriend == null) {
        break missingId;
      }

      id = R.id.show_image;
      TextView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.show_image_friend;
      TextView showImageFriend = ViewBindings.findChildViewById(rootView, id);
      if (showImageFriend == null) {
        break missingId;
      }

      id = R.id.show_nick_name;
      TextView showNickName = ViewBindings.findChildViewById(rootView, id);
      if (showNickName == null) {
        break missingId;
      }

      id = R.id.show_nick_name_friend;
      TextView showNickNameFriend = ViewBindings.findChildViewById(rootView, id);
      if (showNickNameFriend == null) {
        break missingId;
      }

      id = R.id.stranger_sv_choose;
      // The generic lookup takes HopeSwitch from the variable type; a view of another class under
      // this id fails with ClassCastException rather than returning null.
      HopeSwitch strangerSvChoose = ViewBindings.findChildViewById(rootView, id);
      if (strangerSvChoose == null) {
        break missingId;
      }

      id = R.id.switch_friend;
      HopeSwitch switchFriend = ViewBindings.findChildViewById(rootView, id);
      if (switchFriend == null) {
        break missingId;
      }

      id = R.id.tv_friend_look;
      TextView tvFriendLook = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendLook == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ImageView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_stranger_look;
      TextView tvStrangerLook = ViewBindings.findChildViewById(rootView, id);
      if (tvStrangerLook == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityFindSettingBinding((LinearLayout) rootView, activityFindSetting, llFriend,
          llStranger, rlTips, showAvatar, showAvatarFriend, showImage, showImageFriend,
          showNickName, showNickNameFriend, strangerSvChoose, switchFriend, tvFriendLook, tvSave,
          tvStrangerLook, tvTips);
    }
    // Builds the full resource name, for example "com.jalvelix.hope:id/tv_tips" when tv_tips is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate needs no handling; a failed lookup never yields a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
