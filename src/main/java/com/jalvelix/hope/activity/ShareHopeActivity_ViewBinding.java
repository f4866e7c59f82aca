/*
 * Binds the views of a ShareHopeActivity layout to the activity's fields and wires four clickable
 * views to its lookHope, exit, setOpenStatus and Share methods. The constructor finds every view
 * from one root view and stores the target and each clicked view in fields. unbind reverses this
 * by nulling the activity's fields and detaching those click listeners, and it may run only once
 * per binding.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ShareHopeActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private ShareHopeActivity target;

    /**
     * Each of the four view fields keeps a view that received a click listener, so unbind can
     * detach that listener even after the activity's own fields are nulled.
     */
    private View view2131361992;

    private View view2131362059;

    private View view2131362519;

    private View view2131362861;

    @UiThread
    public ShareHopeActivity_ViewBinding(ShareHopeActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be somewhere in
        // the activity's current content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareHopeActivity_ViewBinding(final ShareHopeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the requested
        // type, and the message names the field.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivHopeIsOpen = Utils.findRequiredViewAsType(source, R.id.iv_hope_is_open, "field 'ivHopeIsOpen'", ImageView.class);
        target.bgSwitch = Utils.findRequiredViewAsType(source, R.id.bg_switch, "field 'bgSwitch'", ImageView.class);
        // This view is both the lookHopeContent field and a click target, so it is found once and
        // then cast rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.look_hope_content, "field 'lookHopeContent' and method 'lookHope'");
        target.lookHopeContent = Utils.castView(view, R.id.look_hope_content, "field 'lookHopeContent'", ImageView.class);
        view2131362861 = view;
        // Debounced so that a burst of taps is not delivered as repeated calls to the target
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookHope();
            }
        });
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'exit'");
        view2131361992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_open, "method 'setOpenStatus'");
        view2131362519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOpenStatus();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'Share'");
        view2131362059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Share();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareHopeActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching stale views.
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

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the activity.
        view2131362861.setOnClickListener(null);
        view2131362861 = null;
        view2131361992.setOnClickListener(null);
        view2131361992 = null;
        view2131362519.setOnClickListener(null);
        view2131362519 = null;
        view2131362059.setOnClickListener(null);
        view2131362059 = null;
    }
}
