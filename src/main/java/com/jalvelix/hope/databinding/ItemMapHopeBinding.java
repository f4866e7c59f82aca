/*
 * Wraps the item_map_hope layout: it finds a circular avatar, two ImageViews, two TextViews, a
 * name TextView and an inner RelativeLayout under the RelativeLayout root, and keeps them in final
 * fields. Inflating funnels into bind, which checks the views in a fixed order and throws on the
 * first missing one. Because of that, a returned binding has every field set and getRoot always
 * gives back the view passed to bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMapHopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the view under ic_avatar must be that class or a subclass, or the
   * lookup cast fails.
   */
  @NonNull
  public final CircleImageView icAvatar;

  @NonNull
  public final ImageView ivCanOpen;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView keyWorld;

  /**
   * Found by id among the root's descendants. findChildViewById skips the root itself, so this is
   * a different view from rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMapHopeBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView icAvatar,
      @NonNull ImageView ivCanOpen, @NonNull ImageView ivSex, @NonNull TextView keyWorld,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icAvatar = icAvatar;
    this.ivCanOpen = ivCanOpen;
    this.ivSex = ivSex;
    this.keyWorld = keyWorld;
    this.rlBg = rlBg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapHopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so the binding wraps the layout
    // root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_map_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapHopeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup. If avatar and tv_time are both missing, the exception names only
      // ic_avatar.
      id = R.id.ic_avatar;
      CircleImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.iv_can_open;
      ImageView ivCanOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivCanOpen == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.key_world;
      TextView keyWorld = ViewBindings.findChildViewById(rootView, id);
      if (keyWorld == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new ItemMapHopeBinding((RelativeLayout) rootView, icAvatar, ivCanOpen, ivSex, keyWorld,
          rlBg, tvName, tvTime);
    }
    // The id of the failed lookup becomes its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
