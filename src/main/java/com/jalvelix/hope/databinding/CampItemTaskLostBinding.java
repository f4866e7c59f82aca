/*
 * Binds the camp_item_task_lost layout, a FrameLayout root that contains a tv_no_data text view.
 * inflate creates the tree and calls bind. bind takes the root itself as lostContent rather than
 * looking it up, so getRoot and lostContent return the same object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemTaskLostBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout lostContent;

    @NonNull
    public final TextView tvNoData;

    private CampItemTaskLostBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout lostContent, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.lostContent = lostContent;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampItemTaskLostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a container, so no LayoutParams are derived for the root from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampItemTaskLostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; adding to parent happens only through addView below, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.camp_item_task_lost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampItemTaskLostBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            // No id lookup here: the root view itself is the lostContent frame. The cast runs
            // before the tv_no_data check, so a root that is not a FrameLayout fails with
            // ClassCastException, not the missing-view error.
            FrameLayout lostContent = (FrameLayout) rootView;

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The same FrameLayout is passed twice, once as the root and once as lostContent.
            return new CampItemTaskLostBinding(lostContent, lostContent, tvNoData);
        }
        // tv_no_data is the only id looked up, so it is the only one this message can name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
