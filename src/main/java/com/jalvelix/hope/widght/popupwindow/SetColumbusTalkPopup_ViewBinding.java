/*
 * Connects the views of a SetColumbusTalkPopup to its fields: the constructor looks up each view
 * by id in the inflated layout, checks its type, assigns it into the target and routes clicks on
 * the sure button to setChoosePay. unbind reverses this, nulling each bound field and detaching
 * the click listener. A binding can be cleared only once.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class SetColumbusTalkPopup_ViewBinding implements Unbinder {
    private SetColumbusTalkPopup target;

    private View viewTvSure;

    public SetColumbusTalkPopup_ViewBinding(final SetColumbusTalkPopup target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        // The description string appears in the exception thrown when the id is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'setChoosePay'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // Kept so unbind can remove the click listener after the target reference is dropped.
        viewTvSure = view;
        // The debouncing listener filters out rapid repeat clicks before they reach setChoosePay.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setChoosePay(p0);
            }
        });
        target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
        target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
        target.etLandName = Utils.findRequiredViewAsType(source, R.id.et_land_name, "field 'etLandName'", EditText.class);
        target.etColumbusTalk = Utils.findRequiredViewAsType(source, R.id.et_columbus_talk, "field 'etColumbusTalk'", EditText.class);
        target.rlTalk = Utils.findRequiredViewAsType(source, R.id.rl_talk, "field 'rlTalk'", RelativeLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    }

    @Override
    public void unbind() {
        SetColumbusTalkPopup target = this.target;
        // A second unbind fails here instead of acting on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.tvSure = null;
        target.tvLatitude = null;
        target.tvLongitude = null;
        target.etLandName = null;
        target.etColumbusTalk = null;
        target.rlTalk = null;
        target.tvArea = null;

        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }
}
