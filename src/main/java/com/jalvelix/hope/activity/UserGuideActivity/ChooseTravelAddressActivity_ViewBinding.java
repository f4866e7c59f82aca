/*
 * Links the travel address activity to its layout: each bound field is looked up by view ID in the
 * window's view tree, and the switch row's click is routed to change(). unbind reverses this by
 * nulling every bound field and removing the click listener, and it may run only once per binding.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class ChooseTravelAddressActivity_ViewBinding implements Unbinder {
    private ChooseTravelAddressActivity target;

    private View view2131362739;

    @UiThread
    public ChooseTravelAddressActivity_ViewBinding(ChooseTravelAddressActivity target) {
        // Searches the activity's whole window, through its decor view, for the bound IDs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseTravelAddressActivity_ViewBinding(final ChooseTravelAddressActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing or of the wrong type makes the lookup fail with the
        // quoted field description.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        target.rightMessage = Utils.findRequiredViewAsType(source, R.id.right_message, "field 'rightMessage'", RightMessage.class);
        view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'change'");
        target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
        // Held so unbind can detach the click listener from the same row.
        view2131362739 = view;
        // The debouncing listener drops extra clicks that arrive right after one is handled, so
        // rapid taps do not call change() repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.change();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseTravelAddressActivity target = this.target;
        // A second call finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.ivChoose = null;
        target.tvChoose = null;
        target.rightMessage = null;
        target.llChoose = null;

        // Removing the listener drops the row's reference back to the activity.
        view2131362739.setOnClickListener(null);
        view2131362739 = null;
    }
}
