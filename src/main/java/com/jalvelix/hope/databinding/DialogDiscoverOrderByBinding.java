/*
 * Binds the dialog_discover_order_by layout to eight typed view fields under a FrameLayout root.
 * inflate inflates the layout, optionally adds it to a parent, and then delegates to bind. bind
 * checks each required ID in turn and returns a binding only when all of them resolve. Otherwise
 * it throws a NullPointerException that carries the resource name of the first missing ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * A view binding class for the layout R.layout.dialog_discover_order_by
 * Note: This class is used to hold references to views from an object that was inflated with that layout.
 * This binding class provides direct access to views with IDs, but only within an object inflated with
 * the corresponding layout, not as a general purpose view binding class.
 */
@SuppressWarnings("unused")
public final class DialogDiscoverOrderByBinding implements ViewBinding {
    /**
     * Set from the view given to bind after a cast to FrameLayout, so bind accepts only a root of
     * that class.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivSubmit;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTips;

    private DialogDiscoverOrderByBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivExit,
            @NonNull ImageView ivSubmit, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llTitle, @NonNull TextView tvDefault, @NonNull TextView tvDistance,
            @NonNull TextView tvTime, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.ivSubmit = ivSubmit;
        this.llContent = llContent;
        this.llTitle = llTitle;
        this.tvDefault = tvDefault;
        this.tvDistance = tvDistance;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDiscoverOrderByBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent, so the root is returned
        // unattached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiscoverOrderByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. parent only shapes the root's layout
        // parameters, and attaching happens on the next lines, which need a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_discover_order_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a layout missing a required ID is already in
        // the parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static DialogDiscoverOrderByBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this labeled block with id still set to the failing ID, so the
        // code below the block reports exactly that view. A full pass returns from inside the
        // block.
        missingId: {
            id = R.id.iv_exit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.iv_submit;
            ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ivSubmit == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null, which is what keeps the
            // NonNull fields true.
            return new DialogDiscoverOrderByBinding((FrameLayout) rootView, ivExit, ivSubmit,
                    llContent, llTitle, tvDefault, tvDistance, tvTime, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
