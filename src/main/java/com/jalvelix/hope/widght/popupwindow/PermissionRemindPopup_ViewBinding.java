/*
 * Binds PermissionRemindPopup's tvBottom field and routes taps on the ignore and agree views to
 * its close and agreen methods, passing the tapped view along. The binding holds both clicked
 * views so unbind can remove their listeners after nulling tvBottom. Like the other bindings,
 * unbind works only once.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class PermissionRemindPopup_ViewBinding implements Unbinder {
    private PermissionRemindPopup target;

    private View ignoreView;
    private View agreeView;

    public PermissionRemindPopup_ViewBinding(PermissionRemindPopup target, View source) {
        this.target = target;

        View view;
        target.tvBottom = Utils.findRequiredViewAsType(source, 2131431084, "field 'tvBottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ignore, "method 'close'");
        ignoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is forwarded, so close receives the ignore view itself.
                target.close(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'agreen'");
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreen(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PermissionRemindPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // tvBottom is the only popup field; the two clickable views are held here solely so their
        // listeners can be removed.
        target.tvBottom = null;

        ignoreView.setOnClickListener(null);
        ignoreView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
