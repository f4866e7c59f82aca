/*
 * Wraps the not-target screen layout, a single RelativeLayout with no bound children. inflate
 * builds the tree from R.layout.activity_not_target and bind wraps it. As a result, getRoot and
 * activityNotTarget hold the same view instance.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class ActivityNotTargetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, obtained by cast in bind rather than by id lookup.
     */
    @NonNull
    public final RelativeLayout activityNotTarget;

    private ActivityNotTargetBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityNotTarget) {
        this.rootView = rootView;
        this.activityNotTarget = activityNotTarget;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root, not the parent, comes back. Attachment happens
        // only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.activity_not_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotTargetBinding bind(@NonNull View rootView) {
        // Explicit null guard, since no lookup would otherwise fail on a null root. The message is
        // the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a RelativeLayout.
        RelativeLayout activityNotTarget = (RelativeLayout) rootView;

        return new ActivityNotTargetBinding((RelativeLayout) rootView, activityNotTarget);
    }
}
