/*
 * Links the activity's view fields to the layout views found by id and routes nv_next clicks to
 * next(). unbind clears those fields and the click listener, and a second call throws.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class CreateGuideActivity_ViewBinding implements Unbinder {
    private CreateGuideActivity target;

    private View nvNextView;

    /**
     * Uses the window's decor view as the root for the view lookups.
     */
    public CreateGuideActivity_ViewBinding(CreateGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateGuideActivity_ViewBinding(final CreateGuideActivity target, View source) {
        this.target = target;

        target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
        target.tvPrinter = Utils.findRequiredViewAsType(source, R.id.tv_printer, "field 'tvPrinter'", PrinterTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.nv_next, "field 'nvNext' and method 'next'");
        target.nvNext = Utils.castView(view, R.id.nv_next, "field 'nvNext'", NextView.class);
        // The view is kept so unbind can remove its click listener.
        nvNextView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before next() runs its
        // own ViewClickable check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        target.flNext = Utils.findRequiredViewAsType(source, R.id.fl_next, "field 'flNext'", FrameLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        CreateGuideActivity target = this.target;
        // target is set to null below, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightMessage = null;
        target.tvPrinter = null;
        target.nvNext = null;
        target.ivNext = null;
        target.flNext = null;
        target.nestedScrollView = null;

        nvNextView.setOnClickListener(null);
        nvNextView = null;
    }
}
