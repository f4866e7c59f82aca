/*
 * Wraps the item_hl_search_contacts layout and holds typed references to its fourteen required
 * child views, so callers use fields instead of repeated id lookups. Every instance comes from
 * bind, either directly for a view that is already inflated or through one of the two inflate
 * overloads, which inflate the layout and then call bind. bind looks up each child by id in a
 * fixed order. If it cannot find an id, it throws a NullPointerException that names that id, so a
 * binding that is returned never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHlSearchContactsBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts the view it receives to ConstraintLayout, so binding a
   * view of another class fails with ClassCastException rather than with the missing-id exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the layout may use any view class under click_heart, and bind
   * cannot fail on its type.
   */
  @NonNull
  public final View clickHeart;

  @NonNull
  public final Space guideLine;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivHat;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProtect;

  /**
   * The constructor is private and does no checks of its own. The only way to get an instance is
   * bind, which passes a view only after confirming it was found.
   */
  private ItemHlSearchContactsBinding(@NonNull ConstraintLayout rootView, @NonNull View clickHeart,
      @NonNull Space guideLine, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBirthday,
      @NonNull ImageView ivHat, @NonNull ImageView ivHeart, @NonNull ImageView ivSex,
      @NonNull LinearLayout llBirthday, @NonNull TextView tvBirthday, @NonNull TextView tvDays,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull TextView tvNickName,
      @NonNull TextView tvProtect) {
    this.rootView = rootView;
    this.clickHeart = clickHeart;
    this.guideLine = guideLine;
    this.ivAvatar = ivAvatar;
    this.ivBirthday = ivBirthday;
    this.ivHat = ivHat;
    this.ivHeart = ivHeart;
    this.ivSex = ivSex;
    this.llBirthday = llBirthday;
    this.tvBirthday = tvBirthday;
    this.tvDays = tvDays;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvProtect = tvProtect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHlSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHlSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes. The false flag stops it from attaching, because an attaching inflate returns the
    // parent, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.item_hl_search_contacts, parent, false);
    // Attaching by hand requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHlSearchContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out to the code after
    // it, where id still holds the id that was not found. Only by reaching the return inside has
    // every one of the fourteen views been found.
    missingId: {
      // id is set before each lookup so that a break reports the view that failed. Views are
      // checked in this order, so if several are missing, the earliest one here is named.
      id = R.id.click_heart;
      // findChildViewById searches below rootView, and its generic result is cast to the local's
      // declared type. A view that has this id but a different class fails with ClassCastException
      // at this assignment.
      View clickHeart = ViewBindings.findChildViewById(rootView, id);
      if (clickHeart == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Space guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_birthday;
      ImageView ivBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.iv_hat;
      ImageView ivHat = ViewBindings.findChildViewById(rootView, id);
      if (ivHat == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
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

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_protect;
      TextView tvProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvProtect == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups have succeeded.
      return new ItemHlSearchContactsBinding((ConstraintLayout) rootView, clickHeart, guideLine,
          ivAvatar, ivBirthday, ivHat, ivHeart, ivSex, llBirthday, tvBirthday, tvDays, tvJob,
          tvName, tvNickName, tvProtect);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a layout
    // without tv_job fails with a message ending in that entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
