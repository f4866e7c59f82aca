/*
 * Connects ThruActivity's views and clicks for ButterKnife: the constructor looks up the four
 * annotated views under a root view and attaches click listeners that call next and back, and
 * unbind undoes all of it. The one-argument constructor uses the activity's decor view as that
 * root. The two view fields are kept only so unbind can remove the listeners it set.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class ThruActivity_ViewBinding implements Unbinder {
    private ThruActivity target;

    private View view2131429549;
    private View view2131428302;

    public ThruActivity_ViewBinding(ThruActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ThruActivity_ViewBinding(final ThruActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type, so a layout without these ids fails at bind time.
        target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", PrinterTextView.class);
        target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
        target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
        // nv_next is both a field and a click target, so it is found once, then cast for the field
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.nv_next, "field 'nvNext' and method 'next'");
        target.nvNext = Utils.castView(view, R.id.nv_next, "field 'nvNext'", NextView.class);
        view2131429549 = view;
        // DebouncingOnClickListener drops a second click delivered before its posted re-enable
        // runs, so a double tap calls next only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        // ic_back has no field; it is looked up only to call back on click.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'back'");
        view2131428302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws IllegalStateException; clearing the fields and listeners
        // stops the views from referring to the activity after it is gone.
        ThruActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrinter = null;
        target.leftMessage = null;
        target.rightMessage = null;
        target.nvNext = null;

        view2131429549.setOnClickListener(null);
        view2131429549 = null;
        view2131428302.setOnClickListener(null);
        view2131428302 = null;
    }
}
