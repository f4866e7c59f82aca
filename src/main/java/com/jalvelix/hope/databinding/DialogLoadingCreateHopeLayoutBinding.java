/*
 * Holds typed references to the views of the dialog_loading_create_hope_layout resource: a
 * FrameLayout root, two ImageViews, a RelativeLayout and a TextView. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. It builds an instance only when all four
 * children are found and throws otherwise. The fields are final and set once, so each instance
 * always refers to the same view tree.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogLoadingCreateHopeLayoutBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot(). bind casts the root to FrameLayout, so a root of
     * any other type throws ClassCastException, but only after every child lookup has succeeded.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivOrange;

    @NonNull
    public final ImageView ivShovel;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final TextView tvText;

    /**
     * Private, so bind is the only way to create an instance, and it passes only non-null views.
     */
    private DialogLoadingCreateHopeLayoutBinding(@NonNull FrameLayout rootView,
                                                 @NonNull ImageView ivOrange, @NonNull ImageView ivShovel,
                                                 @NonNull RelativeLayout rlProgress, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivOrange = ivOrange;
        this.ivShovel = ivShovel;
        this.rlProgress = rlProgress;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingCreateHopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root is detached and gets no layout
        // params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingCreateHopeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. A non-null parent is still used to build the root's
        // layout params, and attaching happens separately below, so bind receives the same root
        // view in both cases.
        View root = inflater.inflate(R.layout.dialog_loading_create_hope_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingCreateHopeLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // id is set before each lookup, so at a break it still holds the id of the view that
            // was not found.
            id = R.id.iv_orange;
            ImageView ivOrange = ViewBindings.findChildViewById(rootView, id);
            if (ivOrange == null) {
                break missingId;
            }

            id = R.id.iv_shovel;
            ImageView ivShovel = ViewBindings.findChildViewById(rootView, id);
            if (ivShovel == null) {
                break missingId;
            }

            id = R.id.rl_progress;
            RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlProgress == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new DialogLoadingCreateHopeLayoutBinding((FrameLayout) rootView, ivOrange,
                    ivShovel, rlProgress, tvText);
        }
        // Example: if iv_orange and iv_shovel are found but rl_progress is not, id still equals
        // R.id.rl_progress here, and the message ends with its full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
