/*
 * Binds item_diary_have_picture_layout to typed fields through the same inflate-then-bind path as
 * the other diary item bindings. The root is a SwipeLayout held both as rootView and as
 * swipeLayout. bind resolves fourteen descendants in order, among them a RoundedImageView under
 * iv_photo and the views under iv_picture_count, tv_sound_time and view_already_mask. Any id not
 * found ends bind with an exception naming it, so callers never receive a partly bound item.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;
import com.jalvelix.hope.widght.roundedview.RoundedImageView;
import com.daimajia.swipe.SwipeLayout;

public final class ItemDiaryHavePictureLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flDownTime;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final RoundedImageView ivPhoto;

  /**
   * Declared as a TextView despite its iv prefix, so it takes text through setText. The view under
   * iv_picture_count must be a TextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivPictureCount;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDiaryInfo;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvSoundTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewAlreadyMask;

  @NonNull
  public final View viewMood;

  /**
   * Private; only bind calls it, after every child lookup has returned non-null.
   */
  private ItemDiaryHavePictureLayoutBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull CardView cardView,
      @NonNull FrameLayout flDownTime, @NonNull ImageView ivMood, @NonNull RoundedImageView ivPhoto,
      @NonNull TextView ivPictureCount, @NonNull ImageView ivWeather,
      @NonNull ShadowLayout shadowLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvDiaryInfo, @NonNull TextView tvDownTime, @NonNull TextView tvSoundTime,
      @NonNull TextView tvTime, @NonNull View viewAlreadyMask, @NonNull View viewMood) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.cardView = cardView;
    this.flDownTime = flDownTime;
    this.ivMood = ivMood;
    this.ivPhoto = ivPhoto;
    this.ivPictureCount = ivPictureCount;
    this.ivWeather = ivWeather;
    this.shadowLayout = shadowLayout;
    this.swipeLayout = swipeLayout;
    this.tvDiaryInfo = tvDiaryInfo;
    this.tvDownTime = tvDownTime;
    this.tvSoundTime = tvSoundTime;
    this.tvTime = tvTime;
    this.viewAlreadyMask = viewAlreadyMask;
    this.viewMood = viewMood;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryHavePictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryHavePictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's root instead of the parent.
    // Attaching happens only through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diary_have_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryHavePictureLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed null check breaks out of this block with id naming the failed lookup, and that
    // id is reported by the exception after the block.
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_down_time;
      FrameLayout flDownTime = ViewBindings.findChildViewById(rootView, id);
      if (flDownTime == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The lookup result is cast to RoundedImageView at this assignment, so a plain ImageView
      // under iv_photo throws ClassCastException here, before the later ids are checked.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_picture_count;
      TextView ivPictureCount = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureCount == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so it serves directly as swipeLayout. A
      // root of another type throws ClassCastException here, while id still holds shadow_layout's
      // id from the previous step.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_diary_info;
      TextView tvDiaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryInfo == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_sound_time;
      TextView tvSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_already_mask;
      View viewAlreadyMask = ViewBindings.findChildViewById(rootView, id);
      if (viewAlreadyMask == null) {
        break missingId;
      }

      id = R.id.view_mood;
      View viewMood = ViewBindings.findChildViewById(rootView, id);
      if (viewMood == null) {
        break missingId;
      }

      return new ItemDiaryHavePictureLayoutBinding((SwipeLayout) rootView, bottomWrapper, cardView,
          flDownTime, ivMood, ivPhoto, ivPictureCount, ivWeather, shadowLayout, swipeLayout,
          tvDiaryInfo, tvDownTime, tvSoundTime, tvTime, viewAlreadyMask, viewMood);
    }
    // If only view_mood is missing, the thirteen earlier lookups pass and the message names
    // view_mood, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
