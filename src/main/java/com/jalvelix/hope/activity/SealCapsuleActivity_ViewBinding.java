/*
 * Connects SealCapsuleActivity's view fields to views in its layout and routes taps on three of
 * them to activity methods. The constructor looks up each id under the source view, casts it to
 * the field's type and stores it on the activity. The three clickable views are also kept here so
 * unbind can detach their listeners. unbind nulls every field the constructor set and removes the
 * listeners; a second call throws.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.WrapContentViewPager;

/**
 * 胶囊
 */

public class SealCapsuleActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; a null here marks the bindings as already released.
     */
    private SealCapsuleActivity target;

    /**
     * These views are kept only so unbind can remove their listeners: the statistics icon, the
     * order-by icon and the open toggle.
     */
    private View view2131362577;
    private View view2131362522;
    private View view2131363166;

    @UiThread
    public SealCapsuleActivity_ViewBinding(SealCapsuleActivity target) {
        // Uses the activity's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SealCapsuleActivity_ViewBinding(final SealCapsuleActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the view to exist and be of the given class; the quoted text names
        // the field in the error raised otherwise.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", WrapContentViewPager.class);
        target.rlNotHope = Utils.findRequiredViewAsType(source, R.id.rl_not_hope, "field 'rlNotHope'", RelativeLayout.class);
        target.rlNotAlreadyHope = Utils.findRequiredViewAsType(source, R.id.rl_not_already_hope, "field 'rlNotAlreadyHope'", RelativeLayout.class);
        target.llHaveHope = Utils.findRequiredViewAsType(source, R.id.ll_have_hope, "field 'llHaveHope'", LinearLayout.class);
        // Clickable views are found first and then cast, so the same View is stored on the
        // activity and in the local field.
        view = Utils.findRequiredView(source, R.id.iv_statistics, "field 'ivStatistics' and method 'statistics'");
        target.ivStatistics = Utils.castView(view, R.id.iv_statistics, "field 'ivStatistics'", ImageView.class);
        view2131362577 = view;
        // The debouncing listener ignores further clicks until the main thread has processed the
        // current one, so a double tap doesn't run statistics() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statistics();
            }
        });
        target.hopeIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'hopeIndex'", TextView.class);
        target.ivHopeIsOpen = Utils.findRequiredViewAsType(source, R.id.iv_hope_is_open, "field 'ivHopeIsOpen'", ImageView.class);
        target.tvNoteAlready = Utils.findRequiredViewAsType(source, R.id.tv_note_already, "field 'tvNoteAlready'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_open, "field 'rlOpen' and method 'setOpenStatus'");
        target.rlOpen = Utils.castView(view, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
        view2131363166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOpenStatus();
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.llHaveHopeNotOpen = Utils.findRequiredViewAsType(source, R.id.ll_have_hope_not_open, "field 'llHaveHopeNotOpen'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_order_by, "field 'ivOrderBy' and method 'OrderbyTime'");
        target.ivOrderBy = Utils.castView(view, R.id.iv_order_by, "field 'ivOrderBy'", ImageView.class);
        view2131362522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OrderbyTime();
            }
        });
        // Bound as a plain View, with no type check.
        target.meMessage = Utils.findRequiredView(source, R.id.me_message, "field 'meMessage'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SealCapsuleActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.viewPager = null;
        target.rlNotHope = null;
        target.rlNotAlreadyHope = null;
        target.llHaveHope = null;
        target.ivStatistics = null;
        target.hopeIndex = null;
        target.ivHopeIsOpen = null;
        target.tvNoteAlready = null;
        target.rlOpen = null;
        target.scrollView = null;
        target.llHaveHopeNotOpen = null;
        target.ivOrderBy = null;
        target.meMessage = null;

        // Detaching the listeners drops the anonymous classes, which hold a reference to the
        // activity.
        view2131362577.setOnClickListener(null);
        view2131362577 = null;
        view2131363166.setOnClickListener(null);
        view2131363166 = null;
        view2131362522.setOnClickListener(null);
        view2131362522 = null;
    }
}
