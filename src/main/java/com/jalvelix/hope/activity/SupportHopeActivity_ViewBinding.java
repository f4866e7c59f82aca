/*
 * Binds the views of a support-payment screen to fields on a SupportHopeActivity and connects its
 * click targets to that activity's handler methods, using ButterKnife's Utils lookups. Either
 * constructor looks up every view under one root, stores it on the activity, and attaches
 * debounced click listeners that call back into the activity. Views that carry a listener are also
 * kept here, so that unbind() can detach them later. unbind() may run only once per binding; after
 * it, both the activity's view fields and this object's view fields are null.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.PayTopFanView;

public class SupportHopeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind() runs; a null value here marks the binding as already
     * cleared.
     */
    private SupportHopeActivity target;

    /**
     * Only the views that got a click listener are kept, so that unbind() can remove those
     * listeners again.
     */
    private View ivFiveView;
    private View ivTenView;
    private View ivOnHundredView;
    private View tvFansIsWhatView;
    private View ivBackView;
    private View ivPayView;
    private View ivBackGrayView;
    private View llVoiceView;

    @UiThread
    public SupportHopeActivity_ViewBinding(SupportHopeActivity target) {
        // Uses the window's decor view as the search root, so every id must resolve somewhere
        // within the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupportHopeActivity_ViewBinding(final SupportHopeActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the quoted field if the id is
        // missing, so the layout must contain every id bound below.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        View view;
        // The description names both the field and the handler, so a missing view reports both
        // uses in its error.
        view = Utils.findRequiredView(source, R.id.iv_five, "field 'ivFive' and method 'checkeType'");
        target.ivFive = Utils.castView(view, R.id.iv_five, "field 'ivFive'", ImageView.class);
        ivFiveView = view;
        // The debouncing listener filters rapid repeat taps before doClick runs, so one burst of
        // taps leads to one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The three amount images share checkeType and pass the clicked view, so the
                // activity has to tell the options apart by that view.
                target.checkeType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ten, "field 'ivTen' and method 'checkeType'");
        target.ivTen = Utils.castView(view, R.id.iv_ten, "field 'ivTen'", ImageView.class);
        ivTenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkeType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_on_hundred, "field 'ivOnHundred' and method 'checkeType'");
        target.ivOnHundred = Utils.castView(view, R.id.iv_on_hundred, "field 'ivOnHundred'", ImageView.class);
        ivOnHundredView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkeType(p0);
            }
        });
        target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_fans_is_what, "field 'tvFansIsWhat' and method 'what'");
        target.tvFansIsWhat = Utils.castView(view, R.id.tv_fans_is_what, "field 'tvFansIsWhat'", TextView.class);
        tvFansIsWhatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike checkeType, what() takes no argument, so this listener drops the clicked
                // view.
                target.what();
            }
        });
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.tvSupportCount = Utils.findRequiredViewAsType(source, R.id.tv_support_count, "field 'tvSupportCount'", TextView.class);
        target.rlNeedPay = Utils.findRequiredViewAsType(source, R.id.rl_need_pay, "field 'rlNeedPay'", RelativeLayout.class);
        target.rlSuccess = Utils.findRequiredViewAsType(source, R.id.rl_success, "field 'rlSuccess'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ivBack'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pay, "field 'ivPay' and method 'ivpay'");
        target.ivPay = Utils.castView(view, R.id.iv_pay, "field 'ivPay'", ImageView.class);
        ivPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivpay();
            }
        });
        // Both back images call the same ivBack() handler, so the two controls behave the same
        // way.
        view = Utils.findRequiredView(source, R.id.iv_back_gray, "field 'ivBackGray' and method 'ivBack'");
        target.ivBackGray = Utils.castView(view, R.id.iv_back_gray, "field 'ivBackGray'", ImageView.class);
        ivBackGrayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.ivFans = Utils.findRequiredViewAsType(source, R.id.iv_fans, "field 'ivFans'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.vTopFan = Utils.findRequiredViewAsType(source, R.id.v_top_fan, "field 'vTopFan'", PayTopFanView.class);
        target.tvThank = Utils.findRequiredViewAsType(source, R.id.tv_thank, "field 'tvThank'", TextView.class);
        target.labelVoice = Utils.findRequiredViewAsType(source, R.id.label_voice, "field 'labelVoice'", TextView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
        // This view is looked up only for its click handler and is never stored on the activity,
        // so only llVoiceView keeps a reference to it.
        view = Utils.findRequiredView(source, R.id.ll_voice, "method 'playVoice'");
        llVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playVoice();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local variable and the field is cleared at once, so a second
        // unbind() call reaches the guard and throws instead of clearing twice.
        SupportHopeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field assigned in the constructor stops the activity from keeping views
        // after unbind.
        target.rlTop = null;
        target.ivFive = null;
        target.ivTen = null;
        target.ivOnHundred = null;
        target.llCenter = null;
        target.tvFansIsWhat = null;
        target.tvRemind = null;
        target.tvSupportCount = null;
        target.rlNeedPay = null;
        target.rlSuccess = null;
        target.ivBack = null;
        target.ivPay = null;
        target.ivBackGray = null;
        target.tvPayMoney = null;
        target.ivFans = null;
        target.tvCount = null;
        target.vTopFan = null;
        target.tvThank = null;
        target.labelVoice = null;
        target.rlBottom = null;
        target.tvTime = null;
        target.ivTime = null;

        // The anonymous listeners hold the final target, so each is detached from its view. Every
        // stored view is non-null here because the constructor either set all of them or threw.
        ivFiveView.setOnClickListener(null);
        ivFiveView = null;
        ivTenView.setOnClickListener(null);
        ivTenView = null;
        ivOnHundredView.setOnClickListener(null);
        ivOnHundredView = null;
        tvFansIsWhatView.setOnClickListener(null);
        tvFansIsWhatView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivPayView.setOnClickListener(null);
        ivPayView = null;
        ivBackGrayView.setOnClickListener(null);
        ivBackGrayView = null;
        llVoiceView.setOnClickListener(null);
        llVoiceView = null;
    }
}
