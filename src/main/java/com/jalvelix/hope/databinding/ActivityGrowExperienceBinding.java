/*
 * Holds typed references to a LinearLayout root and eleven views inside it, including a
 * CircleImageView and a ShadowLayout widget. inflate builds the tree from
 * R.layout.activity_grow_experience and passes it to bind, which finds each view by id in field
 * order. bind returns a binding only when every view is present, and otherwise throws a
 * NullPointerException for the first id not found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGrowExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivHope;

  @NonNull
  public final LinearLayout menuFive;

  @NonNull
  public final LinearLayout menuShare;

  @NonNull
  public final LinearLayout menuVip;

  @NonNull
  public final ShadowLayout shadowAvatar;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvLife;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so the lookup accepts any view with id view_circle.
   */
  @NonNull
  public final View viewCircle;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded.
   */
  private ActivityGrowExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bgImage, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivHope,
      @NonNull LinearLayout menuFive, @NonNull LinearLayout menuShare,
      @NonNull LinearLayout menuVip, @NonNull ShadowLayout shadowAvatar,
      @NonNull Space spaceBottom, @NonNull TextView tvLife, @NonNull TextView tvName,
      @NonNull View viewCircle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.ivAvatar = ivAvatar;
    this.ivHope = ivHope;
    this.menuFive = menuFive;
    this.menuShare = menuShare;
    this.menuVip = menuVip;
    this.shadowAvatar = shadowAvatar;
    this.spaceBottom = spaceBottom;
    this.tvLife = tvLife;
    this.tvName = tvName;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is cast once in the constructor call there.
    return rootView;
  }

  @NonNull
  public static ActivityGrowExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. addView below does the attaching and
    // requires parent to be non-null once attachToParent is true.
    View root = inflater.inflate(R.layout.activity_grow_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated tree makes bind throw, possibly after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGrowExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_image;
      // bg_image is checked first, so a layout missing both it and view_circle reports bg_image.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The inferred type is CircleImageView, so a plain ImageView with id iv_avatar fails here
      // with ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hope;
      ImageView ivHope = ViewBindings.findChildViewById(rootView, id);
      if (ivHope == null) {
        break missingId;
      }

      id = R.id.menu_five;
      LinearLayout menuFive = ViewBindings.findChildViewById(rootView, id);
      if (menuFive == null) {
        break missingId;
      }

      id = R.id.menu_share;
      LinearLayout menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.menu_vip;
      LinearLayout menuVip = ViewBindings.findChildViewById(rootView, id);
      if (menuVip == null) {
        break missingId;
      }

      id = R.id.shadow_avatar;
      // ShadowLayout is checked like the others: only its presence and type matter to bind.
      ShadowLayout shadowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shadowAvatar == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_life;
      TextView tvLife = ViewBindings.findChildViewById(rootView, id);
      if (tvLife == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all eleven lookups, so a missing
      // view is reported before a root of the wrong type fails.
      return new ActivityGrowExperienceBinding((LinearLayout) rootView, bgImage, ivAvatar, ivHope,
          menuFive, menuShare, menuVip, shadowAvatar, spaceBottom, tvLife, tvName, viewCircle);
    }
    // For example, a missing menu_vip gives "Missing required view with ID:
    // com.jalvelix.hope:id/menu_vip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
