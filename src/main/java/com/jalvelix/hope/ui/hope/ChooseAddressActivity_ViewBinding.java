/*
 * Connects ChooseAddressActivity's annotated fields and click methods to views in its layout, and
 * undoes that on unbind. The one-argument constructor binds against the window's decor view. The
 * two-argument one looks up each id under source, casts it to the field's type, and throws if a
 * required view is missing. Views that get click listeners are also kept here, so unbind can
 * detach those listeners.
 */
package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
    private ChooseAddressActivity target;

    /**
     * The views that received click listeners, kept only so unbind can clear them.
     */
    private View viewEtUserAddress;
    private View viewRlSelfInput;
    private View viewTvShowAddress;
    private View viewTvSearch;
    private View viewRlCreateBottom;

    public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
        this.target = target;

        target.rlBaiduMap = Utils.findRequiredViewAsType(source, R.id.rl_baidu_map, "field 'rlBaiduMap'", RelativeLayout.class);
        target.recyclerAddress = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'recyclerAddress'", RecyclerView.class);
        target.ivShowAddress = Utils.findRequiredViewAsType(source, R.id.iv_show_address, "field 'ivShowAddress'", ImageView.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.et_user_address, "field 'etUserAddress' and method 'showAddress'");
        target.etUserAddress = Utils.castView(view, R.id.et_user_address, "field 'etUserAddress'", TextView.class);
        viewEtUserAddress = view;
        // Debouncing listeners drop rapid repeat taps. Three views route to showAddress with the
        // tapped view, and showAddress branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAddress(p0);
            }
        });
        target.ivShowSelfAddress = Utils.findRequiredViewAsType(source, R.id.iv_show_self_address, "field 'ivShowSelfAddress'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_self_input, "field 'rlSelfInput' and method 'showAddress'");
        target.rlSelfInput = Utils.castView(view, R.id.rl_self_input, "field 'rlSelfInput'", RelativeLayout.class);
        viewRlSelfInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAddress(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_address, "field 'tvShowAddress' and method 'showAddress'");
        target.tvShowAddress = Utils.castView(view, R.id.tv_show_address, "field 'tvShowAddress'", TextView.class);
        viewTvShowAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAddress(p0);
            }
        });
        target.rlShowAddress = Utils.findRequiredViewAsType(source, R.id.rl_show_address, "field 'rlShowAddress'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'intenSearch'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.intenSearch();
            }
        });
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        // rl_create_bottom has no field, only a click that calls create().
        view = Utils.findRequiredView(source, R.id.rl_create_bottom, "method 'create'");
        viewRlCreateBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.create();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseAddressActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field, so the activity keeps no view references after unbinding.
        target.rlBaiduMap = null;
        target.recyclerAddress = null;
        target.ivShowAddress = null;
        target.tvBottom = null;
        target.etUserAddress = null;
        target.ivShowSelfAddress = null;
        target.rlSelfInput = null;
        target.tvShowAddress = null;
        target.rlShowAddress = null;
        target.tvSearch = null;
        target.tvRemind = null;

        // Removes each click listener before dropping the view reference.
        viewEtUserAddress.setOnClickListener(null);
        viewEtUserAddress = null;
        viewRlSelfInput.setOnClickListener(null);
        viewRlSelfInput = null;
        viewTvShowAddress.setOnClickListener(null);
        viewTvShowAddress = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewRlCreateBottom.setOnClickListener(null);
        viewRlCreateBottom = null;
    }
}
