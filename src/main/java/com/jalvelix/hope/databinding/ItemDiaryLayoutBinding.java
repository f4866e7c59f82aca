/*
 * Binds one swipeable diary row whose root is a SwipeLayout holding a bottom wrapper, a card with
 * a shadow layout, mood and weather images, a mood view, a diary text view and three time labels.
 * inflate builds the item_diary_layout tree and passes it to bind, which resolves each child ID in
 * a fixed order and stores the views in final fields. A missing child ends binding with a
 * NullPointerException carrying that ID's resource name. A layout edit that drops or renames an ID
 * therefore shows up the first time a row is bound.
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
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.ShadowLayout;
import com.daimajia.swipe.SwipeLayout;

public final class ItemDiaryLayoutBinding implements ViewBinding {
  /**
   * Same object as swipeLayout; both fields hold the root passed to bind.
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

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Not looked up by ID: it is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final HksztTextView tvDiaryInfo;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvSoundTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewMood;

  private ItemDiaryLayoutBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull CardView cardView,
      @NonNull FrameLayout flDownTime, @NonNull ImageView ivMood, @NonNull ImageView ivWeather,
      @NonNull ShadowLayout shadowLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull HksztTextView tvDiaryInfo, @NonNull TextView tvDownTime,
      @NonNull TextView tvSoundTime, @NonNull TextView tvTime, @NonNull View viewMood) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.cardView = cardView;
    this.flDownTime = flDownTime;
    this.ivMood = ivMood;
    this.ivWeather = ivWeather;
    this.shadowLayout = shadowLayout;
    this.swipeLayout = swipeLayout;
    this.tvDiaryInfo = tvDiaryInfo;
    this.tvDownTime = tvDownTime;
    this.tvSoundTime = tvSoundTime;
    this.tvTime = tvTime;
    this.viewMood = viewMood;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added by hand, because inflating with attach set to true
    // would return the parent rather than the row. bind would then receive the wrong view. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_diary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still holds the ID whose lookup
    // returned null. Views found before that point are dropped.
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

      // The swipe layout is the root rather than a child, so it is cast instead of searched for. A
      // root of any other type throws ClassCastException here, before the remaining lookups run.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_diary_info;
      HksztTextView tvDiaryInfo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_mood;
      View viewMood = ViewBindings.findChildViewById(rootView, id);
      if (viewMood == null) {
        break missingId;
      }

      return new ItemDiaryLayoutBinding((SwipeLayout) rootView, bottomWrapper, cardView, flDownTime,
          ivMood, ivWeather, shadowLayout, swipeLayout, tvDiaryInfo, tvDownTime, tvSoundTime,
          tvTime, viewMood);
    }
    // Turns the numeric ID into its readable resource name for the message; a layout lacking
    // view_mood fails with a name ending in id/view_mood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
