/*
 * Holds typed references to the views of the item_group_hope layout so callers can reach each
 * child without repeated lookups. Instances come only through bind, which is called directly or
 * from either inflate overload. inflate builds the view tree, and bind finds each of sixteen
 * required children under the root and hands them to the private constructor. A missing child
 * stops binding with a NullPointerException that names the first absent ID, and the root must be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShapeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupHopeBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot, while
   * every child reference below is public and final.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icVoiceInfo;

  @NonNull
  public final CircleImageView ivAvatarCenter;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Declared as the app's own ShapeImageView, so the element with iv_photo must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeImageView ivPhoto;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView menuDelete;

  @NonNull
  public final TextView menuReport;

  @NonNull
  public final TextView menuScreen;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so only bind creates instances; each argument is stored once in a final field and
   * never replaced.
   */
  private ItemGroupHopeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icVoiceInfo,
      @NonNull CircleImageView ivAvatarCenter, @NonNull ImageView ivIsVideo,
      @NonNull ImageView ivMenu, @NonNull ShapeImageView ivPhoto, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llMenu, @NonNull TextView menuDelete, @NonNull TextView menuReport,
      @NonNull TextView menuScreen, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvVoiceTime,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.icVoiceInfo = icVoiceInfo;
    this.ivAvatarCenter = ivAvatarCenter;
    this.ivIsVideo = ivIsVideo;
    this.ivMenu = ivMenu;
    this.ivPhoto = ivPhoto;
    this.llBottom = llBottom;
    this.llMenu = llMenu;
    this.menuDelete = menuDelete;
    this.menuReport = menuReport;
    this.menuScreen = menuScreen;
    this.rlTop = rlTop;
    this.rlUser = rlUser;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvVoiceTime = tvVoiceTime;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupHopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is inflated without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the layout's own root
    // rather than the parent, while a non-null parent still supplies layout params. Attaching is
    // then done by hand with addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_group_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupHopeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when the labeled block is left early, it still names the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first one that returns null ends the block, so only
      // that ID is reported even if later ones are also absent. For example, with ic_voice_info
      // present and iv_avatar_center missing, id is left at R.id.iv_avatar_center.
      id = R.id.ic_voice_info;
      ImageView icVoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (icVoiceInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar_center;
      CircleImageView ivAvatarCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCenter == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      TextView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_report;
      TextView menuReport = ViewBindings.findChildViewById(rootView, id);
      if (menuReport == null) {
        break missingId;
      }

      id = R.id.menu_screen;
      TextView menuScreen = ViewBindings.findChildViewById(rootView, id);
      if (menuScreen == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root view to be a
      // ConstraintLayout.
      return new ItemGroupHopeBinding((ConstraintLayout) rootView, icVoiceInfo, ivAvatarCenter,
          ivIsVideo, ivMenu, ivPhoto, llBottom, llMenu, menuDelete, menuReport, menuScreen, rlTop,
          rlUser, tvContent, tvNickName, tvVoiceTime, viewSpace);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
