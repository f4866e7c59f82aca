/*
 * Connects OpenSettingActivity's annotated view fields and click methods to the inflated layout,
 * and undoes the link in unbind. The constructor looks up each view by id, checks its type and
 * stores it in the target's field. tv_year, tv_hour_minute and tv_save also get click listeners,
 * which call setShowYear, setShowHour and submit respectively. References to those three views are
 * kept, so that unbind can detach their listeners after clearing the target's fields.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomTriangle;
import com.jalvelix.hope.widght.HopeSwitch;
import com.jalvelix.hope.widght.WheelView.LoopView;

public class OpenSettingActivity_ViewBinding implements Unbinder {
  private OpenSettingActivity target;

  private View tvYearView;
  private View tvHourMinuteView;
  private View tvSaveView;

  @UiThread
  public OpenSettingActivity_ViewBinding(OpenSettingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenSettingActivity_ViewBinding(final OpenSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout mismatch shows up at bind time rather than later.
    target.wheelTime = Utils.findRequiredViewAsType(source, R.id.wheel_time, "field 'wheelTime'", LoopView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
    target.svChoose = Utils.findRequiredViewAsType(source, R.id.sv_choose, "field 'svChoose'", HopeSwitch.class);
    target.wheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheelHour'", LoopView.class);
    target.wheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'wheelMinute'", LoopView.class);
    // tv_year is both a bound field and a click source, so it is found once, then cast, and that
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'setShowYear'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run setShowYear twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShowYear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hour_minute, "field 'tvHourMinute' and method 'setShowHour'");
    target.tvHourMinute = Utils.castView(view, R.id.tv_hour_minute, "field 'tvHourMinute'", TextView.class);
    tvHourMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShowHour();
      }
    });
    target.rlHour = Utils.findRequiredViewAsType(source, R.id.rl_hour, "field 'rlHour'", RelativeLayout.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
    target.llOpenDateStatus = Utils.findRequiredViewAsType(source, R.id.ll_open_date_status, "field 'llOpenDateStatus'", LinearLayout.class);
    target.tvAddressOpen = Utils.findRequiredViewAsType(source, R.id.tv_address_open, "field 'tvAddressOpen'", TextView.class);
    target.triangleHoure = Utils.findRequiredViewAsType(source, R.id.triangle_hour, "field 'triangleHoure'", CustomTriangle.class);
    target.triangleYear = Utils.findRequiredViewAsType(source, R.id.triangle_year, "field 'triangleYear'", CustomTriangle.class);
    // tv_save has no field; only its click is bound, to submit.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'submit'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenSettingActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelTime = null;
    target.tvBottom = null;
    target.tvTimeTips = null;
    target.svChoose = null;
    target.wheelHour = null;
    target.wheelMinute = null;
    target.tvYear = null;
    target.tvHourMinute = null;
    target.rlHour = null;
    target.tvBefore = null;
    target.tvAfter = null;
    target.llOpenDateStatus = null;
    target.tvAddressOpen = null;
    target.triangleHoure = null;
    target.triangleYear = null;

    // Removing the listeners stops these views from holding the activity through them after
    // unbind.
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvHourMinuteView.setOnClickListener(null);
    tvHourMinuteView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
