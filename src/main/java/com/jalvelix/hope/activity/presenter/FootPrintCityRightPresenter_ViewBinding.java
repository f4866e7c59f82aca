/*
 * Connects FootPrintCityRightPresenter's pager and header image fields to views found under a
 * source view, and nulls them again on unbind.
 */
package com.jalvelix.hope.activity.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class FootPrintCityRightPresenter_ViewBinding implements Unbinder {

    private FootPrintCityRightPresenter target;

    @UiThread
    public FootPrintCityRightPresenter_ViewBinding(FootPrintCityRightPresenter target, View source) {
        this.target = target;
        // Each lookup throws if the ID is missing or the view has the wrong type, naming the field
        // in the error message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.right_view_pager, "field 'mViewPager'", ViewPager.class);
        target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'ivRightTop'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FootPrintCityRightPresenter target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.ivRightTop = null;
    }
}
