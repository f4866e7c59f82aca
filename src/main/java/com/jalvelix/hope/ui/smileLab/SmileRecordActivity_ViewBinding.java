/*
 * Binds SmileRecordActivity's views and its click handler. The constructors look up each required
 * view by id, in the decor view or a given root, cast it to the field's type and store it on the
 * activity. Clicks on btn_random are routed to random() through a debouncing listener. unbind
 * clears the target, every bound field and the click listener, and works only once.
 */
package com.jalvelix.hope.ui.smileLab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.RandomButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class SmileRecordActivity_ViewBinding implements Unbinder {
  private SmileRecordActivity target;

  private View view7f0800a9;

  public SmileRecordActivity_ViewBinding(SmileRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmileRecordActivity_ViewBinding(final SmileRecordActivity target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", TextView.class);
    target.tvTodayWeather = Utils.findRequiredViewAsType(source, R.id.tv_today_weather, "field 'tvTodayWeather'", TextView.class);
    target.randomButton = Utils.findRequiredViewAsType(source, R.id.rb_random, "field 'randomButton'", RandomButton.class);
    // Kept in a field so unbind can detach the click listener later.
    view7f0800a9 = Utils.findRequiredView(source, R.id.btn_random, "method 'random'");
    view7f0800a9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.random();
      }
    });
  }

  @Override
  public void unbind() {
    SmileRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.tvTitleTime = null;
    target.tvTodayWeather = null;
    target.randomButton = null;

    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
  }
}
