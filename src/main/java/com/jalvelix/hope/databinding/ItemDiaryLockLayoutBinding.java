/*
 * Binds the locked variant of a swipeable diary row. Its SwipeLayout root holds the views of
 * ItemDiaryLayoutBinding plus a rounded photo view and a mask view, with a plain TextView for the
 * diary text. inflate builds item_diary_lock_layout and hands the tree to bind. bind looks up
 * thirteen child IDs in a fixed order and takes the swipe layout from the root itself. It then
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * ID not found. Callers read the public fields directly, and none of them change after
 * construction.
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

public final class ItemDiaryLockLayoutBinding implements ViewBinding {
  /**
   * Shared with swipeLayout: both fields hold the root view given to bind.
   */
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

  /**
   * Declared as RoundedImageView, so the layout's iv_photo must be that type. The lookup result is
   * assigned without a check, so a view of another type fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * The same object as the root, taken by cast in bind rather than found by ID.
   */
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

  private ItemDiaryLockLayoutBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull CardView cardView,
      @NonNull FrameLayout flDownTime, @NonNull ImageView ivMood,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivWeather,
      @NonNull ShadowLayout shadowLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvDiaryInfo, @NonNull TextView tvDownTime, @NonNull TextView tvSoundTime,
      @NonNull TextView tvTime, @NonNull View viewAlreadyMask, @NonNull View viewMood) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.cardView = cardView;
    this.flDownTime = flDownTime;
    this.ivMood = ivMood;
    this.ivPhoto = ivPhoto;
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
  public static ItemDiaryLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the row itself. Attaching is done afterwards
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diary_lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryLockLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves id at the failing view. When
    // several views are absent, the earlier one in this order is reported, for example
    // bottom_wrapper before card_view.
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
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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

      // The swipe layout is the root, and the lookups search only below it, so the root is cast
      // instead. A root of another class throws ClassCastException before the later lookups run.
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

      // rootView and swipeLayout go in as the same SwipeLayout, once as the root returned by
      // getRoot and once as the public field.
      return new ItemDiaryLockLayoutBinding((SwipeLayout) rootView, bottomWrapper, cardView,
          flDownTime, ivMood, ivPhoto, ivWeather, shadowLayout, swipeLayout, tvDiaryInfo,
          tvDownTime, tvSoundTime, tvTime, viewAlreadyMask, viewMood);
    }
    // Reached only through a break; getResourceName yields the full package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
