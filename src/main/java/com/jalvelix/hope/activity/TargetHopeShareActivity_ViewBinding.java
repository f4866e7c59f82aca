/*
 * Connects TargetHopeShareActivity to its inflated layout. The constructor looks up each bound
 * view by id, checks that it exists and has the expected type, and stores it in the activity's
 * fields. It also attaches click listeners that forward to change, share and exit. unbind reverses
 * this once: it clears every field, removes each listener and drops the views it kept. The
 * one-argument constructor uses the window's decor view as the lookup root, so the layout must
 * already be set before binding.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class TargetHopeShareActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind.
     */
    private TargetHopeShareActivity target;

    /**
     * Clickable views are held only so unbind can remove their listeners.
     */
    private View view2131362423;
    private View view2131363782;
    private View view2131363783;
    private View view2131363678;
    private View view2131363682;
    private View view2131362404;

    @UiThread
    public TargetHopeShareActivity_ViewBinding(TargetHopeShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TargetHopeShareActivity_ViewBinding(final TargetHopeShareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field description when the id is missing
        // or the view has a different type, so a layout mismatch fails at bind time.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.TvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'TvYear'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // iv_change is both a bound field and a click source, so it is found once and then cast,
        // and the field and the listener share one view.
        view = Utils.findRequiredView(source, R.id.iv_change, "field 'ivChange' and method 'change'");
        target.ivChange = Utils.castView(view, R.id.iv_change, "field 'ivChange'", ImageView.class);
        view2131362423 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
        // change twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.change();
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rlCardTop = Utils.findRequiredViewAsType(source, R.id.rl_card_top, "field 'rlCardTop'", RelativeLayout.class);
        target.tvDateCount = Utils.findRequiredViewAsType(source, R.id.tv_date_count, "field 'tvDateCount'", TextView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        target.rlMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
        target.tvDictum = Utils.findRequiredViewAsType(source, R.id.tv_dictum, "field 'tvDictum'", TextView.class);
        // Each share button passes the clicked view on, and share picks the platform from its id.
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'share'");
        view2131363782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechatmoments, "method 'share'");
        view2131363783 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq, "method 'share'");
        view2131363678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qzone, "method 'share'");
        view2131363682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'exit'");
        view2131362404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TargetHopeShareActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardView = null;
        target.tvMonth = null;
        target.TvYear = null;
        target.tvTime = null;
        target.ivChange = null;
        target.tvName = null;
        target.bgImage = null;
        target.tvDate = null;
        target.rlCardTop = null;
        target.tvDateCount = null;
        target.tvAppName = null;
        target.rlMask = null;
        target.tvDictum = null;

        // Listeners are removed before the held views are dropped, so those views no longer point
        // back at the activity.
        view2131362423.setOnClickListener(null);
        view2131362423 = null;
        view2131363782.setOnClickListener(null);
        view2131363782 = null;
        view2131363783.setOnClickListener(null);
        view2131363783 = null;
        view2131363678.setOnClickListener(null);
        view2131363678 = null;
        view2131363682.setOnClickListener(null);
        view2131363682 = null;
        view2131362404.setOnClickListener(null);
        view2131362404 = null;
    }
}
