/*
 * Binds the views of the item_encounter_capsule_egg layout to typed fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by ID and fails on the first one that is absent. The
 * resulting object only holds those references and exposes the LinearLayout root through getRoot.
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
import com.jalvelix.hope.widght.DashView;
import com.jalvelix.hope.widght.HksztTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEncounterCapsuleEggBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; bind casts the passed view to this type, so a root of
   * any other class ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEggType;

  @NonNull
  public final DashView lineTop;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvEggContent;

  /**
   * Typed as the app's own text view subclass, so the layout must declare that class at
   * tv_hope_content or the assignment of the generic lookup result in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final HksztTextView tvHopeContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private ItemEncounterCapsuleEggBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView ivDelete, @NonNull ImageView ivEggType,
      @NonNull DashView lineTop, @NonNull TextView nickName, @NonNull RelativeLayout rlUser,
      @NonNull LinearLayout root, @NonNull TextView tvEggContent,
      @NonNull HksztTextView tvHopeContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivDelete = ivDelete;
    this.ivEggType = ivEggType;
    this.lineTop = lineTop;
    this.nickName = nickName;
    this.rlUser = rlUser;
    this.root = root;
    this.tvEggContent = tvEggContent;
    this.tvHopeContent = tvHopeContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEncounterCapsuleEggBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEncounterCapsuleEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching is done by hand because
    // inflating with attach set to true returns the parent instead of the new root that bind
    // needs. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_encounter_capsule_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEncounterCapsuleEggBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break out of this labeled block
    // leaves id naming the first missing view for the error below.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_egg_type;
      ImageView ivEggType = ViewBindings.findChildViewById(rootView, id);
      if (ivEggType == null) {
        break missingId;
      }

      id = R.id.line_top;
      DashView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      // No lookup is needed: the root view itself fills this field.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_egg_content;
      TextView tvEggContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEggContent == null) {
        break missingId;
      }

      id = R.id.tv_hope_content;
      HksztTextView tvHopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ItemEncounterCapsuleEggBinding((LinearLayout) rootView, avatar, ivDelete,
          ivEggType, lineTop, nickName, rlUser, root, tvEggContent, tvHopeContent, tvTime);
    }
    // Reached only through a break; resolves the numeric ID to its resource name, so a missing
    // avatar gives a message ending in something like com.jalvelix.hope:id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
