/*
 * Turns the header_hope_story layout into one object that holds its root RelativeLayout and twelve
 * child views found by id. The two inflate methods inflate that layout and pass the root to bind,
 * and bind also accepts a view inflated elsewhere from the same layout. bind resolves the children
 * one after another and either constructs the binding or throws, naming the first child it could
 * not find. The fields are final and set only once, in the private constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderHopeStoryBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCenter;

  /**
   * Typed as the imported CircleImageView, so whatever view carries iv_avatar must be that class,
   * or the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView menuDelete;

  @NonNull
  public final RelativeLayout rlStoryInfo;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneName;

  /**
   * Reached only from bind, after every reference has been checked for null.
   */
  private HeaderHopeStoryBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flCenter,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSex,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llMenu,
      @NonNull TextView menuDelete, @NonNull RelativeLayout rlStoryInfo,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvMessageCount, @NonNull TextView tvName, @NonNull TextView tvPhoneName) {
    this.rootView = rootView;
    this.flCenter = flCenter;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.llIndicator = llIndicator;
    this.llMenu = llMenu;
    this.menuDelete = menuDelete;
    this.rlStoryInfo = rlStoryInfo;
    this.rlUserInfo = rlUserInfo;
    this.tvAddress = tvAddress;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvPhoneName = tvPhoneName;
  }

  /**
   * Returns the root as a RelativeLayout rather than the plain View the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned unattached and without parent-derived layout params.
   */
  @NonNull
  public static HeaderHopeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent is used only for layout params. When attachToParent is
   * true the root is added here, which requires a non-null parent.
   */
  @NonNull
  public static HeaderHopeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_hope_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHopeStoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Any missing child jumps past the return to the error code after this block.
    missingId: {
      // Setting id ahead of each lookup keeps the failing id available after the break. If both
      // ll_menu and tv_name are missing, ll_menu is reported because it is checked first.
      id = R.id.fl_center;
      FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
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

      id = R.id.rl_story_info;
      RelativeLayout rlStoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlStoryInfo == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      // The passed view is cast rather than searched, so it must be a RelativeLayout.
      return new HeaderHopeStoryBinding((RelativeLayout) rootView, flCenter, ivAvatar, ivSex,
          llIndicator, llMenu, menuDelete, rlStoryInfo, rlUserInfo, tvAddress, tvMessageCount,
          tvName, tvPhoneName);
    }
    // The numeric id is turned back into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
