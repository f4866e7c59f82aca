/*
 * Binds the three views of the camp_item_set_filter_content layout, a check image and two text
 * views, under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * resolves iv_checked, tv_content and tv_start in that order and constructs the immutable holder
 * only if all three are found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemSetFilterContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvStart;

    private CampItemSetFilterContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivChecked, @NonNull TextView tvContent, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.tvContent = tvContent;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampItemSetFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams derived from a container;
        // the caller supplies them when it adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampItemSetFilterContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that attaching happens only through the explicit
        // addView below. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.camp_item_set_filter_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampItemSetFilterContentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported.
        int id;
        missingId: {
            // The lookup order decides which id is reported. With tv_content and tv_start both
            // absent, the block breaks at tv_content and never checks tv_start.
            id = R.id.iv_checked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            // Throws ClassCastException if the root element of the layout is not a
            // ConstraintLayout.
            return new CampItemSetFilterContentBinding((ConstraintLayout) rootView, ivChecked,
                    tvContent, tvStart);
        }
        // getResourceName gives the full resource name of the failed id, so a maintainer sees
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
