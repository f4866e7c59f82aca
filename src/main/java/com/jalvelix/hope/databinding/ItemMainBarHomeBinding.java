/*
 * Wraps the item_main_bar_home layout in a holder with final public fields: a RelativeLayout
 * holding an image, a red-point TextView and a title. inflate builds the tree and defers to bind.
 * bind resolves the three children in order, image then red_point then title, and throws on the
 * first absent one.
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

public final class ItemMainBarHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Typed as a TextView; nothing in this class sets its text or visibility.
     */
    @NonNull
    public final TextView redPoint;

    @NonNull
    public final TextView title;

    private ItemMainBarHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull TextView redPoint, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.redPoint = redPoint;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBarHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the item root for bind. The
        // manual addView then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_bar_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBarHomeBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one ends in an exception naming its id.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Reached only after image was found. id is updated before each lookup, so the failure
            // path reports the right name.
            id = R.id.red_point;
            TextView redPoint = ViewBindings.findChildViewById(rootView, id);
            if (redPoint == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemMainBarHomeBinding((RelativeLayout) rootView, image, redPoint, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
