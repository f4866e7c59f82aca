/*
 * Connects EncounterCapsuleActivity to its layout by assigning 15 view fields on the activity and
 * giving seven views debouncing click listeners that call activity methods. Four views are both a
 * field and a click target, and three are click-only and kept in this binding. unbind nulls the
 * fields and removes the listeners, and it throws if called again.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EncounterCapsuleActivity_ViewBinding implements Unbinder {
    private EncounterCapsuleActivity target;

    /**
     * Only these seven views carry listeners; each is stored so unbind can detach it.
     */
    private View view2131428728;
    private View view2131428170;
    private View view2131428166;
    private View view2131428764;
    private View view2131428263;
    private View view2131428426;
    private View view2131428140;

    public EncounterCapsuleActivity_ViewBinding(EncounterCapsuleActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public EncounterCapsuleActivity_ViewBinding(final EncounterCapsuleActivity target, View source) {
        // Lookups run in order, so the first missing id throws and leaves the rest unbound.
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_hope_promise, "field 'tvHopePromise' and method 'showHopePromise'");
        // castView throws if tv_hope_promise is not a TextView; the same view then receives the
        // listener.
        target.tvHopePromise = Utils.castView(view, R.id.tv_hope_promise, "field 'tvHopePromise'", TextView.class);
        view2131428728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHopePromise();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_dig, "field 'btnDig' and method 'showDigCapsule'");
        // The field takes the plain View with no cast, so any view type under view_dig binds; the
        // field name btnDig differs from the id.
        target.btnDig = view;
        view2131428170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDigCapsule();
            }
        });
        target.llUserAvatar = Utils.findRequiredViewAsType(source, R.id.ll_user_avatar, "field 'llUserAvatar'", LinearLayout.class);
        // intentFriendList is reached from both tv_fans_count and ll_count, so tapping either
        // count area runs the same handler.
        view = Utils.findRequiredView(source, R.id.tv_fans_count, "field 'tvFansCount' and method 'intentFriendList'");
        target.tvFansCount = Utils.castView(view, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
        view2131428166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.intentFriendList();
            }
        });
        // AccompanyCapsule is likewise bound twice, to tv_new_count here and to fl_new_count
        // below.
        view = Utils.findRequiredView(source, R.id.tv_new_count, "field 'tvNewCount' and method 'AccompanyCapsule'");
        target.tvNewCount = Utils.castView(view, R.id.tv_new_count, "field 'tvNewCount'", TextView.class);
        view2131428764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.AccompanyCapsule();
            }
        });
        target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
        target.tvDigCount = Utils.findRequiredViewAsType(source, R.id.tv_dig_count, "field 'tvDigCount'", TextView.class);
        target.tvCompanion = Utils.findRequiredViewAsType(source, R.id.tv_companion, "field 'tvCompanion'", TextView.class);
        target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        // The cast target is SmartRefreshLayout from the scwang library, so the layout must
        // declare that class.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvCanDigCount = Utils.findRequiredViewAsType(source, R.id.tv_can_dig_count, "field 'tvCanDigCount'", TextView.class);
        target.tvConIncantationCount = Utils.findRequiredViewAsType(source, R.id.tv_can_incantation_count, "field 'tvConIncantationCount'", TextView.class);
        // Like btnDig, viewType is bound as a plain View.
        target.viewType = Utils.findRequiredView(source, R.id.view_type, "field 'viewType'");
        target.labelDigCount = Utils.findRequiredViewAsType(source, R.id.label_dig_count, "field 'labelDigCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_count, "method 'intentFriendList'");
        view2131428263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.intentFriendList();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_new_count, "method 'AccompanyCapsule'");
        view2131428426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.AccompanyCapsule();
            }
        });
        // showIncantation is bound only through view_incantation, and no activity field refers to
        // that view.
        view = Utils.findRequiredView(source, R.id.view_incantation, "method 'showIncantation'");
        view2131428140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showIncantation();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled, and a second call
        // throws at the guard.
        EncounterCapsuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this step, all 15 activity fields read null.
        target.tvHopePromise = null;
        target.btnDig = null;
        target.llUserAvatar = null;
        target.tvFansCount = null;
        target.tvNewCount = null;
        target.tvLastTime = null;
        target.tvDigCount = null;
        target.tvCompanion = null;
        target.tvNotData = null;
        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.tvCanDigCount = null;
        target.tvConIncantationCount = null;
        target.viewType = null;
        target.labelDigCount = null;

        // Detaching the listeners drops the anonymous listeners that capture target, so the views
        // stop referencing the activity.
        view2131428728.setOnClickListener(null);
        view2131428728 = null;
        view2131428170.setOnClickListener(null);
        view2131428170 = null;
        view2131428166.setOnClickListener(null);
        view2131428166 = null;
        view2131428764.setOnClickListener(null);
        view2131428764 = null;
        view2131428263.setOnClickListener(null);
        view2131428263 = null;
        view2131428426.setOnClickListener(null);
        view2131428426 = null;
        view2131428140.setOnClickListener(null);
        view2131428140 = null;
    }
}
