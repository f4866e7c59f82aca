/*
 * Connects CreateLocationPopup's ButterKnife-annotated fields and click methods to views in its
 * inflated layout; ButterKnife.bind(target, view) creates it. The constructor looks up each
 * required view, stores the four view fields on the target, and attaches debouncing click
 * listeners for the two choice rows and the moon image. unbind() reverses this once.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CreateLocationPopup_ViewBinding implements Unbinder {
    private CreateLocationPopup target;

    /**
     * These views are kept only so unbind can remove their click listeners; the moon view has no
     * field on the target.
     */
    private View llToSelfView;
    private View llToOtherView;
    private View moonView;

    @UiThread
    public CreateLocationPopup_ViewBinding(final CreateLocationPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the description names the field
        // and method in the error.
        view = Utils.findRequiredView(source, R.id.ll_to_self, "field 'llToSelf' and method 'createBySelf'");
        target.llToSelf = Utils.castView(view, R.id.ll_to_self, "field 'llToSelf'", LinearLayout.class);
        llToSelfView = view;
        // DebouncingOnClickListener filters quick repeat taps, so one tap runs the choice once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.createBySelf();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_to_other, "field 'llToOpther' and method 'createByOther'");
        target.llToOpther = Utils.castView(view, R.id.ll_to_other, "field 'llToOpther'", LinearLayout.class);
        llToOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.createByOther();
            }
        });
        target.ivToSelf = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_to_self, "field 'ivToSelf'", ImageView.class);
        target.ivToOther = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_to_other, "field 'ivToOther'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_moon, "method 'startAnimate'");
        moonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.startAnimate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateLocationPopup target = this.target;
        // A second call throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llToSelf = null;
        target.llToOpther = null;
        target.ivToSelf = null;
        target.ivToOther = null;

        // The listeners are removed so the views no longer hold references back to the popup.
        llToSelfView.setOnClickListener(null);
        llToSelfView = null;
        llToOtherView.setOnClickListener(null);
        llToOtherView = null;
        moonView.setOnClickListener(null);
        moonView = null;
    }
}
