/*
 * Binds views from a source view into fields of an OpenSettingActivity and wires clicks on six
 * views to its methods through debounced listeners. The constructor looks up each required id.
 * Views that carry a click handler are also kept in this object's own fields. unbind clears every
 * target field, removes those listeners and drops the target, so it can run only once.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.TimeSetProgressView;
import com.jalvelix.hope.widght.SwitchView;
import com.jalvelix.hope.widght.WheelView.LoopView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class OpenSettingActivity_ViewBinding implements Unbinder {
  private OpenSettingActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners. Their listeners keep a
   * reference to the target.
   */
  private View tvOpenTimeView;

  private View tvMinuteView;

  private View llOpenStatusView;

  private View viewQaView;

  private View clickAddressView;

  private View tvSaveView;

  public OpenSettingActivity_ViewBinding(OpenSettingActivity target) {
    // With no source given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OpenSettingActivity_ViewBinding(final OpenSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.svChoose = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'svChoose'", SwitchView.class);
    target.wheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheelHour'", LoopView.class);
    target.wheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'wheelMinute'", LoopView.class);
    target.rlHour = Utils.findRequiredViewAsType(source, R.id.rl_hour, "field 'rlHour'", RelativeLayout.class);
    target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
    target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
    target.llOpenDateStatus = Utils.findRequiredViewAsType(source, R.id.ll_open_date_status, "field 'llOpenDateStatus'", LinearLayout.class);
    target.tvAddressOpen = Utils.findRequiredViewAsType(source, R.id.tv_address_open, "field 'tvAddressOpen'", TextView.class);
    // Looked up untyped first because the view is both a field and a click target. castView then
    // checks the type for the field.
    view = Utils.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime' and method 'showChoose'");
    target.tvOpenTime = Utils.castView(view, R.id.tv_open_time, "field 'tvOpenTime'", TextSwitcher.class);
    tvOpenTimeView = view;
    // Debounced, so a rapid repeat tap does not call the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChoose();
      }
    });
    target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.activity_open_setting, "field 'clRoot'", ConstraintLayout.class);
    target.timeProgress = Utils.findRequiredViewAsType(source, R.id.time_progress, "field 'timeProgress'", TimeSetProgressView.class);
    target.tvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'tvDayCount'", TextView.class);
    target.labelOpen = Utils.findRequiredViewAsType(source, R.id.label_open, "field 'labelOpen'", TextView.class);
    // A second view that opens the same chooser as the open-time view.
    view = Utils.findRequiredView(source, R.id.tv_minute, "field 'tvHourMinute' and method 'showChoose'");
    target.tvHourMinute = Utils.castView(view, R.id.tv_minute, "field 'tvHourMinute'", TextView.class);
    tvMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChoose();
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.hideMap = Utils.findRequiredView(source, R.id.view_hide_map, "field 'hideMap'");
    target.tvUpdateAddress = Utils.findRequiredViewAsType(source, R.id.tv_update_address, "field 'tvUpdateAddress'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    // Bound only for its click. No target field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_open_status, "method 'chageStatus'");
    llOpenStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chageStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_qa, "method 'showQa'");
    viewQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQa();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_address, "method 'chooseAddress'");
    clickAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddress();
      }
    });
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
  public void unbind() {
    OpenSettingActivity target = this.target;
    // A second call fails here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svChoose = null;
    target.wheelHour = null;
    target.wheelMinute = null;
    target.rlHour = null;
    target.tvBefore = null;
    target.tvAfter = null;
    target.llOpenDateStatus = null;
    target.tvAddressOpen = null;
    target.tvOpenTime = null;
    target.clTime = null;
    target.clRoot = null;
    target.timeProgress = null;
    target.tvDayCount = null;
    target.labelOpen = null;
    target.tvHourMinute = null;
    target.tvCity = null;
    target.tvAddress = null;
    target.mMapView = null;
    target.clAddress = null;
    target.hideMap = null;
    target.tvUpdateAddress = null;
    target.ivLocation = null;

    // Detaching the listeners removes their hold on the target, and then the stored views are
    // released.
    tvOpenTimeView.setOnClickListener(null);
    tvOpenTimeView = null;
    tvMinuteView.setOnClickListener(null);
    tvMinuteView = null;
    llOpenStatusView.setOnClickListener(null);
    llOpenStatusView = null;
    viewQaView.setOnClickListener(null);
    viewQaView = null;
    clickAddressView.setOnClickListener(null);
    clickAddressView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
