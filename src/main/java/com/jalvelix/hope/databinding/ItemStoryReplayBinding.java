/*
 * Binds item_story_replay. inflate builds the layout, optionally adds its root to parent, and
 * hands that root to bind. bind resolves twelve child views by id and stores them with the root in
 * final fields. Lookups run in a fixed order from avatar to view_mask and stop at the first absent
 * id, which becomes the message of a NullPointerException. topLine and viewMask are typed as plain
 * View, so any view class with those ids satisfies bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStoryReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout flLookMore;

  @NonNull
  public final ImageView ivFansGrade;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final View viewMask;

  private ItemStoryReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull FrameLayout flLookMore,
      @NonNull ImageView ivFansGrade, @NonNull ImageView ivMore, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llPraise, @NonNull View topLine, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvPraise, @NonNull TextView tvSendTime,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flLookMore = flLookMore;
    this.ivFansGrade = ivFansGrade;
    this.ivMore = ivMore;
    this.ivPraise = ivPraise;
    this.llPraise = llPraise;
    this.topLine = topLine;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvSendTime = tvSendTime;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params at inflation and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. With true the inflater returns parent,
    // and bind would then search the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_story_replay, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryReplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labelled block skips the return and leaves id set to the lookup that
    // failed. For example, if ll_praise and tv_info are both missing, id is ll_praise, because it
    // is checked sixth and tv_info eighth.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_look_more;
      FrameLayout flLookMore = ViewBindings.findChildViewById(rootView, id);
      if (flLookMore == null) {
        break missingId;
      }

      id = R.id.iv_fans_grade;
      ImageView ivFansGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGrade == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Only reached after all twelve checks pass; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemStoryReplayBinding((ConstraintLayout) rootView, avatar, flLookMore,
          ivFansGrade, ivMore, ivPraise, llPraise, topLine, tvInfo, tvName, tvPraise, tvSendTime,
          viewMask);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
