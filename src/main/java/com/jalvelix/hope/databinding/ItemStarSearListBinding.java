/*
 * Turns the item_star_sear_list layout into typed view references. inflate builds the view tree
 * without attaching it, adds the root to parent only when asked, and passes that root to bind.
 * bind looks up fifteen child views by id in a fixed order and, if all are found, hands them with
 * the root to the private constructor. The first id not found ends the search and becomes the
 * message of a NullPointerException. Once built, the binding only exposes these final references
 * and the root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStarSearListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBirthdayStar;

  @NonNull
  public final ImageView ivCake;

  @NonNull
  public final ImageView ivCapsule;

  @NonNull
  public final ImageView ivCapsuleStar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final Space spaceSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthdayOpen;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeOpen;

  /**
   * Private, so instances come only from bind (directly or through inflate), after each argument
   * has been found non-null.
   */
  private ItemStarSearListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBirthday, @NonNull ConstraintLayout clTime,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBirthdayStar,
      @NonNull ImageView ivCake, @NonNull ImageView ivCapsule, @NonNull ImageView ivCapsuleStar,
      @NonNull ImageView ivSex, @NonNull Space spaceSex, @NonNull TextView tvAge,
      @NonNull TextView tvBirthdayOpen, @NonNull TextView tvJob, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTimeOpen) {
    this.rootView = rootView;
    this.clBirthday = clBirthday;
    this.clTime = clTime;
    this.ivAvatar = ivAvatar;
    this.ivBirthdayStar = ivBirthdayStar;
    this.ivCake = ivCake;
    this.ivCapsule = ivCapsule;
    this.ivCapsuleStar = ivCapsuleStar;
    this.ivSex = ivSex;
    this.spaceSex = spaceSex;
    this.tvAge = tvAge;
    this.tvBirthdayOpen = tvBirthdayOpen;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeOpen = tvTimeOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarSearListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarSearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns parent instead of the
    // new root, and bind needs the layout's own root. A non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.item_star_sear_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarSearListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent the first one checked is
    // reported. For example, with both iv_cake and tv_age missing, the error names iv_cake
    // (checked fifth) and not tv_age (checked tenth).
    missingId: {
      id = R.id.cl_birthday;
      ConstraintLayout clBirthday = ViewBindings.findChildViewById(rootView, id);
      if (clBirthday == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The result is cast to CircleImageView on assignment. A view with id iv_avatar of another
      // class therefore throws ClassCastException here rather than reaching the missing-view
      // error.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_birthday_star;
      ImageView ivBirthdayStar = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayStar == null) {
        break missingId;
      }

      id = R.id.iv_cake;
      ImageView ivCake = ViewBindings.findChildViewById(rootView, id);
      if (ivCake == null) {
        break missingId;
      }

      id = R.id.iv_capsule;
      ImageView ivCapsule = ViewBindings.findChildViewById(rootView, id);
      if (ivCapsule == null) {
        break missingId;
      }

      id = R.id.iv_capsule_star;
      ImageView ivCapsuleStar = ViewBindings.findChildViewById(rootView, id);
      if (ivCapsuleStar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.space_sex;
      Space spaceSex = ViewBindings.findChildViewById(rootView, id);
      if (spaceSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_birthday_open;
      TextView tvBirthdayOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayOpen == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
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

      id = R.id.tv_time_open;
      TextView tvTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOpen == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown instead.
      return new ItemStarSearListBinding((ConstraintLayout) rootView, clBirthday, clTime, ivAvatar,
          ivBirthdayStar, ivCake, ivCapsule, ivCapsuleStar, ivSex, spaceSex, tvAge, tvBirthdayOpen,
          tvJob, tvName, tvTime, tvTimeOpen);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.jalvelix.hope:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException with that name appended; no binding is returned for a
    // layout that matches only in part.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
