/*
 * Holds typed references to the twelve required views of the dialog_permission_remind layout under
 * a ConstraintLayout root. Instances come only from bind, either directly on an existing tree or
 * through inflate, which first builds the tree from the layout. bind looks up each ID in a fixed
 * order. It either returns an instance with every field set or throws a NullPointerException
 * naming the first ID not found. No field aliases the root, which is cast to ConstraintLayout only
 * when the instance is built.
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

public final class DialogPermissionRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed ImageView, not TextView, and bind looks it up as one; code using this field must use
   * image calls such as setImageResource, not setText.
   */
  @NonNull
  public final ImageView tvAgree;

  @NonNull
  public final TextView tvBottom;

  /**
   * Also an ImageView; of the tv-prefixed fields only tvAgree and tvIgnore have this type.
   */
  @NonNull
  public final ImageView tvIgnore;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private DialogPermissionRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddress, @NonNull ImageView ivElf, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlPhone, @NonNull TextView tvAddress,
      @NonNull ImageView tvAgree, @NonNull TextView tvBottom, @NonNull ImageView tvIgnore,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivElf = ivElf;
    this.ivPhone = ivPhone;
    this.llContent = llContent;
    this.rlPhone = rlPhone;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvBottom = tvBottom;
    this.tvIgnore = tvIgnore;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root is returned by inflate because attachToRoot is false. It is added to parent
   * only on request, and then parent must not be null.
   */
  @NonNull
  public static DialogPermissionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each block sets id first, looks the view up below the root, and breaks out of the labelled
   * block on null, leaving id pointing at the missing view.
   */
  @NonNull
  public static DialogPermissionRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      // The lookup's return type follows the variable, so this ImageView receives whatever view
      // has ID tv_agree; a view of an unrelated class there fails with ClassCastException.
      ImageView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      ImageView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups succeed; a root of another type
      // throws ClassCastException at this point.
      return new DialogPermissionRemindBinding((ConstraintLayout) rootView, ivAddress, ivElf,
          ivPhone, llContent, rlPhone, tvAddress, tvAgree, tvBottom, tvIgnore, tvPhone, tvTitle,
          tvTop);
    }
    // getResourceName gives the full name of the ID, for example one of the form package:id/tv_top
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
