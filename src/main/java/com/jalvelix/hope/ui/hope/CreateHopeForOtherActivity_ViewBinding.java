/*
 * Connects six clickable views of CreateHopeForOtherActivity to its handler methods and later
 * disconnects them. The constructor looks each view up by id in the given root and stores it in a
 * field. It then attaches a debouncing click listener that calls one target method. unbind clears
 * the target and removes every listener, so the views no longer reference the activity. The
 * binding may be unbound only once.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CreateHopeForOtherActivity_ViewBinding implements Unbinder {
    private CreateHopeForOtherActivity target;

    /**
     * Each view field is kept only so unbind can remove its listener; none is assigned to the
     * activity.
     */
    private View view2131428175;
    private View view2131428770;
    private View view2131428559;
    private View view2131428581;
    private View view2131428386;
    private View view2131428723;

    public CreateHopeForOtherActivity_ViewBinding(CreateHopeForOtherActivity target) {
        // Uses the window's decor view as the search root, so every id below must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public CreateHopeForOtherActivity_ViewBinding(final CreateHopeForOtherActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the root, and the quoted text names the
        // member in that error message.
        view = Utils.findRequiredView(source, R.id.ll_send_type, "method 'setSend'");
        view2131428175 = view;
        // ButterKnife's debouncing listener drops further clicks until the first one's posted
        // reset runs, so a quick double tap calls setSend once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSend();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_qq, "method 'showAddQq'");
        view2131428770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAddQq();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_add, "method 'getPerson'");
        view2131428559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getPerson();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_give_self, "method 'giveSelf'");
        view2131428581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.giveSelf();
            }
        });
        view = Utils.findRequiredView(source, R.id.next_view, "method 'Next'");
        view2131428386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Next();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_how_notify, "method 'showTips'");
        view2131428723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTips();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here with a clear message before it reaches the already nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131428175.setOnClickListener(null);
        view2131428175 = null;
        view2131428770.setOnClickListener(null);
        view2131428770 = null;
        view2131428559.setOnClickListener(null);
        view2131428559 = null;
        view2131428581.setOnClickListener(null);
        view2131428581 = null;
        view2131428386.setOnClickListener(null);
        view2131428386 = null;
        view2131428723.setOnClickListener(null);
        view2131428723 = null;
    }
}
