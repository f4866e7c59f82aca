/*
 * Binds the item_parallel_user layout, whose root is a FrameLayout, to eleven typed child fields.
 * Either inflate overload inflates the layout and defers to bind, which walks the ids in a fixed
 * order. It stops at the first missing one and throws NullPointerException naming it; otherwise it
 * builds the immutable binding with every field non-null. Callers reach the root through getRoot
 * and the children through the public final fields.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemParallelUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as CircleImageView, so the iv_avatar element in the layout must be that class for bind's
   * assignment to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSendEgg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llBirthday;

  /**
   * The only text field typed AppCompatTextView; the others are plain TextView. Changing the
   * widget class of tv_birthday in the layout needs a matching type here.
   */
  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNickName;

  private ItemParallelUserBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSendEgg, @NonNull ImageView ivSex, @NonNull LinearLayout llBirthday,
      @NonNull AppCompatTextView tvBirthday, @NonNull TextView tvDay,
      @NonNull TextView tvDayCount, @NonNull TextView tvJob, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivSendEgg = ivSendEgg;
    this.ivSex = ivSex;
    this.llBirthday = llBirthday;
    this.tvBirthday = tvBirthday;
    this.tvDay = tvDay;
    this.tvDayCount = tvDayCount;
    this.tvJob = tvJob;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParallelUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the result is detached, and the root's layout attributes get no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParallelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind then casts to
    // FrameLayout. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_parallel_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParallelUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view;
      // Lookups run in this order, card_view first. If several ids are missing, only the earliest
      // one in this sequence is reported.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_send_egg;
      ImageView ivSendEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendEgg == null) {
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
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_count;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Constructor arguments follow field order. The cast fails with ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ItemParallelUserBinding((FrameLayout) rootView, cardView, ivAvatar, ivDelete,
          ivSendEgg, ivSex, llBirthday, tvBirthday, tvDay, tvDayCount, tvJob, tvNickName);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tv_job with all earlier views present yields a message ending in id/tv_job.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
