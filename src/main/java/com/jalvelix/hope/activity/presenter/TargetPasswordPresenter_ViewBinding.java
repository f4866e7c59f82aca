/*
 * Connects TargetPasswordPresenter to its views: the constructor looks up R.id.rl_password in the
 * source view and stores it in rlPassword, and unbind clears that field again.
 */
package com.jalvelix.hope.activity.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class TargetPasswordPresenter_ViewBinding implements Unbinder {
    private TargetPasswordPresenter target;

    @UiThread
    public TargetPasswordPresenter_ViewBinding(TargetPasswordPresenter target, View source) {
        this.target = target;

        target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TargetPasswordPresenter target = this.target;
        // Because the first call nulls target, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlPassword = null;
    }
}
