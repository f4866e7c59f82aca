/*
 * Binds five TextView fields of LoginOutUserPopup to views found by id in the given view, and
 * unbind clears them again. It installs no listeners, so the popup only reads or writes these
 * views. Any id that is missing or is not a TextView makes the constructor throw.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LoginOutUserPopup_ViewBinding implements Unbinder {
    private LoginOutUserPopup target;

    public LoginOutUserPopup_ViewBinding(LoginOutUserPopup target, View view) {
        this.target = target;

        target.tvCapsuleCount = Utils.findRequiredViewAsType(view, R.id.tv_capsule_count, "field 'tvCapsuleCount'", TextView.class);
        target.tvDiaryCount = Utils.findRequiredViewAsType(view, R.id.tv_diary_count, "field 'tvDiaryCount'", TextView.class);
        target.tvTargetCount = Utils.findRequiredViewAsType(view, R.id.tv_target_count, "field 'tvTargetCount'", TextView.class);
        target.tvFootPrintCount = Utils.findRequiredViewAsType(view, R.id.tv_foot_print_count, "field 'tvFootPrintCount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        LoginOutUserPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCapsuleCount = null;
        target.tvDiaryCount = null;
        target.tvTargetCount = null;
        target.tvFootPrintCount = null;
        target.tvTime = null;
    }
}
