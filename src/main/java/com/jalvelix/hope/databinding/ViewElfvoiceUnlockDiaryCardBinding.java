/*
 * Binds the view_elfvoice_unlock_diary_card layout, whose ConstraintLayout root is also exposed as
 * diaryCard. The inflate overloads create the tree and hand its root to bind. bind resolves ten
 * child views by id in order and fails on the first absent one. Some fields are typed by the
 * layout's element classes rather than their prefixes: bgMood is a plain View and tvFinger is an
 * ImageView, so callers must use them as such.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewElfvoiceUnlockDiaryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgMood;

  @NonNull
  public final ImageView bgZipper;

  @NonNull
  public final ConstraintLayout diaryCard;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivZipper;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvFinger;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  private ViewElfvoiceUnlockDiaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgMood, @NonNull ImageView bgZipper, @NonNull ConstraintLayout diaryCard,
      @NonNull ImageView ivMood, @NonNull ImageView ivWeather, @NonNull ImageView ivZipper,
      @NonNull TextView tvDate, @NonNull ImageView tvFinger, @NonNull TextView tvInfo,
      @NonNull TextView tvOpen, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgMood = bgMood;
    this.bgZipper = bgZipper;
    this.diaryCard = diaryCard;
    this.ivMood = ivMood;
    this.ivWeather = ivWeather;
    this.ivZipper = ivZipper;
    this.tvDate = tvDate;
    this.tvFinger = tvFinger;
    this.tvInfo = tvInfo;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElfvoiceUnlockDiaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElfvoiceUnlockDiaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so attaching is left to attachToParent below.
    // Passing true there with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_elfvoice_unlock_diary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElfvoiceUnlockDiaryCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_mood;
      View bgMood = ViewBindings.findChildViewById(rootView, id);
      if (bgMood == null) {
        break missingId;
      }

      id = R.id.bg_zipper;
      ImageView bgZipper = ViewBindings.findChildViewById(rootView, id);
      if (bgZipper == null) {
        break missingId;
      }

      // diaryCard is the root itself, taken by cast rather than by id lookup. A root that is not a
      // ConstraintLayout fails here with ClassCastException before the remaining lookups run.
      ConstraintLayout diaryCard = (ConstraintLayout) rootView;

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

      id = R.id.iv_zipper;
      ImageView ivZipper = ViewBindings.findChildViewById(rootView, id);
      if (ivZipper == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_finger is looked up as an ImageView, so a TextView with that id would fail with
      // ClassCastException rather than the missing-id exception.
      id = R.id.tv_finger;
      ImageView tvFinger = ViewBindings.findChildViewById(rootView, id);
      if (tvFinger == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // diaryCard and the first argument are the same object, so getRoot and diaryCard refer to
      // one view.
      return new ViewElfvoiceUnlockDiaryCardBinding((ConstraintLayout) rootView, bgMood, bgZipper,
          diaryCard, ivMood, ivWeather, ivZipper, tvDate, tvFinger, tvInfo, tvOpen, tvTitle);
    }
    // With ten lookups, the reported id is the first absent one in lookup order. For example, if
    // iv_mood and tv_title are both missing, only iv_mood is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
