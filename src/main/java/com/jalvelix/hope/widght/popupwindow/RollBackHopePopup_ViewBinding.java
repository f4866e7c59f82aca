/*
 * Wires views of a popup's layout to RollBackHopePopup: the constructor looks up required views,
 * stores some in the popup's fields and routes clicks on three views to its back, jump and close
 * methods. unbind reverses this and may be called only once, after construction.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class RollBackHopePopup_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that as the marker for a second call.
     */
    private RollBackHopePopup target;

    /**
     * Kept only so unbind can detach the click listeners from these views.
     */
    private View btnBottomView;
    private View btnTopView;
    private View closeView;
    @UiThread
    public RollBackHopePopup_ViewBinding(final RollBackHopePopup target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not an ImageView; the string names the field
        // in that error.
        target.ivElf = Utils.findRequiredViewAsType(source, R.id.iv_elf, "field 'ivElf'", ImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.labelUnit = Utils.findRequiredViewAsType(source, R.id.label_unit, "field 'labelUnit'", TextView.class);
        // One lookup serves both the btnBottom field and the back click handler.
        View view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'back'");
        target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", TextView.class);
        btnBottomView = view;
        // Debounced listener, so rapid repeated taps do not fire the handler several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
        // btn_top and iv_close are bound only for clicks and are not stored in any popup field.
        view = Utils.findRequiredView(source, R.id.btn_top, "method 'jump'");
        btnTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the popup reachable for clearing its fields after this.target is
        // nulled.
        RollBackHopePopup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivElf = null;
        target.tvMoney = null;
        target.labelUnit = null;
        target.btnBottom = null;

        // Removing listeners drops the anonymous listeners' hold on the popup.
        btnBottomView.setOnClickListener(null);
        btnBottomView = null;
        btnTopView.setOnClickListener(null);
        btnTopView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
