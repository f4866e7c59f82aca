/*
 * Wires AboutHopeStoryActivity to its layout. Four views get debounced click listeners that call
 * share, hopeIntro, loginOut and hopeGrow. Only the share text is also stored in an activity
 * field. unbind clears that field, detaches all four listeners and throws if called twice.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class AboutHopeStoryActivity_ViewBinding implements Unbinder {
    private AboutHopeStoryActivity target;

    /**
     * Each of these four fields keeps one clicked view so unbind can detach its listener.
     */
    private View view7f0b11e8;

    private View view7f0b0a31;

    private View view7f0b1094;

    private View view7f0b0a2a;

    public AboutHopeStoryActivity_ViewBinding(AboutHopeStoryActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public AboutHopeStoryActivity_ViewBinding(final AboutHopeStoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. This one lookup also feeds the tvShare
        // field.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'share'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        view7f0b11e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        // This view and the two after it have no activity field and are looked up only for their
        // click methods.
        view = Utils.findRequiredView(source, R.id.menu_intro, "method 'hopeIntro'");
        view7f0b0a31 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hopeIntro();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'loginOut'");
        view7f0b1094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_grow, "method 'hopeGrow'");
        view7f0b0a2a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hopeGrow();
            }
        });
    }

    @Override
    public void unbind() {
        AboutHopeStoryActivity target = this.target;
        // Stops a second unbind from touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // tvShare is the only field this binder assigned, so it is the only one it nulls.
        target.tvShare = null;

        // Listeners are removed so the views no longer reach the activity through the anonymous
        // click classes.
        view7f0b11e8.setOnClickListener(null);
        view7f0b11e8 = null;
        view7f0b0a31.setOnClickListener(null);
        view7f0b0a31 = null;
        view7f0b1094.setOnClickListener(null);
        view7f0b1094 = null;
        view7f0b0a2a.setOnClickListener(null);
        view7f0b0a2a = null;
    }
}
