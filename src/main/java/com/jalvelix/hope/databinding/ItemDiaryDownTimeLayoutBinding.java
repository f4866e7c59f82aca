/*
 * Binds the views of item_diary_down_time_layout to typed fields, following the same
 * inflate-then-bind path as the other diary item bindings. Its root is a SwipeLayout, and that
 * same object is stored both as rootView and as the public swipeLayout field. bind checks ten
 * descendant ids in order and throws on the first one it cannot find, so a returned binding never
 * holds a null view.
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
import com.daimajia.swipe.SwipeLayout;

public final class ItemDiaryDownTimeLayoutBinding implements ViewBinding {
  /**
   * This is the same object as swipeLayout; getRoot returns it typed as SwipeLayout.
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

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDiaryInfo;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewMood;

  private ItemDiaryDownTimeLayoutBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull CardView cardView,
      @NonNull FrameLayout flDownTime, @NonNull ImageView ivMood, @NonNull ImageView ivWeather,
      @NonNull ShadowLayout shadowLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvDiaryInfo, @NonNull TextView tvDownTime, @NonNull TextView tvTime,
      @NonNull View viewMood) {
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
    this.tvTime = tvTime;
    this.viewMood = viewMood;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryDownTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryDownTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not the parent, which is
    // what bind expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_diary_down_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryDownTimeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block with id set to the id being looked up, which
    // leads to the exception after it.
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

      // findChildViewById does not search the root, so swipeLayout is taken from rootView
      // directly. This step leaves id untouched, and a root that is not a SwipeLayout fails here
      // with ClassCastException instead of the missing-view exception.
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

      return new ItemDiaryDownTimeLayoutBinding((SwipeLayout) rootView, bottomWrapper, cardView,
          flDownTime, ivMood, ivWeather, shadowLayout, swipeLayout, tvDiaryInfo, tvDownTime, tvTime,
          viewMood);
    }
    // Resolves the name of the id that failed. For example, if tv_down_time is missing after the
    // seven earlier lookups pass, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
