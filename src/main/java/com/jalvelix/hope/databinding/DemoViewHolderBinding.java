/*
 * Ties the demo_view_holder layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up sixteen child views by id and passes
 * them, with the root cast to LinearLayout, to the private constructor. The binding keeps no other
 * state: callers read the public final fields and getRoot once a static factory has returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.TimeLineOpenView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DemoViewHolderBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TimeLineOpenView ivCanOpen;

  @NonNull
  public final ImageView ivHaveVideo;

  @NonNull
  public final ImageView ivHopeImage;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHaveAudio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final View viewFoot;

  @NonNull
  public final View viewLock;

  /**
   * Private, so every instance passes through bind and its null checks; the constructor only
   * stores the references it receives.
   */
  private DemoViewHolderBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CircleImageView ivAvatar, @NonNull TimeLineOpenView ivCanOpen,
      @NonNull ImageView ivHaveVideo, @NonNull ImageView ivHopeImage,
      @NonNull RelativeLayout rlTop, @NonNull TextView titleLabel, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime, @NonNull TextView tvFrom,
      @NonNull TextView tvHaveAudio, @NonNull TextView tvName, @NonNull TextView tvOpenTime,
      @NonNull View viewFoot, @NonNull View viewLock) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivCanOpen = ivCanOpen;
    this.ivHaveVideo = ivHaveVideo;
    this.ivHopeImage = ivHopeImage;
    this.rlTop = rlTop;
    this.titleLabel = titleLabel;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvFrom = tvFrom;
    this.tvHaveAudio = tvHaveAudio;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.viewFoot = viewFoot;
    this.viewLock = viewLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached by this call.
   */
  @NonNull
  public static DemoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root instead of
    // parent, and that root is what bind needs. parent is still passed so the root's layout params
    // can be built for it.
    View root = inflater.inflate(R.layout.demo_view_holder, parent, false);
    // Attaches by hand after inflation; with attachToParent true, a null parent makes addView
    // throw NullPointerException, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoViewHolderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // When all views are found, the method returns from inside the block. Any break skips straight
    // to the error path with id still holding the id that was not found.
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only that one id is
      // reported even when several are absent.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_can_open;
      TimeLineOpenView ivCanOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivCanOpen == null) {
        break missingId;
      }

      id = R.id.iv_have_video;
      ImageView ivHaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveVideo == null) {
        break missingId;
      }

      id = R.id.iv_hope_image;
      ImageView ivHopeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeImage == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_have_audio;
      TextView tvHaveAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAudio == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.view_foot;
      View viewFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewFoot == null) {
        break missingId;
      }

      id = R.id.view_lock;
      View viewLock = ViewBindings.findChildViewById(rootView, id);
      if (viewLock == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-view error.
      return new DemoViewHolderBinding((LinearLayout) rootView, cardView, ivAvatar, ivCanOpen,
          ivHaveVideo, ivHopeImage, rlTop, titleLabel, tvAddress, tvContent, tvCreateTime, tvFrom,
          tvHaveAudio, tvName, tvOpenTime, viewFoot, viewLock);
    }
    // For example, if tv_from is absent, card_view through tv_create_time are found (ten lookups),
    // id holds R.id.tv_from, and getResourceName gives a name ending in :id/tv_from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
