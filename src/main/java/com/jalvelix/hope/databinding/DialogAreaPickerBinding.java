/*
 * Holds typed references to the views of the area picker dialog layout: a RelativeLayout root with
 * three WheelView columns, a confirm text, a top text and several decorative views. Both inflate
 * overloads inflate the layout detached and then pass its root to bind; callers that already hold
 * an inflated root can call bind directly. bind looks up each required child by id in a fixed
 * order and either builds the object or throws on the first child it cannot find. A returned
 * instance therefore has every field set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ResizableImageView;
import com.zyyoona7.wheel.WheelView;

public final class DialogAreaPickerBinding implements ViewBinding {
  /**
   * This is the same object as content, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ResizableImageView bgImage;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView top;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView year;

  /**
   * Private, so bind is the only way to create an instance; each argument is stored as given in
   * its final field.
   */
  private DialogAreaPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ResizableImageView bgImage, @NonNull View bottomView,
      @NonNull ConstraintLayout clBottom, @NonNull RelativeLayout content,
      @NonNull WheelView day, @NonNull WheelView month, @NonNull TextView top, @NonNull View topView,
      @NonNull TextView tvSure, @NonNull WheelView year) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bottomView = bottomView;
    this.clBottom = clBottom;
    this.content = content;
    this.day = day;
    this.month = month;
    this.top = top;
    this.topView = topView;
    this.tvSure = tvSure;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added by hand afterwards, so bind always
   * receives the layout's own root rather than the parent. Passing parent still lets the root's
   * layout parameters be built for it. attachToParent true needs a non-null parent, since addView
   * is called on it.
   */
  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_area_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_image;
      ResizableImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The root is itself the content view, so it is cast rather than searched for. A root that
      // is not a RelativeLayout throws ClassCastException here, before day, month and the later
      // views are checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.year;
      // year is checked last. If month and year are both missing, the error names month.
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new DialogAreaPickerBinding((RelativeLayout) rootView, bgImage, bottomView, clBottom,
          content, day, month, top, topView, tvSure, year);
    }
    // Turns the numeric id into its full resource name so the message is readable, e.g.
    // "com.jalvelix.hope:id/day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
