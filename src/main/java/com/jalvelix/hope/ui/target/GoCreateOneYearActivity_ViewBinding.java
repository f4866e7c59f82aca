/*
 * Connects the activity's fields and click handlers to views in its layout, then releases them.
 * The constructor looks up each required view by id, stores drawerLayout, tvHisTory and tvLabel on
 * the target, and attaches listeners that call goHistory, next and showRight. It keeps the clicked
 * views in its own fields so that unbind can detach those listeners and clear the target's
 * references.
 */
package com.jalvelix.hope.ui.target;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class GoCreateOneYearActivity_ViewBinding implements Unbinder {
    private GoCreateOneYearActivity target;

    private View viewTvNarrate;

    private View viewTvHistory;

    private View viewTvNext;

    public GoCreateOneYearActivity_ViewBinding(GoCreateOneYearActivity target) {
        // Uses the window's decor view as the root of the search, so the activity's content view
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GoCreateOneYearActivity_ViewBinding(final GoCreateOneYearActivity target, View source) {
        this.target = target;

        View view;
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        // tv_history is both a field and a click target, so a single lookup serves both. A missing
        // id makes the lookup fail instead of returning null.
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHisTory' and method 'goHistory'");
        target.tvHisTory = Utils.castView(view, R.id.tv_history, "field 'tvHisTory'", TextView.class);
        viewTvHistory = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goHistory();
            }
        });
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'next'");
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_narrate, "method 'showRight'");
        viewTvNarrate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRight();
            }
        });
    }

    @Override
    public void unbind() {
        GoCreateOneYearActivity target = this.target;
        // Because target is cleared first, a second call to unbind throws here instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.tvHisTory = null;
        target.tvLabel = null;

        // Removing the listeners means the views no longer hold references back to the activity.
        viewTvHistory.setOnClickListener(null);
        viewTvHistory = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
        viewTvNarrate.setOnClickListener(null);
        viewTvNarrate = null;
    }
}
