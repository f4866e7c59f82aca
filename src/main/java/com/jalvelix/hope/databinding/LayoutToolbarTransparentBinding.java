/*
 * Wraps the transparent toolbar layout, whose root is a Toolbar, exposing that one view both as
 * the root and as the toolbar field. bind performs no child lookup; it rejects a null view and
 * casts the rest.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

/**
 * {@link R.layout.layout_toolbar_transparent}
 */
public final class LayoutToolbarTransparentBinding implements ViewBinding {
    private final Toolbar rootView;

    public final Toolbar toolbar;

    private LayoutToolbarTransparentBinding(Toolbar rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent resolves layout params only; addView attaches afterwards, so the parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_toolbar_transparent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarTransparentBinding bind(@NonNull View rootView) {
        // Checked explicitly because no id lookup precedes the cast to catch a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up holding this single cast view; a non-Toolbar root throws
        // ClassCastException.
        Toolbar toolbar = (Toolbar) rootView;

        return new LayoutToolbarTransparentBinding((Toolbar) rootView, toolbar);
    }
}
