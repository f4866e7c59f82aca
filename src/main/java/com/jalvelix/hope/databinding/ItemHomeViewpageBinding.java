/*
 * Holds typed references to the 32 child views of the item_home_viewpage layout, so callers reach
 * each child without their own lookups. Both inflate overloads inflate the layout and then hand
 * the result to bind, which callers can also use directly on an already inflated view. bind looks
 * up each child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. An instance therefore exists only when every lookup
 * succeeded, and its final fields never change after the private constructor sets them.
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
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.AutoTextView;
import com.jalvelix.hope.widght.HopeHomeImageView;

public final class ItemHomeViewpageBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout; it is kept private and returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buryTime;

  @NonNull
  public final ImageView delete;

  /**
   * Looked up as a TextView, so the layout must declare a TextView or a subclass under ic_finger,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView icFinger;

  @NonNull
  public final ImageView icMaskLeft;

  @NonNull
  public final ImageView icMaskRight;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView icZipper;

  /**
   * Uses the app's HopeHomeImageView type, so the layout must declare that class or a subclass
   * under iv_background.
   */
  @NonNull
  public final HopeHomeImageView ivBackground;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as plain View, so any widget under this id is accepted; its id comes from a different R
   * class than the others, as the lookup in bind shows.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHopeFromStatus;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Despite its prefix this is looked up as a RelativeLayout, and the layout must match that type.
   */
  @NonNull
  public final RelativeLayout llPhoto;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTopTime;

  @NonNull
  public final TextView menuReceiver;

  @NonNull
  public final TextView menuSend;

  @NonNull
  public final RelativeLayout rlHope;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final RelativeLayout rlMaturity;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvHourMinute;

  /**
   * Typed as the app's AutoTextView rather than TextView, so the layout must declare that class
   * here.
   */
  @NonNull
  public final AutoTextView tvInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvYearMonthDay;

  @NonNull
  public final TextView viewMask;

  /**
   * Only bind calls this, and only after all 32 lookups returned non-null views, which is what
   * backs the NonNull annotations on every field.
   */
  private ItemHomeViewpageBinding(@NonNull RelativeLayout rootView, @NonNull TextView buryTime,
      @NonNull ImageView delete, @NonNull TextView icFinger, @NonNull ImageView icMaskLeft,
      @NonNull ImageView icMaskRight, @NonNull ImageView icMenu, @NonNull ImageView icZipper,
      @NonNull HopeHomeImageView ivBackground, @NonNull ImageView ivPhoto, @NonNull View line,
      @NonNull LinearLayout llHopeFromStatus, @NonNull LinearLayout llMenu,
      @NonNull RelativeLayout llPhoto, @NonNull LinearLayout llTime, @NonNull LinearLayout llTopTime,
      @NonNull TextView menuReceiver, @NonNull TextView menuSend, @NonNull RelativeLayout rlHope,
      @NonNull RelativeLayout rlMask, @NonNull RelativeLayout rlMaturity, @NonNull ImageView share,
      @NonNull TextView tvCount, @NonNull TextView tvExpire, @NonNull TextView tvHourMinute,
      @NonNull AutoTextView tvInfo, @NonNull TextView tvLabel, @NonNull TextView tvMenu,
      @NonNull TextView tvMessage, @NonNull TextView tvOpenDate, @NonNull TextView tvOpenTime,
      @NonNull TextView tvYearMonthDay, @NonNull TextView viewMask) {
    this.rootView = rootView;
    this.buryTime = buryTime;
    this.delete = delete;
    this.icFinger = icFinger;
    this.icMaskLeft = icMaskLeft;
    this.icMaskRight = icMaskRight;
    this.icMenu = icMenu;
    this.icZipper = icZipper;
    this.ivBackground = ivBackground;
    this.ivPhoto = ivPhoto;
    this.line = line;
    this.llHopeFromStatus = llHopeFromStatus;
    this.llMenu = llMenu;
    this.llPhoto = llPhoto;
    this.llTime = llTime;
    this.llTopTime = llTopTime;
    this.menuReceiver = menuReceiver;
    this.menuSend = menuSend;
    this.rlHope = rlHope;
    this.rlMask = rlMask;
    this.rlMaturity = rlMaturity;
    this.share = share;
    this.tvCount = tvCount;
    this.tvExpire = tvExpire;
    this.tvHourMinute = tvHourMinute;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvMenu = tvMenu;
    this.tvMessage = tvMessage;
    this.tvOpenDate = tvOpenDate;
    this.tvOpenTime = tvOpenTime;
    this.tvYearMonthDay = tvYearMonthDay;
    this.viewMask = viewMask;
  }

  /**
   * Returns the same RelativeLayout on every call: the view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root gets no LayoutParams from a container, and the caller must add
   * the returned root to a view hierarchy itself.
   */
  @NonNull
  public static ItemHomeViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for that parent without
    // attaching, and makes inflate return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_viewpage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they share its checks and its exception.
    return bind(root);
  }

  @NonNull
  public static ItemHomeViewpageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step below sets id, looks the view up in rootView and its descendants, and leaves the
    // block on null; the order only decides which missing view gets reported.
    missingId: {
      // If both bury_time and delete were absent, the break here fires first, so the message names
      // bury_time alone.
      id = R.id.bury_time;
      TextView buryTime = rootView.findViewById(id);
      if (buryTime == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ic_finger;
      TextView icFinger = rootView.findViewById(id);
      if (icFinger == null) {
        break missingId;
      }

      id = R.id.ic_mask_left;
      ImageView icMaskLeft = rootView.findViewById(id);
      if (icMaskLeft == null) {
        break missingId;
      }

      id = R.id.ic_mask_right;
      ImageView icMaskRight = rootView.findViewById(id);
      if (icMaskRight == null) {
        break missingId;
      }

      id = R.id.ic_menu;
      ImageView icMenu = rootView.findViewById(id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.ic_zipper;
      ImageView icZipper = rootView.findViewById(id);
      if (icZipper == null) {
        break missingId;
      }

      id = R.id.iv_background;
      HopeHomeImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than the app's, so renaming or removing it
      // there would make this lookup fail.
      id = com.netease.nim.uikit.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_hope_from_status;
      LinearLayout llHopeFromStatus = rootView.findViewById(id);
      if (llHopeFromStatus == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      RelativeLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top_time;
      LinearLayout llTopTime = rootView.findViewById(id);
      if (llTopTime == null) {
        break missingId;
      }

      id = R.id.menu_receiver;
      TextView menuReceiver = rootView.findViewById(id);
      if (menuReceiver == null) {
        break missingId;
      }

      id = R.id.menu_send;
      TextView menuSend = rootView.findViewById(id);
      if (menuSend == null) {
        break missingId;
      }

      id = R.id.rl_hope;
      RelativeLayout rlHope = rootView.findViewById(id);
      if (rlHope == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = rootView.findViewById(id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rl_maturity;
      RelativeLayout rlMaturity = rootView.findViewById(id);
      if (rlMaturity == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = rootView.findViewById(id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_hour_minute;
      TextView tvHourMinute = rootView.findViewById(id);
      if (tvHourMinute == null) {
        break missingId;
      }

      id = R.id.tv_info;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // the wrong class here throws ClassCastException instead of reaching the missing-id path.
      AutoTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_open_date;
      TextView tvOpenDate = rootView.findViewById(id);
      if (tvOpenDate == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_year_month_day;
      TextView tvYearMonthDay = rootView.findViewById(id);
      if (tvYearMonthDay == null) {
        break missingId;
      }

      id = R.id.view_mask;
      TextView viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type fails this cast after all
      // lookups have passed.
      return new ItemHomeViewpageBinding((RelativeLayout) rootView, buryTime, delete,
          icFinger, icMaskLeft, icMaskRight, icMenu, icZipper,
          ivBackground, ivPhoto, line, llHopeFromStatus, llMenu, llPhoto,
          llTime, llTopTime, menuReceiver, menuSend, rlHope, rlMask,
          rlMaturity, share, tvCount, tvExpire, tvHourMinute,
          tvInfo, tvLabel, tvMenu, tvMessage, tvOpenDate,
          tvOpenTime, tvYearMonthDay, viewMask);
    }
    // The message carries the full resource name, for example "com.jalvelix.hope:id/tv_info", not
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after a successful return, and id then names the first
    // view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
