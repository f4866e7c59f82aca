/*
 * Wraps the popup_home_life_cp_more_menu layout, whose root is a FrameLayout, exposing six
 * LinearLayouts, two SwitchView fields and four TextViews as final fields. inflate creates the
 * tree and passes its root to bind. bind resolves the twelve children in declaration order and
 * either returns a populated binding or throws, naming the first missing id. The binding holds
 * references only; the views stay owned by the hierarchy they were inflated into.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;

public final class PopupHomeLifeCpMoreMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout menuAlarm;

  @NonNull
  public final LinearLayout menuDiary;

  @NonNull
  public final LinearLayout menuSort;

  @NonNull
  public final LinearLayout menuSortTime;

  @NonNull
  public final LinearLayout menuToReport;

  @NonNull
  public final SwitchView sortIsdoneSwitch;

  @NonNull
  public final SwitchView sortTimeSwitch;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvSortAuto;

  @NonNull
  public final TextView tvSortTime;

  /**
   * Private, with bind as its only caller, so every argument has already passed a null check.
   */
  private PopupHomeLifeCpMoreMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout menuAlarm,
      @NonNull LinearLayout menuDiary, @NonNull LinearLayout menuSort,
      @NonNull LinearLayout menuSortTime, @NonNull LinearLayout menuToReport,
      @NonNull SwitchView sortIsdoneSwitch, @NonNull SwitchView sortTimeSwitch,
      @NonNull TextView tvAlarmTime, @NonNull TextView tvFinishCount, @NonNull TextView tvSortAuto,
      @NonNull TextView tvSortTime) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.menuAlarm = menuAlarm;
    this.menuDiary = menuDiary;
    this.menuSort = menuSort;
    this.menuSortTime = menuSortTime;
    this.menuToReport = menuToReport;
    this.sortIsdoneSwitch = sortIsdoneSwitch;
    this.sortTimeSwitch = sortTimeSwitch;
    this.tvAlarmTime = tvAlarmTime;
    this.tvFinishCount = tvFinishCount;
    this.tvSortAuto = tvSortAuto;
    this.tvSortTime = tvSortTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeLifeCpMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeLifeCpMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout parameters. Attaching is done by
    // addView below, so bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.popup_home_life_cp_more_menu, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeLifeCpMoreMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw below, with id holding the failing id. For
    // example, if ll_menu and menu_alarm resolve but menu_diary does not, id is R.id.menu_diary
    // when the message is built.
    missingId: {
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.menu_alarm;
      LinearLayout menuAlarm = ViewBindings.findChildViewById(rootView, id);
      if (menuAlarm == null) {
        break missingId;
      }

      id = R.id.menu_diary;
      LinearLayout menuDiary = ViewBindings.findChildViewById(rootView, id);
      if (menuDiary == null) {
        break missingId;
      }

      id = R.id.menu_sort;
      LinearLayout menuSort = ViewBindings.findChildViewById(rootView, id);
      if (menuSort == null) {
        break missingId;
      }

      id = R.id.menu_sort_time;
      LinearLayout menuSortTime = ViewBindings.findChildViewById(rootView, id);
      if (menuSortTime == null) {
        break missingId;
      }

      id = R.id.menu_to_report;
      LinearLayout menuToReport = ViewBindings.findChildViewById(rootView, id);
      if (menuToReport == null) {
        break missingId;
      }

      id = R.id.sort_isdone_switch;
      SwitchView sortIsdoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sortIsdoneSwitch == null) {
        break missingId;
      }

      id = R.id.sort_time_switch;
      SwitchView sortTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sortTimeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_count;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tv_sort_auto;
      TextView tvSortAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvSortAuto == null) {
        break missingId;
      }

      id = R.id.tv_sort_time;
      TextView tvSortTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTime == null) {
        break missingId;
      }

      return new PopupHomeLifeCpMoreMenuBinding((FrameLayout) rootView, llMenu, menuAlarm,
          menuDiary, menuSort, menuSortTime, menuToReport, sortIsdoneSwitch, sortTimeSwitch,
          tvAlarmTime, tvFinishCount, tvSortAuto, tvSortTime);
    }
    // Resolves the numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers always receive a binding whose twelve fields
    // are set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
