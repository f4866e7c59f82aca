/*
 * Gives typed access to the reminder-time picker's views: a cancel text view, a LineNextView, a
 * title, a centre shape view and two WheelView instances for hour and minute. inflate pours the
 * layout into a caller's parent and binds that parent, so getRoot is the container passed in. bind
 * fetches all six by id in a fixed order and fails on the first that is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.zyyoona7.wheel.WheelView;

public final class ViewAddTaskSetRemindTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final TextView tvSetTitle;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewCenterShape;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  private ViewAddTaskSetRemindTimeBinding(@NonNull View rootView, @NonNull TextView btnCancel,
      @NonNull LineNextView nextView, @NonNull TextView tvSetTitle,
      @NonNull View viewCenterShape, @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.nextView = nextView;
    this.tvSetTitle = tvSetTitle;
    this.viewCenterShape = viewCenterShape;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddTaskSetRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent immediately, and bind then searches every child
    // of parent, including any that parent held before.
    inflater.inflate(R.layout.view_add_task_set_remind_time, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAddTaskSetRemindTimeBinding bind(@NonNull View rootView) {
    // A null lookup leaves the labeled block with id still set to that view's id. For example, if
    // wheel_hour is missing, the four earlier views were found, wheel_minute is not tried, and the
    // message ends with the full resource name of wheel_hour.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      TextView tvSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTitle == null) {
        break missingId;
      }

      id = R.id.view_center_shape;
      View viewCenterShape = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterShape == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      return new ViewAddTaskSetRemindTimeBinding(rootView, btnCancel, nextView, tvSetTitle,
          viewCenterShape, wheelHour, wheelMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
