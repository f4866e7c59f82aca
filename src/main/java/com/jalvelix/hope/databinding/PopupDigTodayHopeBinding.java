/*
 * Holds typed references to the nine named child views of the popup_dig_today_hope layout, whose
 * root is a ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up each
 * view by id in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class PopupDigTodayHopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerCard;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivBoxBlack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed AppCompatTextView rather than TextView, so the assignment in bind fails with
   * ClassCastException if the view under tv_title is some other kind of TextView.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final FrameLayout viewDigCircle;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private PopupDigTodayHopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerCard, @NonNull ImageView ivBox, @NonNull ImageView ivBoxBlack,
      @NonNull TextView tvCenter, @NonNull TextView tvCount, @NonNull TextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvWeek,
      @NonNull FrameLayout viewDigCircle) {
    this.rootView = rootView;
    this.centerCard = centerCard;
    this.ivBox = ivBox;
    this.ivBoxBlack = ivBoxBlack;
    this.tvCenter = tvCenter;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
    this.viewDigCircle = viewDigCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDigTodayHopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDigTodayHopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so inflate returns this layout's
    // root. The manual addView afterwards requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_dig_today_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDigTodayHopeBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still set to the failed lookup. For example, if
    // center_card is found but iv_box is not, the message names iv_box and the later views are
    // never searched.
    missingId: {
      id = R.id.center_card;
      ConstraintLayout centerCard = ViewBindings.findChildViewById(rootView, id);
      if (centerCard == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_box_black;
      ImageView ivBoxBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxBlack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_dig_circle;
      FrameLayout viewDigCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewDigCircle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new PopupDigTodayHopeBinding((ConstraintLayout) rootView, centerCard, ivBox,
          ivBoxBlack, tvCenter, tvCount, tvTime, tvTitle, tvWeek, viewDigCircle);
    }
    // Converts the id held from the failed step into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
