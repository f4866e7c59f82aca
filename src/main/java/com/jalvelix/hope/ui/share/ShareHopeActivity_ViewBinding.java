/*
 * Connects ShareHopeActivity's annotated view fields to the views found by id, and routes four
 * clicks to its methods: look_hope_content to lookHope, back to exit, iv_open to setOpenStatus and
 * btn_share to Share. The constructor does every lookup at once. unbind reverses that work by
 * clearing the fields and detaching the listeners, so the activity is no longer referenced from
 * its views.
 */
package com.jalvelix.hope.ui.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ShareHopeActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the bindings as cleared.
     */
    private ShareHopeActivity target;

    /**
     * Views that carry click listeners, kept so that unbind can detach them.
     */
    private View view7f0b09b3;
    private View view7f0b00c6;
    private View view7f0b06e3;
    private View view7f0b01a5;

    public ShareHopeActivity_ViewBinding(ShareHopeActivity target) {
        // With no explicit root, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShareHopeActivity_ViewBinding(final ShareHopeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // message names the field.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivHopeIsOpen = Utils.findRequiredViewAsType(source, R.id.iv_hope_is_open, "field 'ivHopeIsOpen'", ImageView.class);
        target.bgSwitch = Utils.findRequiredViewAsType(source, R.id.bg_switch, "field 'bgSwitch'", ImageView.class);
        // This view is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.look_hope_content, "field 'lookHopeContent' and method 'lookHope'");
        target.lookHopeContent = Utils.castView(view, R.id.look_hope_content, "field 'lookHopeContent'", ImageView.class);
        view7f0b09b3 = view;
        // DebouncingOnClickListener ignores a click that comes too soon after one it has just
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookHope();
            }
        });
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
        // Views that only take clicks are not stored in the activity, only here for unbinding.
        view = Utils.findRequiredView(source, R.id.back, "method 'exit'");
        view7f0b00c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_open, "method 'setOpenStatus'");
        view7f0b06e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOpenStatus();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'Share'");
        view7f0b01a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Share();
            }
        });
    }

    @Override
    public void unbind() {
        ShareHopeActivity target = this.target;
        // A second unbind throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;
        target.ivPhoto = null;
        target.tvLabel = null;
        target.tvTime = null;
        target.ivHopeIsOpen = null;
        target.bgSwitch = null;
        target.lookHopeContent = null;
        target.tvRemind = null;
        target.tvOpenTime = null;

        // Detaching the listeners drops their references to the activity.
        view7f0b09b3.setOnClickListener(null);
        view7f0b09b3 = null;
        view7f0b00c6.setOnClickListener(null);
        view7f0b00c6 = null;
        view7f0b06e3.setOnClickListener(null);
        view7f0b06e3 = null;
        view7f0b01a5.setOnClickListener(null);
        view7f0b01a5 = null;
    }
}
