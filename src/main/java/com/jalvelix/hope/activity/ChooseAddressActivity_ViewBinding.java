/*
 * Connects ChooseAddressActivity's bound fields and click methods to its layout. The constructor
 * looks up each view by id in the given root, which defaults to the window's decor view, stores it
 * in the matching field, and fails with a message naming the field if a required view is missing.
 * Clicks on the text field, the typed-address row and the show-address view go to showAddress, and
 * the bottom button goes to create, all through debouncing listeners. unbind nulls the fields,
 * removes the listeners, and may run only once.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, and a null value means the bindings are already released.
     */
    private ChooseAddressActivity target;

    /**
     * Clickable views are kept here so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View etUserAddressView;
    private View rlSelfInputView;
    private View tvShowAddressView;
    private View rlCreateBottomView;

    @UiThread
    public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
        // Searches the whole window, so views anywhere in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
        this.target = target;

        target.rlBaiduMap = Utils.findRequiredViewAsType(source, R.id.rl_baidu_map, "field 'rlBaiduMap'", RelativeLayout.class);
        target.recyclerAddress = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'recyclerAddress'", RecyclerView.class);
        target.ivShowAddress = Utils.findRequiredViewAsType(source, R.id.iv_show_address, "field 'ivShowAddress'", ImageView.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
        View view;
        // The text field has both a field binding and a click binding, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.et_user_address, "field 'etUserAddress' and method 'showAddress'");
        target.etUserAddress = Utils.castView(view, R.id.et_user_address, "field 'etUserAddress'", TextView.class);
        etUserAddressView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAddress(p0);
            }
        });
        target.ivShowSelfAddress = Utils.findRequiredViewAsType(source, R.id.iv_show_self_address, "field 'ivShowSelfAddress'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_self_input, "field 'rlSelfInput' and method 'showAddress'");
        target.rlSelfInput = Utils.castView(view, R.id.rl_self_input, "field 'rlSelfInput'", RelativeLayout.class);
        rlSelfInputView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAddress(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_address, "field 'tvShowAddress' and method 'showAddress'");
        target.tvShowAddress = Utils.castView(view, R.id.tv_show_address, "field 'tvShowAddress'", TextView.class);
        tvShowAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAddress(p0);
            }
        });
        target.rlShowAddress = Utils.findRequiredViewAsType(source, R.id.rl_show_address, "field 'rlShowAddress'", RelativeLayout.class);
        // rl_create_bottom has no field, only the create click binding.
        view = Utils.findRequiredView(source, R.id.rl_create_bottom, "method 'create'");
        rlCreateBottomView = view;
        // A fast double tap on the bottom button therefore calls create only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.create();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseAddressActivity target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBaiduMap = null;
        target.recyclerAddress = null;
        target.ivShowAddress = null;
        target.tvBottom = null;
        target.etUserAddress = null;
        target.ivShowSelfAddress = null;
        target.rlSelfInput = null;
        target.tvShowAddress = null;
        target.rlShowAddress = null;

        // Listeners are removed so these views no longer hold references back to the activity.
        etUserAddressView.setOnClickListener(null);
        etUserAddressView = null;
        rlSelfInputView.setOnClickListener(null);
        rlSelfInputView = null;
        tvShowAddressView.setOnClickListener(null);
        tvShowAddressView = null;
        rlCreateBottomView.setOnClickListener(null);
        rlCreateBottomView = null;
    }
}
