/*
 * Connects TimeLineRightPresenter to its views: the constructor looks up R.id.right_view_pager and
 * R.id.iv_right_top in the source view and stores them in mViewPager and ivRightTop, and unbind
 * nulls both again.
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

public class TimeLineRightPresenter_ViewBinding implements Unbinder {
    private TimeLineRightPresenter target;

    @UiThread
    public TimeLineRightPresenter_ViewBinding(TimeLineRightPresenter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
        // field name appears in that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.right_view_pager, "field 'mViewPager'", ViewPager.class);
        target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'ivRightTop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeLineRightPresenter target = this.target;
        // Because the first call nulls target, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.ivRightTop = null;
    }
}
