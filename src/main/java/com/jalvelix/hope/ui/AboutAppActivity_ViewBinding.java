/*
 * Wires AboutAppActivity to its layout. The constructor finds each view under source, casts it,
 * stores it in the activity's field, and gives the update text and back icon debounced click
 * listeners that call check() and back(). unbind clears those fields and listeners and may run
 * only once.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ObservableScrollView;

public class AboutAppActivity_ViewBinding implements Unbinder {
    private AboutAppActivity target;

    /**
     * Kept so unbind can remove this view's click listener. The field below serves the back icon
     * the same way.
     */
    private View view7f0b0f1d;

    private View view7f0b057e;

    public AboutAppActivity_ViewBinding(AboutAppActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
        target.versionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'versionCode'", TextView.class);
        target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.viewBgTitle = Utils.findRequiredView(source, R.id.view_bg_title, "field 'viewBgTitle'");
        // One lookup serves both the tvCheckUpdate field and the check() click binding.
        view = Utils.findRequiredView(source, R.id.tv_check_update, "field 'tvCheckUpdate' and method 'check'");
        target.tvCheckUpdate = Utils.castView(view, R.id.tv_check_update, "field 'tvCheckUpdate'", TextView.class);
        view7f0b0f1d = view;
        // The debouncing listener ignores a click that comes right after another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.check();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0b057e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        AboutAppActivity target = this.target;
        // A second unbind fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.versionName = null;
        target.versionCode = null;
        target.ivTopImage = null;
        target.rlTitle = null;
        target.viewBgTitle = null;
        target.tvCheckUpdate = null;
        target.ivBack = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous classes.
        view7f0b0f1d.setOnClickListener(null);
        view7f0b0f1d = null;
        view7f0b057e.setOnClickListener(null);
        view7f0b057e = null;
    }
}
