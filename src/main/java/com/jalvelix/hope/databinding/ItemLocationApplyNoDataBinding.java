/*
 * Binds the item_location_apply_no_data layout, whose only tracked child is a background
 * RelativeLayout under a RelativeLayout root. inflate goes through bind, which checks that single
 * child directly instead of using a labelled block.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemLocationApplyNoDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlBg;

    private ItemLocationApplyNoDataBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlBg) {
        this.rootView = rootView;
        this.rlBg = rlBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocationApplyNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationApplyNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below so that bind gets the inflated root; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_location_apply_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationApplyNoDataBinding bind(@NonNull View rootView) {
        // rl_bg is searched among the children of the root, so a root that carries that id itself
        // does not satisfy the lookup.
        RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, R.id.rl_bg);
        if (rlBg == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rl_bg);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemLocationApplyNoDataBinding((RelativeLayout) rootView, rlBg);
    }
}
