/*
 * Connects WhatNameActivity's three printer views and its next button for ButterKnife, and routes
 * clicks on nv_next to next; unbind clears the fields and that listener. The one-argument
 * constructor roots the lookups at the decor view. A missing or wrongly typed id throws
 * IllegalStateException during binding.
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

public class WhatNameActivity_ViewBinding implements Unbinder {
    private WhatNameActivity target;

    private View view2131429549;

    public WhatNameActivity_ViewBinding(WhatNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WhatNameActivity_ViewBinding(final WhatNameActivity target, View source) {
        this.target = target;

        View view;
        target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
        target.tvTellMe = Utils.findRequiredViewAsType(source, R.id.tv_tell_me, "field 'tvTellMe'", PrinterTextView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
        // nv_next is looked up once because it is both the flNext field and the click target for
        // next.
        view = Utils.findRequiredView(source, R.id.nv_next, "field 'flNext' and method 'next'");
        target.flNext = Utils.castView(view, R.id.nv_next, "field 'flNext'", NextView.class);
        // Kept only so unbind can detach the listener.
        view2131429549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        WhatNameActivity target = this.target;
        // A second unbind throws; clearing the target first is what makes this check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftMessage = null;
        target.tvTellMe = null;
        target.tvRemind = null;
        target.flNext = null;

        view2131429549.setOnClickListener(null);
        view2131429549 = null;
    }
}
