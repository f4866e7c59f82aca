/*
 * Wraps a layout whose root is a Toolbar, exposing that one view both as the root and as the
 * toolbar field. bind needs no child lookup; it only checks for null and casts.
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
 * {@link R.layout.layout_toolbar}
 */
public final class LayoutToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    public final Toolbar toolbar;

    private LayoutToolbarBinding(Toolbar rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        // No lookup here would fail first, so a null root is rejected explicitly with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and toolbar are the same object; a root that is not a Toolbar throws
        // ClassCastException here.
        Toolbar toolbar = (Toolbar) rootView;

        return new LayoutToolbarBinding((Toolbar) rootView, toolbar);
    }
}
