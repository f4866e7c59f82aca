/*
 * Holds typed references to the seven views of view_cp_mine_switch: two switch targets, two count
 * labels, a background rect, a time container and a ShadowLayout. The layout is inflated directly
 * into the caller's parent, which then serves as the binding root. bind resolves the ids in a
 * fixed order and stops at the first one that is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

public final class ViewCpMineSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgRect;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final ShadowLayout swShadow;

  @NonNull
  public final View switchToday;

  @NonNull
  public final View switchTomorrow;

  @NonNull
  public final TextView tvTodayCount;

  @NonNull
  public final TextView tvTomorrowCount;

  private ViewCpMineSwitchBinding(@NonNull View rootView, @NonNull View bgRect,
      @NonNull FrameLayout flTime, @NonNull ShadowLayout swShadow, @NonNull View switchToday,
      @NonNull View switchTomorrow, @NonNull TextView tvTodayCount,
      @NonNull TextView tvTomorrowCount) {
    this.rootView = rootView;
    this.bgRect = bgRect;
    this.flTime = flTime;
    this.swShadow = swShadow;
    this.switchToday = switchToday;
    this.switchTomorrow = switchTomorrow;
    this.tvTodayCount = tvTodayCount;
    this.tvTomorrowCount = tvTomorrowCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpMineSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here because it is both the attach target and the root handed to
    // bind; there is no overload that creates a detached view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added straight under parent, so the later lookups find them there and not
    // under a separate inflated root.
    inflater.inflate(R.layout.view_cp_mine_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCpMineSwitchBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, control jumps past the return with id still set to the failing
    // id. For example, if bg_rect and fl_time are found but sw_shadow isn't, the message names
    // sw_shadow, and the later ids are never checked.
    missingId: {
      id = R.id.bg_rect;
      View bgRect = ViewBindings.findChildViewById(rootView, id);
      if (bgRect == null) {
        break missingId;
      }

      id = R.id.fl_time;
      FrameLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.sw_shadow;
      // findChildViewById is generic, so the cast to ShadowLayout happens at this assignment; a
      // view with this id but another type fails with ClassCastException instead of returning
      // null.
      ShadowLayout swShadow = ViewBindings.findChildViewById(rootView, id);
      if (swShadow == null) {
        break missingId;
      }

      id = R.id.switch_today;
      View switchToday = ViewBindings.findChildViewById(rootView, id);
      if (switchToday == null) {
        break missingId;
      }

      id = R.id.switch_tomorrow;
      View switchTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (switchTomorrow == null) {
        break missingId;
      }

      id = R.id.tv_today_count;
      TextView tvTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCount == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_count;
      TextView tvTomorrowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowCount == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups returned a view.
      return new ViewCpMineSwitchBinding(rootView, bgRect, flTime, swShadow, switchToday,
          switchTomorrow, tvTodayCount, tvTomorrowCount);
    }
    // Converts the numeric id of the first missing view into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
