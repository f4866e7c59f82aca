/*
 * Binds the set-target right-side layout: a background image, a diary label, and the root itself
 * exposed a second time as llRight. bind looks up the two children by id and stops at the first
 * missing one with a NullPointerException naming it. Otherwise it wraps the root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * {@link R.layout.layout_set_target_right}
 */
public final class LayoutSetTargetRightBinding implements ViewBinding {
    /**
     * Same object as llRight; both come from casting the view passed to bind.
     */
    private final RelativeLayout rootView;

    public final ImageView bgTop;

    public final TextView labelDiary;

    public final RelativeLayout llRight;

    private LayoutSetTargetRightBinding(RelativeLayout rootView, ImageView bgTop,
            TextView labelDiary, RelativeLayout llRight) {
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.labelDiary = labelDiary;
        this.llRight = llRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSetTargetRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSetTargetRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so the parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_set_target_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSetTargetRightBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the failure path can name it. Only bg_top and
        // label_diary are looked up, since the third field needs no search.
        missingId: {
            id = R.id.bg_top;
            ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.label_diary;
            TextView labelDiary = ViewBindings.findChildViewById(rootView, id);
            if (labelDiary == null) {
                break missingId;
            }

            // llRight is the root view itself rather than a child, so it is taken by casting
            // rootView instead of by id lookup, and it cannot be missing.
            RelativeLayout llRight = (RelativeLayout) rootView;

            return new LayoutSetTargetRightBinding((RelativeLayout) rootView, bgTop, labelDiary,
                    llRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
