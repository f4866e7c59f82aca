/*
 * Wraps the not-target-2 screen layout, whose root is a RelativeLayout and which exposes no child
 * views. inflate builds the tree and bind wraps it, so getRoot and activityNotTarget2 return the
 * very same view object.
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

public final class ActivityNotTarget2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind takes it from the root by cast, not by a child lookup.
     */
    @NonNull
    public final RelativeLayout activityNotTarget2;

    private ActivityNotTarget2Binding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityNotTarget2) {
        this.rootView = rootView;
        this.activityNotTarget2 = activityNotTarget2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotTarget2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotTarget2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_not_target2, parent, false);
        if (attachToParent) {
            // Added only after inflation, because the inflate call above always returns the
            // unattached root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotTarget2Binding bind(@NonNull View rootView) {
        // Checked explicitly because bind performs no lookups that would otherwise trip over a
        // null root. It fails with the parameter name as its message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout fails here with ClassCastException.
        RelativeLayout activityNotTarget2 = (RelativeLayout) rootView;

        return new ActivityNotTarget2Binding((RelativeLayout) rootView, activityNotTarget2);
    }
}
