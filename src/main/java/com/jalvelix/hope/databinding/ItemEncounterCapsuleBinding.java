/*
 * Binds the item_encounter_capsule layout and exposes its views through eleven public final
 * fields. Both inflate overloads create the tree and end in bind. bind looks up ten children by ID
 * in a fixed order and builds the holder only when every lookup succeeds. The root LinearLayout is
 * cast rather than searched for, and it is handed to the constructor twice so that getRoot and the
 * public root field always refer to the same view.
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

public final class ItemEncounterCapsuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final DashView lineTop;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * Holds the same instance that getRoot returns, so code can use either one.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HksztTextView tvHopeContent;

  @NonNull
  public final TextView tvKeyWorld;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the field order, and rootView and root receive the same view from bind.
   */
  private ItemEncounterCapsuleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView ivDelete, @NonNull DashView lineTop,
      @NonNull TextView nickName, @NonNull RelativeLayout rlUser, @NonNull LinearLayout root,
      @NonNull HksztTextView tvHopeContent, @NonNull TextView tvKeyWorld,
      @NonNull TextView tvMessageCount, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivDelete = ivDelete;
    this.lineTop = lineTop;
    this.nickName = nickName;
    this.rlUser = rlUser;
    this.root = root;
    this.tvHopeContent = tvHopeContent;
    this.tvKeyWorld = tvKeyWorld;
    this.tvMessageCount = tvMessageCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEncounterCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but never attaches. addView follows only when
   * requested, and a true attachToParent with a null parent fails there.
   */
  @NonNull
  public static ItemEncounterCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_encounter_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is avatar, iv_delete, line_top, nick_name, rl_user, then the five text views from
   * tv_hope_content to tv_time. Each null breaks out at once, so a missing line_top, with avatar
   * and iv_delete present, leaves the seven later children unsearched.
   */
  @NonNull
  public static ItemEncounterCapsuleBinding bind(@NonNull View rootView) {
    int id;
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

      // The layout's root view is also exposed as the "root" field.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_hope_content;
      // The generic lookup is typed by the assignment target. A view of another class under
      // tv_hope_content would therefore fail with a ClassCastException here rather than yield
      // null.
      HksztTextView tvHopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeContent == null) {
        break missingId;
      }

      id = R.id.tv_key_world;
      TextView tvKeyWorld = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWorld == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // root appears as both the first and the seventh argument, matching the constructor's
      // rootView and root parameters.
      return new ItemEncounterCapsuleBinding(root, avatar, ivDelete, lineTop, nickName, rlUser,
          root, tvHopeContent, tvKeyWorld, tvMessageCount, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_time gives "Missing required view with ID:
    // com.jalvelix.hope:id/tv_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
