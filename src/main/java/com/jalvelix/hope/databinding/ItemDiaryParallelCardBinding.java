/*
 * Binds the nine required children of the item_diary_parallel_card layout, whose root is a
 * ShadowLayout, into typed final fields. inflate builds the tree and passes it to bind. bind looks
 * up each child by ID in order and builds the object only when all are found; otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiaryParallelCardBinding implements ViewBinding {
  /**
   * Held as a ShadowLayout because bind casts the root to that type; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuDelete;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvNickName;

  private ItemDiaryParallelCardBinding(@NonNull ShadowLayout rootView,
      @NonNull CircleImageView avatar, @NonNull FrameLayout flMenu, @NonNull ImageView ivHeart,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMenuDelete, @NonNull ImageView ivSex,
      @NonNull TextView tvBirthday, @NonNull TextView tvHeart, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flMenu = flMenu;
    this.ivHeart = ivHeart;
    this.ivMenu = ivMenu;
    this.ivMenuDelete = ivMenuDelete;
    this.ivSex = ivSex;
    this.tvBirthday = tvBirthday;
    this.tvHeart = tvHeart;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryParallelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryParallelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout's root, not the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_diary_parallel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShadowLayout; any other type passes every lookup and then fails with
   * ClassCastException at the cast below.
   */
  @NonNull
  public static ItemDiaryParallelCardBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return to the throw, with id still set to the
    // failed lookup's ID.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_menu;
      FrameLayout flMenu = ViewBindings.findChildViewById(rootView, id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_menu_delete;
      ImageView ivMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuDelete == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. ivHeart, ivMenu, ivMenuDelete and ivSex share a
      // type, so swapping them would compile and bind the wrong views.
      return new ItemDiaryParallelCardBinding((ShadowLayout) rootView, avatar, flMenu, ivHeart,
          ivMenu, ivMenuDelete, ivSex, tvBirthday, tvHeart, tvNickName);
    }
    // The numeric ID becomes its resource name for the message; an ID absent from the resources
    // makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
