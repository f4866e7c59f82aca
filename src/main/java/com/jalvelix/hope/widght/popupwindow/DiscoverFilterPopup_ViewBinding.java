/*
 * Binds a DiscoverFilterPopup's views to its fields and click handlers, and later undoes that
 * binding. The constructor looks up each view in source and throws if one is missing or has the
 * wrong type. It attaches debounced listeners that forward clicks to target's onClick, back and
 * submit methods. unbind can run only once and clears both the target's fields and the listeners.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DiscoverFilterPopup_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null here means the bindings are already
     * cleared.
     */
    private DiscoverFilterPopup target;

    /**
     * These four fields keep the clickable views so that unbind can detach their listeners.
     */
    private View view2131430343;
    private View view2131430569;
    private View view2131428531;
    private View view2131428794;

    public DiscoverFilterPopup_ViewBinding(final DiscoverFilterPopup target, View source) {
        this.target = target;

        View view;
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.jalvelix.hope.R.id.tv_all, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(view, com.jalvelix.hope.R.id.tv_all, "field 'tvAll'", TextView.class);
        view2131430343 = view;
        // A debouncing listener drops a click that arrives right after another handled click, so a
        // rapid double tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // tv_all and tv_friend share this one handler, so target must tell them apart by
                // the id of v.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.jalvelix.hope.R.id.tv_friend, "field 'tvFriend' and method 'onClick'");
        target.tvFriend = Utils.castView(view, com.jalvelix.hope.R.id.tv_friend, "field 'tvFriend'", TextView.class);
        view2131430569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These image views get no listener, so unbind only nulls them.
        target.ivAll = Utils.findRequiredViewAsType(source, com.jalvelix.hope.R.id.iv_all, "field 'ivAll'", ImageView.class);
        target.ivFriend = Utils.findRequiredViewAsType(source, com.jalvelix.hope.R.id.iv_friend, "field 'ivFriend'", ImageView.class);
        // iv_exit and iv_submit are only click targets. They are kept here just so unbind can
        // clear their listeners.
        view = Utils.findRequiredView(source, com.jalvelix.hope.R.id.iv_exit, "method 'back'");
        view2131428531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, com.jalvelix.hope.R.id.iv_submit, "method 'submit'");
        view2131428794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target before clearing anything makes a second unbind call throw here.
        DiscoverFilterPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_content = null;
        target.tvAll = null;
        target.tvFriend = null;
        target.ivAll = null;
        target.ivFriend = null;

        // Each listener is removed before its reference is dropped, because the view could outlive
        // the binding and still call into target.
        view2131430343.setOnClickListener(null);
        view2131430343 = null;
        view2131430569.setOnClickListener(null);
        view2131430569 = null;
        view2131428531.setOnClickListener(null);
        view2131428531 = null;
        view2131428794.setOnClickListener(null);
        view2131428794 = null;
    }
}
