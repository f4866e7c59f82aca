/*
 * Looks up every view the open-setting screen needs inside a given root view, stores each in the
 * matching field of OpenSettingActivity, and attaches debounced click listeners that forward to
 * the activity's handler methods. The constructor does all lookups at once and stops with an
 * exception at the first id that is missing from the layout. The six private View fields keep the
 * clicked views so unbind can later detach their listeners. unbind may be called only once: it
 * nulls the activity's fields and the listeners, and a second call throws because target is
 * already null.
 */
package com.jalvelix.hope.ui;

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
import com.baidu.mapapi.map.MapView;

public class OpenSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value here to detect a repeated
     * call.
     */
    private OpenSettingActivity target;

    /**
     * Views that received click listeners, kept so unbind can clear those listeners; tvOpenTime
     * and tvHourMinute are also stored as typed fields on the activity, while the other four exist
     * only here.
     */
    private View tvOpenTimeView;
    private View tvHourMinuteView;
    private View llOpenStatusView;
    private View tvQaView;
    private View clickAddressView;
    private View submitView;

    /**
     * Binds against the window's decor view, so it has to run after the activity's content view is
     * set, otherwise the required lookups fail.
     */
    public OpenSettingActivity_ViewBinding(OpenSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup passes a description string that ButterKnife puts into the exception message
     * when the id is missing or the view has the wrong type, so a layout change shows up here as a
     * crash that names the field.
     */
    public OpenSettingActivity_ViewBinding(final OpenSettingActivity target, View source) {
        this.target = target;

        target.svChoose = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'svChoose'", SwitchView.class);
        target.wheelHour = Utils.findRequiredViewAsType(source, R.id.wheel_hour, "field 'wheelHour'", LoopView.class);
        target.wheelMinute = Utils.findRequiredViewAsType(source, R.id.wheel_minute, "field 'wheelMinute'", LoopView.class);
        target.rlHour = Utils.findRequiredViewAsType(source, R.id.rl_hour, "field 'rlHour'", RelativeLayout.class);
        target.tvBefore = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tvBefore'", TextView.class);
        target.tvAfter = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tvAfter'", TextView.class);
        target.llOpenDateStatus = Utils.findRequiredViewAsType(source, R.id.ll_open_date_status, "field 'llOpenDateStatus'", LinearLayout.class);
        target.tvAddressOpen = Utils.findRequiredViewAsType(source, R.id.tv_address_open, "field 'tvAddressOpen'", TextView.class);
        // This view is both a field and a click target: it is found once, cast to TextSwitcher for
        // the field, and the untyped reference is kept for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime' and method 'showChoose'");
        target.tvOpenTime = Utils.castView(view, R.id.tv_open_time, "field 'tvOpenTime'", TextSwitcher.class);
        tvOpenTimeView = view;
        // DebouncingOnClickListener swallows rapid repeat clicks, so a quick double tap reaches
        // showChoose only once.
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
        // Tapping the hour/minute text opens the same chooser as tapping the open-time switcher,
        // because both call showChoose.
        view = Utils.findRequiredView(source, R.id.tv_minute, "field 'tvHourMinute' and method 'showChoose'");
        target.tvHourMinute = Utils.castView(view, R.id.tv_minute, "field 'tvHourMinute'", TextView.class);
        tvHourMinuteView = view;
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
        // hideMap is bound as a plain View with no type check, so any view type under that id is
        // accepted.
        target.hideMap = Utils.findRequiredView(source, R.id.view_hide_map, "field 'hideMap'");
        target.tvUpdateAddress = Utils.findRequiredViewAsType(source, R.id.tv_update_address, "field 'tvUpdateAddress'", TextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        // The next four views are click targets only; no activity field receives them, so the
        // local view variable is reused and each reference survives only in its private field.
        view = Utils.findRequiredView(source, R.id.ll_open_status, "method 'chageStatus'");
        llOpenStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chageStatus();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qa, "method 'showQa'");
        tvQaView = view;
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
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        submitView = view;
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
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the binding stops holding the activity.
        this.target = null;

        // Nulling the activity's fields lets the views be released even while the activity object
        // itself is still alive.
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

        // Each anonymous listener captures target, so removing them stops the view tree from
        // keeping the activity reachable.
        tvOpenTimeView.setOnClickListener(null);
        tvOpenTimeView = null;
        tvHourMinuteView.setOnClickListener(null);
        tvHourMinuteView = null;
        llOpenStatusView.setOnClickListener(null);
        llOpenStatusView = null;
        tvQaView.setOnClickListener(null);
        tvQaView = null;
        clickAddressView.setOnClickListener(null);
        clickAddressView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
