/*
 * Binds the progress dialog layout, exposing its MetaballView indicator and its text label as
 * final fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * the two children up by id and throws a NullPointerException naming the first one that is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MetaballView;

/**
 * {@link R.layout.layout_progress_dialog}
 */
public final class LayoutProgressDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final MetaballView loadingIndicator;

    public final TextView loadingText;

    /**
     * Reached only from bind, once both children are non-null.
     */
    private LayoutProgressDialogBinding(RelativeLayout rootView,
            MetaballView loadingIndicator, TextView loadingText) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to that child's id. For example, a missing
        // loading_text leaves id at R.id.loading_text, since loading_indicator was already found.
        missingId: {
            id = R.id.loading_indicator;
            MetaballView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new LayoutProgressDialogBinding((RelativeLayout) rootView, loadingIndicator,
                    loadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
