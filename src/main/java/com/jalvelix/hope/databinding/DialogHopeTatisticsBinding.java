/*
 * Binds the dialog_hope_tatistics layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate inflates the layout and passes the root to bind. bind checks the
 * root for null and casts it, and looks up no ids.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class DialogHopeTatisticsBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;

    private DialogHopeTatisticsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHopeTatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHopeTatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. When attachToParent is true the view is added
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_hope_tatistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHopeTatisticsBinding bind(@NonNull View rootView) {
        // Casting null to LinearLayout would succeed, so without this check a null argument would
        // yield a binding whose root is null instead of failing immediately.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogHopeTatisticsBinding((LinearLayout) rootView);
    }
}
