/*
 * Connects HopeCoinInfoActivity to its inflated views. The constructor looks up each required id,
 * stores it in the activity's fields, and attaches debounced click listeners to the three panels
 * that forward to hopeWealth, hopeLocation and rankInfo. unbind reverses this: it nulls every
 * field and detaches those listeners. After one unbind the object is spent, and a second call
 * throws.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeCoinInfoActivity_ViewBinding implements Unbinder {
    private HopeCoinInfoActivity target;

    /**
     * The three clickable panels are kept so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View view2131363211;
    private View view2131363132;
    private View view2131363174;

    @UiThread
    public HopeCoinInfoActivity_ViewBinding(HopeCoinInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HopeCoinInfoActivity_ViewBinding(final HopeCoinInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view is of another
        // type. The message string names the field so the failure can be traced.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.viewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'viewCircle'");
        // One lookup serves both the field and the click method, which is why the message names
        // both.
        view = Utils.findRequiredView(source, R.id.rl_wealth_value, "field 'rlWealthValue' and method 'hopeWealth'");
        target.rlWealthValue = Utils.castView(view, R.id.rl_wealth_value, "field 'rlWealthValue'", RelativeLayout.class);
        view2131363211 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
        // cannot launch the target screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hopeWealth();
            }
        });
        target.ivIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'ivIndex'", ImageView.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_index, "field 'rlIndex' and method 'hopeLocation'");
        target.rlIndex = Utils.castView(view, R.id.rl_index, "field 'rlIndex'", RelativeLayout.class);
        view2131363132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hopeLocation();
            }
        });
        target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.tvWealth = Utils.findRequiredViewAsType(source, R.id.tv_wealth, "field 'tvWealth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_rank, "field 'rlRank' and method 'rankInfo'");
        target.rlRank = Utils.castView(view, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
        view2131363174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rankInfo();
            }
        });
        target.tvAddressCount = Utils.findRequiredViewAsType(source, R.id.tv_address_count, "field 'tvAddressCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HopeCoinInfoActivity target = this.target;
        // Clearing target first marks the binding as used. A repeated unbind then fails here
        // instead of on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivAvatar = null;
        target.viewCircle = null;
        target.rlWealthValue = null;
        target.ivIndex = null;
        target.tvIndex = null;
        target.tvRemind = null;
        target.rlIndex = null;
        target.ivRank = null;
        target.tvRank = null;
        target.tvWealth = null;
        target.rlRank = null;
        target.tvAddressCount = null;

        // Each listener is detached before its reference is dropped, so the panel no longer holds
        // a callback into the activity.
        view2131363211.setOnClickListener(null);
        view2131363211 = null;
        view2131363132.setOnClickListener(null);
        view2131363132 = null;
        view2131363174.setOnClickListener(null);
        view2131363174 = null;
    }
}
