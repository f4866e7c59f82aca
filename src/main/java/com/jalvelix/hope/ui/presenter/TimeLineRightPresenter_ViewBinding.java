/*
 * Assigns and clears the two view fields of a TimeLineRightPresenter from a root view. The
 * constructor fails at once when either id is missing or of the wrong type. unbind nulls both
 * fields and throws if it is called a second time.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class TimeLineRightPresenter_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks these bindings as cleared.
     */
    private TimeLineRightPresenter target;

    public TimeLineRightPresenter_ViewBinding(TimeLineRightPresenter target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.right_view_pager, "field 'mViewPager'", ViewPager.class);
        target.ivRightTop = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'ivRightTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        TimeLineRightPresenter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.ivRightTop = null;
    }
}
