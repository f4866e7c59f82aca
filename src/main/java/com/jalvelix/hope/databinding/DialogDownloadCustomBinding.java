/*
 * Gives typed access to three views of the dialog_download_custom layout under a LinearLayout
 * root. inflate inflates the layout, optionally attaches it, and calls bind. bind resolves the
 * three IDs in order and throws at the first absent one, so a returned binding always has all
 * three fields set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomProgressBar;

/**
 * A view binding class for the layout R.layout.dialog_download_custom
 * Note: This class is used to hold references to views from an object that was inflated with that layout.
 * This binding class provides direct access to views with IDs, but only within an object inflated with
 * the corresponding layout, not as a general purpose view binding class.
 */
@SuppressWarnings("unused")
public final class DialogDownloadCustomBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout to fill this field, so a root of another class fails
     * there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomProgressBar customProgresbar;

    @NonNull
    public final ImageView dismiss;

    @NonNull
    public final TextView title;

    private DialogDownloadCustomBinding(@NonNull LinearLayout rootView,
            @NonNull CustomProgressBar customProgresbar, @NonNull ImageView dismiss,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.customProgresbar = customProgresbar;
        this.dismiss = dismiss;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the lines below and never done by the inflater; parent only
        // provides layout parameters. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_download_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadCustomBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so when a null result breaks out of this block, id
        // names the view that was not found.
        missingId: {
            id = R.id.custom_progresbar;
            CustomProgressBar customProgresbar = ViewBindings.findChildViewById(rootView, id);
            if (customProgresbar == null) {
                break missingId;
            }

            id = R.id.dismiss;
            ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogDownloadCustomBinding((LinearLayout) rootView, customProgresbar,
                    dismiss, title);
        }
        // Only reached through a break, which happens when at least one of the three lookups
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
